/*
 * Shows the coupons that can be exchanged for fubi points, grouped under tabs, together with the
 * member's fubi balance, and exchanges a coupon once the user confirms. initdata creates the list
 * adapter, requests coupon type 1, builds the tab strip and requests member data. Every reply
 * comes back through httpReturnSucceed and is matched on the URL it was requested with. Tapping a
 * tab sets couponType and reloads the list. A successful exchange re-requests member data so the
 * balance on screen is refreshed.
 */
package com.valtedor.fortune.activity.task;

import android.content.Context;
import android.util.TypedValue;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.FubiActvitity;
import com.valtedor.fortune.adapter.FuBiCouponAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.bean.TaskCoupon;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTaskgoodsactivityBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TaskGoodsActivity extends BaseActivity<LayoutTaskgoodsactivityBinding> {
    private CommonNavigator commonNavigator;

    private FragmentContainerHelper mFragmentContainerHelper;
    private List<String> titlename;
    private FuBiCouponAdapter fuBiCouponAdapter;

    /**
     * Nothing in this class changes pageNum, so every request asks for page 1, which holds up to
     * 50 coupons.
     */
    private int pageNum = 1;
    /**
     * A 1-based coupon type derived from the tapped tab: tab index 0 gives 1, index 2 gives 3.
     */
    private int couponType = 1;

    private MemberDataModel memberDataModel;

    @Override
    protected void initdata() {
        //titleBar相关设置
        binding.TasktitleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.TasktitleBar.setTitleColor(getColor(R.color.white));
        binding.TasktitleBar.setTitle(R.string.renwuzhongxin);
        //标题相关设置
        mFragmentContainerHelper = new FragmentContainerHelper();
        // The order of this array fixes both the tab labels and the coupon type each tab loads:
        // element i is sent as couponType i + 1.
        titlename = Arrays.asList(getResources().getStringArray(R.array.taskTable));
        // Starts empty and is filled only by the fubiCoupon reply, so it must exist before
        // fubiCoupon is called.
        fuBiCouponAdapter = new FuBiCouponAdapter(R.layout.item_youhuijuan_jifen, new ArrayList<>());
        fuBiCouponAdapter.bindToRecyclerView(binding.recyclerView);
        fubiCoupon();//获取列表
        addTab();
        getMemberData();
    }

    @Override
    protected void setListener() {
        binding.tvShouzhi.setOnClickListener(v -> ActivityUtils.startActivity(FubiActvitity.class));
        binding.zhuanFuBi.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
        //兑换
        fuBiCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.duihuanjuan)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    .setListener(dialog -> {
                        // The shared header map also carries the request parameters; couponId is
                        // taken from the row at the position captured when the row's child view
                        // was clicked.
                        Map<String, Object> headerMap = NetUrl.getHeaderMap();
                        headerMap.put("couponId", fuBiCouponAdapter.getItem(position).getCouponId());
                        requestData("https://api.fortune.example/prod-api/api/membercoupon/fubiPay", headerMap, ApiType.POST);
                    })
                    .show();
        });
    }

    public void getMemberData(){
        requestData("https://api.fortune.example/prod-api/api/member/getMemberData", NetUrl.getHeaderMap(),ApiType.GET);
    }

    public void addTab(){
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the titles are not loaded, so the navigator builds no tabs
                // instead of failing.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(v -> {
                    //滑动
                    mFragmentContainerHelper.handlePageSelected(index);
                    couponType = index+1;
                    fubiCoupon();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY keeps the underline at a fixed 16dp wide and 2dp high, whatever the
                // title width.
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // The helper is attached after the navigator is set, so its selection calls reach the
        // strip that is already built.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }

    public void fubiCoupon(){
        Map<String, Object> map = new HashMap<>();
        map.put("couponType",couponType);
        map.put("pageSize",50);
        map.put("pageNum",pageNum);
        requestData("https://api.fortune.example/prod-api/api/coupon/fubiCoupon", map,ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String json, String mTAG) {
        super.httpReturnSucceed(json, mTAG);
        // mTAG is the URL given to requestData, so each case label must match that string exactly.
        switch (mTAG){
            case "https://api.fortune.example/prod-api/api/coupon/fubiCoupon":
                //福币优惠券列表
                ArrayList<TaskCoupon> datas = JsonUtils.parseJson(json, TaskCoupon.class);
                fuBiCouponAdapter.setNewData(datas);
                // The empty layout is set only when the new list has no items; an earlier
                // non-empty list is fully replaced by setNewData.
                if(fuBiCouponAdapter.getData().size() == 0){
                    fuBiCouponAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.fortune.example/prod-api/api/membercoupon/fubiPay":
                //兑换优惠券
                getMemberData();
                ToastUtils.show(R.string.http_success);
                break;
            case "https://api.fortune.example/prod-api/api/member/getMemberData":

                memberDataModel = JsonUtils.parseObject(json, MemberDataModel.class);
                // Adding "" turns the balance into text before it is displayed.
                binding.memberFubiNum.setText(memberDataModel.getMemberFubiNum() + "");
                break;
        }
    }
}
