/*
 * Shows one course's page: a collapsing header filled from a class-info request, and two swipeable
 * tabs (an abstract page and a video list), both built for the class id passed in the "id" extra.
 * initdata reads that id and builds the tab titles before addTab wires the pager and the tab strip
 * to them. setListener hooks up the header scrim and the back button, then starts the info
 * request. Its reply comes back through httpReturnSucceed, keyed by the request URL, and fills the
 * title, item count and cover. The scrim callback swaps the header colours as the toolbar
 * collapses or expands.
 */
package com.valtedor.fortune.activity.course;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutCoursevideolistactivityBinding;
import com.valtedor.fortune.fragment.fragment2.KeChengAbstractFragment;
import com.valtedor.fortune.fragment.fragment2.KeChengVideoFragment;
import com.valtedor.fortune.type.ApiType;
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

public class CourseVideoListActivity extends BaseActivity<LayoutCoursevideolistactivityBinding> implements XCollapsingToolbarLayout.OnScrimsListener {
    private CommonNavigator commonNavigator;
    private CourseBean courseBean;
    /**
     * Class id read from the "id" extra, or 0 when the extra is absent. The same value goes to
     * both tab fragments and to the info request.
     */
    private int classID;
    @Override
    protected void initdata() {
        classID=getIntent().getIntExtra("id",0);
        ImmersionBar.setTitleBar(mActivity, binding.tbHomeTitle);
        // The titles must exist before addTab runs, because the navigator adapter reads this list
        // for its count and labels once the navigator is attached.
        titlename=new ArrayList<>();
        titlename.add(getString(R.string.kenew1));
        titlename.add(getString(R.string.kenew2));
        addTab();
    }


    @Override
    protected void setListener() {
        binding.ctlHomeBar.setOnScrimsListener(this);
        binding.ivFinish.setOnClickListener(view -> finish());
        getInfoclass();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When shown is true, the status bar font, the title and the back icon turn dark. When it
        // is false, the title and icon go back to white, so the header follows the toolbar's
        // collapse state.
        getStatusBarConfig().statusBarDarkFont(shown).init();
        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, shown ? R.color.black : R.color.white));
        binding.ivFinish.setImageResource(shown ? R.mipmap.icon_b_finish : R.mipmap.icon_w_finish);
    }

    private List<String> titlename;
    private List<Fragment> mFragments;

    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(KeChengAbstractFragment.newInstance(classID));
        mFragments.add(KeChengVideoFragment.newInstance(classID,true));
        ViewPagerAdapter viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count, 2 here, so both fragments stay alive while the user
        // switches tabs.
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
                // Tapping a title moves the pager to the same index, so titlename and mFragments
                // must stay in the same order: index 0 is the abstract tab and 1 is the video tab.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                // The indicator line is drawn in a transparent colour, so only the title's scale
                // and colour change mark the selected tab.
                indicator.setColors(mContext.getColor(R.color.transparent));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Binding makes the tab strip's selection and scroll position follow the pager's swipes.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }


    public void getInfoclass() {
        Map<String,Object> map= NetUrl.getHeaderMap();
        // The shared header map is extended with the class id for this one request.
        map.put("classId",classID);
        requestData("https://api.example/prod-api/api/class/getInfo", map, ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // Tags are the request URLs, so this case must match the string passed to requestData
            // in getInfoclass exactly.
            case "https://api.example/prod-api/api/class/getInfo":
                courseBean= JsonUtils.parseObject(data, CourseBean.class);
                binding.className.setText(courseBean.getClassName());
                // The item count is turned into a string and put into the gong format text; for 12
                // items the template is shown with "12" filled in.
                binding.collectCount.setText(String.format(getString(R.string.gong),""+courseBean.getClassItemNum()));
                GlideImageUtils.loadImage(courseBean.getClassCoverImg(),binding.banner);
                break;


        }
    }

}
