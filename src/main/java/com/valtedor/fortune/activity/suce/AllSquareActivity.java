/*
 * Shows a paged list of square questions, filtered by a consult category, a sort order and a
 * search text, under a category tab strip. initdata builds the header and adapter, then requests
 * the category list. When that reply reaches httpReturnSucceed, the first category is selected,
 * the list is loaded and the tabs are built. Tabs, sort buttons, the search button and
 * pull-to-refresh each change shared fields (consultCategoryId, sortBy, suceWenti) and call
 * reFresh, which restarts from page one; load-more appends the next page. Unlock and like actions
 * on list items post to the server and patch the local items straight away.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment4.SquareListAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutAllmeasuringactivityBinding;
import com.valtedor.fortune.dialog.SecretlyDialog;
import com.valtedor.fortune.type.ApiType;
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

/*
全部广场问题
 */
public class AllSquareActivity extends BaseActivity<LayoutAllmeasuringactivityBinding> {
    /**
     * Categories from the consultcategory/list reply; null until that reply arrives, so the tab
     * adapter reports zero tabs before then.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    /**
     * One-based page index sent with each list request; reFresh resets it to 1 and load-more
     * increments it.
     */
    private int pageNum = 1;
    /**
     * Sort value for the list request: empty until a header button sets "2" (hot) or "1" (new),
     * and kept across later refreshes.
     */
    private String sortBy = "";
    private TextView tvAllSize;
    private TextView tvNew;
    private TextView tvHot;
    /**
     * Selected category id, first taken from the first category in the reply, then from tab
     * clicks; the unlock handler compares item orders against it.
     */
    private String consultCategoryId;
    private SquareListAdapter squareListAdapter;
    private View headView;
    /**
     * Search text sent with every list request; it only changes when the search button is pressed,
     * so refreshes and tab changes keep filtering by it.
     */
    private String suceWenti = "";

