/*
 * Shows the current user's likes on two pages, video likes and article likes. Each tab title
 * carries a total fetched once at creation. Both list requests ask for a single item on page 1
 * because only the "total" field of the reply is read. Replies are routed by request URL in
 * httpReturnSucceed, and each sets the matching tab title.
 */
package com.valtedor.fortune.fragment.user;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.UserArticZanActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutZanactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZanActivity extends BaseActivity<LayoutZanactivityBinding> {

    /**
     * Index 0 is video likes (tab tvZuoPin) and index 1 is article likes (tab tvLove), which
     * matches the positions passed to setTitleColor1.
     */
    private List<Fragment> fragments;
    private UserZanActivity userZanActivity;
    private UserArticZanActivity userArticZanActivity;

    @Override
    protected void initdata() {
        fragments = new ArrayList<>();

        userZanActivity = new UserZanActivity();
        userArticZanActivity = new UserArticZanActivity();
        fragments.add(userZanActivity);
        fragments.add(userArticZanActivity);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The counts are fetched only here, so they do not refresh when the screen is resumed.
        getList();
        zanList();
    }

    @Override
    protected void setListener() {


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours in step after a swipe.
                setTitleColor1(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });




        binding.tvZuoPin.setOnClickListener(view -> {
            setTitleColor1(0);
        });


        binding.tvLove.setOnClickListener(view -> {
            setTitleColor1(1);
        });

    }


    /**
     * Also moves the pager, so the tab clicks only need to call this method.
     */
    public void setTitleColor1(int postion) {
        binding.tvZuoPin.setTextColor(ContextCompat.getColor(mContext, postion == 0 ? R.color.themeColor : R.color.color99));
        binding.tvLove.setTextColor(ContextCompat.getColor(mContext, postion == 1 ? R.color.themeColor : R.color.color99));
        binding.viewPager.setCurrentItem(postion);

    }


    public void getList() {
        // The video count starts from the header map and sends no member id. The article count
        // sends memberId from Global.getUserId() in a plain map.
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("pageSize", 1);//视频点赞
        map.put("pageNum", 1);//视频点赞
        requestData("https://api.fortune-app.example/prod-api/api/videozan/zanList", map, ApiType.GET);
    }


    public void zanList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        map.put("pageSize", 1);// 文章点赞
        map.put("pageNum", 1);// 文章点赞
        requestData("https://api.fortune-app.example/prod-api/api/article/zanList", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);

        switch (mTAG) {
            case "https://api.fortune-app.example/prod-api/api/article/zanList"://文章点赞
                // The total is read as a string and appended to the label, for example a total of
                // 7 makes the article tab read the dianzaiwenzhang text followed by 7.
                String data = JsonUtils.getValue(result, "total");
                binding.tvLove.setText(getString(R.string.dianzaiwenzhang) + data);
                break;

            case "https://api.fortune-app.example/prod-api/api/videozan/zanList"://视频点赞
                data = JsonUtils.getValue(result, "total");
                binding.tvZuoPin.setText(getString(R.string.dianzanshipin) + data);
                break;
        }

    }


}
