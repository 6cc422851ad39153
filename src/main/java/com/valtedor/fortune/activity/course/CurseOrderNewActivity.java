/*
 * Shows one course video order, loaded by the "id" extra, and lets the member cancel it or pay for
 * it again. consultorderGetInfo fetches the order. httpReturnSucceed fills the header, price rows,
 * pay type, order number and time, then picks which buttons appear from the order status. Cancel
 * posts a request whose reply broadcasts a message and closes the screen. The pay button, used
 * only for status "0", asks the server to continue payment; that reply falls through to the
 * inherited pay handling, using the loaded pay type. A successful payment rebroadcasts the message
 * and reloads the order so the buttons update.
 */
package com.valtedor.fortune.activity.course;

import android.text.Html;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.databinding.LayoutSuceordernewactivityUserBinding;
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

@BindEventBus
public class CurseOrderNewActivity extends PayBaseActivity<LayoutSuceordernewactivityUserBinding> {

    private int id;
    /**
     * Set by the info response. The pay button ignores taps while this is still null.
     */
    private CourseOrderBean courseOrderBean;

    @Override
    protected void initdata() {
        id = getIntent().getIntExtra("id", 0);

        binding.setSelectNums.setVisibility(View.GONE);
        binding.setBirthDate.setVisibility(View.GONE);
        binding.settingUername.setVisibility(View.GONE);
        binding.setMemberTag.setVisibility(View.GONE);
        consultorderGetInfo();
    }

    @Override
    protected void setListener() {
        binding.btnCancel.setOnClickListener(view -> {
            ShowLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("classOrderId", id);
            // The cancel request is sent straight from the tap, using the order id from the extra.
            requestData("https://api.example/prod-api/api/classvideoorder/memberCancelOrder", map, ApiType.POST);
        });
        binding.btGo.setOnClickListener(view -> {
            if (courseOrderBean == null) {
                return;
            }
            // Only status "0" leads to a continue-to-pay request; for any other status the tap
            // does nothing.
            switch (courseOrderBean.getClassStatus()) {
                case "0":
                    ShowLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("classOrderId", id);
                    requestData("https://api.example/prod-api/api/classvideoorder/continueToPay", map, ApiType.POST);
                    break;

            }


        });

    }

    public void consultorderGetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("classOrderId", id);
        requestData("https://api.example/prod-api/api/classvideoorder/getInfo", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/classvideoorder/getInfo":
                courseOrderBean = JsonUtils.parseObject(data, CourseOrderBean.class);
                binding.tvTitle.setText(courseOrderBean.getClassName());
                // The subtitle joins the teacher name, a dot, and the gong format text holding the
                // item count, so a count of 8 puts "8" into that template after the name and dot.
                binding.tvSubTitle.setText(courseOrderBean.getTeacherName()+"."+String.format(getString(R.string.gong), courseOrderBean.getClassItemNum()+""));
                binding.tvPrice.setText(AtyUtils.getMoneySize(courseOrderBean.getClassOrderPrice().doubleValue()));
                GlideImageUtils.loadImage(courseOrderBean.getClassOrderImg(), binding.ivGoods);

                // Pay type "2" fills both the order price row and the paid price row. Any other
                // type hides them along with the pay type row, so the label set below is only seen
                // for "2".
                if (courseOrderBean.getProductPayType().equals("2")){
                    //微信支付
                    binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassOrderPrice().doubleValue()));
                    binding.productPayPrice.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassPayPrice().doubleValue()));
                }else{
                    binding.productOrderPrice.setVisibility(View.GONE);
                    binding.productPayPrice.setVisibility(View.GONE);
                    binding.productPayType.setVisibility(View.GONE);
                }
                binding.tvShopName.setText(courseOrderBean.getTeacherName());
                binding.tvOrderPrice.setText(AtyUtils.getMoneySize(courseOrderBean.getClassPayPrice().doubleValue()));

                switch (courseOrderBean.getProductPayType()) {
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

                // The order number is followed by a grey "copy" label, with &nbsp; keeping them
                // apart. The click copies only the bare number, without the label.
                String formatted =courseOrderBean.getClassOrderNo()+ "<font color=\"#333333\">&nbsp;" + getString(R.string.copy) + "</font>";
                binding.setNumber.setOnClickListener(view -> Copy(courseOrderBean.getClassOrderNo()));
                binding.setNumber.setRightText(Html.fromHtml(formatted));
                binding.setTime.setRightText(courseOrderBean.getCreateTime());


                // The coupon row is made visible first and only status "0" hides it again, so
                // statuses "1" and "2" keep it shown.
                binding.productCouponPrice.setVisibility(View.VISIBLE);
                switch (courseOrderBean.getClassStatus()) {
                    case "0":
                        binding.productCouponPrice.setVisibility(View.GONE);
                        binding.btnCancel.setVisibility(View.VISIBLE);
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btGo.setText(getString(R.string.go_pay));
                        binding.btnCancel.setText(getString(R.string.cancel_order));
                        break;
                    case "1":
                        break;
                    case "2":
                        // For status "2", the review button appears only while the evaluate flag
                        // is "N".
                        if (courseOrderBean.getEvaluateFlag().equals("N")) {
                            binding.btpingjia.setVisibility(View.VISIBLE);
                            binding.btpingjia.setText(getString(R.string.getfubi));
                        }
                        break;

                }

                // A teacher login hides both action buttons whatever the status, overriding the
                // choices made above.
                if (MyApp.getInstance().isLoginTeacher()) {
                    binding.btGo.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                }

                break;
            case "https://api.example/prod-api/api/classvideoorder/memberCancelOrder":
                // The message string is the same one posted after a successful payment, so
                // subscribers get the same notice for a cancel as for a payment.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            default:
                // Any tag not handled above, such as the continue-to-pay reply, goes to the
                // inherited pay handler with the pay type of the loaded order.
                httpPayReturnSucceed(data, mTAG, courseOrderBean.getProductPayType());
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        // Reloading the order lets the status switch redraw the buttons for the new status.
        consultorderGetInfo();
    }

    @Override
    public void payWxSuccess() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    /**
     * Runs on the main thread because the handler touches views and starts a request. Only the one
     * message string in the switch leads to the WeChat success path; others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
                switch (messageEvent.getMessage()) {
                    case "支付成功":
                        payWxSuccess();
                        break;

                }
            }
        }
    }


}
