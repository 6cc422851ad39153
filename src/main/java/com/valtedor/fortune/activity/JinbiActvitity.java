/*
 * Shows the user's coin summary and a paged history of coin transactions that three tabs can
 * filter. The summary request runs once at startup. The list request reads the shared fields
 * pageNum and actionType, which tab clicks and load-more both change. A tab click clears the rows,
 * resets to page 1 and refetches. Load-more bumps the page and appends the next batch.
 * httpReturnSucceed compares mTAG against the same two endpoint strings passed to requestData to
 * decide whether a response fills the list or the summary fields.
 */
package com.valtedor.fortune.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFubiactvitityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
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

public class JinbiActvitity extends BaseActivity<LayoutFubiactvitityBinding> {

    /**
     * Has no ViewPager behind it; tab clicks call handlePageSelected directly, which moves the
     * indicator attached in addTab.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    private List<String> titlename;
    private FuBiAdapter fuBiAdapter;
    /**
     * 1-based page index for the list request; reset to 1 on every tab click and incremented
     * before each load-more request.
     */
    private int pageNum = 1;
    /**
     * Filter sent as the actionType parameter: empty for the first tab, otherwise the tab index as
     * a string ("1" or "2").
     */
    private String actionType = "";

    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.titleBar.setTitle(getString(R.string.jinbi));
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.shouru));
        titlename.add(getString(R.string.zhichu));
        mFragmentContainerHelper = new FragmentContainerHelper();
        fuBiAdapter = new FuBiAdapter(R.layout.item_fubi, new ArrayList<FubiModel>());
        binding.recyclerView.setAdapter(fuBiAdapter);
        // Binding ties the adapter to the RecyclerView, which the later setEmptyView call with a
        // layout id needs so it has a parent to inflate into.
        fuBiAdapter.bindToRecyclerView(binding.recyclerView);
        binding.tvTitle1.setText(getString(R.string.jinbiall));
        binding.tvSubTitle.setText(getString(R.string.jinbibiandong));
        fubihistorylist();
        addTab();
        getMemberData();
    }


    @Override
    protected void setListener() {
        // Pull-to-refresh is off, so load-more is the only gesture; switching tabs is what reloads
        // from page 1.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed on a fixed 1000 ms delay rather than when the response
                // arrives, and pageNum advances before the request is sent.
                binding.refreshLayout.finishLoadMore(1000);
                pageNum++;
                fubihistorylist();
            }
        });
    }


    public void getMemberData() {
        Map<String, Object> params = new HashMap<>();
        // Built from a plain map, unlike the list request, which starts from NetUrl.getHeaderMap.
        params.put("memberId", Global.getUserId());
        requestData("https://app.example/prod-api/api/jinbihistory/getData", params, ApiType.GET);

    }

    public void addTab() {

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their natural width and the strip can scroll instead
        // of splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {

                // Guards against the adapter being queried before titlename is filled in initdata.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        // Maps the clicked tab to the filter, e.g. index 2 gives actionType "2",
                        // while index 0 sends an empty filter.
                        if (index == 0) {
                            actionType = "";
                        } else {
                            actionType = index + "";
                        }
                        ShowLoading();
                        // Rows are cleared before pageNum is reset, because the response is
                        // appended with addData; without clearing, the new tab's page 1 would land
                        // below the old tab's rows. notifyDataSetChanged is needed since the
                        // backing list is mutated directly.
                        fuBiAdapter.getData().clear();
                        fuBiAdapter.notifyDataSetChanged();
                        pageNum = 1;
                        fubihistorylist();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 10dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 10));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }


    public void fubihistorylist() {
        Map<String, Object> params = NetUrl.getHeaderMap();
        // Fetches 40 records per page.
        params.put("pageSize", 40);
        params.put("pageNum", pageNum);
        params.put("actionType", actionType);
        requestData("https://app.example/prod-api/api/jinbihistory/list", params, ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app.example/prod-api/api/jinbihistory/list":
                // addData appends, so each page is added after the existing rows; after a tab
                // reset the list is empty and page 1 becomes the first rows.
                ArrayList<FubiModel> fuBiModelArrayList = JsonUtils.parseJson(data, FubiModel.class);
                fuBiAdapter.addData(fuBiModelArrayList);
                // The empty view appears only when the whole list is still empty, e.g. page 1 of a
                // tab returns nothing; an empty later page leaves the earlier rows shown.
                if (fuBiAdapter.getData().size() == 0) {
                    fuBiAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;

            case "https://app.example/prod-api/api/jinbihistory/getData":
                MemberDataModel memberDataModel = JsonUtils.parseObject(data, MemberDataModel.class);
                binding.tvAllfubi.setText(memberDataModel.getTotalJinbi() + "");
                binding.todayFubiIncome.setText(memberDataModel.getTodayJinbiIncome() + "");
                binding.todayFubiSpend.setText(memberDataModel.getTodayJinbiSpend() + "");
                binding.totalFubiIncome.setText(memberDataModel.getTotalJinbiIncome() + "");
                binding.totalFubiSpend.setText(memberDataModel.getTotalJinbiSpend() + "");
                break;
        }
    }


    public class FuBiAdapter extends BaseQuickAdapter<FubiModel, BaseViewHolder> {
        public FuBiAdapter(int layoutResId, List<FubiModel> pubjectList) {
            super(layoutResId, pubjectList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FubiModel detailRightBean) {
            baseViewHolder.setText(R.id.fubiAction, detailRightBean.getJinbiAction())
                    .setText(R.id.createTime, detailRightBean.getCreateTime())
                    .setText(R.id.fubiNum, StringUtils.getString(R.string.yue) + "：" + detailRightBean.getJinbiNum());
            // actionType "1" is shown as a gain with "+" in the theme colour, e.g. coin 50 shows
            // "+50"; any other value is shown with "-" in red.
            baseViewHolder.setText(R.id.fubiCoin, (detailRightBean.getActionType().equals("1") ? "+" : "-") + detailRightBean.getJinbiCoin());
            baseViewHolder.setTextColor(R.id.fubiCoin,
                    detailRightBean.getActionType().equals("1") ?
                            ContextCompat.getColor(mContext, R.color.themeColor) :
                            ContextCompat.getColor(mContext, R.color.red));
        }
    }

}
