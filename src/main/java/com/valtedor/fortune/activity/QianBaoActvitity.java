/*
 * Shows the member's balance figures and a tab-filtered income history list. initdata builds the
 * list adapter, sends the first history request, builds the two tabs and requests member data.
 * Both replies come back through httpReturnSucceed, which picks a handler by matching the tag
 * against the URL string passed to requestData. Picking a tab stores its filter in actionType,
 * empties the list, resets pageNum and requests again. Tapping the balance title masks or unmasks
 * the balance text.
 */
package com.valtedor.fortune.activity;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.MoneyAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFubiactvitityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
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

public class QianBaoActvitity extends BaseActivity<LayoutFubiactvitityBinding> {
    private MoneyAdapter fuBiAdapter;
    private FragmentContainerHelper mFragmentContainerHelper;
    private List<String> titlename;
    /**
     * Page index sent with each history request; it is reset to 1 whenever a tab is picked, so a
     * new filter starts from its first page.
     */
    private int pageNum = 1;
    /**
     * Filter sent as actionType: empty for the first tab, otherwise the tab index as text, e.g.
     * the second tab (index 1) sends "1".
     */
    private String actionType = "";
    /**
     * True while the balance text is masked; it starts false, so the first tap on the title masks
     * it.
     */
    private boolean isHideFirst;

    @Override
    protected void initdata() {
        binding.llZan.setVisibility(View.GONE);
        binding.llzhichu.setVisibility(View.GONE);
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.titleBar.setTitle(getString(R.string.memberBalance));
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.shouru));

        mFragmentContainerHelper = new FragmentContainerHelper();
        fuBiAdapter = new MoneyAdapter(R.layout.item_fubi, new ArrayList<>());
        binding.recyclerView.setAdapter(fuBiAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView inflate a layout id later,
        // when the history comes back empty.
        fuBiAdapter.bindToRecyclerView(binding.recyclerView);
        binding.tvTitle1.setText(R.string.Walletbalance);
        // The right-hand icon marks the title as the tap target that masks or unmasks the balance
        // in setListener.
        binding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.piv_video6), null);
        // The first request goes out before the tabs exist, using the initial empty actionType,
        // which is the same value the first tab sends.
        fubihistorylist();
        addTab();
        getMemberData();
    }

    @Override
    protected void setListener() {
        binding.tvTitle1.setOnClickListener(v -> {
            //切换余额的显示与隐藏
            if (isHideFirst) {  //当前已隐藏，恢复显示
                HideReturnsTransformationMethod method2 = HideReturnsTransformationMethod.getInstance();
                // HideReturnsTransformationMethod shows the characters as plain text again,
                // undoing the password masking.
                binding.tvAllfubi.setTransformationMethod(method2);
                isHideFirst = false;
            } else {                  //否则以密码形式隐藏
                PasswordTransformationMethod method1 = PasswordTransformationMethod.getInstance();
                binding.tvAllfubi.setTransformationMethod(method1);
                isHideFirst = true;
            }
        });
    }

    public void getMemberData() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", Global.getUserId());
        requestData("https://api.app.example/prod-api/api/member/getMemberData", params, ApiType.GET);
    }

    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode stretches the two titles to share the bar width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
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
                    // No ViewPager is attached, so the helper is told directly which index is
                    // selected and moves the indicator there.
                    mFragmentContainerHelper.handlePageSelected(index);
                    if (index == 0) {
                        actionType = "";
                    } else {
                        actionType = index + "";
                    }
                    ShowLoading();
                    // The list is cleared first because the history reply appends with addData;
                    // otherwise the new filter's rows would follow the old ones.
                    fuBiAdapter.getData().clear();
                    fuBiAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    fubihistorylist();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10 dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 10));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected drive this indicator.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }

    public void fubihistorylist() {
        // Starts from the NetUrl header map and adds paging and filter, asking for up to 100 rows
        // per page.
        Map<String, Object> params = NetUrl.getHeaderMap();
        params.put("pageSize", 100);
        params.put("pageNum", pageNum);
        params.put("actionType", actionType);
        requestData("https://api.app.example/prod-api/api/incomehistory/list", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/incomehistory/list":
                ArrayList<FubiModel> thorModels = JsonUtils.parseJson(result, FubiModel.class);
                fuBiAdapter.addData(thorModels);
                // The empty view is set only when the whole accumulated list is empty after
                // appending.
                if (fuBiAdapter.getData().size() == 0) {
                    fuBiAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.app.example/prod-api/api/member/getMemberData":
                MemberDataModel tempModel = JsonUtils.parseObject(result, MemberDataModel.class);
                // Both the balance field and the total field are filled from
                // getTotalBalanceIncome; the empty-string prefix turns each value into text.
                binding.tvAllfubi.setText(""+tempModel.getTotalBalanceIncome());
                binding.todayFubiIncome.setText(""+tempModel.getTodayBalanceIncome());
                binding.totalFubiIncome.setText(""+tempModel.getTotalBalanceIncome());
                break;
        }
    }
}
