/*
 * Shows one square item in a RecyclerView above a two-tab pager of evaluation and answering-expert
 * fragments, all keyed by the consultParentOrderId intent extra. guangchangInfo requests the item,
 * and httpReturnSucceed rebuilds the adapter from the response. The adapter callback either opens
 * SecretlyDialog to unlock the question (code "1") or sends a like (code "2"). A successful unlock
 * or like calls guangchangInfo again, so the list redraws from fresh data. Load-more gestures are
 * not handled here but broadcast on EventBus for SquarePingJiaFragment to page its list.
 */
package com.valtedor.fortune.activity.suce;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TabPagerAdapter;
import com.valtedor.fortune.adapter.fragment4.SquareListAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.databinding.LayoutSquarenewactivityBinding;
import com.valtedor.fortune.dialog.SecretlyDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SquareNewActivity extends BaseActivity<LayoutSquarenewactivityBinding> {

    private SquareModel squareModel;
    /**
     * A list that holds the single parsed SquareModel, because the adapter takes a list. It is
     * cleared and refilled on every guangchangInfo response.
     */
    private List<SquareModel> selectModels;
    private String consultParentOrderId;
    private List<String> titlename;
    private List<Fragment> mFragments;
    private int consultOrderId;

    @Override
    protected void initdata() {
        selectModels = new ArrayList<>();
        consultParentOrderId = getIntent().getStringExtra("consultParentOrderId");
        consultOrderId = getIntent().getIntExtra("consultOrderId", 0);
        // Must run before the loop below, because the tabs only exist once setupWithViewPager has
        // built them from the pager adapter's titles.
        addTab();
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.view.setLongClickable(false);
                // setTooltipText exists only from API 26, so it is guarded. Together with
                // disabling long-click, this stops tabs reacting to a long press.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tabAt.view.setTooltipText(null);
                }
            }
        }

        guangchangInfo();

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The activity loads nothing itself. It closes the footer after 1 s whether or not
                // the fragment's next page has arrived, and posts the "加载更多" message that
                // SquarePingJiaFragment subscribes to.
                binding.refreshLayout.finishLoadMore(1000);
                EventBus.getDefault().post(new MessageEvent("加载更多"));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads nothing here and only closes the header after 1 s.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
    }

    public void guangchangInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", consultParentOrderId);
        map.put("queryMemberId", Global.getUserId());
        requestData("https://app.example/prod-api/api/sucearticle/guangchangInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        // The tag is the URL passed to requestData, so each case string must match its request URL
        // exactly.
        switch (mTAG) {
            case "https://app.example/prod-api/api/sucearticle/guangchangInfo":
                // Clearing first keeps the list at exactly one item when this response arrives
                // again after an unlock or a like.
                selectModels.clear();
                squareModel = JsonUtils.parseObject(datas, SquareModel.class);
                selectModels.add(squareModel);
                // A new adapter replaces the previous one on each response instead of updating it
                // in place.
                SquareListAdapter adapter = new SquareListAdapter(R.layout.item_suce, selectModels);
                adapter.setOnValueTimeOk((isLove, data) -> {
                    // The callback's item is cast to ConsultOrders, and the string code picks the
                    // action.
                    ConsultOrders consultOrders = (ConsultOrders) data;
                    switch (isLove) {
                        case "1":
                            SecretlyDialog.Builder secretBuilder = new SecretlyDialog.Builder(mContext);
                            secretBuilder .setOnitemchildClicke((v, o, position) -> {
                                // If the user is not logged in, nothing is sent and the dialog
                                // stays open.
                                if(!MyApp.getInstance().loginStata()){
                                    return;
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("memberId", Global.getUserId());
                                map.put("consultOrderId", consultOrders.getConsultOrderId());
                                requestData("https://app.example/prod-api/api/sucearticle/unLockSuceWenti", map, ApiType.POST);
                                secretBuilder.dismiss();
                            });
                            secretBuilder.show();
                            secretBuilder.setTitleNum(consultOrders.getFubiPrice(), consultOrders.getTeacherReplyType());
                            break;
                        case "2":
                            if(!MyApp.getInstance().loginStata()){
                                return;
                            }
                            // Unlike the unlock request, which builds its own map with memberId,
                            // the like request starts from NetUrl.getHeaderMap().
                            Map<String, Object> map = NetUrl.getHeaderMap();
                            map.put("consultOrderId", consultOrders.getConsultOrderId());
                            requestData("https://app.example/prod-api/api/consultzan/updateZan", map, ApiType.POST);
                            break;
                    }
                });
                binding.recyclerView.setAdapter(adapter);

                break;
            // Both mutations share one handler that re-requests guangchangInfo. Its response then
            // rebuilds the adapter with the updated item.
            case "https://app.example/prod-api/api/sucearticle/unLockSuceWenti":
            case "https://app.example/prod-api/api/consultzan/updateZan":
                guangchangInfo();
                break;
        }
    }

    /**
     * titlename and mFragments are index-aligned: tab 0 pairs with SquarePingJiaFragment and tab 1
     * with SquareOtherTeacher. Reordering one list without the other mislabels the tabs.
     */
    public void addTab() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.tizhupingjia));
        titlename.add(getString(R.string.answering_expert));
        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(SquarePingJiaFragment.newInstance(consultParentOrderId));
        mFragments.add(SquareOtherTeacher.newInstance(consultParentOrderId));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titlename, mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }
}
