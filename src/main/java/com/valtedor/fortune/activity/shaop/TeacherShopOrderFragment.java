/*
 * One tab of a teacher's order list, filtered by the status string passed to newInstance, with
 * paging, per-order action buttons and reloads after shipment or payment. consultorderList
 * requests a page of orders with the current member as teacher. httpReturnSucceed appends the
 * results, leaving out orders with status "5", reloads after a shipment is confirmed, and hands
 * any other response to the payment handler. httpPosition records which row started the last
 * action, so that handler can read that order's pay type. Refresh clears the list and restarts at
 * page 1; payment callbacks and an EventBus message also trigger it.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.ShopOrderAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TeacherShopOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {

    private ShopOrderAdapter myadapter;
    private int pageNum = 1;

    /**
     * The status travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment; the all-orders tab passes "".
     */
    public static TeacherShopOrderFragment newInstance(String type) {
        TeacherShopOrderFragment fragment = new TeacherShopOrderFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private String productStatus;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    @Override
    protected void setData() {
        super.setData();
        // The first page is requested from setData, after the base class setup in super.setData.
        consultorderList();
    }


    private int httpPosition = -1;

    @Override
    protected void initData() {


        // consultorderList sends this value unchanged, including "".
        productStatus = getArguments().getString("type");


        myadapter = new ShopOrderAdapter(R.layout.item_user_goods_order, new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);

        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // The "orderId" extra carries the whole GoodsOrderModel from the row, not only its id.
            ActivityUtils.startActivity(new Intent(mContext, GoodsOrderNewActivity.class).putExtra("orderId", myadapter.getData().get(position)));

        });

        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btGo:
                    // This is stored before any request, so the default branch of
                    // httpReturnSucceed can look up this row's pay type.
                    httpPosition = position;
                    Map map = new HashMap();
                    // The status must be a numeric string or parseInt throws; statuses 0, 1, 3 and
                    // 4 open the order detail, 2 asks for shipment confirmation, and any other
                    // value does nothing.
                    switch (Integer.parseInt(myadapter.getData().get(position).getProductStatus())) {
                        case 0:
                        case 1:
                            ActivityUtils.startActivity(new Intent(mContext, GoodsOrderNewActivity.class).putExtra("orderId", myadapter.getData().get(position)));
                            break;
                        case 2:
//                            确认发货
                            new MessageDialog.Builder(mContext)
                                    .setMessage(R.string.teacherfahuo)
                                    .setCancel(R.string.txt_cancel)
                                    .setConfirm(R.string.txt_confirm)
                                    .setListener(dialog -> {

                                        // The order id is put into map and the shipment posted
                                        // only after the dialog is confirmed; the response then
                                        // triggers Refresh.
                                        map.put("productOrderId", myadapter.getData().get(position).getProductOrderId());
                                        requestData("https://api.shop.example/prod-api/api/productorder/teacherSendOrder", map, ApiType.POST);

                                    }).show();

                            break;
                        case 3:
                        case 4:
                            ActivityUtils.startActivity(new Intent(mContext, GoodsOrderNewActivity.class).putExtra("orderId", myadapter.getData().get(position)));
                            break;
                    }

                    break;

                case R.id.btn_cancel:
                    httpPosition = position;
                    // The cancel request is sent only for status 0; for any other status the
                    // button does nothing.
                    if (Integer.parseInt(myadapter.getData().get(position).getProductStatus()) == 0) {
                        Map<String, Object> cancelMap = new HashMap<>();
                        cancelMap.put("productOrderId", myadapter.getData().get(position).getProductOrderId());
                        // This tag has no case in httpReturnSucceed, so its response goes to the
                        // default branch with the pay type of the order at httpPosition.
                        requestData("https://api.shop.example/prod-api/api/productorder/memberCancelOrder", cancelMap, ApiType.POST);
                    }
                    break;
            }
        });

    }

    @Override
    protected void initListener() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator is finished with a fixed delay argument of 1000 before the reload,
            // whatever the response does.
            binding.refreshLayout.finishRefresh(1000);
            Refresh();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // The counter goes up before the request, so the next server page is appended after
            // the rows already shown.
            pageNum++;
            consultorderList();
        });

    }


    public void consultorderList() {


        Map map = new HashMap();

        // The list is requested with an empty memberId and the current user's member id as
        // teacherId.
        map.put("memberId", "");
        map.put("teacherId", Global.userData.getMemberId());
        map.put("productStatus", productStatus);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.shop.example/prod-api/api/productorder/list", map, ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String mResult, String mTAG) {
        super.httpReturnSucceed(mResult, mTAG);
        switch (mTAG) {

            case "https://api.shop.example/prod-api/api/productorder/list":
                ArrayList<GoodsOrderModel> orderModels = JsonUtils.parseJson(mResult, GoodsOrderModel.class);
                // Filtering happens after paging, so a page of 10 rows with 3 of status "5" adds
                // only 7, and pageNum still counts server pages.
                List<GoodsOrderModel> filter = orderModels.stream()
                        .filter(s -> !s.getProductStatus().equals("5"))
                        .collect(Collectors.toList());
                myadapter.addData(filter);
                // The empty view is set only when no rows have been added on any page so far.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }

                break;
            case "https://api.shop.example/prod-api/api/productorder/teacherSendOrder":
                // A confirmed shipment reloads the whole list from page 1 instead of editing the
                // row in place.
                Refresh();
                break;
            default:
                // Every other tag, such as the cancel request, lands here, so httpPosition must
                // point at a row that is still in the list.
                httpPayReturnSucceed(mResult, mTAG, myadapter.getData().get(httpPosition).getProductPayType());
                break;

        }
    }

    public void Refresh() {
        // Clearing before pageNum is reset keeps page 1 from being appended after stale rows.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }


    @Override
    public void aliPayV2Success() {

        // A successful Alipay payment and a successful WeChat payment both reload the list from
        // page 1.
        Refresh();
    }


    @Override
    public void payWxSuccess() {

        Refresh();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null && AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            String message = messageEvent.getMessage();
            // Only this exact message text triggers a reload; any other non-empty message is
            // ignored.
            if (message.equals("刷新商品订单列表")) {
                Refresh();
            }

        }
    }
}
