/*
 * Recording overlay that inflates dialog_record and forwards recording state to its child views.
 * setCancelUi switches between two looks. setVoiceSize passes a level to the WXVoiceButton,
 * setTime shows the elapsed count, and stopVoice shuts the button down. formatTime and
 * adjustFormat turn a count into a zero-padded "NN:NN" string.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

import javax.annotation.Nullable;

public class VoiceViewLayout extends LinearLayout {

    private ShapeTextView shapeview;
    private TextView tv_cancel;
    private ImageView iv_cancel;
    private TextView tv_time;
    private WXVoiceButton btn_wx_voice;

    public VoiceViewLayout(Context context) {
        super(context);
    }

    public VoiceViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VoiceViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_record, this);

        shapeview = findViewById(R.id.shapeview);
        tv_cancel = findViewById(R.id.tv_cancel);
        iv_cancel = findViewById(R.id.iv_cancel);
        tv_time = findViewById(R.id.tv_time);
        btn_wx_voice = findViewById(R.id.btn_wx_voice);
    }

    public void setCancelUi(boolean cancel) {
        // true selects the down_cancle_send text, the white dims icon, white text and the themed
        // background. false selects up_cancle_send, the red icon, red text and the black
        // background.
        if (cancel) {
            tv_cancel.setText(tv_time.getContext().getString(R.string.down_cancle_send));
            iv_cancel.setImageResource(R.mipmap.icon_wight_dims);
            tv_cancel.setTextColor(Color.parseColor("#FFFFFF"));
            shapeview.setBackground(ContextCompat.getDrawable(shapeview.getContext(), R.drawable.shape_shade_round_theme));

        } else {
            tv_cancel.setText(tv_cancel.getContext().getString(R.string.up_cancle_send));
            iv_cancel.setImageResource(R.mipmap.icon_red_dims);
            tv_cancel.setTextColor(Color.parseColor("#FF4949"));
            shapeview.setBackground(ContextCompat.getDrawable(shapeview.getContext(), R.drawable.shape_shade_round_black));
        }
    }

    /**
     * Must not be called after stopVoice, which clears btn_wx_voice.
     */
    public void setVoiceSize(int db) {
        btn_wx_voice.addVoiceSize(db);
    }

    public void setTime(int time) {
        // Appends two apostrophes, so 5 is shown as 5''.
        tv_time.setText(time + "''");
    }

    public void stopVoice() {
        // quit runs once; nulling the field turns later calls into no-ops.
        if (btn_wx_voice != null) {
            btn_wx_voice.quit();
            btn_wx_voice = null;
        }
    }

    /**
     * For example, 754 gives 754/60 = 12 and 754 % 60 = 34, so "12:34".
     */
    public String formatTime(long time) {
        // Splits into the quotient and remainder by 60, and pads each to two digits through
        // adjustFormat.
        long hours = time / 60;
        long minutes = time % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(adjustFormat((int) hours)).append(":").append(adjustFormat((int) minutes));
        return sb.toString();
    }

    public String adjustFormat(int time) {
        // Values below 10 get a leading zero, so 7 becomes "07"; 10 and above are returned
        // unchanged.
        if (time < 10) {
            return "0" + time;
        } else return time + "";
    }


}
