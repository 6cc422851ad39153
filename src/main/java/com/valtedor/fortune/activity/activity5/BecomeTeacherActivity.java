/*
 * Collects a teacher application. Text fields are edited through input dialogs, experience and
 * speciality come from bottom pickers, and the location arrives as a CityModel event after the map
 * screen. Up to four media files are uploaded through AliOssPresenter, whose success callback
 * stores each returned URL by slot code. Speciality options are fetched once in initdata, and the
 * presenter is created there and torn down in onDestroy. On submit, comit gathers every field into
 * one POST map, and a successful reply, matched by its request tag, opens the success screen.
 */
package com.valtedor.fortune.activity.activity5;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.MapGoogleViewActivity;
import com.valtedor.fortune.activity.MapViewActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.databinding.LayoutBecometeacheractivityBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.dialog.MemberSpecialityDialog;
import com.valtedor.fortune.dialog.NianXianDialog;
import com.valtedor.fortune.fragment.fragment5.ServiceScopeActivity;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BecomeTeacherActivity extends BaseActivity<LayoutBecometeacheractivityBinding> implements UploadFileView {
    /**
     * Set only by the map event in onEventMainThread; onClick refuses to submit while it is null,
     * which lets comit read it without a check.
     */
    private CityModel cityModel;
    private AliOssPresenter aliOssPresenter;
    /**
     * Category selection returned by ServiceScopeActivity; it stays null until that screen returns
     * OK, and it is passed back to that screen as an extra on each launch.
     */
    private String consultCategoryIds;

    /**
     * Filled by upload slots 0 and 1; if the user never uploads them they stay null and are sent
     * as null.
     */
    private String memeberIdcardUp;
    private String memberIdcardBack;
    private String memberSpeciality = "";
    /**
     * Stored as the picker value plus one, and left at 0 when no pick was made.
     */
    private int memberExperience;
    /**
     * Speciality options from GetInfoApi; while this is null the speciality picker does not open.
     */
    private ArrayList<GetInfoApi.Bean> data;
    /**
     * The cover URL must be non-empty before comit will send; the video URL is optional and goes
     * out as an empty string when absent.
     */
    private String teacherHomeimg = "";
    private String teacherHomevideo = "";

    /**
     * Starts the speciality fetch and creates the upload presenter; the upload lambdas skip the
     * upload while the presenter is null, so it must exist before any picker returns.
     */
    @Override
    protected void initdata() {
        GetInfoApi();
        innitPresenter();
    }

    @Override
    protected void setListener() {
        // Every bar and image registered here goes to the single onClick below, which matches the
        // view by identity.
        binding.tvName.setOnClickListener(this);
        binding.tvUsernumber.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.tvWxcode.setOnClickListener(this);
        binding.tvLineCode.setOnClickListener(this);
        binding.tvQqCode.setOnClickListener(this);
        binding.tvEmailCode.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.tvNianZi.setOnClickListener(this);
        binding.tvLingyu.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.iv3.setOnClickListener(this);
        binding.iv4.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.tvWenhaoyu.setOnClickListener(this);
        binding.barFuwu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The branches are independent ifs, not else-ifs, so each click is checked against all of
        // them; an early return only ends the handler for that one view.
        if (v == binding.barFuwu) {
            // On OK the returned id replaces the current selection. The right-hand text becomes
            // the edit label when something was chosen, and it is cleared when the result is
            // empty.
            startActivityForResult(new Intent(mContext, ServiceScopeActivity.class).putExtra("consultCategoryIds", consultCategoryIds), (resultCode, intent) -> {
                if (resultCode == RESULT_OK) {
                    consultCategoryIds = intent.getStringExtra("id");
                    if (AtyUtils.isStringNotEmpty(consultCategoryIds)) {
                        binding.barFuwu.setRightText(R.string.bianji);
                    } else {
                        binding.barFuwu.setRightText("");
                    }
                }
            });
        }
        if (v == binding.tvName) {
            setHitInput(binding.tvName);
        }
        if (v == binding.tvUsernumber) {
            setHitInput(binding.tvUsernumber);
        }
        if (v == binding.tvPhone) {
            setHitInput(binding.tvPhone);
        }
        if (v == binding.tvWxcode) {
            setHitInput(binding.tvWxcode);
        }
        if (v == binding.tvLineCode) {
            setHitInput(binding.tvLineCode);
        }
        if (v == binding.tvQqCode) {
            setHitInput(binding.tvQqCode);
        }
        if (v == binding.tvEmailCode) {
            setHitInput(binding.tvEmailCode);
        }
        if (v == binding.tvCity) {
            // DingWei runs the lambda. The stored mapWord flag picks MapViewActivity when true and
            // MapGoogleViewActivity otherwise, and the CityModel comes back later as an event
            // rather than as an activity result.
            DingWei(() -> ActivityUtils.startActivity(new Intent(mContext, MyMMKV.getBoolean("mapWord") ? MapViewActivity.class : MapGoogleViewActivity.class).putExtra("type", 1)));
        }
        if (v == binding.tvNianZi) {
            NianXianDialog.Builder builder = new NianXianDialog.Builder(mActivity, this, null);
            builder.setTitleBar(binding.tvNianZi.getLeftText().toString());
            builder.setGravity(Gravity.BOTTOM);
            // The picker value is cast to Integer and shifted by one, so a picked value of 2 is
            // stored as 3.
            builder.setOnValueTimeOk((string2, value) -> {
                binding.tvNianZi.setRightText(string2);
                memberExperience = (Integer) value + 1;
            });
            builder.show();
        }
        if (v == binding.tvLingyu) {
            // Speciality options may not have loaded yet, so the click is ignored instead of
            // opening the picker.
            if (data == null) {
                return;
            }
            MemberSpecialityDialog.Builder builder = new MemberSpecialityDialog.Builder(mActivity, data);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((string2, value) -> {
                binding.tvLingyu.setRightText(string2);
                // The picked value is cast to String and sent as-is as memberSpeciality; the label
                // string only changes what is displayed.
                memberSpeciality = (String) value;
            });
            builder.show();
        }
        if (v == binding.tvWenhaoyu) {
            setHitInput(binding.tvWenhaoyu);
        }
        if (v == binding.iv1) {
            // A false result from CunChuPic stops before the picker opens. Only the first selected
            // path is uploaded, under slot 0; the same pattern uses slot 1 for iv2 and slot 3 for
            // iv3.
            if (!CunChuPic(null)) return;
            ImageSelectActivity.start(BecomeTeacherActivity.this, data -> {
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(0, new File(data.get(0)));
                }
            });
        }
        if (v == binding.iv2) {
            if (!CunChuPic(null)) return;
            ImageSelectActivity.start(BecomeTeacherActivity.this, data -> {
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(1, new File(data.get(0)));
                }
            });
        }
        // The city is checked here and the cover image is checked in comit; no other field is
        // validated before sending.
        if (v == binding.btnCommit) {
            if (cityModel == null) {
                ToastUtils.show(R.string.chose_city);
                return;
            }
            comit();
        }

        if (v == binding.iv3) {
            if (!CunChuPic(null)) return;
            ImageSelectActivity.start(BecomeTeacherActivity.this, data -> {
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(3, new File(data.get(0)));
                }
            });
        }
        if (v == binding.iv4) {
            if (!CunChuVideo()) return;
            // The video goes through a separate CunChuVideo check and VideoSelectActivity, and the
            // first item's video path is uploaded under slot 4.
            VideoSelectActivity.start(BecomeTeacherActivity.this, data -> {
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(4, new File(data.get(0).getVideoPath()));
                }
            });
        }
    }


    /**
     * Edits a SettingBar in place. The dialog is prefilled with the bar's current right text, and
     * its title and hint are the bar's left label; confirm overwrites the right text and cancel
     * leaves it unchanged.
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
                    public void onConfirm(BaseDialog baseDialog, String content) {
                        view.setRightText(content);
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                    }
                }).show();
    }

    /**
     * Assumes cityModel is non-null, which the commit click checks before calling this.
     */
    public void comit() {
        if (!AtyUtils.isStringNotEmpty(teacherHomeimg)) {
            ToastUtils.show(getString(R.string.upteacherfengmian));
            return;
        }
        // Fields are added on top of the map returned by NetUrl.getHeaderMap(), so whatever that
        // map already holds is sent along with the form.
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("memberName", binding.tvName.getRightText());
        map.put("memberIdcardNo", binding.tvUsernumber.getRightText());
        map.put("memberPhone", binding.tvPhone.getRightText());
        map.put("memberProvince", cityModel.getProvince());
        map.put("memberCity", cityModel.getCity());
        map.put("memberDistrict", cityModel.getDistrict());
        map.put("memberLongitude", cityModel.getLongitude());
        map.put("memberLatitude", cityModel.getLatitude());
        map.put("memberExperience", memberExperience);
        map.put("memberSpeciality", memberSpeciality);
        map.put("memberHelloword", binding.tvWenhaoyu.getRightText());
        map.put("memeberIdcardUp", memeberIdcardUp);
        map.put("memberIdcardBack", memberIdcardBack);
        map.put("memberLineNo", binding.tvLineCode.getRightText());
        map.put("memberQqNo", binding.tvQqCode.getRightText());
        map.put("memberEmail", binding.tvEmailCode.getRightText());
        map.put("memberWxNo", binding.tvWxcode.getRightText());
        map.put("consultCategoryIds", consultCategoryIds);
        map.put("teacherHomeimg", teacherHomeimg);
        map.put("teacherHomevideo", teacherHomevideo);


        // httpReturnSucceed compares its tag against this same URL string to recognise the reply,
        // so the two strings must stay identical.
        requestData("https://api.example/prod-api/api/teacher/applyTeacher", map, ApiType.POST);
    }

    /**
     * Requests the member_speciality dictionary and caches the returned list in data for the
     * speciality picker; data is only assigned in onSucceed.
     */
    public void GetInfoApi() {
        GetInfoApi api = new GetInfoApi();
        api.setDictType("member_speciality");
        EasyHttp.get(this)//
                .api(api)//
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                        super.onSucceed(result);
                        data = result.getData();
                    }
                });

    }
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Only the application reply, identified by its request URL used as the tag, opens the
        // success screen.
        if (mTAG.equals("https://api.example/prod-api/api/teacher/applyTeacher")) {
            ActivityUtils.startActivity(ComiteTeacherSucessActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        // Null events and empty messages are ignored. Only this exact message string is treated as
        // a location, and its object is cast to CityModel before the city name is shown.
        if (event.getMessage().equals("地图信息")) {
            cityModel = (CityModel) event.getObject();
            binding.tvCity.setRightText(cityModel.getCity());
        }
    }

    @Override
    public void showLoading(CharSequence message) {
        // Upload state drives the activity's own loading indicator, and the message text is not
        // shown.
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    /**
     * Upload progress updates are not displayed.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    // 0/1: ID card front/back, 3: cover image, 4: intro video
    @Override
    public void uploadFileSuccessPic(int where, String imageUrl) {
        // The slot number passed to uploadFile decides which field and preview receive the URL;
        // any other slot value is ignored.
        switch (where) {
            case 0: {
                memeberIdcardUp = imageUrl;
                GlideImageUtils.loadImage(imageUrl, binding.iv1);
            }
            break;
            case 1: {
                memberIdcardBack = imageUrl;
                GlideImageUtils.loadImage(imageUrl, binding.iv2);
            }
            break;
            case 3: {
                teacherHomeimg = imageUrl;
                GlideImageUtils.loadImage(imageUrl, binding.iv3);
            }
            break;
            case 4: {
                teacherHomevideo = imageUrl;
                // The video preview loads the URL with GlideImageUtils.videoBg appended, while the
                // plain URL is what gets submitted.
                GlideImageUtils.loadImage(imageUrl + GlideImageUtils.videoBg, binding.iv4);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached, destroyed, then set to null, so a picker result arriving
        // later sees null and skips the upload.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }


}
