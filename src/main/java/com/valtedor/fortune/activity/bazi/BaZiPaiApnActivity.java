/*
 * Lets the user pick a birth date and time on either Gregorian or lunar wheel pickers, shows the
 * chosen moment as text, and opens a browser page with the choice passed as query parameters.
 * initdata must call initYears before initNongli, because the lunar side reuses the year, hour and
 * minute lists and the current year that initYears fills. Each wheel holds an index into one of
 * the ArrayList fields. A refresh rebuilds the list and sets a new adapter, so the month and day
 * lists grow or shrink with the chosen year and month. The type field records which set of wheels
 * is visible and decides which indices the OK button reads.
 */
package com.valtedor.fortune.activity.bazi;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutBazipaiapnactivityBinding;
import com.valtedor.fortune.util.LunarCalender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class BaZiPaiApnActivity extends BaseActivity<LayoutBazipaiapnactivityBinding> {
    private ArrayList<String> arry_years;
    private ArrayList<String> arry_month;
    private ArrayList<String> arry_day;
    private ArrayList<String> arry_time;
    private ArrayList<String> arry_timeM;
    /**
     * These two lists run in parallel: arry_monthN holds the lunar month labels and arry_monthNs
     * holds the matching month number as text, so a leap month and its regular month share one
     * number.
     */
    private ArrayList<String> arry_monthN;
    private ArrayList<String> arry_monthNs;
    /**
     * These two lists run in parallel: arry_dayN holds the lunar day labels and arry_dayNs holds
     * the day numbers 1..n as text.
     */
    private ArrayList<String> arry_dayN;
    private ArrayList<String> arry_dayNs;
    /**
     * sex is 1 for the man button and 0 for the woman button. type is 1 when the Gregorian wheels
     * are shown and 0 when the lunar wheels are shown.
     */
    private int sex = 1;
    private int type = 1;
    private  int runy=0;
    private LunarCalender lunarCalender;
    /**
     * initYears overwrites this with the device year, and the lunar year wheel later overwrites it
     * with its own selection. The lunar month and day lists are always built for this value.
     */
    int now_year=2024;
    @Override
    protected void initdata() {

        binding.titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        arry_years = new ArrayList<>();
        arry_month = new ArrayList<>();
        arry_day = new ArrayList<>();
        arry_time = new ArrayList<>();
        arry_timeM = new ArrayList<>();

        arry_monthN = new ArrayList<>();
        arry_monthNs = new ArrayList<>();
        arry_dayN = new ArrayList<>();
        arry_dayNs = new ArrayList<>();
        initYears();
        initNongli();

    }


    @Override
    protected void setListener() {
        // A change of year or month recomputes the Gregorian day list before the label is
        // refreshed, so setShuZi reads a day index that is still in range.
        binding.wheelViewY.setOnItemSelectedListener(position -> {
            setYangDays();
            setShuZi();
        });
        binding.wheelViewMoth.setOnItemSelectedListener(position -> {
            setYangDays();
            setShuZi();
        });
        binding.wheelViewDay.setOnItemSelectedListener(position -> {
            setShuZi();
        });
        binding.wheelViewH.setOnItemSelectedListener(position -> {
            setShuZi();
        });
        binding.wheelViewM.setOnItemSelectedListener(position -> {
            setShuZi();
        });

        binding.wheelViewHN.setOnItemSelectedListener(position -> {
            setNShuZi();
        });
        binding.wheelViewMN.setOnItemSelectedListener(position -> {
            setNShuZi();
        });

        binding.tvGongli.setOnClickListener(this);
        binding.tvYinli.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
        binding.group1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.buttonMan) {
                sex = 1;
            } else if (checkedId == R.id.buttonWoman) {
                sex = 0;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvGongli){
            binding.tvGongli.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.white)).intoBackground();
            binding.tvYinli.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F4F4F5")).intoBackground();
            type = 1;
            binding.llYangli.setVisibility(View.VISIBLE);
            binding.llNonli.setVisibility(View.GONE);
            setShuZi();
        }
        if (v == binding.tvYinli){
            type = 0;
            binding.tvGongli.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F4F4F5")).intoBackground();
            binding.tvYinli.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.white)).intoBackground();
            binding.llNonli.setVisibility(View.VISIBLE);
            binding.llYangli.setVisibility(View.GONE);
            setNShuZi();
        }
        if (v == binding.btOk){
            // HashMap iteration order is not defined, so the order of parameters in the URL may
            // vary between runs.
            Map map = new HashMap();
            map.put("sex", sex);
            // runy starts as "0" and becomes "1" only in lunar mode when the selected month label
            // carries the leap marker.
            map.put("runy", "0");
            if (type == 1){
                // substring(0, 4) keeps the four-digit year that starts each year label. The other
                // fields strip their unit suffix text, leaving the bare number.
                map.put("y", arry_years.get(binding.wheelViewY.getCurrentItem()).substring(0, 4));
                map.put("m", arry_month.get(binding.wheelViewMoth.getCurrentItem()).replace(getString(R.string.month), ""));
                map.put("d", arry_day.get(binding.wheelViewDay.getCurrentItem()).replace(getString(R.string.day), ""));
                map.put("h", arry_time.get(binding.wheelViewH.getCurrentItem()).replace(getString(R.string.hour1), ""));
                map.put("mi", arry_timeM.get(binding.wheelViewM.getCurrentItem()).replace(getString(R.string.fen), ""));
            }
            if (type == 0){
                if(arry_monthN.get(binding.wheelViewMothN.getCurrentItem()).contains("闰")){
                    map.put("runy", "1");
                }
                map.put("y", arry_years.get(binding.wheelViewYN.getCurrentItem()).substring(0, 4));
                // The month is sent as the number from arry_monthNs, so a leap month sends the
                // same number as its regular month and runy tells the two apart.
                map.put("m", arry_monthNs.get(binding.wheelViewMothN.getCurrentItem()));
                map.put("d", arry_dayNs.get(binding.wheelViewDayN.getCurrentItem()));
                map.put("h", arry_time.get(binding.wheelViewHN.getCurrentItem()).replace(getString(R.string.hour1), ""));
                map.put("mi", arry_timeM.get(binding.wheelViewMN.getCurrentItem()).replace(getString(R.string.fen), ""));
            }
            map.put("type", type);
            // These keys are always sent, with empty values.
            map.put("jd1", "");
            map.put("jd2", "");
            map.put("zis", "");
            map.put("liuy", "");
            StringBuffer s = new StringBuffer();
            // The base address already carries query parameters, so every appended pair is
            // prefixed with "&".
            s.append("https://test.fortune.example/test/?c=bz&key=test");
            for (Object key : map.keySet()) {
                s.append("&");
                s.append(key + "=" + map.get(key));
            }
            BrowserActivity.start(mContext, s.toString(),getString(R.string.bazipaipan));
        }
    }

    private void setYangDays() {
        // GregorianCalendar months are 0-based, the same as the wheel index. For example, 2024 at
        // index 1 (February) gives max 29.
        int year = Integer.parseInt(arry_years.get(binding.wheelViewY.getCurrentItem()).substring(0, 4));
        int max = new GregorianCalendar(year, binding.wheelViewMoth.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int cur = binding.wheelViewDay.getCurrentItem();
        arry_day.clear();
        for (int i = 1; i <= max; i++) {
            arry_day.add(i + getString(R.string.day));
        }
        binding.wheelViewDay.setAdapter(new ArrayWheelAdapter<>(arry_day));
        // A day past the new month's end is clamped to the last day. For example, cur 30 (the
        // 31st) with max 29 becomes 28 (the 29th).
        binding.wheelViewDay.setCurrentItem(cur < max ? cur : max - 1);
    }

    private void initYears() {
        Calendar calendar = Calendar.getInstance();
        now_year = calendar.get(Calendar.YEAR);
        // The counter is incremented before each add, so the list runs from 1901 to now_year + 6.
        // For example, with 2025 that is 1901..2031, 131 entries.
        int nowyear =1900;
        while (nowyear < now_year + 6) {
            nowyear++;
            arry_years.add(now_year - (now_year - nowyear) + getString(R.string.years));
        }
        for (int i = 1; i < 13; i++) {
            arry_month.add(i + getString(R.string.month));
        }
        for (int i = 1; i < 32; i++) {
            arry_day.add(i + getString(R.string.day));
        }
        for (int i = 0; i < 24; i++) {
            arry_time.add(i + getString(R.string.hour1));
        }
        for (int i = 0; i < 60; i++) {
            arry_timeM.add(i + getString(R.string.fen));
        }
        binding.wheelViewY.setAdapter(new ArrayWheelAdapter<>(arry_years));
        binding.wheelViewMoth.setAdapter(new ArrayWheelAdapter<>(arry_month));
        binding.wheelViewDay.setAdapter(new ArrayWheelAdapter<>(arry_day));
        binding.wheelViewH.setAdapter(new ArrayWheelAdapter<>(arry_time));
        binding.wheelViewM.setAdapter(new ArrayWheelAdapter<>(arry_timeM));
        // Every label is checked against the current year's text; the loop does not stop early, so
        // the last match is selected.
        for (int i = 0; i < arry_years.size(); i++) {
            if (arry_years.get(i).contains(String.valueOf(now_year))) {
                binding.wheelViewY.setCurrentItem(i);
            }
        }
        binding.wheelViewMoth.setCurrentItem(0);
        binding.wheelViewDay.setCurrentItem(0);
        binding.wheelViewH.setCurrentItem(0);
        binding.wheelViewM.setCurrentItem(0);
    }



    /**
     * setNongLiyue reads this array from index 1, so index i is the label for lunar month i.
     */
    String[] chineseDay={"一月","一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月"};
    public void initNongli(){
        lunarCalender = new LunarCalender();
        binding.wheelViewYN.setAdapter(new ArrayWheelAdapter<>(arry_years));
        // The month list is rebuilt first, which may reset mothIndex. The month number is then
        // read at the possibly reset index, so the day count is computed for the month the wheel
        // now shows.
        binding.wheelViewYN.setOnItemSelectedListener(position -> {
             now_year = Integer.parseInt(arry_years.get(position).substring(0,4));
            setNongLiyue();
            nongMothe = Integer.parseInt(arry_monthNs.get(mothIndex));
            setNongMLiyue();
            setNShuZi();
        });
        // At this point now_year still holds the device year set by initYears.
        for (int i = 0; i < arry_years.size(); i++) {
            if (arry_years.get(i).contains(String.valueOf(now_year))) {
                binding.wheelViewYN.setCurrentItem(i);
            }
        }

        // Months must be built before days, because setNongMLiyue reads mothIndex and arry_monthN.
        setNongLiyue();
        setNongMLiyue();
        binding.wheelViewHN.setAdapter(new ArrayWheelAdapter<>(arry_time));
        binding.wheelViewMN.setAdapter(new ArrayWheelAdapter<>(arry_timeM));

        binding.wheelViewHN.setCurrentItem(0);
        binding.wheelViewMN.setCurrentItem(0);

    }


    private int mothIndex = 0;
    private int dayIndex = 0;
    public void setNongLiyue(){
        arry_monthN.clear();
        arry_monthNs.clear();
        // A result of 0 adds no leap entry. For example, a result of 6 gives 13 entries: months 1
        // to 6, then the leap sixth month, then 7 to 12, and arry_monthNs reads
        // "1".."6","6","7".."12".
        int runMoth = lunarCalender.leapMonth(now_year);
        for (int i=1;i<chineseDay.length;i++){
            arry_monthN.add(chineseDay[i]);
            arry_monthNs.add(i+"");
            // the leap month follows its regular month and shares its number
            if(runMoth!=0&&runMoth==i){
                 arry_monthN.add("闰"+chineseDay[i]);
                arry_monthNs.add(i+"");
            }
        }
        // Stores the index and its month number, then rebuilds the day list for that month. runy
        // is cleared first and set again only for a leap entry.
        binding.wheelViewMothN.setOnItemSelectedListener(index -> {
            runy = 0;
            mothIndex = index;
            nongMothe = Integer.parseInt(arry_monthNs.get(index));
            setNShuZi();
            if(arry_monthN.get(index).contains("闰")){
                runy = 1;
            }
            setNongMLiyue();
        });

        binding.wheelViewMothN.setAdapter(new ArrayWheelAdapter<>(arry_monthN));
        // A year with a leap month has 13 entries. If index 12 was selected and the new year has
        // only 12 entries, the index falls back to the first month.
        if(mothIndex>arry_monthN.size()-1){
            mothIndex = 0;
        }
        binding.wheelViewMothN.setCurrentItem(mothIndex);
    }

    private int nongMothe=1;
    public void setNongMLiyue(){
        arry_dayN.clear();
        arry_dayNs.clear();
        // The day count comes from the lunar calendar for the year and month (the leap month has its
        // own), so the list length can change.
        int allDays = arry_monthN.get(mothIndex).contains("闰") ? lunarCalender.leapDays(now_year) : lunarCalender.monthDays(now_year, nongMothe);
        // Each day gets a text label from LunarCalender and a plain number string, so the two
        // lists stay the same length.
        for (int i=1;i<allDays+1;i++){
            String chinaque = LunarCalender.getChinaDayString(i);
            arry_dayN.add(chinaque);
            arry_dayNs.add(i+"");
        }
        binding.wheelViewDayN.setOnItemSelectedListener(index -> {
            dayIndex = index;
            setNShuZi();
        });

        binding.wheelViewDayN.setAdapter(new ArrayWheelAdapter<>(arry_dayN));
        // Unlike the Gregorian day wheel, an out-of-range day resets to the first day. For
        // example, dayIndex 29 in a 29-day month becomes 0.
        if(dayIndex>arry_dayN.size()-1){
            dayIndex = 0;
        }
        binding.wheelViewDayN.setCurrentItem(dayIndex);
    }


    /**
     * Fills the yangliyao format with the five Gregorian labels in the order year, month, day,
     * hour, minute.
     */
    public void setShuZi(){
        String y = arry_years.get(binding.wheelViewY.getCurrentItem());
        String m = arry_month.get(binding.wheelViewMoth.getCurrentItem());
        String d = arry_day.get(binding.wheelViewDay.getCurrentItem());
        String h = arry_time.get(binding.wheelViewH.getCurrentItem());
        String mi = arry_timeM.get(binding.wheelViewM.getCurrentItem());
        binding.tvNowYime.setText(String.format(getString(R.string.yangliyao),y,m,d,h,mi));
    }

    /**
     * Fills the yinliyao format with the lunar year, month and day labels plus the hour and minute
     * labels from the lunar wheels.
     */
    public void setNShuZi(){
        String y = arry_years.get(binding.wheelViewYN.getCurrentItem());
        String m = arry_monthN.get(binding.wheelViewMothN.getCurrentItem());
        String d = arry_dayN.get(binding.wheelViewDayN.getCurrentItem());
        String h = arry_time.get(binding.wheelViewHN.getCurrentItem());
        String mi = arry_timeM.get(binding.wheelViewMN.getCurrentItem());
        binding.tvNowYime.setText(String.format(getString(R.string.yinliyao),y,m,d,h,mi));
    }
}
