package com.valtedor.fortune.activity.shaop;

import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.databinding.LayoutGoodsordernewactivityBinding;
import com.valtedor.fortune.dialog.GoodsOrderTuiKuanDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城订单界面
 */

@BindEventBus
public class TuiKuanOrderNewActivity extends PayBaseActivity<LayoutGoodsordernewactivityBinding> {

    private GoodsOrderModel goodsOrderModel;//商品订单信息

    private int orderId;//订单id


    @Override
    protected void initdata() {

        // With no "orderId" extra, orderId is 0 and getInfo is requested for id 0.
        orderId = getIntent().getIntExtra("orderId" , 0);
        getOrderInfo();

        // Neither of these is shown again anywhere in this screen; setUi only changes btnCancel.
        binding.btGo.setVisibility(View.GONE);
        binding.llBotom.setVisibility(View.GONE);

    }


    @Override
    protected void setListener() {

        // This uses goodsOrderModel, which is assigned only when the getInfo response arrives.
        // Applying takes two steps: a confirm dialog, then a reason dialog.
        binding.btTuikuan.setOnClickListener(view -> {

            MessageDialog.Builder ms = new MessageDialog.Builder(mContext);
            ms.setMessage(R.string.ordertuikuan1)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    .setListener(dialog -> {

                        GoodsOrderTuiKuanDialog.Builder builder = new GoodsOrderTuiKuanDialog.Builder(mActivity);
                        builder.setGravity(Gravity.BOTTOM);

                        builder.setonValueTimeOk((object, o) -> {

                            // The reason is sent and the dialog closed only when the text passes
                            // this check.
                            if (AtyUtils.isStringNotEmpty(object)){

                                Map<String , Object> map = new HashMap<>();
                                map.put("productRefundReason" , object);
                                map.put("productOrderId" , goodsOrderModel.getProductOrderId());

                                requestData("https://api.shop.example/prod-api/api/productorder/applyRefundOrder" , map , ApiType.POST);

                                builder.dismiss();

                            }

                        });
                        builder.show();

                    })
                    .show();

        });

        binding.btnCancel.setOnClickListener(view -> {

            if (goodsOrderModel == null) return;

            // Cancelling a refund is offered only to non-teacher logins whose refund status is 1.
            // It sends orderId from the intent, not the id from the model.
            if (!MyApp.getInstance().isLoginTeacher()){

                if (goodsOrderModel.getProductRefundStatus() == 1){

                    MessageDialog.Builder messageDialog = new MessageDialog.Builder(mContext);
                    messageDialog.setMessage(R.string.chexiaotuikuan).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm)
                            .setListener(dialog -> {

                                Map<String,Object> map = new HashMap<>();
                                map.put("productOrderId" , orderId);
                                requestData("https://api.shop.example/prod-api/api/productorder/cancelRefundOrder" , map , ApiType.POST);

                            }).show();

                }

            }

        });

    }


    public void getOrderInfo(){

        ShowLoading();
        Map<String , Object> map = new HashMap<>();
        map.put("productOrderId" , orderId);

        requestData("https://api.shop.example/prod-api/api/productorder/getInfo" , map , ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String response, String mTAG) {
        super.httpReturnSucceed(response, mTAG);

        switch (mTAG) {

            case "https://api.shop.example/prod-api/api/productorder/getInfo":

                // Every field that setUi reads comes from this parsed model, so setUi must run
                // after it.
                goodsOrderModel = JsonUtils.parseObject(response , GoodsOrderModel.class);

                setUi();

                break;

            case "https://api.shop.example/prod-api/api/productorder/memberFinishOrder":
            case "https://api.shop.example/prod-api/api/productorder/memberCancelOrder":

                // The order list screens subscribe to this message and reload from page 1.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));

                break;

            case "https://api.shop.example/prod-api/api/productorder/applyRefundOrder":

                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                getOrderInfo();

                break;

            case "https://api.shop.example/prod-api/api/productorder/cancelRefundOrder":

                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                // The refresh is posted before finishing, so the list is already reloading when
                // the user returns to it.
                finish();

                break;

        }

    }

    public void setUi(){

        binding.goodsView.tvShopName.setText("店铺名称");

        // The order number is followed by a non-breaking space and the "copy" label in #333333.
        // Tapping the row copies only the order number.
        String copy = goodsOrderModel.getProductOrderNo() + "<font color=\"#333333\">&nbsp;" + getString(R.string.copy) + "</font>";

        binding.setNumber.setOnClickListener(view -> Copy(goodsOrderModel.getProductOrderNo()));
        binding.setNumber.setRightText(Html.fromHtml(copy));

        binding.setTime.setRightText(goodsOrderModel.getCreateTime());
        // The order and coupon prices go through doubleValue(); the pay price is passed as
        // returned.
        binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductOrderPrice().doubleValue()));
        binding.productCouponPrice.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductCouponPrice().doubleValue()));
        binding.productPayPrice.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductPayPrice()));

        // Pay type codes "1", "2" and "3" select the Alipay, WeChat Pay and PayPal labels. Any
        // other value leaves the row text unchanged.
        switch (goodsOrderModel.getProductPayType()){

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


        GlideImageUtils.loadImage(goodsOrderModel.getProductOrderImg(), binding.goodsView.ivGoods);
        binding.goodsView.goodsTitle.setText(goodsOrderModel.getProductName());
        binding.goodsView.goodsPriceLine.setVisibility(View.GONE);
        binding.goodsView.goodsPrice.setText(AtyUtils.getMoneySize(goodsOrderModel.getProductOrderPrice().doubleValue()));

        // The coupon tag shows only for a positive couponId; 0 or a negative id hides it.
        if (goodsOrderModel.getCouponId() > 0){

            binding.goodsView.tvJuan.setVisibility(View.VISIBLE);

        } else {

            binding.goodsView.tvJuan.setVisibility(View.GONE);

        }
//设置姓名
        binding.tvName.setText(goodsOrderModel.getReceiverName());
//设置电话号码
        binding.tvPhone.setText(goodsOrderModel.getReceiverPhone());

        // The parts are joined with no separator: province, city, district and street address run
        // together.
        binding.tvDetailAddress.setText(goodsOrderModel.getReceiverProvince() + goodsOrderModel.getReceiverCity() +
                goodsOrderModel.getReceiverDistrict() + goodsOrderModel.getReceiverAddress());

        // Each optional section is made visible only when its text passes this check; otherwise
        // the layout's default visibility stays.
        if (AtyUtils.isStringNotEmpty(goodsOrderModel.getProductRefundReason())){

            binding.llYuanyin.setVisibility(View.VISIBLE);
            binding.evfeedbackContent.setText(goodsOrderModel.getProductRefundReason());

        }

        if (AtyUtils.isStringNotEmpty(goodsOrderModel.getProductRefundFeedback())){

            binding.llJujue.setVisibility(View.VISIBLE);
            binding.evfeedbackContent1.setText(goodsOrderModel.getProductRefundFeedback());

        }

        if (AtyUtils.isStringNotEmpty(goodsOrderModel.getProductRefundExpressno())){

            binding.llDanHao.setVisibility(View.VISIBLE);
            binding.evfeedbackContent3.setText(goodsOrderModel.getProductRefundExpressno());
            binding.evfeedbackContent4.setText(goodsOrderModel.getProductRefundExpressCompany());

        }

        // For teachers with status 1, cancel is hidden. For members with status 1, it becomes
        // "cancel application", matching the click handler above.
        if (MyApp.getInstance().isLoginTeacher()){

            if (goodsOrderModel.getProductRefundStatus() == 1){

                binding.btnCancel.setVisibility(View.GONE);

            }

        } else {

            if (goodsOrderModel.getProductRefundStatus() == 1){

                binding.btnCancel.setText(getString(R.string.quxiaoshengqing));

            }

        }

    }

    /**
     * Both payment success paths refresh the order lists and close this screen.
     */
    @Override
    public void aliPayV2Success() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        finish();
    }

    @Override
    public void payWxSuccess() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        finish();
    }

    // 收到支付成功事件时按支付成功处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {

                switch (event.getMessage()){

                    // Because of MAIN, this case runs on the main thread, where payWxSuccess can
                    // safely call finish().
                    case "支付成功":

                        payWxSuccess();

                        break;

                }

            }
        }

    }

}
