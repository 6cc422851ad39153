/*
 * Shows the service hours as a read-only screen: the save button is hidden and every switch and
 * day row is disabled. The rows are filled from allUserData. If there is no weekly item list, all
 * seven days are checked. Otherwise each item sets the check state and the hours of one weekday
 * row, and an optional online-today period fills the today row. setTime writes to the single row
 * chosen by dayType, and the close button closes the page through the activity.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.DayType;
import com.valtedor.fortune.customWidget.CheckDayTimeView;
import com.valtedor.fortune.databinding.SetTimeViewBinding;

public class ShowTime extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "ShowTime";

    //views
    private SetTimeViewBinding setTimeViewBinding;

    //params
    private MainActivity activity;
    private AllUserData allUserData;
    /**
     * Chooses which row setTime writes to, and it starts at TODAY; the shown code never reassigns
     * it.
     */
    private DayType dayType = DayType.TODAY;

    public ShowTime(Context context, AllUserData allUserData) {
        super(context);
        this.allUserData = allUserData;
        initViews(context);
    }

    private void initViews(Context context) {
        setTimeViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.set_time_view, this, true);
        setOnClickListener(this);
        // getContext returns the context given to super, so the caller must pass a MainActivity or
        // the cast throws.
        activity = (MainActivity) getContext();

        setTimeViewBinding.title.setText(activity.getString(R.string.service_time2));
        // Hiding save and disabling every control below keeps this screen display-only.
        setTimeViewBinding.saveTime.setVisibility(View.GONE);

        setTimeViewBinding.closeSetTime.setOnClickListener(this);

        setTimeViewBinding.switchWeek.setEnabled(false);
        setTimeViewBinding.switchToday.setEnabled(false);
        setTimeViewBinding.monView.setEnable(false);
        setTimeViewBinding.tueView.setEnable(false);
        setTimeViewBinding.wenView.setEnable(false);
        setTimeViewBinding.thuView.setEnable(false);
        setTimeViewBinding.friView.setEnable(false);
        setTimeViewBinding.satView.setEnable(false);
        setTimeViewBinding.sunView.setEnable(false);
        setTimeViewBinding.todayView.setEnable(false);


        // A null weekly list checks every day and sets no times. In this branch service_enable is
        // not read, so switchWeek keeps its layout default.
        if (allUserData.getSys_response_data().getService_week_items() == null) {
            setTimeViewBinding.sunView.setCheckd(true);
            setTimeViewBinding.monView.setCheckd(true);
            setTimeViewBinding.tueView.setCheckd(true);
            setTimeViewBinding.wenView.setCheckd(true);
            setTimeViewBinding.thuView.setCheckd(true);
            setTimeViewBinding.friView.setCheckd(true);
            setTimeViewBinding.satView.setCheckd(true);

        } else {
            // Only the exact string "Y" turns the weekly switch on; any other value turns it off.
            if (allUserData.getSys_response_data().getService_enable().equals("Y")) {
                setTimeViewBinding.switchWeek.setChecked(true);
            } else {
                setTimeViewBinding.switchWeek.setChecked(false);
            }

            // List item i fills timeViews[i], so index 0 is Sunday and index 6 is Saturday. The
            // list must hold at most seven items, or the array index throws
            // ArrayIndexOutOfBoundsException.
            CheckDayTimeView[] timeViews = {setTimeViewBinding.sunView, setTimeViewBinding.monView, setTimeViewBinding.tueView, setTimeViewBinding.wenView, setTimeViewBinding.thuView, setTimeViewBinding.friView, setTimeViewBinding.satView};
            for (int i = 0; i < allUserData.getSys_response_data().getService_week_items().size(); i++) {
                // A week value of "1" checks the day, and any other value unchecks it.
                if(allUserData.getSys_response_data().getService_week_items().get(i).getWeek().equals("1")){
                    timeViews[i].setCheckd(true);
                }else{
                    timeViews[i].setCheckd(false);
                }
                // Times must contain a colon. For example "09:30" splits into "09" and "30", and
                // that pair becomes the row's start hour and minute.
                String[] start_times = allUserData.getSys_response_data().getService_week_items().get(i).getStart_time().split(":");
                String[] end_times = allUserData.getSys_response_data().getService_week_items().get(i).getEnd_time().split(":");
                timeViews[i].setTime(start_times[0], start_times[1], end_times[0], end_times[1]);
            }

            // online_enable is null-checked before equals, so a missing value simply leaves the
            // today switch off.
            if(allUserData.getSys_response_data().getOnline_enable()!=null&&allUserData.getSys_response_data().getOnline_enable().equals("Y")){
                setTimeViewBinding.switchToday.setChecked(true);
                setTimeViewBinding.todayView.setCheckd(true);
                // Online times carry a date part before a space, so the second token is taken. For
                // example "<date> 09:30:00" gives "09:30:00", which then splits into hour "09" and
                // minute "30".
                String start_times = allUserData.getSys_response_data().getOnline_start_time().split(" ")[1];
                String[] times_1 = start_times.split(":");
                String end_times = allUserData.getSys_response_data().getOnline_end_time().split(" ")[1];
                String[] times_2 = end_times.split(":");
                setTimeViewBinding.todayView.setTime(times_1[0], times_1[1], times_2[0], times_2[1]);
            }else{
                setTimeViewBinding.switchToday.setChecked(false);
            }
        }
    }

    /**
     * Passes the four strings unchanged to the one day row that dayType names; with no matching
     * case, nothing changes.
     */
    public void setTime(String start_h, String start_m, String end_h, String end_m) {
        switch (dayType) {
            default:
                break;
            case TODAY:
                setTimeViewBinding.todayView.setTime(start_h, start_m, end_h, end_m);
                break;
            case MONDAY:
                setTimeViewBinding.monView.setTime(start_h, start_m, end_h, end_m);
                break;
            case TUESDAY:
                setTimeViewBinding.tueView.setTime(start_h, start_m, end_h, end_m);
                break;
            case WEDNESDAY:
                setTimeViewBinding.wenView.setTime(start_h, start_m, end_h, end_m);
                break;
            case THURSDAY:
                setTimeViewBinding.thuView.setTime(start_h, start_m, end_h, end_m);
                break;
            case FRIDAY:
                setTimeViewBinding.friView.setTime(start_h, start_m, end_h, end_m);
                break;
            case SATURDAY:
                setTimeViewBinding.satView.setTime(start_h, start_m, end_h, end_m);
                break;
            case SUNDAY:
                setTimeViewBinding.sunView.setTime(start_h, start_m, end_h, end_m);
                break;
        }
    }

    /**
     * Only closeSetTime acts; taps on the root backdrop reach this method and are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeSetTime) {
            activity.changeViewManager.closePage();
        }
    }
}
