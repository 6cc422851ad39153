/*
 * Shows and edits the signed-in member's profile. Rows are filled first from Global.userData and
 * then from the getInfo response, and each row opens a dialog whose confirmation writes to both
 * the row text and the userData copy. The whole copy goes to the server in one POST when btOk is
 * tapped. userData stays null until the getInfo response is parsed, and until then onClick lets
 * through only the avatar and teacher-profile rows. A new avatar goes from image selection through
 * cropping to an upload by AliOssPresenter; its URL is stored in userData and saved only with the
 * next btOk.
 */
package com.valtedor.fortune.activity.login;

import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity5.TeacherInfoActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutUserinfoactivityBinding;
import com.valtedor.fortune.dialog.ChoseHourDialog;
import com.valtedor.fortune.dialog.ChoseYearDialog;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.XingzuoDialog;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageCropActivity;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity<LayoutUserinfoactivityBinding> implements UploadFileView {
    /**
     * Created in initdata through innitPresenter, then released and set to null in onDestroy; the
     * crop callback checks it for null before uploading.
     */
    private AliOssPresenter aliOssPresenter;
    /**
     * Working copy of the profile parsed from the getInfo response; dialogs and the upload
     * callback change it, and updateMemberInfo sends it. Null means no response has been parsed
     * yet.
     */
    private UserData userData;
    /**
     * Constellation dictionary entries from GetInfoApi; null until that request succeeds, and the
     * constellation row does nothing while it is null.
     */
    private ArrayList<GetInfoApi.Bean> data;

    @Override
    protected void initdata() {
        // The teacher-profile row is made visible only for teacher logins; otherwise its
        // visibility comes from the layout.
        if (MyApp.getInstance().isLoginTeacher()) {
            binding.tvZIliao.setVisibility(View.VISIBLE);
        }
        // The presenter must exist before an avatar crop finishes, or the upload in cropImageFile
        // is skipped.
        innitPresenter();
        // 联系方式 电话 邮箱
        if (AtyUtils.isStringNotEmpty( Global.userData.getMemberPhone())){
            binding.tvPhone.setRightText(Global.userData. getMemberPhone());
        }else{
            binding.tvPhone.setVisibility(View.GONE);
        }
        if (AtyUtils.isStringNotEmpty( Global.userData.getMemberEmail())){
            binding.tvMailbox.setRightText(Global.userData. getMemberEmail());
        }else{
            binding.tvMailbox.setVisibility(View.GONE);
        }
        // Starts only the constellation dictionary request; the profile itself is requested from
        // onResume.
        GetInfoApi();
    }


    @Override
    protected void setListener() {
        binding.llUserpic.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
        binding.tvUserName.setOnClickListener(this);
        binding.tvSignature.setOnClickListener(this);
        binding.tvConstellation.setOnClickListener(this);
        binding.tvDateofbirth.setOnClickListener(this);
        binding.tvTimeofbirth.setOnClickListener(this);
        binding.tvGender.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.tvMailbox.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.tvZIliao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every editing row reads or writes userData, so until it is parsed only the avatar and
        // teacher-profile rows are let through.
        if (userData == null && v != binding.tvZIliao && v != binding.llUserpic) {
            return;
        }
        if (v == binding.llUserpic) {
            // The picker opens only when CunChuPic(null) returns true.
            if (!CunChuPic(null)) {
                return;
            }
            ImageSelectActivity.start((BaseActivity) mActivity, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    // Only the first selected path is cropped; any further selections are ignored.
                    cropImageFile(new File(data.get(0)));
                }

            });

        }
        if (v == binding.tvPhone) {
            // As with every input dialog here, confirming only updates the row and userData;
            // nothing reaches the server until btOk.
            new InputDialog.Builder(this)
                    .setTitle(binding.tvPhone.getLeftText())
                    .setContent(userData.getMemberPhone())
                    .setHint(binding.tvPhone.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.tvPhone.setRightText(content);
                            // The phone entered is stored as typed, with no format check in this
                            // class.
                            userData.setMemberPhone(content);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (v == binding.tvMailbox) {
            new InputDialog.Builder(this)
                    .setTitle(binding.tvMailbox.getLeftText())
                    .setContent(userData.getMemberEmail())
                    .setHint(binding.tvMailbox.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.tvMailbox.setRightText(content);
                            // The email entered is stored as typed, with no format check in this
                            // class.
                            userData.setMemberEmail(content);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (v == binding.tvName) {
            new InputDialog.Builder(this)
                    .setTitle(binding.tvName.getLeftText())
                    .setContent(userData.getMemberName())
                    .setHint(binding.tvName.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.tvName.setRightText(content);
                            userData.setMemberName(content);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (v == binding.tvGender) {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.nan));
            list.add(getString(R.string.nv));
            new MenuDialog.Builder(this)
                    .setList(list)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvGender.setRightText(string);
                            // Stores the menu index plus one: the first entry (index 0) becomes
                            // "1" and the second becomes "2". httpReturnSucceed maps "1" back to
                            // the first string and any other value to the second.
                            userData.setMemberSex(String.valueOf(position + 1));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();

        }
        if (v == binding.btOk) {
            // Sends the current userData; the guard inside updateMemberInfo also covers the case
            // where it is still null.
            updateMemberInfo();
        }
        if (v == binding.tvUserName) {
            new InputDialog.Builder(this)
                    .setTitle(binding.tvUserName.getLeftText())
                    // 设置内容
                    .setContent(userData.getMemberNickname())
                    // 设置提示
                    .setHint(binding.tvUserName.getLeftText())
                    .setConfirm(getString(R.string.txt_confirm))
                    // 设置取消按钮文本
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.tvUserName.setRightText(content);
                            userData.setMemberNickname(content);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (v == binding.tvSignature) {

            new InputDialog.Builder(this)
                    .setTitle(binding.tvSignature.getLeftText())
                    .setContent(userData.getMemberSignature())
                    .setHint(binding.tvSignature.getLeftText())
                    .setFilters(8)
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.tvSignature.setRightText(content);
                            userData.setMemberSignature(content);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        if (v == binding.tvConstellation) {// 星座
            // The dialog needs the dictionary list, so the tap does nothing until GetInfoApi has
            // succeeded.
            if (data!=null){
                XingzuoDialog.Builder builder = new XingzuoDialog.Builder(mActivity, this,data);
                builder.setTitleBar(binding.tvConstellation.getLeftText().toString());
                builder.setGravity(Gravity.BOTTOM);
                builder.setOnValueTimeOk((value, extra) -> {
                    binding.tvConstellation.setRightText(value);
                    // Stores the dialog's value text as the constellation, the same field the row
                    // shows.
                    userData.setMemberConstellation(value);
                });
                builder.show();
            }
        }
        if (v == binding.tvDateofbirth) { // 出生年月
            ChoseYearDialog.Builder builder = new ChoseYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((value, extra) -> {
                binding.tvDateofbirth.setRightText(value);
                // The date string is stored exactly as the dialog returns it and is sent as
                // memberBirthdayDate.
                userData.setMemberBirthdayDate(value);
            });
            builder.show();
        }
        if (v == binding.tvTimeofbirth) {// 出生时辰
            ChoseHourDialog.Builder builder = new ChoseHourDialog.Builder(mActivity,this, null);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((value, extra) -> {
                binding.tvTimeofbirth.setRightText(value);
                // The hour string is stored exactly as the dialog returns it and is sent as
                // memberBirthdayTime.
                userData.setMemberBirthdayTime(value);
            });
            builder.show();
        }
        if (v == binding.tvZIliao) {
            // 跳转老师个人资料，返回后重新获取用户信息

            startActivityForResult(TeacherInfoActivity.class, (resultCode, intent) -> memberGetInfo());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取用户信息
        if (userData == null) {
            memberGetInfo();
        }
    }

    /**
     * 根据字典查询字典子数据
     */
    public  void GetInfoApi(){
        // Asks for the dictionary entries of type member_constellation; on success they replace
        // data, and on failure data keeps its previous value.
        GetInfoApi infoApi=new GetInfoApi();
        infoApi.setDictType("member_constellation");
        EasyHttp.get(this)

                .api(infoApi)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> data) {
                        super.onSucceed(data);
                        // The outer class qualifier is needed because the callback parameter is
                        // also named data.
                        UserInfoActivity.this.data= data.getData();

                    }
                });
    }


    // 获取用户信息
    public void memberGetInfo() {
        // Does nothing when logged out, so userData then stays null and most rows ignore taps.
        if (Global.isLogin()) {
            String url = "https://api.app.example/prod-api/api/member/getInfo";
            // The response comes back through httpReturnSucceed, where this same URL string
            // selects the parsing case.
            requestData(url, NetUrl.getHeaderMap(), ApiType.GET);
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The cases match the URL strings that memberGetInfo and updateMemberInfo pass to
        // requestData; any other tag falls through with no action.
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/member/updateMemberInfo": // 修改用户信息
                // Only a toast; userData is kept as it is and not fetched again.
                ToastUtils.show(R.string.http_success);
                break;
            case "https://api.app.example/prod-api/api/member/getInfo": // 获取用户信息
                // This is requested from onResume only while userData is still unset, so dialog
                // edits and an uploaded avatar URL not yet sent with btOk are not overwritten by
                // the server's copy when returning from image selection or cropping. Returning
                // from TeacherInfoActivity, which saves the name, phone and email, requests it
                // again.
                userData = JsonUtils.parseObject(data, UserData.class);
                // 联系方式 电话 邮箱
                if (AtyUtils.isStringNotEmpty(userData.getMemberPhone())){
                    binding.tvPhone.setRightText(userData. getMemberPhone());
                }else{
                    binding.tvPhone.setVisibility(View.GONE);
                }
                if (AtyUtils.isStringNotEmpty(userData.getMemberEmail())){
                    binding.tvMailbox.setRightText(userData. getMemberEmail());
                }else{
                    binding.tvMailbox.setVisibility(View.GONE);
                }
                binding.tvSignature.setRightText(userData.getMemberSignature());
                binding.tvConstellation.setRightText(userData.getMemberConstellation());
                binding.tvName.setRightText(userData.getMemberName());
                // Example: memberSex "1" shows R.string.nan, while "2" or any other value shows
                // R.string.nv.
                binding.tvGender.setRightText(getString(userData.getMemberSex().equals("1") ? R.string.nan : R.string.nv));
                binding.tvDateofbirth.setRightText(userData.getMemberBirthdayDate());
                binding.tvTimeofbirth.setRightText(userData.getMemberBirthdayTime());
                // Shows the account when the nickname is empty, but userData keeps the empty
                // nickname, so btOk sends it empty unless it is edited.
                binding.tvUserName.setRightText(AtyUtils.isStringNotEmpty(userData.getMemberNickname()) ? userData.getMemberNickname() : userData.getMemberAccount());
                GlideImageUtils.loadImage(userData.getMemberAvatar(), binding.ivUserpic);
                break;
        }
    }

    public void updateMemberInfo() {
        // Without a parsed profile there is nothing to send.
        if (userData == null) {
            return;
        }
        // Sends every editable field, changed or not, plus memberId from Global.getUserId(); a
        // field still null is put into the map as null.
        Map<String, Object> map = new HashMap<>();
        map.put("memberAvatar", userData.getMemberAvatar());
        map.put("memberNickname", userData.getMemberNickname());
        map.put("memberSignature", userData.getMemberSignature());
        map.put("memberConstellation", userData.getMemberConstellation());
        map.put("memberPhone", userData.getMemberPhone());
        map.put("memberEmail", userData.getMemberEmail());
        map.put("memberName", userData.getMemberName());
        map.put("memberSex", userData.getMemberSex());
        map.put("memberBirthdayDate", userData.getMemberBirthdayDate());
        map.put("memberBirthdayTime", userData.getMemberBirthdayTime());
        map.put("memberId", Global.getUserId());
        String url = "https://api.app.example/prod-api/api/member/updateMemberInfo";
        requestData(url, map, ApiType.POST);
        userDoTask(1);
        // 设置腾讯云头像
        setUserAvatar();
    }

    public void setUserAvatar() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        // Copies the avatar URL and nickname into the IM self profile; the null callback means the
        // outcome is not checked here.
        info.setFaceUrl(userData.getMemberAvatar());
        info.setNickname(userData.getMemberNickname());
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }


    @Override
    public void showLoading(CharSequence message) {
        // Maps the upload view's loading calls onto the base activity's loading indicator; the
        // message argument is not shown.
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    /**
     * Upload progress is not displayed.
     */
    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {

    }

    @Override
    public void uploadFileSuccessPic(int type, final String url) {
        // Clears the cropped files under DCIM/CropImage before the null check, so they are removed
        // even when no profile is loaded.
        deleteFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/CropImage"));
        if (userData == null) {
            return;
        }
        // Only the in-memory copy changes; the URL reaches the server and the IM profile with the
        // next btOk.
        userData.setMemberAvatar(url);
        // 加载网络图片
        GlideImageUtils.loadImage(url, binding.ivUserpic);
    }

    /**
     * Recurses depth first and deletes only plain files, so directories and subdirectories stay in
     * place even when emptied. For example, CropImage holding a.jpg and sub/b.jpg ends with both
     * folders empty. An empty or unreadable directory is skipped.
     */
    public void deleteFiles(File file) {
        try {
            if (file.isDirectory()) {
                File[] fs = file.listFiles();
                if (fs != null && fs.length > 0) {
                    for (File f : fs) {
                        deleteFiles(f);
                    }
                }
            } else {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches before destroying, then clears the field so a crop callback that arrives later
        // does not upload.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            // Registers this activity with the presenter; the UploadFileView methods above are the
            // callbacks it implements.
            aliOssPresenter.onAttach(this);
        }
    }


    /**
     * 裁剪图片文件
     */
    private void cropImageFile(File sourceFile) {
        // Requests a 400 by 400 crop of the chosen file; the result arrives in the listener below.
        ImageCropActivity.start(this, sourceFile, 400, 400, new ImageCropActivity.OnCropListener() {

            @Override
            public void onSucceed(Uri fileUri, String fileName) {
                // 上传到阿里云
                String path = FileUtil.getPathFromUri(fileUri);
                // Skips the upload once the presenter has been released in onDestroy.
                if (aliOssPresenter != null) {
                    // Type 0 is passed through to uploadFileSuccessPic, which does not use it.
                    aliOssPresenter.uploadFile(0, new File(path));
                }
            }

            @Override
            public void onError(String details) {

            }
        });
    }

}
