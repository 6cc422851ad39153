/*
 * Shows one teacher's statistics: a header with avatar, name, level and invite code, wallet
 * totals, a pie chart of four percentage shares, a line chart comparing two daily series, and a
 * tabbed pager of fragments. initdata reads teacherId from the intent, picks the tab titles, sets
 * up the pie chart and tabs, then sends four GET requests. Each response comes back through
 * httpReturnSucceed, which switches on the request string and fills the matching views. Whether
 * teacherId equals the signed-in user's id decides which tabs and buttons appear, and both the
 * titles and the fragments depend on that same check.
 */
package com.valtedor.fortune.activity.qianbao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.BiaoBindModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTeachershujuactivityBinding;
import com.valtedor.fortune.dialog.TuijianRenDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TeacherShuJuActivity extends BaseActivity<LayoutTeachershujuactivityBinding> {

    /**
     * Assigned in initdata before any request is sent, so setPieData always finds it set.
     */
    private  PieChart pieChart;
    private  LineChart chart;
    /**
     * Filled by the teacher-info response; both the pie chart and the recommender dialog read it.
     */
    private BiaoBindModel biaoBindModel;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;
    private List<String>titleName;
    private String teacherId;
    /**
     * Stays null until the member-info response arrives, so the copy button does nothing before
     * then.
     */
    private UserData userData;
    @Override
    protected void setListener() {
        // The second lambda argument is the scroll offset and becomes the title bar's background
        // alpha, which runs from 0 to 255. At 120 the bar is partly see-through with white icons;
        // at 300 the value is clamped to 255, the bar is opaque, and the icon and title switch to
        // dark so they show against it.
        binding.scrollerLayout.setOnVerticalScrollChangeListener((v, scrollY, scrollX, oldScrollX) -> {
            if (scrollY>255){
                scrollY=255;
                binding.titleBar.setLeftIcon(R.mipmap.pic_finish);
                binding.titleBar.setTitleColor(getColor(R.color.black));
            }else {
                binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
                binding.titleBar.setTitleColor(getColor(R.color.white));
            }
            binding.titleBar.getBackground().setAlpha(scrollY);
        });
        binding.tvCopyCode.setOnClickListener(view -> {
            if (userData == null) {
                return;
            }
            // Copies the invite code from the loaded member data, not the text on screen, which
            // carries a label prefix.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", userData.getMemberRecommendCode()));
            ToastUtils.show(getString(R.string.change34));
        });
        binding.tvLookMore.setOnClickListener(view -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherShoeActivity.class).putExtra("teacherId",teacherId));
        });
        binding.tvTuiJianRen.setOnClickListener(this);
        binding.llTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both checks run on every click; the base class handles its own views first.
        super.onClick(v);
        if (v==binding.llTop){
            ActivityUtils.startActivity(new Intent(mContext, TeacherTeamActivity.class).putExtra("teacherId",teacherId).putExtra("visi","1"));
        }
        if (v==binding.tvTuiJianRen){
            TuijianRenDialog.Builder builder = new TuijianRenDialog.Builder(mActivity);
            builder.setGravity(Gravity.CENTER);
            // The dialog gets whatever biaoBindModel holds when it is tapped, which depends on
            // whether the teacher-info response has already arrived.
            builder.setBiaoBindModel(biaoBindModel);
            builder.show();
        }
    }

    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // mutate() gives this screen its own copy of the drawable state, so the alpha changes made
        // during scrolling do not affect other views that share the same background.
        binding.titleBar.getBackground().mutate().setAlpha(0);
        teacherId= getIntent().getStringExtra("teacherId");
        titleName=new ArrayList<>();
        // Own data shows personal data and the team list. Another teacher's data shows
        // contribution and personal records, hides the recommender button and shows the join time.
        // In both cases the third title is team data. The order must match the fragments that
        // addTab adds under the same check.
        if (teacherId.equals(Global.getUserId())){
            titleName.add(getString(R.string.gerenshuju));
            titleName.add(getString(R.string.tuanduiliebiao));
        }else {
            titleName.add(getString(R.string.gongxianjilu));
            titleName.add(getString(R.string.gerenjilu));
            binding.tvTuiJianRen.setVisibility(View.GONE);
            binding.addTime.setVisibility(View.VISIBLE);
        }
        titleName.add(getString(R.string.tuanduishuju));
        pieChart=binding.chart1;
        chart=binding.lineChart;
        // The chart has to be configured before the requests go out, because their responses write
        // into it.
        initChartPie();
        addTab();
        teamIncomegetTeacherInfo();
        getTeacherChatData();
         getWalletInfo();
         getMemberData();
    }

    /**
     * Sets the pie chart's look only. Data comes later from setPieData, so the 700 ms Y animation
     * here runs before any data is set.
     */
    public void initChartPie() {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText("");
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawEntryLabels(true);
        pieChart.setRotationAngle(90f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.animateY(700, Easing.EaseInOutQuad);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * 饼图设置数据
     */
    private void setPieData() {
        binding.teacherCreateTime.setText(getString(R.string.jrointeamtime)+"："+biaoBindModel.getTeacherCreateTime());
        binding.teacherLevelTime.setText(getString(R.string.upTimes)+"："+biaoBindModel.getTeacherLevelTime());
        binding.dengruTeacherPersent.setText(biaoBindModel.getDengruTeacherPersent()+"%");
        binding.expertTeacherPersent.setText(biaoBindModel.getExpertTeacherPersent()+"%");
        binding.platTeacherPersent.setText(biaoBindModel.getPlatTeacherPersent()+"%");
        binding.professorTeacherPersent.setText(biaoBindModel.getProfessorTeacherPersent()+"%");
        ArrayList<PieEntry> entries = new ArrayList<>();
        // If all four shares are zero, the chart would have nothing to draw. Four equal 50 values
        // instead render as four even quarters, each labelled "50%".
        if (biaoBindModel.getDengruTeacherPersent()==0&&biaoBindModel.getExpertTeacherPersent()==0&&
        biaoBindModel.getPlatTeacherPersent()==0&&biaoBindModel.getProfessorTeacherPersent()==0){
            entries.add(new PieEntry(50f, "50%", null));
            entries.add(new PieEntry(50f, "50%", null));
            entries.add(new PieEntry(50f, "50%", null));
            entries.add(new PieEntry(50f, "50%", null));
        }else {
            // Each slice's size is the raw percentage, and its label comes from getPersent, so a
            // zero share draws no slice and no text.
            entries.add(new PieEntry(biaoBindModel.getDengruTeacherPersent(), getPersent(biaoBindModel.getDengruTeacherPersent()), null));
            entries.add(new PieEntry(biaoBindModel.getExpertTeacherPersent(), getPersent(biaoBindModel.getExpertTeacherPersent()), null));
            entries.add(new PieEntry(biaoBindModel.getPlatTeacherPersent(), getPersent(biaoBindModel.getPlatTeacherPersent()), null));
            entries.add(new PieEntry(biaoBindModel.getProfessorTeacherPersent(), getPersent(biaoBindModel.getProfessorTeacherPersent()), null));
        }
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        ArrayList<Integer> colors = new ArrayList<>();
        // The four colours apply in entry order: dengru, expert, plat, professor.
        colors.add(Color.parseColor("#FF5F9B"));
        colors.add(Color.parseColor("#00E3C8"));
        colors.add(Color.parseColor("#FFA393"));
        colors.add(Color.parseColor("#EFD54E"));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        // Values are not drawn on the slices; only the entry labels set above appear.
        data.setDrawValues(false);
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Returns an empty label for zero and the float followed by "%" otherwise. Because float
     * concatenation is used, 12.5 gives "12.5%" and 30 gives "30.0%".
     */
    public String getPersent(float Persent){
        if (Persent==0) {
            return "";
        }else{
            return Persent+"%";
        }
    }

    /**
     * Draws two series from the chart-data JSON. The "nowData" array is drawn in red and the
     * "lastData" array in green, and both are indexed from 0 on the x axis. Each series' total is
     * shown in its own text view. The y axis top is the largest value seen, but never below 50.
     * For example, nowData counts 10, 70 and 20 give a total of 100 and an axis top of 70.
     */
    private void generateDataLine(String json) {
        List<LineDataSet> dataSets = new ArrayList<>();
        List<BiaoBindModel> nowData = parseJson(json, BiaoBindModel.class, "nowData");
        List<Entry> nowDates = new ArrayList<>();
        float max = 50f;
        int number=0;
        // Each entry's x is its position in the array, so the two series line up day by day by
        // index.
        for (int i = 0; i < nowData.size(); i++) {
            if (nowData.get(i).getTeacherNum() > max) {
                max = nowData.get(i).getTeacherNum();
            }
            number +=nowData.get(i).getTeacherNum();
            nowDates.add(new Entry(i, nowData.get(i).getTeacherNum()));
        }
        binding.tvBenyueNumber.setText(number+"");
        LineDataSet nowMonth = new LineDataSet(nowDates, null);
        nowMonth.setColor(Color.parseColor("#DC2626"));
        nowMonth.setCircleColor(Color.parseColor("#DC2626"));
        List<BiaoBindModel> lastData = parseJson(json, BiaoBindModel.class, "lastData");
        List<Entry> LastDates = new ArrayList<>();
        int number1=0;
        for (int i = 0; i < lastData.size(); i++) {
            if (lastData.get(i).getTeacherNum() > max) {
                max = lastData.get(i).getTeacherNum();
            }
            number1 +=lastData.get(i).getTeacherNum();
            LastDates.add(new Entry(i, lastData.get(i).getTeacherNum()));
        }
        binding.tvXinZengNumber.setText(number1+"");
        LineDataSet lastMonth = new LineDataSet(LastDates, null);
        lastMonth.setColor(Color.parseColor("#16A34A"));
        lastMonth.setCircleColor(Color.parseColor("#16A34A"));
        dataSets.add(nowMonth);
        dataSets.add(lastMonth);
        LineData lineData = new LineData(dataSets.toArray(new LineDataSet[dataSets.size()]));
        chart.setData(lineData);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.animateX(700);
        YAxis left = chart.getAxisLeft();
        left.setAxisMaximum(max);
        left.setAxisMinimum(0f);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
        XAxis bottom = chart.getXAxis();
        bottom.setEnabled(true);
        bottom.setDrawGridLines(false);
        bottom.setAxisMinimum(0f);
        // The x range and label count follow nowData only. With 3 nowData points, the axis runs
        // from 0 to 2 with exactly 3 labels.
        bottom.setAxisMaximum(nowData.size() - 1);
        bottom.setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setLabelCount(nowDates.size(), true);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels look up dates by index in nowData and drop the first five characters of
                // each date string; an empty date gives a blank label.
                String date = nowData.get((int) value).getDate();
                if (AtyUtils.isStringNotEmpty(date)) {
                    return date.substring(5);
                } else {
                    return "";
                }
            }
        });
        chart.invalidate();
    }

