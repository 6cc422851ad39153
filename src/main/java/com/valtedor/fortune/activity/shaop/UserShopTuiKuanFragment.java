/*
 * Lists the member's after-sale refund orders for one status filter, with pages of 10 appended on
 * load-more. Each row's button branches on the order's integer productRefundStatus to withdraw the
 * refund, submit a return shipment's tracking number and carrier, or open the refund details.
 * Replies come back through httpReturnSucceed keyed by URL: list pages are appended, and action
 * replies show a success toast and then reload from page 1 through Refresh.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ShopShouHouOrderAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.dialog.GoodsOrderDanHaoDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Unlike the order-list fragment, this one extends BaseFragment, so there is no payment handling
 * and no tapped-row position to keep.
 */
@BindEventBus
public class UserShopTuiKuanFragment extends BaseFragment<LayoutOrderfragmentBinding> {
    /**
     * Status filter taken from the "type" argument and sent with every list request.
     */
    private String productStatus;

    /**
     * initData reads the filter from the "type" key, so an instance made without this factory has
     * null arguments and fails in initData.
     */
    public static UserShopTuiKuanFragment newInstance(String type) {
        UserShopTuiKuanFragment fragment = new UserShopTuiKuanFragment();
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
        super.setData();
        consultorderList();
    }

    /**
     * 1-based page to fetch next; load-more raises it and Refresh resets it to 1.
     */
    private int pageNum = 1;

    private ShopShouHouOrderAdapter myadapter;

    @Override
    protected void initData() {
        productStatus = getArguments().getString("type");
        myadapter = new ShopShouHouOrderAdapter(R.layout.item_user_goods_order, new ArrayList<>());

        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
        // Unlike the order list, a row tap passes only the order id string to the refund detail
        // screen.
        myadapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, TuiKuanOrderNewActivity.class).putExtra("orderId", myadapter.getData().get(position).getProductOrderId())));
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The model is read once at tap time and captured by the dialog callbacks below, so
            // they act on this order even if the rows change later.
            GoodsOrderModel item = myadapter.getItem(position);
            if (view.getId() == R.id.btGo) {
                Map<String, Object> map = new HashMap<>();
                // Refund statuses without a case, such as 0, make the button do nothing.
                int refundStatus = item.getProductRefundStatus();
                switch (refundStatus) {
                    // Status 1 withdraws the refund request, but only after the confirm dialog.
                    case 1:
                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.chexiaotuikuan)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(dialog -> {
                                    map.put("productOrderId", item.getProductOrderId());
                                    requestData("https://api.shop.example/prod-api/api/productorder/cancelRefundOrder", map, ApiType.POST);
                                }).show();
                        break;
                    // Status 3 opens a bottom dialog for the return shipment's tracking number and
                    // carrier.
                    case 3:

                        GoodsOrderDanHaoDialog.Builder builder = new GoodsOrderDanHaoDialog.Builder(mActivity);
                        builder.setGravity(Gravity.BOTTOM);
                        builder.setonValueTimeOk((content, name) -> {
                            // Both fields must be non-empty before the request is sent; otherwise
                            // the dialog stays open and nothing is sent.
                            if (AtyUtils.isStringNotEmpty(content) && AtyUtils.isStringNotEmpty((String) name)) {
                                map.put("productOrderId", item.getProductOrderId());
                                map.put("productRefundExpressno", content);
                                map.put("productRefundExpressCompany", name);
                                requestData("https://api.shop.example/prod-api/api/productorder/goRefundOrder", map, ApiType.POST);
                                builder.dismiss();
                            }


                        });
                        builder.show();
                        break;
                    // Statuses 2, 4 and 5 open the refund detail screen, the same as a row tap.
                    case 2:
                    case 4:
                    case 5:
                        ActivityUtils.startActivity(new Intent(mContext, TuiKuanOrderNewActivity.class).putExtra("orderId", item.getProductOrderId()));
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reloads from page 1 and ends the indicator with a fixed 1000 ms
        // argument, not on the reply.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            Refresh();
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request so the reply is appended as the next page.
            pageNum++;
            consultorderList();
            binding.refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * The query has the same fields as the order list: user id, empty teacherId, status filter,
     * page number and a page size of 10.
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
            case "https://api.shop.example/prod-api/api/productorder/list":
                List<GoodsOrderModel> list = JsonUtils.parseJson(result, GoodsOrderModel.class);
                // No status is filtered out here; the whole page is appended.
                myadapter.addData(list);
                if (myadapter.getData().isEmpty()) {
                    // The empty view appears only when no rows remain after the append.
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            // Each action reply shows a success toast and then rebuilds the list from page 1.
            case "https://api.shop.example/prod-api/api/productorder/cancelRefundOrder":
            case "https://api.shop.example/prod-api/api/productorder/memberFinishOrder":
            case "https://api.shop.example/prod-api/api/productorder/goRefundOrder":
                ToastUtils.show(R.string.http_success);
                Refresh();
                break;
        }
    }

    /**
     * Runs on the posting thread and reloads only for the exact shared refresh message text that
     * the order-list fragment also handles.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null && AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("刷新商品订单列表")) {
            Refresh();
        }
    }

    /**
     * Rows are cleared and the page reset before fetching so page 1 is not added after old rows;
     * unlike the order list, no loading indicator is shown.
     */
    public void Refresh() {
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }
}
