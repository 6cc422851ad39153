/*
 * Wraps a scrolling picker wheel with cancel and confirm buttons. It works in one of two modes. In
 * the first, a type of "year" or "month" builds labels from startYear up to the current year, or
 * from month 1 up to the current month. In the second, a caller-supplied list is shown with a
 * preselected position. The caller attaches confirm through setOnConfirmClick and then reads the
 * choice with getString or getPos. Cancel goes back through the activity.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SingleLoopViewBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class SingleLoopView extends RelativeLayout implements View.OnClickListener {
    private SingleLoopViewBinding loopBinding;
    private String choseYear;
    /**
     * yearSize is recomputed from the current year in initVIews, and monthSize drops below 12 only
     * when the chosen year is the current year.
     */
    private int yearSize = 200, startYear = 2011, monthSize = 12, startMonth = 1;
    private String type;
    private ArrayList<String> list;
    private MainActivity activity;


    public SingleLoopView(Context context, String type, String choseYear) {
        super(context);
        this.type = type;
        this.choseYear = choseYear;
        initVIews(context);
    }

    /**
     * In this mode type and choseYear stay null, so setStartDay falls back to the month label
     * "1月".
     */
    public SingleLoopView(Context context, ArrayList<String> loopList, int position) {
        super(context);
        type = type;
        choseYear = choseYear;
        list = loopList;
        // A position of -1 selects the first item.
        initVIew(context, (position==-1)?0:position);
    }

    private void initVIew(Context context, int pos) {
        loopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_loop_view, this, true);
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        loopBinding.loopCancel.setOnClickListener(this);

        initLoop(pos);
    }

    private void initVIews(Context context) {
        loopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_loop_view, this, true);
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        loopBinding.loopCancel.setOnClickListener(this);

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // The range includes both ends. For example, if the current year is startYear + 4,
        // yearSize is 5.
        yearSize = year - startYear + 1;
        if (type.equals("month")) {
            // choseYear must match a label built as the year number plus R.string.year.
            // Calendar.MONTH counts from 0, so in the fourth month monthSize becomes 4.
            if (choseYear.equals(String.valueOf(year + activity.getString(R.string.year)))) {
                monthSize = cal.get(Calendar.MONTH) + 1;
            }
        }
        initLoopView();
    }

    private void initLoop(int pos) {
        loopBinding.loop.setItems(list);
        loopBinding.loop.setTextSize(16);
        loopBinding.loop.setCurrentPosition(pos);
    }

    private void initLoopView() {
        list = new ArrayList<>();
        if (type.equals("year")) {
            for (int i = 0; i < yearSize; i++) {
                list.add(String.valueOf(startYear + i) + activity.getString(R.string.year));
            }
        } else {
            for (int i = 1; i <= monthSize; i++) {
                list.add(String.valueOf(i) + activity.getString(R.string.month));
            }
        }
        loopBinding.loop.setItems(list);
        loopBinding.loop.setTextSize(16);
    }

    public void setOnConfirmClick(OnClickListener listen) {
        loopBinding.loopConfirm.setOnClickListener(listen);
    }

    /**
     * Returns the label at the wheel's selected index, or "" when the list is null or empty.
     */
    public String getString() {
        if (list != null && list.size() > 0) {
            return list.get(loopBinding.loop.getSelectedItem());
        }
        return "";
    }

    public int getPos() {
        return loopBinding.loop.getSelectedItem();
    }

    /**
     * An empty or null day falls back to a default label, and the match must be exact. If no label
     * matches, the current wheel position is left unchanged.
     */
    public void setStartDay(String day) {
        if (day == null || day.length() <= 0) {
            if ("year".equals(type)) {
                day = "2019年";
            } else {
                day = "1月";
            }
        }
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(day)) {
                loopBinding.loop.setCurrentPosition(i);
                break;
            }
        }
    }

    /**
     * Cancel only triggers the activity's back handling, and confirm is handled by whatever
     * setOnConfirmClick attached.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.loopCancel) {
            activity.onBackPressed();
        }
    }
}
