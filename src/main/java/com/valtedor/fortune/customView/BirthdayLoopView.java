/*
 * Shows a three-wheel year, month and day picker as a page in MainActivity. Years run from
 * startYear for yearSize entries. Changing the year or the month rebuilds the day wheel, so its
 * length matches the chosen month, including February in leap years. The caller supplies the
 * confirm action through setOnConfirmClick and reads the result with getYear, getMonth and getDay.
 * Cancel goes back through the activity.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.LoopViewBinding;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

public class BirthdayLoopView extends RelativeLayout implements View.OnClickListener{
    private MainActivity activity;
    private LoopViewBinding loopBinding;
    private ArrayList<String> year,month,day;
    /**
     * The last year offered is startYear + yearSize - 1, which is 1911 + 199 = 2110.
     */
    private int yearSize = 200,startYear = 1911;

    public BirthdayLoopView(Context context) {
        super(context);

        initVIews(context);
    }

    public BirthdayLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVIews(context);
    }

    private void initVIews(final Context context){
        loopBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.loop_view,this,true);
        activity = (MainActivity) getContext();
        // Makes the whole view clickable; onClick matches no id for it, so a tap on the background
        // is consumed and does nothing.
        setOnClickListener(this);
        loopBinding.loopCancel.setOnClickListener(this);
        initLoopView();
    }

    private void initLoopView(){
        initYear();
        initMonth();
        // Month "1" is passed because the month wheel starts on its first item. initYear must run
        // first, since initDay reads the selected year.
        initDay("1");
        loopBinding.loopYear.setTextSize(16);
        loopBinding.loopMonth.setTextSize(16);
        loopBinding.loopDay.setTextSize(16);
    }

    private void initYear(){
        year = new ArrayList<>();
        for(int i = 0 ; i < yearSize ; i ++){
            year.add(String.valueOf(startYear + i));
        }
        loopBinding.loopYear.setItems(year);
        loopBinding.loopYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The day list is rebuilt from the month currently selected, so February gets 28
                // or 29 days to match the new year.
                initDay(getMonth());
            }
        });
    }

    private void initMonth(){
        month = new ArrayList<>();
        for(int i = 0 ; i < 12 ;i ++){
            month.add(String.valueOf(i + 1));
        }
        loopBinding.loopMonth.setItems(month);
        loopBinding.loopMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                initDay(month.get(index));
            }
        });
    }

    // Rebuilds the day list for the given month of the selected year
    private void initDay(String months){
        // Moves the day wheel back to its first item before a possibly shorter list replaces the
        // old one, which keeps the selected index inside the new list.
        if (day != null && day.size() > 0){
            loopBinding.loopDay.setCurrentPosition(0);
        }
        int iMonth = Integer.parseInt(months);
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month. Otherwise, on the 31st, setting April would give a
        // date the lenient Calendar rolls into May, and getActualMaximum would report 31. Example:
        // year 2024, month "2" yields 29 days.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(year.get(loopBinding.loopYear.getSelectedItem())));
        calendar.set(Calendar.MONTH, iMonth - 1);
        int iDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = new ArrayList<>();
        for(int i = 0 ; i < iDay ;i ++){
            day.add(String.valueOf(i + 1));
        }
        loopBinding.loopDay.setItems(day);
    }

    /**
     * The confirm action belongs to the caller; this view wires only cancel itself.
     */
    public void setOnConfirmClick(OnClickListener listener){
        loopBinding.loopConfirm.setOnClickListener(listener);
    }


    /**
     * Returns the selected label, or an empty string only when the list was never built.
     */
    public String getYear(){
        if (year != null && year.size() > 0){
            return year.get(loopBinding.loopYear.getSelectedItem());
        }
        return "";
    }

    public String getMonth(){
        if (month != null && month.size() > 0){
            return month.get(loopBinding.loopMonth.getSelectedItem());
        }
        return "";
    }

    public String getDay(){
        if (day != null && day.size() > 0){
            return day.get(loopBinding.loopDay.getSelectedItem());
        }
        return "";
    }

    /**
     * Null or empty parts default to startYear, month 1 and day 1. Values are matched as text
     * against the wheel labels, so "05" matches no month and leaves that wheel where it was. The
     * day wheel is rebuilt for the chosen year and month before the day is matched, so 29 is found
     * in February 2000 but not in February 1999.
     */
    public void setStartDay(String Year,String Month,String Day){
        if (Year == null || Year.length() <= 0) Year = String.valueOf(startYear);
        if (Month == null || Month.length() <= 0) Month = "1";
        if (Day == null || Day.length() <= 0) Day = "1";

        if (year == null || year.size() <= 0) return;
        if (month == null || month.size() <= 0) return;
        if (day == null || day.size() <= 0) return;

        for(int i = 0 ; i < year.size() ; i ++){
            if (year.get(i).equals(Year)){
                loopBinding.loopYear.setCurrentPosition(i);
                break;
            }
        }

        for (int i = 0 ; i < month.size() ; i ++){
            if (month.get(i).equals(Month)){
                loopBinding.loopMonth.setCurrentPosition(i);
                break;
            }
        }

        initDay(getMonth());

        for (int i = 0 ; i <day.size() ; i ++){
            if (day.get(i).equals(Day)){
                loopBinding.loopDay.setCurrentPosition(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.loopCancel){
            activity.onBackPressed();
        }
    }
}
