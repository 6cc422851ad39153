/*
 * Builds, prices and submits a reward consultation order from the RewardUserIfo passed in the
 * intent. Loading runs as a chain: the consult category request, then the reward price list, then
 * the server-side price calculation, whose reply fills every money field. The member-level
 * checkbox, the coupon picker and the pay dialog each change shared state (upVipMoneyModel,
 * memberCouponId, consultPayType). The first two then recalculate, and the dialog submits the
 * order with that same parameter set. On payment success, the screen stack is unwound to
 * MainActivity and the success page opens.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.activity5.UserUseCouponActivity;
import com.valtedor.fortune.activity.one.PaySuccessActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.bean.RewardMoneyBean;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.ActivityMakeorderBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.model.Api.CategoryInfoApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks this screen for event-bus binding; onEventMainThread below relies on it to receive the
 * payment-success message.
 */
@BindEventBus
public class RewardMakeOrderActivity extends PayBaseActivity<ActivityMakeorderBinding> {
    private ConsultCategoryModel categoryModel;
    private RewardMoneyBean rewardMoneyBean;
    /**
     * Default pay type until the pay dialog overwrites it; both the calculation and the submission
     * send it.
     */
    private String consultPayType = "1";
    private CouponModel couponModel;
    /**
     * An empty string means no coupon; it is replaced by the picked coupon's id as text.
     */
    private String memberCouponId = "";
    /**
     * Read once from the intent and used by every request, so it must be present before any of
     * them runs.
     */
    private RewardUserIfo rewardUserIfo;
    private OneToOneOrderModel oneToOneOrderModel;
    /**
     * Only sent when the checkbox is also checked; stays null if the level picker is cancelled.
     */
    private UpVipMoneyModel upVipMoneyModel;

    @Override
    protected void initdata() {
        // If the "RewardUserIfo" extra is missing, this is null and the category request below
        // throws at getConsultCategoryId.
        rewardUserIfo = (RewardUserIfo) getIntent().getSerializableExtra("RewardUserIfo");
        // VIPs see the discount row and not the membership card; non-VIPs see the reverse.
        binding.viewCard.setVisibility(Global.isVip() ? View.GONE : View.VISIBLE);  //是否会员

        binding.setZhekou.setVisibility(Global.isVip() ? View.VISIBLE : View.GONE);
        // The price list is requested only inside this success callback, so categoryModel is
        // already set when the later calculation reply reaches setAllMoney.
        EasyHttp.get(this).api(new CategoryInfoApi(rewardUserIfo.getConsultCategoryId())).request(new HttpCallback<HttpData<ConsultCategoryModel>>(this) {
            @Override
            public void onSucceed(HttpData<ConsultCategoryModel> result) {
                super.onSucceed(result);
                categoryModel = result.getData();
                HashMap hashMap = new HashMap();
                // The URL doubles as the tag that httpReturnSucceed switches on, so it must match
                // the case string there exactly.
                requestData("https://backend.example/prod-api/api/rewardprice/list", hashMap, ApiType.GET);
            }
        });
    }


    @Override
    protected void setListener() {
        binding.setCoupon.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);

