/*
 * A bottom-anchored voice-recording panel built on the app's BaseDialog, showing a cancel hint, an
 * elapsed-seconds counter and a WXVoiceButton level display. initDialog inflates the layout and
 * stores the views in fields that the other methods update, so it must have run before setCancelUi
 * or setVoiceSize is called. setCancelUi(boolean) switches between two hint states, the
 * no-argument form shows a third, and stopVoice shuts the voice button down.
 */
package com.valtedor.fortune.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseDialog;
import com.valtedor.fortune.view.WXVoiceButton;
import com.hjq.shape.view.ShapeTextView;

public class DialogRecord extends BaseDialog {

    private ShapeTextView shapeview;
    private ImageView iv_cancel;
    private TextView tv_cancel;
    private TextView tv_time;
    /**
     * Time in milliseconds of the first level update. A value of 0 means timing has not started
     * yet.
     */
    private long timeNow = 0;
    private WXVoiceButton   btn_wx_voice;


    public DialogRecord(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_record, null);
        shapeview = view.findViewById(R.id.shapeview);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        iv_cancel = view.findViewById(R.id.iv_cancel);
        tv_time = view.findViewById(R.id.tv_time);
        btn_wx_voice = view.findViewById(R.id.btn_wx_voice);
        return initMatchDialog(view, context,Gravity.BOTTOM);
    }

    /**
     * When isUp is true, it shows down_cancle_send in white with the white icon on the theme
     * background. When false, it shows up_cancle_send in #FF4949 with the red icon on the black
     * background.
     */
    public void setCancelUi(boolean isUp) {
        if (isUp) {
            tv_cancel.setText(context.getString(R.string.down_cancle_send));
            iv_cancel.setImageResource(R.mipmap.icon_wight_dims);
            tv_cancel.setTextColor(Color.parseColor("#FFFFFF"));
            shapeview.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_shade_round_theme));

        } else {
            tv_cancel.setText(context.getString(R.string.up_cancle_send));
            iv_cancel.setImageResource(R.mipmap.icon_red_dims);
            tv_cancel.setTextColor(Color.parseColor("#FF4949"));
            shapeview.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_shade_round_black));

        }
    }
    /**
     * Shows the unfinger text using the same white icon, white text and theme background as the
     * isUp state.
     */
    public void setCancelUi() {
        tv_cancel.setText(context.getString(R.string.unfinger));
        iv_cancel.setImageResource(R.mipmap.icon_wight_dims);
        tv_cancel.setTextColor(Color.parseColor("#FFFFFF"));
        shapeview.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_shade_round_theme));

    }
    /**
     * The first call stamps timeNow, so the counter runs from the first level sample, not from
     * when the dialog was created. A call 2.7 s later shows "2" because integer division by 1000
     * truncates. The db value goes straight to the voice button, so this must not be called after
     * stopVoice has nulled it.
     */
    public void setVoiceSize(int db){
        if(timeNow==0){
            timeNow=TimeUtils.getNowMills();
        }
        long nowTime=(TimeUtils.getNowMills()-timeNow)/1000;
        tv_time.setText(nowTime+"");
        btn_wx_voice.addVoiceSize(db);
    }
    /**
     * The null check makes repeated calls harmless: only the first one quits the button and clears
     * the field.
     */
    public void stopVoice(){
        if(null!=btn_wx_voice){
            btn_wx_voice.quit();
            btn_wx_voice=null;
        }
    }
}
