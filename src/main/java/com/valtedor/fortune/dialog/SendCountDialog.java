/*
 * Builds a chat input dialog that sends either typed text or a recorded voice clip to a callback,
 * tagging text with 1 and audio with 2. The send button passes the trimmed text, and a
 * permission-gated switch toggles between the text field and a hold-to-talk button. Touch events
 * on that button drive onRecordStatusChanged, which shows the recording overlay, starts or stops
 * AudioPlayer and runs a one-second Handler timer. A finished recording comes back through
 * recordComplete. The callback must be set with setOnValueWriteOk before either path fires.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.LayoutChatInputBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.valtedor.fortune.view.VoiceViewLayout;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.view.EMMentionEditText;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.util.List;

public final class SendCountDialog {

  public static final class Builder extends BaseDialog.Builder<Builder>
      implements BaseDialog.OnShowListener {

    private LayoutChatInputBinding binding;

    private ImageView send_btn;

    private AppCompatButton chat_voice_input;

    private ImageView voice_input_switch;

    private VoiceViewLayout voiceViewLayout;

    private EMMentionEditText chat_message;

    /**
     * Y of the finger at press time; upward drag is measured against it.
     */
    private float mStartRecordY;
    /**
     * True while the finger is past the cancel threshold; it is set true on press so the first
     * in-range move re-enters the recording state.
     */
    private boolean mAudioCancel;

    /**
     * Overwritten in the constructor; it only scales the upward-drag cancel distance.
     */
    private int dialogHeight = 2046;
    private onValueTimeOk onValueOk;

    public void setOnValueWriteOk(onValueTimeOk onValueWriteOk) {
      this.onValueOk = onValueWriteOk;
    }

    public Builder(Activity context) {
      super(context);
      setContentView(R.layout.layout_chat_input);
      setBackgroundDimAmount(0.3f);

      DisplayMetrics dm = new DisplayMetrics();
      Display display = context.getWindowManager().getDefaultDisplay();
      display.getRealMetrics(dm);
      // Integer division runs first, so a real screen height of 2400 pixels gives 240 * 9 = 2160.
      dialogHeight = dm.heightPixels / 10 * 9;
      binding = LayoutChatInputBinding.bind(getContentView());
      binding.chatMessage.requestFocus();
      binding.chatMessage.setSelection(0);
      findViewById(R.id.send_btn).setOnClickListener(this);
      addOnShowListener(this);

      chat_message = findViewById(R.id.chat_message);
      send_btn = findViewById(R.id.send_btn);
      chat_voice_input = findViewById(R.id.chat_voice_input);
      voice_input_switch = findViewById(R.id.voice_input_switch);
      voiceViewLayout = findViewById(R.id.voiceViewLayout);
      // Sends the trimmed text as type 1 and clears the field; empty text is still sent.
      send_btn.setOnClickListener(view -> {
        onValueOk.Ok(chat_message.getText().toString().trim(), 1);
        chat_message.setText("");
      });

      voice_input_switch.setOnClickListener(view -> {
        // Asks for microphone permission on each tap; the mode switches only when every requested
        // permission is granted, and a denial leaves the current mode.
        XXPermissions.with(getActivity()).permission("android.permission.RECORD_AUDIO")
            .request(new OnPermissionCallback() {
              @Override
              public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                  // A hidden text field means voice mode is on, so switch back to typing.
                  if (chat_message.getVisibility() == View.GONE) {
                    chat_voice_input.setVisibility(View.GONE);
                    chat_message.setVisibility(View.VISIBLE);
                    voice_input_switch.setImageResource(R.mipmap.action_audio_selector);
                  } else {
                    // Otherwise switch into voice mode, swapping the text field for the
                    // hold-to-talk button and the icon for a keyboard.
                    InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(chat_message.getWindowToken(), 0);
                    chat_message.clearFocus();
                    chat_message.setVisibility(View.GONE);
                    chat_voice_input.setVisibility(View.VISIBLE);
                    voice_input_switch.setImageResource(R.mipmap.chat_input_keyboard);

                  }
                }

              }

              @Override
              public void onDenied(List<String> permissions, boolean never) {
                // 没有授予权限
              }

            });
      });


      // 状态码：1 开始录音，2 停止录音，3 提示上滑取消，4 取消录音
      chat_voice_input.setOnTouchListener(
          (v, event) -> {
            // Returning false lets the button's own touch handling run after this listener.
            switch (event.getAction()) {
              case MotionEvent.ACTION_DOWN:
                // The visible counter restarts at zero for each new press.
                timeNow = 0;
                voiceViewLayout.setTime(0);
                mAudioCancel = true;
                mStartRecordY = event.getY();
                chat_voice_input.setTextColor(ContextCompat.getColor(chat_voice_input.getContext(),
                    R.color.black50));
                onRecordStatusChanged(1);
                break;

              case MotionEvent.ACTION_MOVE:
                // The threshold is 27% of dialogHeight upward; with dialogHeight 2160, a drag more
                // than 583.2 pixels above the press point asks to cancel.
                if (event.getY() - mStartRecordY < -dialogHeight * 0.27) {
                  mAudioCancel = true;
                  onRecordStatusChanged(3);
                } else {
                  // Status 1 is re-sent only on leaving the cancel zone, which restores the
                  // recording look without starting a second recording.
                  if (mAudioCancel) {
                    onRecordStatusChanged(1);
                  }
                  mAudioCancel = false;
                }
                break;

              case MotionEvent.ACTION_UP:
              case MotionEvent.ACTION_CANCEL:
                chat_voice_input.setTextColor(ContextCompat.getColor(chat_voice_input.getContext(),
                    R.color.black));
                // The release point alone decides cancel versus send, whatever the move events
                // reported.
                mAudioCancel = event.getY() - mStartRecordY < -dialogHeight * 0.27;
                // A visible overlay means a recording is running; a release without one does
                // nothing.
                if (voiceViewLayout.getVisibility() == View.VISIBLE) {
                  if (mAudioCancel) {
                    onRecordStatusChanged(4);
                  } else {
                    onRecordStatusChanged(2);
                  }
                }

                break;
            }
            return false;
          });

    }

    @Override
    public void onClick(View view) {
      if (view.getId() == R.id.send_btn) {
        onValueOk.Ok(AtyUtils.getText(binding.chatMessage), 1);
      }
    }

    @Override
    public void onShow(BaseDialog dialog) {
      // Waits half a second after the dialog shows before raising the keyboard on the text field.
      postDelayed(() -> showKeyboard(binding.chatMessage), 500);
    }

    public void onRecordStatusChanged(int what) {
      switch (what) {
        case 1:
          // Starting only while the overlay is hidden keeps repeated status 1 calls from starting
          // a second recording or timer.
          if (voiceViewLayout.getVisibility() == View.GONE) {
            voiceViewLayout.setVisibility(View.VISIBLE);
            // 开始计时
            sendEmptyMessageDelayed();
            AudioPlayer.getInstance()
                .startRecord(new AudioPlayer.Callback() {
                  @Override
                  public void onCompletion(Boolean success) {
                    recordComplete(success);
                  }

                  @Override
                  public void onVoiceSize(int db) {
                    // Level updates are applied on the UI thread, and skipped if the overlay
                    // reference is null.
                    getActivity().runOnUiThread(() -> {
                      if (voiceViewLayout != null) {
                        voiceViewLayout.setVoiceSize(db);
                      }

                    });
                  }
                });
          }
          // 录音中
          voiceViewLayout.setCancelUi(true);
          break;
        case 2:
          // 正常释放
          voiceViewLayout.setVisibility(View.GONE);
          // Clearing all handler messages halts the timer before the recorder is stopped.
          removeCallbacks();
          AudioPlayer.getInstance().stopRecord();
          break;
        case 3:
          // 提示上滑取消
          voiceViewLayout.setCancelUi(false);
          break;

        case 4:
          // 上滑取消
          voiceViewLayout.setVisibility(View.GONE);
          // Hides the overlay and stops the timer as in case 2, but cancels the recording instead
          // of stopping it.
          removeCallbacks();
          AudioPlayer.getInstance().cancelRecord();
          break;
      }
    }

    public void removeCallbacks() {
      // Passing null removes every pending message and callback, which ends the tick chain.
      handler.removeCallbacksAndMessages(null);
    }


    /**
     * Bound to the looper of the thread that builds the dialog; each message 1 adds a second to
     * the display and schedules the next, so the count runs until removeCallbacks.
     */
    Handler handler = new Handler(Looper.myLooper()) {
      @Override
      public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
          timeNow++;
          voiceViewLayout.setTime(timeNow);
          handler.sendEmptyMessageDelayed(1, 1000);
        }
      }
    };
    private int timeNow = 0;

    public void sendEmptyMessageDelayed() {
      if (handler != null) {
        timeNow = 0;
        // Removing any queued tick first keeps a single chain running, so the count advances once
        // per second.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
      }

    }


    /**
     * Last audio path sent; later completions are compared against it.
     */
    private String path = "";

    private void recordComplete(boolean success) {
      if (success) {
        if (AtyUtils.isStringNotEmpty(path)) {
          // A completion that repeats the previously sent path is dropped, so the same file is not
          // reported twice.
          if (path.equals(AudioPlayer.getInstance().getPath())) {
            return;
          }
        }
        path = AudioPlayer.getInstance().getPath();
        onValueOk.Ok(AudioPlayer.getInstance().getPath(), 2);
      }
    }



  }
}
