/*
 * Edits a weekly service schedule and a same-day online window, then uploads both. On construction
 * it copies values from Global.allUserData into seven day rows, a today row and two switches.
 * Tapping a row opens a DetailTimeSet page, and that page's callback writes the chosen times back
 * into the same row. Saving reads every row into a day-mask string, a comma-separated list of time
 * ranges and two timestamps, and sends them with Execute.updateServiceWeekTime. When the reply's
 * code is "1", the reply replaces Global.allUserData. The view must be created from a
 * MainActivity.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.DayType;
import com.valtedor.fortune.customWidget.CheckDayTimeView;
import com.valtedor.fortune.databinding.SetTimeViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SetTimeView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "SetTimeView";
    private SetTimeViewBinding setTimeViewBinding;
    private MainActivity activity;

    /**
     * Records which row's detail page was opened last. Each row listener sets it before opening
     * the page, and the public setTime uses it to route its values. It starts as TODAY, so a
     * setTime call before any row is tapped updates the today row.
     */
    private DayType dayType = DayType.TODAY;

    public SetTimeView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context){
        setTimeViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.set_time_view,this,true);
        // The root becomes clickable, so it absorbs taps on empty space. Its id matches neither
        // case in onClick, so those taps do nothing.
        this.setOnClickListener(this);
        // getContext() returns the constructor's context, so this cast throws unless that context
        // is a MainActivity.
        activity = (MainActivity) getContext();

        // With no saved week items, every day row starts checked. The two switches and the today
        // row keep whatever state the layout gives them.
        if(Global.allUserData.getSys_response_data().getService_week_items() == null){
            setTimeViewBinding.sunView.setCheckd(true);
            setTimeViewBinding.monView.setCheckd(true);
            setTimeViewBinding.tueView.setCheckd(true);
            setTimeViewBinding.wenView.setCheckd(true);
            setTimeViewBinding.thuView.setCheckd(true);
            setTimeViewBinding.friView.setCheckd(true);
            setTimeViewBinding.satView.setCheckd(true);
        }else{
            // The week switch turns on only for the exact string "Y". Any other value turns it
            // off.
            if(Global.allUserData.getSys_response_data().getService_enable().equals("Y")){
                setTimeViewBinding.switchWeek.setChecked(true);
            }else{
                setTimeViewBinding.switchWeek.setChecked(false);
            }

            // Rows run Sunday first, the same order saveTime uses for the week mask. Item i of the
            // saved list fills days[i].
            CheckDayTimeView[] days = new CheckDayTimeView[7];
            days[0] = setTimeViewBinding.sunView;
            days[1] = setTimeViewBinding.monView;
            days[2] = setTimeViewBinding.tueView;
            days[3] = setTimeViewBinding.wenView;
            days[4] = setTimeViewBinding.thuView;
            days[5] = setTimeViewBinding.friView;
            days[6] = setTimeViewBinding.satView;
            for(int i = 0 ; i < Global.allUserData.getSys_response_data().getService_week_items().size();i++){
                // A day is checked only when its item's week field is exactly "1".
                if(Global.allUserData.getSys_response_data().getService_week_items().get(i).getWeek().equals("1")){
                    days[i].setCheckd(true);
                }else{
                    days[i].setCheckd(false);
                }

                // Index 1 is read, so each time must contain a colon. For example, "09:30" gives
                // hour "09" and minute "30", and any seconds part is ignored.
                String[] stTime = Global.allUserData.getSys_response_data().getService_week_items().get(i).getStart_time().split(":");
                String[] endTime = Global.allUserData.getSys_response_data().getService_week_items().get(i).getEnd_time().split(":");
                days[i].setTime(stTime[0],stTime[1],endTime[0],endTime[1]);
            }


            // online_enable is null-checked here. A null or non-"Y" value turns the today switch
            // off and leaves the today row's times as the layout set them.
            if(Global.allUserData.getSys_response_data().getOnline_enable() != null &&
                    Global.allUserData.getSys_response_data().getOnline_enable().equals("Y")){
                setTimeViewBinding.switchToday.setChecked(true);
                // The row is checked explicitly because the listener that mirrors the switch into
                // the today row is registered only further down.
                setTimeViewBinding.todayView.setCheckd(true);
                // Online times have a date part, then a space, then the time. The second
                // space-separated piece is split, so "<date> 09:30:00" yields hour "09" and minute
                // "30" and drops the seconds.
                String[] stTime = Global.allUserData.getSys_response_data().getOnline_start_time().split(" ")[1].split(":");
                String[] endTime = Global.allUserData.getSys_response_data().getOnline_end_time().split(" ")[1].split(":");
                setTimeViewBinding.todayView.setTime(stTime[0],stTime[1],endTime[0],endTime[1]);
            }else{
                setTimeViewBinding.switchToday.setChecked(false);
            }
        }

        setTimeViewBinding.closeSetTime.setOnClickListener(this);
        setTimeViewBinding.saveTime.setOnClickListener(this);

        // From here on, flipping the today switch checks or unchecks the today row to match.
        setTimeViewBinding.switchToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setTimeViewBinding.todayView.setCheckd(b);
            }
        });

        // Each row listener first records its day in dayType. It then opens a DetailTimeSet page
        // seeded with the row's current four time parts and a title. The page's callback writes
        // the chosen times straight back into that row. Only the today row uses the now-time
        // title.
        setTimeViewBinding.todayView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.TODAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.todayView.getStHour(),
                        setTimeViewBinding.todayView.getStMin(),
                        setTimeViewBinding.todayView.getEndHour(),
                        setTimeViewBinding.todayView.getEndMin(),
                        getResources().getString(R.string.detail_now_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                        setTimeViewBinding.todayView.setTime(st_hour,st_min,end_hour,end_min);
                    }
                }));
            }
        });

        // Follows the same pattern as the today row but uses the plain detail title. The six rows
        // below repeat it for Monday through Saturday.
        setTimeViewBinding.sunView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.SUNDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.sunView.getStHour(),
                        setTimeViewBinding.sunView.getStMin(),
                        setTimeViewBinding.sunView.getEndHour(),
                        setTimeViewBinding.sunView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                        setTimeViewBinding.sunView.setTime(st_hour,st_min,end_hour,end_min);
                    }
                }));
            }
        });

        setTimeViewBinding.monView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.MONDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.monView.getStHour(),
                        setTimeViewBinding.monView.getStMin(),
                        setTimeViewBinding.monView.getEndHour(),
                        setTimeViewBinding.monView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                        setTimeViewBinding.monView.setTime(st_hour,st_min,end_hour,end_min);
                    }
                }));
            }
        });

        setTimeViewBinding.tueView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.TUESDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.tueView.getStHour(),
                        setTimeViewBinding.tueView.getStMin(),
                        setTimeViewBinding.tueView.getEndHour(),
                        setTimeViewBinding.tueView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                        setTimeViewBinding.tueView.setTime(st_hour,st_min,end_hour,end_min);
                    }
                }));
            }
        });

        setTimeViewBinding.wenView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.WEDNESDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.wenView.getStHour(),
                        setTimeViewBinding.wenView.getStMin(),
                        setTimeViewBinding.wenView.getEndHour(),
                        setTimeViewBinding.wenView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                                setTimeViewBinding.wenView.setTime(st_hour,st_min,end_hour,end_min);
                            }
                        }));
            }
        });

        setTimeViewBinding.thuView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.THURSDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.thuView.getStHour(),
                        setTimeViewBinding.thuView.getStMin(),
                        setTimeViewBinding.thuView.getEndHour(),
                        setTimeViewBinding.thuView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                                setTimeViewBinding.thuView.setTime(st_hour,st_min,end_hour,end_min);
                            }
                        }));
            }
        });

        setTimeViewBinding.friView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.FRIDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.friView.getStHour(),
                        setTimeViewBinding.friView.getStMin(),
                        setTimeViewBinding.friView.getEndHour(),
                        setTimeViewBinding.friView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                                setTimeViewBinding.friView.setTime(st_hour,st_min,end_hour,end_min);
                            }
                        }));
            }
        });

        setTimeViewBinding.satView.setOnDayListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayType = DayType.SATURDAY;
                activity.changeViewManager.changePage(new DetailTimeSet(activity,
                        dayType,
                        setTimeViewBinding.satView.getStHour(),
                        setTimeViewBinding.satView.getStMin(),
                        setTimeViewBinding.satView.getEndHour(),
                        setTimeViewBinding.satView.getEndMin(),
                        getResources().getString(R.string.detail_time_title),
                        new DetailTimeSet.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String st_hour, String st_min, String end_hour, String end_min) {
                                setTimeViewBinding.satView.setTime(st_hour,st_min,end_hour,end_min);
                            }
                        }));
            }
        });

    }

    /**
     * Delegates to the today row's own setToday and leaves the seven day rows untouched.
     */
    public void resetToday(){
        setTimeViewBinding.todayView.setToday();
    }

    /**
     * Writes the times into the row named by dayType, which is the row whose detail page was
     * opened last. This is a second path besides the per-row callbacks registered in initViews.
     */
    public void setTime(String st_hour,String st_min,String end_hour,String end_min){
        switch (dayType){
            case TODAY:
                setTimeViewBinding.todayView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case SUNDAY:
                setTimeViewBinding.sunView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case MONDAY:
                setTimeViewBinding.monView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case TUESDAY:
                setTimeViewBinding.tueView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case WEDNESDAY:
                setTimeViewBinding.wenView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case THURSDAY:
                setTimeViewBinding.thuView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case FRIDAY:
                setTimeViewBinding.friView.setTime(st_hour,st_min,end_hour,end_min);
                break;
            case SATURDAY:
                setTimeViewBinding.satView.setTime(st_hour,st_min,end_hour,end_min);
                break;
        }
    }

    /**
     * Builds the request from the rows' current on-screen state, not from Global.allUserData, so
     * edits not yet saved are what get sent.
     */
    private void saveTime(){
        // Only the switch state sets this flag. Days are encoded below whether the switch is on or
        // off.
        String service_enable = setTimeViewBinding.switchWeek.isChecked()?"Y":"N";
        // Holds seven digits in row order from Sunday to Saturday, with 1 for a checked row. For
        // example, only Sunday and Saturday checked gives "1000001".
        String week = "";
        if(setTimeViewBinding.sunView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }

        if(setTimeViewBinding.monView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }

        if(setTimeViewBinding.tueView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }

        if(setTimeViewBinding.wenView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }

        if(setTimeViewBinding.thuView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }

        if(setTimeViewBinding.friView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }

        if(setTimeViewBinding.satView.idCheck()){
            week = week + "1";
        }else{
            week = week + "0";
        }


        // Holds seven start-end ranges in the same Sunday-first order, joined by commas with no
        // trailing comma, as in "09:00-18:00,09:00-18:00,...". Unchecked days still contribute
        // their times.
        String week_time = setTimeViewBinding.sunView.getStHour() + ":" + setTimeViewBinding.sunView.getStMin() + "-" +
                setTimeViewBinding.sunView.getEndHour() + ":" + setTimeViewBinding.sunView.getEndMin() + "," +

                setTimeViewBinding.monView.getStHour() + ":" + setTimeViewBinding.monView.getStMin() + "-" +
                setTimeViewBinding.monView.getEndHour() + ":" + setTimeViewBinding.monView.getEndMin() + "," +

                setTimeViewBinding.tueView.getStHour() + ":" + setTimeViewBinding.tueView.getStMin() + "-" +
                setTimeViewBinding.tueView.getEndHour() + ":" + setTimeViewBinding.tueView.getEndMin() + "," +

                setTimeViewBinding.wenView.getStHour() + ":" + setTimeViewBinding.wenView.getStMin() + "-" +
                setTimeViewBinding.wenView.getEndHour() + ":" + setTimeViewBinding.wenView.getEndMin() + "," +

                setTimeViewBinding.thuView.getStHour() + ":" + setTimeViewBinding.thuView.getStMin() + "-" +
                setTimeViewBinding.thuView.getEndHour() + ":" + setTimeViewBinding.thuView.getEndMin() + "," +

                setTimeViewBinding.friView.getStHour() + ":" + setTimeViewBinding.friView.getStMin() + "-" +
                setTimeViewBinding.friView.getEndHour() + ":" + setTimeViewBinding.friView.getEndMin() + "," +

                setTimeViewBinding.satView.getStHour() + ":" + setTimeViewBinding.satView.getStMin() + "-" +
                setTimeViewBinding.satView.getEndHour() + ":" + setTimeViewBinding.satView.getEndMin();



        // The today window is sent even when the switch is off. Only this flag says whether it
        // applies.
        String online_enable = setTimeViewBinding.switchToday.isChecked()?"Y":"N";
        // The pattern uses the device's default time zone, so the window is dated to the current
        // day on the device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = sdf.format(new Date());
        // Seconds are fixed at 00. This gives the same date, space, time shape that initViews
        // splits when it reads online times back.
        String online_start_time = nowDate + " " + setTimeViewBinding.todayView.getStHour() + ":" + setTimeViewBinding.todayView.getStMin() + ":00";
        String online_end_time = nowDate + " " + setTimeViewBinding.todayView.getEndHour() + ":" + setTimeViewBinding.todayView.getEndMin() + ":00";

        Log.e("checkTimeSave","service_enable : " + service_enable +
                "\nweek : " + week +
                "\nweek_time : " + week_time +
                "\nonline_enable : " + online_enable +
                "\nonline_start_time : " + online_start_time +
                "\nonline_end_time : " + online_end_time);

        // The load dialog is shown before the request and cancelled first in both callback paths.
        activity.showLoadDialog();
        // The account number comes from the cached user data. The Callback below handles transport
        // failure and any server reply separately.
        Execute.updateServiceWeekTime(Global.allUserData.getSys_response_data().getAccount_no(), service_enable, week, week_time, online_enable, online_start_time, online_end_time, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "updateServiceWeekTime onFailure : " + e.toString());

                // A transport failure leaves Global.allUserData unchanged and the page open. It
                // shows a retry message with only a confirm button.
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                        true,
                        activity.getString(R.string.confirm),
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is cancelled before parsing, so the spinner goes away whatever the
                // outcome below.
                activity.cancelLoadDialog();
                try {
                    // The whole body is read as text. A null body or malformed JSON ends up in the
                    // catch below.
                    String data = response.body().string();
                    Log.e(TAG, "updateServiceWeekTime data : " + data);

                    // The reply is parsed as a full AllUserData, the same type as the cached copy
                    // it may replace.
                    AllUserData changeData = new Gson().fromJson(data,AllUserData.class);
                    // Only code "1" counts as success. Any other code shows the network-error
                    // message and keeps the old cached data.
                    if(changeData.getSys_response_message().getCode().equals("1")){
                        // Replacing the global means a SetTimeView built afterwards starts from
                        // the schedule the server returned.
                        Global.allUserData = changeData;

                        activity.showBaseDialog(activity.getString(R.string.fix_time_success),
                                true,
                                activity.getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The page closes only after the user confirms the success dialog.
                                activity.changeViewManager.closePage();
                            }
                        },
                                false,
                                null,
                                null,
                                false,
                                null,
                                null);
                    }else{
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                true,
                                activity.getString(R.string.confirm),
                                null,
                                false,
                                null,
                                null,
                                false,
                                null,
                                null);
                    }
                }catch (Exception e){
                    // A read or parse failure shows the same message as a non-success code, and
                    // the cached data stays as it was.
                    Log.e(TAG, "updateServiceWeekTime Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                            true,
                            activity.getString(R.string.confirm),
                            null,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the close button, the save button and the root arrive here. The root's id matches
        // neither case.
        switch (view.getId()){
            case R.id.closeSetTime:
                activity.changeViewManager.closePage();
                break;
            case R.id.saveTime:
                saveTime();
                break;
        }
    }
}
