/*
 * A single-level version of the category carousel: it loads the same category list, shows the
 * current page's name, and opens AiSearchTeacherActivity with that page's id plus an extra
 * consultTypeOther value. initdata sends the category request and the coupon-list request back to
 * back, and httpReturnSucceed tells the responses apart by URL tag, so either may arrive first.
 * The coupon response only sets a count in tvPrice.
 */
package com.valtedor.fortune.activity.geomancy;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.adapter.GermanyAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.databinding.LayoutGermanycategory1activityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GermanyCategoryActivity1 extends BaseActivity<LayoutGermanycategory1activityBinding> {
    private List<ConsultCategoryModel> consultCategoryModels;
    private String consultCategoryId;
    /**
     * Kept only for its size; the coupon contents are never read.
     */
    private List<CouponModel> couponModels;


    @Override
    protected void initdata() {
        binding.banner.setBannerGalleryEffect(80, 80, 0, 0.6f);
        consultcategory();
        getCoupon();
    }

    @Override
    protected void setListener() {
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int positions) {
                //当页面被选中
                binding.pointLayout.setPosition(positions);
                // Name and id both come from the selected page's model, so consultCategoryId
                // follows the last selected page.
                binding.tvName.setText(consultCategoryModels.get(positions).getConsultCategoryName());
                consultCategoryId = consultCategoryModels.get(positions).getConsultCategoryId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.btNext.setOnClickListener(view -> {
            // The id is read at click time and is null if no non-empty category response has
            // arrived.
            ActivityUtils.startActivity(new Intent(mContext, AiSearchTeacherActivity.class).putExtra("consultCategoryId", consultCategoryId).putExtra("consultType", "2").putExtra("consultTypeOther", "6"));
        });
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
    }

    public void consultcategory() {
        // Only this request shows the loading indicator; the coupon request runs without one.
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentId", "8");
        requestData("https://api.app.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right arrow steps the banner to the previous item and the left arrow to the next
        // one.
        if (v == binding.ivRight){
            int current = binding.banner.getCurrentItem()-1;
            binding.banner.setCurrentItem(current);
        }
        if (v == binding.ivLeft){
            int current = binding.banner.getCurrentItem()+1;
            binding.banner.setCurrentItem(current);
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/consultcategory/list":
                //获取咨询分类
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // An empty list leaves the banner unset and consultCategoryId unchanged.
                if (!consultCategoryModels.isEmpty()) {
                    binding.banner.setAdapter(new GermanyAdapter(consultCategoryModels));
                    binding.pointLayout.innitView(consultCategoryModels.size());
                    binding.tvName.setText(consultCategoryModels.get(0).getConsultCategoryName());
                    consultCategoryId = consultCategoryModels.get(0).getConsultCategoryId();
                }
                break;
            case "https://api.app.example/prod-api/api/membercoupon/kanyuList":
                couponModels = JsonUtils.parseJson(data, CouponModel.class);
                // The number of returned coupons is formatted into a string resource.
                binding.tvPrice.setText(String.format(getString(R.string.memberonlycoupon2), couponModels.size() + ""));

                break;
        }
    }

    public void getCoupon() {
        // The header map is sent as the request parameters.
        requestData("https://api.app.example/prod-api/api/membercoupon/kanyuList", NetUrl.getHeaderMap(), ApiType.GET);
    }
}
