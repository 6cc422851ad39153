/*
 * Shows a tabbed list of coupons so the user can pick one, and returns the choice to the caller as
 * the activity result. It first fetches the "coupon_type" dictionary. When that arrives, the tab
 * titles are built as one fixed leading title followed by each dictionary label, and the first
 * coupon list is requested. Tapping a tab stores the matching type value in couponType and
 * reloads, with an empty value for the first tab. Tapping a coupon asks for confirmation, then
 * finishes with RESULT_OK, carrying the coupon's id and formatted price, or empty strings when the
 * tapped coupon is the one passed in.
 */
package com.valtedor.fortune.activity.teacherShop;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment5.CouponAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTeachershoplistactivityBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 优惠券列表
 */
public class TeacherAddGoodsCouponActivity extends BaseActivity<LayoutTeachershoplistactivityBinding> {

    private CouponAdapter couponAdapter;
    private String couponId;
    /**
     * Dictionary entries from the type fetch. Entry i belongs to tab i+1, because tab 0 is the
     * extra leading title.
     */
    private ArrayList<GetInfoApi.Bean> data;

    private List<String> titlename;
    /**
     * Stays 1 in this class: it is only ever reset to 1, never incremented.
     */
    private int pageNum = 1;
    private final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Sent as the couponType query parameter. It is empty for the first tab; otherwise it is the
     * dictValue of the tapped type.
     */
    private String couponType = "";

    @Override
    protected void initdata() {
        // This is the coupon already chosen by the caller. If the extra is absent it is null, so
        // the equality check in the item click never matches and every tap takes the select
        // branch.
        couponId = getIntent().getStringExtra("couponId");
        // This only starts the asynchronous type fetch; the tabs and the first coupon load appear
        // only after it succeeds.
        GetInfoApi();
        binding.title.setTitle(R.string.user_coupon);
        couponAdapter = new CouponAdapter(new ArrayList<>());
        couponAdapter.setUserSwitch(2);
        couponAdapter.setCouponId(couponId);
        couponAdapter.setFlag(false);
        couponAdapter.bindToRecyclerView(binding.recyclerL);
        // The layout binding is shared with the goods list screen, whose add button has no use
        // here.
        binding.btAddGoods.setVisibility(View.GONE);
    }


    public void GetInfoApi() {
        ShowLoading();
        GetInfoApi getInfoApi = new GetInfoApi();
        getInfoApi.setDictType("coupon_type");
        EasyHttp.get(this)
                .api(getInfoApi)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                        super.onSucceed(result);
                        closeLoading();
                        // data must be assigned before setCommonNavigator, which iterates it to
                        // build the titles.
                        data = result.getData();
                        setCommonNavigator();
                    }
                });
    }

    public void setCommonNavigator() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        // For example, two dictionary entries give three titles: the fixed one, then label 0, then
        // label 1.
        for (int i = 0; i < data.size(); i++) {
            titlename.add(data.get(i).getDictLabel());
        }
        addTab();
        // First load uses couponType "" because no tab has been tapped yet.
        membercouponList();
    }

    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the navigator asking for a count before titlename is built.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    // Maps the tab index back to the dictionary entry. For example, tab 2 reads
                    // data.get(1).getDictValue().
                    if(index == 0){
                        couponType = "";
                    }else{
                        couponType = data.get(index-1).getDictValue();
                    }
                    refreshLayout();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // With MODE_EXACTLY the indicator keeps this fixed 20dp width instead of
                // stretching to the title width.
                linePagerIndicator.setLineWidth( AtyUtils.dip2px(mContext,20));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext,2));
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor));
                return linePagerIndicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // There is no ViewPager here, so the helper is what moves the indicator when
        // handlePageSelected is called in a tab's click handler.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.finishRefresh().setOnLoadMoreListener(refreshlayout -> {
            binding.refreshLayout.finishLoadMore(1000);
        });
        // couponAdapter is created in initdata, so that must have run before these listeners are
        // attached.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is turned into a string to compare it with the String extra. Tapping the
            // coupon that is already chosen offers to clear the choice, which returns empty id and
            // name.
            if(String.valueOf(couponAdapter.getItem(position).getCouponId()).equals(couponId)){
                new MessageDialog.Builder(mContext).setMessage(R.string.chouseyouhuijuan1).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm).setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Intent intent = new Intent();
                        intent.putExtra("couponId", "");
                        intent.putExtra("couponName", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();

            }else{
                new MessageDialog.Builder(mContext).setMessage(R.string.chouseyouhuijuan).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm).setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Intent intent = new Intent();
                        // couponName carries the coupon's price, converted with doubleValue and
                        // formatted by AtyUtils.getMoneySize, not a label.
                        intent.putExtra("couponId", "" + couponAdapter.getData().get(position).getCouponId());
                        intent.putExtra("couponName", AtyUtils.getMoneySize(couponAdapter.getData().get(position).getCouponPrice().doubleValue()));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
            }

        });
    }


    public void refreshLayout() {
        ShowLoading();
        // Clearing and notifying before the request hides the previous type's coupons while the
        // new type loads.
        couponAdapter.getData().clear();
        couponAdapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh(1000);
        pageNum = 1;
        membercouponList();
    }

    public void membercouponList() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("couponType", couponType);
        // Page size 100 with page 1, so at most the first 100 coupons of a type are fetched.
        map.put("pageSize", 100);
        map.put("pageNum", pageNum);
        // The URL also serves as the tag handed back to httpReturnSucceed, so it must match the
        // case label there exactly.
        requestData("https://shop.example/prod-api/api/coupon/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://shop.example/prod-api/api/coupon/list":
                ArrayList<CouponModel> models = JsonUtils.parseJson(data, CouponModel.class);
                // setNewData replaces the rows rather than appending, so a reload never duplicates
                // entries.
                couponAdapter.setNewData(models);
                if (couponAdapter.getData().size() == 0) {
                    couponAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;

        }
    }

}
