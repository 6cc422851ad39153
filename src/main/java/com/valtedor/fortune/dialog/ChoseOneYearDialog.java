/*
 * Reuses the year/month/day layout but shows only the year wheel; the month and day wheels and
 * their titles are hidden right after setup. The year list runs from the current year back 99
 * years, with index 0 selected. Confirm hands the selected year string to the listener and closes,
 * and cancel only closes.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.databinding.LayoutDialogyearBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Calendar;

public final class ChoseOneYearDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        /**
         * Index 0 is the current year, followed by the 99 years before it.
         */
        private final ArrayList<String> arry_years;
        /**
         * The month and day lists are filled and bound to the hidden wheels, but onClick never
         * reads them.
         */
        private final ArrayList<String> arry_month;
        private final ArrayList<String> arry_day;
        private final ArrayList<String> arry_time;
        private onValueTimeOk onValueTimeOk;

        private final LayoutDialogyearBinding binding;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.layout_dialogyear);
            binding = LayoutDialogyearBinding.bind(getContentView());
            arry_years = new ArrayList<>();
            arry_month = new ArrayList<>();
            arry_day = new ArrayList<>();
            arry_time = new ArrayList<>();
            initYears();
            binding.wheelViewY.setAdapter(new ArrayWheelAdapter(arry_years));
            binding.wheelViewMoth.setAdapter(new ArrayWheelAdapter(arry_month));
            binding.wheelViewDay.setAdapter(new ArrayWheelAdapter(arry_day));


            binding.wheelViewY.setCurrentItem(0);
            binding.wheelViewMoth.setCurrentItem(0);
            binding.wheelViewDay.setCurrentItem(0);
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
            // GONE rather than INVISIBLE, so the hidden wheels and their titles take no space in
            // the layout.
            binding.wheelViewMoth.setVisibility(View.GONE);
            binding.wheelViewDay.setVisibility(View.GONE);

            binding.tvTitleMoth.setVisibility(View.GONE);
            binding.tvTitleDay.setVisibility(View.GONE);
        }

        public void setTitleBar(String title) {
            binding.titleBar.setTitle(title);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_call:
                    dismiss();
                    break;
                case R.id.bt_ok:
                    // Passes the bare year, which is the current year if the wheel was never
                    // moved, with an empty second argument. The listener is not null-checked, so
                    // setOnValueTimeOk must come first.
                    onValueTimeOk.Ok(arry_years.get(binding.wheelViewY.getCurrentItem()), "");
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
         * Years go in newest first, and months and days are stored as bare i + "" strings.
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

        }

    }

}
