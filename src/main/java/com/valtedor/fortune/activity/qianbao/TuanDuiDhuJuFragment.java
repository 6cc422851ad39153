/*
 * Shows sales statistics for one teacher's team: a pie chart of four percentage shares with a
 * total, and a line chart of money per date. initData reads the teacher id, configures the pie
 * chart and sends both requests. Replies come back in httpReturnSucceed, tagged with their URL.
 * The three date chips change dateType and re-request only the pie data, so the line chart is
 * loaded once. The last pie reply is kept in biaoBindModel, which setPieData reads.
 */
package com.valtedor.fortune.activity.qianbao;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.BiaoBindModel;
import com.valtedor.fortune.databinding.LayoutUserdhujufragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuanDuiDhuJuFragment extends BaseFragment<LayoutUserdhujufragmentBinding> {
    private String teacherId;
    private BiaoBindModel biaoBindModel;
    /**
     * Sent as "dateType" to the pie endpoint: tvYiJi sets 1, tvErJi 2 and tvJroinTime 0, and it
     * starts at 1.
     */
    private int dateType = 1;
    private LineChart chart;
   private PieChart pieChart;
    /**
     * Only the user id is stored, under "userid", the key initData reads back.
     */
    public static TuanDuiDhuJuFragment newInstance(String userid, String type) {
        TuanDuiDhuJuFragment fragment = new TuanDuiDhuJuFragment();
        Bundle arguments = new Bundle();
        arguments.putString("userid", userid);
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        return LayoutUserdhujufragmentBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        teacherId = getArguments().getString("userid");
        // Both chart fields have to be assigned before initChartPie, which dereferences pieChart.
        pieChart = binding.chart1;
        chart = binding.lineChart;
        initChartPie();
        getMemberPieInfo();
        // The line data is requested only here, so changing the date chip leaves that chart
        // unchanged.
        getIncomeChatData();
    }

   

    @Override
    protected void initListener() {
        binding.tvYiJi.setOnClickListener(this);
        binding.tvErJi.setOnClickListener(this);
        binding.tvJroinTime.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Exactly one chip is highlighted at a time because setChoseBg resets all three before
        // marking the clicked one.
        if (v== binding.tvYiJi) {
            dateType = 1;
            setChoseBg(binding.tvYiJi);
        }
       if (v== binding.tvErJi) {
           dateType = 2;
           setChoseBg(binding.tvErJi);
       }
        if (v== binding.tvJroinTime) {
            dateType = 0;
            setChoseBg(binding.tvJroinTime);
        }
    }

    /**
     * dateType has to be set before this call, since the pie request at its end reads the field.
     */
    public void setChoseBg(ShapeTextView tv){
        setNoChoseBg(binding.tvYiJi);
        setNoChoseBg(binding.tvErJi);
        setNoChoseBg(binding.tvJroinTime);
        tv.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0FDF4")).setStrokeColor(mContext.getColor(R.color.themeColor)).intoBackground();
        tv.setTextColor(mContext.getColor(R.color.themeColor));
        getMemberPieInfo();
    }
    public void setNoChoseBg(ShapeTextView tv){
        tv.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
        tv.setTextColor(mContext.getColor(R.color.black));
    }
    public void getMemberPieInfo(){
        Map<String, Object> params = new HashMap<>();
        params.put("teacherId",teacherId);
        // dateType is sent as an int.
        params.put("dateType",dateType);
        requestData("https://api.example/prod-api/api/teamIncome/getTeamPieInfo", params, ApiType.GET);
    }
    public void getIncomeChatData(){
        Map<String, Object> params = new HashMap<>();
        params.put("teacherId",teacherId);
        // The line request always sends a fixed 1 under "dataType", whatever chip is selected.
        params.put("dataType",1);
        requestData("https://api.example/prod-api/api/teamIncome/getTeamSellChatData", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The switch matches the tag, which is the request URL, so each case string must equal the
        // URL it was sent to.
        switch (mTAG){
            case "https://api.example/prod-api/api/teamIncome/getTeamSellChatData":
                generateDataLine(data);
                break;
            case "https://api.example/prod-api/api/teamIncome/getTeamPieInfo":
                // The parsed model is kept in the field so setPieData can read it after the text
                // views are filled.
                biaoBindModel = JsonUtils.parseObject(data, BiaoBindModel.class);
                binding.memberPrice.setText(getString(R.string.xiaoshoue) + "："+biaoBindModel.getMemberPrice());
                // Each share is shown as given with "%" appended, so a value of 12.5 is shown as
                // "12.5%".
                binding.consultOrderPricePersent.setText(biaoBindModel.getConsultOrderPricePersent()+"%");
                binding.productPricePersent.setText(biaoBindModel.getProductPricePersent()+"%");
                binding.rechargePricePersent.setText(biaoBindModel.getRechargePricePersent()+"%");
                binding.classPricePersent.setText(biaoBindModel.getClassPricePersent()+"%");
                setPieData();
                break;
        }
    }
    public void initChartPie(){
        pieChart.setUsePercentValues(false);//设置是否显示百分数
        pieChart.getDescription().setEnabled(false);
        //设置转动阻力效果0到1,值越小停的越快，设置为1没有阻力一直在转
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        //设置PieChart内部圆文字
        pieChart.setCenterText("");
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        //不开启圆孔设置为paint背景色
        pieChart.setDrawHoleEnabled(false);

        //设置PieChart内部圆环宽度与透明度
        pieChart.setTransparentCircleRadius(61f);
        //显示内部文字
        pieChart.setDrawCenterText(true);

        // Slices are labelled by their entry labels; numeric values are switched off later in
        // setPieData.
        pieChart.setDrawEntryLabels(true);
        pieChart.setRotationAngle(90);
        // Rotation and tap highlighting are both off, so the pie is fixed and ignores touches on
        // slices.
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.animateY(700, Easing.EaseInOutQuad);
        pieChart.getLegend().setEnabled(false);
    }
    private void setPieData() {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // When all four shares are exactly zero, four equal slices labelled "0%" are drawn so that
        // a full circle still appears; 50 matters only relative to the others, so each slice is a
        // quarter.
        if (biaoBindModel.getConsultOrderPricePersent()==0&&biaoBindModel.getProductPricePersent()==0&&biaoBindModel.getRechargePricePersent()==0&&biaoBindModel.getClassPricePersent()==0){
            entries.add(new PieEntry(50, "0%", null));
            entries.add(new PieEntry(50, "0%", null));
            entries.add(new PieEntry(50, "0%", null));
            entries.add(new PieEntry(50, "0%", null));
        }else {
            // Slice size is the raw percentage, and the label comes from getPersent, so a share of
            // 25 is labelled "25.0%" and a zero share gets no label.
            entries.add(new PieEntry(biaoBindModel.getConsultOrderPricePersent(), getPersent(biaoBindModel.getConsultOrderPricePersent()), null));
            entries.add(new PieEntry(biaoBindModel.getProductPricePersent(), getPersent(biaoBindModel.getProductPricePersent()), null));
            entries.add(new PieEntry(biaoBindModel.getRechargePricePersent(), getPersent(biaoBindModel.getRechargePricePersent()), null));
            entries.add(new PieEntry(biaoBindModel.getClassPricePersent(), getPersent(biaoBindModel.getClassPricePersent()), null));
        }
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        ArrayList<Integer> colors = new ArrayList<Integer>();


        // The colors go to slices by position, in entry order: consult, product, recharge, class.
        colors.add(Color.parseColor("#FF5F9B"));
        colors.add(Color.parseColor("#00E3C8"));
        colors.add(Color.parseColor("#FFA393"));
        colors.add(Color.parseColor("#EFD54E"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        // Values are not drawn, so the formatter, text size and color above have no visible
        // effect; the slice labels come from the entries.
        data.setDrawValues(false);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        // This forces a redraw with the new data.
        pieChart.invalidate();

    }
    /**
     * Float concatenation appends ".0" to whole numbers, so 25 becomes "25.0%", and exactly zero
     * gives an empty string.
     */
    public String getPersent(float Persent){
        if (Persent==0){
            return "";
        }
        return Persent+"%";
    }

    private void generateDataLine(String data) {
        List<ILineDataSet> sets = new ArrayList<>();

        List<BiaoBindModel> biaoBindModel = JsonUtils.parseJson(data, BiaoBindModel.class);
        // The axis maximum starts at 50 and rises to the largest money value. Money values of 30,
        // 80 and 20 give 80, and values that all stay under 50 leave it at 50.
        float val = 50;
         // n个点
        ArrayList<Entry> entries = new ArrayList<>();
        for (int j = 0; j < biaoBindModel.size(); j++) {
            if (biaoBindModel.get(j).getMoney()>val){
                val = biaoBindModel.get(j).getMoney();
            }
            // The x value is the list index, so points are evenly spaced in reply order, and the
            // axis formatter maps each index back to its date.
            entries.add(new Entry(j, biaoBindModel.get(j).getMoney()));
        }

        LineDataSet ds = new LineDataSet(entries, null);
        ds.setColor(Color.parseColor("#DC2626"));
        ds.setCircleColor(Color.parseColor("#DC2626"));

        sets.add(ds);

        // There is only one dataset, the line built above.
        LineDataSet[] dataSets = sets.toArray(new LineDataSet[sets.size()]);
        LineData data1 = new LineData(dataSets);
        chart.setData(data1);

        Description description = chart.getDescription();
        description.setEnabled(false);
        // 不显示网格
        chart.setDrawGridBackground(false);
        //设置动画效果
        chart.animateX(700);
        //设置y轴
        YAxis yl = chart.getAxisLeft();
        // Fixing the axis from 0 to val keeps the highest point at the top edge, or leaves
        // headroom when val stayed at 50.
        yl.setAxisMaximum(val);
        yl.setAxisMinimum(0f);

        YAxis yr = chart.getAxisRight();
        yr.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0);
        // The x range runs from 0 to size-1; for an empty list, size-1 is -1 and Math.max raises
        // it to 0.
        xAxis.setAxisMaximum(Math.max(0, biaoBindModel.size()-1));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend l = chart.getLegend();
        l.setEnabled(false);

        //设置x轴的刻度数字个数
        chart.getXAxis().setLabelCount(entries.size() , true);
        //设置x轴数字显示规则
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // value is truncated to an int index, and any index outside the list gets a blank
                // label.
                int index = (int) value;
                if (index < 0 || index >= biaoBindModel.size()) {
                    return "";
                }
                String str = biaoBindModel.get(index).getDate();
                // The first five characters are dropped: a ten-character date string keeps its
                // last five. A string of exactly five characters gives an empty label, and a
                // shorter or empty one gives a blank label.
                if (AtyUtils.isStringNotEmpty(str) && str.length() >= 5) {
                    return str.substring(5);
                } else {
                    return "";
                }
            }
        });

        // This redraws the line chart once all data and axis settings are applied.
        chart.invalidate();
    }
}
