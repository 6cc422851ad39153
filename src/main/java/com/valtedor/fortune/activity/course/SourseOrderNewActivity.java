/*
 * Shows one course order and lets a member cancel it or go on to pay. initdata reads the order id
 * from the intent and requests the order info. httpReturnSucceed parses that reply into
 * courseOrderBean, fills the views and chooses which buttons are visible. The pay button and the
 * fallback branch for other replies both read the stored order later. A successful cancel posts a
 * refresh event and closes the screen, and either payment success callback posts the same event
 * and reloads the order.
 */
package com.valtedor.fortune.activity.course;

import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.databinding.LayoutSuceordernewactivityBinding;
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
public class SourseOrderNewActivity extends PayBaseActivity<LayoutSuceordernewactivityBinding> {

    /**
     * Order id taken from the "id" extra; it is 0 when the extra is missing. Every request here
     * sends it as classOrderId.
     */
    private int id ;
    /**
     * Null until the first getInfo reply is parsed, and replaced on each reload. btGo's listener
     * and the default reply branch both dereference it.
     */
    private CourseOrderBean courseOrderBean;

    @Override
    protected void initdata() {
        id = getIntent().getIntExtra("id", 0);
        consultorderGetInfo();
        binding.tvShopName.setText(getString(R.string.course));
    }

    @Override
    protected void setListener() {
        // The cancel reply comes back with the memberCancelOrder tag, which posts the refresh
        // event and finishes the screen.
        binding.btnCancel.setOnClickListener(v -> {
            ShowLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("classOrderId", id);
            requestData("https://api.example/prod-api/api/classvideoorder/memberCancelOrder", map, ApiType.POST);
        });
        binding.btGo.setOnClickListener(v -> {
            // Only status "0" acts, which is the state where this button reads go_pay. With status
            // "2" the button is visible with another label, but clicks fall through with no
            // action.
            switch (courseOrderBean.getClassStatus()) {
                case "0":
                    ShowLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("classOrderId", id);
                    // This reply's tag matches no explicit case in httpReturnSucceed, so it
                    // reaches the default branch and httpPayReturnSucceed.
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
                // Builds the teacher name, a dot, then the gong format string filled with the item
                // count as text. With 12 items the result is the name, ".", and gong formatted
                // with "12".
                binding.tvSubTitle.setText(courseOrderBean.getTeacherName() + "." + String.format(getString(R.string.gong) , courseOrderBean.getClassItemNum() + ""));
                binding.tvPrice.setText(AtyUtils.getMoneySize(courseOrderBean.getClassOrderPrice().doubleValue()));
                GlideImageUtils.loadImage(courseOrderBean.getClassOrderImg(), binding.ivGoods);
                // Pay type "2" fills the order-price and paid-price rows. Any other value hides
                // both price rows and the pay type row, so the pay type label set below is shown
                // only for "2".
                if (courseOrderBean.getProductPayType().equals("2")) {
                    binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassOrderPrice().doubleValue()));
                    binding.productPayPrice.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassPayPrice().doubleValue()));
                }else {
                    binding.productOrderPrice.setVisibility(View.GONE);
                    binding.productPayPrice.setVisibility(View.GONE);
                    binding.productPayType.setVisibility(View.GONE);
                }

                // Values other than "1", "2" or "3" leave the row's text as laid out.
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
                binding.setNumber.setRightText(courseOrderBean.getClassOrderNo());
                binding.setTime.setRightText(courseOrderBean.getCreateTime());
                // Status "0" shows both buttons, "2" shows only btGo, and "1" or any other value
                // leaves them as laid out.
                switch (courseOrderBean.getClassStatus()) {
                    case "0":
                        binding.btnCancel.setVisibility(View.VISIBLE);
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btGo.setText(getString(R.string.go_pay));
                        binding.btnCancel.setText(getString(R.string.cancel_order));
                        break;
                    case "1":
                        break;
                    case "2":
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btGo.setText(getString(R.string.getfubi));
                        break;
                }
                // This runs after the status switch, so a teacher login hides both buttons
                // whatever the status.
                if (MyApp.getInstance().isLoginTeacher()) {
                    binding.btGo.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                }
                break;
            case "https://api.example/prod-api/api/classvideoorder/memberCancelOrder":
                // Subscribers to this message can refresh their order lists before this screen
                // closes.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            default:
                // Any other tag, such as continueToPay, goes to the payment base class together
                // with the loaded order's pay type.
                httpPayReturnSucceed(data, mTAG , courseOrderBean.getProductPayType());
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        // Tells order lists to refresh, then reloads this order so its status and buttons update.
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    @Override
    public void payWxSuccess() {
        // Same steps as aliPayV2Success: post the refresh event, then reload the order.
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Ignores null or empty messages. Only the exact payment message triggers a reload, so the
        // refresh message this class posts itself does nothing here.
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("支付成功")) {
                payWxSuccess();
            }
        }
    }

}
