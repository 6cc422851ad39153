/*
 * Coupon purchase screen: it loads one coupon, shows its price along with the member's avatar and
 * expiry time, and pays for it through PayBaseActivity. Paying requires the agreement checkbox to
 * be ticked; PayDialog then supplies a pay type that is posted with the coupon id. Responses other
 * than the coupon fetch go to httpPayReturnSucceed with the stored pay type, and either payment
 * success callback opens GermanyCategoryActivity1 and closes this screen.
 */
package com.valtedor.fortune.activity.geomancy;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity5.TeacherMoneyActivity;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.databinding.LayoutGermanyConponBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

public class GermanyCouponActivity extends PayBaseActivity<LayoutGermanyConponBinding> {

    /**
     * Pay type passed to httpPayReturnSucceed; starts at "1" and is replaced by the dialog's
     * choice before each pay request.
     */
    private String rechargePayType = "1";

    /**
     * Null until the coupon response arrives.
     */
    private CouponModel couponModel;
    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
    }

    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        requestData("https://api.app.example/prod-api/api/coupon/getKanyuCoupon", new HashMap<>(), ApiType.GET);
        binding.tvNikename.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_huanguan1), null);
        // Only the expiry time is wrapped in the font tag, so only it is colored ahead of the
        // appended text.
        String s = "<font color=\"#FBE4AC\">" + Global.userData.getMemberExpireTime() + "</font>" + getString(R.string.daoqiyanchang);
        binding.tvStatus.setText(Html.fromHtml(s));

        GlideImageUtils.loadImage(Global.userData.getMemberAvatar(), binding.ivLogo);

    }

    @Override
    protected void setListener() {
        binding.comiteMoney.setOnClickListener(v->{
            if (!binding.loginCheckbox.isChecked()){
                ToastUtils.show(R.string.xieyi_ok);
                return;
            }
            PayDialog.Builder builder = new PayDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((s, o) -> {
                // A choice made before the coupon loads sends no request and shows no message.
                if (couponModel == null) {
                    return;
                }
                // Stored before the request so the pay response handler gets the type the user
                // picked.
                rechargePayType = s;
                Map map = NetUrl.getHeaderMap();
                map.put("couponId",couponModel.getCouponId());
                map.put("payType",s);
                requestData("https://api.app.example/prod-api/api/membercoupon/payKanyu",map, ApiType.POST);
                ShowLoading();
            });
            builder.show();
        });
        binding.tvArguments.setOnClickListener(v->{
            ActivityUtils.startActivity(TeacherMoneyActivity.class);
        });

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.app.example/prod-api/api/coupon/getKanyuCoupon":
                // The price is read as a double for formatting, and the button text appends the
                // same formatted price.
                couponModel = JsonUtils.parseObject(data,CouponModel.class);
                binding.tv12.setText(AtyUtils.getMoneySize(couponModel.getCouponPrice().doubleValue()));
                binding.comiteMoney.setText(getString(R.string.ok_augument)+AtyUtils.getMoneySize(couponModel.getCouponPrice().doubleValue()));
                break;
            default:
                // Every other tag, including the pay request's, goes to the base class with the
                // current pay type.
                httpPayReturnSucceed(data,mTAG,rechargePayType);
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        // Both success callbacks open the same follow-up screen and finish this one, so going back
        // does not return to the purchase.
        ActivityUtils.startActivity(GermanyCategoryActivity1.class);
        finish();
    }

    @Override
    public void payWxSuccess() {
        ActivityUtils.startActivity(GermanyCategoryActivity1.class);
        finish();
    }


}
