/*
 * Reuses the shared question layout as a confirmation prompt. The constructor sets the title,
 * blanks the subtitle and relabels the two buttons as cancel and confirm, and onClick routes them.
 */
package com.valtedor.fortune.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeButton;

public final class QiangTopDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        public OnitemchildClicke onitemchildClicke;


        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_makequstion);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.btn_call).setOnClickListener(this);
            TextView tv_title = findViewById(R.id.tv_title);
            TextView tv_sub_title = findViewById(R.id.tv_sub_title);
            tv_title.setText(R.string.orderinteacher);
            // Clears whatever subtitle the shared layout carries, so only the title is shown.
            tv_sub_title.setText("");
            ShapeButton btn_call=findViewById(R.id.btn_call);
            TextView bt_ok=findViewById(R.id.bt_ok);
            btn_call.setText(getString(R.string.cancel));
            bt_ok.setText(getString(R.string.sure));

        }

        @Override
        public void onClick(View view) {
            // Confirm does not dismiss; closing is left to the listener, which receives the view
            // with a null item and position 0. With no listener set, the click does nothing.
            if (view.getId()==R.id.bt_ok){
                if (onitemchildClicke!=null){
                    onitemchildClicke.onItemClick(view,null,0);
                }
            }else if (view.getId()==R.id.btn_call){
                dismiss();
            }
        }
    }
}
