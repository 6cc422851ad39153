/*
 * Collects a feedback form of selectable tags, uploaded images, free text and a contact field, and
 * posts it as one map. initdata fills the tag list from a dictionary request and attaches an
 * AliOssPresenter with this activity as its UploadFileView. Each picked image is uploaded through
 * the presenter, and every returned string is inserted into image_paths by uploadFileSuccessPic.
 * The picture adapter and the submit handler share image_paths, which also holds the "www"
 * placeholder. When the submit request succeeds, httpReturnSucceed shows a toast and closes the
 * screen.
 */
package com.valtedor.fortune.activity;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PiceAdapter;
import com.valtedor.fortune.adapter.TableTextAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutFedbackactivityBinding;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.view.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FedBackActivity extends BaseActivity<LayoutFedbackactivityBinding> implements UploadFileView {
    private TableTextAdapter tableTextAdapter;
    private PiceAdapter piceAdapter;
    /**
     * Upload results are inserted at index 0, so the "www" placeholder added in initdata stays at
     * the end, where the add tile is shown.
     */
    private final List<String> image_paths = new ArrayList<>();
    /**
     * Holds the most recent tag dictionary response and is handed to tableTextAdapter as its list.
     * A later successful fetch replaces it.
     */
    private ArrayList<GetInfoApi.Bean> data;
    /**
     * Created in innitPresenter and set to null in onDestroy, which is why the picker callback
     * checks it before each upload.
     */
    private AliOssPresenter aliOssPresenter;

    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.titleBar.setTitleColor(getColor(R.color.white));
        tableTextAdapter = new TableTextAdapter(new ArrayList<>());

        binding.biaoqianRecycler.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        binding.biaoqianRecycler.setAdapter(tableTextAdapter);
        // "www" 为添加图片的占位项
        image_paths.add("www");
        piceAdapter = new PiceAdapter(image_paths);
        binding.pictureRecycler.setAdapter(piceAdapter);

        GetInfoApi();

        // Runs after piceAdapter exists, because uploadFileSuccessPic calls notifyDataSetChanged
        // on it.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        tableTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the chosen flag on the item in place. The submit handler later reads isChose
            // to decide which tags to send.
            tableTextAdapter.getData().get(position).setChose(!tableTextAdapter.getData().get(position).isChose());
            tableTextAdapter.notifyDataSetChanged();
        });

        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    image_paths.remove(position);
                    // If a delete leaves the list empty, the placeholder is put back so the add
                    // tile still appears.
                    if (image_paths.isEmpty()) {
                        image_paths.add("www");
                    }
                    piceAdapter.notifyDataSetChanged();
                    break;
                case R.id.cons_add_picture:
                    // The picker opens only when CunChuPic(null) returns true. Otherwise the click
                    // does nothing.
                    if(!CunChuPic(null)){
                        return;
                    }
                    // Each selected path starts its own upload with adapter position 0. The images
                    // show up only once uploadFileSuccessPic receives the result, not at selection
                    // time.
                    ImageSelectActivity.start(FedBackActivity.this, 3, data -> {
                        for (String path : data) {
                            if (aliOssPresenter != null) {
                                aliOssPresenter.uploadFile(0, new File(path));
                            }
                        }

                    });
                    break;
            }
        });

        binding.btComit.setOnClickListener(v -> {
            StringBuffer sb = new StringBuffer();
            // Joins the uploaded strings with commas and skips the placeholder. For example, ["b",
            // "a", "www"] gives "b,a".
            for (int w = 0; w < image_paths.size(); w++) {
                if ("www".equals(image_paths.get(w))) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(image_paths.get(w));
            }

            StringBuffer biao = new StringBuffer();
            // Joins the dictValue of every chosen tag. With only items 0 and 2 chosen, the result
            // is "v0,v2", and it is empty if none are chosen.
            for (int m = 0; m < tableTextAdapter.getData().size(); m++) {
                if (tableTextAdapter.getItem(m).isChose()) {
                    if (biao.length() > 0) {
                        biao.append(",");
                    }
                    biao.append(tableTextAdapter.getItem(m).getDictValue());
                }
            }


            Map<String, Object> map = new HashMap<>();
            map.put("feedbackType", biao.toString());
            map.put("feedbackContent", AtyUtils.getText(binding.evfeedbackContent));
            map.put("feedbackImg", sb.toString());
            map.put("feedbackContact", AtyUtils.getText(binding.edPhone));
            // The URL also serves as the request tag that httpReturnSucceed matches on.
            requestData("https://api.app.example/prod-api/api/feedback/add", map, ApiType.POST);

        });
    }


    public void GetInfoApi() {
        ShowLoading();
        GetInfoApi api = new GetInfoApi();
        // Asks for the "product_evaluate_tag" dictionary, whose entries become the selectable
        // tags.
        api.setDictType("product_evaluate_tag");
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> data) {
                        super.onSucceed(data);
                        closeLoading();
                        FedBackActivity.this.data = data.getData();
                        tableTextAdapter.setNewData(FedBackActivity.this.data);

                    }
                });
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            // Only the feedback submission has a case here. Its success shows a toast and finishes
            // the activity.
            case "https://api.app.example/prod-api/api/feedback/add":
                ToastUtils.show(R.string.http_success);
                finish();
                break;
        }
    }

    /**
     * Maps the presenter's loading hooks onto the base activity's loading dialog.
     */
    @Override
    public void showLoading(CharSequence text) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void uploadFileSuccessPic(int adapterPosition, String resultBean) {
        // The result string is added at the front, ahead of the placeholder, and it later becomes
        // part of feedbackImg on submit.
        image_paths.add(0,resultBean);
        piceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before it is destroyed. It is then set to null so that late
        // picker callbacks skip uploading.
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
