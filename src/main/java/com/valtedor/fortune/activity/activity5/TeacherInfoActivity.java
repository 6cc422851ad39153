/*
 * Edits a teacher's profile: it loads the speciality dictionary and then the teacher's saved data,
 * lets each field be changed through dialogs, map pickers and image or video uploads, and posts
 * everything back in one update. GetInfoApi must finish before teachergetInfo runs, because
 * setUserInfo turns stored speciality codes into labels from that dictionary. Each URL request is
 * answered in httpReturnSucceed, which picks its handler by the URL used as the request tag.
 * Uploads go through AliOssPresenter, which reports finished URLs to uploadFileSuccessPic. The
 * chosen city arrives either from the loaded profile or from a map-info MessageEvent on the event
 * bus.
 */
package com.valtedor.fortune.activity.activity5;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.MapGoogleViewActivity;
import com.valtedor.fortune.activity.MapViewActivity;
import com.valtedor.fortune.adapter.PeixunAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.TeacherPeixunBean;
import com.valtedor.fortune.databinding.LayoutTeacherinfoactivityBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.dialog.MemberSpecialityDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.dialog.NianXianDialog;
import com.valtedor.fortune.fragment.fragment5.ServiceScopeActivity;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TeacherInfoActivity extends BaseActivity<LayoutTeacherinfoactivityBinding> implements UploadFileView {
    /**
     * Uploaded home image URL sent by comit; it starts as the loaded profile value and is replaced
     * when an upload of type 0 finishes.
     */
    private String teacherHomeimg = "";
    /**
     * Uploaded home video URL, handled like the image but for upload type 1.
     */
    private String teacherHomevideo = "";
    /**
     * Location sent by comit; the commit button refuses to submit while this is still null.
     */
    private CityModel cityModel;
    private TeacherModel teacherModel;
    private AliOssPresenter aliOssPresenter;
    private PeixunAdapter peixunAdapter;
    /**
     * Speciality dictionary entries from GetInfoApi; null until that request succeeds, and the
     * speciality picker does nothing until then.
     */
    private ArrayList<GetInfoApi.Bean> data;
    /**
     * Comma-separated speciality dictionary values, as set by MemberSpecialityDialog or the loaded
     * profile.
     */
    private String memberSpeciality = "";
    /**
     * Years of experience as a string; the picker stores the chosen index plus one.
     */
    private String memberExperience = "1";
    /**
     * Category ids from ServiceScopeActivity; stays null and is sent as null unless that screen
     * returns RESULT_OK.
     */
    private String consultCategoryIds;

    @Override
    protected void initdata() {
        // Starts the dictionary request, which in turn loads the profile, so the two run in that
        // order.
        GetInfoApi();
        teacherexperiencelist();//获取培训
        peixunAdapter = new PeixunAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(peixunAdapter);
        // The presenter must exist before any image or video is picked, since the upload callbacks
        // skip the upload when it is null.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        binding.barFuwu.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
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
        binding.btnCommit.setOnClickListener(this);
        binding.setAddPeixun.setOnClickListener(this);
        binding.tvWenhaoyu.setOnClickListener(this);
        // Row buttons: delete asks for confirmation and then removes the entry on the server, and
        // edit opens the entry in AddPeiXunActivity.
        peixunAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.delete_qustion)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {

                                        Map<String, Object> map = new HashMap<>();
                                        // The row position is read when the dialog is confirmed,
                                        // so it indexes the adapter data as it is at that moment.
                                        map.put("teacherExperId", peixunAdapter.getData().get(position).getTeacherExperId());
                                        // The success handler for this URL reloads the whole
                                        // training list instead of removing the row locally.
                                        requestData("https://server.example/prod-api/api/teacherexperience/remove", map, ApiType.GET);

                                    }
                                })
                                .show();
                        break;
                    case R.id.bianji:
                        // Passes the row bean as a Serializable extra; unlike the add flow, no
                        // result is awaited here, so the list is not reloaded afterwards.
                        ActivityUtils.startActivity(new Intent(mContext, AddPeiXunActivity.class)
                                .putExtra("data", (Serializable) peixunAdapter.getData().get(position)));

                        break;
                }
            }


        });
    }

    /**
     * Requests the profile for the logged-in user; its success handler fills the form through
     * setUserInfo.
     */
    public void teachergetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        requestData("https://server.example/prod-api/api/teacher/getInfo", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.barFuwu) {
            // Only a RESULT_OK return updates consultCategoryIds; any other result keeps the
            // previous ids.
            startActivityForResult(ServiceScopeActivity.class, (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    consultCategoryIds = data.getStringExtra("id");
                }
            });
        }
        if (v == binding.tvName) {
            setHitInput(binding.tvName);

        }
        if (v == binding.tvWenhaoyu) {
            setHitInput(binding.tvWenhaoyu);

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
        if (v == binding.setAddPeixun) {
            startActivityForResult(new Intent(mContext, AddPeiXunActivity.class), (resultCode, data) -> {
                // The list is reloaded only when AddPeiXunActivity returns result code 1321.
                if (resultCode == 1321) {//刷新
                    teacherexperiencelist();
                }
            });
        }

        if (v == binding.tvCity) {
            // The MMKV flag mapWord picks MapViewActivity when true and MapGoogleViewActivity
            // otherwise; the picked location comes back through onEventMainThread.
            DingWei(() -> ActivityUtils.startActivity(new Intent(mContext, MyMMKV.getBoolean("mapWord") ? MapViewActivity.class : MapGoogleViewActivity.class).putExtra("type", 1)));

        }
        if (v == binding.tvNianZi) {
            NianXianDialog.Builder builder = new NianXianDialog.Builder(mActivity, this, null);
            builder.setTitleBar(binding.tvNianZi.getLeftText().toString());
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((string, object) -> {
                binding.tvNianZi.setRightText(string);
                // The index is cast and incremented before the string concatenation, so index 2
                // gives "3".
                memberExperience = (int) object + 1 + "";
            });
            builder.show();

        }
        if (v == binding.tvLingyu) {
            // Without the dictionary the dialog would have nothing to list, so the tap is ignored.
            if (data == null) return;
            MemberSpecialityDialog.Builder builder = new MemberSpecialityDialog.Builder(mActivity, data);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((string, object) -> {
                binding.tvLingyu.setRightText(string);
                memberSpeciality = (String) object;
            });

            builder.show();
            // The saved specialities are preselected after show(), and only when a profile has
            // loaded.
            if (teacherModel != null) {
                builder.setChose(teacherModel.getMemberSpeciality());
            }
        }
        if (v == binding.iv1) {
            // CunChuPic gates the picker; when it returns false, nothing is opened.
            if (!CunChuPic(null)) return;
            ImageSelectActivity.start(this, new ImageSelectActivity.OnPhotoSelectListener() {

                @Override
                public void onSelected(List<String> data) {
                    if (aliOssPresenter != null) {
                        // Only the first selected image is uploaded, with type 0 so
                        // uploadFileSuccessPic stores it as the home image.
                        aliOssPresenter.uploadFile(0, new File(data.get(0)));
                    }
                }
            });

        }
        if (v == binding.iv2) {
            if (!CunChuVideo()) return;
            VideoSelectActivity.start(this, videoPath -> {
                if (aliOssPresenter != null) {
                    // Upload type 1 routes the result to the video field.
                    aliOssPresenter.uploadFile(1, new File(videoPath.get(0).getVideoPath()));
                }
            });

        }
        if (v == binding.btnCommit) {
            // cityModel is set only by a loaded profile or a map event, so a teacher with neither
            // cannot submit.
            if (cityModel == null) {
                ToastUtils.show(R.string.chose_city);
                return;
            }
            comit();
        }
    }

    /**
     * Opens a text input prefilled with the bar's current right text; confirming writes the entry
     * back to that bar, and comit later reads it from there.
     */
    public void setHitInput(SettingBar view) {
        new InputDialog.Builder(TeacherInfoActivity.this).setTitle(view.getLeftText())
                .setContent(view.getRightText()).setHint(view.getLeftText())
                .setConfirm(getString(R.string.txt_confirm)).setCancel(getString(R.string.txt_cancel))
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

    public void setUserInfo() {
        binding.tvName.setRightText(teacherModel.getMemberName());
        binding.tvPhone.setRightText(teacherModel.getMemberPhone());
        binding.tvCity.setRightText(teacherModel.getMemberCity());
        binding.tvNianZi.setRightText(teacherModel.getMemberExperience() + "年");
        binding.tvLineCode.setRightText(teacherModel.getMemberLineNo());
        binding.tvQqCode.setRightText(teacherModel.getMemberQqNo());
        binding.tvEmailCode.setRightText(teacherModel.getMemberEmail());
        binding.tvWxcode.setRightText(teacherModel.getMemberWxNo());
        binding.evteacherIntroduction.setText(teacherModel.getTeacherIntroduction());
        // Rebuilds the location from the profile so that submitting without picking a new city
        // resends the stored one.
        cityModel = new CityModel();
        cityModel.setProvince(teacherModel.getMemberProvince());
        cityModel.setCity(teacherModel.getMemberCity());
        cityModel.setDistrict(teacherModel.getMemberDistrict());
        cityModel.setLongitude(teacherModel.getMemberLongitude());
        cityModel.setLatitude(teacherModel.getMemberLatitude());
        GlideImageUtils.loadImage(teacherModel.getTeacherHomeimg(), binding.iv1);
        // The video thumbnail is loaded from the video URL with GlideImageUtils.videoBg appended.
        GlideImageUtils.loadImage(teacherModel.getTeacherHomevideo() + GlideImageUtils.videoBg, binding.iv2);
        teacherHomeimg = teacherModel.getTeacherHomeimg();
        teacherHomevideo = teacherModel.getTeacherHomevideo();
        memberSpeciality = teacherModel.getMemberSpeciality();
        // This overwrites any experience picked before the profile arrived.
        memberExperience = teacherModel.getMemberExperience();

        // Turns codes into labels in the stored order, e.g. "2,5" with dictionary entries 2→A and
        // 5→B shows "A,B"; codes missing from the dictionary are dropped, and a repeated code
        // shows its label twice.
        if (AtyUtils.isStringNotEmpty(memberSpeciality)) {
            StringBuffer stringBuffer = new StringBuffer();
            String[] ss = memberSpeciality.split(",");
            for (int i = 0; i < ss.length; i++) {
                // data was filled by GetInfoApi before teachergetInfo was sent, so the loop runs
                // over the loaded dictionary.
                for (GetInfoApi.Bean bean : data) {
                    if (ss[i].equals(bean.getDictValue())) {
                        if (stringBuffer.length() > 0)
                            stringBuffer.append(",");
                        stringBuffer.append(bean.getDictLabel());
                    }
                }
            }
            binding.tvLingyu.setRightText(stringBuffer.toString());

        }
    }

    public void comit() {
        // Starts from NetUrl's header map and adds every profile field, taking the text fields
        // from the SettingBar right texts rather than from the loaded model.
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("memberName", binding.tvName.getRightText());
        map.put("memberPhone", binding.tvPhone.getRightText());
        map.put("memberProvince", cityModel.getProvince());
        map.put("memberCity", cityModel.getCity());
        map.put("memberDistrict", cityModel.getDistrict());
        map.put("memberLongitude", cityModel.getLongitude());
        map.put("memberLatitude", cityModel.getLatitude());
        map.put("memberExperience", memberExperience);
        map.put("memberSpeciality", memberSpeciality);

        map.put("memberLineNo", binding.tvLineCode.getRightText());
        map.put("memberQqNo", binding.tvQqCode.getRightText());
        map.put("memberEmail", binding.tvEmailCode.getRightText());
        map.put("memberWxNo", binding.tvWxcode.getRightText());
        map.put("memberHelloword", binding.tvWenhaoyu.getRightText());
        map.put("teacherIntroduction", AtyUtils.getText(binding.evteacherIntroduction));
        map.put("teacherHomeimg", teacherHomeimg);
        map.put("teacherHomevideo", teacherHomevideo);
        map.put("consultCategoryIds", consultCategoryIds);
        requestData("https://server.example/prod-api/api/teacher/updateTeacher", map, ApiType.POST);
    }

    //获取专长字典，再加载老师资料
    public void GetInfoApi() {
        GetInfoApi infoApi = new GetInfoApi();
        infoApi.setDictType("member_speciality");
        // The dictionary is requested with EasyHttp, unlike the other requests, which go through
        // requestData.
        EasyHttp.get(this).api(infoApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
                data = result.getData();
                // Chaining the profile request here guarantees that setUserInfo sees a loaded
                // dictionary.
                teachergetInfo();
            }
        });
    }

    //获取培训经历
    public void teacherexperiencelist() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", Global.getUserId());
        requestData("https://server.example/prod-api/api/teacherexperience/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag is the request URL, so each case must match the URL passed to requestData
        // exactly.
        switch (mTAG) {
            case "https://server.example/prod-api/api/teacherexperience/list":
                ArrayList<TeacherPeixunBean> list = JsonUtils.parseJson(data, TeacherPeixunBean.class);
                // Replaces the adapter's whole data set with the fetched list.
                peixunAdapter.setNewData(list);
                break;
            case "https://server.example/prod-api/api/teacher/getInfo":
                teacherModel = JsonUtils.parseObject(data, TeacherModel.class);
                setUserInfo();
                break;
            case "https://server.example/prod-api/api/teacher/updateTeacher":
                ToastUtils.show(R.string.http_success);
                break;
            case "https://server.example/prod-api/api/teacherexperience/remove":
                // After a deletion the list is fetched again to show the server's state.
                teacherexperiencelist();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            // Only the map-info message is handled; its object is taken as the chosen CityModel
            // and replaces the current location.
            if (event.getMessage().equals("地图信息")) {
                cityModel = (CityModel) event.getObject();
                binding.tvCity.setRightText(cityModel.getCity());
            }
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
    public void uploadFileSuccessPic(int type, String url) {
        // The type passed to uploadFile picks the target: 0 is the home image and 1 is the home
        // video; any other type is ignored.
        switch (type) {
            case 0:
                teacherHomeimg = url;
                GlideImageUtils.loadImage(url, binding.iv1);
                break;
            case 1:
                teacherHomevideo = url;
                GlideImageUtils.loadImage(url + GlideImageUtils.videoBg, binding.iv2);
                break;
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view before destroying the presenter, then drops the reference so the
        // upload callbacks treat it as absent.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        // Attaching this activity as the UploadFileView lets the presenter call the loading and
        // upload-success methods.
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }
}
