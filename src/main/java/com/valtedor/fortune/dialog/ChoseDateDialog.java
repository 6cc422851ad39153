/*
 * Builds a dialog with five wheels for year, month, day, hour and minute, fed by string lists that
 * initYears fills once in the constructor. Each wheel gets an ArrayWheelAdapter over its list and
 * starts at index 0, so the dialog opens on the current year, the first month, the first day, hour
 * 0 and minute 0. On confirm, the selected indices are looked up in the lists, the day index goes
 * through AtyUtils.capDayIndex, and the joined string goes to the listener set with
 * setOnValueTimeOk before the dialog closes. The cancel button only closes it.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.databinding.LayoutDialogdateBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Calendar;

public final class ChoseDateDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        /**
         * Newest first: index 0 is the current year and index 99 is 99 years earlier.
         */
        private final ArrayList<String> arry_years;
        private final ArrayList<String> arry_month;
        private final ArrayList<String> arry_day;
        private final ArrayList<String> arry_h;
        private final ArrayList<String> arry_mie;
        /**
         * Stays null until setOnValueTimeOk is called.
         */
        private onValueTimeOk onValueTimeOk;

        private final LayoutDialogdateBinding binding;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.layout_dialogdate);
            binding = LayoutDialogdateBinding.bind(getContentView());
            arry_years = new ArrayList<>();
            arry_month = new ArrayList<>();
            arry_day = new ArrayList<>();
            arry_h = new ArrayList<>();
            arry_mie = new ArrayList<>();

            // The lists must be filled before the adapters are built, so each wheel has all its
            // entries from the moment it is created.
            initYears();
            binding.wheelViewY.setAdapter(new ArrayWheelAdapter(arry_years));
            binding.wheelViewMoth.setAdapter(new ArrayWheelAdapter(arry_month));
            binding.wheelViewDay.setAdapter(new ArrayWheelAdapter(arry_day));
            binding.wheelViewH.setAdapter(new ArrayWheelAdapter(arry_h));
            binding.wheelViewMie.setAdapter(new ArrayWheelAdapter(arry_mie));
            binding.wheelViewY.setCurrentItem(0);
            binding.wheelViewMoth.setCurrentItem(0);
            binding.wheelViewDay.setCurrentItem(0);
            binding.wheelViewH.setCurrentItem(0);
            binding.wheelViewMie.setCurrentItem(0);
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Both buttons share this listener, so the view id decides the action; any other id
            // does nothing.
            switch (v.getId()) {
                case R.id.btn_call:
                    dismiss();
                    break;
                case R.id.bt_ok:
                    // The result has the shape "year-month-day  hour-minute": two spaces before
                    // the time and a dash, not a colon, between hour and minute. The second
                    // argument is always empty. setOnValueTimeOk must be called before confirming,
                    // as the listener is used without a null check. The day is limited to the
                    // length of the chosen month.
                    int dayIndex = AtyUtils.capDayIndex(Integer.parseInt(arry_years.get(binding.wheelViewY.getCurrentItem())),
                            binding.wheelViewMoth.getCurrentItem(), binding.wheelViewDay.getCurrentItem());
                    // Year entries all come from String.valueOf in initYears, so parseInt on them
                    // cannot fail; month, day, hour and minute were already passed through
                    // AtyUtils.format when the lists were built and are inserted as stored.
                    onValueTimeOk.Ok(String.format("%s-%s-%s  %s-%s", arry_years.get(binding.wheelViewY.getCurrentItem()),
                            arry_month.get(binding.wheelViewMoth.getCurrentItem()),
                            arry_day.get(dayIndex),
                            arry_h.get(binding.wheelViewH.getCurrentItem())
                            ,
                            arry_mie.get(binding.wheelViewMie.getCurrentItem())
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
         * Fills all five lists, not only the years. If the current year is Y, arry_years runs Y,
         * Y-1, down to Y-99 (100 entries), and months 1 to 12 and days 1 to 31 each go through
         * AtyUtils.format.
         */
        private void initYears() {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            for (int i = 0; i < 100; i++) {
                arry_years.add(String.valueOf(year - i));
            }
            for (int i = 1; i < 13; i++) {
                arry_month.add(AtyUtils.format(i));
            }
            for (int i = 1; i < 32; i++) {
                arry_day.add(AtyUtils.format(i));
            }
            // Hours run 0 through 23 and minutes 0 through 59.
            for (int i = 0; i < 24; i++) {
                arry_h.add(AtyUtils.format(i));
            }
            for (int i = 0; i < 60; i++) {
                arry_mie.add(AtyUtils.format(i));
            }

        }

    }

}
