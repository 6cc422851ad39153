/*
 * Shows one consult category's paged square list under a header, and lets the user re-sort it,
 * filter it by title, unlock a question and toggle a like. initData reads the category id that
 * newInstance stored in the arguments and sets up the adapter and header, so it must run before
 * reFresh or any listener can work. Every load goes through subcorticalList, which sends the
 * current category, sortBy, pageNum and suceWenti. httpReturnSucceed appends each returned page
 * and updates the total count. Unlock and like changes are written into the adapter's loaded items
 * as soon as the request is sent, without waiting for the reply.
 */
package com.valtedor.fortune.fragment.fragment4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment4.SquareListAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.databinding.LayoutListBinding;
import com.valtedor.fortune.dialog.SecretlyDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Square list of one consult category, sortable by newest or hottest.
 */
public class SquareChildFragment extends BaseFragment<LayoutListBinding> {

    /**
     * Category id read from the fragment arguments in initData. It is sent with every list request
     * and checked against an order's category before the unlock dialog opens.
     */
    private String consultCategoryId;
    /**
     * Page number, starting at 1. Both reFresh overloads reset it to 1, and each load-more raises
     * it by one.
     */
    private int pageNum = 1;
    /**
     * Sort key sent to the server. It starts at "1", becomes "1" when tvNew is tapped and "2" when
     * tvHot is tapped.
     */
    private String sortBy = "1";
    private SquareListAdapter squareListAdapter;

    /**
     * Title filter sent as suceTitle. It stays empty until reFresh(String) sets it, and is then
     * reused for later pages and plain refreshes.
     */
    private String suceWenti = "";

    private View headView;
    private TextView tvAllSize, tvNew, tvHot;


    /**
     * Stores the id under the same key initData reads back, so instances should be created here
     * for initData to find its arguments.
     */
    public static SquareChildFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString("consultCategoryId", path);
        SquareChildFragment square2Fragment = new SquareChildFragment();
        square2Fragment.setArguments(args);
        return square2Fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutListBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        consultCategoryId = getArguments().getString("consultCategoryId");
        // The header is inflated without a parent and given to the adapter, which shows it above
        // the list rows.
        headView = View.inflate(mContext, R.layout.layout_header_square_child, null);
        tvAllSize = headView.findViewById(R.id.tvAllSize);
        tvNew = headView.findViewById(R.id.tvNew);
        tvHot = headView.findViewById(R.id.tvHot);

