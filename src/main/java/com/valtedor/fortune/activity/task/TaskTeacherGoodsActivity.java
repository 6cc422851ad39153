/*
 * Shows a task screen that lists coupons bought with coins, with the member's coin balance above
 * them. initdata sets up the title bar, a one-tab indicator and the coupon adapter, then sends
 * three GET requests. Every reply comes back through httpReturnSucceed, which picks its branch by
 * the tag, matching the URL each request was sent to. Tapping an item's child view opens a confirm
 * dialog that posts a purchase, and a successful purchase re-fetches the coin history so the shown
 * balance updates.
 */
package com.valtedor.fortune.activity.task;

import android.content.Context;
import android.util.TypedValue;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.JinbiActvitity;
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
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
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

public class TaskTeacherGoodsActivity extends BaseActivity<LayoutTaskgoodsactivityBinding> {
    private FuBiCouponAdapter fuBiCouponAdapter;
    /**
     * Only read by fubiCoupon and never changed in this class, so the coupon request always asks
     * for page 1.
     */
    private int pageNum = 1;
    /**
     * Sent unchanged as the couponType filter of every coupon request.
     */
    private int couponType = 6;
    private MemberDataModel memberDataModel;
    private FragmentContainerHelper mFragmentContainerHelper;
    private CommonNavigator commonNavigator;
    /**
     * Tab labels for addTab; initdata adds a single entry, so the indicator draws one tab.
     */
    private List<String> titlename;


    @Override
    protected void initdata() {
        binding.TasktitleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.TasktitleBar.setTitleColor(getColor(R.color.white));
        binding.TasktitleBar.setTitle(R.string.renwuzhongxin);
        // The list must exist before addTab runs, because the navigator adapter reads it for its
        // count and titles.
        titlename = new ArrayList<>();
        mFragmentContainerHelper = new FragmentContainerHelper();
        titlename.add(getString(R.string.laoshihuifei));
        // Starts empty; the coupon response later replaces its data through setNewData.
        fuBiCouponAdapter = new FuBiCouponAdapter(R.layout.item_youhuijuan_jifen, new ArrayList<>());
        fuBiCouponAdapter.bindToRecyclerView(binding.recyclerView);
        binding.ibTopBg.setImageResource(R.mipmap.icon_teachertaskbg);
        // The adapter and title list are set up above these calls, so the responses and the tab
        // adapter find them in place.
        fubiCoupon();
        addTab();
        getMemberData();
        jinbihistorygetData();
    }

    /**
     * Uses a plain map holding only memberId rather than NetUrl's header map; the reply fills
     * memberFubiNum, and the call is repeated after each purchase.
     */
    public void jinbihistorygetData() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("memberId", Global.getUserId());
        requestData("https://backend.example/prod-api/api/jinbihistory/getData", headerMap, ApiType.GET);
    }

    @Override
    protected void setListener() {
        binding.zhuanFuBi.setText(getString(R.string.zhuanjinbi));
        binding.tvShouzhi.setOnClickListener(v -> {
            ActivityUtils.startActivity(JinbiActvitity.class);
        });
        binding.zhuanFuBi.setOnClickListener(v -> {
            ActivityUtils.finishToActivity(MainActivity.class, false);
        });
        // position is captured at click time but read only after the user confirms, so the coupon
        // id comes from whichever item is at that position then.
        fuBiCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.duihuanjuan)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    .setListener(dialog -> {
                        // Starts from NetUrl's header map and adds the chosen coupon's id as
                        // couponId for the POST.
                        Map<String, Object> headerMap = NetUrl.getHeaderMap();
                        headerMap.put("couponId", fuBiCouponAdapter.getItem(position).getCouponId());
                        requestData("https://backend.example/prod-api/api/membercoupon/fubiPay", headerMap, ApiType.POST);
                    }).show();
        });
    }


    /**
     * Its reply is handled only by BaseActivity's httpReturnSucceed, because the switch below has
     * no case for this URL.
     */
    public void getMemberData() {
        Map<String, Object> headerMap = NetUrl.getHeaderMap();
        requestData("https://backend.example/prod-api/api/member/getMemberData", headerMap, ApiType.GET);
    }

    public void addTab() {
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list so the navigator sees zero tabs instead of throwing.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                commonPagerTitleView.setText(titlename.get(index));
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                commonPagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                commonPagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                commonPagerTitleView.setOnClickListener(v -> {
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line keeps the fixed 16dp width set below rather than
                // stretching to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Links the helper to the indicator so that selection changes sent through the helper are
        // shown on the tab strip.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);


    }

    public void fubiCoupon() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("couponType", couponType);
        // With pageNum fixed at 1, one request returns at most the first 50 coupons.
        headerMap.put("pageSize", 50);
        headerMap.put("pageNum", pageNum);

        requestData("https://backend.example/prod-api/api/coupon/fubiCoupon", headerMap, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://backend.example/prod-api/api/coupon/fubiCoupon":
                List<TaskCoupon> taskCoupons = JsonUtils.parseJson(data, TaskCoupon.class);
                // Replaces rather than appends, so a repeated request does not duplicate items.
                fuBiCouponAdapter.setNewData(taskCoupons);
                // The empty layout is set only when the reply left the list with no items.
                if (fuBiCouponAdapter.getData().size() == 0) {
                    fuBiCouponAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://backend.example/prod-api/api/membercoupon/fubiPay":
                // Re-reading the coin history after a successful purchase updates the balance
                // shown at the top.
                jinbihistorygetData();
                ToastUtils.show(R.string.http_success);
                break;
            case "https://backend.example/prod-api/api/jinbihistory/getData":
                MemberDataModel memberDataModel = JsonUtils.parseObject(data, MemberDataModel.class);
                // Appending "" turns the total into a String, so setText shows the number as text
                // whatever numeric type the getter returns.
                binding.memberFubiNum.setText(memberDataModel.getTotalJinbi() + "");
                break;
        }
    }
}
