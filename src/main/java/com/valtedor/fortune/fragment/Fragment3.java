package com.valtedor.fortune.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AppMessageListActivity;
import com.valtedor.fortune.activity.ImActivity;
import com.valtedor.fortune.adapter.MessageAdapter;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFragment3Binding;
import com.valtedor.fortune.fragment.fragment3.GermanyOrderImFragment;
import com.valtedor.fortune.fragment.fragment3.UserSuceMeageFragment;
import com.valtedor.fortune.fragment.fragment3.ZiXunOrderFragment;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.viewmodel.MessageViewModel;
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

public class Fragment3 extends BaseFragment<LayoutFragment3Binding> {
    private MessageViewModel messageViewModel;
    private MessageAdapter messageAdapter;
    private List<String> titlename;
    private List<Fragment> mFragments;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragment3Binding.inflate(inflater);
    }


    @Override
    protected void initData() {
        messageAdapter = new MessageAdapter(new ArrayList<>());
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.tab_file));
        titlename.add(getString(R.string.tab_offer));
        titlename.add(getString(R.string.team_appraisal));
        addTab();
    }

    public void addTab() {
        messageViewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        messageViewModel.number.observe(requireActivity(), integer -> {
            if (integer == 0) {
                binding.headerView.tvNewMsgXiTong.setVisibility(View.GONE);
            } else {
                binding.headerView.tvNewMsgXiTong.setVisibility(View.VISIBLE);
                binding.headerView.tvNewMsgXiTong.setText(String.valueOf(integer));
            }
        });
        messageViewModel.Imnumber.observe(requireActivity(), integer -> {
            if (integer > 0) {
                binding.headerView.tvNewMsg.setVisibility(View.VISIBLE);
            } else {
                binding.headerView.tvNewMsg.setVisibility(View.GONE);
            }
            String ints = integer + "";
            if (integer > 99) {
                ints = "99+";
            }
            binding.headerView.tvNewMsg.setText(ints);
        });

        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(UserSuceMeageFragment.newInstance("2"));
        mFragments.add(ZiXunOrderFragment.newInstance("3"));
        mFragments.add(GermanyOrderImFragment.newInstance("3"));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return (titlename == null) ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));

                simplePagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        binding.headerView.llZaixian.setOnClickListener(this);
        binding.headerView.llTongzhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_zaixian:
                ActivityUtils.startActivity(ImActivity.class);
                break;
            case R.id.llTongzhi:
                ActivityUtils.startActivity(AppMessageListActivity.class);
                break;
        }
    }


}
