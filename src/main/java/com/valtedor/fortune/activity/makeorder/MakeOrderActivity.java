/*
 * Builds and places a one-to-one consultation order with a single teacher. initdata reads the
 * category id and teacher from the Intent and fetches the category info. That reply fills the
 * header through setUi, which asks the server to price the order, and each coupon pick or
 * member-level checkbox change repeats the pricing call. The oneByOneJisuan reply fills every
 * money row through setAllMoney. OK opens a pay dialog whose chosen pay type goes with the order,
 * and the payment callbacks and the success event each return to MainActivity and open the success
 * page.
 */
package com.valtedor.fortune.activity.makeorder;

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
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.ActivityMakeorderBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MakeOrderActivity extends PayBaseActivity<ActivityMakeorderBinding> {

    /**
     * Null until the getInfo reply arrives; while it is null, getOrderPrice returns early and the
     * OK button does nothing.
     */
    private ConsultCategoryModel consultCategoryModel;

    private String consultCategoryId;

    private CouponModel couponModel;
    /**
     * Last pricing reply from the server; setAllMoney reads every amount from it.
     */
    private OneToOneOrderModel oneToOneOrderModel;
    /**
     * Starts as "1" and is replaced by the type picked in the pay dialog before the order is
     * posted; it is also sent with each pricing request.
     */
    private String consultPayType = "1";
    /**
     * Empty until a coupon is picked, then holds that coupon's id as a string.
     */
    private String memberCouponId = "";
    /**
     * Fixed value sent as memberSel in both the pricing and order requests.
     */
    private final String memberSel = "知道";
    /**
     * Teacher from the Intent; its name fills the title, so a missing extra makes initdata throw.
     */
    private TeacherModel teacherModel;

    private UpVipMoneyModel upVipMoneyModel;


    @Override
    protected void initdata() {
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        teacherModel = (TeacherModel) getIntent().getSerializableExtra("TeacherModel");
        // Members who are not VIP see the upgrade card, and VIP members see the discount row
        // instead.
        binding.viewCard.setVisibility(Global.isVip()?View.GONE:View.VISIBLE);
        binding.setZhekou.setVisibility(Global.isVip()?View.VISIBLE:View.GONE);
        binding.tvTitle.setText(teacherModel.getMemberName());

        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", consultCategoryId);
        requestData("https://api.consult.example/prod-api/api/consultcategory/getInfo", map, ApiType.GET);

    }

    @Override
    protected void setListener() {
        binding.setCoupon.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
        // Ticking the box prices at once, still with an empty level id if none was picked, and
        // opens the level picker. A RESULT_OK reply stores the level and prices again with its id,
        // and unticking prices again with an empty id.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getOrderPrice();
                startActivityForResult(new Intent(mContext, UserToVipLevelActivity.class).putExtra("type", 1), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        upVipMoneyModel = (UpVipMoneyModel) data.getSerializableExtra("data");
                        binding.tv1.setText(upVipMoneyModel.getMemberLevelName());
                        binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                        getOrderPrice();
                        binding.setZhekou.setVisibility(View.VISIBLE);
                        // The box is already ticked, so setChecked(true) changes nothing, does not
                        // fire this listener again and does not reopen the picker.
                        binding.checkbox.setChecked(true);
                    }
                });
            } else {
                getOrderPrice();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Orders only after the category info has loaded, because oneByOneAdd reads its id.
        if (v == binding.btOk && consultCategoryModel != null) {
            PayDialog.Builder builder = new PayDialog.Builder(mActivity)
                    .setGravity(Gravity.BOTTOM);
            // The dialog callback sets the pay type before oneByOneAdd reads it; the time value is
            // not used.
            builder.setOnValueTimeOk((payType, time) -> {
                consultPayType = payType;
                oneByOneAdd();
                ShowLoading();
            });
            builder.show();

        }
        if (v == binding.setCoupon) {
            // Opens the coupon picker with couponType "1"; a picked coupon replaces memberCouponId
            // and triggers a new price.
            startActivityForResult(new Intent(mContext, UserUseCouponActivity.class).putExtra("couponType", "1"), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {

                    couponModel = (CouponModel) data.getSerializableExtra("data");
                    memberCouponId = couponModel.getMemberCouponId() + "";
                    getOrderPrice();
                }
            });
        }


    }

    /**
     * Posts the same fields as getOrderPrice to the order endpoint, with the member-level id
     * following the checkbox and the picked level in the same way.
     */
    public void oneByOneAdd() {

        Map<String, Object> mapHeader = NetUrl.getHeaderMap();
        mapHeader.put("memberSel", memberSel);
        mapHeader.put("teacherId", teacherModel.getMemberId());
        mapHeader.put("consultCategoryId", consultCategoryModel.getConsultCategoryId());
        if (binding.checkbox.isChecked()) {
            if (upVipMoneyModel != null) {
                mapHeader.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
            }else {
                mapHeader.put("memberLevelId", "");
            }
        }else {

            mapHeader.put("memberLevelId", "");
        }

        mapHeader.put("memberCouponId", memberCouponId);
        mapHeader.put("consultPayType", consultPayType);


        requestData("https://api.consult.example/prod-api/api/consultorder/oneByOneAdd", mapHeader, ApiType.POST);

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);

        // Each reply is also handed, with the current pay type, to httpPayReturnSucceed before the
        // URL switch below; the oneByOneAdd URL has no case of its own in that switch.
        httpPayReturnSucceed(data, mTAG, consultPayType);

        switch (mTAG) {
            case "https://api.consult.example/prod-api/api/consultcategory/getInfo":
                consultCategoryModel = JsonUtils.parseObject(data, ConsultCategoryModel.class);
                setUi();
                break;
            case "https://api.consult.example/prod-api/api/consultorder/oneByOneJisuan":
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);
                setAllMoney();
                break;

        }
    }

    public void setUi() {

        // Fills the product image and name from the category, then starts pricing now that the
        // category id is known.
        GlideImageUtils.loadImage(consultCategoryModel.getConsultCategoryImg(), binding.ivGoods);
        binding.tvSubTitle.setText(consultCategoryModel.getConsultCategoryName());
        getOrderPrice();


    }

    @Override
    public void aliPayV2Success() {
        // Clears activities above MainActivity and opens the success page with type "7";
        // payWxSuccess does the same.
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                .putExtra("MeasuringTeacher", "7"));
    }

    @Override
    public void payWxSuccess() {
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                .putExtra("MeasuringTeacher", "7"));
    }


    public void getOrderPrice() {
        // Skips pricing until the category info arrives; setUi calls this method again once it
        // does.
        if (consultCategoryModel == null) {
            return;
        }

        Map<String, Object> mapHeader = NetUrl.getHeaderMap();
        mapHeader.put("memberSel", memberSel);
        mapHeader.put("teacherId", teacherModel.getMemberId());
        mapHeader.put("consultCategoryId", consultCategoryModel.getConsultCategoryId());
        // Sends a level id only when the box is ticked and a level was picked. A ticked box with
        // no level picked yet, or an unticked box, sends "".
        if (binding.checkbox.isChecked()) {
            if (upVipMoneyModel != null) {
                mapHeader.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
            }else {
                mapHeader.put("memberLevelId", "");
            }
        }else {

            mapHeader.put("memberLevelId", "");
        }

        mapHeader.put("memberCouponId", memberCouponId);
        mapHeader.put("consultPayType", consultPayType);
        requestData("https://api.consult.example/prod-api/api/consultorder/oneByOneJisuan", mapHeader, ApiType.POST);

    }

    public void setAllMoney() {
        // Every amount comes from the server's pricing reply: the category price, the order price,
        // the pay price shown in two places, the discount, and the coupon value with a leading
        // minus.
        binding.tvPrice.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultCategoryPrice().doubleValue()));
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));
        binding.setHeji.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
        binding.setZhekou.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultDiscountPrice()));
        binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(oneToOneOrderModel.getConsultCouponPrice()));

    }


    /**
     * 订阅事件处理方法，在主线程接收支付结果事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Ignores null events and empty messages; only the exact text "支付成功" triggers
        // payWxSuccess.
        if (event == null) {
            return;
        }
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("支付成功")) {
                payWxSuccess();
            }

        }

    }

}
