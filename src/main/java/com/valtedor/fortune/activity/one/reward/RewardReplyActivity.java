/*
 * Shows a reward order's details and lets a teacher compose and publish a reply made of text,
 * uploaded images or videos, and a recorded voice clip. initdata sends the detail GET and creates
 * the upload presenter, and httpReturnSucceed fills the header from the returned RewardModel. Each
 * picked file or recording is uploaded through AliOssPresenter, and uploadFileSuccessPic stores
 * the returned URL in image_paths (type 0) or teacherReplyVoice (type 3). The publish button reads
 * those two fields and posts the reply. On success it broadcasts a refresh event over EventBus and
 * closes the screen.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.adapter.PiceAdapter;
import com.valtedor.fortune.adapter.PinlunPiceAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.databinding.LayoutReplyrewardactivityBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.dialog.RecordDialog;
import com.valtedor.fortune.interfaces.RecordListener;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 悬赏 回复
 */
public class RewardReplyActivity extends BaseActivity<LayoutReplyrewardactivityBinding> implements UploadFileView {
    /**
     * Uploaded image and video URLs plus the sentinel "www", which the adapter shows as the
     * add-picture cell. New uploads are inserted at index 0 so the sentinel stays last, and
     * publishing skips it.
     */
    private final List<String> image_paths = new ArrayList<>();
    private PiceAdapter piceAdapter;
    private AliOssPresenter aliOssPresenter;
    /**
     * Read from the launching intent, defaulting to 0 when the extra is missing, and sent with the
     * detail request.
     */
    private int consultParentOrderId;
    private RewardModel rewardModel;
    /**
     * Also read from the intent, and sent as the id of the order being replied to.
     */
    private int consultOrderId;
    /**
     * Kept in a field so recordComplete and the volume callback can reach the dialog. ChoseAudio
     * replaces it on each recording.
     */
    RecordDialog.Builder dialogRecord;
    /**
     * URL of the uploaded voice reply, where an empty string means no recording. It decides
     * whether playback is allowed and whether a voice length is sent.
     */
    private String teacherReplyVoice = "";
    private final String teacherReplyVideoImg = "";

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        statusBarEnabled = false;
    }

    @Override
    protected void initdata() {
        consultParentOrderId = getIntent().getIntExtra("consultParentOrderId", 0);
        consultOrderId = getIntent().getIntExtra("consultOrderId", 0);
        consultorderGetInfo();
        // The presenter must exist before any upload, because every upload path calls it.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        binding.tvDeleteVocie.setOnClickListener(this);
        binding.llVoice.setOnClickListener(this);
        binding.tvFaBu.setOnClickListener(v -> {
            Map<String, Object> maps = new HashMap<>();
            maps.put("consultOrderId", consultOrderId);
            maps.put("teacherReplyContent", AtyUtils.getText(binding.evReply));
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer1 = new StringBuffer();
            // Splits media URLs by whether AtyUtils.isUrlHasVideo matches, adding a comma only
            // before non-first entries. For example, ["a.jpg","b.mp4","www"] gives image "a.jpg"
            // and video "b.mp4".
            for (int i = 0; i < image_paths.size(); i++) {
                if (!image_paths.get(i).equals("www")) {
                    if (AtyUtils.isUrlHasVideo(image_paths.get(i))) {
                        if (stringBuffer1.length() > 0) {
                            stringBuffer1.append(",");
                        }
                        stringBuffer1.append(image_paths.get(i));
                    } else {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(image_paths.get(i));
                    }
                }
            }
            maps.put("teacherReplyImg", stringBuffer.toString());
            maps.put("teacherReplyVideo", stringBuffer1.toString());
            maps.put("teacherReplyVoice", teacherReplyVoice);
            maps.put("teacherReplyVideoImg", "");
            // The length in seconds comes from the shared AudioPlayer's current duration at
            // publish time, not a value saved when recording, and integer division truncates it.
            // For example, 3500 ms gives 3.
            maps.put("teacherReplyVoiceLength", TextUtils.isEmpty(teacherReplyVoice) ? 0 : AudioPlayer.getInstance().getDuration() / 1000);
            requestData("https://api.example/prod-api/api/consultparentorder/teacherReplyRewordOrder", maps, ApiType.POST);
        });
        binding.tvReplytext.setOnClickListener(this);
        binding.tvReplyvoice.setOnClickListener(this);
        binding.tvLuyin.setOnClickListener(v -> {
            // The same singleton player is used for playback and recording, so any playback is
            // stopped before recording starts.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
            }
            // The recorder opens only when CunChuAUDIO returns true.
            if (CunChuAUDIO()) {
                ChoseAudio();
            }
        });
        // The sentinel is added once, before the adapter is built, so the grid starts with only
        // the add cell.
        image_paths.add("www");
        piceAdapter = new PiceAdapter(image_paths);
        binding.recyclerView.setAdapter(piceAdapter);
        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.cons_add_picture) {
                ChosePic();
            } else if (id == R.id.iv_del) {
                // After a delete, the sentinel is re-added if the list becomes empty, so the add
                // cell can always be reached.
                image_paths.remove(position);
                if (image_paths.isEmpty()) {
                    image_paths.add("www");
                }
                piceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch compares view identity, so a click runs at most one of the blocks below.
        if (v == binding.llVoice) {
            if (AtyUtils.isStringNotEmpty(teacherReplyVoice)) {
                pallyVoice();
            } else {
                ToastUtils.show(R.string.zanweiluyin);
            }
        }
        // The text tab shows the image and video area and hides the voice row, and the voice tab
        // below does the reverse. Switching tabs leaves already uploaded media in place, so both
        // kinds are still sent.
        if (v == binding.tvReplytext) {
            binding.tvReplyvoice.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
            binding.tvReplytext.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
            binding.tvReplytext.setTextColor(Color.parseColor("#333333"));
            binding.tvReplyvoice.setTextColor(Color.parseColor("#999999"));
            binding.llVideoReply.setVisibility(View.VISIBLE);
            binding.llVoice.setVisibility(View.GONE);
        }
        if (v == binding.tvReplyvoice) {
            binding.tvReplytext.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F3F3F3")).intoBackground();
            binding.tvReplyvoice.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
            binding.tvReplyvoice.setTextColor(Color.parseColor("#333333"));
            binding.tvReplytext.setTextColor(Color.parseColor("#999999"));
            binding.llVideoReply.setVisibility(View.GONE);
            binding.llVoice.setVisibility(View.VISIBLE);
        }
        // After confirmation, playback stops, the record button is restored, the time resets, and
        // the voice URL is cleared, so publishing sends no voice.
        if (v == binding.tvDeleteVocie) {
            new MessageDialog.Builder(mContext).setMessage(R.string.delete_vocie_hint).setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm).setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stopPlay();
                            }
                            binding.tvDeleteVocie.setVisibility(View.GONE);
                            binding.tvLuyin.setVisibility(View.VISIBLE);
                            binding.tvVoiceTime.setText("0''");
                            teacherReplyVoice = "";
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    /***********************************
     * 获取订单详情
     **************************************/
    public void consultorderGetInfo() {
        // queryMemberId is the current user's id from Global.
        Map<String, Object> maps = new HashMap<>();
        maps.put("consultParentOrderId", consultParentOrderId);
        maps.put("queryMemberId", Global.getUserId());
        requestData("https://api.example/prod-api/api/consultparentorder/getRewardInfo", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag is the request URL, so each case matches the URL passed to requestData.
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultparentorder/getRewardInfo":
                rewardModel = JsonUtils.parseObject(data, RewardModel.class);
                TagConfig tagConfigBlown = new TagConfig(Type.TEXT);
                // rewardTeacherNum is a string parsed with Integer.valueOf, and a non-numeric
                // value throws NumberFormatException. "9" gives the red vip_tie tag, while "8" or
                // lower gives the orange vip_tie1 tag.
                if (Integer.valueOf(rewardModel.getRewardTeacherNum()) > 8) {
                    tagConfigBlown.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                    tagConfigBlown.setText(getString(R.string.vip_tie));
                } else {
                    tagConfigBlown.setText(getString(R.string.vip_tie1));
                    tagConfigBlown.setBackgroundColor(Color.parseColor("#F97316"));
                }
                tagConfigBlown.setRightPadding(AtyUtils.dip2px(mContext, 5));
                tagConfigBlown.setLeftPadding(AtyUtils.dip2px(mContext, 5));
                tagConfigBlown.setTextSize(AtyUtils.dip2px(mContext, 14));
                tagConfigBlown.setTextColor(mContext.getColor(R.color.white));
                tagConfigBlown.setRadius(10);
                tagConfigBlown.setMarginRight(AtyUtils.dip2px(mContext, 5));
                binding.tagTiele.setText(rewardModel.getSuceWenti());
                binding.tagTiele.addTag(tagConfigBlown);
                binding.tvRewardName.setText(getString(R.string.name) + "：" + rewardModel.getRewardName());
                // Only "1" maps to R.string.nan, and any other value shows R.string.nv.
                binding.tvRewardSex.setText(getString(R.string.gender) + "：" + getString(rewardModel.getRewardSex().equals("1") ? R.string.nan : R.string.nv));
                binding.tvRewardTopDate.setText(getString(R.string.timeofbirth) + "：" + rewardModel.getBirthDate());
                binding.tvRewardLocation.setText(getString(R.string.rewardLocation) + "：" + rewardModel.getRewardLocation());
                // The comma-separated image string becomes a list. Tapping any thumbnail opens the
                // viewer with the whole list, and with no images the grid is hidden.
                if (AtyUtils.isStringNotEmpty(rewardModel.getRewardImgs())) {
                    String[] split = rewardModel.getRewardImgs().split(",");
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(split));
                    PinlunPiceAdapter pinlunPiceAdapter = new PinlunPiceAdapter(R.layout.item_pic, list);
                    pinlunPiceAdapter.setOnItemClickListener((adapter, view, position) ->
                            ActivityUtils.startActivity(new Intent(mContext, ShowUploadImageActivity.class).putStringArrayListExtra("data", list)));
                    binding.recyclerView1.setAdapter(pinlunPiceAdapter);
                } else {
                    binding.recyclerView1.setVisibility(View.GONE);
                }
                break;
            case "https://api.example/prod-api/api/consultparentorder/teacherReplyRewordOrder":
                // The refresh event goes out before finish so that other screens can reload their
                // order lists.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                ToastUtils.show(R.string.http_success);
                finish();
                break;
        }
    }

    /****************************************************
     * 上传图片
     *******************************************************************/
    public void ChosePic() {
        // Menu position 0 picks images and position 1 picks a video, each gated by its own
        // permission-style check. Both upload with type 0, so videos also land in image_paths and
        // are separated only at publish time by URL.
        new MenuDialog.Builder(this).setList(getResources().getStringArray(R.array.comitepic)).setListener(new MenuDialog.OnListener<String>() {

            @Override
            public void onSelected(BaseDialog dialog, int position, String data) {
                switch (position) {
                    case 0:
                        if (!CunChuPic(null))
                            return;
                        ImageSelectActivity.start(RewardReplyActivity.this, 3, data1 -> {
                            for (String datas : data1) {
                                if (aliOssPresenter != null) {
                                    aliOssPresenter.uploadFile(0, new File(datas));
                                }
                            }
                        });
                        break;
                    case 1:
                        if (!CunChuVideo()) {
                            return;
                        }
                        // Only the first returned video is uploaded.
                        VideoSelectActivity.start(RewardReplyActivity.this, data1 -> aliOssPresenter.uploadFile(0, new File(data1.get(0).getVideoPath())));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {
            }
        }).show();
    }

    /**************************************************
     * 录音
     *****************************************************************************/
    public void ChoseAudio() {
        // A fresh dialog is built each time. Showing it starts recording and the dialog's delayed
        // message, and dismissing it cancels recording and removes the pending callbacks.
        dialogRecord = new RecordDialog.Builder(mActivity);
        dialogRecord.addOnShowListener((dialog) -> {
            dialogRecord.sendEmptyMessageDelayed();
            AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {

                @Override
                public void onCompletion(Boolean success) {
                    recordComplete(success);
                }

                @Override
                public void onVoiceSize(int db) {
                    // Volume updates are moved to the UI thread before touching the dialog, and
                    // the null check skips them once no dialog is stored.
                    runOnUiThread(() -> {
                        if (dialogRecord != null) {
                            dialogRecord.setVoiceSize(db);
                        }
                    });
                }
            });
        });
        dialogRecord.addOnDismissListener((dialog) -> {
            AudioPlayer.getInstance().cancelRecord();
            dialogRecord.removeCallbacks();
        });
        dialogRecord.setRecordListener(new RecordListener() {
            @Override
            public void onRecordOk() {
                // Recording is cancelled before recordComplete(true), which then reads the
                // player's duration and path.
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
     * 录音结束
     */
    final void recordComplete(boolean success) {
        // The dialog is dismissed first on every outcome. A failed or zero-length recording then
        // returns silently, and anything under 1000 ms shows a too-short toast. Otherwise the
        // seconds are shown, for example 2400 ms as "2''", and the file is uploaded with type 3.
        if (dialogRecord != null) {
            dialogRecord.dismiss();
        }
        if (!success) {
            return;
        }
        int duration = AudioPlayer.getInstance().getDuration();
        if (duration == 0) {
            return;
        }
        if (duration < 1000) {
            ToastUtils.show(R.string.say_time_short);
            return;
        }
        binding.tvVoiceTime.setText(duration / 1000 + "''");
        File file = new File(AudioPlayer.getInstance().getPath());
        if (aliOssPresenter != null) {
            aliOssPresenter.uploadFile(3, file);
        }
    }

    /**
     * 播放录音
     */
    public void pallyVoice() {
        // Any current playback is stopped, the frame animation starts, and teacherReplyVoice is
        // played from its URL.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }
        binding.audioPlayImage.setImageResource(R.drawable.play_voice_message);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.audioPlayImage.getDrawable();
        animationDrawable.start();
        AudioPlayer.getInstance().startPlay(teacherReplyVoice, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                // The reset is posted to the image view so the drawable changes run on its UI
                // thread, wherever the completion callback arrives.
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

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    @Override
    public void showLoading(CharSequence msg) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void uploadFileSuccessPic(int type, String object) {
        // Type 0 inserts a media URL in front of the sentinel. Type 3 stores the voice URL and
        // swaps the record button for the delete button.
        switch (type) {
            case 0:
                image_paths.add(0, object);
                piceAdapter.notifyDataSetChanged();
                break;
            case 3:
                binding.tvLuyin.setVisibility(View.GONE);
                binding.tvDeleteVocie.setVisibility(View.VISIBLE);
                teacherReplyVoice = object;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped and the presenter is detached and destroyed. The field is set to
        // null, so the null-checked upload paths skip later uploads.
        AudioPlayer.getInstance().stopPlay();
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            // Attaching this activity as the UploadFileView routes loading and upload-result
            // callbacks back here.
            aliOssPresenter.onAttach(this);
        }
    }
}
