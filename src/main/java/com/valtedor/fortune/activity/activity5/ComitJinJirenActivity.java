/*
 * Shows a coupon fetched on start and offers two ways out. The apply button, made visible only for
 * member status 0, 1 or 2, opens the agent form in ComitJinJirenActivity1, and the use-now button
 * opens GermanyCategoryActivity1; both buttons finish this screen.
 */
package com.valtedor.fortune.activity.activity5;

import android.view.View;

import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity1;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.databinding.LayoutComitjinjirenactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;

public class ComitJinJirenActivity extends BaseActivity<LayoutComitjinjirenactivityBinding> {
    @Override
    protected void initdata() {
        requestData("https://api.example/prod-api/api/coupon/getKanyuCoupon", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void setListener() {
        // With no user data, or with any other status, the apply button and its note keep the
        // visibility set by the layout.
        if (Global.userData != null) {
            if ("1".equals(Global.userData.getMemberStatus()) || "2".equals(Global.userData.getMemberStatus()) || "0".equals(Global.userData.getMemberStatus())) {
                binding.tvOk.setVisibility(View.VISIBLE);
                binding.tvShomings.setVisibility(View.VISIBLE);
            }
        }

        binding.tvOk.setOnClickListener(v -> {
            ActivityUtils.startActivity(ComitJinJirenActivity1.class);
            finish();
        });

        binding.lijishiyong.setOnClickListener(v -> {
            ActivityUtils.startActivity(GermanyCategoryActivity1.class);
            finish();
        });

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        if (mTAG.equals("https://api.example/prod-api/api/coupon/getKanyuCoupon")) {
            // Parses the coupon reply, shows its name, and shows its price formatted by
            // AtyUtils.getMoneySize after doubleValue converts it to a double.
            CouponModel couponModel = JsonUtils.parseObject(data, CouponModel.class);
            binding.tv12.setText(AtyUtils.getMoneySize(couponModel.getCouponPrice().doubleValue()));
            binding.tvJuanTitle.setText(couponModel.getCouponName());
        }
    }

}
