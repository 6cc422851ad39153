/*
 * Builds a two-wheel dialog for picking an hour and a minute: the first wheel lists the hours and
 * the second the minutes. initYears fills both lists once in the constructor, before the adapters
 * are attached. Confirm joins the two selected entries with a dash and passes them to the
 * listener, while cancel only closes, and setTitleBar changes the heading.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.databinding.DialogHmBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;

public final class ChoseHMDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        /**
         * Hour entries for the first wheel, 24 items.
         */
        private final ArrayList<String> arry_years;
        /**
         * Minute entries for the second wheel, 60 items.
         */
        private final ArrayList<String> arry_month;
        private onValueTimeOk onValueTimeOk;

        private final DialogHmBinding binding;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_hm);
            binding = DialogHmBinding.bind(getContentView());
            arry_years = new ArrayList<>();
            arry_month = new ArrayList<>();

            initYears();
            binding.wheelViewY.setAdapter(new ArrayWheelAdapter(arry_years));
            binding.wheelViewMoth.setAdapter(new ArrayWheelAdapter(arry_month));
            // Both wheels open on their first entry, 00.
            binding.wheelViewY.setCurrentItem(0);
            binding.wheelViewMoth.setCurrentItem(0);
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
        }

        /**
         * Safe to call at any point after construction, because binding is assigned in the
         * constructor.
         */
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
                    // Result is "hour-minute" with a dash: for example, indices 9 and 5 give
                    // AtyUtils.format(9) + "-" + AtyUtils.format(5). The second argument is always
                    // empty, and the listener is not null-checked, so it must be set before
                    // confirming.
                    onValueTimeOk.Ok(String.format("%s-%s", arry_years.get(binding.wheelViewY.getCurrentItem()),
                            arry_month.get(binding.wheelViewMoth.getCurrentItem())), "");
                    dismiss();
                    break;
                default:
                    break;
            }


        }

        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        private void initYears() {

            // arry_years gets 0 through 23 and arry_month 0 through 59.
            for (int i = 0; i < 24; i++) {
                arry_years.add(AtyUtils.format(i));
            }

            for (int i = 0; i < 60; i++) {
                arry_month.add(AtyUtils.format(i));
            }


        }

    }

}
