/*
 * Creates a new course or edits an existing one, depending on whether a CourseBean arrives in the
 * intent extra "data". In edit mode the bars, switch, description and cover are prefilled from
 * that bean, and saving adds classId and posts to the edit endpoint; otherwise saving posts to the
 * add endpoint. The cover picked with ImageSelectActivity is uploaded through AliOssPresenter, and
 * the returned URL lands in classCoverImg, which is what saving sends. Price bars take input
 * limited to digits and a dot. A success reply from either endpoint shows a toast and closes the
 * screen.
 */
package com.valtedor.fortune.activity.course;

import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutAddcourseactivityBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCourseActivity extends BaseActivity<LayoutAddcourseactivityBinding> implements UploadFileView {

    /**
     * Created in innitPresenter and cleared in onDestroy; the image callback skips the upload when
     * it is null.
     */
    private AliOssPresenter aliOssPresenter;

    /**
     * Cover URL sent on save: it starts as the edited course's cover and is replaced by each
     * successful upload.
     */
    private String classCoverImg;

    /**
     * Course under edit, or null when adding; this decides both the prefill and which endpoint
     * saving posts to.
     */
    protected CourseBean data;


    @Override
    protected void initdata() {
        setTitle(R.string.Coursecontent);
    }


    @Override
    protected void setListener() {
        data = (CourseBean) getIntent().getSerializableExtra("data");
        binding.iconGroup.setOnClickListener(this);
        binding.tvAddCang.setOnClickListener(this);
        binding.setGoodsname.setOnClickListener(this);
        binding.setGoodsPrice.setOnClickListener(this);
        binding.setGoodsLinePrice.setOnClickListener(this);
        // Prefill only in edit mode; prices become text with + "" so the bars can show them, and
        // the switch is on only when the member-free flag is exactly "Y".
        if (data != null) {
            binding.setGoodsname.setRightText(data.getClassName());
            binding.setGoodsPrice.setRightText(data.getClassPrice() + "");
            binding.setGoodsLinePrice.setRightText(data.getClassLinePrice() + "");
            binding.switchAgent.setChecked(data.getMemberFreeFlag().equals("Y"));
            // Keeping the existing cover means saving without picking a new image still sends the
            // old URL.
            classCoverImg = data.getClassCoverImg();
            binding.classInfo.setText(data.getClassInfo());
            GlideImageUtils.loadImage(classCoverImg, binding.iconGroup);
        }
        // The presenter is attached here so uploads started from the cover picker have a view to
        // report back to.
        innitPresenter();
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
                        // Only the first selected path is uploaded, as position 0, which comes
                        // back in uploadFileSuccessPic.
                        aliOssPresenter.uploadFile(0, new File(data.get(0)));
                    }
                }
            });
        }
        // Both price bars share setHitInput, so they get the same digit-and-dot input filter.
        if (v == binding.setGoodsPrice) {
            setHitInput(binding.setGoodsPrice);
        }
        if (v == binding.setGoodsLinePrice) {
            setHitInput(binding.setGoodsLinePrice);
        }
        if (v == binding.setGoodsname) {
            // The name dialog has no key filter; confirm writes the text back to the bar and
            // cancel leaves it unchanged.
            new InputDialog.Builder(this)
                    .setTitle(binding.setGoodsname.getLeftText())
                    .setContent(binding.setGoodsname.getRightText())
                    .setHint(binding.setGoodsname.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.setGoodsname.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
        if (v == binding.tvAddCang) {
            // Values are read from what the bars show, so prices go out as text; the switch maps
            // to "Y" or "N".
            Map<String, Object> params = new HashMap<>();
            params.put("teacherId", Global.getUserId());
            params.put("className", binding.setGoodsname.getRightText());
            params.put("classPrice", binding.setGoodsPrice.getRightText());
            params.put("classLinePrice", binding.setGoodsLinePrice.getRightText());
            params.put("classInfo", AtyUtils.getText(binding.classInfo));
            params.put("classCoverImg", classCoverImg);
            params.put("memberFreeFlag", binding.switchAgent.isChecked() ? "Y" : "N");
            // The edit path also needs classId; the same URL strings are matched as tags in
            // httpReturnSucceed.
            if (data != null) {
                params.put("classId", data.getClassId());
                requestData("https://api.example/prod-api/api/class/edit", params, ApiType.POST);
            } else {
                requestData("https://api.example/prod-api/api/class/add", params, ApiType.POST);
            }
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Add and edit share one success path; other tags get only the base class handling.
        switch (mTAG) {
            case "https://api.example/prod-api/api/class/add":
            case "https://api.example/prod-api/api/class/edit":
                ToastUtils.show(getString(R.string.http_success));
                finish();
                break;
        }

    }

    /**
     * Opens an input dialog titled and hinted with the bar's left text and prefilled with its
     * right text; the key listener accepts only the characters "0123456789.", so a value such as
     * "12.5" can be typed.
     */
    public void setHitInput(SettingBar view) {
        new InputDialog.Builder(this)
                .setTitle(view.getLeftText())
                .setKeyListener("0123456789.")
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

    /**
     * Only the cover is uploaded from this screen, so position is not checked and the URL always
     * becomes the cover.
     */
    @Override
    public void uploadFileSuccessPic(int position, String url) {
        classCoverImg = url;
        GlideImageUtils.loadImage(url, binding.iconGroup);
    }

    /**
     * Upload progress is not shown on this screen.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach, destroy, then null the field so the upload callback's null check skips later
        // picks.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (null != aliOssPresenter) {
            aliOssPresenter.onAttach(this);
        }
    }
}
