/*
 * Shows a teacher's profile header above two child list pages in a ViewPager, and loads its data
 * once a teacher id arrives. The id starts as "0". An EventBus message "老师信息" carrying a different
 * non-empty id stores that id and calls refreshUi. refreshUi sends the profile, product count,
 * follow state, work count and liked count requests and passes the id to both child pages.
 * Responses to requestData come back through httpReturnSucceed, where each case string equals the
 * URL that was sent, while the product count uses its own EasyHttp callback. The follow button
 * sends add or cancel depending on isFollow, which only success responses update.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.shaop.AllGoodsActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentvideouserinfoBinding;
import com.valtedor.fortune.model.Api.ProductListApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FragmentVideoUserinfo extends BaseFragment<LayoutFragmentvideouserinfoBinding> {

    /**
     * Both child pages are created in initData and must exist before refreshUi calls reFresh on
     * them.
     */
    private FragmentOtherUser fragmentOtherUser;
    private FragmentOtherUserZan fragmentOtherUserLove;

    /**
     * Arguments are left empty; the teacher id reaches this fragment later through the event
     * handler, not through the Bundle.
     */
    public static FragmentVideoUserinfo newInstance() {
        Bundle args = new Bundle();
        FragmentVideoUserinfo fragment = new FragmentVideoUserinfo();
        fragment.setArguments(args);
        return fragment;
    }

    private List<Fragment> fragments;
    private TeacherModel teacherModel;
    /**
     * Kept as text and sent as is in request maps; onClick parses it with Integer.parseInt, so it
     * must hold decimal digits, as the default "0" does.
     */
    private String teacherId = "0";
    /**
     * "N" means not followed; any other value makes a click on the follow button send a cancel
     * request. It is set from the isFollow response and after add or cancel succeeds.
     */
    private String isFollow = "N";

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentvideouserinfoBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        // Children get the id current at this point, normally the default "0"; later ids reach
        // them through reFresh.
        fragmentOtherUser = FragmentOtherUser.newInstance(teacherId);
        fragmentOtherUserLove = FragmentOtherUserZan.newInstance(teacherId);
        fragments.add(fragmentOtherUser);
        fragments.add(fragmentOtherUserLove);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count (2) keeps both children alive while the other page is
        // shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void setData() {
        super.setData();
    }

    /**
     * Relies on initData having created both child pages. Each request completes on its own, so
     * the header fields may fill in any order.
     */
    public void refreshUi() {
        teachergetInfo();
        getProductList();
        teacherfollowisFollow();
        getList();
        getLoveList();
        fragmentOtherUser.reFresh(teacherId);
        fragmentOtherUserLove.reFresh(teacherId);
    }

    @Override
    protected void initListener() {
        binding.llAllGoods.setOnClickListener(this);
        binding.llAllVervice.setOnClickListener(this);
        binding.tvZuoPin.setOnClickListener(this);
        binding.tvLove.setOnClickListener(this);
        binding.teacherfollow.setOnClickListener(this);
        binding.tvSaercher.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab text colors and indicator images in step with swipes, not only
                // with tab clicks.
                setTitleColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.idAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed and fully expanded states change visibility; in-between
                // states leave the compact avatar and name as they were.
                if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.ivUserlog1.setVisibility(View.VISIBLE);
                    binding.tvUsername1.setVisibility(View.VISIBLE);
                } else if (state == State.EXPANDED) {
                    //展开状态
                    binding.ivUserlog1.setVisibility(View.GONE);
                    binding.tvUsername1.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.llAllGoods) {
            // Integer.parseInt turns the text id into the int extra, e.g. "25" becomes 25.
            ActivityUtils.startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("teacherId", Integer.parseInt(teacherId)));
        }
        if (v == binding.llAllVervice) {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", Integer.parseInt(teacherId)));
        }
        if (v == binding.tvZuoPin) {
            setTitleColor(0);
        }
        if (v == binding.tvLove) {
            setTitleColor(1);
        }
        if (v == binding.teacherfollow) {
            // A user who is not logged in gets no follow request and no state change.
            if (MyApp.getInstance().isNotLogin()) {

                return;
            }
            // The action follows the last known state: "N" sends add (POST), and anything else
            // sends cancelFollow (GET).
            if (isFollow.equals("N")) {
                teacherfollowadd();
            } else {
                teacherfollowremove();
            }
        }
        if (v == binding.tvSaercher) {
            ActivityUtils.startActivity(AllSerachActvity.class);
        }
    }

    /**
     * Position 0 selects tvZuoPin and position 1 selects tvLove. The chosen label gets themeColor
     * and the other gets color99, only the matching indicator image stays visible, and the pager
     * moves to that page.
     */
    public void setTitleColor(int postion) {
        binding.tvZuoPin.setTextColor(ContextCompat.getColor(mContext, postion == 0 ? R.color.themeColor : R.color.color99));
        binding.tvLove.setTextColor(ContextCompat.getColor(mContext, postion == 1 ? R.color.themeColor : R.color.color99));
        binding.iv1.setVisibility(postion == 0 ? View.VISIBLE : View.GONE);
        binding.iv2.setVisibility(postion == 1 ? View.VISIBLE : View.GONE);
        binding.viewPager.setCurrentItem(postion);
    }


    public void teachergetInfo() {
        Map<String, Object> textMap = new HashMap<>();
        textMap.put("memberId", teacherId);
        // Sent without the header map, unlike the follow requests below.
        requestData("https://api.app.example/prod-api/api/teacher/getInfo", textMap, ApiType.GET);
    }

    public void teacherfollowisFollow() {
        // Starts from the header map, so the follow check carries the same headers as add and
        // cancel, with teacherId added on top.
        Map<String, Object> textMap = NetUrl.getHeaderMap();
        textMap.put("teacherId", teacherId);
        requestData("https://api.app.example/prod-api/api/teacherfollow/isFollow", textMap, ApiType.GET);
    }

    public void teacherfollowadd() {
        Map<String, Object> textMap = NetUrl.getHeaderMap();
        textMap.put("teacherId", teacherId);
        requestData("https://api.app.example/prod-api/api/teacherfollow/add", textMap, ApiType.POST);
    }

    public void teacherfollowremove() {
        Map<String, Object> textMap = NetUrl.getHeaderMap();
        textMap.put("teacherId", teacherId);
        // Cancel uses GET while add uses POST; the matching response case sets isFollow back to
        // "N".
        requestData("https://api.app.example/prod-api/api/teacherfollow/cancelFollow", textMap, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teacher/getInfo":
                // The parsed model is stored in teacherModel before setUserInfo reads it.
                teacherModel = JsonUtils.parseObject(data, TeacherModel.class);
                setUserInfo();
                break;
            case "https://api.app.example/prod-api/api/video/list":
                // Only the total field is read; e.g. a total of 12 appends "12" to the label text.
                String total = JsonUtils.getValue(data, "total");
                binding.tvZuoPin.setText(getString(R.string.zuoping) + total);
                break;
            case "https://api.app.example/prod-api/api/videozan/zanList":
                String total1 = JsonUtils.getValue(data, "total");
                binding.tvLove.setText(getString(R.string.love) + total1);
                break;
            case "https://api.app.example/prod-api/api/teacherfollow/isFollow":
                // Stored from the server so that the next follow click chooses add or cancel from
                // the current state.
                isFollow = JsonUtils.getValue(data, "isFollow");
                if (isFollow.equals("N")) {
                    binding.teacherfollow.setText(getString(R.string.focus));
                } else {
                    binding.teacherfollow.setText(getString(R.string.focusok));
                }
                break;
            case "https://api.app.example/prod-api/api/teacherfollow/cancelFollow":
                isFollow = "N";
                binding.teacherfollow.setText(getString(R.string.focus));
                break;
            case "https://api.app.example/prod-api/api/teacherfollow/add":
                binding.teacherfollow.setText(getString(R.string.focusok));
                isFollow = "Y";
                break;


        }
    }

    public void getProductList() {
        ProductListApi productListApi = new ProductListApi();
        productListApi.setTeacherId("" + teacherId);
        // Only result.total is shown, so the page size only limits the rows returned along with
        // it.
        productListApi.setPageSize(4);
        EasyHttp.get(this)
                .api(productListApi)
                .request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
                    @Override
                    public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                        super.onSucceed(result);
                        // Shows the count before the suffix string, e.g. a total of 7 gives "7"
                        // followed by the jianhaowu text.
                        binding.tvGoodsNumer.setText(result.total + getString(R.string.jianhaowu));
                    }
                });
    }

    /**
     * Reads teacherModel, so it must run after the getInfo response has set it.
     */
    public void setUserInfo() {
        GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.userLogo);
        GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.ivUserlog1);
        binding.tvUsername.setText(teacherModel.getMemberName());
        binding.tvUsername1.setText(teacherModel.getMemberName());
        // A result of 0 hides the badge, so a badge shown for an earlier teacher does not stay
        // visible.
        int teacherLevel = Global.getTeacherLevel(teacherModel.getTeacherLevel());
        if (teacherLevel != 0) {
            binding.teacherLevel.setVisibility(View.VISIBLE);
            binding.teacherLevel.setText(getString(teacherLevel));
            // Values 2 and 4 get a #14b6a2 stroke, 3 and 5 a #DC2626 stroke, and 6 and 7 a
            // two-color gradient at 45 degrees; any other value with a nonzero badge is not
            // restyled here.
            if (teacherModel.getTeacherLevel().equals("2") ||
                    teacherModel.getTeacherLevel().equals("4")) {
                binding.teacherLevel.getShapeDrawableBuilder()
                        .setStrokeColor(Color.parseColor("#14b6a2"))
                        .intoBackground();
            }
            if (teacherModel.getTeacherLevel().equals("3") ||
                    teacherModel.getTeacherLevel().equals("5")) {
                binding.teacherLevel.getShapeDrawableBuilder()
                        .setStrokeColor(Color.parseColor("#DC2626"))
                        .intoBackground();
            }
            if (teacherModel.getTeacherLevel().equals("6") ||
                    teacherModel.getTeacherLevel().equals("7")) {
                binding.teacherLevel.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                                Color.parseColor("#5fbce8"),
                                Color.parseColor("#8727c4"))
                        .setAngle(45)
                        .intoBackground();
            }
        } else {
            binding.teacherLevel.setVisibility(View.GONE);
        }
        binding.tvInstrution.setText(teacherModel.getTeacherIntroduction());
        // "1" picks the nan image on the left of tvSex; any other value picks nv.
        binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, teacherModel.getMemberSex().equals("1") ? R.mipmap.nan : R.mipmap.nv), null, null, null);
        // Joins age, city and the formatted experience string with "   |   ", e.g. age 30 gives
        // "30   |   " followed by the city and the experience text.
        binding.tvOld.setText(teacherModel.getMemberAge() + "   |   " + teacherModel.getMemberCity() + "   |   " + String.format(mContext.getString(R.string.teacher_niannzi, teacherModel.getMemberExperience())));
        // Appending "" turns each count into a String, so setText receives text rather than an int
        // that it would treat as a resource id.
        binding.tvZan.setText(teacherModel.getTeacherZannum() + "");
        binding.tvFansi.setText(teacherModel.getTeacherFansnum() + "");
        binding.tvGuanzhu.setText(teacherModel.getTeacherFollownum() + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Null events and empty messages are ignored before the switch.
            if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
                switch (messageEvent.getMessage()) {
                    case "老师信息":
                        String teacherId = (String) messageEvent.getObject();
                        if (AtyUtils.isStringNotEmpty(teacherId)) {
                            // The same id arriving again is skipped, so repeated events do not
                            // resend every request.
                            if (this.teacherId.equals(teacherId)) {
                                return;
                            }
                            this.teacherId = teacherId;
                            refreshUi();
                        }
                        break;
                }
            }
        }
    }

    public void getList() {
        // Every filter is blanked except memberId; pageNum 1 with pageSize 1 keeps the response
        // small, since only its total is used.
        VideoModel bean = new VideoModel();
        bean.sortBy = 0;
        bean.articleCategoryId = "";
        bean.videoDesc = "";
        bean.memberId = "" + teacherId;
        bean.videoIds = "";
        bean.videoLatitude = 0.0;
        bean.videoLongitude = 0.0;
        bean.pageNum = 1;
        bean.pageSize = 1;
        requestData("https://api.app.example/prod-api/api/video/list", NetUrl.getVideo(bean), ApiType.GET);
    }

    public void getLoveList() {
        //喜欢数
        Map<String, Object> textMap = new HashMap<>();
        textMap.put("memberId", teacherId);
        // One row per page is enough because only the total count is read from the response.
        textMap.put("pageSize", 1);
        textMap.put("pageNum", 1);
        requestData("https://api.app.example/prod-api/api/videozan/zanList", textMap, ApiType.GET);
    }
}
