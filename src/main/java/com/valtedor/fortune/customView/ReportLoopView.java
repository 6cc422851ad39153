/*
 * A year or month picker for ReportActivity, built on the single-loop layout. Type "year" lists
 * each year from startYear through the current year; any other type lists months 1 to 12, cut off
 * at the current month when choseYear is this year's label. Callers attach a confirm listener, may
 * preselect an item with setStartDay, and read the chosen label with getString; cancel asks the
 * activity to close the picker.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.R;
import com.valtedor.fortune.ReportActivity;
import com.valtedor.fortune.databinding.SingleLoopViewBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class ReportLoopView extends RelativeLayout implements View.OnClickListener {

    private String type;
    private String choseYear;

    private SingleLoopViewBinding loopBinding;
    private ReportActivity activity;
    private ArrayList<String> list;

    /**
     * Overwritten during init; for example, if the calendar year is 2015, yearSize = 2015 - 2011 +
     * 1 = 5, listing 2011 through 2015.
     */
    private int yearSize = 200;
    private int startYear = 2011;

    private int monthSize = 12;
    private int startMonth = 1;

    public ReportLoopView(Context context, String type, String choseYear) {
        super(context);
        this.type = type;
        this.choseYear = choseYear;
        initVIews(context);
    }

    private void initVIews(Context context) {
        loopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_loop_view, this, true);
        activity = (ReportActivity) getContext();
        setOnClickListener(this);

        loopBinding.loopCancel.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        yearSize = year - startYear + 1;

        // In the current year only the months up to now can be chosen
        if(type.equals("month") && choseYear.equals((year + activity.getString(R.string.year)))){
            // Calendar.MONTH is zero-based, so adding 1 gives the count; for example, MONTH 2
            // gives monthSize 3, listing months 1 to 3.
            int month = calendar.get(Calendar.MONTH);
            monthSize = month + 1;
        }

        initLoopView();
    }

    private void initLoopView(){
        list = new ArrayList<>();
        if(type.equals("year")){
            for(int i = 0; i < yearSize; i++){
                list.add(String.valueOf(startYear + i) + activity.getString(R.string.year));
            }
        }else{
            for(int i = 1; i <= monthSize; i++){
                list.add(String.valueOf(i) + activity.getString(R.string.month));
            }
        }

        loopBinding.loop.setItems(list);
        loopBinding.loop.setTextSize(16.0F);
    }

    public void setOnConfirmClick(final OnClickListener clickListener){
        loopBinding.loopConfirm.setOnClickListener(clickListener);
    }

    /**
     * Returns the label at the loop's selected index, or "" when the list is empty.
     */
    public String getString(){
        if(list != null && list.size() > 0){
            return list.get(loopBinding.loop.getSelectedItem());
        }else{
            return "";
        }
    }

    /**
     * With no start value, a fixed default label for the type is used; matching compares the full
     * label text, and when nothing matches, the loop's position is left as it was.
     */
    public void setStartDay(String startDay){
        if(startDay == null || startDay.length() <= 0){
            if(type.equals("year")){
                startDay = "2019年";
            }else{
                startDay = "1月";
            }
        }
        if(list != null && list.size() > 0){
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).equals(startDay)){
                    loopBinding.loop.setCurrentPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.loopCancel:
                activity.cloaseLoopVIew();
                break;
        }
    }
}
