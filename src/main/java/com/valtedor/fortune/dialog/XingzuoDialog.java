/*
 * Shows a wheel filled with the strings of the xingzuo array resource and reports the chosen
 * entry. The OK button passes the selected text and its index to the onValueTimeOk listener when
 * one is set, and both buttons close the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArrayWheelAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutDialoghourBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;

public final class XingzuoDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Holds the wheel's entries in the same order as the wheel, so the wheel index picks the
         * matching string.
         */
        private final ArrayList<String> arry_time;
        private final BaseActivity baseActivity;
        private final LayoutDialoghourBinding binding;

        private onValueTimeOk onValueTimeOk;

        public Builder(Activity context, BaseActivity baseActivity, ArrayList<GetInfoApi.Bean> tiemGoodBeanList) {
            super(context);

            this.baseActivity = baseActivity;
            setContentView(R.layout.layout_dialoghour);
            binding = LayoutDialoghourBinding.bind(getContentView());
            arry_time = new ArrayList<>();
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
            // The strings come from the xingzuo array resource; the passed bean list is not read
            // here.
            arry_time.addAll(Arrays.asList(getResources().getStringArray(R.array.xingzuo)));
            binding.wheelViewTime.setAdapter(new ArrayWheelAdapter<>(arry_time));
            // The wheel starts on the first entry, so confirming without scrolling reports index
            // 0.
            binding.wheelViewTime.setCurrentItem(0);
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
                    if (onValueTimeOk != null) {
                        int currentItem = binding.wheelViewTime.getCurrentItem();
                        // Sends the text together with its index; with the wheel on entry 3 the
                        // listener gets arry_time.get(3) and 3.
                        onValueTimeOk.Ok(arry_time.get(currentItem), currentItem);
                    }
                    // The dialog closes after OK whether or not a listener is set.
                    dismiss();
                    break;

            }
        }

        /**
         * Must be set before OK is tapped, or the choice is dropped.
         */
        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }
    }
}
