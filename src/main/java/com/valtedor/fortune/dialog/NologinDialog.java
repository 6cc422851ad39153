/*
 * Shows a prompt whose subtitle joins two string resources, with the second rendered in green
 * through Html.fromHtml. The OK button reports to onitemchildClicke, and the other button closes
 * the dialog.
 */
package com.valtedor.fortune.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.hjq.base.BaseDialog;

public final class NologinDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {


        public OnitemchildClicke onitemchildClicke;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_login);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.btn_call).setOnClickListener(this);
            TextView tvSubTitle=(TextView)findViewById(R.id.tv_sub_title);
            // Only the nologin2 text sits inside the font tag, so only it turns green; markup
            // characters inside either resource would also be parsed as HTML.
            String string= context.getString(R.string.nologin1)+"<font color='#16A34A'>"+context.getString(R.string.nologin2)+"</font>";
            tvSubTitle.setText(Html.fromHtml(string));
        }

        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    // OK does not dismiss. The listener gets the clicked view, null and 0, and
                    // must close the dialog itself if that is wanted; without a listener, OK does
                    // nothing.
                    if (onitemchildClicke!=null){
                        onitemchildClicke.onItemClick(view,null,0);
                    }
                    break;
                case R.id.btn_call:
                    dismiss();
                    break;
            }

        }
    }

}
