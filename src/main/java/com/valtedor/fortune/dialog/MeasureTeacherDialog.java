/*
 * Shows a title bar above a RecyclerView whose MeasurTeacherAdapter starts with a new empty list,
 * and the shown code never adds rows to it. Both title-bar buttons close the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment4.MeasurTeacherAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;

public final class MeasureTeacherDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final TitleBar titleBar;
        private final RecyclerView recyclerView;
        private final MeasurTeacherAdapter measurTeacherAdapter;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_measure_teacher);
            // item_measur_teacher is the row layout the adapter inflates for each entry.
            measurTeacherAdapter=new MeasurTeacherAdapter(R.layout.item_measur_teacher,new ArrayList<>());
            recyclerView=findViewById(R.id.recyclerView);
            titleBar=findViewById(R.id.titleBar);
            recyclerView.setAdapter(measurTeacherAdapter);
            // Left and right title-bar clicks behave the same: each dismisses the dialog.
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    dismiss();
                }

                @Override
                public void onRightClick(TitleBar titleBar) {
                    dismiss();
                }
            });
        }

        /**
         * The switch has no cases, and this constructor registers no view with this builder as its
         * click listener.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

}
