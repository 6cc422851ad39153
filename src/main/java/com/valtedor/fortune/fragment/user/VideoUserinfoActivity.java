/*
 * Shows a member's profile page with a collapsing header, a follow button and a two-page pager of
 * per-member fragments. initdata builds the pager and, one second later, asks both fragments to
 * reload for teacherId. onResume fetches the profile and the follow state. Each reply comes back
 * through httpReturnSucceed, keyed by its request URL, and fills the header or updates isFollow
 * and the button text. setListener decides from teacherId whether the page belongs to the
 * signed-in user and shows either the owner's controls or the visitor's goods and follow controls.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.login.UserInfoActivity;
import com.valtedor.fortune.activity.shaop.AllGoodsActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.activity.video.AddVideoActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutFragmentvideouserinfoBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUserinfoActivity extends BaseActivity<LayoutFragmentvideouserinfoBinding> {

    /**
     * Page order is fixed: index 0 is the works fragment and index 1 the liked fragment, which is
     * what setTitleColor1 and the tab clicks assume.
     */
    private List<Fragment> fragments;

    /**
     * Replaced in initdata by the intent extra. It is compared with the signed-in user id and
     * parsed with Integer.parseInt for the goods and service screens, so it has to be a decimal
     * number string.
     */
    private String teacherId = "0";

    private FragmentOtherUserZan fragmentOtherUserLove;
    private FragmentUserSelf fragmentOtherUser;
    private TeacherModel teacherModel;
    /**
     * "N" means not followed. onClick treats any other value as followed. Only server replies in
     * httpReturnSucceed change it.
     */
    private String isFollow = "N";

    @Override
    protected void initdata() {
        binding.tvSaercher.setVisibility(View.GONE);
        teacherId = getIntent().getStringExtra("teacherId");
        fragments = new ArrayList<>();
        fragmentOtherUser = FragmentUserSelf.newInstance(teacherId);
        fragmentOtherUserLove = FragmentOtherUserZan.newInstance(teacherId);
        fragments.add(fragmentOtherUser);
        fragments.add(fragmentOtherUserLove);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With the limit equal to the page count (2), the pager keeps both fragments' views alive,
        // so switching tabs does not rebuild either page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);
        refreshUi();
    }

    public void refreshUi() {
        // The no-argument Handler uses the calling thread's looper, here the main thread. Both
        // fragments reload 1000 ms after initdata rather than immediately.
        new Handler().postDelayed(() -> {
            fragmentOtherUser.reFresh(teacherId);
            fragmentOtherUserLove.reFresh(teacherId);
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile and the follow state are fetched again on every resume, so edits made in
        // UserInfoActivity and a follow made elsewhere show up when the user returns.
        teachergetInfo();
        teacherfollowisFollow();
    }

    @Override
    protected void setListener() {
        // Owner view: add-video and edit-profile are shown, goods and follow are hidden. The
        // visitor branch does not touch addVideo or tvChangerinfo, so they keep their layout
        // visibility.
        if (teacherId.equals(Global.getUserId())) {
            binding.addVideo.setVisibility(View.VISIBLE);
            binding.ivFinish.setVisibility(View.VISIBLE);
            binding.llGoods.setVisibility(View.GONE);
            binding.teacherfollow.setVisibility(View.GONE);
            binding.tvChangerinfo.setVisibility(View.VISIBLE);

        } else {
            binding.llGoods.setVisibility(View.VISIBLE);
            binding.teacherfollow.setVisibility(View.VISIBLE);
            binding.ivFinish.setVisibility(View.VISIBLE);
        }

        binding.tvChangerinfo.setOnClickListener(this);
        binding.addVideo.setOnClickListener(this);
        binding.llAllGoods.setOnClickListener(this);
        binding.ivFinish.setOnClickListener(this);
        binding.llAllVervice.setOnClickListener(this);
        binding.tvZuoPin.setOnClickListener(this);
        binding.tvLove.setOnClickListener(this);
        binding.teacherfollow.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping between pages only recolours the tabs. The pager has already moved.
                setTitleColor1(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        binding.idAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed and fully expanded states change anything, so the small
                // avatar and name keep their last visibility while the bar is partly open.
                if (state == State.COLLAPSED) {
                    //已经折叠
                    binding.ivUserlog1.setVisibility(View.VISIBLE);
                    binding.tvUsername1.setVisibility(View.VISIBLE);
                } else if (state == State.EXPANDED) {
                    binding.ivUserlog1.setVisibility(View.GONE);
                    binding.tvUsername1.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.ivFinish) {
            finish();
        }

        if (view == binding.addVideo) {
            ActivityUtils.startActivity(AddVideoActivity.class);
        }
        if (view == binding.llAllGoods) {
            // The id goes out as an int extra, so it is parsed here. A teacherId that is not a
            // number throws at this point.
            ActivityUtils.startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("teacherId", Integer.parseInt(teacherId)));
        }

        if (view == binding.llAllVervice) {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", Integer.parseInt(teacherId)));
        }

        if (view == binding.tvZuoPin) {
            // Tab taps recolour the titles and move the pager. setTitleColor1 itself does not move it.
            setTitleColor1(0);
            binding.viewPager.setCurrentItem(0);
        }

        if (view == binding.tvLove) {
            setTitleColor1(1);
            binding.viewPager.setCurrentItem(1);
        }

        if (view == binding.tvChangerinfo) {
            ActivityUtils.startActivity(UserInfoActivity.class);
        }

        if (view == binding.teacherfollow) {

            // Without a login the tap does nothing here and no follow request is sent.
            if (MyApp.getInstance().isNotLogin())
                return;

            // The choice uses the last state reported by the server. isFollow and the button text
            // change only when the add or cancel reply arrives.
            if (isFollow.equals("N")) {
                teacherfollowadd();
            } else {
                teacherfollowremove();
            }

        }


    }

    /**
     * Position 0 highlights the works tab and shows iv1. Position 1 highlights the liked tab and
     * shows iv2. Any other value greys both tabs and hides both indicators.
     */
    public void setTitleColor1(int postion) {
        binding.tvZuoPin.setTextColor(ContextCompat.getColor(mContext, postion == 0 ? R.color.themeColor : R.color.color99));
        binding.tvLove.setTextColor(ContextCompat.getColor(mContext, postion == 1 ? R.color.themeColor : R.color.color99));
        binding.iv1.setVisibility(postion == 0 ? View.VISIBLE : View.GONE);
        binding.iv2.setVisibility(postion == 1 ? View.VISIBLE : View.GONE);
    }


    public void teachergetInfo() {
        // The profile request uses a plain map, while the follow requests start from
        // NetUrl.getHeaderMap().
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", teacherId);
        requestData("https://api.fortune-app.example/prod-api/api/teacher/getInfo", map, ApiType.GET);
    }

    public void teacherfollowisFollow() {
        Map<String, Object> param = NetUrl.getHeaderMap();
        param.put("teacherId", teacherId);
        requestData("https://api.fortune-app.example/prod-api/api/teacherfollow/isFollow", param, ApiType.GET);
    }

    public void teacherfollowadd() {

        Map<String, Object> param = NetUrl.getHeaderMap();
        param.put("teacherId", teacherId);
        requestData("https://api.fortune-app.example/prod-api/api/teacherfollow/add", param, ApiType.POST);

    }

    public void teacherfollowremove() {

        Map<String, Object> param = NetUrl.getHeaderMap();
        param.put("teacherId", teacherId);
        requestData("https://api.fortune-app.example/prod-api/api/teacherfollow/cancelFollow", param, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String result, String mTAG) {

        super.httpReturnSucceed(result, mTAG);

        // mTAG is the URL that was passed to requestData, so each case matches one request method.
        // Replies with other tags only get the base class handling.
        switch (mTAG) {

            case "https://api.fortune-app.example/prod-api/api/teacher/getInfo":
                teacherModel = JsonUtils.parseObject(result, TeacherModel.class);
                setUserInfo();
                break;
            case "https://api.fortune-app.example/prod-api/api/teacherfollow/isFollow":
                // The button shows the "focus" text for "N" and the "focusok" text for any other
                // value.
                isFollow = JsonUtils.getValue(result, "isFollow");
                binding.teacherfollow.setText(getString(isFollow.equals("N") ? R.string.focus : R.string.focusok));
                break;
            case "https://api.fortune-app.example/prod-api/api/teacherfollow/add":
                // After add or cancel the state is set locally instead of calling isFollow again.
                isFollow = "Y";
                binding.teacherfollow.setText(getString(R.string.focusok));
                break;
            case "https://api.fortune-app.example/prod-api/api/teacherfollow/cancelFollow":
                isFollow = "N";
                binding.teacherfollow.setText(getString(R.string.focus));
                break;
        }


    }


    /**
     * Fills both the large header and the collapsed-toolbar copies (ivUserlog1, tvUsername1) so
     * that both appbar states show the same member.
     */
    public void setUserInfo() {
        GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.userLogo);
        GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.ivUserlog1);
        binding.tvUsername.setText(teacherModel.getMemberName());
        binding.tvUsername1.setText(teacherModel.getMemberName());
        // Maps the level code to a string resource id. 0 means no badge, and then the badge view
        // is left as it is.
        int teacherLevel = Global.getTeacherLevel(teacherModel.getTeacherLevel());

        if (teacherLevel != 0) {
            binding.teacherLevel.setVisibility(View.VISIBLE);
            binding.teacherLevel.setText(getString(teacherLevel));
            // Levels "2"/"4" and "3"/"5" get a stroke colour and "6"/"7" get a 45-degree gradient
            // fill. Other non-zero levels keep the layout's default background.
            if (teacherModel.getTeacherLevel().equals("2") || teacherModel.getTeacherLevel().equals("4")) {
                binding.teacherLevel.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#14b6a2")).intoBackground();
            }

            if (teacherModel.getTeacherLevel().equals("3") || teacherModel.getTeacherLevel().equals("5")) {
                binding.teacherLevel.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#DC2626")).intoBackground();
            }

            if (teacherModel.getTeacherLevel().equals("6") || teacherModel.getTeacherLevel().equals("7")) {
                binding.teacherLevel.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#5fbce8"), Color.parseColor("#8727c4")).setAngle(45).intoBackground();
            }
        }
        binding.tvInstrution.setText(teacherModel.getTeacherIntroduction());
        // memberSex "1" selects the nan icon. Every other value, including an empty one, selects
        // nv.
        binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, teacherModel.getMemberSex().equals("1") ? R.mipmap.nan : R.mipmap.nv), null, null, null);
        // Builds "age | city | experience text", where the last part is the teacher_niannzi
        // resource formatted with the experience value.
        binding.tvOld.setText(teacherModel.getMemberAge() + "   |   " + teacherModel.getMemberCity() + "   |   " + String.format(mContext.getString(R.string.teacher_niannzi, teacherModel.getMemberExperience())));
        // Appending "" turns each count into text, so setText shows the number rather than
        // treating an int as a resource id.
        binding.tvZan.setText(teacherModel.getTeacherZannum() + "");
        binding.tvFansi.setText(teacherModel.getTeacherFansnum() + "");
        binding.tvGuanzhu.setText(teacherModel.getTeacherFollownum() + "");

    }

}
