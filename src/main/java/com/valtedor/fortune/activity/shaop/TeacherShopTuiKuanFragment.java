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
import com.valtedor.fortune.dialog.GoodsOrderTuiKuanOkDialog;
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
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款
 */

@BindEventBus
public class TeacherShopTuiKuanFragment extends BaseFragment<LayoutOrderfragmentBinding> {

    private ShopShouHouOrderAdapter myadapter;

    private String productStatus;

    private int pageNum = 1;

    /**
     * newInstance is the only place that sets the "type" argument. initData reads it into
     * productStatus, which goes out as the productStatus filter on every list request.
     */
    public static TeacherShopTuiKuanFragment newInstance(String typex) {

        Bundle args = new Bundle();
        args.putString("type" , typex);
        TeacherShopTuiKuanFragment fragment = new TeacherShopTuiKuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        return LayoutOrderfragmentBinding.inflate(layoutInflater);
    }

    @Override
    protected void setData() {
        super.setData();

        // This first page load runs after initData has built the adapter, because the list
        // response is appended to that adapter.
        consultorderList();
    }

    @Override
    protected void initData() {
        // getArguments() is non-null only when the fragment was created through newInstance.
        productStatus = getArguments().getString("type");
        myadapter = new ShopShouHouOrderAdapter(R.layout.item_user_goods_order , new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);

        // The detail screen reads "orderId" with getIntExtra and a default of 0.
        myadapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext , TuiKuanOrderNewActivity.class).putExtra("orderId" , myadapter.getData().get(position).getProductOrderId())));

        myadapter.setOnItemChildClickListener((adapter, view, position) -> {

            GoodsOrderModel goodsModel = myadapter.getItem(position);

            int id = view.getId();

            if (id == R.id.btGo) {

                    // One map is made per button click and captured by the dialog callbacks below,
                    // so repeated confirms in the same dialog overwrite the same keys.
                    Map<String , Object> map = new HashMap<>();

                    // The refund status picks the action. 1 opens the approve dialog, which asks
                    // for a return address. 2 and 3 only open the detail screen. 4 asks for
                    // confirmation and then finishes the refund. Any other value does nothing.
                    switch (goodsModel.getProductRefundStatus()){

                        case 1:

                            GoodsOrderTuiKuanOkDialog.Builder builder = new GoodsOrderTuiKuanOkDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setTitleHint(getString(R.string.tongyi) , getString(R.string.shouhuodizhi));

            builder.setonValueTimeOk((object, o) -> {

                // The request is sent and the dialog closed only when the entered text passes this
                // check; otherwise the dialog stays open.
                if (AtyUtils.isStringNotEmpty(object)){

                    map.put("productOrderId" , goodsModel.getProductOrderId());
                    map.put("productRefundAddress" , object);

                    requestData("https://api.shop.example/prod-api/api/productorder/passRefundOrder" , map , ApiType.POST);
                    builder.dismiss();

                }

            });
            builder.show();

                            break;

                        case 2:
                        case 3:

                            ActivityUtils.startActivity(new Intent(mContext , TuiKuanOrderNewActivity.class).putExtra("orderId" , goodsModel.getProductOrderId()));

                            break;

                        case 4:

                            MessageDialog.Builder ms = new MessageDialog.Builder(mContext);
                                ms.setMessage(R.string.qianshou1)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(dialog -> {

                                    map.put("productOrderId" , goodsModel.getProductOrderId());
                                    requestData("https://api.shop.example/prod-api/api/productorder/finishRefundOrder" , map , ApiType.POST);

                                })
                                .show();

                            break;

                    }

            } else if (id == R.id.btn_cancel) {

                    Map<String , Object> qm = new HashMap<>();

                    // Rejecting is offered only for status 1; for other statuses this button does
                    // nothing.
                    if (goodsModel.getProductRefundStatus() == 1){

                        GoodsOrderTuiKuanOkDialog.Builder builder1 = new GoodsOrderTuiKuanOkDialog.Builder(mActivity);
                        builder1.setGravity(Gravity.BOTTOM);
                        builder1.setTitleHint(getString(R.string.jujue) , getString(R.string.shouhuodizhi1));

                        builder1.setonValueTimeOk((object, o) -> {

                            // The entered text is sent as productRefundFeedback, the reason shown
                            // to the member.
                            if (AtyUtils.isStringNotEmpty(object)){

                                qm.put("productOrderId" , goodsModel.getProductOrderId());
                                qm.put("productRefundFeedback" , object);

                                requestData("https://api.shop.example/prod-api/api/productorder/refuseRefundOrder" , qm , ApiType.POST);
                                builder1.dismiss();

                            }

                        });
                        builder1.show();

                    }

            }

        });

    }

    @Override
    protected void initListener() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            Refresh();
            // The spinner stops after a fixed 1000 ms, not when the response arrives.
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is advanced before the request, and the response is appended to what is
            // already shown.
            pageNum++;
            consultorderList();
            binding.refreshLayout.finishLoadMore(1000);
        });

    }
//请求商品订单列表
    public void consultorderList() {
        Map<String, Object> map = new HashMap<>();
        // memberId is empty and teacherId is set, so the list is scoped to the logged-in teacher.
        // With pageSize 10, pageNum 3 returns items 21 to 30.
        map.put("memberId", "");
        map.put("teacherId", Global.getUserId());
        map.put("productStatus", productStatus);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        requestData("https://api.shop.example/prod-api/api/productorder/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String response, String mTAG) {
        super.httpReturnSucceed(response, mTAG);

        switch (mTAG) {
//获取商品列表地址
            case "https://api.shop.example/prod-api/api/productorder/list":

                ArrayList<GoodsOrderModel> list = JsonUtils.parseJson(response, GoodsOrderModel.class);

                // addData appends, so a full reload depends on Refresh clearing the data first.
                // The empty view is set only when nothing is shown after the append.
                myadapter.addData(list);
                if (myadapter.getData().isEmpty()) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
//请求拒绝订单
            case "https://api.shop.example/prod-api/api/productorder/refuseRefundOrder":

                // Every successful refund action reloads from page 1, so the changed order moves
                // to its new status.
                ToastUtils.show(R.string.http_success);
                Refresh();
                break;

            case "https://api.shop.example/prod-api/api/productorder/passRefundOrder":

                ToastUtils.show(R.string.http_success);
                Refresh();
                break;

            case "https://api.shop.example/prod-api/api/productorder/memberFinishOrder":
            case "https://api.shop.example/prod-api/api/productorder/finishRefundOrder":

                ToastUtils.show(R.string.http_success);
                Refresh();
                break;


        }

    }

    /**
     * POSTING runs this handler on whichever thread posts the event. Refresh touches the adapter,
     * so the event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {

                switch (event.getMessage()){
//刷新商品订单列表
                    case "刷新商品订单列表":

                        // TuiKuanOrderNewActivity posts this same message after a refund is
                        // cancelled or a payment succeeds.
                        Refresh();

                        break;

                }

            }
        }

    }

    public void Refresh(){
        // The data is cleared and pageNum reset before the reload, so the page 1 response replaces
        // the list instead of being added to it.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

}
