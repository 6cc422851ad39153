/*
 * Shows one wheel of 59 labels, "1年" through "59年". On confirm it hands the picked label and its
 * zero-based index to onValueTimeOk.Ok; cancel only closes. setTitleBar and setOnValueTimeOk are
 * expected before showing.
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

public final class NianXianDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final BaseActivity baseActivity;
        private final LayoutDialoghourBinding binding;
        private onValueTimeOk onValueTimeOk;
        private final ArrayList<String> arry_time;

        public Builder(Activity context, BaseActivity baseActivity, ArrayList<GetInfoApi.Bean> data) {
            super(context);
            this.baseActivity=baseActivity;
            setContentView(R.layout.layout_dialoghour);
            binding= LayoutDialoghourBinding.bind(getContentView());
            arry_time=new ArrayList<>();
            binding.btnCall.setOnClickListener(this);
            binding.btOk.setOnClickListener(this);
            // i runs from 1 to 59, so index n holds the label for n+1: index 0 is "1年" and index
            // 58 is "59年".
            for (int i = 1; i <60; i++) {
                arry_time.add(i+"年");
            }
            binding.wheelViewTime.setAdapter(new ArrayWheelAdapter(arry_time));
            // Starting at item 0 means confirming without scrolling returns "1年" and 0.
            binding.wheelViewTime.setCurrentItem(0);
        }

        /**
         * Changes only the title text of the layout_dialoghour layout, which the wheel pickers
         * share.
         */
        public void setTitleBar(String title_bar) {
            binding.titleBar.setTitle(title_bar);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    if (onValueTimeOk!=null){
                        // Despite its name, this holds the wheel index. Adding one to it gives the
                        // number in the label, e.g. index 4 for "5年".
                        final int hour = binding.wheelViewTime.getCurrentItem() ;
                        onValueTimeOk.Ok(arry_time.get(hour),hour);
                    }
                    dismiss();
                    break;
                // Cancel closes without calling the listener.
                case R.id.btn_call:
                    dismiss();
                    break;
            }
        }

        public void setOnValueTimeOk(onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }
    }

}
