/*
 * Shows one goods order's details and offers actions that depend on its status, each sent to the
 * shop API as a request. The order model passed in the "orderId" extra fills the screen at once.
 * getOrderInfo then fetches fresh details, and the response replaces goodsOrderModel and reruns
 * setUi. Button handlers branch on productStatus and on whether a teacher is logged in, and send
 * pay, cancel, ship, finish or refund requests or open the review screen. A successful
 * state-changing response or a payment success posts a list-refresh MessageEvent and closes the
 * activity, and response tags not matched here go to the inherited httpPayReturnSucceed.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.databinding.LayoutGoodsordernewactivityBinding;
import com.valtedor.fortune.dialog.GoodsOrderTuiKuanDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GoodsOrderNewActivity extends PayBaseActivity<LayoutGoodsordernewactivityBinding> {

    /**
     * Holds the order, first from the intent and then from the getInfo response; click handlers
     * read its productStatus at click time, so actions follow the latest loaded status.
     */
    private GoodsOrderModel goodsOrderModel;
    /**
     * Sent as productOrderId in every request; it is set once from the intent model and is not
     * updated from the getInfo response.
     */
    private int orderId = 0;

    @Override
    protected void initdata() {
        // The "orderId" extra here is a whole serialized GoodsOrderModel, while
        // GoodsPingJiaActivity is started with an int under the same key.
        goodsOrderModel = (GoodsOrderModel) getIntent().getSerializableExtra("orderId");
        orderId = goodsOrderModel.getProductOrderId();
        LogUtils.i("ProductStatus----" + goodsOrderModel.getProductStatus());
        // The request is asynchronous, so setUi below first draws the passed-in model and the
        // getInfo response redraws it.
        getOrderInfo();

        if (goodsOrderModel != null) {
            setUi();
        }
    }

    @Override
    protected void setListener() {
        // btTuikuan takes two dialogs: a confirm MessageDialog, then a bottom
        // GoodsOrderTuiKuanDialog that collects a reason.
        binding.btTuikuan.setOnClickListener(v -> {
            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.ordertuikuan1)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    .setListener(dialog -> {
                        GoodsOrderTuiKuanDialog.Builder builder = new GoodsOrderTuiKuanDialog.Builder(mActivity);
                        builder.setGravity(Gravity.BOTTOM);
                        builder.setonValueTimeOk((reason, time) -> {
                            // An empty reason sends nothing and leaves the dialog open; the time
                            // argument of the callback is not used.
                            if (AtyUtils.isStringNotEmpty(reason)) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("productRefundReason", reason);
                                params.put("productOrderId", orderId);
                                requestData("https://api.shop.example/prod-api/api/productorder/applyRefundOrder", params, ApiType.POST);
                                // The dialog closes as soon as the request is queued; the outcome
                                // arrives in httpReturnSucceed, which finishes the screen on
                                // success.
                                builder.dismiss();
                            }
                        });
                        builder.show();
                    }).show();
        });

        binding.btnCancel.setOnClickListener(v -> {
            // parseInt throws NumberFormatException for a null or non-numeric status; cancelling
            // acts only for status 0, the only status for which setUi makes btnCancel visible.
            int status = Integer.parseInt(goodsOrderModel.getProductStatus());
            if (0 == status) {
                Map<String, Object> params = new HashMap<>();
                params.put("productOrderId", orderId);
                requestData("https://api.shop.example/prod-api/api/productorder/memberCancelOrder", params, ApiType.POST);
            }
        });


        binding.btGo.setOnClickListener(v -> {
            Map<String, Object> parms = new HashMap<>();
            // Example: status 3 opens a confirm dialog and on confirm sends memberFinishOrder;
            // status 1 and values outside 0, 2, 3, 4 do nothing.
            switch (Integer.parseInt(goodsOrderModel.getProductStatus())) {
                case 0:
                    parms.put("productOrderId", orderId);
                    requestData("https://api.shop.example/prod-api/api/productorder/continueToPay", parms, ApiType.POST);
                    break;
                case 2:

                    // A teacher must confirm in a dialog before teacherSendOrder is sent.
                    if (MyApp.getInstance().isLoginTeacher()) {
                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.teacherfahuo)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(dialog -> {
                                    // parms is created fresh on each click and captured by the
                                    // dialog listener, so separate clicks never share a map.
                                    parms.put("productOrderId", orderId);
                                    requestData("https://api.shop.example/prod-api/api/productorder/teacherSendOrder", parms, ApiType.POST);
                                }).show();

                    } else {
                        parms.put("productOrderId", orderId);
                        requestData("https://api.shop.example/prod-api/api/productorder/memberCancelOrder", parms, ApiType.POST);
                    }

                    break;
                case 3:
                    new MessageDialog.Builder(mContext)
                            .setMessage(R.string.teachershouhuo)
                            .setCancel(R.string.txt_cancel)
                            .setConfirm(R.string.txt_confirm)
                            .setListener(dialog -> {
                                parms.put("productOrderId", orderId);
                                requestData("https://api.shop.example/prod-api/api/productorder/memberFinishOrder", parms, ApiType.POST);
                            }).show();
                    break;

                case 4:
                    String evaluateFlag = goodsOrderModel.getEvaluateFlag();
                    // A null or "N" evaluateFlag is the same test setUi uses to show btGo with the
                    // pingjia label; any other flag makes the click do nothing.
                    if (evaluateFlag == null || evaluateFlag.equals("N")) {
                        // Passes orderId as an int extra, and this screen finishes so it is not
                        // left behind the review screen.
                        ActivityUtils.startActivity(new Intent(mContext,
                                GoodsPingJiaActivity.class).putExtra("orderId", orderId));
                        finish();
                    }
                    break;
            }
        });

    }

    public void getOrderInfo() {
        ShowLoading();
        Map<String, Object> parms = new HashMap<>();
        parms.put("productOrderId", orderId);
        // httpReturnSucceed matches this exact URL string as the response tag, so the two strings
        // must stay identical.
        requestData("https://api.shop.example/prod-api/api/productorder/getInfo", parms, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The four state-changing requests share one outcome: close the screen and broadcast the
        // refresh text to any subscriber.
        switch (mTAG) {
            case "https://api.shop.example/prod-api/api/productorder/memberCancelOrder":
            case "https://api.shop.example/prod-api/api/productorder/memberFinishOrder":
            case "https://api.shop.example/prod-api/api/productorder/teacherSendOrder":
            case "https://api.shop.example/prod-api/api/productorder/applyRefundOrder":
                finish();
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                break;
            case "https://api.shop.example/prod-api/api/productorder/getInfo":
                // The parsed model fully replaces the old one before the redraw; orderId keeps its
                // intent value.
                goodsOrderModel = JsonUtils.parseObject(data, GoodsOrderModel.class);
                setUi();
                break;
            default:
                // Unmatched tags, such as the continueToPay response, go to the payment handling
                // together with the order's productPayType.
                httpPayReturnSucceed(data, mTAG, goodsOrderModel.getProductPayType());
                break;
        }
    }


    /**
     * It is safe to call twice because btnCancel and btGo get explicit visibility for every status
     * from 0 to 4; btTuikuan is set only for non-teacher statuses 3 and 4 and otherwise keeps its
     * layout state.
     */
    public void setUi() {
        //加载店铺信息
        binding.goodsView.tvShopName.setText("店铺名称");
        //订单编号
        String orderNo = goodsOrderModel.getProductOrderNo() + "<font color=\"#333333\">"+"&nbsp;" + getString(R.string.copy) + "</font>";
        // Copies only the raw order number, without the appended copy label.
        binding.setNumber.setOnClickListener(v -> {
            Copy(goodsOrderModel.getProductOrderNo());
        });

        // Renders the order number, a non-breaking space, then the copy label in #333333.
        binding.setNumber.setRightText(Html.fromHtml(orderNo));
        //订单日期
        binding.setTime.setRightText(goodsOrderModel.getCreateTime());
        //订单总价
        binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductOrderPrice().doubleValue()));
        ///---抵用券
        binding.productCouponPrice.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductCouponPrice().doubleValue()));
        binding.productPayPrice.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductPayPrice()));

        //支付方式
        String payType = goodsOrderModel.getProductPayType();
        // A null payType makes the switch throw NullPointerException; values other than "1", "2"
        // and "3" leave the row text unchanged.
        switch (payType) {
            case "1":
                binding.productPayType.setRightText(R.string.alipay);
                break;
            case "2":
                binding.productPayType.setRightText(R.string.wxPay);
                break;
            case "3":
                binding.productPayType.setRightText(R.string.PayPal);
                break;
        }

        //商品列表
        GlideImageUtils.loadImage(goodsOrderModel.getProductOrderImg(), binding.goodsView.ivGoods);

        binding.goodsView.goodsTitle.setText(goodsOrderModel.getProductName());
        binding.goodsView.goodsPriceLine.setVisibility(View.GONE);
        binding.goodsView.goodsPrice.setText(AtyUtils.getMoneySize(goodsOrderModel.getProductOrderPrice().doubleValue()));


        //是否有优惠券
        if (goodsOrderModel.getCouponId() > 0) {
            binding.goodsView.tvJuan.setVisibility(View.VISIBLE);
        } else {
            binding.goodsView.tvJuan.setVisibility(View.GONE);
        }
        //配送信息
        binding.tvName.setText(goodsOrderModel.getReceiverName());
        binding.tvPhone.setText(goodsOrderModel.getReceiverPhone());
        // The address parts are joined with no separators, and a null part appears as the text
        // "null".
        binding.tvDetailAddress.setText(goodsOrderModel.getReceiverProvince() + goodsOrderModel.getReceiverCity() + goodsOrderModel.getReceiverDistrict() + goodsOrderModel.getReceiverAddress());


        // 按订单状态和登录身份显示操作按钮
        String status = goodsOrderModel.getProductStatus();

        // A teacher sees only btGo, labelled shipped, at status 2. Anyone else sees pay and cancel
        // at 0, confirm receipt plus btTuikuan at 3, and review at 4 while not yet reviewed.
        // Statuses outside 0–4 leave the buttons as they were.
        if (MyApp.getInstance().isLoginTeacher()) {
            switch (Integer.parseInt(status)) {
                case 0:
                case 1:
                case 3:
                case 4:
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btGo.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btGo.setText(getString(R.string.shipped));
                    binding.btGo.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (Integer.parseInt(status)) {
                case 0:
                    binding.btGo.setText(getString(R.string.pay_order));
                    binding.btGo.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnCancel.setText(getString(R.string.cancel_order));
                    break;
                case 1:
                case 2:
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btGo.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.btTuikuan.setVisibility(View.VISIBLE);

                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btGo.setText(getString(R.string.ok_received));
                    binding.btGo.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.btTuikuan.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    String evFlag = goodsOrderModel.getEvaluateFlag();
                    if (evFlag == null || evFlag.equals("N")) {
                        binding.btGo.setText(getString(R.string.pingjia));
                        binding.btGo.setVisibility(View.VISIBLE);
                    } else {
                        binding.btGo.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }



    @Override
    public void aliPayV2Success() {
        // Payment success ends the same way as a successful state-changing request: refresh
        // broadcast, then close.
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        finish();
    }

    @Override
    public void payWxSuccess() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        finish();
    }


    /**
     * Runs on the main thread; only a non-empty message equal to the success text checked below
     * reaches payWxSuccess and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("支付成功")) {
                payWxSuccess();
            }
        }
    }

}
