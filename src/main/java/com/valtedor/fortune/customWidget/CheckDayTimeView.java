/*
 * A weekday row with a check box, a day label and a start~end time label. The day is chosen by an
 * integer styled attribute, where 0 means a "today" row that runs until 23:00. Toggling the check
 * box, or tapping the day label, recolors both labels through the checked-change listener. Times
 * are stored as given and zero-padded only when shown or read back, so callers always get
 * two-digit strings.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.CheckDayTimeViewBinding;

import java.util.Calendar;

public class CheckDayTimeView extends RelativeLayout implements View.OnClickListener {


    private TypedArray typedArray;
    private CheckDayTimeViewBinding checkBinding;
    /**
     * Start and end times are kept as the caller passed them, possibly one digit, such as "8".
     * Padding happens in setTime and in the getters.
     */
    private String stHour = "8", stMin = "00";
    private String endHour = "17", endMin = "00";
    /**
     * This becomes false only when setToday runs at 23:00 or later. It then blocks the day-change
     * listener and disables the check box.
     */
    private boolean isCanSet = true;

    public CheckDayTimeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);

    }

    private void initViews(Context context, AttributeSet attributeSet) {
        checkBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.check_day_time_view, this, true);
        typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CheckDayTimeView);

        // The value is read from the first styleable index, defaulting to 0, so an unset attribute
        // gives the "today" row. Values outside 0–7 leave the day text as inflated.
        switch (typedArray.getInteger(0, 0)) {
            case 1:
                checkBinding.dayText.setText(R.string.monday);
                break;

            case 2:
                checkBinding.dayText.setText(R.string.tuesday);
                break;

            case 3:
                checkBinding.dayText.setText(R.string.Wednesday);
                break;

            case 4:
                checkBinding.dayText.setText(R.string.Thursday);
                break;

            case 5:
                checkBinding.dayText.setText(R.string.Friday);
                break;

            case 6:
                checkBinding.dayText.setText(R.string.Saturday);
                break;

            case 7:
                checkBinding.dayText.setText(R.string.sunday);
                break;

            case 0:
                checkBinding.dayCheck.setClickable(false);
                setToday();
                break;
        }
        typedArray.recycle();
        // The initial unchecked colors are applied directly before the listener is attached. The
        // listener then keeps the colors in step with every later toggle.
        setCheckd(false);
        checkBinding.dayCheck.setOnCheckedChangeListener(changeListener);
        checkBinding.dayText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBinding.dayCheck.setChecked(!checkBinding.dayCheck.isChecked());
            }
        });

        if (!isCanSet)
            checkBinding.dayCheck.setEnabled(false);


    }

    public void setToday() {

        checkBinding.dayText.setText(getContext().getString(R.string.today) + "    ");
        Calendar cal = Calendar.getInstance();

        int hh = cal.get(Calendar.HOUR_OF_DAY);
        int mm = cal.get(Calendar.MINUTE);

        // From 23:00 onward the start is pinned to 23:00, so the range shows 23:00~23:00.
        if (hh > 23 || (hh == 23 && mm >= 0)) {
            isCanSet = false;
            hh = 23;
            mm = 0;
        }

        // Worked example: at 9:05 the minute 5 becomes "05", and setTime("9","05","23","0") shows
        // "09:05~23:00".
        String ms = String.valueOf(mm);
        if (ms.length() == 1)
            ms = "0" + mm;

        setTime(String.valueOf(hh), ms, String.valueOf(23), String.valueOf(0));
    }

    public void setOnDayListener(OnClickListener onClickListener) {
        // The listener is ignored when today has no time left, so the change-day control stays
        // inert.
        if (isCanSet)
            checkBinding.changeDay.setOnClickListener(onClickListener);
    }

    public void setEnable(boolean able) {
        checkBinding.dayCheck.setEnabled(able);
    }

    public void setCheckd(boolean check) {
        checkBinding.dayCheck.setChecked(check);

        if (check) {
            checkBinding.dayText.setTextColor(Color.parseColor("#383838"));
            checkBinding.dayTime.setTextColor(Color.parseColor("#383838"));
        } else {
            checkBinding.dayText.setTextColor(Color.parseColor("#ABABAB"));
            checkBinding.dayTime.setTextColor(Color.parseColor("#ABABAB"));
        }


    }

    public void setTime(String stHour, String stMin, String endHour, String endMin) {

        // If any part is null, the whole call is a no-op and the previous times and label stay.
        if (stHour == null || stMin == null || endHour == null || endMin == null)
            return;
        this.stHour = stHour;
        this.stMin = stMin;
        this.endHour = endHour;
        this.endMin = endMin;


        // Only local copies are padded. For example, ("8","0","17","0") displays "08:00~17:00"
        // while the fields keep "8" and "0".
        if (stHour.length() == 1)
            stHour = "0" + stHour;

        if (stMin.length() == 1)
            stMin = "0" + stMin;

        if (endHour.length() == 1)
            endHour = "0" + endHour;

        if (endMin.length() == 1)
            endMin = "0" + endMin;


        checkBinding.dayTime.setText(stHour + ":" + stMin + "~" + endHour + ":" + endMin);
    }


    /**
     * Reports whether this day is currently checked.
     */
    public boolean idCheck() {
        return checkBinding.dayCheck.isChecked();
    }


    /**
     * Each getter pads a one-digit stored value, so "8" is returned as "08".
     */
    public String getStHour() {
        String t = stHour;
        if (t.length() == 1)
            t = "0" + t;
        return t;
    }

    public String getStMin() {
        String t = stMin;
        if (t.length() == 1)
            t = "0" + t;
        return t;
    }

    public String getEndHour() {
        String t = endHour;
        if (t.length() == 1)
            t = "0" + t;
        return t;
    }

    public String getEndMin() {
        String t = endMin;
        if (t.length() == 1)
            t = "0" + t;
        return t;
    }


    private CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            setCheckd(b);
        }
    };

    @Override
    public void onClick(View view) {

    }
}
