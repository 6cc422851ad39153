/*
 * Builds a year-and-month picker dialog from wheel views and reports the chosen pair through an
 * onValueTimeOk callback. The constructor fills the year, month and day lists once, binds each
 * list to its wheel through an ArrayWheelAdapter, and starts every wheel at index 0. The day wheel
 * and its title are hidden, so the user only picks a year and a month. On confirm, the current
 * wheel positions are used to index back into the same lists, so each list and its wheel must stay
 * in the same order.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.databinding.LayoutDialogyearBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Calendar;

public final class ChoseYearMothDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final LayoutDialogyearBinding binding;
        private final ArrayList<String> arry_years;
        private onValueTimeOk onValueTimeOk;
        private final ArrayList<String> arry_month;
        private final ArrayList<String> arry_day;
        private final ArrayList<String> arry_time;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.layout_dialogyear);
            binding = LayoutDialogyearBinding.bind(getContentView());
            arry_years = new ArrayList<>();
            arry_month = new ArrayList<>();
            arry_day = new ArrayList<>();
            arry_time = new ArrayList<>();
            // Fills the lists before they are handed to the adapters below.
            initYears();
            binding.wheelViewY.setAdapter(new ArrayWheelAdapter<>(arry_years));
            binding.wheelViewMoth.setAdapter(new ArrayWheelAdapter<>(arry_month));
            binding.wheelViewDay.setAdapter(new ArrayWheelAdapter<>(arry_day));
            binding.wheelViewY.setCurrentItem(0);
            binding.wheelViewMoth.setCurrentItem(0);
            binding.wheelViewDay.setCurrentItem(0);
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
            // Hiding the day wheel and its title keeps the day out of the result, which is built
            // only from the year and month wheels.
            binding.tvTitleDay.setVisibility(View.GONE);
            binding.wheelViewDay.setVisibility(View.GONE);

        }

        public void setTitleBar(String titleBar){
            binding.titleBar.setTitle(titleBar);
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok://点击确认
                    // The result is built as "year/month" with an empty second argument. For
                    // example, if the current year is Y and all wheels are still at index 0, the
                    // first part is Y and the month part is AtyUtils.format("1"). The callback is
                    // called without a null check, so setOnValueTimeOk must be called before the
                    // user can confirm.
                    onValueTimeOk.Ok(String.format("%s/%s", arry_years.get(binding.wheelViewY.getCurrentItem()), AtyUtils.format(arry_month.get(binding.wheelViewMoth.getCurrentItem())))
                            , "");
                    dismiss();
                    break;
                case R.id.btn_call:
                    dismiss();
                    break;
            }
        }

        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        /**
         * Creates 100 years counting down from the current year: if it is Y, the entries run Y,
         * Y-1 … Y-99, so index 0 is the newest year. It then adds months "1" to "12" and days "1"
         * to "31" as unpadded strings.
         */
        private void initYears() {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            for (int i = 0; i < 100; i++) {
                arry_years.add(String.valueOf(year - i));
            }
            for (int i = 1; i < 13; i++) {
                arry_month.add("" + i);
            }
            for (int i = 1; i < 32; i++) {
                arry_day.add("" + i);
            }
        }
    }
}
