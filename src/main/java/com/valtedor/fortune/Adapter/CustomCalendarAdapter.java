/*
 * Builds a month calendar for an AbsListView grid: seven weekday header cells, then blank cells
 * that shift day 1 under its weekday, then one numbered cell per day. The constructor stores
 * settings and adds the headers, and build() must run next to add the blanks and days. getView
 * turns each entry into a square TextView, paints days that match a service start time in listData
 * green, and highlights the stored selection. A tap on a day cell resets every view handed out so
 * far, highlights the tapped one and reports year, month and day to DateClickListener. When
 * isCheckDayList is set, days too soon after now or on weekdays not marked "1" in noSelectDateList
 * are struck through and lose their tap handler.
 */
package com.valtedor.fortune.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.Util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomCalendarAdapter extends BaseAdapter {
    private String TAG = CustomCalendarAdapter.class.getSimpleName();
    /**
     * Holds the seven header labels from the constructor, then, after build(), the blank padding
     * entries and the day numbers as strings; getView reads it by position.
     */
    private final List<String> calendarList = new ArrayList<>();
    /**
     * Every TextView returned by getView is appended here, a recycled one again each time it is
     * reused; the tap handler walks this list to clear the previous highlight.
     */
    private final ArrayList<TextView> arrayList = new ArrayList<>();
    private final Context context;
    private final int nowYear;
    private final int nowMonth;
    private final int nowDay;
    private int firstDayWeek = 0;
    private int monthOfDays = 0;
    /**
     * Position of the cell for day 1, counting the blanks plus the seven headers. Selection
     * placement and the day-cell tap check both rely on it, so it stays 7 until build() runs.
     */
    private int passCount = 0;
    private int selectYear = 0;
    private int selectMonth = 0;
    private int selectDay = 0;
    private final int displayWidth;
    private final int displayHeight;
    private Drawable selectDateBackground;
    /**
     * Entry i stands for Calendar.DAY_OF_WEEK i+1, so index 0 is Sunday and index 6 is Saturday;
     * "1" marks an open weekday and any other value a closed one.
     */
    private List<String> noSelectDateList = new ArrayList<>();
    private DateClickListener dateClickListener;

    private int defaultDateTextColor = Color.BLACK;
    private int defaultDateTextColor2 = R.color.blue_green;
    private int weekTextColor = Color.BLACK;
    private int selectDateTextColor = Color.WHITE;
    private float textSize = 16f;
    private boolean isCheckDayList;
    /**
     * Booking data; when null, no day gets the booked color.
     */
    private ResListData listData;

    public interface DateClickListener{

        void OnDateClick(int selectYear,int selectMonth,int selectDay);
    }

    public void setDateClickListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }


    //建構式 選取的日期 以及設定參數
    public CustomCalendarAdapter(Context context, int firstDayWeek, int monthOfDays, int nowYear, int nowMonth, int nowDay, int selectYear, int selectMonth, int selectDay, List<String> noSelectDateList, ResListData listData, boolean isCheckDayList) {
        // Only stores values and seeds the Monday-to-Sunday header labels; build() adds the days
        // afterwards, and calling it twice would append them twice.
        this.context = context;
        this.listData = listData;
        int[] displaySize = Utils.getDisplaySize(context);//螢幕尺寸大小
        displayWidth = displaySize[0];
        displayHeight = displaySize[1];
        this.firstDayWeek = firstDayWeek;
        this.monthOfDays = monthOfDays;
        this.nowYear = nowYear;
        this.nowMonth = nowMonth;
        this.nowDay = nowDay;
        this.selectYear = selectYear;
        this.selectMonth = selectMonth;
        this.selectDay = selectDay;
        this.noSelectDateList = noSelectDateList;
        this.isCheckDayList = isCheckDayList;
        calendarList.add(context.getString(R.string.calendar_monday));
        calendarList.add(context.getString(R.string.calendar_tuesday));
        calendarList.add(context.getString(R.string.calendar_wednesday));
        calendarList.add(context.getString(R.string.calendar_thursday));
        calendarList.add(context.getString(R.string.calendar_friday));
        calendarList.add(context.getString(R.string.calendar_saturday));
        calendarList.add(context.getString(R.string.calendar_sunday));
    }

    //建立日曆表
    public void build() {
        //處理第一個 星期
        switch (firstDayWeek) {
            // firstDayWeek is read in Calendar.DAY_OF_WEEK numbering against the Monday-first
            // header: 1 (Sunday) needs six blanks, 2 (Monday) none, and any n of 3 or more gets
            // n-2 blanks, so 5 gives three blanks and day 1 lands under Thursday.
            case 1:
                for (int i = 1; i <= 6; i++) {
                    calendarList.add("");
                    passCount++;
                }
                break;
            case 2:

                break;
            default:
                for (int i = 3; i <= firstDayWeek; i++) {
                    calendarList.add("");
                    passCount++;
                }
        }
        // Adds the seven header cells, so passCount becomes the position of day 1; with three
        // blanks it is 10.
        passCount = passCount + 7;
        for (int i = 1; i <= monthOfDays; i++) {
            calendarList.add(String.valueOf(i));
        }
    }

    @Override
    public int getCount() {
        return calendarList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    //建立Item

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e(TAG, "getView position=" + position);
        TextView textView = null;
        // A new cell is made square: the display width minus eight 10dp gaps, split seven ways. If
        // 10dp is 30px on a 1080px screen, each side is (1080 - 240) / 7 = 120px.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setPadding(ConvertUtils.dp2px(context, 5), ConvertUtils.dp2px(context, 5), ConvertUtils.dp2px(context, 5), ConvertUtils.dp2px(context, 5));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(textSize);
            int padding = ConvertUtils.dp2px(context, 10);
            int textViewWidthAndHeight = (displayWidth - padding * 8) / 7;
            textView.setLayoutParams(new AbsListView.LayoutParams(textViewWidthAndHeight, textViewWidthAndHeight));
        } else {
            textView = (TextView) convertView;
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setOnClickListener(null);
        }

        textView.setText(String.valueOf(calendarList.get(position)));
        // Header labels are recognised by their text, not their position.
        if (isWeekTextView(textView)) {
            textView.setTextColor(weekTextColor);
        } else {

            if (null == listData) {
                textView.setTextColor(defaultDateTextColor);
            } else {
                // 有預約
                textView.setTextColor(defaultDateTextColor);

                // Builds a yyyy/MM/dd string for the shown month, zero-padding month and day (3
                // and 7 become 03 and 07), to compare with the part before the space in each
                // service start time. Blank cells give an empty day and never match.
                String month = String.valueOf(nowMonth);
                if (month.length() == 1) {
                    month = "0" + month;
                }
                String day = String.valueOf(calendarList.get(position));
                if (day.length() == 1) {
                    day = "0" + day;
                }
                String dayComp = nowYear+"/" +  month+"/" + day;

                if (listData.getSys_response_data() != null) {
                    for(int i=0; i<listData.getSys_response_data().size(); i++){
                        if(listData.getSys_response_data().get(i).getService_start_time().split(" ")[0].equals(dayComp)){
                            textView.setTextColor(Color.parseColor("#08C160"));
                        }
                    }
                }

            }
        }
        // The stored selection is drawn only when the grid shows the selected year and month. Day
        // d sits at passCount - 1 + d, so day 1 is at position 10 when passCount is 10, and the
        // numeric check keeps headers and blanks out.
        if (selectDay != 0) {
            if (nowYear == selectYear && nowMonth == selectMonth) {
                if (isNumeric(textView.getText().toString())) {
                    if (position == (passCount - 1) + selectDay) {
                        textView.setBackground(selectDateBackground);
                        textView.setTextColor(selectDateTextColor);
                    }
                }
            }
        }
        //判斷是否為空值 空值不做處理
        if (position >= passCount) {
            TextView finalTextView = textView;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores each handed-out cell that is not disabled: transparent background,
                    // then the default or booked color for non-header cells, repeating the booking
                    // match from getView.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (!checkNoSelectDate(arrayList.get(i))) {
                            arrayList.get(i).setBackgroundColor(Color.TRANSPARENT);
                            if (!isWeekTextView(arrayList.get(i))) {
                                arrayList.get(i).setTextColor(defaultDateTextColor);

                                // 有預約
                                String month = String.valueOf(nowMonth);
                                if (month.length() == 1) {
                                    month = "0" + month;
                                }
                                String day = arrayList.get(i).getText().toString();
                                if (day.length() == 1) {
                                    day = "0" + day;
                                }
                                String dayComp = nowYear+"/" +  month+"/" + day;

                                if (listData != null && listData.getSys_response_data() != null) {
                                    for(int j=0; j<listData.getSys_response_data().size(); j++){
                                        if(listData.getSys_response_data().get(j).getService_start_time().split(" ")[0].equals(dayComp)){
                                            arrayList.get(i).setTextColor(Color.parseColor("#08C160"));
                                        }
                                    }
                                }


                            }
                        }
                        // Disabled cells are skipped above and struck through again here.
                        setNoSelectDate(arrayList.get(i));
                    }
                    // The tapped cell is highlighted only after the reset loop, so the loop cannot
                    // clear it.
                    finalTextView.setBackground(selectDateBackground);
                    finalTextView.setTextColor(selectDateTextColor);
                    selectYear = nowYear;
                    selectMonth = nowMonth;
                    // The text here is always a day number, because the handler is only attached
                    // from passCount on.
                    selectDay = Integer.parseInt(calendarList.get(position));
                    if (dateClickListener != null) {
                        dateClickListener.OnDateClick(selectYear, selectMonth, selectDay);
                    }
                }
            });
        }
        // A disabled day gets its strikethrough and loses the handler just attached.
        if (position >= passCount) {
            setNoSelectDate(textView);
        }
        arrayList.add(textView);
        return textView;
    }

    // 判斷日期是否早於 36 小時後那天(遇 23 點以後再順延一天)的 00:00
    private boolean checkBeforDate(String dateStr1) {

        // 设置时间格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Calendar calendar = Calendar.getInstance();

        // The cutoff is midnight of the day that falls 36 hours from now, one day later if that
        // moment is 23:00 or after. From 10:30 the moment is 22:30 tomorrow, so the cutoff is
        // tomorrow 00:00. From 11:00 it is 23:00 tomorrow, so the cutoff moves to the day after.
        calendar.add(Calendar.HOUR_OF_DAY, 36);//当前时间加36小时
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if(hour >= 23){
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }

        try {
            // 使用指定的格式来解析时间字符串
            Date date1 = dateFormat.parse(dateStr1);
            // Calendar.MONTH counts from 0, hence the +1.
            Date date2 = dateFormat.parse(year+"-"+(month+1)+"-"+day+" 00:00");

            // Only a date strictly before the cutoff counts as too early; the cutoff day itself is
            // allowed.
            long diffMillis = date1.getTime() - date2.getTime();
// 结果为负数表示 date1 在 date2 之前
            if (diffMillis < 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {

            // Text that does not parse, such as a header label or a blank, never counts as too
            // early.
            return false;
        }

    }

    //  判斷日期是否無法點擊
    private boolean checkNoSelectDate(TextView textView) {
        // With isCheckDayList off, every day stays selectable.
        if (!isCheckDayList) {
            return false;
        }

        String day = textView.getText().toString();
        // A day before the 36-hour cutoff is disabled before the weekday rules are consulted.
        String dateStr = nowYear + "-"+ nowMonth + "-" + day + " 00:00";
        if (checkBeforDate(dateStr)) {
            return true;
        }

        Calendar c = Calendar.getInstance();
        // Each pass parses the shown date to find its weekday; only the entry whose index + 1
        // equals that weekday decides the result.
        for (int i = 0; i < noSelectDateList.size(); i++) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            try {
                c.setTime(formatter.parse(nowYear+"/" + nowMonth + "/" + day));
            } catch (Exception e) {
                // Header and blank text fail to parse here too, so they read as selectable.
                return false;
            }
            if ((i + 1) == c.get(Calendar.DAY_OF_WEEK)) {
                if (noSelectDateList.get(i).equals("1")) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        // An empty list, or a weekday beyond the list's length, leaves the day selectable.
        return false;
    }

    //設定禁用時間外觀
    private void setNoSelectDate(TextView textView) {
        if (checkNoSelectDate(textView)) {
            setTextViewStrikethrough(textView, true, context.getColor(R.color.calendar_no_select));
            textView.setOnClickListener(null);
        }
    }


    //顯示刪除線
    private void setTextViewStrikethrough(final TextView textView, final boolean isShowStrikethrough, int color) {
        Log.e(TAG,"textView 顯示刪除線 isShowStrikethrough ="+isShowStrikethrough);
        // Posting defers the change to the view's message queue, so it lands after the colors the
        // caller sets in the same pass and is not overwritten by them.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (isShowStrikethrough) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    textView.setTextColor(color);
                } else {
                    textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    textView.setTextColor(color);
                }
            }
        });
    }

    //判斷是否為數字
    public static boolean isNumeric(String str) {
        // The empty string and the weekday labels fail to parse, so blanks and headers return
        // false.
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    public void setDefaultDateTextColor(int defaultDateTextColor) {
        this.defaultDateTextColor = defaultDateTextColor;
    }

    public void setSelectDateBackground(Drawable background) {
        selectDateBackground = background;
    }

    public void setSelectDateTextColor(int textColor) {
        selectDateTextColor = textColor;
    }

    /**
     * Only cells created after this call use the new size; recycled cells keep the size they were
     * created with.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setWeekTextColor(int textColor) {
        weekTextColor = textColor;
    }

    private boolean isWeekTextView(TextView textView) {
        String day = textView.getText().toString();
        // Compares the text with all seven weekday labels, so a cell counts as a header only while
        // it shows one of them.
        return day.equals(context.getString(R.string.calendar_monday)) || day.equals(context.getString(R.string.calendar_tuesday)) || day.equals(context.getString(R.string.calendar_wednesday)) || day.equals(context.getString(R.string.calendar_thursday)) || day.equals(context.getString(R.string.calendar_friday)) || day.equals(context.getString(R.string.calendar_saturday)) || day.equals(context.getString(R.string.calendar_sunday));
    }


}
