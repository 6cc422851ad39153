/*
 * Shows the user's fubi totals and a paged history list that three tabs filter. initdata sets up
 * the list adapter, requests page 1 of history, builds the tab strip and requests the member
 * totals. fubihistorylist sends pageNum and actionType with a fixed page size of 40. The tab click
 * handler and the load-more listener change those two fields before they call it. History
 * responses are appended, so a tab click clears the list and resets to page 1 before it requests
 * again.
 */
package com.valtedor.fortune.activity;

import android.content.Context;
import android.util.TypedValue;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.FuBiAdapter;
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

public class FubiActvitity extends BaseActivity<LayoutFubiactvitityBinding> {

    private FragmentContainerHelper mFragmentContainerHelper;
    private List<String> titlename;
    private FuBiAdapter fuBiAdapter;

    /**
     * Page number counted from 1. Each load-more adds one, and each tab click resets it to 1.
     */
    private  int pageNum=1;
    /**
     * Empty for the first tab, otherwise the tab index as text. Tapping index 2, for example,
     * sends actionType "2".
     */
    private String actionType="";
    @Override
    protected void initdata() {

        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.shouru));
        titlename.add(getString(R.string.zhichu));
        mFragmentContainerHelper = new FragmentContainerHelper();
        fuBiAdapter = new FuBiAdapter(R.layout.item_fubi, new ArrayList<>());
        binding.recyclerView.setAdapter(fuBiAdapter);
        fuBiAdapter.bindToRecyclerView(binding.recyclerView);

        fubihistorylist();
        addTab();
        getMemberData();

    }

    @Override
    protected void setListener() {
        // Pull-to-refresh is turned off, so new rows arrive only through load-more or a tab click.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The indicator closes after 1000 ms on its own, and the next page is requested at
                // once. Two load-mores from the start request page 3.
                binding.refreshLayout.finishLoadMore(1000);
                pageNum++;
                fubihistorylist();
            }
        });
    }

    public  void  getMemberData(){
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        requestData("https://api.app.example/prod-api/api/member/getMemberData", map, ApiType.GET);
    }


    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Titles keep their natural width instead of being spread evenly across the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports a count of 0 while the title list is null, so no title views are created
                // then.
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
                    // The indicator is moved by hand here, because the helper drives the selection
                    // and no pager is attached.
                    mFragmentContainerHelper.handlePageSelected(index);
                    if(index==0){
                        actionType="";
                    }else{
                        actionType=index+"";
                    }
                    ShowLoading();
                    // The list is cleared before the page 1 request. Responses are appended with
                    // addData, so without this the previous tab's rows would stay in front of the
                    // new ones.
                    fuBiAdapter.getData().clear();
                    fuBiAdapter.notifyDataSetChanged();
                    pageNum=1;
                    fubihistorylist();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line is always drawn 10 dp wide and 2 dp tall, whatever the
                // title width.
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
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("pageSize",40);
        map.put("pageNum",pageNum);
        map.put("actionType",actionType);
        requestData("https://api.app.example/prod-api/api/fubihistory/list", map, ApiType.GET);
    }
    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/fubihistory/list":
                ArrayList<FubiModel>  list = JsonUtils.parseJson(result, FubiModel.class);
                // The new page is appended after the rows already loaded. The empty view is used
                // only when the whole list is empty, for example when page 1 of a tab returns
                // nothing.
                fuBiAdapter.addData(list);
                if(fuBiAdapter.getData().size()==0){
                    fuBiAdapter.setEmptyView(R.layout.layout_empty);
                }

                break;
            case "https://api.app.example/prod-api/api/member/getMemberData":
                // Fills the header totals. Concatenating each value with "" turns it into a String
                // before setText.
                MemberDataModel data = JsonUtils.parseObject(result, MemberDataModel.class);
                binding.tvAllfubi.setText(data.getMemberFubiNum()+"");

                binding.todayFubiIncome.setText(data.getTodayFubiIncome()+"");
                binding.todayFubiSpend.setText(data.getTodayFubiSpend()+"");
                binding.totalFubiIncome.setText(data.getTotalFubiIncome()+"");
                binding.totalFubiSpend.setText(data.getTotalFubiSpend()+"");
                break;
        }
    }
}