        squareListAdapter = new SquareListAdapter(R.layout.item_suce, new ArrayList<>());
        squareListAdapter.setUiSize(1);
        squareListAdapter.addHeaderView(headView);
        squareListAdapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    protected void initListener() {
        // The adapter passes a type string and the tapped order. "1" asks to unlock the order's
        // question, "2" toggles its like, and any other type does nothing.
        squareListAdapter.setOnValueTimeOk((type, item) -> {
            ConsultOrders consultOrders = (ConsultOrders) item;
            switch (type) {
                case "1":
                    // The unlock dialog only opens for orders that belong to this fragment's
                    // category.
                    if (consultOrders.getConsultCategoryId().equals(consultCategoryId)) {
                        SecretlyDialog.Builder builder = new SecretlyDialog.Builder(mContext);
                        builder.setOnitemchildClicke((view, bean, position) -> {
                            // When loginStata reports false, the handler returns before sending
                            // anything, and the dialog stays open.
                            if (!MyApp.getInstance().loginStata()) {
                                return;
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("memberId", Global.getUserId());
                            map.put("consultOrderId", consultOrders.getConsultOrderId());
                            requestData("https://api.example/prod-api/api/sucearticle/unLockSuceWenti", map, ApiType.POST);
                            builder.dismiss();

                            // Finds every loaded copy of this order by consultOrderId across all
                            // square groups and marks it unlocked right away, not when the server
                            // replies.
                            for (SquareModel squareModel : squareListAdapter.getData()) {
                                for (ConsultOrders consultOrders1 : squareModel.getConsultOrders()) {
                                    if (consultOrders1.getConsultOrderId() == consultOrders.getConsultOrderId()) {
                                        consultOrders1.setUnLock("Y");
                                    }
                                }
                            }
                            squareListAdapter.notifyDataSetChanged();

                        });
                        builder.show();
                        builder.setTitleNum(consultOrders.getFubiPrice(), consultOrders.getTeacherReplyType());
                    }
                    break;
                case "2":
                    if (!MyApp.getInstance().loginStata()) {
                        return;
                    }
                    // The like request starts from NetUrl's header map instead of an empty map.
                    Map<String, Object> map2 = NetUrl.getHeaderMap();
                    map2.put("consultOrderId", consultOrders.getConsultOrderId());
                    requestData("https://api.example/prod-api/api/consultzan/updateZan", map2, ApiType.POST);

                    // Uses the same matching as unlocking, so each loaded copy of the order gets
                    // its flag and count changed locally.
                    for (SquareModel squareModel : squareListAdapter.getData()) {
                        for (ConsultOrders orders : squareModel.getConsultOrders()) {
                            if (orders.getConsultOrderId() == consultOrders.getConsultOrderId()) {
                                Integer zanCount = orders.getZanCount();
                                LogUtils.i("zanCount====" + zanCount);

                                // When isStringNotEmpty reports true, the flag flips and the count
                                // follows it. For example, Y with 5 becomes N with 4, and N with 5
                                // becomes Y with 6. Otherwise the flag is forced to Y and the
                                // count rises by one.
                                if (AtyUtils.isStringNotEmpty(orders.getZanFlag())) {
                                    orders.setZanFlag(orders.getZanFlag().equals("Y") ? "N" : "Y");
                                    zanCount = orders.getZanFlag().equals("Y") ? zanCount + 1 : zanCount - 1;
                                    orders.setZanCount(zanCount);
                                } else {
                                    orders.setZanFlag("Y");
                                    orders.setZanCount(zanCount + 1);
                                }
                            }
                        }
                    }
                    squareListAdapter.notifyDataSetChanged();
                    break;
            }
        });


        // Switching to hot shows the loading state, reloads from page 1 with the current title
        // filter, and moves the theme colour from tvNew to tvHot.
        tvHot.setOnClickListener(v -> {
            sortBy = "2";
            ShowLoading();
            reFresh();
            tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        });

        // Mirror of the hot handler: it sets sort "1" and moves the highlight back to tvNew.
        tvNew.setOnClickListener(v -> {
            ShowLoading();
            sortBy = "1";
            reFresh();
            tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reFresh();
            // The pull animation is closed after a fixed one-second delay, whether or not the
            // response has arrived.
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more only raises pageNum and sends a request; httpReturnSucceed appends the new
            // page.
            pageNum++;
            subcorticalList();
            binding.refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Returns quietly if initData has not created the adapter yet. Otherwise it empties the list
     * and reloads page 1, keeping the current sortBy and suceWenti.
     */
    public void reFresh() {
        if (squareListAdapter == null) {
            return;
        }
        pageNum = 1;
        squareListAdapter.getData().clear();
        squareListAdapter.notifyDataSetChanged();
        subcorticalList();
    }

    public void reFresh(String suceWenti) {
        // The filter is saved before the adapter check, so a later load still uses it even when
        // this call returns early.
        this.suceWenti = suceWenti;
        if (squareListAdapter == null) {
            return;
        }
        ShowLoading();
        pageNum = 1;
        squareListAdapter.getData().clear();
        squareListAdapter.notifyDataSetChanged();
        subcorticalList();
    }

    @Override
    protected void setData() {
        super.setData();
        subcorticalList();
    }

    /**
     * Builds the list query with a fixed pageSize of 10, so pageNum 3 asks for items 21 to 30 in
     * the server's order.
     */
    public void subcorticalList() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryMemberId", Global.getUserId());
        map.put("consultCategoryId", consultCategoryId);
        map.put("sortBy", sortBy);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("suceTitle", suceWenti);
        requestData("https://api.example/prod-api/api/sucearticle/guangchanglist", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/sucearticle/guangchanglist":
                // The header shows the response's total field, which does not depend on how many
                // pages have been loaded.
                int total = JSON.parseObject(data).getInteger("total");
                tvAllSize.setText(String.format(getString(R.string.allsquare), total + ""));

                ArrayList<SquareModel> listData = JsonUtils.parseJson(data, SquareModel.class);
                // addData appends, so pages pile up until a reFresh clears the list.
                squareListAdapter.addData(listData);

                // The empty view is set only when nothing is loaded at all, for example when page
                // 1 comes back with no items.
                if (squareListAdapter.getData().size() == 0) {
                    squareListAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/sucearticle/unLockSuceWenti":
                // The unlock reply only shows a toast; the order was already marked unlocked when
                // the dialog was confirmed.
                ToastUtils.show(getString(R.string.reward5));
                break;
        }
    }

}
