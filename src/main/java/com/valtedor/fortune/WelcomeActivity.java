/*
 * Runs a three-page onboarding pager and gates first use behind a privacy consent flow. initdata
 * sets the pager adapter and, unless a stored flag records consent, shows a consent dialog. On
 * refusal a second dialog follows, and refusing that one closes the screen. Consent is saved
 * through SpUtils and passed to the AMap location and search SDKs on each launch. Page changes
 * update three indicator dots and reveal the go button on the last page, which opens MainActivity.
 */
package com.valtedor.fortune;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.tencent.qcloud.tuicore.sp.SpUtils;
import com.valtedor.fortune.dialog.UserAgreementDialog;
import com.valtedor.fortune.dialog.UserAgreementNextDialog;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutWelcomehactivityBinding;
import com.gyf.immersionbar.ImmersionBar;

public class WelcomeActivity extends BaseActivity<LayoutWelcomehactivityBinding> {


    /**
     * assetName, title and subTitle are indexed by page position, so each needs at least the three
     * entries getCount reports.
     */
    String[] assetName = {"zhenduan.json","tongzhi.json","tiwen.json"};

    int[] title = {R.string.welcome1,R.string.welcome2,R.string.welcome3};
    int[] subTitle = {R.string.welcome4,R.string.welcome5,R.string.welcome6};

    @Override
    protected void initdata() {
        binding.viewpager.setAdapter(new SplishAdapter());
        ImmersionBar.with(this).statusBarDarkFont(false).transparentNavigationBar().init();
        // First start: the consent dialogs; agreeing is recorded and handed to the map SDKs.
        if ((boolean) SpUtils.getData(this, "privacy_agree", false)) {
            agreePrivacy();
        } else {
            UserAgreementDialog agreement = new UserAgreementDialog(this);
            agreement.setHintDialogListener((type, agree, content) -> {
                agreement.dismissDialog();
                // agree equal to 1 means accepted; any other value leads to the second dialog
                // rather than closing at once.
                if (agree == 1) {
                    agreePrivacy();
                    return;
                }
                UserAgreementNextDialog next = new UserAgreementNextDialog(this);
                next.setHintDialogListener((type2, agree2, content2) -> {
                    next.dismissDialog();
                    // Only a refusal in this second dialog finishes the activity.
                    if (agree2 == 1) agreePrivacy(); else finish();
                });
                next.showDialog();
            });
            agreement.showDialog();
        }
    }

    private void agreePrivacy() {
        // The flag is saved first, then both the location client and the services settings get the
        // show and agree calls.
        SpUtils.putData(this, "privacy_agree", true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }
    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        statusBarEnabled=false;
    }

    @Override
    protected void setListener() {
        // finish() follows the start of MainActivity so that Back does not return to this screen.
        findViewById(R.id.btGo).setOnClickListener(view -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected does not fire for the initial page, so before the first swipe the
                // dots and button keep their layout state.
                setPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setPoint(int position){
        // Position 2 is the last of the three pages, and only there is the go button shown.
        if(position==2){
            findViewById(R.id.btGo).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.btGo).setVisibility(View.GONE);
        }

        // Each dot gets color99 when its index equals position and line_color otherwise, so for
        // positions 0 to 2 exactly one dot is highlighted.
        binding.tv1.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,position==0?R.color.color99:R.color.line_color)).intoBackground();
        binding.tv2.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,position==1?R.color.color99:R.color.line_color)).intoBackground();
        binding.tv3.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,position==2?R.color.color99:R.color.line_color)).intoBackground();

    }


    class SplishAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check
            // suffices and destroyItem can cast the key back to View.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, final int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The page is inflated without a parent and added to the container explicitly. Each
            // page plays its own Lottie animation from the asset for its position.
            View view = View.inflate(mActivity, R.layout.layout_welcomefragment,null);

            LottieAnimationView lottieView = (LottieAnimationView) view.findViewById(R.id.lottieView);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            TextView tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            tvTitle.setText(getString(title[position]));
            tvSubTitle.setText(getString(subTitle[position]));
            lottieView.setAnimation(assetName[position]);
            lottieView.playAnimation();
            container.addView(view);
            return view;
        }
    }

}
