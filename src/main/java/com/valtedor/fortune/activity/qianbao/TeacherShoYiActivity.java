/*
 * Shows a teacher's income: settled income and member price for a chosen month, plus a line chart
 * of per-entry values. The teacher id comes from the "teacherId" intent extra. initdata builds a
 * month picker, sets dataMonth to the current year and month, and sends both requests. Picking a
 * month updates dataMonth and repeats only the income-info request; the chart is requested once.
 * httpReturnSucceed sends each reply by its URL tag, to the two text views or to generateDataLine.
 */
package com.valtedor.fortune.activity.qianbao;

import android.graphics.Color;
import android.view.Gravity;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.BiaoBindModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.databinding.LayoutTeachershoyiactivityBinding;
import com.valtedor.fortune.dialog.ChoseYearMothDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherShoYiActivity extends BaseActivity<LayoutTeachershoyiactivityBinding> {

    /**
     * The picker is built once in initdata and shown again on each tap of tvYueFen.
     */
    private ChoseYearMothDialog.Builder builder;
    /**
     * Holds the month as text, either built in initdata as year, slash and formatted month, or
     * taken as-is from the picker. The same value is shown in tvYueFen and sent as the dataMonth
     * parameter.
     */
    private String dataMonth;
    private LineChart chart;
    private String teacherId;

    @Override
    protected void initdata() {
        teacherId = getIntent().getStringExtra("teacherId");
        builder = new ChoseYearMothDialog.Builder(mActivity);
        builder.setTitleBar(getString(R.string.chousemouth));
        builder.setGravity(Gravity.BOTTOM);
        // Only the income-info request repeats after a new month is chosen; getIncomeChatData does
        // not depend on dataMonth.
        builder.setOnValueTimeOk((s, dateAll) -> {
            dataMonth = s;
            binding.tvYueFen.setText(dataMonth);
            teamIncomegetIncomeInfo();
        });
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based (January is 0), so one is added to get the calendar month
        // number passed to AtyUtils.format.
        dataMonth = calendar.get(Calendar.YEAR) + "/" + AtyUtils.format(calendar.get(Calendar.MONTH) + 1);
        binding.tvYueFen.setText(dataMonth);
        chart = binding.lineChart;
        // Both requests depend on teacherId and dataMonth, which are set above.
        teamIncomegetIncomeInfo();
        getIncomeChatData();
    }

    @Override
    protected void setListener() {
        binding.tvYueFen.setOnClickListener(v -> {
            builder.show();
        });
    }

    public void teamIncomegetIncomeInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("teacherId", teacherId);
        maps.put("dataMonth", dataMonth);
        requestData("https://api.app.example/prod-api/api/teamIncome/getIncomeInfo", maps, ApiType.GET);
    }

    public void getIncomeChatData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("teacherId", teacherId);
        maps.put("dataType", 1);
        requestData("https://api.app.example/prod-api/api/teamIncome/getIncomeChatData", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teamIncome/getIncomeChatData":
                generateDataLine(data);
                break;
            case "https://api.app.example/prod-api/api/teamIncome/getIncomeInfo":
                MemberDataModel dataModel = JsonUtils.parseObject(data, MemberDataModel.class);
                binding.settleIncome.setText(dataModel.getSettleIncome() + "");
                binding.memberPrice.setText(getString(R.string.memberPrice) + ":" + dataModel.getMemberPrice());
                break;
        }
    }

    /**
     * Parses the reply into a list and turns item i into the point (i, teacherNum). It then sets
     * up the axes and labels around that list. For an empty list it clears the chart and returns
     * early, so the axis and formatter setup below never sees an empty list.
     */
    private void generateDataLine(String data) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        List<BiaoBindModel> yzCompanyList = JsonUtils.parseJson(data, BiaoBindModel.class);
        if (yzCompanyList.isEmpty()) {
            chart.clear();
            return;
        }
        ArrayList<Entry> entries = new ArrayList();
        for (int i = 0; i < yzCompanyList.size(); i++) {
            entries.add(new Entry(i, yzCompanyList.get(i).getTeacherNum()));
        }
        LineDataSet lineDataSet1 = new LineDataSet(entries, null);
        lineDataSet1.setColor(Color.parseColor("#DC2626"));
        lineDataSet1.setCircleColor(Color.parseColor("#DC2626"));

        // The second series comes from a new parse of the same reply using the same getTeacherNum
        // values, so its points equal the first series point for point.
        List<BiaoBindModel> leaseCompany = JsonUtils.parseJson(data, BiaoBindModel.class);
        ArrayList<Entry> entries1 = new ArrayList();
        for (int i = 0; i < leaseCompany.size(); i++) {
            entries1.add(new Entry(i, leaseCompany.get(i).getTeacherNum()));
        }
        LineDataSet lineDataSet2 = new LineDataSet(entries1, null);
        lineDataSet2.setColor(Color.parseColor("#16A34A"));
        lineDataSet2.setCircleColor(Color.parseColor("#16A34A"));
        iLineDataSets.add(lineDataSet1);
        iLineDataSets.add(lineDataSet2);
        // LineData takes the data sets as an array, so the list is converted first.
        LineDataSet[] LineDataSet = iLineDataSets.toArray(new LineDataSet[iLineDataSets.size()]);
        LineData data1 = new LineData(LineDataSet);
        chart.setData(data1);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.animateX(700);
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis is fixed from 0 to 50, so values above 50 fall outside the visible range.
        leftAxis.setAxisMaximum(50);
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        // The x range is 0 to size-1. With one entry both bounds are 0.
        xAxis.setAxisMaximum(yzCompanyList.size() - 1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        // Passing true forces exactly entries.size() labels across 0 to size-1. With four entries,
        // labels fall at 0, 1, 2 and 3, which gives whole indexes for the formatter.
        chart.getXAxis().setLabelCount(entries.size(), true);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cast to int and used as an index into yzCompanyList, which
                // works because the forced labels sit on whole positions within the list's range.
                String month = (yzCompanyList.get((int) value).getDate());
                // label shows the date without its leading year part
                if (AtyUtils.isStringNotEmpty(month) && month.length() > 5) {
                    // substring(5) drops the first five characters. A ten-character date keeps its
                    // last five, while a null date or one of five characters or fewer gives a
                    // blank label.
                    return month.substring(5);
                }
                return "";
            }
        });
        // invalidate() makes the chart redraw with the new data and settings.
        chart.invalidate();
    }

}
