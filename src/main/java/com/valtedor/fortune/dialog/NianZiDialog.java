/*
 * Shows a wheel listing the entries of string array R.array.xingzuo in resource order. On confirm
 * it passes the picked entry and its zero-based index to onValueTimeOk.Ok; cancel only closes. It
 * reuses the layout_dialoghour layout, so setTitleBar sets the heading.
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

public final class NianZiDialog {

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
            // The wheel's items come straight from arry_time, so wheel position i and
            // arry_time.get(i) always refer to the same entry.
            arry_time.addAll(Arrays.asList(getResources().getStringArray(R.array.xingzuo)));
            binding.wheelViewTime.setAdapter(new ArrayWheelAdapter(arry_time));
            // With item 0 preselected, confirming without scrolling returns the first array entry
            // and index 0.
            binding.wheelViewTime.setCurrentItem(0);
        }

        public void setTitleBar(String title_bar) {
            binding.titleBar.setTitle(title_bar);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    if (onValueTimeOk!=null){
                        // The variable holds the wheel index, not an hour, and is passed along as
                        // the second argument to Ok.
                        final int hour = binding.wheelViewTime.getCurrentItem() ;
                        onValueTimeOk.Ok(arry_time.get(hour),hour);
                    }
                    dismiss();
                    break;
                // Cancel dismisses without notifying the listener.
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
