/*
 * Builds a five-wheel picker for year, month, day, hour and minute that opens on the current year
 * and the first entry of every other wheel. initYears fills the lists once in the constructor, and
 * each list is then bound to its wheel through an ArrayWheelAdapter. Unlike the lists in
 * ChoseDateDialog, these hold bare numbers, so formatting happens only at confirm time, when the
 * selected entries are joined and sent to the listener set with setOnValueTimeOk. The cancel
 * button only closes the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.databinding.LayoutDialogdatehourBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Calendar;

public final class ChoseDateHourDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        /**
         * Index 0 is the current year, and each later entry goes back one year, 100 in total.
         */
        private final ArrayList<String> arry_years;
        private final ArrayList<String> arry_month;
        /**
         * Always 31 entries whatever month is chosen; no code here rebuilds it when the month
         * wheel moves.
         */
        private final ArrayList<String> arry_day;
        private final ArrayList<String> arry_hour;
        private final ArrayList<String> arry_minte;
        private onValueTimeOk onValueTimeOk;

        private final LayoutDialogdatehourBinding binding;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.layout_dialogdatehour);
            binding = LayoutDialogdatehourBinding.bind(getContentView());
            arry_years = new ArrayList<>();
            arry_month = new ArrayList<>();
            arry_day = new ArrayList<>();
            arry_hour = new ArrayList<>();
            arry_minte = new ArrayList<>();

            // Runs before the adapters are created so that every wheel is bound to a list that is
            // already full.
            initYears();

            binding.wheelViewY.setAdapter(new ArrayWheelAdapter(arry_years));
            binding.wheelViewMoth.setAdapter(new ArrayWheelAdapter(arry_month));
            binding.wheelViewDay.setAdapter(new ArrayWheelAdapter(arry_day));

            binding.wheelViewHour.setAdapter(new ArrayWheelAdapter(arry_hour));
            binding.wheelViewMie.setAdapter(new ArrayWheelAdapter(arry_minte));


            binding.wheelViewY.setCurrentItem(0);
            binding.wheelViewMoth.setCurrentItem(0);
            binding.wheelViewDay.setCurrentItem(0);


            binding.wheelViewHour.setCurrentItem(0);
            binding.wheelViewMie.setCurrentItem(0);

            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Both buttons share this listener, so the view id picks the action; other ids are
            // ignored.
            switch (v.getId()) {
                case R.id.btn_call:
                    dismiss();
                    break;
                case R.id.bt_ok:
                    // The result has the shape "year-month-day  hour:minute", with two spaces
                    // before the time. The second argument is always empty. The listener must be
                    // set before confirming, as it is not null-checked. The day is limited to the
                    // length of the chosen month.
                    int dayIndex = AtyUtils.capDayIndex(Integer.parseInt(arry_years.get(binding.wheelViewY.getCurrentItem())),
                            binding.wheelViewMoth.getCurrentItem(), binding.wheelViewDay.getCurrentItem());
                    // The lists hold unpadded strings such as "7", so every part except the year
                    // passes through AtyUtils.format here; the year string is always numeric,
                    // which keeps parseInt above from failing.
                    onValueTimeOk.Ok(String.format("%s-%s-%s  %s:%s", arry_years.get(binding.wheelViewY.getCurrentItem()),
                            AtyUtils.format(arry_month.get(binding.wheelViewMoth.getCurrentItem())),
                            AtyUtils.format(arry_day.get(dayIndex)),
                            AtyUtils.format(arry_hour.get(binding.wheelViewHour.getCurrentItem())),
                            AtyUtils.format(arry_minte.get(binding.wheelViewMie.getCurrentItem()))
                    ), "");
                    dismiss();
                    break;
                default:
                    break;
            }


        }

        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        /**
         * Builds the year list newest first as in the other date pickers, then adds bare i + ""
         * strings: months 1 to 12, days 1 to 31, and the hour and minute ranges.
         */
        private void initYears() {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            for (int i = 0; i < 100; i++) {
                arry_years.add(String.valueOf(year - i));
            }
            for (int i = 1; i < 13; i++) {
                arry_month.add(i + "");
            }
            for (int i = 1; i < 32; i++) {
                arry_day.add(i + "");
            }
            // Hours run from 0 through 23 and minutes from 0 through 59.
            for (int i = 0; i < 24; i++) {
                arry_hour.add(i + "");
            }
            for (int i = 0; i < 60; i++) {
                arry_minte.add(i + "");
            }

        }

    }

}
