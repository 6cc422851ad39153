/*
 * A dialog whose confirm button opens SelectTeacherActivity through ActivityUtils. The dialog is
 * not dismissed on that click.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.SelectTeacherActivity;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.base.BaseDialog;

public final class CopayDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_makezixuan);
            findViewById(R.id.bt_ok).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // bt_ok is the only view wired to this listener, so every other id is ignored.
            if (view.getId() == R.id.bt_ok) {
                ActivityUtils.startActivity(SelectTeacherActivity.class);
            }
        }
    }
}
