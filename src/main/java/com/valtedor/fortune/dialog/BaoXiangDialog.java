/*
 * Builds a dialog from the dialog_baoxiang layout whose explanation text gets a fixed keyword
 * marked up as HTML, and whose OK button notifies a registered listener and then closes the
 * dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.TypefaceUtils;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class BaoXiangDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }

        private OnitemchildClicke onitemchildClicke;


        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_baoxiang);
            findViewById(R.id.bt_ok).setOnClickListener(this);

            TextView tvShuoming = findViewById(R.id.tvShuoming);
            // The view's current layout text and the literal keyword go through
            // TypefaceUtils.keywordMadeThem, and the returned markup is rendered with
            // Html.fromHtml.
            tvShuoming.setText(Html.fromHtml(TypefaceUtils.keywordMadeThem(AtyUtils.getText(tvShuoming), "1000金")));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bt_ok) {
                // The listener receives no view or item, only position 0, so it has to be set
                // before OK can be pressed.
                onitemchildClicke.onItemClick(null, null, 0);
                dismiss();
            }
        }


    }

}
