/*
 * Top-level home screen that holds a pager of three child fragments under a tab strip with four
 * titles, plus buttons that open search and a map. initData fills the titles and then calls
 * addTab. addTab creates the pages, the navigator adapter and a page listener that keeps the
 * indicator in step with the pager. The fourth title has no page of its own and opens
 * VideoActivity instead. The fragment carries @BindEventBus and handles MessageEvent posts on the
 * main thread: a "goToFragment1" message returns to the first page and posts a message to show the
 * main bottom bar.
 */
package com.valtedor.fortune.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.google.MapGoogleMarkViewActivity;
import com.valtedor.fortune.activity.map.MapTeacherActivity;
import com.valtedor.fortune.activity.shaop.FragmentGoods;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFragment1Binding;
import com.valtedor.fortune.fragment.user.FragmentUser1;
import com.valtedor.fortune.fragment.user.VideoActivity;
import com.valtedor.fortune.util.ActivityUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class Fragment1 extends BaseFragment<LayoutFragment1Binding> {
    private CommonNavigator commonNavigator;

    private List<Fragment> mFragments;

    /**
     * Holds four titles against three fragments, so title index 3 has no page behind it. It must
     * be filled before addTab, because the navigator adapter reads it for the count and the text
     * of each title.
     */
    private List<String> titlename;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragment1Binding.inflate(inflater);
    }

    @Override
    protected void initData() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.overview));
        titlename.add(getString(R.string.column));
        titlename.add(getString(R.string.shopping_mall));
        titlename.add(getString(R.string.short_video));
        addTab();
    }

    @Override
    protected void initListener() {
        binding.ivAllTeacher.setOnClickListener(view -> {
            ActivityUtils.startActivity(AllSerachActvity.class);
        });

        binding.menu.setOnClickListener(view -> {
            // A stored "mapWord" flag chooses which of the two map screens opens.
            if (MyMMKV.getBoolean("mapWord")) {
                ActivityUtils.startActivity(MapTeacherActivity.class);
            } else {
                ActivityUtils.startActivity(MapGoogleMarkViewActivity.class);
            }
        });
    }

    /**
     * Has to run after titlename is filled, since the navigator adapter is created here and reads
     * that list.
     */
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(new FragmentUser1());
        mFragments.add(FragmentColumn.newInstance());
        mFragments.add(FragmentGoods.newInstance());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Setting the limit to the page count (3) keeps every page alive, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no titles the strip shows no tabs instead of failing.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Each title gets 8dp of horizontal padding, converted for screen density.
                int padding = UIUtil.dip2px(context, 8);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping tab 3 leaves the pager where it is, so the indicator stays on the
                // current page. Tapping any other tab moves the pager, and the page listener below
                // moves the indicator.
                simplePagerTitleView.setOnClickListener(v -> {
                    // The short video tab has no page; it opens its own screen
                    if (index == 3) {

                        ActivityUtils.startActivity(VideoActivity.class);
                    } else {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at a fixed 17dp wide and 2dp high, whatever the
                // width of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext, 17));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor));
                return linePagerIndicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // The indicator follows the pager through scroll progress, selection and state changes. Swiping
        // can never reach tab 3, because the pager ends at index 2.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicTab.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicTab.onPageScrollStateChanged(state);
            }

        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Null events are ignored.
        if (messageEvent == null) {
            return;
        }
        // Empty messages and any message other than "goToFragment1" are ignored.
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                case "goToFragment1":
                    binding.viewPager.setCurrentItem(0);
                    // The follow-up event is posted on the default bus, so whatever screen handles
                    // "show_main_bottom_visible" can show its bottom bar again along with this
                    // page.
                    EventBus.getDefault().post(new MessageEvent("show_main_bottom_visible"));
                    break;
            }
        }
    }
}
