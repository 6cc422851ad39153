/*
 * A two-button dialog. The confirm button closes it and opens MeasuringTeacherActivity, carrying
 * the two ids last given to setConsultCategoryId. The other button only closes it. If the setter
 * is never called, both ids are sent as 0.
 */
package com.valtedor.fortune.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.MeasuringTeacherActivity;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.base.BaseDialog;

public final class MakeQustionDialog {
    public static final class Builder extends BaseDialog.Builder<Builder>  {
        private  int consultCategoryId;
        private  int suceArticleId;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_makequstion);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.btn_call).setOnClickListener(this);
        }

        /**
         * Both ids are stored together and are read only when the confirm button is tapped, so
         * setting them any time before that tap is enough.
         */
        public void setConsultCategoryId(int consultCategoryId,int suceArticleId) {
            this.consultCategoryId = consultCategoryId;
            this.suceArticleId = suceArticleId;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.bt_ok) {
                dismiss();
                // consultCategoryId travels as a String extra and suceArticleId as an int, so the
                // receiver has to read them with those types. For example, an id of 7 arrives as
                // "7".
                ActivityUtils.startActivity(new Intent(getContext(), MeasuringTeacherActivity.class).putExtra("consultCategoryId", String.valueOf(consultCategoryId)).putExtra("suceArticleId",suceArticleId));
            } else if (id == R.id.btn_call) {
                dismiss();
            }
        }
    }
}
