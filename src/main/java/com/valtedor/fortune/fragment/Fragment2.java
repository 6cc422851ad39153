/*
 * Builds a ranking-and-courses screen. It has a five-tab teacher leaderboard, a three-person
 * podium with the remaining ranks in a list, free and member course lists, and the latest
 * consultation reviews. initData builds the tabs and adapters, then requests the ranking and the
 * reviews through requestData. Those answers return in httpReturnSucceed, matched by URL.
 * initListener wires clicks and fetches both course lists with its own Retrofit observers. sortBy
 * is shared state: tab clicks set it, getTeacherBrandList sends it, and setQianSan reads it.
 */
package com.valtedor.fortune.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONException;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllHostPingJiaActivity;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.activity2.KeChengActivity;
import com.valtedor.fortune.activity.activity2.TuanGouActivity;
import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity;
import com.valtedor.fortune.activity.suce.AllMeasuringPinLunadapter;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.fragment2.BestKeAdapter;
import com.valtedor.fortune.adapter.fragment2.PaihangbangAdapter;
import com.valtedor.fortune.adapter.fragment2.TuanGouAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFragment2Binding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Fragment2 extends BaseFragment<LayoutFragment2Binding> {


    private TuanGouAdapter tuanGouAdapter;
    private BestKeAdapter bestKeAdapter;
    /**
     * Same adapter class and row layout as bestKeAdapter; only listClassVip fills it, with the
     * member-flagged courses.
     */
    private BestKeAdapter vipKeAdapter;
    private PaihangbangAdapter paihangbangAdapter;
    private AllMeasuringPinLunadapter allMeasuringPinLunadapter;
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Tab labels; a label's index i maps to the ranking order sortBy = i + 1.
     */
    private List<String> titlename;
    /**
     * Latest ranking response, replaced whole on each reply. Entries 0 to 2 fill the podium and
     * the rest fill paihangbangAdapter.
     */
    private List<UserData> userDataList;
    /**
     * One-based ranking order sent to the server; the default 1 matches the first tab.
     */
    private int sortBy = 1;
    /**
     * Label appended after a line break to each podium activity figure; it is loaded in initData.
     */
    private String  addString="";


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {

        return LayoutFragment2Binding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // Only the left title-bar button is handled; it opens the full teacher list.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                ActivityUtils.startActivity(AllTeacherActivity.class);
            }
        });
        // Must exist before addTable, which attaches it to the indicator, and before any tab
        // click, which calls handlePageSelected on it.
        mFragmentContainerHelper = new FragmentContainerHelper();
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.bang1));
        titlename.add(getString(R.string.bang2));
        titlename.add(getString(R.string.bang3));
        titlename.add(getString(R.string.bang4));
        titlename.add(getString(R.string.bang5));
        // Runs after titlename is filled, because the navigator adapter's getCount and
        // getTitleView read that list.
        addTable();
        tuanGouAdapter = new TuanGouAdapter(R.layout.item_tuan_gou, new ArrayList<>());
        binding.pintuan.setAdapter(tuanGouAdapter);
        bestKeAdapter = new BestKeAdapter(R.layout.item_kecheng, new ArrayList<>());
        vipKeAdapter = new BestKeAdapter(R.layout.item_kecheng, new ArrayList<>());
        binding.beatRecycler.setAdapter(bestKeAdapter);
        binding.vipRecycler.setAdapter(vipKeAdapter);
        paihangbangAdapter = new PaihangbangAdapter(R.layout.item_header_yudubang, new ArrayList<>());
        binding.paihangRecyler.setAdapter(paihangbangAdapter);
        allMeasuringPinLunadapter = new AllMeasuringPinLunadapter(R.layout.item_measuring_pinglun,new ArrayList<>());
        binding.recyclerView.setAdapter(allMeasuringPinLunadapter);
        // Set before the ranking request is sent, so setQianSan can append the label when the
        // reply arrives.
        addString = getString(R.string.Interactionvalue);
        // Both requests go through requestData; their results come back through httpReturnSucceed,
        // keyed by the request URL.
        getTeacherBrandList();
        consultevaluatelist();
    }

    @Override
    protected void initListener() {
        binding.tvSetbarSimpleKe.setOnClickListener(this);
        binding.tvSetbarVipKe.setOnClickListener(this);
        binding.settingbarGroup.setOnClickListener(this);
        binding.llSuce.setOnClickListener(this);
        binding.llReward.setOnClickListener(this);
        binding.lookAll.setOnClickListener(this);
        binding.userLogo2.setOnClickListener(this);
        binding.userLogo1.setOnClickListener(this);
        binding.userLogo3.setOnClickListener(this);
        // Positions here are offsets into the list that starts at the fourth-ranked teacher, so
        // position 0 opens the teacher ranked fourth.
        paihangbangAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", paihangbangAdapter.getItem(position).getMemberId()));
        });
        // The course lists are requested here, after initData has created bestKeAdapter and
        // vipKeAdapter that their callbacks fill.
        listClass();
        listClassVip();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each check is independent, and a view matches at most one. The VIP course button passes
        // type 1, while the plain course button sends no extra.
        if (v == binding.tvSetbarVipKe) {
            ActivityUtils.startActivity(new Intent(mContext, KeChengActivity.class).putExtra("type", 1));
        }

        if (v == binding.tvSetbarSimpleKe) {
            ActivityUtils.startActivity(KeChengActivity.class);
        }
        if (v == binding.settingbarGroup) {
            ActivityUtils.startActivity(TuanGouActivity.class);
        }
        if (v == binding.llSuce) {
            ActivityUtils.startActivity(SauceTizenActivity.class);
        }
        if (v == binding.llReward) {
            ActivityUtils.startActivity(GermanyCategoryActivity.class);
        }
        if (v == binding.lookAll) {
            ActivityUtils.startActivity(new Intent(mContext, AllHostPingJiaActivity.class));
        }
        // The avatars carry a teacher id tag only after setQianSan saw at least three entries.
        // With fewer, the tags are null and the click does nothing. The cast unboxes the Integer
        // stored there.
        if ((v == binding.userLogo2 || v == binding.userLogo1 || v == binding.userLogo3) && v.getTag() != null) {
            int tag = (int) v.getTag();
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", tag));
        }
    }


    //获取老师（主持人）品牌价值（排行榜标签）
    public void getTeacherBrandList() {
        // sortBy runs from 1 to 5, following the tab that was last clicked.
        Map<String, Object> parms = new HashMap<>();
        parms.put("sortBy", sortBy);
        requestData("https://api.app.example/prod-api/api/teacher/getTeacherBrandList", parms, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String json, String mTAG) {
        super.httpReturnSucceed(json, mTAG);
        // Tags not listed here are handled only by the superclass call.
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teacher/getTeacherBrandList":
                userDataList = JsonUtils.parseJson(json, UserData.class);
                setQianSan();
                break;
            case "https://api.app.example/prod-api/api/consultevaluate/list":
                List<PinlunModel> pinlunModels = JsonUtils.parseJson(json, PinlunModel.class);
                // An empty review list leaves the reviews already shown in place instead of
                // clearing them.
                if (!pinlunModels.isEmpty()){
                    allMeasuringPinLunadapter.setNewData(pinlunModels);
                }
                break;
        }

    }

    public void addTable() {


        // Adjust mode lets the five titles share the bar width instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list so the navigator shows no tabs rather than failing.
                return (titlename == null) ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.white));

                // The highlight moves right away, before data arrives. For example, clicking the
                // third tab (index 2) sets sortBy to 3, shows loading, and re-requests the
                // ranking.
                simplePagerTitleView.setOnClickListener(view -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    sortBy = index + 1;
                    ShowLoading();
                    getTeacherBrandList();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // The padding is given in dp and converted to pixels for the current screen
                // density.
                indicator.setVerticalPadding(AtyUtils.dip2px(mContext, 12));
                indicator.setHorizontalPadding(AtyUtils.dip2px(mContext, 10));
                indicator.setFillColor(Color.parseColor("#16A34A"));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls move the filled indicator to the chosen tab.
        mFragmentContainerHelper.attachMagicIndicator(binding.indicator);
    }

    public void setQianSan() {
        // A size above 2 means at least three teachers. Entry 0 goes to slot 1, entry 1 to slot 2
        // and entry 2 to slot 3. Each avatar's tag stores that teacher's id as an Integer for
        // onClick.
        if (userDataList.size() > 2) {
            binding.tvName2.setText(userDataList.get(1).getMemberName());
            GlideImageUtils.loadImage(userDataList.get(1).getMemberAvatar(), binding.userLogo2);
            binding.userLogo2.setTag(Integer.valueOf(userDataList.get(1).getMemberId()));
            binding.tvName1.setText(userDataList.get(0).getMemberName());
            GlideImageUtils.loadImage(userDataList.get(0).getMemberAvatar(), binding.userLogo1);
            binding.userLogo1.setTag(Integer.valueOf(userDataList.get(0).getMemberId()));
            binding.tvName3.setText(userDataList.get(2).getMemberName());
            GlideImageUtils.loadImage(userDataList.get(2).getMemberAvatar(), binding.userLogo3);
            binding.userLogo3.setTag(Integer.valueOf(userDataList.get(2).getMemberId()));

            // Activity figures are written into tv1 to tv3 only when the first tab's order (sortBy
            // 1) is active. Each figure is followed by a line break and addString.
            if (sortBy == 1) {
                binding.tv1.setText(userDataList.get(0).getTeacherActive() + "\n" + addString);
                binding.tv2.setText(userDataList.get(1).getTeacherActive() + "\n" + addString);
                binding.tv3.setText(userDataList.get(2).getTeacherActive() + "\n" + addString);
            }
        } else {
            // With fewer than three entries, names, images, tags and figures are all cleared, so
            // no podium click can open a teacher.
            binding.tvName1.setText("");
            binding.tvName2.setText("");
            binding.tvName3.setText("");
            binding.userLogo1.setImageDrawable(null);
            binding.userLogo2.setImageDrawable(null);
            binding.userLogo3.setImageDrawable(null);
            binding.userLogo1.setTag(null);
            binding.userLogo2.setTag(null);
            binding.userLogo3.setTag(null);
            binding.tv1.setText("");
            binding.tv2.setText("");
            binding.tv3.setText("");
        }

        // Entries from index 3 onward go to the list. For example, 10 entries give 7 rows (indices
        // 3 to 9), while 3 or fewer give an empty list.
        if (userDataList.size() > 3) {
            List<UserData> list = new ArrayList<>();
            for (int i = 3; i < userDataList.size(); i++) {
                list.add(userDataList.get(i));
            }
            paihangbangAdapter.setNewData(list);
        } else {
            paihangbangAdapter.setNewData(new ArrayList<>());
        }
    }


    //会诊评价列表
    public void consultevaluatelist() {
        // Requests the first page of five reviews with consultType 3; the teacher, member and
        // parent-order filters are sent as empty strings.
        Map<String, Object> parms = new HashMap<>();
        parms.put("teacherId", "");
        parms.put("memberId", "");
        parms.put("consultType", 3);
        parms.put("pageNun", 1);
        parms.put("pageSize", 5);
        parms.put("consultParentOrderId", "");
        requestData("https://api.app.example/prod-api/api/consultevaluate/list", parms, ApiType.GET);
    }


    //精品课列表
    public void listClass() {
        // memberFreeFlag N selects the courses shown in bestKeAdapter, first page of 10;
        // listClassVip sends Y instead.
        Map<String, Object> parms = new HashMap<>();
        parms.put("memberFreeFlag", "N");
        parms.put("className", "");
        parms.put("teacherId", "");
        parms.put("pageSize", 10);
        parms.put("pageNum", 1);
        // The request runs on the IO scheduler and callbacks run on the main thread, so the
        // adapter can be updated directly in onSuccess.
        RetrofitUtils.getInstance().getService()
                .requestData_GET("https://api.app.example/prod-api/api/class/list", parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("https://api.app.example/prod-api/api/class/list") {
                    @Override
                    public void onFailed(String message, int code) {
                        super.onFailed(message, code);
                        // Also closes any loading indicator, such as the one a tab click opens.
                        closeLoading();
                    }

                    @Override
                    public void onSuccess(String json) throws JSONException {
                        if (AtyUtils.isStringNotEmpty(json)) {
                            // A body must be non-empty and longer than 10 characters to be parsed.
                            // Shorter replies leave the adapter's current rows unchanged.
                            if (json.length() > 10) {
                                ArrayList<CourseBean> courseBeanArrayList = JsonUtils.parseJson(json, CourseBean.class);
                                bestKeAdapter.setNewData(courseBeanArrayList);
                            }
                        }
                    }
                });
    }

    //会员课列表
    public void listClassVip() {
        // Same query as listClass except memberFreeFlag Y; results go to vipKeAdapter.
        Map<String, Object> parms = new HashMap<>();
        parms.put("memberFreeFlag", "Y");
        parms.put("className", "");
        parms.put("teacherId", "");
        parms.put("pageSize", 10);
        parms.put("pageNum", 1);
        RetrofitUtils.getInstance().getService()
                .requestData_GET("https://api.app.example/prod-api/api/class/list", parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("https://api.app.example/prod-api/api/class/list") {
                    @Override
                    public void onFailed(String message, int code) {
                        super.onFailed(message, code);
                        closeLoading();
                    }

                    @Override
                    public void onSuccess(String json) throws JSONException {
                        if (AtyUtils.isStringNotEmpty(json)) {
                            // Same length threshold as listClass: a reply of 10 characters or
                            // fewer is ignored rather than parsed.
                            if (json.length() > 10) {
                                ArrayList<CourseBean> courseBeanArrayList = JsonUtils.parseJson(json, CourseBean.class);
                                vipKeAdapter.setNewData(courseBeanArrayList);
                            }
                        }
                    }
                });
    }


}