        // Checking recalculates at once and opens the level picker; unchecking recalculates with
        // memberLevelId sent as an empty string.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                xuanshangJisuan();
                startActivityForResult(new Intent(mContext, UserToVipLevelActivity.class).putExtra("type", 1), (resultCode, intent) -> {
                    // A cancelled picker leaves the box checked with upVipMoneyModel null, so
                    // requests still send an empty memberLevelId.
                    if (resultCode == RESULT_OK) {
                        upVipMoneyModel = (UpVipMoneyModel) intent.getSerializableExtra("data");
                        binding.tv1.setText(upVipMoneyModel.getMemberLevelName());
                        binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                        xuanshangJisuan();
                        binding.setZhekou.setVisibility(View.VISIBLE);
                        // The box is already checked at this point, and setChecked with an
                        // unchanged value does not fire the listener, so the picker is not
                        // reopened.
                        binding.checkbox.setChecked(true);
                    }
                });

            } else {
                xuanshangJisuan();
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The dialog's first value becomes consultPayType before oneByOneAdd reads it; the second
        // value is ignored.
        if (v == binding.btOk) {
            PayDialog.Builder builder = new PayDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((value, value1) -> {
                consultPayType = value;
                oneByOneAdd();
                ShowLoading();
            });
            builder.show();
        }
        if (v == binding.setCoupon) {
            // Opens the coupon list with couponType "4"; on RESULT_OK, memberCouponId becomes the
            // coupon id as text and prices are recalculated. A cancel keeps the previous coupon.
            startActivityForResult(new Intent(mContext, UserUseCouponActivity.class).putExtra("couponType", "4"), (resultCode, intent) -> {
                if (resultCode == RESULT_OK) {
                    couponModel = (CouponModel) intent.getSerializableExtra("data");
                    memberCouponId = couponModel.getMemberCouponId() + "";
                    xuanshangJisuan();

                }
            });
        }
    }


    /**
     * Posts the same fields as xuanshangJisuan to the add endpoint, so the order submitted matches
     * the last price shown; a field added to one should be added to the other.
     */
    public void oneByOneAdd() {
        Map params = NetUrl.getHeaderMap();
        params.put("consultCategoryId", rewardUserIfo.getConsultCategoryId());
        params.put("rewardName", rewardUserIfo.getRewardName());
        params.put("rewardSex", rewardUserIfo.getRewardSex());
        // Joins getDateofbirth and getBirthDate with a single space into one birthDate value.
        params.put("birthDate", rewardUserIfo.getDateofbirth() + " " + rewardUserIfo.getBirthDate());
        params.put("rewardLocation", rewardUserIfo.getRewardLocation());
        params.put("birthIsTrue", rewardUserIfo.getBirthIsTrue());
        params.put("selectNums", rewardUserIfo.getSelectNums());
        params.put("suceWenti", rewardUserIfo.getSuceWenti());
        params.put("rewardImgs", rewardUserIfo.getRewardImgs());
        params.put("isPublic", rewardUserIfo.getIsPublic());

        // A level id is sent only when the box is checked and a level was picked; otherwise the
        // key is sent as an empty string.
        if (binding.checkbox.isChecked() && upVipMoneyModel != null) {
            params.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
        } else {
            params.put("memberLevelId", "");

        }

        params.put("memberCouponId", memberCouponId);
        params.put("consultPayType", consultPayType);
        //xuanShang
        params.put("rewardId", rewardUserIfo.getRewardId());

        // This reply has no case in the switch below; only httpPayReturnSucceed handles it.
        requestData("https://backend.example/prod-api/api/consultorder/xuanshangAdd", params, ApiType.POST);
    }

    //悬赏计算
    public void xuanshangJisuan() {
        // Starts from the header map and fills the same order fields that oneByOneAdd sends.
        Map params = NetUrl.getHeaderMap();
        params.put("consultCategoryId", rewardUserIfo.getConsultCategoryId());
        params.put("rewardName", rewardUserIfo.getRewardName());
        params.put("rewardSex", rewardUserIfo.getRewardSex());
        params.put("birthDate", rewardUserIfo.getDateofbirth() + " " + rewardUserIfo.getBirthDate());
        params.put("rewardLocation", rewardUserIfo.getRewardLocation());
        params.put("birthIsTrue", rewardUserIfo.getBirthIsTrue());
        params.put("selectNums", rewardUserIfo.getSelectNums());
        params.put("suceWenti", rewardUserIfo.getSuceWenti());
        params.put("rewardImgs", rewardUserIfo.getRewardImgs());
        params.put("isPublic", rewardUserIfo.getIsPublic());


        if (binding.checkbox.isChecked() && upVipMoneyModel != null) {
            //如果会员
            params.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
        } else {
            params.put("memberLevelId", "");
        }
        params.put("memberCouponId", memberCouponId);
        params.put("consultPayType", consultPayType);
        //xuanShang
        params.put("rewardId", rewardUserIfo.getRewardId());
        // The reply is parsed into oneToOneOrderModel and drives setAllMoney.
        requestData("https://backend.example/prod-api/api/consultorder/xuanshangJisuan", params, ApiType.POST);
    }

    @Override
    protected void httpReturnSucceed(String returnJson, String mTAG) {
        super.httpReturnSucceed(returnJson, mTAG);
        // Every reply, including list and calculation replies, first goes to the base pay handler
        // together with the current pay type.
        httpPayReturnSucceed(returnJson, mTAG, consultPayType);

        switch (mTAG) {
            case "https://backend.example/prod-api/api/rewardprice/list":
                List<RewardMoneyBean> list = JsonUtils.parseJson(returnJson, RewardMoneyBean.class);
                for (RewardMoneyBean bean : list) {
                    // Price ids are compared as strings with the reward id. With no match,
                    // rewardMoneyBean stays null and the subtitle is unchanged; with several
                    // matches, the last one wins. The calculation runs either way.
                    if (String.valueOf(bean.getRewardPriceId()).equals(rewardUserIfo.getRewardId())) {
                        rewardMoneyBean = bean;
                        binding.tvSubTitle.setText(rewardMoneyBean.getRewardTitle() + "\n" + rewardMoneyBean.getRewardContent());
                    }
                }
                xuanshangJisuan();
                break;
            case "https://backend.example/prod-api/api/consultorder/xuanshangJisuan":
                oneToOneOrderModel = JsonUtils.parseObject(returnJson, OneToOneOrderModel.class);
                setAllMoney();
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        // Unwinds to MainActivity and then opens the success page with MeasuringTeacher "8";
        // payWxSuccess does the same.
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "8"));
    }

    @Override
    public void payWxSuccess() {
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "8"));
    }

    /**
     * Needs both categoryModel and oneToOneOrderModel set; the calculation reply reaches this only
     * after the category reply. The order price and the pay price each fill two views.
     */
    public void setAllMoney() {


        ImageUtils.loadImage(categoryModel.getConsultCategoryImg(), binding.ivGoods);
        binding.tvTitle.setText(categoryModel.getConsultCategoryName());


        binding.orderMoney.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));
        binding.tvPrice.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));

        binding.setHeji.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));


        // The discount and coupon amounts go straight to getMoneySize, while the order and pay
        // prices are first converted with doubleValue.
        binding.setZhekou.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultDiscountPrice()));

        // The coupon amount is shown with a leading minus sign, as a deduction.
        binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(oneToOneOrderModel.getConsultCouponPrice()));


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        if (event == null) {
            return;
        }

        // A bus message whose text equals the payment-success string is handled exactly like
        // payWxSuccess.
        if (AtyUtils.isStringNotEmpty(event.getMessage()) && event.getMessage().equals("支付成功")) {
            payWxSuccess();
        }
    }
}
