/*
 * Shows a calendar of bookings for the signed-in account and, for the selected day, a column of 24
 * hourly rows. loadResList fetches all bookings through Execute, parses them with Gson into
 * listData and then, on the UI thread, passes them to the calendar and selects a day. OnDateClick
 * stores the zero-padded date and rebuilds the rows with setDayList. Hours with no booking open
 * ExpertResOpen prefilled with that date and hour, and resetList repeats the fetch while keeping
 * the selected day.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.CustomCalendarView;
import com.valtedor.fortune.customWidget.DayView;
import com.valtedor.fortune.databinding.ExpertDayListBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ExpertDayList extends RelativeLayout implements View.OnClickListener, CustomCalendarView.CalendarDateClickListener {
    private final String TAG = "ExpertDayList";
    private MainActivity activity;
    private ExpertDayListBinding listBinding;
    /**
     * Holds the last parsed response; setDayList reads it, so it must be loaded before a date is
     * selected.
     */
    private ResListData listData;
    /**
     * Selected date as strings, with month and day padded to two digits.
     */
    private String y, m, d;
    /**
     * True until the first successful response; decides whether today or the stored date is
     * selected after loading.
     */
    private boolean isStart = true;

    public ExpertDayList(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_day_list, this, true);
        activity = (MainActivity) context;

        this.setOnClickListener(this);
        listBinding.close.setOnClickListener(this);

        // Dates tapped in the calendar come back through OnDateClick.
        listBinding.daySelect.setCalendarDateClickListener(this);

        loadResList();
    }

    private void loadResList() {
        activity.showLoadDialog();

        // The account number comes from the global user data, and the three empty strings are
        // passed to the booking query as they are. The callbacks run on OkHttp's background
        // thread.
        Execute.GetScheduleBookingAll(Global.allUserData.getSys_response_data().getAccount_no(), "", "", "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the dialog is dismissed and only a log entry is written; the calendar
                // keeps whatever it showed before.
                activity.cancelLoadDialog();
                Log.e(TAG, "GetScheduleBooking onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "GetScheduleBooking data : " + data);

                    Gson gson = new Gson();
                    // listData is replaced before the UI update is posted, so the posted code
                    // reads the new response.
                    listData = gson.fromJson(data, ResListData.class);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listBinding.daySelect.setResList(listData);
                            listBinding.daySelect.setIsCheckSelect(false);
                            listBinding.daySelect.updateCalendar();

                            // First load shows today; later reloads keep the selected date
                            if (isStart) {
                                isStart = false;
                                Calendar calendar = Calendar.getInstance();
                                int nowYear = calendar.get(Calendar.YEAR);
                                int nowMonth = calendar.get(Calendar.MONTH) + 1;
                                int nowDay = calendar.get(Calendar.DATE);

                                listBinding.daySelect.setSelectDate(nowYear, nowMonth, nowDay);
                                OnDateClick(nowYear, nowMonth, nowDay);
                            } else {
                                // y, m and d were stored by an earlier OnDateClick, so a reload
                                // keeps the user on the same day.
                                listBinding.daySelect.setSelectDate(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d));
                                OnDateClick(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d));
                            }
                        }
                    });

                } catch (Exception exception) {
                    // A parse error or a missing body is only logged, and the calendar is not
                    // updated.
                    Log.e(TAG, "GetScheduleBooking Exception : " + exception.toString());
                }
            }
        });
    }

    /**
     * For each of the 24 hours it scans every booking, so the work is 24 times the number of
     * bookings.
     */
    private void setDayList(String y, String m, String d) {
        listBinding.dayView.removeAllViews();
        for (int i = 0; i < 24; i++) {
            DayView dayView = new DayView(activity);
            String time = String.valueOf(i);
            if (time.length() == 1) time = "0" + time;

            ArrayList<ResListData.SysResponseDataBean> dayData = new ArrayList<>();
            for (int j = 0; j < listData.getSys_response_data().size(); j++) {
                ResListData.SysResponseDataBean data = listData.getSys_response_data().get(j);

                // service_start_time is split at the first space into a date and a time. A booking
                // starting at 09:30 gives "09" and falls in that row. The date part must equal
                // y/m/d exactly, including the two-digit padding.
                String res_time = data.getService_start_time().split(" ")[1];
                String time1 = res_time.split(":")[0];
                String date = data.getService_start_time().split(" ")[0];

                if (date.equals(y + "/" + m + "/" + d) && time1.equals(time)) {
                    dayData.add(listData.getSys_response_data().get(j));
                }
            }

            final String stTime = time + ":00";

            // Booked hours get no click listener. Free hours open a new ExpertResOpen through the
            // page manager and fill it with the date and the hour, for example "09:00".
            if (dayData.size() > 0) {
                dayView.setView(time + ":00", dayData, null);
            } else {
                dayView.setView(time + ":00", dayData, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.changeViewManager.changePage(new ExpertResOpen(activity));
                        // getNowView is read right after changePage and cast to ExpertResOpen, so
                        // changePage must make the new page the current view.
                        ExpertResOpen view = (ExpertResOpen) activity.changeViewManager.getNowView();
                        view.showAutoTime(y, m, d, stTime);
                    }
                });
            }

            listBinding.dayView.addView(dayView);

            // Every row after the first is pulled up by 23 pixels so that neighbouring rows
            // overlap.
            if (i == 0) continue;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dayView.getLayoutParams();
            params.topMargin = -23;
            dayView.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Pads month and day to two digits, so 3 becomes "03", to match the booking date strings
     * compared in setDayList.
     */
    @Override
    public void OnDateClick(int y, int m, int d) {
        String year = String.valueOf(y);
        String month = String.valueOf(m);
        if (month.length() == 1) month = "0" + month;
        String day = String.valueOf(d);
        if (day.length() == 1) day = "0" + day;

        this.y = year;
        this.m = month;
        this.d = day;

        setDayList(year, month, day);
    }

    /**
     * Fetches the bookings again; because isStart is already false after the first load, the
     * selected date is kept.
     */
    public void resetList() {
        loadResList();
    }
}
