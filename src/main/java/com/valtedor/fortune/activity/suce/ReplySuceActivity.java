/*
 * Lets a teacher answer one consultation order with either typed text or a recorded voice clip.
 * initdata reads the order id, requests the order details that fill the question header, and
 * attaches the OSS upload presenter. Recording runs through RecordDialog and AudioPlayer,
 * recordComplete hands the finished file to the presenter, and the presenter's success callback
 * stores the returned file id in teacherReply. The publish button posts the reply type, the text,
 * the stored voice id and the voice length; a successful post broadcasts a refresh event and
 * closes the screen.
 */
package com.valtedor.fortune.activity.suce;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutReplysuceactivityBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.dialog.RecordDialog;
import com.valtedor.fortune.interfaces.RecordListener;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReplySuceActivity extends BaseActivity<LayoutReplysuceactivityBinding> implements UploadFileView {
    /**
     * Order id from the intent extra, 0 when the extra is absent; it is sent unchanged in both the
     * detail request and the reply request.
     */
    private int consultOrderId;
    /**
     * File id of the uploaded clip. It stays empty until an upload succeeds and goes back to empty
     * when the clip is deleted, and both playback and the published reply depend on it.
     */
    private String teacherReply="";
    /**
     * "1" while the text box is showing and "2" while the voice panel is showing; the tab handlers
     * in onClick switch it, and publishing sends it as is.
     */
    private String teacherReplyType="1";

    @Override
    protected void initdata() {
        consultOrderId= getIntent().getIntExtra("consultOrderId",0);
        consultorderGetInfo();
        // The presenter is attached here, before any recording can finish, so recordComplete finds
        // it set and can start the upload.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        binding.llVoice.setOnClickListener(this);
        // Every field is sent whatever the mode: the text from the edit box and the voice id,
        // which is still empty if no upload succeeded.
        binding.tvFaBu.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("consultOrderId",consultOrderId);
            params.put("teacherReplyType",teacherReplyType);
            params.put("teacherReplyContent", AtyUtils.getText(binding.evReply));
            params.put("teacherReplyVoice",teacherReply);
            // Whole seconds from the player's last reported duration, cut down by integer
            // division, so 4800 ms is sent as 4.
            params.put("teacherReplyVoiceLength",(AudioPlayer.getInstance().getDuration()/1000));
            String PATH = "https://api.fortune.example/prod-api/api/consultorder/teacherReplySuceOrder";
            requestData(PATH, params, ApiType.POST);
        });
        binding.tvReplytext.setOnClickListener(this);
        binding.tvReplyvoice.setOnClickListener(this);
        binding.tvDeleteVocie.setOnClickListener(this);
        // Any playback is stopped before recording starts, and the record dialog opens only when
        // CunChuAUDIO returns true.
        binding.tvLuyin.setOnClickListener(v -> {
            if (AudioPlayer.getInstance().isPlaying()){
                AudioPlayer.getInstance().stopPlay();
            }
            if (CunChuAUDIO()){
                ChoseAudio();
            }
        });

    }
    public void consultorderGetInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("consultOrderId",consultOrderId);
        String PATH = "https://api.fortune.example/prod-api/api/consultorder/getInfo";
        requestData(PATH, params, ApiType.GET);
    }
    /**
     * Order details parsed from the detail response and filled in only once that response arrives.
     */
    OneToOneOrderModel oneToOneOrderModel;
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v==binding.llVoice){
            // Playback needs a successful upload; until then a toast says there is no recording
            // yet.
            if (AtyUtils.isStringNotEmpty(teacherReply)){
                pallyVoice();
            }else {
                ToastUtils.show(R.string.zanweiluyin);
            }
        }
        // Text mode highlights the text tab, greys the voice tab, shows the edit box and hides the
        // voice panel.
        if (v==binding.tvReplytext){
            binding.tvReplyvoice.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
            binding.tvReplytext.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
            binding.tvReplytext.setTextColor(Color.parseColor("#333333"));
            binding.tvReplyvoice.setTextColor(Color.parseColor("#999999"));
            binding.evReply.setVisibility(View.VISIBLE);
            binding.llVoice.setVisibility(View.GONE);
            teacherReplyType="1";
        }
        if (v==binding.tvReplyvoice){
            // The keyboard is hidden first because the edit box it serves is about to be hidden.
            KeyboardUtils.hideSoftInput(binding.evReply);
            teacherReplyType="2";
            binding.tvReplytext.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
            binding.tvReplyvoice.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
            binding.tvReplyvoice.setTextColor(Color.parseColor("#333333"));
            binding.tvReplytext.setTextColor(Color.parseColor("#999999"));
            binding.evReply.setVisibility(View.GONE);
            binding.llVoice.setVisibility(View.VISIBLE);
        }
        if (v==binding.tvDeleteVocie){
            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.delete_vocie_hint)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm).setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    // Confirming brings back the record button, resets the time label and clears
                    // teacherReply, so the next publish sends an empty voice id.
                    if (AudioPlayer.getInstance().isPlaying()){
                        AudioPlayer.getInstance().stopPlay();
                    }
                    binding.tvDeleteVocie.setVisibility(View.GONE);
                    binding.tvLuyin.setVisibility(View.VISIBLE);
                    binding.tvVoiceTime.setText("0''");
                    teacherReply="";
                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }
            }).show();
        }
    }
    /**
     * 聊天录音状态对话框
     */
    RecordDialog.Builder dialogRecord;
    /**
     * Recording is tied to the dialog's lifetime: it starts when the dialog is shown and is
     * cancelled when the dialog is dismissed.
     */
    public void ChoseAudio() {
        dialogRecord = new RecordDialog.Builder(mActivity);
        dialogRecord.addOnShowListener(dialog -> {
            dialogRecord.sendEmptyMessageDelayed();
            //开始录音
            AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    // A null result counts as failure because Boolean.TRUE.equals returns false
                    // for null.
                    recordComplete(Boolean.TRUE.equals(success));
                }

                @Override
                public void onVoiceSize(int db) {
                    // Level updates are posted to the main thread before they touch the dialog's
                    // views.
                    runOnUiThread(() -> {
                        if (dialogRecord != null) {
                            dialogRecord.setVoiceSize(db);
                        }
                    });
                }
            });
        });
        // Dismissing also removes the handler callbacks queued by sendEmptyMessageDelayed, so they
        // cannot run after the dialog is gone.
        dialogRecord.addOnDismissListener(dialog -> {
            AudioPlayer.getInstance().cancelRecord();
            dialogRecord.removeCallbacks();
        });
        dialogRecord.setRecordListener(new RecordListener() {
            @Override
            public void onRecordOk() {
                AudioPlayer.getInstance().cancelRecord();
                recordComplete(true);
            }

            @Override
            public void onRecordNo() {
                dialogRecord.dismiss();
            }
        });
        dialogRecord.show();
    }
    /**
     * Plays the player's last recorded local path, not the uploaded file. A frame animation runs
     * during playback, and completion puts back the static icon.
     */
    public void pallyVoice(){
        if (AudioPlayer.getInstance().isPlaying()){
            AudioPlayer.getInstance().stopPlay();
        }
        binding.audioPlayImage.setImageResource(R.drawable.play_voice_message);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.audioPlayImage.getDrawable();
        animationDrawable.start();
        //开始就直接播放
        AudioPlayer.getInstance().startPlay(AudioPlayer.getInstance().getPath(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                // The completion work is posted to the image view so the animation is stopped on
                // the UI thread.
                binding.audioPlayImage.post(() -> {
                    animationDrawable.stop();
                    binding.audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                });
            }

            @Override
            public void onVoiceSize(int db) {
            }
        });
    }
    /**
     * Dismisses the dialog, then stops on failure, on zero duration, or on clips shorter than a
     * second (with a toast). For example, 2600 ms shows "2''" and starts the upload.
     */
    final void recordComplete(boolean state) {
        if (dialogRecord != null) {
            dialogRecord.dismiss();
        }
        if (!state) {
            return;
        }
        int time = AudioPlayer.getInstance().getDuration();
        if (time == 0) {
            return;
        }
        if (time < 1000) {
            ToastUtils.show(R.string.say_time_short);
            return;
        }
        binding.tvVoiceTime.setText(time / 1000 +"''");
        File file = new File(AudioPlayer.getInstance().getPath());
        if (aliOssPresenter!=null){
            // The type code 3 passed here is the value uploadFileSuccessPic checks before it
            // accepts the result.
            aliOssPresenter.uploadFile(3,file);
        }

    }



    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the request URL, so each case matches the path that was passed to requestData.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultorder/teacherReplySuceOrder":
                // Screens listening for this message string are told to reload their order lists
                // before this one closes.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            case "https://api.fortune.example/prod-api/api/consultorder/getInfo":
                oneToOneOrderModel= JsonUtils.parseObject(data, OneToOneOrderModel.class);
                // Builds a green, rounded "question" tag with padding and a right margin, and adds
                // it to the title next to the question text.
                TagConfig tagConfig1 = new TagConfig(Type.TEXT);
                tagConfig1.setText(getString(R.string.question));
                tagConfig1.setRightPadding(AtyUtils.dip2px(mContext,5));
                tagConfig1.setLeftPadding(AtyUtils.dip2px(mContext,5));
                tagConfig1.setTextSize(AtyUtils.dip2px(mContext,14));
                tagConfig1.setTextColor(mContext.getColor(R.color.white));
                tagConfig1.setRadius(10);
                tagConfig1.setBackgroundColor(Color.parseColor("#16A34A"));
                tagConfig1.setMarginRight(AtyUtils.dip2px(mContext,5));
                binding.tvTitle.setText(oneToOneOrderModel.getSuceWenti());
                binding.tvTitle.addTag(tagConfig1);
                binding.tvUserName.setText(oneToOneOrderModel.getMemberNickName()+"   #"+oneToOneOrderModel.getConsultCategoryName());
                binding.tvTime.setText(oneToOneOrderModel.getCreateTime());
                // These two rows are made visible only after the detail data has arrived.
                binding.tvSelectNums.setVisibility(View.VISIBLE);
                binding.tvRewardTopDate.setVisibility(View.VISIBLE);
                binding.tvSelectNums.setText(getString(R.string.chosenumber)+"："+oneToOneOrderModel.getSelectNums());
                binding.tvRewardTopDate.setText(getString(R.string.birsday)+"："+oneToOneOrderModel.getBirthDate());
                break;

        }
    }


    @Override
    public void showLoading(CharSequence message) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void uploadFileSuccessPic(int voiceLength, String ossFileId) {
        // Only type-3 results are taken: the record button is swapped for the delete button and
        // the returned file id is stored.
        if (voiceLength==3){
            binding.tvLuyin.setVisibility(View.GONE);
            binding.tvDeleteVocie.setVisibility(View.VISIBLE);
            teacherReply=ossFileId;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped so audio does not keep playing after the screen is gone, then the
        // presenter is detached, destroyed and dropped.
        AudioPlayer.getInstance().stopPlay();
        if (null != aliOssPresenter) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }
    private AliOssPresenter aliOssPresenter;
    /**
     * Created in initdata and released in onDestroy.
     */
    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }
}
