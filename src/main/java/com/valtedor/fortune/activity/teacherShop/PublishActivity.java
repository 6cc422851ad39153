/*
 * Hosts a rich-text editor for a description, filled from the "productDescImg" intent extra and
 * returned under the same key with RESULT_OK when publish is tapped. Toolbar clicks go through
 * onClick either to formatting calls or to image, video and audio pickers. Each picked or recorded
 * file goes to an AliOssPresenter with a flag (0 image, 2 video, 3 audio), and
 * uploadFileSuccessPic uses that flag to insert the returned URL. currentUrl is shared state:
 * editor taps set it, and the image menu and flag 1 results use it and then clear it. The
 * presenter is created in initdata before any upload and is detached and nulled in onDestroy.
 */
package com.valtedor.fortune.activity.teacherShop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.ActivityPublishBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.RecordDialog;
import com.valtedor.fortune.interfaces.RecordListener;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.KeyBoardUtils;
import com.valtedor.fortune.util.RichUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.valtedor.fortune.view.RichEditor;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.BusEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements UploadFileView {

    /**
     * URL of the media element last tapped in the editor, or empty when none is pending. The image
     * menu reads it to remove that image, and a flag 1 upload result reads it to swap the URL;
     * both reset it to empty.
     */
    private String currentUrl="";

    private AliOssPresenter aliOssPresenter;
    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);

        statusBarEnabled=false;

    }

    @Override
    protected void initdata() {
        initEditor();
        // Fills the editor with HTML returned by an earlier edit; a null or empty extra leaves the
        // editor empty.
        String decImg=getIntent().getStringExtra("productDescImg");

        if(AtyUtils.isStringNotEmpty(decImg)){
            binding.richEditor.setHtml(decImg);
        }
// Creates the presenter once the editor is set up; every upload path checks it for null, so
// without this call picked files are not uploaded.
innitPresenter();
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

    }

    @Override
    protected void setListener() {
        // Each view registered here is handled by id in onClick; a toolbar view not registered
        // here gets no click handling.
        findViewById(R.id.txt_publish).setOnClickListener(this);
        findViewById(R.id.button_rich_do).setOnClickListener(this);
        findViewById(R.id.button_rich_undo).setOnClickListener(this);
        findViewById(R.id.button_bold).setOnClickListener(this);
        findViewById(R.id.button_underline).setOnClickListener(this);
        findViewById(R.id.button_list_ul).setOnClickListener(this);
        findViewById(R.id.button_list_ol).setOnClickListener(this);
        findViewById(R.id.button_image).setOnClickListener(this);
        findViewById(R.id.buttonVideo).setOnClickListener(this);
        findViewById(R.id.buttonAudio).setOnClickListener(this);

    }


    private void initEditor() {
        binding.richEditor.setEditorFontSize(18);
        binding.richEditor.setEditorFontColor(Color.parseColor("#1b1b1b"));
        binding.richEditor.setEditorBackgroundColor(Color.WHITE);
        binding.richEditor.setPadding(10, 10, 10, 10);
        binding.richEditor.setPlaceholder(getString(R.string.denginshow));
        // Runs when the style at the caret changes; the enum names are copied into strings so each
        // style can be tested with contains.
        binding.richEditor.setOnDecorationChangeListener((text, types) -> {
            //样式监听
            List<String> a = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                a.add(types.get(i).name());
            }

            if (a.contains("BOLD")) {
                binding.buttonBold.setImageResource(R.mipmap.bold_);
            } else {
                binding.buttonBold.setImageResource(R.mipmap.bold);
            }

            if (a.contains("UNDERLINE")) {
                binding.buttonUnderline.setImageResource(R.mipmap.underline_);
            } else {
                binding.buttonUnderline.setImageResource(R.mipmap.underline);
            }
            // The ordered and unordered list icons exclude each other: a matching list type lights
            // its own button and resets the other one. If both names were present, the unordered
            // check runs last and its icons win.
            if (a.contains("ORDEREDLIST")) {
                binding.buttonListUl.setImageResource(R.mipmap.list_ul);
                binding.buttonListOl.setImageResource(R.mipmap.list_ol_);
            } else {
                binding.buttonListOl
                        .setImageResource(R.mipmap.list_ol);
            }
            if (a.contains("UNORDEREDLIST")) {
                binding.buttonListOl.setImageResource(R.mipmap.list_ol);
                binding.buttonListUl.setImageResource(R.mipmap.list_ul_);
            } else {
                binding.buttonListUl
                        .setImageResource(R.mipmap.list_ul);
            }
        });

        // Tapping an image records its URL and opens the image menu; tapping other media only
        // records the URL.
        binding.richEditor.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String s) {
                currentUrl=s;
                ChosePic();
            }

            @Override
            public void onOtherClick(String s) {
                currentUrl=s;

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.button_rich_do:
                binding.richEditor.redo();
                break;
            case R.id.button_rich_undo:
                binding.richEditor.undo();
                break;
            case R.id.button_bold:
                // Each style button first focuses the editor and shows the keyboard, then applies
                // the style.
                againEdit();
                binding.richEditor.setBold();
                break;
            case R.id.button_underline:
                againEdit();
                binding.richEditor.setUnderline();
                break;
            case R.id.button_list_ul:
                againEdit();
                binding.richEditor.setBullets();
                break;

            case R.id.button_list_ol:
                againEdit();
                binding.richEditor.setNumbers();
                break;
            case R.id.button_image:
                // When the storage check returns false, the picker is not opened; null is passed
                // to the check here.
                if (!CunChuPic(null)){
                    return;
                }
                KeyBoardUtils.closeKeybord(binding.editName,this);
                ImageSelectActivity.start(this, new ImageSelectActivity.OnPhotoSelectListener() {
                    @Override
                    public void onSelected(List<String> data) {
                        //上传oss
                        if(aliOssPresenter!=null){
                            // Only the first selected path is uploaded, with flag 0, so the
                            // success callback inserts it as an image.
                            aliOssPresenter.uploadFile(0,new File(data.get(0)));

                        }


                    }
                });

                break;
            case R.id.txt_publish:
                Intent intent=new Intent();
                // Returns the current HTML under the same key that initdata reads, so reopening
                // with this extra restores the content.
                intent.putExtra("productDescImg",binding.richEditor.getHtml());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.buttonVideo:
                if (!CunChuVideo()){
                    return;
                }
                KeyBoardUtils.closeKeybord(binding.editName,this);
                VideoSelectActivity.start(this, new VideoSelectActivity.OnVideoSelectListener() {

                    @Override
                    public void onSelected(List<VideoSelectActivity.VideoBean> data) {
                            if(aliOssPresenter!=null){
                                // Flag 2 marks a video upload; only the first selected video is
                                // sent.
                                aliOssPresenter.uploadFile(2,new File(data.get(0).getVideoPath()));

                            }

                    }
                });
                break;
            case R.id.buttonAudio:
                if (!CunChuAUDIO()){
                    return;
                }
                KeyBoardUtils.closeKeybord(binding.editName,this);
                ChoseAudio();
                break;
        }
    }

    //重新编辑
    private void againEdit(){
        // Focus goes to the editor while the keyboard is opened against editName; the upload
        // success path also calls this helper before it inserts media.
        binding.richEditor.focusEditor();
        KeyBoardUtils.openKeybord(binding.editName,this);
    }


    public void  Delete(){
        MenuDialog.Builder builder=new   MenuDialog.Builder(this).setList(getResources().getStringArray(R.array.publish))
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String tip) {
                        if(position==0){

                            LogUtils.i(currentUrl);
                        }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });

        builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {

                binding.richEditor.setInputEnabled(true);
            }
        });

        builder .show();

    }
    public void ChosePic(){
        MenuDialog.Builder builder=new   MenuDialog.Builder(this).setList(getResources().getStringArray(R.array.publish))
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String tip) {
                        if(position==0){
                            // Rebuilds the image tag as an exact string. Removal works only if the
                            // editor's HTML contains it character for character; otherwise replace
                            // leaves the content unchanged, but currentUrl is still cleared.
                            String  replaceUrl= "<img src=\""+currentUrl+"\" alt=\"dachshund\" width=\"100%\"><br>";
                            String newContent=binding.richEditor.getHtml().replace(replaceUrl,"");
                            currentUrl="";
                            binding.richEditor.setHtml(newContent);

                            // If only empty markup is left after the removal, the editor is reset
                            // to an empty string.
                            if (RichUtils.isEmpty(binding.richEditor.getHtml())){
                                binding.richEditor.setHtml("");
                            }


                        }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });

        builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {

                // Input is enabled again whenever the menu closes, whether by a selection or by
                // cancel.
                binding.richEditor.setInputEnabled(true);
            }
        });

        builder .show();

    }

    /**
     * Kept as a field so that VoiceCallback and the record listeners can reach the open dialog;
     * each ChoseAudio call assigns a new builder to it.
     */
    RecordDialog.Builder dialogRecord;
    //选择语音
    public void  ChoseAudio(){

        dialogRecord = new RecordDialog.Builder(mActivity);
        dialogRecord.addOnShowListener(new BaseDialog.OnShowListener() {
            @Override
            public void onShow(BaseDialog dialog) {
                LogUtils.i("--------------------");
                // Recording and the dialog's timer start only once the dialog is showing; the
                // dismiss listener below cancels both.
                dialogRecord.sendEmptyMessageDelayed();
                AudioPlayer.getInstance().startRecord(new VoiceCallback(PublishActivity.this));
            }
        });



        dialogRecord.addOnDismissListener(new BaseDialog.OnDismissListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                LogUtils.i("+++++++++++++++++");
                // Because recording is cancelled on every dismiss, closing the dialog by any route
                // stops the recorder.
                AudioPlayer.getInstance().cancelRecord();

                if (dialogRecord != null) {
                    dialogRecord .removeCallbacks();
                }
            }
        });
        dialogRecord.setRecordListener(new RecordListener() {
            @Override
            public void onRecordOk() {
                // The recorder is stopped before recordComplete reads its duration and path.
                AudioPlayer.getInstance().cancelRecord();
                recordComplete(true);
            }

            @Override
            public void onRecordNo() {
                if (dialogRecord != null) {
                    dialogRecord.dismiss();
                }
            }
        });
        dialogRecord.show();
    }

    private void recordComplete(boolean success) {
        if (dialogRecord != null) {
            dialogRecord.dismiss();
        }
        if (!success) {
            return;
        }
        // Worked cases: a duration of 0 returns with no message, 800 ms shows the too-short toast,
        // and 1500 ms uploads the file with flag 3.
        int duration = AudioPlayer.getInstance().getDuration();
        if (duration == 0) {
            return;
        }
//         录制时间太短
        if (duration < 1000) {
            ToastUtils.show(R.string.say_time_short);
            return;
        }

        // The recorded file comes from the recorder's path; the upload is skipped once the
        // presenter has been nulled in onDestroy.
        File file= new File(AudioPlayer.getInstance().getPath());
        if(aliOssPresenter!=null)
        aliOssPresenter.uploadFile(3,file);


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
    public void uploadFileSuccessPic(int flag,String demoUrl) {
        // Flag 1 replaces the pending currentUrl with the new URL in place, with no keyboard or
        // scroll. Any other flag inserts new media at the caret and then scrolls.
        if(flag==1){
            String newContent=binding.richEditor.getHtml().replace(currentUrl,demoUrl);
            binding.richEditor.setHtml(newContent);
            currentUrl="";
        }else{
            againEdit();
            if(flag==2){
                DisplayMetrics outMetrics = new DisplayMetrics();
                // Stores the display's real pixel width in the shared BusEvent.W before
                // insertVideo runs.
                getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
                BusEvent.W=outMetrics.widthPixels;
                binding.richEditor.insertVideo(demoUrl);
            }
            if(flag==0){
                binding.richEditor.insertImage(demoUrl,"dachshund");

            }
            if(flag==3){
                binding.richEditor.insertAudio(demoUrl);
            }
            KeyBoardUtils.openKeybord(binding.editName,this);

            // The scroll waits 200 ms after the insert and the keyboard request; the null check
            // covers the editor reference being gone by then.
            binding.richEditor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.richEditor!=null)
                    binding.richEditor.scrollToBottom();
                }
            }, 200);
        }

    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detach and destroy, nulling the presenter makes the null checks in the pick and
        // record paths skip uploads once the screen is gone.
        if(aliOssPresenter!=null){
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter=null;
        }

    }
    public void innitPresenter(){
        // onAttach receives this activity, which implements UploadFileView for the loading,
        // progress and success callbacks.
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);

        }
    }
}
