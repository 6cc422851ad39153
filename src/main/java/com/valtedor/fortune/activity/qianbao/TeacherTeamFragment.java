/*
 * Loads and shows the list of team members for one teacher, with filters that reload it as soon as
 * they change. newInstance packs the teacher id and a type into the arguments, and initData reads
 * them back, builds the level tabs, binds the empty adapter and sends the first request. Each
 * control (a level tab, one of four toggle chips, or Enter in the name box) updates its own field
 * and then calls getTeamList. getTeamList sends every filter field together, so the server always
 * sees the full current state. The reply comes back in httpReturnSucceed, tagged with the request
 * URL, and replaces the adapter's data.
 */
package com.valtedor.fortune.activity.qianbao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TeacherTeamAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.TeacherTemModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTeacherTeamBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TeacherTeamFragment extends BaseFragment<LayoutTeacherTeamBinding> {
    private FragmentContainerHelper mFragmentContainerHelper;
    private List<String> titlename;
/**
 * The four toggle fields hold "Y" or "N" and start at "N", and an empty teacherLevel means no
 * level filter; every request carries all five.
 */
private String teacherLevel ="",teamLevelOne = "N",teamLevelTwo = "N",sortCreateTime = "N",sortIncome ="N";
    private TeacherTeamAdapter teacherTeamAdapter;
/**
 * teacherName stays empty until Enter is pressed in the name box or getListByTeacherName is
 * called.
 */
private String teacherId = "",teacherName = "",type = "";
   /**
    * The values go into the arguments Bundle under "userid" and "type", the same keys initData
    * reads back.
    */
   public static TeacherTeamFragment newInstance(String userid, String type) {
        TeacherTeamFragment fragment = new TeacherTeamFragment();
        Bundle arguments = new Bundle();
        arguments.putString("userid", userid);
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void initData() {
       // getArguments() is dereferenced directly, so the fragment has to be created through
       // newInstance.
       teacherId = getArguments().getString("userid");
        type = getArguments().getString("type");
        mFragmentContainerHelper = new FragmentContainerHelper();
        titlename = Arrays.asList(getResources().getStringArray(R.array.teacherleve));
        // The adapter starts with an empty list and is filled only by httpReturnSucceed.
        teacherTeamAdapter = new TeacherTeamAdapter(R.layout.item_teacher_team, new ArrayList<>());
        teacherTeamAdapter.bindToRecyclerView(binding.recyclerView);
        // titlename has to be set before this call because the tab adapter reads it to count and
        // label the tabs.
        addTab();
       // The first load uses the defaults: no level, every toggle "N" and an empty name.
       getTeamList();
       // A non-empty type hides the search box and keeps the tabs; otherwise the search box is
       // shown and the tabs are hidden.
       if (AtyUtils.isStringNotEmpty(type)){
           binding.frameSearch.setVisibility(View.GONE);
       }else {
           binding.frameSearch.setVisibility(View.VISIBLE);
           binding.magicTab.setVisibility(View.GONE);
       }
       // The Enter listener is registered even when the search frame is hidden.
       getIntentFuzzyQueryA();
    }

    public void getIntentFuzzyQueryA(){
        binding.evTeachername.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down of Enter reacts, so one press sends one request and not a second one
            // on key-up; returning false lets the field keep handling the key.
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                teacherName = AtyUtils.getText(binding.evTeachername);
                getTeamList();
            }
            return false;
        });
    }

    @Override
    protected void initListener() {
        binding.tvYiJi.setOnClickListener(this);
        binding.tvErJi.setOnClickListener(this);
        binding.tvJroinTime.setOnClickListener(this);
        binding.tvGongMoney.setOnClickListener(this);
        // The member id is turned into a String by concatenation, so memberId 42 is passed as "42"
        // under "teacherId".
        teacherTeamAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, TeacherShuJuActivity.class).
                putExtra("teacherId",""+teacherTeamAdapter.getItem(position).getMemberId())));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The four chips toggle independently, so several can be "Y" at once, and the styling
        // helper reloads the list after each flip.
        if (v== binding.tvYiJi){
           if (teamLevelOne =="N"){
               teamLevelOne = "Y";
               setChoseBg(binding.tvYiJi);
           }else {
               teamLevelOne = "N";
               setNoChoseBg(binding.tvYiJi);
           }
        }

        if (v== binding.tvErJi){
            if (teamLevelTwo =="N"){
                teamLevelTwo = "Y";
                setChoseBg(binding.tvErJi);
            }else {
                teamLevelTwo = "N";
                setNoChoseBg(binding.tvErJi);
            }

        }
        if (v== binding.tvJroinTime){
            if (sortCreateTime=="N"){
                sortCreateTime = "Y";
                setChoseBg(binding.tvJroinTime);
            }else {
                sortCreateTime = "N";
                setNoChoseBg(binding.tvJroinTime);
            }

        }
        if (v== binding.tvGongMoney){
            if (sortIncome =="N"){
                sortIncome = "Y";
                setChoseBg(binding.tvGongMoney);
            }else {
                sortIncome = "N";
                setNoChoseBg(binding.tvGongMoney);
            }
        }
    }

    /**
     * Called after the field has been flipped, so the reload here already carries the new value.
     */
    public void setChoseBg(ShapeTextView tv){
        tv.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0FDF4")).setStrokeColor(getActivity().getColor(R.color.themeColor)).intoBackground();
        tv.setTextColor(getActivity().getColor(R.color.themeColor));
        getTeamList();
    }
    /**
     * Mirrors setChoseBg for the unselected state, and it also reloads the list.
     */
    public void setNoChoseBg(ShapeTextView tv){
        tv.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeColor(getActivity().getColor(R.color.stork_color)).intoBackground();
        tv.setTextColor(getActivity().getColor(R.color.black));
        getTeamList();
    }

    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, tabs keep their natural width and the strip scrolls when they
        // overflow.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titlename gives zero tabs instead of failing.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView mTv = new ScaleTransitionPagerTitleView(context);
                mTv.setText(titlename.get(index));
                mTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mTv.setNormalColor(mContext.getColor(R.color.color99));
                mTv.setSelectedColor(mContext.getColor(R.color.themeColor));
                mTv.setOnClickListener(view -> {
                    // No ViewPager is attached, so the helper moves the indicator by hand.
                    mFragmentContainerHelper.handlePageSelected(index);
                   // Index 0 clears the level filter, and any other tab sends its position: the
                   // third tab (index 2) sends "2". The order of R.array.teacherleve therefore has
                   // to match the level numbers the server expects.
                   if (index!=0){
                       teacherLevel = String.valueOf(index);
                   }else {
                       teacherLevel = "";
                   }
                    getTeamList();
                });
                return mTv;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 10));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicTab.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }
    /**
     * Lets outside code set the name filter; the name is kept and goes out with every later
     * request.
     */
    public void getListByTeacherName(String teacherName){
        this.teacherName = teacherName;
        getTeamList();
    }
    /**
     * Because the whole filter state is rebuilt on each call, the order in which filters change
     * does not affect the result.
     */
    public void getTeamList(){
        Map<String, Object> params = new HashMap<>();
        params.put("teacherId",teacherId);
        params.put("teacherLevel",teacherLevel);
        params.put("teamLevelOne",teamLevelOne);
        params.put("teamLevelTwo",teamLevelTwo);
        params.put("sortCreateTime",sortCreateTime);
        params.put("sortIncome",sortIncome);
        params.put("teacherName",teacherName);
        // The URL also acts as the response tag, so it must match the case label in
        // httpReturnSucceed exactly.
        requestData("https://api.example/prod-api/api/teamIncome/getTeamList", params, ApiType.GET);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        return LayoutTeacherTeamBinding.inflate(layoutInflater);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.example/prod-api/api/teamIncome/getTeamList":
                ArrayList<TeacherTemModel> teacherTemModels = JsonUtils.parseJson(data, TeacherTemModel.class);
                teacherTeamAdapter.setNewData(teacherTemModels);
                // The empty-state layout is set only when the parsed list has no items.
                if ( teacherTeamAdapter.getData().size()==0){
                    teacherTeamAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
