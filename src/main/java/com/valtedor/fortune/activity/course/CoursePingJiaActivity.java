/*
 * Collects an evaluation for a course order and posts it: three ratings, tags chosen from a server
 * dictionary, free text and uploaded pictures. initdata loads the tag dictionary and the order
 * summary, builds the picture and tag grids, and attaches the upload presenter. setListener wires
 * tag toggling, adding and deleting pictures, and the submit button. Uploaded picture URLs arrive
 * through uploadFileSuccessPic and are stored in image_paths, which always keeps at least one
 * entry, a "www" marker that submit skips. When the submit succeeds, a refresh message goes out on
 * the event bus and the screen closes.
 */
package com.valtedor.fortune.activity.course;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PiceAdapter;
import com.valtedor.fortune.adapter.TableTextAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutSucepingjiaactivityBinding;
import com.valtedor.fortune.model.Api.CoursePinjiaApi;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.view.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * UploadFileView lets the upload presenter report loading state, progress and finished uploads
 * back to this screen.
 */
public class CoursePingJiaActivity extends BaseActivity<LayoutSucepingjiaactivityBinding> implements UploadFileView {
    private TableTextAdapter tableTextAdapter;


    /**
     * Tag dictionary entries from the last successful load, also given to the tag adapter.
     */
    private ArrayList<GetInfoApi.Bean> data;

    /**
     * Request object filled in stages: the order id in initdata, then scores, tags, text and
     * images on submit.
     */
    private CoursePinjiaApi sucePinjiaApi;
    private CourseOrderBean courseOrderBean;

    private int consultType;
    /**
     * Read from the int extra "orderID"; it is 0 when the extra is absent.
     */
    private int orderId;
    private PiceAdapter piceAdapter;
    private final List<String> image_paths = new ArrayList<>();
    private AliOssPresenter aliOssPresenter;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initdata() {
        orderId = getIntent().getIntExtra("orderID", 0);
        consultType = getIntent().getIntExtra("consultType", 0);
        GetInfoApi();
        sucePinjiaApi = new CoursePinjiaApi();
        sucePinjiaApi.setClassOrderId(orderId);

        // The "www" marker is added before the adapter is built; submit skips it when joining
        // image URLs, and deleting the last picture adds it back.
        image_paths.add("www");
        piceAdapter = new PiceAdapter(image_paths);
        binding.pictureRecycler.setAdapter(piceAdapter);
        binding.pictureRecycler.setVisibility(View.GONE);
        tableTextAdapter = new TableTextAdapter(new ArrayList<>());
        // Converts 10dp of spacing to pixels for the tag grid.
        binding.biaoqianRecycler.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        binding.biaoqianRecycler.setAdapter(tableTextAdapter);
        binding.evPinglun.setHint(getString(R.string.sucePingjiaHint));
        getOrderInfo();
        binding.tv1.setText(R.string.Qualityconsultation);
        binding.tv2.setText(R.string.Servicequality);
        binding.tv3.setText(R.string.Recoveryrate);
        // The presenter must be attached before ChosePic can upload; onDestroy detaches it.
        innitPresenter();
    }

    //初始化上传
    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }

    }

    /**
     * Upload progress is ignored.
     */
    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {

    }

    @Override
    protected void setListener() {
        // Each tap flips the tag's chosen flag; the chosen values are read when the user submits.
        tableTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            tableTextAdapter.getData().get(position).setChose((!tableTextAdapter.getData().get(position).isChose()));
            tableTextAdapter.notifyDataSetChanged();
        });
        binding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowLoading();
                // Each grade is sent as a string, made by appending "" to it.
                sucePinjiaApi.setEvaluateConsultScore(binding.ratingbarGoods.getGrade() + "");
                sucePinjiaApi.setEvaluateServiceScore(binding.ratingbarService.getGrade() + "");
                sucePinjiaApi.setEvaluateSpeedScore(binding.ratingbarWuliu.getGrade() + "");
                sucePinjiaApi.setEvaluateTag(tableTextAdapter.getChosenValues());

                sucePinjiaApi.setEvaluateContent(AtyUtils.getText(binding.evPinglun));
                // Joins uploaded URLs with commas and skips the marker. For example,
                // ["b.jpg","a.jpg","www"] becomes "b.jpg,a.jpg"; with no uploads the value is an
                // empty string.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < image_paths.size(); i++) {
                    if (!image_paths.get(i).equals("www")) {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(image_paths.get(i));
                    }

                }
                sucePinjiaApi.setEvaluateImg(stringBuffer.toString());

                // The refresh message is posted before finish so CourseOrderFragment reloads; its
                // text must match exactly what that fragment compares against.
                EasyHttp.post(CoursePingJiaActivity.this).api(sucePinjiaApi).request(new HttpCallback<HttpData<Void>>(CoursePingJiaActivity.this) {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        super.onSucceed(result);
                        //刷新商品订单列表
                        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                        closeLoading();
                        finish();
                    }
                });
            }
        });

        // The add slot opens the picker; delete removes the entry at that index and puts the
        // marker back if the list becomes empty.
        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cons_add_picture:
                    ChosePic();
                    break;
                case R.id.iv_del:
                    image_paths.remove(position);
                    if (image_paths.isEmpty()) {
                        image_paths.add("www");
                    }
                    piceAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    /**
     * Requests the order summary shown at the top; httpReturnSucceed handles the response under
     * this address tag.
     */
    public void getOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("classOrderId", orderId);
        requestData("https://api.shop.example/prod-api/api/classvideoorder/getInfo", map, ApiType.GET);


    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.shop.example/prod-api/api/classvideoorder/getInfo":
                // Fills in the order image, title and price; the price is converted with
                // doubleValue before formatting.
                courseOrderBean = JsonUtils.parseObject(data, CourseOrderBean.class);
                GlideImageUtils.loadImage(courseOrderBean.getClassOrderImg(), binding.ivGoods);
                binding.goodsTitle.setText(courseOrderBean.getClassName());
                binding.goodsPrice.setText(AtyUtils.getMoneySize(courseOrderBean.getClassPayPrice().doubleValue()));
                break;
        }
    }

    /**
     * Returns early unless CunChuPic(null) reports true; otherwise each picked path is uploaded
     * with position 0, and results arrive in uploadFileSuccessPic.
     */
    public void ChosePic() {
        if (!CunChuPic(null)) {
            return;
        }
        ImageSelectActivity.start(CoursePingJiaActivity.this, 3, size -> {
            for (String path : size) {
                if (null != aliOssPresenter) {
                    aliOssPresenter.uploadFile(0, new File(path));
                }

            }
        });
    }

    /**
     * Loads the evaluation tags for the dictionary type and replaces the tag adapter's data; the
     * loading indicator is closed inside onSucceed.
     */
    public void GetInfoApi() {
        ShowLoading();
        GetInfoApi api = new GetInfoApi();
        api.setDictType("consult_evaluate_tag");
        EasyHttp.get(this).api(api).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
                closeLoading();
                data = result.getData();
                tableTextAdapter.setNewData(data);
            }
        });
    }

    /**
     * The presenter's loading callbacks map onto the activity's own loading indicator.
     */
    @Override
    public void showLoading(CharSequence message) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void uploadFileSuccessPic(int position, String fileUrl) {
        // New URLs go in at the front, so the newest upload comes first and the marker stays last.
        image_paths.add(0, fileUrl);
        piceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and released, then set to null so the null check in ChosePic
        // skips uploading.
        super.onDestroy();
        if (null != aliOssPresenter) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }
}
