/*
 * Builds a panel for picking a start and end time for one day, as four rows of toggle buttons: 24
 * start hours, six start minutes in steps of ten, 24 end hours and six end minutes. The
 * constructor stores the initial strings, then setTimeGroup creates the buttons and checks the
 * ones that match. Each check goes through a group listener that writes the chosen value back into
 * the string fields and refreshes the summary text. Save reads those fields and checks them
 * against the current time and a 30-minute minimum. It then hands them to OnTimeClickListener and
 * closes the page through the activity's page manager.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.DayType;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.Util.Utils;
import com.valtedor.fortune.databinding.DetailTimeSetBinding;

import java.util.Calendar;

public class DetailTimeSet extends RelativeLayout implements View.OnClickListener {
    private MainActivity activity;
    private DayType type;
    /**
     * Receives the chosen start and end strings on a successful save; when it is null, save only
     * closes the page.
     */
    public OnTimeClickListener onTimeClickListener;

    /**
     * Current selections as strings; hours have no leading zero, and minutes set by a button are
     * "00" or a two-digit multiple of ten. The constructor replaces these defaults with its
     * arguments.
     */
    private String stHour = "0";
    private String stMin = "00";
    private String endHour = "8";
    private String endMin = "00";
    /**
     * Hour of day when the panel was built, without minutes; on TODAY it limits which start hours
     * can be picked.
     */
    private String nowTime = "0";

    /**
     * Buttons indexed by position: hour arrays by hour, minute arrays by minute divided by ten.
     * The group listeners look up the checked button's index here to recover the value.
     */
    private RadioButton[] stHourRadio;
    private RadioButton[] stMinRadio;
    private RadioButton[] endHourRadio;
    private RadioButton[] endMinRadio;

    private DetailTimeSetBinding timeSetBinding;

    public DetailTimeSet(Context context, DayType type, String stH, String stM, String endH, String endM, String title, OnTimeClickListener listener) {
        super(context);
        this.type = type;
        this.stHour = stH;
        this.stMin = stM;
        this.endHour = endH;
        this.endMin = endM;

        this.onTimeClickListener = listener;

        // Only the hour is kept, so on TODAY the hour already under way stays selectable; the
        // minute check happens on save.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        nowTime = String.valueOf(hour);

        initViews(context, title);
    }

    private void initViews(Context context, String title) {
        // The layout is inflated into this view, and getContext is cast to MainActivity, so the
        // panel must be created with a MainActivity as its context.
        timeSetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.detail_time_set, this, true);
        activity = (MainActivity) getContext();

        // Registering a click listener on the root makes it clickable, so taps on the panel's
        // background are consumed here and match no case in onClick.
        this.setOnClickListener(this);
        timeSetBinding.title.setText(title);
        timeSetBinding.closeDetailTime.setOnClickListener(this);
        timeSetBinding.detailTimeCancel.setOnClickListener(this);
        timeSetBinding.detailTimeSave.setOnClickListener(this);

        // setTitle needs type, which the constructor set before calling initViews; a DayType
        // outside the eight cases leaves detailDay with its layout text.
        setTitle();

        setTimeGroup();
    }

    private void setTitle() {
        switch (type) {
            case TODAY -> timeSetBinding.detailDay.setText(R.string.today);
            case MONDAY -> timeSetBinding.detailDay.setText(R.string.monday);
            case TUESDAY -> timeSetBinding.detailDay.setText(R.string.tuesday);
            case WEDNESDAY -> timeSetBinding.detailDay.setText(R.string.Wednesday);
            case THURSDAY -> timeSetBinding.detailDay.setText(R.string.Thursday);
            case FRIDAY -> timeSetBinding.detailDay.setText(R.string.Friday);
            case SATURDAY -> timeSetBinding.detailDay.setText(R.string.Saturday);
            case SUNDAY -> timeSetBinding.detailDay.setText(R.string.sunday);
        }
    }

    /**
     * Builds all four rows in the order start hour, start minute, end hour, end minute. Each
     * group's listener is attached before its buttons are added, so toggling the preselected
     * button during the loop already fires the listener and fills the start and end summary texts.
     */
    private void setTimeGroup() {
        // For example, a 1080-pixel-wide display with space of 30 pixels gives w = (1080 - 240) /
        // 7 = 120 pixels per square button.
        int space = ConvertUtils.dp2px(activity, 10);

        // Seven square buttons fit across the screen, separated by the spacing
        int w = (Utils.getDisplaySize(activity)[0] - (space * 8)) / 7;

        // Start Hour
        timeSetBinding.stHourGroup.setOnCheckedChangeListener(onStHourChangeListener);

        stHourRadio = new RadioButton[24];

        for (int i = 0; i < stHourRadio.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(w, w);
            // The right margin is the same 10dp as space in the width formula.
            params.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);

            radioButton.setText(String.valueOf(i));
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.detail_time_click);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioButton.setGravity(Gravity.CENTER);

            // The button is stored before it is added and toggled, because the listener fired by
            // toggle scans the array from index 0. It returns at this index before reaching slots
            // that are still null.
            stHourRadio[i] = radioButton;
            timeSetBinding.stHourGroup.addView(stHourRadio[i], params);

            // stHour must parse as an integer; a value outside 0 to 23 checks no start hour
            // button.
            if (i == Integer.parseInt(stHour)) {
                stHourRadio[i].toggle();

                // Index 0 is already at the scroll start. The scroll is posted so it runs after
                // layout; for hour 5 with w of 120 the offset is 120 * 6 = 720 pixels.
                if (i != 0) {
                    final int finalI = i;
                    timeSetBinding.stHourScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            timeSetBinding.stHourScroll.scrollTo((w * (finalI + 1)), 0);
                        }
                    });
                }
            } else if (i < Integer.parseInt(nowTime) && type == DayType.TODAY) {
                // On TODAY, hours earlier than the current hour are disabled and greyed, except
                // the one matching stHour, which the first branch keeps selectable. On other days
                // all 24 stay enabled.
                stHourRadio[i].setEnabled(false);
                stHourRadio[i].setTextColor(Color.parseColor("#CDCDCD"));
            }
        }

        // Start Min
        timeSetBinding.stMinGroup.setOnCheckedChangeListener(onStMinChangeListener);

        stMinRadio = new RadioButton[6];

        for (int i = 0; i < stMinRadio.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(w, w);
            params.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);

            // Minute buttons show 00, 10, 20 and so on up to 50; only 0 needs the padding.
            int number = i * 10;
            String text = String.valueOf(number);
            if (text.length() == 1) text = "0" + text;

            radioButton.setText(text);
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.detail_time_click);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioButton.setGravity(Gravity.CENTER);

            stMinRadio[i] = radioButton;
            timeSetBinding.stMinGroup.addView(stMinRadio[i], params);

            // Rounds the start minute up to a button value: 23 becomes 30, 41 becomes 50, and
            // anything up to 10 other than 0 becomes 10, while 0 stays 0. Values above 50 are left
            // as they are and match no button.
            int stMinInt = Integer.parseInt(stMin);
            if (stMinInt == 0) {
                // 0 already matches the 00 button.
            } else if (stMinInt <= 10) {
                stMinInt = 10;
            } else if (stMinInt <= 20) {
                stMinInt = 20;
            } else if (stMinInt <= 30) {
                stMinInt = 30;
            } else if (stMinInt <= 40) {
                stMinInt = 40;
            } else if (stMinInt <= 50) {
                stMinInt = 50;
            }

            // When this matches, the listener stores the rounded value, so a starting stMin of 23
            // becomes "30" in the field and in the summary.
            if (number == stMinInt) {
                stMinRadio[i].toggle();

                if (i != 0) {
                    final int finalI = i;
                    timeSetBinding.stMinScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            timeSetBinding.stMinScroll.scrollTo((w * (finalI + 1)), 0);
                        }
                    });
                }
            }
        }

        // End Hour
        timeSetBinding.endHourGroup.setOnCheckedChangeListener(onEndHourChangeListener);

        endHourRadio = new RadioButton[24];

        for (int i = 0; i < endHourRadio.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(w, w);
            params.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);

            radioButton.setText(String.valueOf(i));
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.detail_time_click);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioButton.setGravity(Gravity.CENTER);

            endHourRadio[i] = radioButton;
            timeSetBinding.endHourGroup.addView(endHourRadio[i], params);

            // Same as the start hour row: a match is checked and, if not 0, scrolled into view.
            if (i == Integer.parseInt(endHour)) {
                endHourRadio[i].toggle();

                if (i != 0) {
                    final int finalI = i;
                    timeSetBinding.endHourScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            timeSetBinding.endHourScroll.scrollTo((w * (finalI + 1)), 0);
                        }
                    });
                }
            } else if (i < Integer.parseInt(stHour) && type == DayType.TODAY) {
                // On TODAY, end hours earlier than the start hour given at construction are
                // disabled; they are not re-enabled or disabled when a different start hour is
                // picked later.
                endHourRadio[i].setEnabled(false);
                endHourRadio[i].setTextColor(Color.parseColor("#CDCDCD"));
            }
        }

        // End Min
        timeSetBinding.endMinGroup.setOnCheckedChangeListener(onEndMinChangeListener);

        endMinRadio = new RadioButton[6];

        for (int i = 0; i < endMinRadio.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(w, w);
            params.setMargins(0, 0, ConvertUtils.dp2px(activity, 10), 0);

            int number = i * 10;
            String text = String.valueOf(number);
            if (text.length() == 1) text = "0" + text;

            radioButton.setText(text);
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.detail_time_click);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioButton.setGravity(Gravity.CENTER);

            endMinRadio[i] = radioButton;
            timeSetBinding.endMinGroup.addView(endMinRadio[i], params);

            // Unlike the start minute, endMin is compared without rounding, so only values that
            // parse to 0, 10, 20, 30, 40 or 50 check a button.
            if (number == Integer.parseInt(endMin)) {
                endMinRadio[i].toggle();

                if (i != 0) {
                    final int finalI = i;
                    timeSetBinding.endMinScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            timeSetBinding.endMinScroll.scrollTo((w * (finalI + 1)), 0);
                        }
                    });
                }
            }
        }


    }

    /**
     * Field initializers run after super but before the constructor body, so these listeners exist
     * by the time initViews attaches them. RadioGroup passes the id of the checked child, and the
     * loop maps it back to the hour index.
     */
    private RadioGroup.OnCheckedChangeListener onStHourChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < stHourRadio.length; i++) {
                if (stHourRadio[i].getId() == checkedId) {
                    stHour = String.valueOf(i);
                    setStTime();
                    return;
                }
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener onEndHourChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < endHourRadio.length; i++) {
                if (endHourRadio[i].getId() == checkedId) {
                    endHour = String.valueOf(i);
                    setEndTime();
                    return;
                }
            }
        }
    };

    /**
     * Stores the minute as i * 10, writing "00" for zero so the summary reads 8:00 rather than
     * 8:0.
     */
    private RadioGroup.OnCheckedChangeListener onStMinChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < stMinRadio.length; i++) {
                if (stMinRadio[i].getId() == checkedId) {
                    int number = (i * 10);
                    stMin = String.valueOf(number);
                    if (number == 0) stMin = "00";
                    setStTime();
                    return;
                }
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener onEndMinChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < endMinRadio.length; i++) {
                if (endMinRadio[i].getId() == checkedId) {
                    int number = (i * 10);
                    endMin = String.valueOf(number);
                    if (number == 0) endMin = "00";
                    setEndTime();
                    return;
                }
            }
        }
    };

    /**
     * Hours from 12 on take the afternoon label. The hour
     * itself is shown in 24-hour form, for example 15:30 under the afternoon label.
     */
    private void setStTime() {
        String stValue = getContext().getString(R.string.morning);
        if (Integer.parseInt(stHour) >= 12) {
            stValue = getContext().getString(R.string.afternoon);
        }
        stValue += " " + stHour + ":" + stMin;
        timeSetBinding.stTime.setText(stValue);
    }

    /**
     * Same labelling rule as setStTime, applied to the end fields; for example 8:00 gets the
     * morning label and 17:30 the afternoon label.
     */
    private void setEndTime() {
        String endValue = getContext().getString(R.string.morning);
        if (Integer.parseInt(endHour) >= 12) {
            endValue = getContext().getString(R.string.afternoon);
        }
        endValue += " " + endHour + ":" + endMin;
        timeSetBinding.endTime.setText(endValue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close controls leave without calling the listener.
            case R.id.closeDetailTime:
            case R.id.detailTimeCancel:
                activity.changeViewManager.closePage();
                break;
            case R.id.detailTimeSave:
                // Both times become minutes since midnight; for example 9:30 becomes 570.
                int st = (Integer.parseInt(stHour) * 60) + Integer.parseInt(stMin);
                int end = (Integer.parseInt(endHour) * 60) + Integer.parseInt(endMin);

                Calendar calendar = Calendar.getInstance();
                // Unlike the hour buttons, this check includes the current minute: on TODAY a
                // start of 14:00 fails at 14:05 because 840 < 845.
                int nowMin = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE);

                if (type == DayType.TODAY && st < nowMin) {
                    Toast.makeText(activity, getContext().getString(R.string.service_time_err2), Toast.LENGTH_SHORT).show();
                    break;
                }

                // The end must be at least 30 minutes after the start. A start of 9:00 (540) and
                // an end of 9:20 (560) give 20 and show the error. An end before the start gives a
                // negative gap and fails the same way.
                if ((end - st) >= 30) {
                    if (onTimeClickListener != null) {
                        onTimeClickListener.onTimeClick(stHour, stMin, endHour, endMin);
                    }
                    activity.changeViewManager.closePage();
                } else {
                    Toast.makeText(activity, getContext().getString(R.string.service_time_err) + "30" + getContext().getString(R.string.minute), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Receives the four values exactly as held in the string fields, for example "9", "30", "17",
     * "00".
     */
    public interface OnTimeClickListener {
        void onTimeClick(String stHour, String stMin, String endHour, String endMin);
    }
}
