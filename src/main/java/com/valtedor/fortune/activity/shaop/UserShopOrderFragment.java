/*
 * Shows the signed-in member's product orders for one status filter, loaded 10 per page and
 * appended to a list. Each row's buttons branch on the order's numeric productStatus to resume
 * payment, confirm receipt, open details or review, cancel, or request a refund. Every network
 * reply comes back through httpReturnSucceed keyed by its URL: list pages are appended, order
 * actions reload the list from page 1, and any other reply is handed to the payment flow. pageNum
 * and httpPosition are shared between the click handlers, the load-more listener and the response
 * handler, and Refresh resets both the rows and the page.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.ShopOrderAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.dialog.GoodsOrderTuiKuanDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Payment replies go through PayBaseFragment's httpPayReturnSucceed, and its two success
 * callbacks, overridden below, only reload the list.
 */
@BindEventBus
public class UserShopOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    /**
     * Status filter read from the "type" argument in initData and sent unchanged with every list
     * request.
     */
    private String productStatus;

    /**
     * initData reads the status back from the "type" key, so the fragment must be built through
     * this factory; without arguments getArguments() is null and initData throws.
     */
    public static UserShopOrderFragment newInstance(String type) {
        UserShopOrderFragment fragment = new UserShopOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    @Override
    protected void setData() {
        // After the base setup, the first page is requested with the current pageNum, which starts
        // at 1.
        super.setData();
        consultorderList();
    }

    /**
     * pageNum is the 1-based page to fetch next, raised by load-more and reset to 1 by Refresh;
     * httpPosition is the row whose button was last tapped, -1 until a tap, and the default branch
     * of httpReturnSucceed reads that row's pay type.
     */
    private int pageNum = 1, httpPosition = -1;

    private ShopOrderAdapter myadapter;

    @Override
    protected void initData() {
        productStatus = getArguments().getString("type");
        // The adapter starts empty, and each list response is appended to its data by addData.
        myadapter = new ShopOrderAdapter(R.layout.item_user_goods_order, new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
        // Tapping a row passes the whole order model under the "orderId" key; the Serializable
        // cast throws at runtime if the model does not implement it.
        myadapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, GoodsOrderNewActivity.class).putExtra("orderId", (Serializable) myadapter.getData().get(position))));
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btGo) {
                // The position is saved before any request so the continueToPay reply, which
                // reaches the default branch, can find this row's pay type.
                httpPosition = position;
                Map<String, Object> map = new HashMap<>();
                // The status string must parse as an int or this throws NumberFormatException;
                // statuses without a case do nothing.
                int status = Integer.parseInt(myadapter.getData().get(position).getProductStatus());
                switch (status) {
                    case 0:
                        map.put("productOrderId", myadapter.getData().get(position).getProductOrderId());
                        // The continueToPay URL has no case of its own in httpReturnSucceed, so
                        // its reply goes to httpPayReturnSucceed.
                        requestData("https://api.shop.example/prod-api/api/productorder/continueToPay", map, ApiType.POST);
                        break;
                    // Statuses 1 and 2 open the same detail screen as tapping the row.
                    case 1:
                    case 2:
                        ActivityUtils.startActivity(new Intent(mContext, GoodsOrderNewActivity.class).putExtra("orderId", (Serializable) myadapter.getData().get(position)));
                        break;
                    // Status 3 sends memberFinishOrder only after the user confirms the dialog;
                    // its reply reloads the list.
                    case 3:
                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.teachershouhuo)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(dialog -> {
                                    map.put("productOrderId", myadapter.getData().get(position).getProductOrderId());
                                    requestData("https://api.shop.example/prod-api/api/productorder/memberFinishOrder", map, ApiType.POST);
                                }).show();
                        break;
                    case 4:
                        // Status 4 opens the review screen with just the order id when
                        // evaluateFlag is null or "N"; any other flag, for example "Y", opens the
                        // detail screen instead.
                        String evaluateFlag = myadapter.getData().get(position).getEvaluateFlag();
                        if (evaluateFlag == null || evaluateFlag.equals("N")) {
                            ActivityUtils.startActivity(new Intent(mContext, GoodsPingJiaActivity.class).putExtra("orderId", myadapter.getData().get(position).getProductOrderId()));
                        } else {
                            ActivityUtils.startActivity(new Intent(mContext, GoodsOrderNewActivity.class).putExtra("orderId", (Serializable) myadapter.getData().get(position)));
                        }
                        break;
                }
            } else if (view.getId() == R.id.btn_cancel) {
                // The cancel button records the row too, though the cancel and refund replies are
                // handled by their own cases and never read it.
                httpPosition = position;
                int status = Integer.parseInt(myadapter.getData().get(position).getProductStatus());
                switch (status) {
                    // Status 0 cancels the unpaid order only once the dialog is confirmed.
                    case 0:
                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.cansleorde)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(dialog -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("productOrderId", myadapter.getData().get(position).getProductOrderId());
                                    requestData("https://api.shop.example/prod-api/api/productorder/memberCancelOrder", map, ApiType.POST);
                                    // The success handler reloads the list from page 1.
                                }).show();
                        break;
                    // Status 3 needs two steps: confirming the first dialog opens a bottom refund
                    // dialog, and a refund is requested only when a non-empty reason is entered;
                    // an empty reason leaves that dialog open and sends nothing.
                    case 3:

                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.ordertuikuan1)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(dialog -> {
                                    GoodsOrderTuiKuanDialog.Builder builder = new GoodsOrderTuiKuanDialog.Builder(getActivity());
                                    builder.setGravity(Gravity.BOTTOM);
                                    builder.setonValueTimeOk((content, name) -> {
                                        if (AtyUtils.isStringNotEmpty(content)) {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("productRefundReason", content);
                                            map.put("productOrderId", myadapter.getItem(position).getProductOrderId());
                                            requestData("https://api.shop.example/prod-api/api/productorder/applyRefundOrder", map, ApiType.POST);
                                            builder.dismiss();
                                        }
                                    });
                                    builder.show();

                                }).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh clears the rows and fetches page 1; the indicator is ended with a fixed
        // 1000 ms argument, not when the response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            Refresh();
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number rises before the request, so the response becomes the next page
            // appended after the current rows.
            pageNum++;
            consultorderList();
            binding.refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Builds the list query from the stored user id, an empty teacherId, the status filter and the
     * current page, with 10 orders per page.
     */
    public void consultorderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        map.put("teacherId", "");
        map.put("productStatus", productStatus);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.shop.example/prod-api/api/productorder/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            // Orders with status "5" are dropped before they are appended: a page of 10 with two
            // such orders adds 8 rows.
            case "https://api.shop.example/prod-api/api/productorder/list":
                List<GoodsOrderModel> list = JsonUtils.parseJson(result, GoodsOrderModel.class);
                // orders with status "5" are left out of this list
                List<GoodsOrderModel> resultList = list.stream().filter(e -> !e.getProductStatus().equals("5")).collect(Collectors.toList());
                myadapter.addData(resultList);
                // The empty view is set only when the adapter holds no rows after the append, not
                // merely when this page was empty.
                if (myadapter.getData().isEmpty()) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            // All three order actions change the order's state, so their replies rebuild the list
            // from page 1.
            case "https://api.shop.example/prod-api/api/productorder/memberCancelOrder":
            case "https://api.shop.example/prod-api/api/productorder/applyRefundOrder":
            case "https://api.shop.example/prod-api/api/productorder/memberFinishOrder":
                Refresh();
                break;
            // Any other tag is treated as a payment reply and uses the pay type of the order at
            // httpPosition.
            default:
                httpPayReturnSucceed(result, mTAG, myadapter.getData().get(httpPosition).getProductPayType());
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        Refresh();
    }

    @Override
    public void payWxSuccess() {
        Refresh();
    }

    /**
     * With ThreadMode.POSTING the handler runs on the thread that posts the event; only the exact
     * refresh message text triggers a reload, and the refund fragment listens for the same text.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null && AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("刷新商品订单列表")) {
            Refresh();
        }
    }

    /**
     * The rows are cleared and the page reset before the request, so page 1 is not appended after
     * stale rows; the loading indicator is shown first.
     */
    public void Refresh() {
        ShowLoading();
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }
}
