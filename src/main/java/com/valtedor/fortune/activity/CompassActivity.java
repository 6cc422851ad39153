/*
 * Lets the user choose one of three compass types from a looping image carousel and start the
 * matching compass screen. The pager holds five pages: a copy of the last real page, the three
 * real pages, then a copy of the first. When a swipe settles on a copy, the pager jumps silently
 * to the real twin. The selected page, the radio tabs and the arrow buttons all feed compassType,
 * which sets the title and preview image. The start button sends that type as an extra to
 * CompassNextActivity.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.CarouselAdaoter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.CompassPageView;
import com.valtedor.fortune.databinding.ActivityCompassBinding;
import com.valtedor.fortune.type.CompassType;
import com.valtedor.fortune.util.ActivityUtils;

import java.util.ArrayList;

/**
 * 罗盘首页，首尾各加一个衔接页，实现循环滑动
 */
public class CompassActivity extends BaseActivity<ActivityCompassBinding> {

    /**
     * The pager index of the current page: 1 to 3 for real pages, or briefly 0 or 4 while on a
     * copy page before the jump.
     */
    private int positions=1;//控制图片滑动的
    /**
     * Starts as ALONG to match page index 1, which is shown first. It drives the title, the
     * preview image and the type extra.
     */
    private CompassType compassType=CompassType.ALONG;
    private ArrayList<View> compassList;

    @Override
    protected void initdata() {
        //按屏幕宽度设置罗盘图片大小
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.comPageImg.getLayoutParams();
        // The preview is a square whose side is the screen width divided by 1.4, truncated. For
        // example, 1080 px gives 771 px.
        layoutParams.width=layoutParams.height=(int) (width/1.4);
        binding.comPageImg.setLayoutParams(layoutParams);

        binding.comPageStart.setOnClickListener(this);
        binding.noticeImg.setOnClickListener(this);
        // Called here once so the title and image match the default ALONG before any page event
        // arrives.
        changeCompassType();

        // Real page i+1 gets background imgRes[i]: index 1 offline, 2 transparent, 3 electronic.
        // This matches the type mapping in onPageSelected.
        int[] imgRes=new int[]{R.drawable.compass_bg_offline,R.drawable.compass_bg_transparent,R.drawable.compass_bg_electronic};
        compassList = new ArrayList<>();
        CompassPageView compassPageView = new CompassPageView(mContext);
        //首部衔接页，与最后一个真实页面相同
        compassPageView.setViews(imgRes[2]);
        compassList.add(compassPageView);
        //将3个真实页面加载进去
        for (int i = 0; i < 3; i++) {
            CompassPageView compassPageView2 = new CompassPageView(mContext);
            compassPageView2.setViews(imgRes[i]);
            compassList.add(compassPageView2);
        }
        //尾部衔接页，与第一个真实页面相同
        CompassPageView compassPageView2 = new CompassPageView(mContext);
        compassPageView2.setViews(imgRes[0]);
        // The list is now [electronic, offline, transparent, electronic, offline], indices 0 to 4.
        compassList.add(compassPageView2);

        binding.compassPager.setAdapter(new CarouselAdaoter(compassList));
        //默认显示第一个真实页面
        binding.compassPager.setCurrentItem(1);
        binding.compassPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //v为0表示页面翻动完成，此时可以进行页码的重置
                if (v==0.0f)
                {
                    if (i==0)//滑到首部衔接页，跳到最后一个真实页面
                    {
                        binding.compassPager.setCurrentItem(compassList.size()-2,false);
                    }else if (i==compassList.size()-1)
                    {
                        //滑到尾部衔接页，跳到第一个真实页面
                        binding.compassPager.setCurrentItem(1,false);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                positions=i;
                // Copy pages 0 and 4 match no branch, so the tab and type stay unchanged until the
                // jump selects the real page. Toggling a button here checks it, which fires the
                // group listener. That listener asks for the page already shown, so nothing is
                // selected again.
                if (positions==1)
                {
                    binding.compassTabAlong.toggle();
                    compassType=CompassType.ALONG;
                }else if (positions==2)
                {
                    binding.compassTabTran.toggle();
                    compassType=CompassType.TRANS;
                }else if (positions==3)
                {
                    binding.compassTabEle.toggle();
                    compassType=CompassType.ELE;
                }
                changeCompassType();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.compassGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The group passes the newly checked button's id. The guard lets only that checked
                // button move the pager, to the page index matching its type.
                RadioButton radioButton = binding.getRoot().findViewById(i);
                boolean isChecked = radioButton.isChecked();
                if (isChecked)
                {
                    switch (i)
                    {
                        case R.id.compassTabAlong:binding.compassPager.setCurrentItem(1);break;
                        case R.id.compassTabTran:binding.compassPager.setCurrentItem(2);break;
                        case R.id.compassTabEle:binding.compassPager.setCurrentItem(3);break;
                    }
                }
            }
        });
    }

    @Override
    protected void setListener() {
        binding.ivLefte.setOnClickListener(view -> {
            // The arrows stay within the real pages and never wrap. From index 1, left stays on 1;
            // from 3, right stays on 3.
            positions--;
            if (positions<=1) positions=1;
            binding.compassPager.setCurrentItem(positions);
        });
        binding.ivRight.setOnClickListener(view -> {
            positions++;
            if (positions>=3) positions=3;
            binding.compassPager.setCurrentItem(positions);
        });
    }

    /**
     * Keeps the title text and preview image in step with compassType. A value outside the three
     * cases changes nothing.
     */
    private void changeCompassType()
    {
        switch (compassType)
        {
            case ALONG:
                binding.comPageTitle.setText(R.string.along_compass);
                Glide.with(mContext).load(R.drawable.compass_img_offline).into(binding.comPageImg);
                break;
            case TRANS:
                binding.comPageTitle.setText(R.string.trans_compass);
                Glide.with(mContext).load(R.drawable.compass_img_transparent).into(binding.comPageImg);
                break;
            case ELE:
                binding.comPageTitle.setText(R.string.ele_compass);
                Glide.with(mContext).load(R.drawable.compass_img_electronic).into(binding.comPageImg);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.comPageStart)
        {
            // The next screen opens only from DingWei's callback, and only when CunChuPic(null)
            // returns true. Type extras 1, 2 and 3 match the cases in CompassNextActivity.
            DingWei(() -> {
                if (!CunChuPic(null)) return;
                switch (compassType)
                {
                    case ALONG:ActivityUtils.startActivity(new Intent(mContext, CompassNextActivity.class).putExtra("type",1));break;
                    case TRANS:ActivityUtils.startActivity(new Intent(mContext, CompassNextActivity.class).putExtra("type",2));break;
                    case ELE:ActivityUtils.startActivity(new Intent(mContext, CompassNextActivity.class).putExtra("type",3));break;
                }
            });
        }
    }
}
