/*
 * A month-grid date picker that shows one month at a time. Each refresh rebuilds a fresh adapter
 * from the shown year/month, the selected date, the blocked-date list and the color settings. The
 * next and previous arrows step the shown month with year wrap-around and redraw. Tapping a date
 * in the adapter records the selection and forwards it to an optional outside listener. Setters
 * that change dates or the blocked list redraw at once. Color and size setters only take effect on
 * the next refresh.
 */
package com.valtedor.fortune.customWidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Adapter.CustomCalendarAdapter;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.CustomCalendarViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomCalendarView extends RelativeLayout {

    private CalendarDateClickListener calendarDateClickListener;
    private Context context;
    private CustomCalendarViewBinding viewBinding;
    /**
     * Minimum travel, in MotionEvent coordinate units, for a swipe to count as a month change.
     */
    private int TOUCH_MOVE_SENSITIVE = 100;

    private float downX = 0, downY = 0, upX = 0, upY = 0;
    // 現在の年月
    private int nowYear, nowMonth, nowDay;

    // カレンダー
    private Calendar calendar;

    // 選択中の年月日
    private int selectYear = 0;
    private int selectMonth = 0;
    private int selectDay = 0;

    private ResListData listData;
    // 選択不可能の日付のリスト
    private List<String> noSelectDateList = new ArrayList<>();

    // 色
    private int weekTextColor = Color.BLACK;
    private int defaultDateTextColor = Color.BLACK;
    private int selectDateTextColor = Color.WHITE;
    private Drawable selectDateBackground;
    private float textSize = 16;
    /**
     * This is passed straight to the adapter on each refresh. Changing it does not redraw by
     * itself.
     */
    private boolean isCheckSelect = true;

    public CustomCalendarView(Context context) {
        super(context);
        init(context);
        // This constructor skips initAttributeSet, so the code defaults are used.
        updateCalendar();
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first: initAttributeSet reads the context field that init stores, and the
        // attribute drawable must override the default background set in initGridCalendar.
        init(context);
        initAttributeSet(attrs);
        updateCalendar();
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttributeSet(attrs);
        updateCalendar();
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_calendar_view, this, true);
        this.context = context;
        initNowDate();
        initGridCalendar();

        // 次の月ボタンをクリックした時
        viewBinding.imgMonthNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMonth();
            }
        });

        // 前の月ボタンをクリックした時
        viewBinding.imgMonthLast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lastMonth();
            }
        });

    }

    @SuppressLint("ResourceAsColor")
    private void initAttributeSet(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView);
        //一般の日付の色
        defaultDateTextColor = ta.getColor(R.styleable.CustomCalendarView_dateTextColor, Color.BLACK);

        //曜日の色
        weekTextColor = ta.getColor(R.styleable.CustomCalendarView_weekTextColor, Color.BLACK);

        //選ばれた日付の色
        selectDateTextColor = ta.getColor(R.styleable.CustomCalendarView_selectDateTextColor, Color.WHITE);

        //選ばれた日付の背景
        Drawable drawable = ta.getDrawable(R.styleable.CustomCalendarView_selectDateBackground);
        if (drawable != null) selectDateBackground = drawable;

        //文字サイズ
        float size = ta.getDimension(R.styleable.CustomCalendarView_textSize, -1f);
        // -1 is the sentinel for "attribute absent", which keeps the 16 default.
        if (size != -1f) textSize = size;

        ta.recycle();
    }

    //初期現在の日付
    @SuppressLint("SimpleDateFormat")
    private void initNowDate() {
        calendar = Calendar.getInstance();
        // The date is formatted as year-month-day and split back into numbers, giving a 1-based
        // month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = sdf.format(calendar.getTime());
        String[] sp = nowDate.split("-");
        nowYear = Integer.parseInt(sp[0]);
        nowMonth = Integer.parseInt(sp[1]);
        nowDay = Integer.parseInt(sp[2]);

        int endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // On the last day of a month, the start moves to the 1st of the next month. For example,
        // 31 January becomes 1 February, and 31 December becomes 1 January of the next year.
        if (nowDay == endDay) {
            nowDay = 1;
            nowMonth += 1;
            if (nowMonth > 12) {
                nowMonth = 1;
                nowYear++;
            }
        }
    }

    //グリッドビュー
    private void initGridCalendar() {
        viewBinding.gridCalendar.setNumColumns(7);
        // This default background applies unless the XML attribute supplies one later.
        selectDateBackground = context.getDrawable(R.drawable.time_green);

    }

    private void nextMonth() {
        nowMonth++;
        // Worked example: stepping forward from December of year Y yields January of Y+1. The day
        // field is left unchanged.
        if (nowMonth == 13) {
            nowYear++;
            nowMonth = 1;
        }
        updateCalendar();
    }

    private void lastMonth() {
        nowMonth--;
        if (nowMonth == 0) {
            nowYear--;
            nowMonth = 12;
        }
        updateCalendar();
    }

    public void setIsCheckSelect(boolean isCheckSelect) {
        this.isCheckSelect = isCheckSelect;
    }

    // カレンダー更新
    public void updateCalendar() {
        updateCalendar(nowYear, nowMonth, nowDay, selectYear, selectMonth, selectDay, isCheckSelect);
    }

    // カレンダー更新
    public void updateCalendar(final int nowYear, final int nowMonth, final int nowDay, final int selectYear, final int selectMonth, final int selectDay, boolean isCheckSelect) {
        // Calendar months are 0-based, so 1 is subtracted. The day is forced to 1 to find the
        // weekday the month starts on. This mutates the shared calendar field.
        calendar.set(nowYear, nowMonth - 1, 1);
        // DAY_OF_WEEK of the 1st, from Calendar.SUNDAY (1) to Calendar.SATURDAY (7), tells the
        // adapter how many leading cells to offset.
        int weekNumber = calendar.get(Calendar.DAY_OF_WEEK);
        // This gives the number of days in the shown month, for example 29 for February in a leap
        // year.
        int actualMaximum = calendar.getActualMaximum(Calendar.DATE);

        // A new adapter is built on each refresh, so every setting is snapshotted here. build()
        // must run after all setters and before setAdapter.
        CustomCalendarAdapter adapter = new CustomCalendarAdapter(context, weekNumber, actualMaximum, nowYear, nowMonth, nowDay, selectYear, selectMonth, selectDay, noSelectDateList, listData, isCheckSelect);
        adapter.setDateClickListener(dateClickListener);
        adapter.setWeekTextColor(weekTextColor);
        adapter.setDefaultDateTextColor(defaultDateTextColor);
        adapter.setSelectDateTextColor(selectDateTextColor);
        adapter.setSelectDateBackground(selectDateBackground);
        adapter.setTextSize(textSize);
        adapter.build();

        viewBinding.gridCalendar.setAdapter(adapter);
        setTitleMonthAndYear(nowYear, nowMonth);
    }

    // ローカライズ
    private void setTitleMonthAndYear(final int mYear, final int mMonth) {
        // Posting defers the text update to the view's message queue, after any pending layout.
        // The title reads as month number, localized month word, then year.
        viewBinding.monthAndTearText.post(new Runnable() {
            @Override
            public void run() {
                String month = mMonth + viewBinding.monthAndTearText.getContext().getString(R.string.month);
                viewBinding.monthAndTearText.setText(month + " " + mYear);
            }
        });
    }

    public void setResList(ResListData resList) {
        // Stored only. It reaches the adapter on the next refresh.
        listData = resList;
    }

    // 選択不可能の日付をセット
    public void setNoSelectDateList(List<String> list) {
        // Null is replaced by an empty list so the adapter always gets a list. A non-null list is
        // kept by reference, so later changes to it by the caller appear on the next refresh.
        if (list == null) {
            noSelectDateList = new ArrayList<>();
        } else {
            noSelectDateList = list;
        }
        updateCalendar();
    }

    // 情報取得
    public int getSelectYear() {
        return selectYear;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectDay() {
        return selectDay;
    }

    // 選択中の年月日をセット
    public void setSelectDate(int selectYear, int selectMonth, int selectDay) {
        this.selectYear = selectYear;
        this.selectMonth = selectMonth;
        this.selectDay = selectDay;
        updateCalendar();
    }

    // 表示中の年月日をセット
    public void setNowDate(int nowYear, int nowMonth, int nowDay) {
        this.nowYear = nowYear;
        this.nowMonth = nowMonth;
        this.nowDay = nowDay;
        updateCalendar();
    }

    // 年月日をセット
    public void setDate(int nowYear, int nowMonth, int nowDay) {
        // The shown month and the selected date are set to the same day in one refresh.
        this.nowYear = nowYear;
        this.nowMonth = nowMonth;
        this.nowDay = nowDay;

        this.selectYear = nowYear;
        this.selectMonth = nowMonth;
        this.selectDay = nowDay;

        updateCalendar();
    }

    public void setDefaultDateTextColor(int defaultDateTextColor) {
        this.defaultDateTextColor = defaultDateTextColor;
    }

    public void setSelectDateBackground(Drawable selectDateBackground) {
        this.selectDateBackground = selectDateBackground;
    }

    public void setSelectDateTextColor(int selectDateTextColor) {
        this.selectDateTextColor = selectDateTextColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    // タッチイベント
    @SuppressLint("ClickableViewAccessibility")
    private final OnTouchListener dridCalendarOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    upX = motionEvent.getX();
                    upY = motionEvent.getY();
                    // 左右タッチ
                    if (Math.abs(upX - downX) > Math.abs(upY - downY)) {
                        if (upX > downX + TOUCH_MOVE_SENSITIVE) {
                            lastMonth();
                        } else if (upX + TOUCH_MOVE_SENSITIVE < downX) {
                            nextMonth();
                        }
                        // 上下タッチ
                    } else {
                        if (upY > downY + TOUCH_MOVE_SENSITIVE) {
                            lastMonth();
                        } else if (upY + TOUCH_MOVE_SENSITIVE < downY) {
                            nextMonth();
                        }
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the grid's own touch handling still
            // runs.
            return false;
        }
    };

    public void setCalendarDateClickListener(CalendarDateClickListener calendarDateClickListener) {
        this.calendarDateClickListener = calendarDateClickListener;
    }

    public interface CalendarDateClickListener {
        void OnDateClick(int year, int month, int day);
    }

    // 日付をクリック
    private final CustomCalendarAdapter.DateClickListener dateClickListener = new CustomCalendarAdapter.DateClickListener() {
        @Override
        public void OnDateClick(int year, int month, int day) {
            // The selection is recorded before notifying, so getters called inside the callback
            // see the new date. The grid is not rebuilt here.
            selectYear = year;
            selectMonth = month;
            selectDay = day;
            if (calendarDateClickListener != null) {
                calendarDateClickListener.OnDateClick(selectYear, selectMonth, selectDay);
            }
        }
    };

}
