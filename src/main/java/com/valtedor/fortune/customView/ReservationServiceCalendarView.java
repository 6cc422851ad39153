/*
 * Shows a page where the user picks a calendar date and a start time in 10-minute steps, works out
 * an end time from serviceTime, and hands the result back to the page beneath it. Each time the
 * date changes, the hour and minute radio buttons are rebuilt. A button is disabled when it falls
 * inside a blocked range in noSelectTimeDataList, or before the point 36 hours from now. Blocked
 * ranges come from fake data, from the expert's bookings loaded into listData, and from that
 * weekday's service hours, all merged in setNoClickTime. Hours are rebuilt before minutes because
 * the minute checks read the stHour set by the hour listener.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.NoSelectTimeData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Factory.FakeDataFactory;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.Util.Utils;
import com.valtedor.fortune.customWidget.CustomCalendarView;
import com.valtedor.fortune.databinding.ReservationServiceCalendarViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ReservationServiceCalendarView extends RelativeLayout {
    private final String TAG = ReservationServiceCalendarView.class.getSimpleName();
    private ReservationServiceCalendarViewBinding viewBinding;
    private MainActivity activity;
    /**
     * Rebuilt on every setHourGroup or setMinGroup call; the change listeners find the checked
     * button by matching its id against these arrays.
     */
    private RadioButton[] startHourRadio, startMinRadio;
    /**
     * Start and end are kept as strings and parsed again wherever arithmetic is needed; minutes
     * equal to zero are stored as "00".
     */
    private String stHour = "0", stMin = "00", endHour = "0", endMin = "00";
    /**
     * Each entry is a blocked range compared inclusively at both ends in minutes from midnight, so
     * a range 10:00 to 11:00 also blocks the 11:00 start.
     */
    private List<NoSelectTimeData> noSelectTimeDataList = new ArrayList<>();
    /**
     * Zero in selectYear, selectMonth or selectDay means no date has been clicked yet; selectMonth
     * is compared with Calendar.MONTH + 1, so it is 1-based.
     */
    private int selectYear = 0, selectMonth = 0, selectDay = 0, serviceTime = 0;
    /**
     * Cleared in setHourGroup when every hour button is disabled; the send button then refuses to
     * submit.
     */
    private boolean isCanSelect = true;

    private AllUserData teacherData;
    private ResListData listData;

    /**
     * With this constructor teacherData stays null and serviceTime stays 0, so no service-hour
     * limits or bookings are loaded.
     */
    public ReservationServiceCalendarView(Context context) {
        super(context);
        init(context);
    }

    /**
     * serviceTime is in minutes and is added to the start to get the end time.
     */
    public ReservationServiceCalendarView(Context context, AllUserData userData, int serviceTime) {
        super(context);
        this.teacherData = userData;
        this.serviceTime = serviceTime;
        init(context);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reservation_service_calendar_view, this, true);
        // The context must be a MainActivity; the cast throws otherwise.
        this.activity = (MainActivity) getContext();
        viewBinding.calendarView.setCalendarDateClickListener(calendarDateClickListener);
        //設定預先排除的日期
        if (Global.isUseFakeData()) {
            List<String> dateList = FakeDataFactory.getNoSelectDateList();
            viewBinding.calendarView.setNoSelectDateList(dateList);
        }

        //預先排除的時間
        if (Global.isUseFakeData()) {
            noSelectTimeDataList = FakeDataFactory.getNoSelectTimeList();
        }

        // This first build sees only the fake blocked ranges; bookings and service hours are
        // applied later, when a date is clicked and setNoClickTime runs.
        setTimeGroup();
        setStTime();

        //離開
        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.changeViewManager.closePage();
            }
        });

        //送出
        viewBinding.nextSendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectYear == 0 || selectMonth == 0 || selectDay == 0) {
                    Toast.makeText(activity, activity.getString(R.string.select_date_please), Toast.LENGTH_SHORT).show();
                } else {
                    // Submission needs at least one enabled hour and a start that differs from the
                    // end. If serviceTime is 0, the end equals the start and the select-time toast
                    // is shown.
                    if (isCanSelect && (!stHour.equals(endHour) || !stMin.equals(endMin))) {

                        int startTime = Integer.parseInt(stHour) * 60 + Integer.parseInt(stMin);
                        int endTime = Integer.parseInt(endHour) * 60 + Integer.parseInt(endMin);

                        while (startTime < endTime) {
                            startTime += 600000;
                        }

                        // The page is closed first, and the result goes to whichever view is
                        // current after that. The selection is delivered only when that view is a
                        // ReservationServiceView or an ExpertResOpen.
                        activity.changeViewManager.closePage();
                        if (activity.changeViewManager.getNowView() instanceof ReservationServiceView) {
                            ((ReservationServiceView) activity.changeViewManager.getNowView())
                                    .setReservationDateAndTime(selectYear, selectMonth, selectDay, Integer.parseInt(stHour), Integer.parseInt(stMin), Integer.parseInt(endHour), Integer.parseInt(endMin));
                        }else if (activity.changeViewManager.getNowView() instanceof ExpertResOpen) {
                            ((ExpertResOpen) activity.changeViewManager.getNowView())
                                    .setReservationDateAndTime(selectYear, selectMonth, selectDay, Integer.parseInt(stHour), Integer.parseInt(stMin), Integer.parseInt(endHour), Integer.parseInt(endMin));
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.select_time_please), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // This block runs only with the three-argument constructor, after the time buttons have
        // already been built once.
        if (teacherData != null) {
            //依老師的服務星期設定排除日期
            viewBinding.calendarView.updateCalendar();
            if (teacherData.getSys_response_data().getService_week_items() != null) {
                List<String> dateList = new ArrayList<>();
                for (int i = 0; i < teacherData.getSys_response_data().getService_week_items().size(); i++) {
                    // The week value of every service item is collected and handed to the
                    // calendar's excluded-date list.
                    dateList.add(teacherData.getSys_response_data().getService_week_items().get(i).getWeek());
                }
                viewBinding.calendarView.setNoSelectDateList(dateList);
            }

            //向後端取得排程列表
            loadResList();
        }
    }

    private void loadResList() {
        // The dialog is closed in both callback branches.
        activity.showLoadDialog();
        Log.e("checkCalenList", teacherData.getSys_response_data().getAccount_no() + "\n" +
                Global.allUserData.getSys_response_data().getAccount_no());

        // The callback runs on OkHttp's background thread. If a date is clicked before it arrives,
        // or the call fails, listData stays null and no booking blocks are applied.
        Execute.GetScheduleBooking(teacherData.getSys_response_data().getAccount_no(), Global.allUserData.getSys_response_data().getAccount_no(),
                "", "", new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.cancelLoadDialog();
                        Log.e(TAG, "GetScheduleBooking onFailure : " + e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            final String data = response.body().string();
                            Log.e(TAG, "GetScheduleBooking data : " + data);
                            Gson gson = new Gson();
                            // If parsing throws, the catch below only logs, so listData keeps its
                            // previous value (null on the first load).
                            listData = gson.fromJson(data, ResListData.class);

                        } catch (Exception e) {
                            Log.e(TAG, "GetScheduleBooking Exception : " + e.toString());
                        }
                    }
                });
    }


    /**
     * noClickDate must be "yyyy-MM-dd", as built by the date-click listener. The method replaces
     * the blocked-range list with this date's bookings plus the limits from the weekday's service
     * hours, then rebuilds the buttons and the start time.
     */
    private void setNoClickTime(String noClickDate) {
        noSelectTimeDataList = new ArrayList<>();

        if (listData != null) {
            //判斷該日是否有排程
            if (listData.getSys_response_data() != null) {
                for (int i = 0; i < listData.getSys_response_data().size(); i++) {
                    // Booking times are expected as "date time" separated by a space, with the
                    // date in slash form and the time as hour:minute.
                    String[] dayList = listData.getSys_response_data().get(i).getService_start_time().split(" ");

                    String[] startTime = dayList[1].split(":");
                    String[] endTime = listData.getSys_response_data().get(i).getService_end_time().split(" ")[1].split(":");

                    // Slashes become dashes so the booking date can be compared with the dashed
                    // key from the date-click listener.
                    dayList[0] = dayList[0].replace("/", "-");

                    Log.e("checkData", dayList[0] + " | " + noClickDate);

                    if (dayList[0].equals(noClickDate)) {
                        NoSelectTimeData timeData = new NoSelectTimeData();

                        int starHour = Integer.parseInt(startTime[0]);
                        int starMin = Integer.parseInt(startTime[1]);
                        Log.e("checkData", "checkTime : " + starHour + ":" + starMin);
                        if (starMin < 0) {
                            starHour -= 1;
                            starMin += 60;
                        }

                        int endHour = Integer.parseInt(endTime[0]);
                        int endMin = Integer.parseInt(endTime[1]);
                        // An end minute above 50 rounds up to the next hour. For example, 10:55
                        // becomes 11:00, so the whole 10:50 slot is blocked.
                        if (endMin > 50) {
                            endHour += 1;
                            endMin = 0;
                        }

                        timeData.setStarHour(starHour);
                        timeData.setStarMin(starMin);
                        timeData.setEndHour(endHour);
                        timeData.setEndMin(endMin);
                        noSelectTimeDataList.add(timeData);
                    }
                }
            }
        }

                    // The service-hour limits are added once for the chosen date, whether or not
                    // there are bookings.
                    if (teacherData != null && teacherData.getSys_response_data() != null) {
                        if (teacherData.getSys_response_data().getService_week_items() != null) {
                            //判斷星期幾
                            Calendar calendar = Calendar.getInstance();
                            try {
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                                // If parsing fails, calendar keeps the current date, and the
                                // service item for today's weekday is used instead.
                                Date date = sdf1.parse(noClickDate);
                                calendar.setTime(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int week = calendar.get(Calendar.DAY_OF_WEEK);

                            for (int k = 0; k < teacherData.getSys_response_data().getService_week_items().size(); k++) {
                                // Item k is paired with DAY_OF_WEEK k + 1, so item 0 matches
                                // Sunday (1) and item 6 matches Saturday (7). A list with fewer
                                // than seven items leaves the later weekdays without hour limits.
                                if (week == k + 1) {
                                    String[] startTimeL = teacherData.getSys_response_data().getService_week_items()
                                            .get(k).getStart_time().split(":");
                                    String[] endTimeL = teacherData.getSys_response_data().getService_week_items()
                                            .get(k).getEnd_time().split(":");

                                    Log.e("checkGetTeach", teacherData.getSys_response_data().getService_week_items()
                                            .get(k).getStart_time() + " | " + teacherData.getSys_response_data().getService_week_items()
                                            .get(k).getEnd_time());
                                    String s2 = "23";
                                    String s3 = "50";


                                    // The leading block is skipped only when the start hour is 0
                                    // and the start minute is 0.
                                    if (Integer.parseInt(startTimeL[0]) != 0 ||
                                            (Integer.parseInt(startTimeL[0]) == 0 && (Integer.parseInt(startTimeL[1]) != 0))) {
                                        //t:00起始
                                        NoSelectTimeData timeData = new NoSelectTimeData();
                                        int starHour = Integer.parseInt(startTimeL[0]);
                                        // The block ends ten minutes before the service start, so
                                        // the start itself stays free. For example, a start of
                                        // 09:00 gives 9:-10, which wraps to 8:50, blocking 0:00
                                        // through 8:50.
                                        int starMin = Integer.parseInt(startTimeL[1]) - 10;
                                        if (starMin < 0) {
                                            starHour -= 1;
                                            starMin = 50;
                                        }

                                        timeData.setStarHour(0);
                                        timeData.setStarMin(0);
                                        timeData.setEndHour(starHour);
                                        timeData.setEndMin(starMin);
                                        noSelectTimeDataList.add(timeData);

                                    }

                                    // The trailing block is skipped only when the end is exactly
                                    // the strings "23" and "50". Otherwise the range runs from the
                                    // service end to 24:00, so an end of 18:00 blocks 18:00
                                    // onward.
                                    if (!(endTimeL[0].equals(s2) && endTimeL[1].equals(s3))) {
                                        //t:00結束
                                        NoSelectTimeData timeData = new NoSelectTimeData();

                                        int endHour = Integer.parseInt(endTimeL[0]);
                                        int endMin = Integer.parseInt(endTimeL[1]);

                                        timeData.setStarHour(endHour);
                                        timeData.setStarMin(endMin);
                                        timeData.setEndHour(24);
                                        timeData.setEndMin(0);
                                        noSelectTimeDataList.add(timeData);

                                    }
                                }
                            }
                        }
                    }
        // Rebuilding here makes any previously chosen start time re-check against the new ranges.
        setTimeGroup();
        setStTime();
    }


    private final CustomCalendarView.CalendarDateClickListener calendarDateClickListener = new CustomCalendarView.CalendarDateClickListener() {
        @Override
        public void OnDateClick(int year, int month, int day) {
            selectYear = year;
            selectMonth = month;
            selectDay = day;

            // Month and day are padded to two digits, so March 5 becomes "03" and "05", matching
            // the "yyyy-MM-dd" format parsed in setNoClickTime.
            String selectMonthStr = String.valueOf(selectMonth);
            if (selectMonthStr.length() == 1) {
                selectMonthStr = "0" + selectMonthStr;
            }
            String selectDayStr = String.valueOf(selectDay);
            if (selectDayStr.length() == 1) {
                selectDayStr = "0" + selectDayStr;
            }

            setNoClickTime(selectYear + "-" + selectMonthStr + "-" + selectDayStr);
        }
    };

    /**
     * The order matters: checking the first free hour triggers the hour listener, which sets
     * stHour before the minute buttons are built.
     */
    private void setTimeGroup() {//設定時間可選的分段
        //預排除時間
        setHourGroup();
        setMinGroup();
    }

    //時間:時
    private void setHourGroup() {
        int margin = ConvertUtils.dp2px(activity, 10);
        int[] size = Utils.getDisplaySize(activity);
        // Seven buttons and eight margins fit the screen width. For example, a width of 1080 px
        // with a 30 px margin gives (1080 - 240) / 7 = 120 px per button.
        int btnSize = (size[0] - margin * 8) / 7;

        viewBinding.startHourGroup.removeAllViews();
        // The listener is attached before the buttons are added, so the toggle below goes through
        // it. RadioGroup gives each added child without an id a generated one, which the listener
        // matches on.
        viewBinding.startHourGroup.setOnCheckedChangeListener(onStartHourChangeListener);

        startHourRadio = new RadioButton[24];

        //排除起始設定
        boolean[] noSelectList = new boolean[startHourRadio.length];

        boolean selected = false;
        for (int i = 0; i < startHourRadio.length; i++) {
            RadioButton radioButton = new RadioButton(activity);

            RadioGroup.LayoutParams layout = new RadioGroup.LayoutParams(btnSize, btnSize);
            layout.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);
            // The button index is the hour it stands for, from 0 to 23.
            radioButton.setText(String.valueOf(i));
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.detail_time_click);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioButton.setGravity(Gravity.CENTER);

            startHourRadio[i] = radioButton;
            viewBinding.startHourGroup.addView(startHourRadio[i], layout);

            //預排除找出要排除的時間
            noSelectList[i] = isNoSelectHour(i);

            if (noSelectList[i]) {
                //排除時UI disable
                startHourRadio[i].setEnabled(false);
                startHourRadio[i].setTextColor(Color.parseColor("#CDCDCD"));
                startHourRadio[i].setPaintFlags(startHourRadio[i].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Only the first enabled hour is checked. Checking it runs onStartHourChangeListener,
            // which sets start and end and rebuilds the minute buttons.
            if (startHourRadio[i].isEnabled() && !selected) {
                startHourRadio[i].toggle();
                selected = true;

                //如果預設不是第一個就需要捲動位置
                final int index = i;
                if (i != 0) {
                    // The scroll is posted so it runs after layout. For example, index 9 with a
                    // 120 px button scrolls to 1200 px.
                    viewBinding.endHourScroll.post(new Runnable() {
                        public void run() {
                            viewBinding.endHourScroll.scrollTo((index + 1) * btnSize, 0);
                        }
                    });
                } else {
                    viewBinding.endHourScroll.post(new Runnable() {
                        public void run() {
                            viewBinding.endHourScroll.scrollTo(0, 0);
                        }
                    });
                }
            }
        }

        // isCanSelect stays true if at least one of the 24 hour buttons is enabled.
        isCanSelect = false;
        for (int i = 0; i < startHourRadio.length; i++) {
            if (startHourRadio[i].isEnabled()) {
                isCanSelect = true;
            }
        }
    }

    //時間:分
    private void setMinGroup() {
        int margin = ConvertUtils.dp2px(activity, 10);
        int[] size = Utils.getDisplaySize(activity);
        int btnSize = (size[0] - margin * 8) / 7;

        viewBinding.startMinGroup.removeAllViews();
        viewBinding.startMinGroup.setOnCheckedChangeListener(onStartMinChangeListener);

        // The six buttons stand for minutes 00, 10, 20, 30, 40 and 50 of the hour in stHour.
        startMinRadio = new RadioButton[6];

        boolean selected = false;
        for (int i = 0; i < startMinRadio.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            RadioGroup.LayoutParams layout = new RadioGroup.LayoutParams(btnSize, btnSize);
            layout.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);
            String min = String.valueOf(i * 10);
            if (min.length() == 1) min = "0" + min;
            radioButton.setText(min);
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.detail_time_click);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioButton.setGravity(Gravity.CENTER);

            startMinRadio[i] = radioButton;
            // Whether a minute is disabled depends on stHour as it stands when this method runs,
            // so it must run after stHour is updated.
            viewBinding.startMinGroup.addView(startMinRadio[i], layout);

            //預排除找出要排除的時間
            if (isNoSelectMin(Integer.parseInt(stHour), i * 10)) {
                //排除時UI disable
                startMinRadio[i].setEnabled(false);
                startMinRadio[i].setTextColor(Color.parseColor("#CDCDCD"));
                startMinRadio[i].setPaintFlags(startMinRadio[i].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }


            // Checking the first enabled minute runs onStartMinChangeListener, which replaces the
            // end time that the hour listener just computed.
            if (startMinRadio[i].isEnabled() && !selected) {
                startMinRadio[i].toggle();
                selected = true;

                //如果預設不是第一個就需要捲動位置
                final int index = i;
                if (i != 0) {
                    viewBinding.endMinScroll.post(new Runnable() {
                        public void run() {
                            viewBinding.endMinScroll.scrollTo((index + 1) * btnSize, 0);
                        }
                    });
                } else {
                    viewBinding.endMinScroll.post(new Runnable() {
                        public void run() {
                            viewBinding.endMinScroll.scrollTo(0, 0);
                        }
                    });
                }
            }
        }
    }

    private final RadioGroup.OnCheckedChangeListener onStartHourChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // The loop finds the index of the checked button; that index is the chosen hour.
            for (int i = 0; i < startHourRadio.length; i++) {
                if (startHourRadio[i].getId() == checkedId) {
                    //計算結束時間
                    int endTime = i * 60 + Integer.parseInt(stMin) + serviceTime;
                    int hour = endTime / 60;
                    int min = endTime % 60;

                    stHour = String.valueOf(i);
                    stMin = String.valueOf(Integer.parseInt(stMin));
                    if (stMin.equals("0")) stMin = "00";
                    endHour = String.valueOf(hour);
                    endMin = String.valueOf(min);
                    if (endMin.equals("0")) endMin = "00";

                    String amPm = activity.getString(R.string.morning);
                    // Hour 12 and later get the afternoon label.
                    if (Integer.parseInt(stHour) >= 12) {
                        amPm = activity.getString(R.string.afternoon);
                    }

                    viewBinding.stTime.setText(amPm + " " + stHour + ":" + stMin);

                    //重設結束位置
                    setEndTime();
                    // The minute buttons are rebuilt for the new hour. Checking their first free
                    // slot runs the minute listener, so stMin and the end time may change again.
                    setMinGroup();

                    return;
                }
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener onStartMinChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            for (int i = 0; i < startMinRadio.length; i++) {
                if (startMinRadio[i].getId() == checkedId) {
                    //計算結束時間
                    int endTime = Integer.parseInt(stHour) * 60 + (i * 10) + serviceTime;
                    int hour = endTime / 60;
                    int min = endTime % 60;

                    // Parsing and reformatting stHour normalises it to an integer string without
                    // leading zeros.
                    stHour = String.valueOf(Integer.parseInt(stHour));
                    stMin = String.valueOf(i * 10);
                    if (stMin.equals("0")) stMin = "00";
                    endHour = String.valueOf(hour);
                    endMin = String.valueOf(min);
                    if (endMin.equals("0")) endMin = "00";

                    String amPm = activity.getString(R.string.morning);
                    if (Integer.parseInt(stHour) >= 12) {
                        amPm = activity.getString(R.string.afternoon);
                    }

                    viewBinding.stTime.setText(amPm + " " + stHour + ":" + stMin);

                    //重設結束位置
                    setEndTime();

                    return;
                }
            }
        }
    };

    /**
     * The start is reset to the first free slot from getStarTime. The end text is left as the
     * listeners last set it.
     */
    private void setStTime() {//initStTime
        int[] starTime = getStarTime();
        stHour = String.valueOf(starTime[0]);

        DecimalFormat df2 = new DecimalFormat("00");
        // DecimalFormat pads single digits, so 0 becomes "00".
        stMin = df2.format((long) starTime[1]);

        String amPm = activity.getString(R.string.morning);
        if (Integer.parseInt(stHour) >= 12) {
            amPm = activity.getString(R.string.afternoon);
        }

        viewBinding.stTime.setText(amPm + " " + stHour + ":" + stMin);
    }

    /**
     * Only the end label is updated here; endHour and endMin must already be set by a listener.
     */
    private void setEndTime() {
        String amPm = activity.getString(R.string.morning);
        if (Integer.parseInt(endHour) >= 12) {
            amPm = activity.getString(R.string.afternoon);
        }

        viewBinding.endTime.setText(amPm + " " + endHour + ":" + endMin);
    }


    /**
     * Returns true when an hour must be disabled. That happens when the selected date is the day
     * reached 36 hours from now and the hour is earlier than that point, or when all six of its
     * 10-minute slots fall inside blocked ranges.
     */
    private boolean isNoSelectHour(int hour) {
        Calendar todayCalendar = Calendar.getInstance();
        try {
            // 加上36小時的緩衝時間
            todayCalendar.add(Calendar.HOUR_OF_DAY, 36);

            // 得到年月日及時間
            int todayYear = todayCalendar.get(Calendar.YEAR);
            int todayMonth = todayCalendar.get(Calendar.MONTH) + 1; // 月份從0開始
            int todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
            int todayHour = todayCalendar.get(Calendar.HOUR_OF_DAY);
            int todayMin = todayCalendar.get(Calendar.MINUTE);

            Log.e("checkDateL", hour + " | " + todayHour);

            // 如果所選日期為36小時後的那天，則禁用該小時之前的時段
            if (selectYear == todayYear && selectMonth == todayMonth && selectDay == todayDay) {
                if (hour < todayHour) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //對整個小時禁用的預排除時間
        boolean[] noSelectHour = new boolean[]{false, false, false, false, false, false};
        boolean flag = false;
        for (int i = 0; i < noSelectHour.length; i++) {
            // The minute values nowTime checks are hour * 60 plus 0, 10, 20, 30, 40 and 50.
            int nowTime = hour * 60 + i * 10;

            for (NoSelectTimeData data : noSelectTimeDataList) {
                int starTime = data.getStarHour() * 60 + data.getStarMin();
                int endTime = data.getEndHour() * 60 + data.getEndMin();

                Log.e("checkNoSelectHour", "nowTIme : " + hour + ":" + (i * 10) + " | " + data.getStarHour() + ":" +
                        data.getStarMin() + " | " + data.getEndHour() + ":" + data.getEndMin());

                if (data.getStarHour() == 0 && data.getStarMin() == 0) {
                    starTime -= 1;

                }

                Log.e("checkNoSelectHour", starTime + " | " + nowTime + " | " +
                        endTime);

                // Both ends are inclusive, so with a range 0:00 to 8:50, the slots 480 to 530 of
                // hour 8 all fall inside it.
                if (starTime <= nowTime && nowTime <= endTime) {
                    noSelectHour[i] = true;
                }
            }
        }

        // flag ends true only when every slot is blocked; a single free slot stops the loop with
        // false, so that hour stays enabled.
        for (int k = 0; k < noSelectHour.length; k++) {
            if (!noSelectHour[k]) {
                flag = false;
                break;
            } else {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Returns the field itself, not a copy. setNoClickTime assigns a new list, so a caller holding
     * an earlier result keeps the old ranges.
     */
    public List<NoSelectTimeData> getNoSelectTime() {
        return noSelectTimeDataList;
    }

    //預排除的 起始時間設定
    private boolean isNoSelectMin(int hour, int min) {
        boolean flag = false;

        Calendar todayCalendar = Calendar.getInstance();
        try {
            // 加上36小時的緩衝時間
            todayCalendar.add(Calendar.HOUR_OF_DAY, 36);

            // 得到年月日及時間
            int todayYear = todayCalendar.get(Calendar.YEAR);
            int todayMonth = todayCalendar.get(Calendar.MONTH) + 1; // 月份從0開始
            int todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
            int todayHour = todayCalendar.get(Calendar.HOUR_OF_DAY);
            int todayMin = todayCalendar.get(Calendar.MINUTE);

            // 如果所選日期為36小時後的那天且所選小時相同，則禁用該分鐘之前的時段
            if (selectYear == todayYear && selectMonth == todayMonth && selectDay == todayDay) {
                if (Integer.parseInt(stHour) == todayHour && min <= todayMin) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (NoSelectTimeData data : noSelectTimeDataList) {
            int starTime = data.getStarHour() * 60 + data.getStarMin();
            int endTime = data.getEndHour() * 60 + data.getEndMin();

            if (data.getStarHour() == 0 && data.getStarMin() == 0) {
                starTime -= 1;
            }

            int nowTime = hour * 60 + min;
            // The first range that contains the minute returns true; with no ranges, the result is
            // false.
            if (starTime <= nowTime && nowTime <= endTime) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }

        return flag;
    }

    /**
     * Returns {hour, minute} for the first selectable start, scanning the same 24 hours and six
     * minute slots as the buttons. If nothing is free, it stays at 0:00.
     */
    private int[] getStarTime() {
        int[] data = new int[]{0, 0};
        for (int i = 0; i < 24; i++) {

            if (!isNoSelectHour(i)) {
                data[0] = i;
                break;
            }

        }

        // The minute is searched only within the hour found above; if all six slots are blocked,
        // it stays 0.
        for (int i = 0; i < 6; i++) {
            int min = i * 10;
            //確認min
            if (!isNoSelectMin(data[0], min)) {
                data[1] = min;
                break;
            }
        }

        return data;
    }
}
