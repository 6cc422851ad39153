/*
 * Shows one teacher's income summary and a line chart of the teacher's counts. initdata reads
 * teacherId from the launching intent, highlights the default period tabs, which requests the
 * income info, and then requests the chart data. Both responses come back through
 * httpReturnSucceed, which routes on the request URL: chart data rebuilds the chart, and income
 * info fills the six summary text views. Tapping a period tab rewrites the shared dateType field
 * before setDateType runs, because the income request reads that field when it is sent.
 */
package com.valtedor.fortune.activity.qianbao;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.BiaoBindModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.databinding.LayoutTeachershoeactivityBinding;
import com.valtedor.fortune.dialog.ShuoMingPop;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherShoeActivity extends BaseActivity<LayoutTeachershoeactivityBinding> {
    /**
     * Period code sent as dateType with the income info request: "1" for tvYiJi and jinri1 (the
     * default), "0" for tvLeiJi and "2" for tvBenYue.
     */
    private String dateType="1";
    private ShuoMingPop.Builder shuoming;
    private LineChart chart;
    /**
     * Sent with both requests; getStringExtra gives null when the launching intent lacks the
     * "teacherId" extra.
     */
    private String teacherId;

    @Override
     protected void initdata() {
         // teacherId and chart are set before setDateType and getIncomeChatData run, since their
         // requests and the chart response use them.
         teacherId=getIntent().getStringExtra("teacherId");
        chart=binding.lineChart;
        setDateType();
        getIncomeChatData();
     }

     @Override
     protected void setListener() {
         binding.teshoming.setOnClickListener(this);
         binding.teshoming1.setOnClickListener(this);
         binding.tvShuoming2.setOnClickListener(this);
         binding.lookAll.setOnClickListener(this);
         binding.tvYiJi.setOnClickListener(this);
         binding.jinri1.setOnClickListener(this);
         binding.tvErJi.setOnClickListener(this);
         binding.tvLeiJi.setOnClickListener(this);
         binding.tvBenYue.setOnClickListener(this);
     }

     @Override
     public void onClick(View view) {
         super.onClick(view);
         // Each period branch writes dateType before calling setDateType, so the request started
         // by setChoseBg carries the new period.
         if(view==binding.tvYiJi||view==binding.jinri1){
             dateType="1";
             setDateType();
         }
         if(view==binding.tvLeiJi){
             dateType="0";
             setDateType();
         }
         if(view==binding.tvBenYue){
             dateType="2";
             setDateType();
         }
         if(view==binding.teshoming){
             // Each tap builds a new popup builder and replaces the one kept in shuoming.
             shuoming=new ShuoMingPop.Builder(this);
             shuoming.setShoming(getString(R.string.shuouming));
             shuoming.showAsDropDown(binding.teshoming);
         }
         if(view==binding.teshoming1){
             shuoming=new ShuoMingPop.Builder(this);
             shuoming.setShoming(getString(R.string.shuouming));
             shuoming.showAsDropDown(binding.teshoming1);
         }
         if(view==binding.tvShuoming2){
             shuoming=new ShuoMingPop.Builder(this);
             shuoming.setShoming(getString(R.string.shuouming1));
             shuoming.showAsDropDown(binding.tvShuoming2);
         }
         if(view==binding.lookAll){
             // putExtras copies every extra of this screen's intent, teacherId included, into the
             // detail screen's intent.
             ActivityUtils.startActivity(new Intent(mContext,TeacherShoYiActivity.class).putExtras(getIntent()));
         }
     }

    /**
     * Resets every tab, then highlights the ones for dateType. Each setChoseBg call also requests
     * income info, so dateType "1" sends two requests and "0" or "2" sends one.
     */
    public void setDateType(){
        setNoChoseBg(binding.tvYiJi);
        setNoChoseBg(binding.jinri1);
        setNoChoseBg(binding.tvLeiJi);
        setNoChoseBg(binding.tvBenYue);
        if(dateType.equals("1")){
            setChoseBg(binding.tvYiJi);
            setChoseBg(binding.jinri1);
        }
        if(dateType.equals("0")){
            setChoseBg(binding.tvLeiJi);
        }
        if(dateType.equals("2")){
            setChoseBg(binding.tvBenYue);
        }
    }

    public void setChoseBg(ShapeTextView shapeTextView) {
        shapeTextView.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#F0FDF4"))
                .setStrokeColor(mContext.getColor(R.color.themeColor))
                .intoBackground();
        shapeTextView.setTextColor(mContext.getColor(R.color.themeColor));
        // Reads dateType at call time, so each highlighted tab also starts a fetch for whatever
        // period is current.
        teamIncomegetIncomeInfo();
    }

    public void setNoChoseBg(ShapeTextView shapeTextView) {
        shapeTextView.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeColor(mContext.getColor(R.color.stork_color))
                .intoBackground();
        shapeTextView.setTextColor(mContext.getColor(R.color.black));
    }

    public void teamIncomegetIncomeInfo() {
        Map<String, Object> param = new HashMap();
        param.put("teacherId", teacherId);
        param.put("dateType", dateType);
        // The URL doubles as the response tag matched in httpReturnSucceed, so both strings must
        // change together.
        requestData("https://api.example/prod-api/api/teamIncome/getIncomeInfo", param, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String s, String mTAG) {
        super.httpReturnSucceed(s, mTAG);
        // The tag equals the request URL, so each case matches exactly one request method.
        switch (mTAG){
            case "https://api.example/prod-api/api/teamIncome/getIncomeChatData":
                generateDataLine(s);
                break;
            case "https://api.example/prod-api/api/teamIncome/getIncomeInfo":
                MemberDataModel memberDataModel= JsonUtils.parseObject(s,MemberDataModel.class);
                // Appending "" turns the model value into text; the lines below prefix their
                // values with a localized label and a colon.
                binding.waitIncome.setText(memberDataModel.getWaitIncome()+"");
                binding.waitPrice.setText(getString(R.string.settlemoney)+":"+memberDataModel.getWaitPrice());
                binding.waitOrderNum.setText(getString(R.string.odere_time)+":"+memberDataModel.getWaitOrderNum());
                binding.settleIncome.setText(memberDataModel.getSettleIncome()+"");
                binding.memberPrice.setText(getString(R.string.settlemoney)+":"+memberDataModel.getMemberPrice());
                binding.memberOrderNum.setText(getString(R.string.odere_time)+":"+memberDataModel.getMemberOrderNum());
                break;
        }
    }

    public void getIncomeChatData(){
        Map<String, Object> param = new HashMap();
        param.put("teacherId",teacherId);
        // Sends a fixed 2 under the key "dataType", which does not depend on the dateType field,
        // so the chart stays the same when the period tab changes.
        param.put("dataType",2);
        requestData("https://api.example/prod-api/api/teamIncome/getIncomeChatData", param, ApiType.GET);
    }

    private void generateDataLine(String response) {
        List<LineDataSet> dataSets = new ArrayList<>();
        // Each parsed item becomes one point whose x is its list index and whose y is its
        // teacherNum.
        List<BiaoBindModel> incomeItems = JsonUtils.parseJson(response, BiaoBindModel.class);
        ArrayList<Entry> entries = new ArrayList<>();
        for (int j = 0; j < incomeItems.size(); j++) {
            entries.add(new Entry(j, incomeItems.get(j).getTeacherNum()));
        }
        // The data set gets no label; the legend is turned off further down anyway.
        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setColor(Color.parseColor("#DC2626"));
        lineDataSet.setCircleColor(Color.parseColor("#DC2626"));
        dataSets.add(lineDataSet);
        // LineData takes the sets as an array, so the single-element list is converted.
        LineDataSet[] dataSetsArray = dataSets.toArray(new LineDataSet[dataSets.size()]);
        LineData lineData = new LineData(dataSetsArray);
        chart.setData(lineData);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.animateX(700);
        // add a nice and smooth animation
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis is fixed at 0 to 50, so a teacherNum above 50 lies past the axis maximum.
        leftAxis.setAxisMaximum(50f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);//是否绘制X轴上的对应值
        xAxis.setDrawGridLines(false);//是否绘制网格线
        xAxis.setAxisMinimum(0f);//最小值
        // With three items the x range is 0 to 2, and setLabelCount(3, true) below forces labels
        // exactly at 0, 1 and 2, one for each point.
        xAxis.setAxisMaximum(incomeItems.size() - 1);//最大值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴显示的位置
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setLabelCount(entries.size(), true);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cast to an int and used as an index into incomeItems, which
                // relies on labels falling on whole-number positions.
                String date = incomeItems.get((int) value).getDate();
                if (AtyUtils.isStringNotEmpty(date)) {
                    // Keeps the date from its sixth character on; a date the check treats as empty
                    // gets a blank label.
                    date = date.substring(5);
                } else {
                    date = "";
                }
                return date;
            }
        });
        // Redraws the chart with the new data and axis settings.
        chart.invalidate();
    }

}
