/*
 * Collects an agent application. A gallery photo is uploaded through AliOssPresenter and its URL
 * is kept in memberPhoto, and two SettingBars are filled through input dialogs. The submit button
 * POSTs these values with the current user id. A successful reply, matched by its request URL tag,
 * opens ComitJinJirenActivity2 and closes this screen, and the presenter lives from initdata to
 * onDestroy.
 */
package com.valtedor.fortune.activity.activity5;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutComitjingjiInfoBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.Global;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ComitJinJirenActivity1 extends BaseActivity<LayoutComitjingjiInfoBinding> implements UploadFileView {
    private AliOssPresenter aliOssPresenter;
    /**
     * URL of the uploaded photo; null until an upload succeeds, and sent as null if none did.
     */
    private String memberPhoto;

    @Override
    protected void initdata() {
        innitPresenter();
    }

    @Override
    protected void setListener() {
        binding.iconGroup.setOnClickListener(v -> ChosePic());
        // Each dialog opens empty rather than with the bar's current text, so confirming replaces
        // the value entirely.
        binding.tvUserName.setOnClickListener(v -> {
            new InputDialog.Builder(mContext)
                    .setTitle(binding.tvUserName.getLeftText())
                    .setContent("")
                    .setHint(binding.tvUserName.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog baseDialog, String content) {
                            binding.tvUserName.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog baseDialog) {
                        }
                    }).show();
        });

        // The text entered in this bar is sent as memberPhone on submit.
        binding.tvSignature.setOnClickListener(v -> {
            new InputDialog.Builder(mContext)
                    .setTitle(binding.tvSignature.getLeftText())
                    .setContent("")
                    .setHint(binding.tvSignature.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog baseDialog, String content) {
                            binding.tvSignature.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog baseDialog) {
                        }
                    }).show();
        });

        // No field is checked before sending, so empty bars and a missing photo go out as they
        // are.
        binding.btOk.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", Global.getUserId());
            map.put("memberName", binding.tvUserName.getRightText());
            map.put("memberPhone", binding.tvSignature.getRightText());
            map.put("memberPhoto", memberPhoto);
            requestData("https://api.example/prod-api/api/member/applyAgent", map, ApiType.POST);
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Only the agent application reply advances to the next step; finish then closes this
        // form.
        if (mTAG.equals("https://api.example/prod-api/api/member/applyAgent")) {
            ActivityUtils.startActivity(ComitJinJirenActivity2.class);
            finish();
        }
    }

    /**
     * Stops if CunChuPic returns false, and otherwise uploads only the first chosen path under
     * slot 0.
     */
    public void ChosePic() {
        if (!CunChuPic(null)) return;
        ImageSelectActivity.start(this, data -> {
            if (aliOssPresenter != null) {
                aliOssPresenter.uploadFile(0, new File(data.get(0)));
            }
        });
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

    /**
     * There is a single upload target, so the slot number is ignored and every success replaces
     * memberPhoto and the preview.
     */
    @Override
    public void uploadFileSuccessPic(int where, String imageUrl) {
        memberPhoto = imageUrl;
        GlideImageUtils.loadImage(imageUrl, binding.iconGroup);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching, destroying and clearing the presenter means a picker result that arrives
        // later finds it null and skips the upload.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    /**
     * Must run before ChosePic can upload, because the picker callback does nothing while the
     * presenter is null.
     */
    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }

}
