/*
 * Creates or edits one section (class item) of a course by reusing the add-course layout: bars are
 * relabelled, the course-only price, switch and description parts are hidden, and a video picker
 * is shown. The parent course id comes from the "classId" extra, or from the CourseBean in "data"
 * when editing. Cover and video are uploaded through AliOssPresenter as positions 0 and 1, and
 * uploadFileSuccessPic uses that position to decide which URL field to set. A DialogUpFileApp
 * shows progress while a video uploads. Saving posts to the section edit or add endpoint, and a
 * success reply shows a toast and closes the screen.
 */
package com.valtedor.fortune.activity.course;

import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutAddcourseactivityBinding;
import com.valtedor.fortune.dialog.DialogUpFileApp;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCourseItemActivity extends BaseActivity<LayoutAddcourseactivityBinding> implements UploadFileView {

    private AliOssPresenter aliOssPresenter;
    /**
     * Parent course id sent on every save; 0 when neither the extra nor a bean supplies one.
     */
    private int classId;
    private String classCoverImg;
    /**
     * Section video URL; also the base of the thumbnail URL, which has GlideImageUtils.videoBg
     * appended.
     */
    private String classItemVideo;
    protected CourseBean data;
    /**
     * One dialog reused for every upload: shown when a video upload starts, dismissed on any
     * upload success.
     */
    private DialogUpFileApp dialog;

    @Override
    protected void initdata() {
        data = (CourseBean) getIntent().getSerializableExtra("data");
        classId = getIntent().getIntExtra("classId", 0);
        setTitle(R.string.Releasesection);
        binding.setGoodsname.setLeftText(getString(R.string.Sectionname));
        binding.setGoodsPrice.setLeftText(getString(R.string.Sectionname1));
        binding.setBar1.setLeftText(getString(R.string.Sectionname3));
        binding.setBar2.setLeftText(getString(R.string.Sectionname2));
        // In edit mode the bean's classId overrides the extra, and its cover and video become the
        // values saved unless replaced.
        if (null != data) {
            classId = data.getClassId();
            classCoverImg = data.getClassItemCoverImg();
            classItemVideo = data.getClassItemVideo();
            GlideImageUtils.loadImage(classCoverImg, binding.iconGroup);
            GlideImageUtils.loadImage(classItemVideo + GlideImageUtils.videoBg, binding.picVideo);
            binding.setGoodsname.setRightText(data.getClassItemName());
            // The sort number goes into the setGoodsPrice bar, relabelled above as a section
            // field.
            binding.setGoodsPrice.setRightText(data.getClassItemSort() + "");
        }

        // Creates the progress dialog and presenter before any click can start an upload.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        binding.iconGroup.setOnClickListener(this);
        binding.tvAddCang.setOnClickListener(this);
        binding.setGoodsname.setOnClickListener(this);
        binding.setGoodsPrice.setOnClickListener(this);
        binding.picVideo.setOnClickListener(this);
        // Hides the course-only parts of the shared layout and shows the video picker and setBar2.
        binding.setGoodsLinePrice.setVisibility(View.GONE);
        binding.setSwitch.setVisibility(View.GONE);
        binding.cardshuoming.setVisibility(View.GONE);
        binding.picVideo.setVisibility(View.VISIBLE);
        binding.setBar2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.iconGroup) {
            // When CunChuPic(null) returns false the picker is not opened.
            if (!CunChuPic(null)) return;
            ImageSelectActivity.start(this, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    if (null != aliOssPresenter) {
                        aliOssPresenter.uploadFile(0, new File(data.get(0)));
                    }
                }
            });

        }
        if (v == binding.picVideo) {
            // When CunChuVideo() returns false the video picker is not opened.
            if (!CunChuVideo()) return;
            VideoSelectActivity.start(this, new VideoSelectActivity.OnVideoSelectListener() {

                @Override
                public void onSelected(List<VideoSelectActivity.VideoBean> data) {
                    // The video goes up as position 1 so its result sets classItemVideo; the
                    // progress dialog opens once the upload is started.
                    aliOssPresenter.uploadFile(1, new File(data.get(0).getVideoPath()));
                    if (dialog != null) {
                        dialog.showDialog();
                    }
                }
            });


        }
        if (v == binding.setGoodsPrice) {
            // The regex "[1-9]\\d*" describes a positive whole number without a leading zero: "12"
            // matches, "0" and "012" do not.
            new InputDialog.Builder(this)
                    .setTitle(binding.setGoodsPrice.getLeftText())
                    .setInputRegex("[1-9]\\d*")
                    .setContent(binding.setGoodsPrice.getRightText())
                    .setHint(binding.setGoodsPrice.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.setGoodsPrice.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
        if (v == binding.setGoodsname) {
            // The name uses setHitInput, which in this class sets no key filter.
            setHitInput(binding.setGoodsname);
        }

        if (v == binding.tvAddCang) {
            // Sort is sent as the bar's text; cover and video stay null if neither the bean nor an
            // upload set them.
            Map<String, Object> params = new HashMap<>();
            params.put("classId", classId);
            params.put("classItemName", binding.setGoodsname.getRightText());
            params.put("classItemSort", binding.setGoodsPrice.getRightText());
            params.put("classItemCoverImg", classCoverImg);
            params.put("classItemVideo", classItemVideo);
            // Editing also sends classItemId; the same URL strings are matched as tags in
            // httpReturnSucceed.
            if (data != null) {
                params.put("classItemId", data.getClassItemId());
                requestData("https://api.example/prod-api/api/classitem/edit", params, ApiType.POST);
            } else {
                requestData("https://api.example/prod-api/api/classitem/add", params, ApiType.POST);
            }
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Edit and add share one success path; other tags get only the base class handling.
        switch (mTAG) {
            case "https://api.example/prod-api/api/classitem/edit":
            case "https://api.example/prod-api/api/classitem/add":
                ToastUtils.show(getString(R.string.http_success));
                finish();
                break;
        }

    }

    /**
     * Input dialog titled and hinted with the bar's left text, prefilled with its right text, and
     * with no input restriction.
     */
    public void setHitInput(SettingBar view) {
        new InputDialog.Builder(this)
                .setTitle(view.getLeftText())
                .setContent(view.getRightText())
                .setHint(view.getLeftText())
                .setConfirm(getString(R.string.txt_confirm))
                .setCancel(getString(R.string.txt_cancel))
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        view.setRightText(content);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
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
    public void uploadFileSuccessPic(int position, String url) {
        // Dismissed before the switch, so it closes for both positions.
        if (dialog != null) {
            dialog.dismissDialog();
        }
        // Position 0 sets the cover, 1 sets the video; any other value only closes the dialog.
        switch (position) {
            case 0:
                classCoverImg = url;
                GlideImageUtils.loadImage(url, binding.iconGroup);
                break;
            case 1:
                classItemVideo = url;
                GlideImageUtils.loadImage(url + GlideImageUtils.videoBg, binding.picVideo);
                break;
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Fraction of bytes sent: 3,000,000 of 12,000,000 gives 0.25, passed to the dialog as 25
        // after scaling by 100 and truncating.
        double val = 1.0 * currentSize / totalSize * 1.0;
        if (null != dialog) {
            dialog.setPostion(((int) (val * 100)));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach, destroy, then null the field so it is not released twice.
        if (null != aliOssPresenter) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        // mContext supplies the context for the progress dialog, which is built before the
        // presenter.
        dialog = new DialogUpFileApp(mContext);

        aliOssPresenter = new AliOssPresenter();
        if (null != aliOssPresenter) {
            aliOssPresenter.onAttach(this);
        }
    }
}