    @Override
    protected void initdata() {
        // The helper must exist before addTab attaches it and tab clicks call handlePageSelected.
        mFragmentContainerHelper = new FragmentContainerHelper();
        // The header carries the total count and the two sort buttons; it is inflated without a
        // parent because the adapter adds it as a header view.
        headView = View.inflate(mContext, R.layout.layout_header_square_child, null);
        tvAllSize = headView.findViewById(R.id.tvAllSize);
        tvNew = headView.findViewById(R.id.tvNew);
        tvHot = headView.findViewById(R.id.tvHot);
        squareListAdapter = new SquareListAdapter(R.layout.item_suce, new ArrayList<>());
        squareListAdapter.addHeaderView(headView);
        binding.recyclerView.setAdapter(squareListAdapter);
        squareListAdapter.bindToRecyclerView(binding.recyclerView);
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentId", 1);
        // Starts the chain: the category reply handled in httpReturnSucceed triggers the first
        // list load and the tab build.
        requestData("https://api.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }


    /**
     * Builds one tab per category; a tab click moves the indicator, stores that category's id,
     * shows loading and reloads from page one.
     */
    public void addTab() {
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return oneClassBeans == null ? 0 : oneClassBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(oneClassBeans.get(index).getConsultCategoryName());
                simplePagerTitleView.setTextSize(Dimension.SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    // No ViewPager drives this strip, so the selection is pushed through the
                    // helper to move the indicator.
                    mFragmentContainerHelper.handlePageSelected(index);
                    consultCategoryId = oneClassBeans.get(index).getConsultCategoryId();
                    ShowLoading();
                    reFresh();

                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(navigator);
        // Attaching is what lets handlePageSelected update this strip.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);

    }

    private FragmentContainerHelper mFragmentContainerHelper;

    @Override
    protected void setListener() {
        // Stores the search box text and reloads from page one with it.
        binding.btSearch.setOnClickListener(view -> {
            suceWenti = AtyUtils.getText(binding.evTeachername);
            reFresh();
        });
        // Item callback: type "1" asks to unlock an order, type "2" toggles a like; in both cases
        // data is cast to ConsultOrders.
        squareListAdapter.setOnValueTimeOk((type, data) -> {
            ConsultOrders consultOrders = (ConsultOrders) data;
            switch (type) {
                case "1":
                    // The unlock dialog only opens for orders in the currently selected category;
                    // for other orders the tap does nothing.
                    if (consultOrders.getConsultCategoryId().equals(consultCategoryId)) {
                        SecretlyDialog.Builder builder = new SecretlyDialog.Builder(mContext);
                        builder.setOnitemchildClicke((view, o, i) -> {
                            // When not logged in, the dialog stays open and nothing is sent.
                            if (!MyApp.getInstance().loginStata()) {
                                return;
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("memberId", Global.getUserId());
                            map.put("consultOrderId", consultOrders.getConsultOrderId());
                            // The reply arrives in httpReturnSucceed, which only shows a toast.
                            requestData("https://api.example/prod-api/api/sucearticle/unLockSuceWenti", map, ApiType.POST);

                            builder.dismiss();
                            // Every item with this order id in every group is marked unlocked
                            // right away, without waiting for the server reply.
                            List<SquareModel> beans = squareListAdapter.getData();
                            for (SquareModel itemModel : beans) {
                                List<ConsultOrders> orders = itemModel.getConsultOrders();
                                for (ConsultOrders consultOrders1 : orders) {
                                    if (consultOrders1.getConsultOrderId() == consultOrders.getConsultOrderId()) {
                                        //解锁
                                        consultOrders1.setUnLock("Y");
                                    }
                                }
                            }
                            squareListAdapter.notifyDataSetChanged();

                        });
                        builder.show();
                        // Price and reply type are passed to the dialog after show.
                        builder.setTitleNum(consultOrders.getFubiPrice(), consultOrders.getTeacherReplyType());
                    }
                    break;
                case "2":
                    if (!MyApp.getInstance().loginStata()) {
                        return;
                    }
                    // Unlike the other requests, this one starts from NetUrl's header map and adds
                    // the order id to it.
                    Map<String, Object> map = NetUrl.getHeaderMap();
                    map.put("consultOrderId", consultOrders.getConsultOrderId());
                    requestData("https://api.example/prod-api/api/consultzan/updateZan", map, ApiType.POST);
                    // Like toggle applied locally: flag "Y" with count 5 becomes "N" and 4, "N"
                    // with 5 becomes "Y" and 6, and an empty flag counts as not liked, becoming
                    // "Y" and 6.
                    List<SquareModel> beans = squareListAdapter.getData();
                    for (SquareModel itemModel : beans) {
                        List<ConsultOrders> orders = itemModel.getConsultOrders();
                        for (ConsultOrders consultOrders1 : orders) {
                            if (consultOrders1.getConsultOrderId() == consultOrders.getConsultOrderId()) {
                                Integer zanCount = consultOrders1.getZanCount();
                                if (AtyUtils.isStringNotEmpty(consultOrders1.getZanFlag())) {
                                    consultOrders1.setZanFlag(consultOrders1.getZanFlag().equals("Y") ? "N" : "Y");
                                    Integer zanFlagS = consultOrders1.getZanFlag().equals("Y") ? zanCount + 1 : zanCount - 1;
                                    consultOrders1.setZanCount(zanFlagS);
                                } else {
                                    consultOrders1.setZanFlag("Y");
                                    Integer zanFlagS = zanCount + 1;
                                    consultOrders1.setZanCount(zanFlagS);
                                }
                            }
                        }
                    }
                    squareListAdapter.notifyDataSetChanged();
                    break;
            }
        });

        // Hot sort: sends "2", reloads from page one, then highlights this button and resets the
        // other to black.
        tvHot.setOnClickListener(view -> {
            sortBy = "2";
            ShowLoading();
            reFresh();
            tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));


        });
        // New sort: sends "1", with the same reload and the mirror color swap.
        tvNew.setOnClickListener(view -> {
            ShowLoading();
            sortBy = "1";
            reFresh();
            tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reFresh();
            // The refresh animation stops after a fixed 1000 ms, not when the reply arrives.
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page index is raised before the request, so the reply is appended by addData as
            // the next page.
            pageNum++;
            subcorticalList();
            binding.refreshLayout.finishLoadMore(1000);

        });
    }

    /**
     * Clears the rows before requesting, because the list reply is always appended; without the
     * clear, page one would be added after the old rows.
     */
    public void reFresh() {
        pageNum = 1;
        squareListAdapter.getData().clear();
        squareListAdapter.notifyDataSetChanged();
        subcorticalList();
    }

    /**
     * Builds the list query from the shared fields with a page size of 10; the reply comes back
     * tagged with this URL.
     */
    public void subcorticalList() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryMemberId", Global.getUserId());
        map.put("consultCategoryId", consultCategoryId);
        map.put("sortBy", sortBy);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("suceWenti", suceWenti);
        requestData("https://api.example/prod-api/api/sucearticle/guangchanglist", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag is the request URL, so each case must match the URL string passed to requestData
        // exactly.
        switch (mTAG) {
            case "https://api.example/prod-api/api/sucearticle/guangchanglist":
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
                // total counts matches over all pages and is written into the header text, for
                // example 37 gives the allsquare string formatted with "37".
                int total = jsonObject.getInteger("total");
                tvAllSize.setText(String.format(getString(R.string.allsquare), total + ""));
                ArrayList<SquareModel> beans = JsonUtils.parseJson(data, SquareModel.class);
                squareListAdapter.addData(beans);
                // The empty view is only set when no rows are present after appending, which means
                // an empty first page.
                if (squareListAdapter.getData().size() == 0) {
                    squareListAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/consultcategory/list":
                oneClassBeans = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // The first category becomes the default filter; the list is loaded before the
                // tabs are built.
                consultCategoryId = oneClassBeans.get(0).getConsultCategoryId();
                reFresh();
                addTab();
                break;
            case "https://api.example/prod-api/api/sucearticle/unLockSuceWenti":
                ToastUtils.show(getString(R.string.reward5));
                break;
        }
    }
}
