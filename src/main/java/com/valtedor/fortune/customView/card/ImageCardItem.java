/*
 * Builds one teacher card for a card stack and fills a radar chart on it from a network response.
 * getView inflates the card layout, stores its RadarChart in a field, fills text, rating and
 * avatar from the TeacherModel set beforehand, then calls getHexagonalValue. That request runs off
 * the main thread; its success handler parses the body into teacherRadarChartModel and calls
 * setUi, which styles the chart and calls setData to plot the values. Chart and parsed model are
 * both instance fields, so a response draws into whichever chart the latest getView call stored.
 */
package com.valtedor.fortune.customView.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.TeacherRadarChartModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImageCardItem extends BaseCardItem {
    /**
     * Must be set before getView; while it is null the card comes back blank and no chart request
     * is made.
     */
    private TeacherModel teacherModel;
    public TeacherModel getTeacherModel() {return teacherModel;}
    public void setTeacherModel(TeacherModel teacherModel) { this.teacherModel = teacherModel;}
    /**
     * Reassigned on every getView call and read later by the network callback started in
     * getHexagonalValue.
     */
    private RadarChart radarChart;
    /**
     * Field initializers run after super(context) has set mContext, so this resource lookup sees a
     * valid Context.
     */
    private String[] mActivities = mContext.getResources().getStringArray(R.array.zhizhu);
    /**
     * Null until a request succeeds; setData reads it without a check, so setUi and setData must
     * only run after onSuccess has assigned it.
     */
    private TeacherRadarChartModel teacherRadarChartModel;

    public ImageCardItem(Context context) {
        super(context);
    }

    @Override
    public View getView(View contentView, final ViewGroup cardStack) {
        // A new view is inflated on every call with no parent, so contentView is not reused and
        // cardStack is not touched here.
        View light_box = View.inflate(mContext, R.layout.card_item, null);
        radarChart = light_box.findViewById(R.id.radarChart);
        if(teacherModel!=null){
            SuperImageView iv_user_logo = light_box.findViewById(R.id.iv_user_logo);
            TextView tv_nikename = light_box.findViewById(R.id.tv_nikename);
            TextView tv_pinfen = light_box.findViewById(R.id.tv_pinfen);
            TextView tv_nian_zi = light_box.findViewById(R.id.tv_nian_zi);
            TextView tv_price = light_box.findViewById(R.id.tv_price);
            TextView tv_line_price = light_box.findViewById(R.id.tv_line_price);
            TextView tv_teacherIntroduction = light_box.findViewById(R.id.tv_teacherIntroduction);
            TextView tv_teacherOrdernum = light_box.findViewById(R.id.tv_teacherOrdernum);
            TextView teacherCommentnum = light_box.findViewById(R.id.teacherCommentnum);
            TextView teacherFansnum = light_box.findViewById(R.id.teacherFansnum);
            RecyclerView recyclerView = light_box.findViewById(R.id.recyclerView);
            SimpleRatingBar ratingbar = light_box.findViewById(R.id.ratingbar);

            tv_nikename.setText(teacherModel.getMemberName());

            GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), iv_user_logo);

            // Disabled so the stars only display the score and cannot be changed by touch.
            ratingbar.setEnabled(false);
            ratingbar.setCurrentGrade(teacherModel.getTeacherScore());
            tv_pinfen.setText(teacherModel.getTeacherScore()+"");

            // getString fills the experience value into the teacher_niannzi template before the
            // text is set.
            tv_nian_zi.setText(String.format(tv_nian_zi.getContext().getString(R.string.teacher_niannzi, teacherModel.getMemberExperience())));

            tv_price.setText(AtyUtils.getVipSmallSize(teacherModel.getConsultCategoryPrice()));

            tv_line_price.setText(AtyUtils.getMoneySize(teacherModel.getConsultCategoryPrice() ));

            tv_teacherIntroduction.setText(teacherModel.getTeacherIntroduction());

            // Each count goes through AtyUtils.getTenThousand and is followed by its string
            // resource label; the next two views follow the same pattern.
            tv_teacherOrdernum.setText(AtyUtils.getTenThousand(teacherModel.getTeacherOrdernum()) +
                    tv_teacherOrdernum.getContext().getString(R.string.tab_offer));

            teacherCommentnum.setText(AtyUtils.getTenThousand(teacherModel.getTeacherCommentnum())+
                    teacherCommentnum.getContext().getString(R.string.pingjia));

            teacherFansnum.setText(AtyUtils.getTenThousand(teacherModel.getTeacherFansnum())+
                    teacherFansnum.getContext().getString(R.string.fansi));

            // Stores the model on the view so code holding only the view can get the teacher back.
            light_box.setTag(teacherModel);

            if(AtyUtils.isStringNotEmpty(teacherModel.getMemberSpeciality())){
                TableUtils.setMemberSpeciality(teacherModel.getMemberSpeciality(), recyclerView);
            }

            // The listener reads teacherModel at click time through ImageCardItem.this, so a later
            // setTeacherModel changes which teacher id is sent.
            iv_user_logo.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class)
                            .putExtra("teacherId", ImageCardItem.this.teacherModel.getMemberId())
                    );
                }
            });

            ShapeTextView teacherLevel = light_box.findViewById(R.id.teacherLevel);//等级
            TextView fansimore = light_box.findViewById(R.id.fansimore);//粉丝优越
            TableUtils.setBiaoQian(teacherModel, teacherLevel, fansimore);

            // Started last, after the card is fully built; the chart is filled only when the
            // response arrives, which can be after this method has returned.
            getHexagonalValue(teacherModel.getMemberId());
        }
        return light_box;
    }

    /**
     * Data is set before the animation and the axis styling, and the legend is switched off at the
     * end.
     */
    public void setUi(RadarChart radarChart){
        // 设置图标的颜色
        radarChart.setBackgroundColor(Color.rgb(255, 255, 255));
        // 去掉右下角描述
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);

        // 设置数据
        setData(radarChart);

        // 添加动画
        radarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        //设置各种样式
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new RadarChartFormatter());
        xAxis.setTextColor(Color.parseColor("#333333"));


        YAxis yAxis = radarChart.getYAxis();
        // Five labels are requested but not forced, and setDrawLabels(false) below hides them
        // anyway; the zero minimum is what shapes the drawing.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);

        radarChart.getLegend().setEnabled(false);
    }

    /**
     * 网上设置数据
     * @param chart
     */
    public void setData(RadarChart chart) {

        // Each list value becomes one entry in list order, so index i of avgNum and of teacherNum
        // lands on the same spoke i.
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();

        ArrayList<Float> avgNum = teacherRadarChartModel.getAvgNum();
        ArrayList<Float> teacherNum = teacherRadarChartModel.getTeacherNum();

        for (int i = 0; i < avgNum.size(); i++) {
            entries1.add(new RadarEntry(avgNum.get(i)));
        }
        for (int i = 0; i < teacherNum.size(); i++) {
            entries2.add(new RadarEntry(teacherNum.get(i)));
        }

        // The average series is red and the teacher series green; their labels are not displayed
        // because setUi disables the legend.
        RadarDataSet set1 = new RadarDataSet(entries1, "Last Week");
        set1.setColor(Color.rgb(220, 38, 38));
        set1.setFillColor(Color.rgb(220, 38, 38));
        set1.setDrawFilled(true);
        // Fill alpha 180 out of 255 keeps each shape partly see-through so the overlap of the two
        // series stays visible.
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(entries2, "This Week");
        set2.setColor(Color.rgb(22, 163, 74));
        set2.setFillColor(Color.rgb(22, 163, 74));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // With value drawing off, the text size and color set around this line have no visible
        // effect.
        data.setDrawValues(false);
        //设置启用/禁用对所有数据点的值的绘制.
        //设置为false以禁用所有值,不推荐单独使用IDataSet中的方法，而是使用此方法。
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);
        // Forces a redraw with the new data; the callback that leads here runs on the main thread.
        chart.invalidate();
    }

    /**
     * 标签格式处理
     */
    public class RadarChartFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // The axis value is the spoke index and the modulo wraps it into the array: with six
            // labels, index 7 gives 7 % 6 = 1, the second label. An empty array would make the
            // modulo divide by zero.
            return mActivities[(int) value % mActivities.length];
        }
    }

    public void getHexagonalValue(int teacherId){
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        String url = "https://service.example/prod-api/api/teacher/getHexagonalValue";
        // The request runs on an io scheduler and is observed on the Android main thread, which
        // onSuccess needs because it updates the chart view.
        RetrofitUtils.getInstance().getService()
                .requestData_GET(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(url) {
                    // Only defers to the base observer; nothing is drawn and
                    // teacherRadarChartModel keeps its previous value.
                    @Override public void onFailed(String msg, int code) {
                        super.onFailed(msg, code);
                    }

                    @Override public void onSuccess(String data) throws JSONException {
                        // Parsing and drawing happen only when isStringNotEmpty passes and the body
                        // is longer than 10 characters; otherwise the chart stays empty.
                        if(AtyUtils.isStringNotEmpty(data) && data.length()>10){
                            // The parsed model replaces any earlier one, and setUi then draws into
                            // whatever chart the radarChart field holds when the response arrives.
                            teacherRadarChartModel = JsonUtils.parseObject(data, TeacherRadarChartModel.class);
                            setUi(radarChart);
                        }
                    }
                });
    }

}
