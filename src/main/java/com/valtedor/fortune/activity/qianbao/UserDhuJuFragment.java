/*
 * Shows a pie chart of four percentage shares and a line chart of money per date for the user id
 * passed in the "userid" argument. initData reads that id, configures the pie chart, then sends
 * two GET requests, and httpReturnSucceed sends each response to the matching handler by its
 * request URL. The pie response fills the text views and calls setPieData; the line response goes
 * to generateDataLine. The three tab views set the shared dateType field and call setChoseBg,
 * which restyles the tabs and requests only the pie data again, so the line chart is loaded once
 * per initData.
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

public class UserDhuJuFragment extends BaseFragment<LayoutUserdhujufragmentBinding> {
    /**
     * Id read from the arguments in initData and sent as "teacherId" in both requests, so it must
     * be set before either request is built.
     */
    private String teacherId;
    private int dateType = 1;//0：加入时间,1一级,2二级
    private PieChart pieChart;
    private LineChart chart;
    /**
     * Last parsed pie response; setPieData reads it, so it has to be assigned before setPieData
     * runs.
     */
    private BiaoBindModel biaoBindModel;

    /**
     * Stores the id under "userid", the same key initData reads back.
     */
    public static UserDhuJuFragment newInstance(String userid, String type) {
        UserDhuJuFragment pageFragment = new UserDhuJuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        return LayoutUserdhujufragmentBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        // getArguments() is non-null only when the fragment was created with arguments, as
        // newInstance does.
        teacherId = getArguments().getString("userid");
        pieChart = binding.chart1;
        chart = binding.lineChart;//折线图
        // The pie chart is styled before the requests go out, so the first setPieData call draws
        // into an already configured chart.
        initChartPie();
        getMemberPieInfo();
        getIncomeChatData();
    }

    @Override
    protected void initListener() {//添加点击事件
        binding.tvYiJi.setOnClickListener(this);//一级
        binding.tvErJi.setOnClickListener(this);//二级
        binding.tvJroinTime.setOnClickListener(this);//加入时间
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch sets dateType before setChoseBg, because setChoseBg calls getMemberPieInfo,
        // which reads dateType; in the reverse order the request would carry the previous tab's
        // value.
        if (v == binding.tvYiJi) {
            dateType = 1;
            setChoseBg(binding.tvYiJi);
        }
        if (v == binding.tvErJi) {
            dateType = 2;
            setChoseBg(binding.tvErJi);
        }
        if (v == binding.tvJroinTime) {
            dateType = 0;
            setChoseBg(binding.tvJroinTime);
        }

    }

    /**
     * 设置选中样式并刷新结构图数据
     *
     */
    public void setChoseBg(ShapeTextView tv) {
        setNoChoseBg(binding.tvYiJi);
        setNoChoseBg(binding.tvErJi);
        setNoChoseBg(binding.tvJroinTime);
        tv.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0FDF4"))
                .setStrokeColor(mContext.getColor(R.color.themeColor)).intoBackground();
        tv.setTextColor(mContext.getColor(R.color.themeColor));
        // Every tab tap reloads the pie data with the new dateType; the line chart is not
        // requested again.
        getMemberPieInfo();
    }

    public void setNoChoseBg(ShapeTextView tv) {
        tv.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
        tv.setTextColor(mContext.getColor(R.color.black));
    }


    /**
     * 获取结构图数据
     */
    public void getMemberPieInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        // dateType comes from the currently selected tab.
        map.put("dateType", dateType);
        requestData("https://api.fortune.example/prod-api/api/teamIncome/getMemberPieInfo", map, ApiType.GET);

    }

    /**
     * 获取曲线图数据
     */
    public void getIncomeChatData() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        // Sent under the key "dataType" with a fixed 1; it does not follow the dateType tab
        // selection.
        map.put("dataType", 1);
        requestData("https://api.fortune.example/prod-api/api/teamIncome/getSellChatData", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String response, String method) {
        super.httpReturnSucceed(response, method);
        // Dispatch matches on the URL string passed to requestData, so each case must equal its
        // request URL exactly.
        switch (method) {
            case "https://api.fortune.example/prod-api/api/teamIncome/getMemberPieInfo": {//结构图
                biaoBindModel = JsonUtils.parseObject(response, BiaoBindModel.class);
                // The price is shown after the localized label, and each share is shown as its raw
                // number plus "%".
                binding.memberPrice.setText(getString(R.string.xiaoshoue) + "：" + biaoBindModel.getMemberPrice());
                binding.consultOrderPricePersent.setText(biaoBindModel.getConsultOrderPricePersent() + "%");
                binding.productPricePersent.setText(biaoBindModel.getProductPricePersent() + "%");
                binding.rechargePricePersent.setText(biaoBindModel.getRechargePricePersent() + "%");
                binding.classPricePersent.setText(biaoBindModel.getClassPricePersent() + "%");
                setPieData();
                break;
            }
            case "https://api.fortune.example/prod-api/api/teamIncome/getSellChatData": {//曲线图
                generateDataLine(response);
                break;
            }

        }
    }


    /**
     * 初始化饼图
     */
    public void initChartPie() {
        pieChart.setUsePercentValues(false);//不使用百分比
        pieChart.getDescription().setEnabled(false);//不显示描述
        pieChart.setDragDecelerationFrictionCoef(0.95f);//设置阻力摩擦系数

        pieChart.setCenterText("");//饼图中间不显示文本

        pieChart.setTransparentCircleColor(Color.WHITE);//内部透明圆环颜色
        pieChart.setTransparentCircleAlpha(110);//透明度

        pieChart.setHoleRadius(58f);//内部实心圆的大小
        pieChart.setDrawHoleEnabled(false);//不显示内部实心圆，默认显示

        pieChart.setTransparentCircleRadius(61f);//设置透明圆环半径

        pieChart.setDrawCenterText(true);//是否绘制文本
        pieChart.setDrawEntryLabels(true);//显示item名字
        pieChart.setRotationAngle(90);//起始角度
        pieChart.setRotationEnabled(false);//禁止旋转
        pieChart.setHighlightPerTapEnabled(false);//点击时不高亮显示

        pieChart.setEntryLabelTextSize(12);
        pieChart.setEntryLabelColor(Color.BLACK);

        pieChart.animateY(700, Easing.EaseInOutQuad);//动画
        Legend l = pieChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * 生成饼图图表数据
     */

    private void setPieData() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // If all four shares are 0 the pie has nothing to draw, so four equal slices labelled "0%"
        // are used instead; four values of 50 each come out as 25% of the circle.
        if (biaoBindModel.getConsultOrderPricePersent() == 0 && biaoBindModel.getProductPricePersent() == 0
                && biaoBindModel.getRechargePricePersent() == 0 && biaoBindModel.getClassPricePersent() == 0) {
            entries.add(new PieEntry(50f, "0%", null));
            entries.add(new PieEntry(50f, "0%", null));
            entries.add(new PieEntry(50f, "0%", null));
            entries.add(new PieEntry(50f, "0%", null));
        } else {
            // Slices are sized by the raw percentages and labelled through getPersent. For
            // example, shares 30, 0, 70, 0 give visible 30 and 70 slices, and the zero slices get
            // empty labels.
            entries.add(new PieEntry(biaoBindModel.getConsultOrderPricePersent(), getPersent(biaoBindModel.getConsultOrderPricePersent()), null));
            entries.add(new PieEntry(biaoBindModel.getProductPricePersent(), getPersent(biaoBindModel.getProductPricePersent()), null));
            entries.add(new PieEntry(biaoBindModel.getRechargePricePersent(), getPersent(biaoBindModel.getRechargePricePersent()), null));
            entries.add(new PieEntry(biaoBindModel.getClassPricePersent(), getPersent(biaoBindModel.getClassPricePersent()), null));

        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");//传入创建的数据

        // The colors are applied in entry order: consult order, product, recharge, class.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#FF5F9B"));//设置每个区块颜色
        colors.add(Color.parseColor("#00E3C8"));//设置每个区块颜色
        colors.add(Color.parseColor("#FFA393"));//设置每个区块颜色
        colors.add(Color.parseColor("#EFD54E"));//设置每个区块颜色
        dataSet.setColors(colors);//将dataSet的颜色设置给饼状图

        PieData data = new PieData(dataSet);//Instantiate the pieChart data according to DataSet
        data.setValueFormatter(new PercentFormatter());//Percentage hundred ratio display
        data.setValueTextSize(11f);//The text size of the word printed on the pie chart
        data.setValueTextColor(Color.BLACK);//Print the word color on the pie chart
        // Value text is switched off, so the slices show only the entry labels set above.
        data.setDrawValues(false);

        pieChart.setData(data);//将data的数据设置给饼状图
        // Clears any highlight left over from the previous data set before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Returns "" for 0 so that empty slices carry no label. Any other value uses float-to-string
     * concatenation, so 30f becomes "30.0%" and 12.5f becomes "12.5%".
     */
    public String getPersent(float persent) {
        String s;
        if (persent == 0) {
            s = "";
        } else {
            s = persent + "%";
        }
        return s;

    }


    /**
     * Parses the response as a list and plots one point per element, with x equal to the list
     * index and y equal to getMoney().
     */
    private void generateDataLine(String dateBody) {
        List<ILineDataSet> lineDataSet = new ArrayList<>();
        List<BiaoBindModel> models = JsonUtils.parseJson(dateBody, BiaoBindModel.class);
        ArrayList<Entry> dataYi = new ArrayList<>();

        // Starting at 50 keeps the y-axis top at 50 or more. Monies 20 and 35 give an axis of
        // 0..50; monies 20 and 80 give 0..80.
        float maxMoney = 50;
        for (int j = 0; j < models.size(); j++) {
            if (models.get(j).getMoney() > maxMoney) {
                maxMoney = models.get(j).getMoney();
            }
            dataYi.add(new Entry(j, models.get(j).getMoney()));

        }
        LineDataSet setYi = new LineDataSet(dataYi, null);
        setYi.setColor(Color.parseColor("#DC2626"));
        setYi.setCircleColor(Color.parseColor("#DC2626"));
        lineDataSet.add(setYi);
        // create a data object with the data sets
        LineDataSet[] dataSetsArray = lineDataSet.toArray(new LineDataSet[lineDataSet.size()]);
        LineData data = new LineData(dataSetsArray);
        chart.setData(data);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.animateX(700);
        //设置标签
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setAxisMaximum(maxMoney);
        leftYAxis.setAxisMinimum(0f);

        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setEnabled(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        // The x range runs from 0 to the last index, so the first and last points sit on the chart
        // edges.
        xAxis.setAxisMaximum((float) (models.size() - 1));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        // Setting the label count to the point count with force=true places one label at each
        // point.
        chart.getXAxis().setLabelCount(dataYi.size(), true);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //x轴显示的数据，这里默认使用从0开始的数据
                String s = models.get((int) value).getDate();

                String date;
                if (AtyUtils.isStringNotEmpty(s)) {
                    date= s.substring(5);
                } else {
                    date = "";
                }
                return date;

            }
        });

        chart.invalidate();

    }
}
