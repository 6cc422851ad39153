/*
 * Builds and submits a consultation order for several teachers at once. initdata reads the
 * category id, the consult type and the selected teachers from the launching Intent, fills the
 * adapter and adds the teachers' prices into allTeacherMoney. It then asks for the member's coupon
 * list and, for type "2" only, the category info; both replies come back through
 * httpReturnSucceed, matched by request URL. The first coupon returned becomes memberCouponId and
 * triggers setAllMoney. Pressing OK posts the order with the teacher list, coupon and pay type,
 * and its reply closes screens back to MainActivity and opens the payment-success page.
 */
package com.valtedor.fortune.activity.makeorder;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.one.PaySuccessActivity;
import com.valtedor.fortune.adapter.fragment4.MakeSuceOrderAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.TeacherModelOrder;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.ActivityMaksuceeorderBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MakeKanYuOrderActivity extends PayBaseActivity<ActivityMaksuceeorderBinding> {

    private ConsultCategoryModel consultCategoryModel;
    private String consultCategoryId;
    private String consultType;
    /**
     * Pay type sent with both the price and order requests; nothing in this screen assigns it, so
     * it stays "1".
     */
    private String consultPayType = "1";
    /**
     * Empty until the coupon-list reply supplies the first coupon's id, so an order posted before
     * that reply goes out with an empty coupon id.
     */
    private String memberCouponId = "";
    private SelectModel selectModel;
    private UpVipMoneyModel upVipMoneyModel;
    private MakeSuceOrderAdapter makeSuceOrderAdapter;
    /**
     * Coupons from the kanyuList reply; only the first entry is used, kept in couponModel for
     * setAllMoney.
     */
    private List<CouponModel> couponModels;
    private CouponModel couponModel;
    /**
     * Teachers passed in under the extra "TeacherModel"; read by initdata, oneByOneAdd and
     * getOrderPrice, and forwarded to the success page. initdata needs the extra to be present,
     * since a null list makes the price loop throw.
     */
    private ArrayList<TeacherModel> teacherModels;
    /**
     * Sum of every selected teacher's consultCategoryPrice, computed once in initdata; for
     * example, prices 88 and 120 give 208.
     */
    private double allTeacherMoney = 0d;


    @Override
    protected void initdata() {
        // The category id, consult type and teacher list all come from the launching Intent, and
        // the cast expects the teacher extra to be an ArrayList.
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        consultType = getIntent().getStringExtra("consultType");
        teacherModels = (ArrayList<TeacherModel>) getIntent().getSerializableExtra("TeacherModel");

        makeSuceOrderAdapter = new MakeSuceOrderAdapter(teacherModels);
        binding.recyclerViewItem.setAdapter(makeSuceOrderAdapter);
        // The member-card row is hidden on this screen, and the discount row shows only for
        // members who are already VIP.
        binding.viewCard.setVisibility(View.GONE);
        binding.setZhekou.setVisibility(Global.isVip()? View.VISIBLE:View.GONE);

        // Type "3" reveals the extra line and the gongklai view, while other types keep the layout
        // defaults.
        if ("3".equals(consultType)) {
            binding.suceLine.setVisibility(View.VISIBLE);
            binding.gongklai.setVisibility(View.VISIBLE);

        }

        makeSuceOrderAdapter.setConsultType(consultType);

        // Adds up the per-teacher prices; with an empty list the total stays 0.
        for (TeacherModel model : teacherModels) {
            allTeacherMoney += model.getConsultCategoryPrice();
        }
        // Shows the raw total until setAllMoney redraws the money rows after the coupon list
        // arrives.
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(allTeacherMoney));

        // Only type "2" needs category details, and its reply is handed to the adapter in
        // httpReturnSucceed.
        if (AtyUtils.isStringNotEmpty(consultType) && (consultType.equals("2"))) {

            Map<String, Object> map = new HashMap<>();
            map.put("consultCategoryId", consultCategoryId);
            requestData("https://api.consult.example/prod-api/api/consultcategory/getInfo", map, ApiType.GET);

        }


        // Runs for every consult type, so the coupon rows are always filled once the reply is
        // non-empty.
        membercouponkanyuList();


    }

    @Override
    protected void setListener() {
        binding.viewCard.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The card row opens the member-level picker with type 1. A RESULT_OK reply stores the
        // chosen level, shows its name and price, ticks the checkbox and asks for a new price.
        if (v == binding.viewCard) {
            startActivityForResult(new Intent(mContext, UserToVipLevelActivity.class).putExtra("type", 1), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    upVipMoneyModel = (UpVipMoneyModel) data.getSerializableExtra("data");
                    binding.tv1.setText(upVipMoneyModel.getMemberLevelName());
                    binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                    binding.setZhekou.setVisibility(View.VISIBLE);
                    binding.checkbox.setChecked(true);
                    // getOrderPrice reads the checkbox, so it has to run after setChecked(true)
                    // for the picked level id to be sent.
                    getOrderPrice();
                }
            });
        }


        if (v == binding.btOk) {
            // Loading is shown before the POST; the success branch for that URL finishes this
            // activity.
            ShowLoading();
            oneByOneAdd();
        }


    }

    /**
     * Fetches the member's coupons for this order kind, sending the header map as the request
     * data.
     */
    public void membercouponkanyuList() {

        String url = "https://api.consult.example/prod-api/api/membercoupon/kanyuList";
        requestData(url, NetUrl.getHeaderMap(), ApiType.GET);

    }

    /**
     * Each teacher is reduced to a TeacherModelOrder that carries its recommend flag and its
     * member id as teacherId. memberLevelId is always sent empty here, even when a level was
     * picked.
     */
    public void oneByOneAdd() {

        Map<String, Object> map = NetUrl.getHeaderMap();
        ArrayList<TeacherModelOrder> selectTeachers = new ArrayList<>();
        for (TeacherModel model : teacherModels) {
            TeacherModelOrder teacherModelOrder = new TeacherModelOrder();
            teacherModelOrder.setIsTuijian(model.getIsTuijian());
            teacherModelOrder.setTeacherId(model.getMemberId());
            selectTeachers.add(teacherModelOrder);
        }
        // Logs the teacher list in the JSON-array form it is sent in.
        LogUtils.i(JsonUtils.List2JsonArray(selectTeachers).toString());
        map.put("selectTeachers", selectTeachers);
        map.put("consultCategoryId", consultCategoryId);
        map.put("memberLevelId", "");
        map.put("memberCouponId", memberCouponId);
        map.put("consultPayType", consultPayType);
        requestData("https://api.consult.example/prod-api/api/consultorder/fengshuiAdd", map, ApiType.POST);

    }

    /**
     * Sends the same teacher list as oneByOneAdd plus the picked level id, but only when the
     * checkbox is ticked and a level exists; otherwise the id is sent empty.
     */
    public void getOrderPrice() {

        Map<String, Object> map = NetUrl.getHeaderMap();
        ArrayList<TeacherModelOrder> selectTeachers = new ArrayList<>();
        for (TeacherModel model : teacherModels) {
            TeacherModelOrder teacherModelOrder = new TeacherModelOrder();
            teacherModelOrder.setIsTuijian(model.getIsTuijian());
            teacherModelOrder.setTeacherId(model.getMemberId());
            selectTeachers.add(teacherModelOrder);
        }
        map.put("selectTeachers", selectTeachers);
        map.put("consultCategoryId", consultCategoryId);
        if (binding.checkbox.isChecked()) {
            if (upVipMoneyModel != null) {
                map.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
            } else {
                map.put("memberLevelId", "");
            }
        } else {

            map.put("memberLevelId", "");
        }

        map.put("memberCouponId", memberCouponId);
        map.put("consultPayType", consultPayType);

        requestData("https://api.consult.example/prod-api/api/consultorder/fengshuiJisuan", map, ApiType.POST);

    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);

        // Replies are told apart by their request URL, and a tag with no case is ignored.
        switch (mTAG) {

            case "https://api.consult.example/prod-api/api/consultcategory/getInfo":

                consultCategoryModel = JsonUtils.parseObject(data, ConsultCategoryModel.class);
                if (AtyUtils.isStringNotEmpty(consultType) && (consultType.equals("2"))) {
                    makeSuceOrderAdapter.setConsultCategoryModel(consultCategoryModel);
                }
                break;
            // Stores the parsed article selection and hands it to the adapter.
            case "https://api.consult.example/prod-api/api/sucearticle/getInfo":
                selectModel = JsonUtils.parseObject(data, SelectModel.class);
                makeSuceOrderAdapter.setSelectModel(selectModel);
                break;
            case "https://api.consult.example/prod-api/api/consultorder/fengshuiAdd":

                // The cast and unboxing need consultParentOrderId to come back as a non-null
                // Integer.
                int consultParentOrderId = (Integer) JsonUtils.getToValue(data, "consultParentOrderId");

                // Clears activities above MainActivity, opens the success page with type "10", the
                // parent order id and the teacher list, then finishes this screen.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class)
                        .putExtra("MeasuringTeacher", "10")
                        .putExtra("consultParentOrderId", consultParentOrderId)
                        .putExtra("TeacherModel", teacherModels));
                finish();
                break;

            case "https://api.consult.example/prod-api/api/membercoupon/kanyuList":
                // Only a non-empty list changes state; with no coupons, memberCouponId stays empty
                // and the raw total remains shown.
                couponModels = JsonUtils.parseJson(data, CouponModel.class);
                if (!couponModels.isEmpty()) {

                    couponModel = couponModels.get(0);
                    // Appending "" turns the id into the string form the request maps carry.
                    memberCouponId = couponModel.getMemberCouponId() + "";
                    setAllMoney();
                }
                break;


        }
    }

    @Override
    public void aliPayV2Success() {

    }

    /**
     * Needs couponModel set.
     */
    public void setAllMoney() {
        // Resets the order total to the teacher sum and writes zero into the total, pay and
        // discount rows. The coupon's price is shown as a deduction, so a 20 coupon reads as "-"
        // followed by the formatted 20.
        binding.orderMoney.setRightText(AtyUtils.getMoneySize(allTeacherMoney));
        binding.setHeji.setRightText(AtyUtils.getMoneySize(0.0));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(0.0));
        binding.setZhekou.setRightText(AtyUtils.getMoneySize(0.0));
        binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(couponModel.getCouponPrice().doubleValue()));
    }

    @Override
    public void payWxSuccess() {

    }


    /**
     * 订阅事件处理方法，在主线程接收支付结果事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Ignores null events and empty messages; only the exact text "支付成功" reaches payWxSuccess.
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
