/*
 * Builds and pays for a consultation order for the teachers passed in by the caller. initdata
 * reads the intent extras, fills the teacher list and starts a price calculation request. Picking
 * a VIP level or a coupon repeats that request, and the pay dialog submits the order. Responses
 * come back through httpReturnSucceed, keyed by request URL, and setAllMoney shows the returned
 * prices. Both payment success callbacks, and a matching EventBus message, close back to
 * MainActivity and open PaySuccessActivity.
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
import com.valtedor.fortune.adapter.fragment4.MakeSuceOrderAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.TeacherModelOrder;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.ActivityMaksuceeorderBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MakeSuceOrderActivity extends PayBaseActivity<ActivityMaksuceeorderBinding> {

    /**
     * Set only when the VIP level picker returns RESULT_OK, so it stays null until the user picks
     * a level.
     */
    private UpVipMoneyModel upVipMoneyModel;
    private String consultCategoryId;
    private String consultType;
    private ArrayList<TeacherModel> teacherModels;
    private MakeSuceOrderAdapter makeSuceOrderAdapter;
    private ConsultCategoryModel consultCategoryModel;
    /**
     * Defaults to "1" until the pay dialog supplies its first value, so the first price request
     * made from initdata sends "1".
     */
    private String consultPayType = "1";
    /**
     * An empty string means no coupon is applied; it becomes the chosen coupon's id as text after
     * a coupon result.
     */
    private String memberCouponId = "";
    /**
     * Local sum of the teachers' category prices, shown only until the server's price calculation
     * replaces it in setAllMoney.
     */
    private double allTeacherMoney = 0.00;
    private OneToOneOrderModel oneToOneOrderModel;
    /**
     * When this text is non-empty, requests send it with an empty suceArticleId; otherwise they
     * send the article id instead.
     */
    private String suceWenti = "";
    /**
     * Updated by the bxGongKai checkbox and read only by oneByOneAdd.
     */
    private String isPublic = "Y";

    private SelectModel selectModel;
    private int suceArticleId;
    private CouponModel couponModel;

    @Override
    protected void initdata() {

        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        suceArticleId = getIntent().getIntExtra("suceArticleId", 0);
        suceWenti = getIntent().getStringExtra("suceWenti");

        consultType = getIntent().getStringExtra("consultType");
        // The equals calls and the price loop below dereference consultType and this list, so both
        // extras must be present.
        teacherModels = (ArrayList<TeacherModel>) getIntent().getSerializableExtra("TeacherModel");

        makeSuceOrderAdapter = new MakeSuceOrderAdapter(teacherModels);
        binding.recyclerViewItem.setAdapter(makeSuceOrderAdapter);
        // VIP members never see the upgrade card, while non-members see the discount row only
        // after picking a level.
        binding.viewCard.setVisibility(Global.isVip() ? View.GONE : View.VISIBLE);
        binding.setZhekou.setVisibility(Global.isVip() ? View.VISIBLE : View.GONE);

        if (consultType.equals("3")) {
            binding.suceLine.setVisibility(View.VISIBLE);
            binding.gongklai.setVisibility(View.VISIBLE);
        }

        makeSuceOrderAdapter.setConsultType(consultType);

        for (TeacherModel teacherModel : teacherModels) {
            // Example: two teachers priced 50 and 30 give 80, shown as the order amount before any
            // server response.
            allTeacherMoney = allTeacherMoney + teacherModel.getConsultCategoryPrice();
        }
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(allTeacherMoney));
        // Text passed in by the caller goes straight to the adapter; without it the article is
        // fetched and the adapter gets the SelectModel from the response.
        if (AtyUtils.isStringNotEmpty(suceWenti)) {
            makeSuceOrderAdapter.setSuwenti(suceWenti);
        } else {
            sucearticlegetInfo();
        }

        //测算老师
        if (AtyUtils.isStringNotEmpty(consultType) && consultType.equals("2")) {
            Map<String, Object> params = new HashMap<>();
            params.put("consultCategoryId", consultCategoryId);
            requestData("https://app.example/prod-api/api/consultcategory/getInfo", params, ApiType.GET);
        }

        binding.bxGongKai.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isPublic = "Y";
            } else {
                isPublic = "N";
            }
        });

        // Runs once with the defaults (no coupon, pay type "1", memberLevelId "" unless checkbox
        // is already checked) so the totals show server prices from the start.
        getOrderPrice();

    }

    public void sucearticlegetInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("suceArticleId", suceArticleId);
        requestData("https://app.example/prod-api/api/sucearticle/getInfo", params, ApiType.GET);
    }

    @Override
    protected void setListener() {
        binding.setCoupon.setOnClickListener(this);
        binding.viewCard.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.viewCard) {
            // The result callback stores the chosen level, checks the checkbox so the level is
            // included in requests, and recalculates the price.
            startActivityForResult(new Intent(mContext, UserToVipLevelActivity.class)
                    .putExtra("type", 1), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    upVipMoneyModel = (UpVipMoneyModel) data.getSerializableExtra("data");
                    binding.tv1.setText(upVipMoneyModel.getMemberLevelName());
                    binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                    binding.setZhekou.setVisibility(View.VISIBLE);
                    binding.checkbox.setChecked(true);
                    getOrderPrice();
                }
            });
        }

        if (v == binding.btOk) {

            PayDialog.Builder builder = new PayDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            // value1 becomes the pay type sent with the order; the order request is sent before
            // the loading indicator appears.
            builder.setOnValueTimeOk((value1, value2) -> {
                consultPayType = value1;
                oneByOneAdd();
                ShowLoading();
            });
            builder.show();


        }

        if (v == binding.setCoupon) {
            // The coupon type passed to the picker equals consultType, and only types "2" and "3"
            // open it; any other type ignores the click.
            if (consultType.equals("2")) {
                startActivityForResult(new Intent(mContext, UserUseCouponActivity.class)
                        .putExtra("couponType", "2"), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        couponModel = (CouponModel) data.getSerializableExtra("data");
                        memberCouponId = couponModel.getMemberCouponId() + "";
                        getOrderPrice();
                    }
                });
            }
            if (consultType.equals("3")) {
                startActivityForResult(new Intent(mContext, UserUseCouponActivity.class)
                        .putExtra("couponType", "3"), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        couponModel = (CouponModel) data.getSerializableExtra("data");
                        memberCouponId = couponModel.getMemberCouponId() + "";
                        getOrderPrice();
                    }
                });
            }
        }
    }

    public void oneByOneAdd() {
        // The body matches getOrderPrice except that isPublic comes from the checkbox state
        // instead of a fixed "Y".
        Map<String, Object> params = NetUrl.getHeaderMap();

        ArrayList<TeacherModelOrder> selectTeachers = new ArrayList<>();
        for (TeacherModel teacherModel : teacherModels) {
            TeacherModelOrder teacherModelOrder = new TeacherModelOrder();
            teacherModelOrder.setIsTuijian(teacherModel.getIsTuijian());
            teacherModelOrder.setTeacherId(teacherModel.getMemberId());
            selectTeachers.add(teacherModelOrder);
        }
        params.put("selectTeachers", selectTeachers);
        params.put("consultCategoryId", consultCategoryId);

        // A level id is sent only when the checkbox is checked and a level was picked; every other
        // case sends an empty string.
        if (binding.checkbox.isChecked()) {
            if (upVipMoneyModel != null) {
                params.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
            } else {
                params.put("memberLevelId", "");
            }
        } else {
            params.put("memberLevelId", "");
        }
        params.put("memberCouponId", memberCouponId);
        params.put("consultPayType", consultPayType);

        //测算老师
        if (AtyUtils.isStringNotEmpty(consultType) && consultType.equals("2")) {
            // The response to either submit URL is not matched in the switch below; it only
            // reaches super.httpReturnSucceed and httpPayReturnSucceed.
            requestData("https://app.example/prod-api/api/consultorder/fengshuiAdd", params, ApiType.POST);
        } else {
            params.put("isPublic", isPublic);
            params.put("suceWenti", suceWenti);
            // Example: with suceWenti empty, suceArticleId is sent as the int; with text present,
            // it is sent as "".
            params.put("suceArticleId", !AtyUtils.isStringNotEmpty(suceWenti) ? suceArticleId : "");
            requestData("https://app.example/prod-api/api/consultorder/suceAdd", params, ApiType.POST);
        }

    }

    public void getOrderPrice() {
        // Builds the same teacher, level, coupon and pay type fields as oneByOneAdd, so the quoted
        // price reflects the current selections.
        Map<String, Object> params = NetUrl.getHeaderMap();

        ArrayList<TeacherModelOrder> selectTeachers = new ArrayList<>();
        for (TeacherModel teacherModel : teacherModels) {
            TeacherModelOrder teacherModelOrder = new TeacherModelOrder();
            teacherModelOrder.setIsTuijian(teacherModel.getIsTuijian());
            teacherModelOrder.setTeacherId(teacherModel.getMemberId());
            selectTeachers.add(teacherModelOrder);
        }
        params.put("selectTeachers", selectTeachers);
        params.put("consultCategoryId", consultCategoryId);

        if (binding.checkbox.isChecked()) {
            if (upVipMoneyModel != null) {
                params.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
            } else {
                params.put("memberLevelId", "");
            }
        } else {
            params.put("memberLevelId", "");
        }
        params.put("memberCouponId", memberCouponId);
        params.put("consultPayType", consultPayType);

        //测算老师
        if (AtyUtils.isStringNotEmpty(consultType) && consultType.equals("2")) {
            requestData("https://app.example/prod-api/api/consultorder/fengshuiJisuan", params, ApiType.POST);
        } else {
            // Price calculation always sends "Y" here, regardless of the bxGongKai checkbox.
            params.put("isPublic", "Y");
            params.put("suceWenti", suceWenti);
            params.put("suceArticleId", !AtyUtils.isStringNotEmpty(suceWenti) ? suceArticleId : "");
            requestData("https://app.example/prod-api/api/consultorder/suceJisuan", params, ApiType.POST);
        }

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Every response is also handed to the base pay handler together with the current pay
        // type, before the URL switch runs.
        httpPayReturnSucceed(data, mTAG, consultPayType);

        // The request URL is the tag, so each case must match the exact string used in the
        // matching requestData call.
        switch (mTAG) {
            case "https://app.example/prod-api/api/consultcategory/getInfo":
                consultCategoryModel = JsonUtils.parseObject(data, ConsultCategoryModel.class);
                // The category info is requested only when consultType is "2", and only then does
                // it reach the adapter.
                if (AtyUtils.isStringNotEmpty(consultType) && consultType.equals("2")) {
                    makeSuceOrderAdapter.setConsultCategoryModel(consultCategoryModel);
                }
                break;
            case "https://app.example/prod-api/api/consultorder/fengshuiJisuan":
            case "https://app.example/prod-api/api/consultorder/suceJisuan":
                // Both calculation endpoints return the same model, so one parse and display path
                // serves both consult types.
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);
                setAllMoney();
                break;
            case "https://app.example/prod-api/api/sucearticle/getInfo":
                selectModel = JsonUtils.parseObject(data, SelectModel.class);
                makeSuceOrderAdapter.setSelectModel(selectModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        LogUtils.i("consultType-----" + consultType);
        // Activities above MainActivity are closed first, and then the success screen is started
        // on top of MainActivity.
        ActivityUtils.finishToActivity(MainActivity.class, false);
        // Type "2" passes "10" and the teacher list along with the parent order id; every other
        // type passes "6" and the order id only.
        if (consultType.equals("2")) {
            ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                    .putExtra("MeasuringTeacher", "10")
                    .putExtra("consultParentOrderId", consultParentOrderIdOk)
                    .putExtra("TeacherModel", teacherModels));
        } else {
            ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                    .putExtra("MeasuringTeacher", "6")
                    .putExtra("consultParentOrderId", consultParentOrderIdOk));
        }
    }

    @Override
    public void payWxSuccess() {
        LogUtils.i("consultType-----" + consultType);
        ActivityUtils.finishToActivity(MainActivity.class, false);
        if (consultType.equals("2")) {
            ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                    .putExtra("MeasuringTeacher", "10")
                    .putExtra("consultParentOrderId", consultParentOrderIdOk)
                    .putExtra("TeacherModel", teacherModels));
        } else {
            ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                    .putExtra("MeasuringTeacher", "6")
                    .putExtra("consultParentOrderId", consultParentOrderIdOk));
        }
    }

    public void setAllMoney() {
        // Replaces the locally summed order amount with the server's order price; the total and
        // the combined row both show the pay price.
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));
        binding.setHeji.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
        binding.setZhekou.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultDiscountPrice()));
        // The coupon amount is shown with a leading minus sign, as a deduction from the order
        // price.
        binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(oneToOneOrderModel.getConsultCouponPrice()));
    }


    /**
     * Delivered on the main thread, so the views can be updated and activities started directly
     * from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only a message whose text exactly equals this fixed string triggers the WeChat success
        // path; null, empty or other messages are ignored.
        if (AtyUtils.isStringNotEmpty(event.getMessage())
                && event.getMessage().equals("支付成功")) {
            payWxSuccess();
        }

    }
}
