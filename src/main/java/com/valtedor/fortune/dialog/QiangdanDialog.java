/*
 * Uses the shared question layout as a single-button notice. It swaps in its own image and title,
 * clears the subtitle and hides btn_call. It relabels bt_ok with the reply string, and onClick
 * passes that button's clicks to the OnitemchildClicke listener.
 */
package com.valtedor.fortune.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeButton;

public final class QiangdanDialog {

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
            ImageView image=findViewById(R.id.image);
            image.setImageResource(R.mipmap.icon_qiangdan);
            TextView tv_title = findViewById(R.id.tv_title);
            TextView tv_sub_title = findViewById(R.id.tv_sub_title);
            tv_title.setText(R.string.qiangdanok);
            tv_sub_title.setText("");
            ShapeButton btn_call=findViewById(R.id.btn_call);
            TextView bt_ok=findViewById(R.id.bt_ok);
            // GONE also frees the button's space in the layout, leaving bt_ok as the only button
            // the user can press.
            btn_call.setVisibility(View.GONE);
            bt_ok.setText(getString(R.string.reply));

        }

        @Override
        public void onClick(View view) {
            if (view.getId()==R.id.bt_ok){

                // The dialog stays open after this call; dismissal is up to the listener, and with
                // no listener set the press is ignored.
                if (onitemchildClicke!=null){
                    onitemchildClicke.onItemClick(view,null,0);
                }
            }else if (view.getId()==R.id.btn_call){
                dismiss();
            }
        }
    }
}
