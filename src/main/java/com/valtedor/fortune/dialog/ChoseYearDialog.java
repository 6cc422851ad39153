/*
 * Builds a year/month/day picker whose year list runs oldest first, from 1901 to six years past
 * the current year. The year wheel is positioned on the current year, and the other wheels on
 * their first entry. Confirm reads the three selected entries, limits the day through
 * AtyUtils.capDayIndex, formats month and day with AtyUtils.format and sends the result to the
 * listener; cancel only closes.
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

public final class ChoseYearDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        /**
         * Ascending order, unlike the other date pickers, so the current year sits near the end of
         * the list rather than at index 0.
         */
        private final ArrayList<String> arry_years;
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
            // A linear search finds the current year's entry so the wheel opens on it. With
            // current year Y, entry k holds 1901 + k, so the match is at index Y - 1901.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);

            for (int i = 0; i < arry_years.size(); i++) {
                if (arry_years.get(i).equals(String.valueOf(year)))
                    binding.wheelViewY.setCurrentItem(i);
            }


            // Month and day start on their first entries, 1 and 1.
            binding.wheelViewMoth.setCurrentItem(0);
            binding.wheelViewDay.setCurrentItem(0);
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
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
                    // The result is "year-month-day", with month and day passed through
                    // AtyUtils.format. The second argument is always empty, and the listener must
                    // be set first. The day is limited to the length of the chosen month.
                    int dayIndex = AtyUtils.capDayIndex(Integer.parseInt(arry_years.get(binding.wheelViewY.getCurrentItem())),
                            binding.wheelViewMoth.getCurrentItem(), binding.wheelViewDay.getCurrentItem());
                    // The year string is always numeric because it comes from String.valueOf, so
                    // the parseInt for capDayIndex cannot throw.
                    onValueTimeOk.Ok(String.format("%s-%s-%s", arry_years.get(binding.wheelViewY.getCurrentItem()),
                            AtyUtils.format(arry_month.get(binding.wheelViewMoth.getCurrentItem())), AtyUtils.format(arry_day.get(dayIndex))), "");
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
         * i runs from 1900 to Y + 5 and stores i + 1, so for current year Y the list holds 1901
         * through Y + 6, which is Y - 1894 entries. Months 1 to 12 and days 1 to 31 are stored
         * unpadded.
         */
        private void initYears() {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            for (int i = 1900; i < year + 6; i++) {
                arry_years.add(String.valueOf(i + 1));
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
