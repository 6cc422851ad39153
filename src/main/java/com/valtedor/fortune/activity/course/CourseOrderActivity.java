/*
 * Lets the user buy one course: it loads the course info, asks the server for a price breakdown,
 * and then submits the order with the chosen pay type. Every request goes through requestData, and
 * each reply comes back in httpReturnSucceed, where it is matched by its URL. getOrderPrice and
 * oneByOneAdd send the same four fields, so the quote and the order are built from the same
 * inputs. The price is quoted again whenever the membership checkbox changes or a level is picked.
 * Payment completion, whether from a callback or from an EventBus message, leads to the success
 * screen.
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.one.PaySuccessActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.ActivityMakeorderBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.ImageUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程支付页面
 */

@BindEventBus
public class CourseOrderActivity extends PayBaseActivity<ActivityMakeorderBinding> {

    /**
     * Read from the intent. It is 0 when the extra is missing and is sent as-is in every request.
     */
    private int classId;
    /**
     * Pay type sent with quotes and orders. It starts at "1" and is replaced by the value picked
     * in PayDialog.
     */
    private String consultPayType = "1";
    /**
     * Coupon id sent with each quote and order. It starts empty.
     */
    private String memberCouponId = "";//优惠券
    private CouponModel couponModel;
    private CourseOrderBean courseOrderBean;
    /**
     * Membership level returned by UserToVipLevelActivity. Its id is sent only while the checkbox
     * is checked.
     */
    private UpVipMoneyModel upVipMoneyModel;

    @Override
    protected void initdata() {
        classId = getIntent().getIntExtra("classId",0);

        // Non-members see the membership card, and members see the discount row instead.
        binding.viewCard.setVisibility(Global.isVip() ? View.GONE : View.VISIBLE);
        binding.setZhekou.setVisibility(!Global.isVip() ? View.GONE : View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // Course info and the price quote are requested one after the other, and each response is
        // told apart by its URL in httpReturnSucceed.
        requestData("https://app.example/prod-api/api/class/getInfo", map, ApiType.GET);
        setUi();

    }

    @Override
    protected void setListener() {
        binding.setCoupon.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);

        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // First quotes with the current level, or with an empty id if none has been chosen
                // yet, then opens the level picker.
                getOrderPrice();
                Intent intent = new Intent(mContext, UserToVipLevelActivity.class).putExtra("type", 1);
                // On RESULT_OK the level is stored and the price is quoted again with its id.
                // Otherwise the box stays checked, and requests keep sending an empty level id
                // until a level is chosen.
                startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        upVipMoneyModel = (UpVipMoneyModel) data.getSerializableExtra("data");
                        binding.tv1.setText(upVipMoneyModel.getMemberLevelName());
                        binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                        getOrderPrice();
                        binding.setZhekou.setVisibility(View.VISIBLE);
                        // The box is already checked, so this raises no change event and does not
                        // open the picker again.
                        binding.checkbox.setChecked(true);
                    }
                });
            } else {
                // When unchecked, memberLevelId is sent as an empty string, so the quote is
                // requested without a level.
                getOrderPrice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btOk) {
            PayDialog.Builder builder = new PayDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            // The dialog's first value becomes the pay type before the order is sent, so the add
            // request carries the type the user chose.
            builder.setOnValueTimeOk((timeString, num) -> {
                consultPayType = timeString;
                oneByOneAdd();
                ShowLoading();
            });
            builder.show();
        }
        if (v == binding.setCoupon) {
            ToastUtils.show("暂无优惠券");
        }
    }


    public void oneByOneAdd() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("classId",classId);
        // Sends the level id only when the box is checked and a level has been returned; otherwise
        // it sends an empty string.
        map.put("memberLevelId", binding.checkbox.isChecked() && upVipMoneyModel != null ? upVipMoneyModel.getMemberLevelId() : "");
        map.put("memberCouponId", memberCouponId);
        map.put("productPayType", consultPayType);
        requestData("https://app.example/prod-api/api/classvideoorder/add", map, ApiType.POST);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Every successful response, including the info and quote replies, is also passed to the
        // payment handler along with the current pay type.
        httpPayReturnSucceed(data, mTAG, consultPayType);
        switch (mTAG) {
            case "https://app.example/prod-api/api/classvideoorder/jisuan":
                // A quote reply replaces the stored bean and refreshes every price row.
                courseOrderBean = JsonUtils.parseObject(data, CourseOrderBean.class);
                setAllMoney();
                break;
            case "https://app.example/prod-api/api/class/getInfo":
                CourseBean bean = JsonUtils.parseObject(data,CourseBean.class);
                ImageUtils.loadImage(bean.getClassCoverImg(),binding.ivGoods);
                binding.tvTitle.setText(bean.getClassName());
                // The course's item count fills the R.string.gong format.
                binding.tvSubTitle.setText(String.format(getString(R.string.gong),""+bean.getClassItemNum()));
                break;
        }
    }

    public void setUi() {
        getOrderPrice();
    }

    @Override
    public void aliPayV2Success() {
        // Unwinds to MainActivity, then opens the success page with the same extra that the WeChat
        // path uses.
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "9"));
    }

    @Override
    public void payWxSuccess() {
        // Also reached from onEventMainThread when the payment-success message arrives.
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "9"));
    }

    /**
     * 获取优惠后价格相关信息
     */
    public void getOrderPrice() {
        Map<String, Object> paramsMap = NetUrl.getHeaderMap();
        paramsMap.put("classId",classId);
        paramsMap.put("memberLevelId", binding.checkbox.isChecked() && upVipMoneyModel != null ? upVipMoneyModel.getMemberLevelId() : "");
        paramsMap.put("memberCouponId", memberCouponId);
        paramsMap.put("productPayType", consultPayType);
        requestData("https://app.example/prod-api/api/classvideoorder/jisuan", paramsMap, ApiType.POST);
    }


    public void setAllMoney() {

        // The order price fills two views and the pay price fills two more. The discount row shows
        // its amount, and the coupon row shows its amount with a minus sign, so a coupon amount of
        // 5 appears as "-" followed by getMoneySize's formatting of 5.
        binding.tvPrice.setText(AtyUtils.getMoneySize(courseOrderBean.getClassOrderPrice().doubleValue()));
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassOrderPrice().doubleValue()));
        binding.setHeji.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassPayPrice().doubleValue()));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(courseOrderBean.getClassPayPrice().doubleValue()));
        binding.setZhekou.setRightText(AtyUtils.getMoneySize(courseOrderBean.getClassDiscountPrice().doubleValue()));
        binding.setCoupon.setRightText("-"+AtyUtils.getMoneySize(courseOrderBean.getClassCouponPrice().doubleValue()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the payment-success text triggers completion; null events, empty messages and any
        // other text are ignored. Main-thread delivery lets the handler start activities directly.
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("支付成功")) {
                payWxSuccess();
            }

        }
    }
}
