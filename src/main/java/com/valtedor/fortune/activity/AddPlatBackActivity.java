/*
 * Builds a screen-recording record from an uploaded video, a screen name and a start and end time,
 * then posts it. Picking a video uploads it through AliOssPresenter, and DialogUpFileApp shows
 * upload progress through onProgress. uploadFileSuccessPic stores the returned URL in ossUrl and
 * loads a thumbnail into iv1. The screen name comes from InputDialog and the two times come from
 * ChoseDateHourDialog. Save posts the stored URL and the text currently shown in the three fields.
 * innitPresenter, called from setListener, must run before iv1 is tapped, because the upload path
 * uses the presenter and dialog it creates.
 */
package com.valtedor.fortune.activity;

import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutAddplatbackactivityBinding;
import com.valtedor.fortune.dialog.ChoseDateHourDialog;
import com.valtedor.fortune.dialog.DialogUpFileApp;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.File;
import java.util.Map;

public class AddPlatBackActivity extends BaseActivity<LayoutAddplatbackactivityBinding> implements UploadFileView {
    private AliOssPresenter aliOssPresenter;
    private DialogUpFileApp dialog;
    /**
     * Stays empty until an upload succeeds, and the save handler sends nothing while it is empty.
     */
    private String ossUrl = "";

    @Override
    protected void initdata() {

    }

    @Override
    protected void setListener() {
        binding.setStarTime.setOnClickListener(this);
        binding.setEndTime.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.setScreenName.setOnClickListener(this);
        // Creates the upload dialog and presenter here, before the save listener is attached.
        innitPresenter();
        binding.addSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.setScreenName) {
            new InputDialog.Builder(this)
                    .setTitle(binding.setScreenName.getLeftText())
                    .setHint(binding.setScreenName.getLeftText())
                    // 确定按钮文本
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.setScreenName.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }

        if (view == binding.setStarTime) {
            ChoseDateHourDialog.Builder builder = new ChoseDateHourDialog.Builder(mActivity)
                    .setGravity(Gravity.BOTTOM);
            // Only the first value returned by the dialog is shown; the second is ignored.
            builder.setOnValueTimeOk((s, s2) -> {
                binding.setStarTime.setRightText(s);
            });

            builder.show();
        }


        if (view == binding.setEndTime) {
            ChoseDateHourDialog.Builder builder = new ChoseDateHourDialog.Builder(mActivity)
                    .setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((s, s2) -> {
                binding.setEndTime.setRightText(s);
            });

            builder.show();
        }

        if (view == binding.iv1) {
            // If CunChuVideo() returns false, no video picker is opened.
            if (!CunChuVideo()) return;
            VideoSelectActivity.start(this, videoList -> {
                // Only the first selected video is uploaded, with type 0 passed through to
                // uploadFileSuccessPic.
                File file = new File(videoList.get(0).getVideoPath());
                aliOssPresenter.uploadFile(0, file);
                if (dialog != null) {
                    dialog.showDialog();
                }
            });
        }


        if (view == binding.addSave) {
            // Saving requires a finished upload; the name and dates are sent as currently
            // displayed, even if the user never set them.
            if (AtyUtils.isStringNotEmpty(ossUrl)) {
                // The request parameters start from the map returned by NetUrl.getHeaderMap, and
                // the form fields are added to it.
                Map<String, Object> map = NetUrl.getHeaderMap();
                map.put("ossUrl", ossUrl);
                map.put("screenName", binding.setScreenName.getRightText());
                map.put("startDate", binding.setStarTime.getRightText());
                map.put("endDate", binding.setEndTime.getRightText());
                requestData("https://api.fortune.example/prod-api/api/screenrecord/add", map, ApiType.POST);
            }

        }

    }

    @Override
    protected void httpReturnSucceed(String resulte, String mTAG) {
        super.httpReturnSucceed(resulte, mTAG);
        ToastUtils.show(R.string.http_success);
        finish();
    }

    @Override
    public void uploadFileSuccessPic(int type, String url) {
        if (dialog != null) {
            dialog.dismissDialog();
        }
        // Keeps the URL for the later save, and builds the thumbnail by appending the
        // GlideImageUtils.videoBg suffix to it.
        ossUrl = url;
        GlideImageUtils.loadImage(url + GlideImageUtils.videoBg, binding.iv1);
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Progress is a fraction scaled to a percentage; for example, 2,500,000 of 10,000,000
        // bytes gives 0.25 and a position of 25.
        double mProcess = (currentSize * 1.0 / totalSize * 1.0);
        if (dialog != null) {
            dialog.setPostion((int) (mProcess * 100));
        }
    }


    @Override
    public void showLoading(CharSequence msg) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter and drops the reference; the null check covers the
        // case where setListener never ran.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }


    }

    public void innitPresenter() {
        dialog = new DialogUpFileApp(mContext);
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }


}
