/*
 * Search screen with a text field over four tabbed result pages holding video, teacher, goods and
 * article fragments. addTab creates the fragments, puts them in a ViewPager and binds a tab strip
 * to it. searcheView pushes the field's text into every fragment, and each page reruns its own
 * query. Typing starts a search on each change that leaves the field non-empty, and the search
 * button starts one whatever the field holds.
 */
package com.valtedor.fortune.activity;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutAllserachactvityBinding;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.util.KeyBoardUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AllSerachActvity extends BaseActivity<LayoutAllserachactvityBinding> {


    private AllVideoLisFragment allVideoLisFragment;

    private AllTeacherFragment allTeacherFragment;

    private AllGoodsFragment allGoodsFragment;

    private ArticleLisFragment articleLisFragment;

    /**
     * Pager pages in fixed order: video, teacher, goods, article. Each index matches the same
     * index in titlename.
     */
    private List<Fragment> mFragments;

    private List<String> titlename;

    /**
     * Never changed, so the pager always opens on the first page.
     */
    private int viewPagerCurrentItem=0;

    @Override
    protected void initdata() {
        // The titles are read from the leimu array, which must hold at least four entries or the
        // indexing below throws.
        String[] strings =getResources().getStringArray(R.array.leimu);
        titlename =new ArrayList<>();
        titlename.add(strings[0]);
        titlename.add(strings[1]);
        titlename.add(strings[2]);
        titlename.add(strings[3]);
        mFragments=new ArrayList<>();
        addTab();
    }

    @Override
    protected void setListener() {
        binding.evTeachername.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                // Runs a search on every keystroke that leaves text in the field. Clearing the
                // field runs no search, so the pages keep their last results.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evTeachername)))
                    searcheView();
            }
        });

        binding.btSearch.setOnClickListener(view -> {
            searcheView();
        });
    }

    public void searcheView()
    {
        // Shows the loading indicator before the four fragments start their requests. The goods
        // page's setSearchName needs the request object built in its initData, which runs only
        // once that fragment has been set up.
        ShowLoading();
        allVideoLisFragment.setSearchName(AtyUtils.getText(binding.evTeachername));
        allTeacherFragment.setSearchName(AtyUtils.getText(binding.evTeachername));
        allGoodsFragment.setSearchName(AtyUtils.getText(binding.evTeachername));
        articleLisFragment.setSearchName(AtyUtils.getText(binding.evTeachername));
        KeyBoardUtils.closeKeybord(binding.evTeachername,this);
    }
    public void addTab() {
        allVideoLisFragment=new AllVideoLisFragment();
        allTeacherFragment=new AllTeacherFragment();
        allGoodsFragment=new AllGoodsFragment();
        articleLisFragment=new ArticleLisFragment();
        mFragments.add(allVideoLisFragment);
        mFragments.add(allTeacherFragment);
        mFragments.add(allGoodsFragment);
        mFragments.add(articleLisFragment);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count, so once created all four fragments stay alive and each
        // can take a new search while off screen.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(viewPagerCurrentItem);
        CommonNavigator navigator = new CommonNavigator(mContext);
        // 填充左右间隙到控件外使用
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns zero tabs instead of throwing if the titles have not been
                // loaded yet.
                return titlename == null ? 0: titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                // Titles are 16sp, grey when idle and in the theme colour when selected.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    // 设置当选中ViewPager的某个item时,点击Tab->ViewPager对应的项也要切换
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext,10));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext,2));
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor));
                return linePagerIndicator;
            }
        });
        binding.magicTab.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);//里面已经添加了viewpager的页面切换监听
    }
}
