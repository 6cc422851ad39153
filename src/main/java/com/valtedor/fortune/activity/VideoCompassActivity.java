/*
 * Entry screen for the VIP and coupon-gated features, with a header that shows the VIP expiry time
 * for VIP members. On each resume it fetches the member's coupon list into couponModels. Clicks
 * are ignored when the user is not logged in. The shapKanyu button uses both VIP status and that
 * list: non-VIP members go to the VIP levels screen, VIP members with no coupons go to the coupon
 * screen, and VIP members holding coupons go to GermanyCategoryActivity1. The coupon button sends
 * VIP members to the coupon screen and others to the VIP levels screen.
 */
package com.valtedor.fortune.activity;

import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity;
import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity1;
import com.valtedor.fortune.activity.geomancy.GermanyCouponActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.databinding.LayoutVideocompassactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.List;

/**
 * 视频
 */
public class VideoCompassActivity extends BaseActivity<LayoutVideocompassactivityBinding> {


    @Override
    protected void initdata() {
        // Only VIP members get new header text; the subtitle joins the prefix, Global.userData's
        // expire time and a suffix.
        if (Global.isVip()) {
            binding.tvVipTitle.setText(getString(R.string.open_vip1));
            binding.tvVipSubTitle.setText(getText(R.string.user_vip1) + Global.userData.getMemberExpireTime() + getString(R.string.vip_time));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so couponModels always reflects the latest
        // response.
        membercouponkanyuList();
    }

    @Override
    protected void setListener() {
        binding.llVip.setOnClickListener(this);
        binding.llJianding.setOnClickListener(this);
        binding.shapKanyu.setOnClickListener(this);
        binding.byGermanyCoupon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every button is gated here, before any navigation.
        if (MyApp.getInstance().isNotLogin()) {
            return;
        }
        if (v == binding.llVip) {
            ActivityUtils.startActivity(UserToVipLevelActivity.class);
        }
        if (v == binding.llJianding) {
            ActivityUtils.startActivity(GermanyCategoryActivity.class);
        }
        if (v == binding.shapKanyu) {
            if (Global.isVip()) {
                // A null list also covers a tap before the first response arrives, which sends a
                // VIP member to the coupon screen.
                if (couponModels == null || couponModels.isEmpty()) {
                    ActivityUtils.startActivity(GermanyCouponActivity.class);
                } else {
                    ActivityUtils.startActivity(GermanyCategoryActivity1.class);
                }
            } else
                ActivityUtils.startActivity(UserToVipLevelActivity.class);
        }
        if (v == binding.byGermanyCoupon) {
            if (Global.isVip()) {
                ActivityUtils.startActivity(GermanyCouponActivity.class);
            } else
                ActivityUtils.startActivity(UserToVipLevelActivity.class);
        }
    }

    public void membercouponkanyuList() {
        requestData("https://api.service.example/prod-api/api/membercoupon/kanyuList", NetUrl.getHeaderMap(), ApiType.GET);
    }

    /**
     * Null until the first kanyuList response; it is replaced by each later response.
     */
    private List<CouponModel> couponModels;

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.service.example/prod-api/api/membercoupon/kanyuList":
                // Parsed as a list of CouponModel, and onClick reads it to choose between the
                // coupon screen and the category screen.
                couponModels = JsonUtils.parseJson(data, CouponModel.class);
                break;
        }
    }
}
