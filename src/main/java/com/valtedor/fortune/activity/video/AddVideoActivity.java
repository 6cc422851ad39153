/*
 * Lets the user publish a new video, or edit or delete one passed in as the "videoModel" intent
 * extra. For a new video, tapping the preview picks a file, AliOssPresenter uploads it, and the
 * upload callbacks drive the progress dialog and store the video and cover URLs. Location arrives
 * through an EventBus event, the category comes from a list fetched at start, and the product
 * comes from the shop screen's result. The confirm button sends an add or an edit request.
 * httpReturnSucceed routes each response by the request URL it was sent with: the category list is
 * cached, while add, edit and remove post a refresh event and close the page.
 */
package com.valtedor.fortune.activity.video;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.MapGoogleViewActivity;
import com.valtedor.fortune.activity.MapViewActivity;
import com.valtedor.fortune.activity.shaop.TeacherShopActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutAddvideoactivityBinding;
import com.valtedor.fortune.dialog.DialogUpFileApp;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.model.Api.GoodsNewApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.video.VideoSelectActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddVideoActivity extends BaseActivity<LayoutAddvideoactivityBinding> implements UploadFileView {
    private AliOssPresenter aliOssPresenter;
    private String videoUrl;
    private String videoCoverUrl;
    protected long videoDuration;
    /**
     * Stays empty until a category is chosen or copied from the edited video, and is sent as-is
     * either way.
     */
    private String articleCategoryId = "";
    private CityModel cityModel;
    /**
     * Stays 0 until a product is picked or loaded from the edited video, and 0 is still sent as
     * productId.
     */
    private int goodsId;
    private List<ConsultCategoryModel> consultCategoryModels;
    private VideoModel videoModel;

    @Override
    protected void initdata() {
        videoModel = (VideoModel) getIntent().getSerializableExtra("videoModel");
        // A non-null extra switches the page into edit mode: fields are prefilled and the submit
        // button is relabelled.
        if (videoModel != null) {
            binding.videoDesc.setText(videoModel.getVideoDesc());
            articleCategoryId = videoModel.getArticleCategoryId();
            if (videoModel.getProduct() != null) {
                goodsId = videoModel.getProductId();
                binding.barGoods.setRightText(videoModel.getProduct().getProductName());
            }
            // Built from the stored coordinates so that the location check on submit passes in
            // edit mode, where the map picker is disabled.
            cityModel = new CityModel();
            cityModel.setLongitude(videoModel.getVideoLongitude());
            cityModel.setLatitude(videoModel.getVideoLatitude());
            cityModel.setFeature(videoModel.getVideoAddress());
            binding.tvMAp.setText(videoModel.getVideoAddress());
            binding.setCategoryId.setRightText(videoModel.getArticleCategoryName());
            GlideImageUtils.loadImage(videoModel.getVideoCoverUrl(), binding.ivUpVideo);
            binding.btOk.setText(getString(R.string.ok_changer));
        }
        // Must run before any upload, because it creates both the progress dialog and the
        // presenter that calls back into this activity.
        innitPresenter();
        if (videoModel != null) {
            binding.titleBar.setRightTitle(R.string.delete);
            // In edit mode the title bar gets a delete action: the left button asks before
            // leaving, and the right button asks before deleting.
            binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    Save();
                }

                @Override
                public void onRightClick(TitleBar titleBar) {
                    new MessageDialog.Builder(mContext)
                            .setMessage(R.string.delete_qustion)
                            .setCancel(R.string.txt_cancel)
                            .setConfirm(R.string.txt_confirm)
                            .setListener(dialog -> {
                                Map<String, Object> map = new HashMap<>();
                                map.put("videoId", videoModel.getVideoId());
                                // The response comes back in httpReturnSucceed under this same
                                // URL, which posts the refresh event and finishes the page.
                                requestData("https://api.fortune.example/prod-api/api/video/remove", map,ApiType.GET);
                            })
                            .show();
                }
            });
        }
        // Fills consultCategoryModels, which the category menu needs, once the response arrives.
        consultcategory();
    }

    @Override
    protected void setListener() {
        binding.barMap.setOnClickListener(this);
        binding.btOk.setOnClickListener(v -> {
            ShowLoading();
            // A location is required in both modes; for a new video it is set only by the map
            // event handler.
            if (cityModel == null) {
                closeLoading();
                ToastUtils.show(getString(R.string.fabiaoweizhi));
                return;
            }
            // An edit sends only the description, category, product and id, so the video URL,
            // duration and location are not resent.
            if (videoModel != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("videoDesc", AtyUtils.getText(binding.videoDesc));
                map.put("articleCategoryId", articleCategoryId);
                map.put("productId", goodsId);
                map.put("videoId", videoModel.getVideoId());
                requestData("https://api.fortune.example/prod-api/api/video/edit", map, ApiType.POST);
            } else {
                // Fields are added to the map returned by NetUrl.getHeaderMap(); videoUrl and
                // videoCoverUrl stay null if no upload has succeeded.
                Map<String, Object> headerMap = NetUrl.getHeaderMap();
                headerMap.put("videoDesc", AtyUtils.getText(binding.videoDesc));
                headerMap.put("articleCategoryId", articleCategoryId);
                headerMap.put("videoUrl", videoUrl);
                headerMap.put("videoCoverUrl", videoCoverUrl);
                headerMap.put("videoDuration", videoDuration);
                headerMap.put("productId", goodsId);
                headerMap.put("videoLongitude", cityModel.getLongitude());
                headerMap.put("videoLatitude", cityModel.getLatitude());
                headerMap.put("videoAddress", cityModel.getFeature());
                requestData("https://api.fortune.example/prod-api/api/video/add", headerMap, ApiType.POST);
            }
        });
        binding.ivUpVideo.setOnClickListener(this);
        binding.llChoseCover.setOnClickListener(this);
        binding.barGoods.setOnClickListener(this);
        binding.setCategoryId.setOnClickListener(this);
        binding.barMap.setOnClickListener(this);
    }

    public void consultcategory() {
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);
    }

    // Location picked on the map screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Only events carrying the map message string are handled. The attached object is cast
            // to CityModel, and the label shows its city rather than its feature text.
            if (AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("地图信息")) {
                cityModel = (CityModel) messageEvent.getObject();
                binding.tvMAp.setText(cityModel.getCity());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.barMap) {
            // Location is locked in edit mode. Otherwise, after DingWei runs its callback, the
            // stored "mapWord" flag picks MapViewActivity when true and MapGoogleViewActivity when
            // false, and both are opened with type 1.
            if (videoModel != null) {
                return;
            }
            DingWei(() -> {
                ActivityUtils.startActivity(new Intent(mContext, MyMMKV.getBoolean("mapWord") ? MapViewActivity.class : MapGoogleViewActivity.class).putExtra("type", 1));
            });

        }
        if (v == binding.setCategoryId) {
            new MenuDialog.Builder(this)
                    .setList(consultCategoryModels)
                    .setListener(new MenuDialog.OnListener<ConsultCategoryModel>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, ConsultCategoryModel data) {
                            binding.setCategoryId.setRightText(data.getConsultCategoryName());
                            articleCategoryId = data.getConsultCategoryId();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();

        }
        if (v == binding.barGoods) {
            // The picked product id is read from the "id" extra, which defaults to 0, and
            // getGoodsNew then fetches its name for display.
            startActivityForResult(TeacherShopActivity.class, (resultCode, data) -> {
                if (resultCode == RESULT_OK && data != null) {
                    goodsId = data.getIntExtra("id", 0);
                    getGoodsNew();
                }
            });
        }
        if (v == binding.ivUpVideo || v == binding.llChoseCover) {
            // The video can't be replaced in edit mode, and a false result from CunChuVideo also
            // stops the picker.
            if (videoModel != null) {
                return;
            }
            if (!CunChuVideo()) {
                return;
            }
            VideoSelectActivity.start(this, list -> {
                // Only the first selected video is uploaded, using code 0. The progress dialog is
                // shown right after the upload starts.
                aliOssPresenter.uploadFile(0, new File(list.get(0).getVideoPath()));
                if (dialog != null)
                    dialog.showDialog();
            });
        }
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void showLoading(CharSequence text) {
    }

    @Override
    public void uploadFileSuccessPic(int code, String url) {
        if (dialog != null) {
            dialog.dismissDialog();
        }
        // The cover URL is the upload URL with GlideImageUtils.videoBg appended, so the preview
        // and videoCoverUrl use the same string.
        GlideImageUtils.loadImage(url + GlideImageUtils.videoBg, binding.ivUpVideo);
        videoUrl = url;
        videoCoverUrl = url + GlideImageUtils.videoBg;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // The bytes-sent ratio becomes a percentage, so 512 of 2048 gives 0.25 and then 25. With
        // totalSize 0, NaN casts to 0 and Infinity casts to Integer.MAX_VALUE.
        double v = (currentSize * 1.0) / (totalSize * 1.0);
        if (dialog != null) {
            dialog.setPostion((int) (v * 100));
        }
    }

    private DialogUpFileApp dialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching and nulling the presenter stops upload callbacks from reaching a destroyed
        // activity.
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

    public void getGoodsNew() {
        GoodsNewApi goodsApi = new GoodsNewApi();
        goodsApi.setProductId(goodsId);
        // Only the product name is shown. goodsId itself was already set from the picker result.
        EasyHttp.get(this).api(goodsApi).request(new HttpCallback<HttpData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpData<GoodsModel> data) {
                super.onSucceed(data);
                if (data != null) {
                    GoodsModel goodsModel = data.getData();
                    binding.barGoods.setRightText(goodsModel.getProductName());
                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the URL passed to requestData, so each case matches one of the requests above.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                break;
            case "https://api.fortune.example/prod-api/api/video/add":
            case "https://api.fortune.example/prod-api/api/video/edit":
            case "https://api.fortune.example/prod-api/api/video/remove":
                // All three write operations post the same refresh message before closing, so a
                // list that listens for it can reload.
                EventBus.getDefault().post(new MessageEvent("刷新我的视屏"));
                finish();
                break;
        }
    }

    // Back key asks for confirmation before leaving the page
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key on release and shows the leave confirmation instead of closing at
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            Save();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void Save() {
        // Confirming only finishes the activity: nothing is saved or uploaded.
        new MessageDialog.Builder(mContext)
                .setMessage(R.string.fanqiyemian)
                .setCancel(R.string.txt_cancel)
                .setConfirm(R.string.txt_confirm)
                .setListener(dialog -> {
                    finish();
                })
                .show();
    }
}
