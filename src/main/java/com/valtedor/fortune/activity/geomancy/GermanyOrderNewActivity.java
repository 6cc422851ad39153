/*
 * Shows one consultation order fetched by id, adapts its price rows and action buttons to the
 * order's status and to whether the logged-in user is a teacher or a member, and sends cancel, pay
 * and review requests. Every request goes through requestData, and httpReturnSucceed dispatches on
 * the request URL as its tag, so each URL sent must match a case there or fall to the payment
 * default. The order detail request must return before chat or payment replies are handled,
 * because those read the parsed model. Payment success from the Alipay or WeChat callbacks, or
 * from an EventBus message, reloads the order and posts a list-refresh event.
 */
package com.valtedor.fortune.activity.geomancy;

import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutGermanyordernewactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.ContactUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GermanyOrderNewActivity extends PayBaseActivity<LayoutGermanyordernewactivityBinding> {
    /**
     * Parsed result of the getInfo request; it stays null until that reply arrives and is replaced
     * on each reload.
     */
    private OneToOneOrderModel oneToOneOrderModel;
    /**
     * Order id read from the launching intent, 0 when the extra is absent; it is sent as
     * consultOrderId in every request.
     */
    private int id;

    @Override
    protected void initdata() {
        id = getIntent().getIntExtra("id", 0);
        consultorderGetInfo();
    }

    @Override
    protected void setListener() {
        // All five buttons route to onClick, which tells them apart by comparing the clicked view
        // with each binding.
        binding.btCancel.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.btnGoIm.setOnClickListener(this);
        binding.btGo.setOnClickListener(this);
        binding.btnReview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the if statements below test different
        // views, so one click matches at most one of them.
        super.onClick(v);
        if (v == binding.btCancel) {//取消订单
            // On success httpReturnSucceed posts the refresh message and closes this screen.
            ShowLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("consultOrderId", id);
            requestData("https://api.example/prod-api/api/consultorder/memberCancelOrder", map, ApiType.POST);
        }
        // Both the unpaid pay button and btGo ask the server to continue payment; the reply has no
        // case of its own and is handled by the default branch of httpReturnSucceed.
        if (v == binding.btnPay || v == binding.btGo) {//支付
            ShowLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("consultOrderId", id);
            requestData("https://api.example/prod-api/api/consultorder/continueToPay", map, ApiType.POST);
        }
        if (v == binding.btnGoIm) {//进入聊天
            startChat();
        }
        if (v == binding.btnReview) {//复查
            // Teachers close the review, while members start it and open the chat at once, without
            // waiting for the server reply.
            if (MyApp.getInstance().isLoginTeacher()) {//老师完结复查
                Map<String, Object> map = new HashMap<>();
                map.put("consultOrderId", id);
                requestData("https://api.example/prod-api/api/consultorder/finishFuchaOrder", map, ApiType.POST);
            } else {//会员开始复查
                Map<String, Object> map = new HashMap<>();
                map.put("consultOrderId", id);
                requestData("https://api.example/prod-api/api/consultorder/startFuchaOrder", map, ApiType.POST);
                startChat();
            }
        }
    }

    //判断是老师还是会员，用不同的方式打开聊天页面
    public void startChat() {
        // Teachers chat with the order's member and members with its teacher, each through a
        // different helper; the whole order is serialized to JSON and passed along, so
        // oneToOneOrderModel must already be set by getInfo.
        if (MyApp.getInstance().isLoginTeacher()) {//老师界面
            AtyUtils.startChatActivity(oneToOneOrderModel.getMemberId() + "", 1, oneToOneOrderModel.getMemberNickName(), "", JsonUtils.parseBeanToString(oneToOneOrderModel));
        } else {//会员界面
            ContactUtils.startChatActivity(oneToOneOrderModel.getTeacherId() + "", 1, oneToOneOrderModel.getTeacherNickName(), "", JsonUtils.parseBeanToString(oneToOneOrderModel));
        }
    }

    //订单详情
    public void consultorderGetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        // The detail lookup uses GET while every action uses POST; its reply fills the screen in
        // httpReturnSucceed.
        requestData("https://api.example/prod-api/api/consultorder/getInfo", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the URL that was passed to requestData, so the cases must use exactly the same
        // strings.
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultorder/memberCancelOrder"://点击取消订单
            case "https://api.example/prod-api/api/consultorder/finishFuchaOrder"://老师完结复查订单
                // Cancelling or finishing a review ends this order view: the order list is told to
                // refresh and this screen closes.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            case "https://api.example/prod-api/api/consultorder/startFuchaOrder"://会员开始复查订单
                ToastUtils.showShort(R.string.http_success);
                break;
            case "https://api.example/prod-api/api/consultorder/getInfo"://订单详情
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);
                GlideImageUtils.loadImage(oneToOneOrderModel.getConsultOrderImg(), binding.ivGoods);//图片
                binding.tvTitle.setText(oneToOneOrderModel.getConsultOrderTitle());//标题
                binding.tvSubTitle.setText(oneToOneOrderModel.getConsultOrderDescribe());//副标题
                binding.tvPrice.setText(oneToOneOrderModel.getConsultCategoryName());
                // Status 0 is unpaid, so the price, coupon, paid total and pay channel rows are
                // hidden; any other status shows them and hides cancel and pay.
                if (oneToOneOrderModel.getConsultStatus() != 0) {//未支付不显示
                    binding.productOrderPrice.setVisibility(View.VISIBLE);
                    binding.productCouponPrice.setVisibility(View.VISIBLE);//优惠劵价格
                    binding.productPayPrice.setVisibility(View.VISIBLE);//总计实付
                    binding.productPayType.setVisibility(View.VISIBLE);//交易途径
                    binding.btCancel.setVisibility(View.GONE);
                    binding.btnPay.setVisibility(View.GONE);
                    binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));
                    binding.productPayPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
                    binding.productCouponPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultCouponPrice()));//优惠劵价格
                } else {
                    binding.productOrderPrice.setVisibility(View.GONE);
                    binding.productCouponPrice.setVisibility(View.GONE);//优惠劵价格
                    binding.productPayPrice.setVisibility(View.GONE);//总计实付
                    binding.productPayType.setVisibility(View.GONE);//交易途径
                }
                // The pay type arrives as a string code; a value other than 1, 2 or 3 leaves the
                // pay channel row unchanged.
                switch (oneToOneOrderModel.getConsultPayType()) {//1支付宝2微信3paypal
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

                // The order number is followed by a grey copy label rendered as HTML; tapping the
                // row copies only the order number.
                String setLabel = oneToOneOrderModel.getConsultOrderNo() + "<font color=\"#333333\">&nbsp;" + getString(R.string.copy) + "</font>";
                binding.setNumber.setOnClickListener(view -> Copy(oneToOneOrderModel.getConsultOrderNo()));
                binding.setNumber.setRightText(Html.fromHtml(setLabel));
                binding.setTime.setRightText(oneToOneOrderModel.getCreateTime());
                // Buttons in these switches are only made visible, never hidden, so after a reload
                // they add to what earlier replies showed. Example: a member order moves from
                // status 0 to 1 after paying; the reload hides cancel and pay in the status branch
                // above and shows btGo.
                if (MyApp.getInstance().isLoginTeacher()) {//老师界面
                    switch (oneToOneOrderModel.getConsultStatus()) {
                        case 0:
                            break;
                        case 1:
                            binding.btGo.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.btnGoIm.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            binding.btnGoIm.setVisibility(View.VISIBLE);
                            break;
                        case 4://复查方案按钮
                            // Review controls appear only when the status is 4 and fuchaStatus is
                            // 1 or 2; the teacher's button also gets the review1 text.
                            if (oneToOneOrderModel.getFuchaStatus() == 1 || oneToOneOrderModel.getFuchaStatus() == 2) {
                                binding.btnReview.setText(getString(R.string.review1));
                                binding.btnReview.setVisibility(View.VISIBLE);
                                binding.tvLine.setVisibility(View.VISIBLE);
                                binding.tvDan.setVisibility(View.VISIBLE);
                                binding.tvDanyi.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                } else {
                    switch (oneToOneOrderModel.getConsultStatus()) {
                        case 0://待付款
                            binding.btCancel.setVisibility(View.VISIBLE);
                            binding.btnPay.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            binding.btGo.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.btnGoIm.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            binding.btnGoIm.setVisibility(View.VISIBLE);
                            break;
                        case 4://复查方案按钮
                            // Same review rule as the teacher branch, but the button keeps its
                            // layout text.
                            if (oneToOneOrderModel.getFuchaStatus() == 1 || oneToOneOrderModel.getFuchaStatus() == 2) {
                                binding.btnReview.setVisibility(View.VISIBLE);
                                binding.tvLine.setVisibility(View.VISIBLE);
                                binding.tvDan.setVisibility(View.VISIBLE);
                                binding.tvDanyi.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
                break;
            default://支付订单
                // Any other tag is a payment reply, passed to the base handler together with the
                // order's pay type.
                httpPayReturnSucceed(data, mTAG, oneToOneOrderModel.getConsultPayType());
                break;
        }

    }

    /**
     * 支付宝支付成功后调用
     */
    @Override
    public void aliPayV2Success() {
        // Reload the order so its status and buttons reflect the payment, and tell the order list
        // to refresh.
        consultorderGetInfo();
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
    }

    /**
     * 微信支付成功后调用
     */
    @Override
    public void payWxSuccess() {
        consultorderGetInfo();
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent message) {
        if (message != null) {
            if (AtyUtils.isStringNotEmpty(message.getMessage())) {
                // Only this exact message text triggers the WeChat success path; other events are
                // ignored.
                if (message.getMessage().equals("支付成功")) {//通知微信支付结果
                    payWxSuccess();
                }
            }
        }
    }
}