//----------------------------------------------------------------------------------------------------------------------
    //滑动导航栏
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // The fragment order must match titleName from initdata, because the navigator labels page
        // i with titleName.get(i).
        if (teacherId.equals(Global.getUserId())){
            mFragments.add(UserDhuJuFragment.newInstance(teacherId,""));
            mFragments.add(TeacherTeamFragment.newInstance(teacherId,""));
            mFragments.add(TuanDuiDhuJuFragment.newInstance(teacherId,""));
        }else {
            mFragments.add(TeacherChildDinDanFragment.newInstance(teacherId,""));
            mFragments.add(UserDhuJuFragment.newInstance(teacherId,""));
            mFragments.add(TeacherChildJiLuFragment.newInstance(teacherId,""));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every fragment alive, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        //下面这句话决定初始化之后，默认显示哪個Fragment
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titleName, not mFragments, so the two lists must stay
                // the same length.
                return titleName == null ? 0 : titleName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setText(titleName.get(index));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                pagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                pagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Clicking a title moves the pager; ViewPagerHelper.bind below syncs the indicator
                // back when the pager is swiped.
                pagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16 dp by 2 dp size set below,
                // whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }

    //获取钱包信息
    public void getWalletInfo(){
        // Wallet totals for this teacher; the response fills the three income fields.
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId",teacherId);
        requestData("https://api.example/prod-api/api/teamIncome/getWalletInfo", map, ApiType.GET);
    }
    //获取用户信息
    public void getMemberData(){
        Map<String, Object> map = new HashMap<>();
        // Member info is looked up by memberId, using the teacher id as the value.
        map.put("memberId",teacherId);
        requestData("https://api.example/prod-api/api/member/getInfo", map, ApiType.GET);
    }

    public void teamIncomegetTeacherInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId",teacherId);
        requestData("https://api.example/prod-api/api/teamIncome/getTeacherInfo", map, ApiType.GET);
    }

    public void getTeacherChatData(){
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId",teacherId);
        requestData("https://api.example/prod-api/api/teamIncome/getTeacherChatData", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String st, String mTAG) {
        super.httpReturnSucceed(st, mTAG);
        // Each case string must equal the one used in the matching request method, otherwise that
        // response is silently ignored.
        switch (mTAG) {
            case "https://api.example/prod-api/api/teamIncome/getWalletInfo":
                MemberDataModel memberDataModel = JsonUtils.parseObject(st, MemberDataModel.class);
               // waitIncome, teamIncome and memberIncome go to the today-income, today-spend and
               // total-income views respectively.
               binding.todayFubiIncome.setText(""+memberDataModel.getWaitIncome());
               binding.todayFubiSpend.setText(""+memberDataModel.getTeamIncome());
               binding.totalFubiIncome.setText(""+memberDataModel.getMemberIncome());
                break;
            case "https://api.example/prod-api/api/member/getInfo":
                // Stored in a field, because the copy button reads the invite code from it later.
                userData = JsonUtils.parseObject(st, UserData.class);
                GlideImageUtils.loadImage(userData.getMemberAvatar(),binding.userLogo);
                binding.tvUserName.setText(userData.getMemberName());
                binding.tvUserLeve.setText(getString(Global.getTeacherLevel(userData.getTeacherLevel())));
                binding.tvCode.setText(getString(R.string.yaoqingma)+":"+userData.getMemberRecommendCode());
                break;
            case "https://api.example/prod-api/api/teamIncome/getTeacherInfo":
                biaoBindModel = JsonUtils.parseObject(st, BiaoBindModel.class);
                setPieData();
                break;
            case "https://api.example/prod-api/api/teamIncome/getTeacherChatData":
                generateDataLine(st);
                break;
        }
    }


    /**
     * Takes the array stored under key, serialises it back to text, and parses that text as a list
     * of cls. If the text comes back empty, the method returns an empty list rather than null.
     */
    public <T> ArrayList<T> parseJson(String jsonStr, Class<T> cls, String key) {
        JSONObject object = JSON.parseObject(jsonStr);
        String s=object .getJSONArray(key).toJSONString();
        ArrayList<T> list = new ArrayList<>();
        if (AtyUtils.isStringNotEmpty(s)) {
            list = (ArrayList<T>) JSON.parseArray(s, cls);
        }
        return list;
    }
}
