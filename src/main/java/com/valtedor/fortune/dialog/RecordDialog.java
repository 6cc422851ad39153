/*
 * Shows a recording panel with an elapsed-seconds counter and a voice-level button. The caller
 * starts or restarts the counter with sendEmptyMessageDelayed, feeds levels through setVoiceSize
 * and stops it with removeCallbacks. The two clickable views report cancel or finish to the
 * RecordListener and also stop the counter.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.RecordListener;
import com.valtedor.fortune.view.WXVoiceButton;
import com.hjq.base.BaseDialog;

public final class RecordDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private RecordListener recordListener;
        private TextView tv_time;
        /**
         * Seconds shown so far; nothing in this builder resets it, so a restarted counter
         * continues from the last value.
         */
        private int timeNow=0;

        // Counts recording seconds: each message bumps the timer and schedules the next one
        Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled. Each tick re-posts itself, so after three ticks the
                // label reads 3s, and counting goes on until the messages are removed.
                if (msg.what==1){
                    timeNow++;
                    tv_time.setText(timeNow + "s");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        };



        private TextView tv_cancel;
        private WXVoiceButton btn_wx_voice;


        public void setRecordListener(RecordListener recordListener) {
            this.recordListener = recordListener;
        }
        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_record_repley);
            // Outside taps are ignored, so ending a recording from inside the dialog goes through
            // the two clickable views.
            setCanceledOnTouchOutside(false);
            setBackgroundDimAmount(0.2f);
            findViewById(R.id.iv_cancel).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            tv_cancel = findViewById(R.id.tv_cancel);
            btn_wx_voice = findViewById(R.id.btn_wx_voice);
            tv_time = findViewById(R.id.tv_time);
            // tv_cancel is relabeled with the reply string and acts as the finish action that
            // calls onRecordOk.
            tv_cancel.setText(R.string.reply);
        }

        @Override
        public void onClick(View view) {
            if (view.getId()== R.id.iv_cancel) {
                if (recordListener!=null){
                    recordListener.onRecordNo();
                }
                handler.removeCallbacksAndMessages(null);
            }else if (view.getId()== R.id.tv_cancel){
                if (recordListener!=null){
                    recordListener.onRecordOk();
                }
                handler.removeCallbacksAndMessages(null);

            }
        }

        public void removeCallbacks() {
            handler.removeCallbacksAndMessages(null);
        }

        public void sendEmptyMessageDelayed() {
            if(handler!=null){
                // Removing any pending tick first keeps a single chain running, so repeated calls
                // never advance the counter twice per second.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }

        public void setVoiceSize(int size) {
            btn_wx_voice.addVoiceSize(size);
        }
    }
}
