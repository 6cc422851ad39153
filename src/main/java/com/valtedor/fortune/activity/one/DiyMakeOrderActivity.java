/*
 * Builds a one-to-one consultation order for a chosen teacher and category, has the server price
 * it, and submits it for payment. initdata reads the category and teacher from the intent, fills
 * the header and requests a price; picking a membership level or a coupon updates the shared
 * fields upVipMoneyModel, memberCouponId and the checkbox, then re-prices. The price reply is
 * matched by its request URL tag and shown through setAllMoney. The confirm button opens a pay
 * dialog whose choice sets consultPayType before oneByOneAdd submits the order. Every success
 * reply also goes to httpPayReturnSucceed with that pay type, and both pay-success callbacks and
 * the matching bus message end on PaySuccessActivity.
 */
package com.valtedor.fortune.activity.one;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.activity5.UserUseCouponActivity;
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
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.ImageUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DiyMakeOrderActivity extends PayBaseActivity<ActivityMakeorderBinding> {

    private ConsultCategoryModel consultCategoryModel;
    private TeacherModel teacherModel;
    /**
     * Defaults to "1" and is sent with every price request; it changes only when the pay dialog
     * returns a type.
     */
    private String consultPayType = "1";
    private OneToOneOrderModel oneToOneOrderModel;
    /**
     * Empty means no coupon; once a coupon is picked it holds that coupon's id as text and is sent
     * in both requests.
     */
    private String memberCouponId = "";
    private final String memberSel = "知道";
    private CouponModel couponModel;
    /**
     * Null until a level is picked on the membership screen; its id is sent only while this is set
     * and the checkbox is checked.
     */
    private UpVipMoneyModel upVipMoneyModel;

    @Override
    protected void initdata() {
        // Neither extra is null-checked, yet both models are dereferenced below and in every
        // request, so callers must pass "consultCategory" and "TeacherModel".
        consultCategoryModel = (ConsultCategoryModel) getIntent().getSerializableExtra("consultCategory");
        teacherModel = (TeacherModel) getIntent().getSerializableExtra("TeacherModel");
        // Members get the discount row and no upgrade card; non-members get the card, and their
        // discount row appears only after they pick a level.
        binding.viewCard.setVisibility(Global.isVip() ? View.GONE : View.VISIBLE);
        binding.setZhekou.setVisibility(Global.isVip() ? View.VISIBLE : View.GONE);

          binding.tvTitle.setText(consultCategoryModel.getTeacherCategoryName());
        binding.tvPrice.setText(AtyUtils.getMoneySize(consultCategoryModel.getTeacherCategoryPrice()));

        ImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.ivGoods);
        binding.tvSubTitle.setText(teacherModel.getMemberName());

        // The first quote uses the default pay type and no coupon, and sends a level only if the
        // checkbox is already checked and a level is set.
        getOrderPrice();

    }


    @Override
    protected void setListener() {
        binding.viewCard.setOnClickListener(this);
        binding.setCoupon.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.viewCard) {
            startActivityForResult(new Intent(mContext, UserToVipLevelActivity.class).putExtra("type", 1), (resultCode, data) -> {
                // Only RESULT_OK is handled, so backing out leaves the previous level and price as
                // they were.
                if (resultCode == Activity.RESULT_OK) {
                    upVipMoneyModel = (UpVipMoneyModel) data.getSerializableExtra("data");
                    binding.tv1.setText(upVipMoneyModel.getMemberLevelName());

                    binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                    binding.setZhekou.setVisibility(View.VISIBLE);
                    // Checking the box is what makes both requests include the level id, so the
                    // re-price below already reflects the new level.
                    binding.checkbox.setChecked(true);

                    getOrderPrice();

                }
            });
        }

        if (v == binding.btOk) {
            PayDialog.Builder builder = new PayDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((type, time) -> {
                // Stored before submitting because oneByOneAdd and the later httpPayReturnSucceed
                // call both read this field.
                consultPayType = type;
                oneByOneAdd();
                ShowLoading();
            });
            builder.show();
        }

        if (v == binding.setCoupon) {
            startActivityForResult(new Intent(mContext, UserUseCouponActivity.class).putExtra("couponType", "1"), (resultCode, data) -> {

                if (resultCode == Activity.RESULT_OK) {
                    couponModel = (CouponModel) data.getSerializableExtra("data");
                    // The concatenation turns the numeric id into text, e.g. 42 becomes "42".
                    memberCouponId = "" + couponModel.getMemberCouponId();

                    getOrderPrice();
                }

            });
        }


    }


    /**
     * Sends the same parameters as getOrderPrice to the add endpoint, so the order matches the
     * last quote unless the level, checkbox or coupon changed in between. Its reply has no case in
     * the switch below and is handled only by httpPayReturnSucceed.
     */
    public void oneByOneAdd() {
        Map<String, Object> hashMap = NetUrl.getHeaderMap();

        hashMap.put("memberSel", memberSel);//是否有疑问求知道了（填写知道）
        hashMap.put("teacherId", teacherModel.getMemberId());
        hashMap.put("teacherCategoryId", consultCategoryModel.getTeacherCategoryId());
        if (binding.checkbox.isChecked() && upVipMoneyModel != null) {
            hashMap.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
        } else {
            hashMap.put("memberLevelId", "");//会员等级id
        }

        hashMap.put("memberCouponId", memberCouponId);
        hashMap.put("consultPayType", consultPayType);//支付类型
        requestData("https://api.example/prod-api/api/teacher/teacherConsultAdd", hashMap, ApiType.POST);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Runs for every reply, the price reply included, with whatever pay type is current.
        httpPayReturnSucceed(data, mTAG, consultPayType);
        switch (mTAG) {
            case "https://api.example/prod-api/api/teacher/teacherConsultJisuan":
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);
                setAllMoney();
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        // Both success paths do the same thing: go back to MainActivity, then open
        // PaySuccessActivity with "7", which that screen maps to the teacher order list.
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "7"));
    }

    @Override
    public void payWxSuccess() {
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "7"));
    }

    /**
     * Reads the checkbox, upVipMoneyModel and memberCouponId when called, so it has to run again
     * after any of them changes, as both result handlers do.
     */
    public void getOrderPrice() {//咨询订单计算
        Map<String, Object> hashMap = NetUrl.getHeaderMap();

        hashMap.put("memberSel", memberSel);//是否有疑问求知道了（填写知道）
        hashMap.put("teacherId", teacherModel.getMemberId());
        hashMap.put("teacherCategoryId", consultCategoryModel.getTeacherCategoryId());

        if (binding.checkbox.isChecked() && upVipMoneyModel != null) {
            hashMap.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
        } else {
            hashMap.put("memberLevelId", "");//会员等级id
        }

        hashMap.put("memberCouponId", memberCouponId);
        hashMap.put("consultPayType", consultPayType);//支付类型
        requestData("https://api.example/prod-api/api/teacher/teacherConsultJisuan", hashMap, ApiType.POST);


    }

    /**
     * Requires a parsed price reply; the payable amount fills both the total row and the bottom
     * bar.
     */
    public void setAllMoney() {
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));

        binding.setHeji.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));

        binding.setZhekou.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultDiscountPrice()));

        binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(oneToOneOrderModel.getConsultCouponPrice()));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only a message whose text exactly equals the fixed success string triggers payWxSuccess;
        // any other message is ignored.
        if (messageEvent == null) return;
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            if (messageEvent.getMessage().equals("支付成功")) {
                payWxSuccess();
            }
        }
    }


}
