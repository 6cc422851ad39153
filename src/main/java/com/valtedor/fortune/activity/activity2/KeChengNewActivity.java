/*
 * Course detail screen for the course ID passed as "classID". A collapsing header shows the cover,
 * name, prices, item count and a follow icon, and three fragment tabs sit in a ViewPager driven by
 * a MagicIndicator. initdata builds the tabs. setListener wires the buttons and asks for the
 * course info, whose response fills the header and stores courseBean. The follow button needs that
 * stored bean: it flips the bean's flag, posts the change, and the success handler redraws the
 * icon from the flipped flag. The buy button opens the order screen with the same ID.
 */
package com.valtedor.fortune.activity.activity2;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.course.CourseOrderActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutKechengnewactivityBinding;
import com.valtedor.fortune.fragment.fragment2.AllCoursePingJiaFragment;
import com.valtedor.fortune.fragment.fragment2.KeChengAbstractFragment;
import com.valtedor.fortune.fragment.fragment2.KeChengVideoFragment;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.widget.view.XCollapsingToolbarLayout;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class KeChengNewActivity  extends BaseActivity<LayoutKechengnewactivityBinding> implements XCollapsingToolbarLayout.OnScrimsListener{
    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;
    private List<String> titlename;
    /**
     * Default 0 when the extra is missing; this one value goes to every tab fragment, both
     * requests and the order screen.
     */
    private int classID;
    /**
     * Null until the info response is parsed; the follow button ignores taps until then.
     */
    private CourseBean courseBean;

    @Override
    protected void initdata() {
        classID = getIntent().getIntExtra("classID",0);
        // Lets ImmersionBar make room for the status bar above the title bar, so the header can
        // sit under it.
        ImmersionBar.setTitleBar(mActivity, binding.tbHomeTitle);
        // The title order must match the fragment order in addTab: the navigator counts titles,
        // while the pager counts fragments.
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.kenew1));
        titlename.add(getString(R.string.kenew2));
        titlename.add(getString(R.string.look_all_pingjia));
        addTab();




    }

    @Override
    protected void setListener() {

        binding.ctlHomeBar.setOnScrimsListener(this);
        binding.ivFinish.setOnClickListener(view -> finish());
        // The header fields are empty until this request's response reaches httpReturnSucceed.
        getInfoclass();

        binding.shapeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// 购买
                ActivityUtils.startActivity(new Intent(mContext, CourseOrderActivity.class).putExtra("classId",classID));


            }
        });

        binding.ivLove.setOnClickListener(view -> {
            if (courseBean == null) {
                return;
            }

            // Calling equals on the flag relies on the server sending a follow flag.
            String followFlag = courseBean.getFollowFlag();
            if (followFlag.equals("Y")) {

                // The flag is flipped before the request and the icon is left alone here. Example:
                // "Y" becomes "N", and after the post succeeds the handler draws icon_shoucnag1.
                courseBean.setFollowFlag("N");

            } else {

                courseBean.setFollowFlag("Y");

            }

            // The header map also carries the request parameters, so classId is added to it before
            // posting.
            Map<String, Object> headerMap = NetUrl.getHeaderMap();
            headerMap.put("classId", classID);
            requestData("https://app.example/prod-api/api/classfollow/updateFollow", headerMap, ApiType.POST);

        });

    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim shows (header collapsed), the status bar font, title and back icon turn
        // dark; otherwise they stay white over the cover image.
        getStatusBarConfig().statusBarDarkFont(shown).init();
        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, shown ? R.color.black : R.color.white));
        binding.ivFinish.setImageResource(shown ? R.mipmap.icon_b_finish : R.mipmap.icon_w_finish);
    }
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(KeChengAbstractFragment.newInstance(classID));
        mFragments.add(KeChengVideoFragment.newInstance(classID,false));
        mFragments.add(AllCoursePingJiaFragment.newInstance(classID));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the fragment count (3) keeps all three pages alive instead of
        // rebuilding them as the user swipes.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.black));
                // Tapping a title jumps the pager to that tab's index, captured for each title
                // view.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                // The indicator line is transparent, so the selected tab is shown only by the
                // black title colour and the scale change.
                indicator.setColors(mContext.getColor(R.color.transparent));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip, so the highlighted
        // title follows swipes as well as taps.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }


    public void getInfoclass() {
        Map<String, Object> headerMap = NetUrl.getHeaderMap();
        headerMap.put("classId", classID);
        // The URL is also the tag matched in httpReturnSucceed.
        requestData("https://app.example/prod-api/api/class/getInfo", headerMap, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app.example/prod-api/api/class/getInfo":
                // Every following line reads fields from the parsed bean, so the info response
                // must contain an object with name, prices, item count, cover and follow flag.
                courseBean = JsonUtils.parseObject(data, CourseBean.class);
                binding.className.setText(courseBean.getClassName());
                // The item count is turned into a string and inserted into the R.string.gong
                // format.
                binding.collectCount.setText(String.format(this.getString(R.string.gong), courseBean.getClassItemNum()+""));
                binding.classPrice.setText(AtyUtils.getMoneySize(courseBean.getClassPrice().doubleValue()));
                binding.classLinePrice.setText(AtyUtils.getMoneySize(courseBean.getClassLinePrice().doubleValue()));
                GlideImageUtils.loadImage(courseBean.getClassCoverImg(), binding.banner);
                String followFlag = courseBean.getFollowFlag();

                // "Y" shows the icon_shoucnag image and any other value shows icon_shoucnag1.
                binding.ivLove.setImageResource(followFlag.equals("Y") ? R.mipmap.icon_shoucnag : R.mipmap.icon_shoucnag1);

                break;
            case "https://app.example/prod-api/api/classfollow/updateFollow": //收藏 点赞
                // This response body is not parsed; the icon shows the flag that was already
                // flipped when the button was tapped.
                String followFlag1 = courseBean.getFollowFlag();
                binding.ivLove.setImageResource(followFlag1.equals("Y") ? R.mipmap.icon_shoucnag : R.mipmap.icon_shoucnag1);
                break;

        }
    }
}
