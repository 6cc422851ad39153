/*
 * Shows the current user's reward orders as a paged list, filtered by three status tabs. Each tab
 * click sets consultStatus ("" for the first tab, "3" and "4" for the others) and calls refresh.
 * Refresh clears the adapter, resets pageNum to 1 and requests again. Load-more increments
 * pageNum, and every reply is appended to the adapter, so refresh must clear the data before it
 * requests. A button opens the classification screen with type "5".
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.OneClassificationActivity;
import com.valtedor.fortune.adapter.RewardMasterAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutRewardmasteractivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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

public class RewardMasterActivity extends BaseActivity<LayoutRewardmasteractivityBinding> {
    /**
     * Keeps the tab indicator's selected position in step with tab clicks.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    private CommonNavigator commonNavigator;
    private List<String> titlename;
    private RewardMasterAdapter rewardMasterAdapter;
    /**
     * Empty string for the first tab, "3" or "4" for the others; sent with every list request.
     */
    private String consultStatus = "";
    /**
     * One-based page number, reset to 1 by refresh and increased by load-more.
     */
    private int pageNum = 1;

    @Override
    protected void initdata() {
        mFragmentContainerHelper = new FragmentContainerHelper();
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.reward1));
        titlename.add(getString(R.string.reward2));
        // The tabs are built after titlename is filled, because the navigator adapter reads it for
        // the count and labels.
        addTab();

        rewardMasterAdapter = new RewardMasterAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(rewardMasterAdapter);

        consultorderList();

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer closes after a fixed 1000 ms delay, independent of when the request
                // finishes.
                binding.refreshLayout.finishLoadMore(1000);
                pageNum++;
                consultorderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        binding.btTiewen.setOnClickListener(view -> ActivityUtils.startActivity(new Intent(mContext, OneClassificationActivity.class).putExtra("type", "5")));
    }

    public void addTab() {

        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs instead of throwing.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(v -> {
                    // Moves the indicator before the status changes, so the highlight follows the
                    // click.
                    mFragmentContainerHelper.handlePageSelected(index);
                    // For example, the second tab (index 1) sets status "3", and refresh then
                    // reloads page 1 with that filter.
                    switch (index) {
                        case 0:
                            consultStatus = "";
                            break;
                        case 1:
                            consultStatus = "3";
                            break;
                        case 2:
                            consultStatus = "4";
                            break;
                    }
                    refresh();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);

    }

    public void refresh() {
        // Like load-more, the header closes after a fixed delay, not when the reply arrives.
        binding.refreshLayout.finishRefresh(1000);
        rewardMasterAdapter.getData().clear();
        rewardMasterAdapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    public void consultorderList() {
        ShowLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("consultStatus", consultStatus);
        // Filters by the logged-in user through queryMemberId, while memberId is sent blank.
        params.put("queryMemberId", Global.getUserId());
        params.put("memberId", "");
        params.put("pageNum", pageNum);
        // With 10 per page, pageNum 3 asks for items 21 to 30.
        params.put("pageSize", 10);
        requestData("https://backend.example/prod-api/api/consultparentorder/rewardlist", params, ApiType.GET);

    }

    @Override
    protected void httpReturnSucceed(String returnJson, String mTAG) {
        super.httpReturnSucceed(returnJson, mTAG);
        switch (mTAG) {
            case "https://backend.example/prod-api/api/consultparentorder/rewardlist":
                List<RewardModel> list = JsonUtils.parseJson(returnJson, RewardModel.class);
                // Appends, not replaces; only refresh clears earlier pages.
                rewardMasterAdapter.addData(list);
                break;
        }
    }
}
