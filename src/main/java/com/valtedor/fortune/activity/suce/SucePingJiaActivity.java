/*
 * Shows a consult order's summary and lets the user rate it, pick review tags, write text and
 * attach pictures, then posts the review. Tags come from a dictionary request and the order
 * summary from a URL request whose tag is matched in httpReturnSucceed. Pictures go to
 * AliOssPresenter, and each upload comes back through uploadFileSuccessPic into image_paths.
 * image_paths always holds a "www" placeholder as its last entry for the add-picture cell, and the
 * submit button strips it before joining the real paths. A successful post broadcasts a refresh
 * event on EventBus and closes the screen.
 */
package com.valtedor.fortune.activity.suce;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PiceAdapter;
import com.valtedor.fortune.adapter.TableTextAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutSucepingjiaactivityBinding;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.Api.SucePinjiaApi;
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
 * Review screen for a consult order. It loads the order summary and the review tag list, and
 * uploads picked pictures through AliOssPresenter. It then posts the three scores, the chosen
 * tags, the text and the picture paths in one SucePinjiaApi request.
 */
public class SucePingJiaActivity extends BaseActivity<LayoutSucepingjiaactivityBinding> implements UploadFileView {
    /**
     * Read from the "orderID" extra and sent both as the consult order id of the review and as the
     * key of the order-info request.
     */
    private int orderId;
    //咨询方式
    private String consultType;
    private ArrayList<GetInfoApi.Bean> data;
    private PiceAdapter piceAdapter;
    /**
     * Shared by the picture adapter and the submit handler. Uploaded paths are inserted ahead of
     * the "www" placeholder, and a delete that empties the list puts the placeholder back, so the
     * list is never empty.
     */
    private final List<String> image_paths = new ArrayList<>();
    private AliOssPresenter aliOssPresenter;
    private SucePinjiaApi sucePinjiaApi;
    private OneToOneOrderModel oneOrderModel;
    private TableTextAdapter tableTextAdapter;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initdata() {
        // A missing order id falls back to 0; callers pass the consult type as a String.
        orderId = getIntent().getIntExtra("orderID", 0);
        consultType = getIntent().getStringExtra("consultType");
        // The tag response is delivered asynchronously and fills tableTextAdapter, which is only
        // assigned further down in this method, so the request can be started this early.
        GetInfoApi();
        sucePinjiaApi = new SucePinjiaApi();
        sucePinjiaApi.setConsultOrderId(orderId);
        sucePinjiaApi.setConsultType(consultType);

        // Seeds the placeholder that the adapter shows as the add-picture cell.
        image_paths.add("www");
        piceAdapter = new PiceAdapter(image_paths);
        binding.pictureRecycler.setAdapter(piceAdapter);
        binding.pictureRecycler.setVisibility(View.GONE);

        tableTextAdapter = new TableTextAdapter(new ArrayList<>());
        binding.biaoqianRecycler.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        binding.biaoqianRecycler.setAdapter(tableTextAdapter);
        binding.evPinglun.setHint(getString(R.string.sucePingjiaHint));

        getOrderInfo();
        binding.tv1.setText(R.string.Qualityconsultation);
        binding.tv2.setText(R.string.Servicequality);
        binding.tv3.setText(R.string.Recoveryrate);
        // Must run before any picture is picked, because ChosePic skips uploading while
        // aliOssPresenter is null.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        tableTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the tag's chosen flag in place. getChosenValues reads these flags when the
            // review is submitted.
            tableTextAdapter.getData().get(position).setChose(!tableTextAdapter.getData().get(position).isChose());
            tableTextAdapter.notifyDataSetChanged();
        });
        binding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowLoading();
                // Each grade is turned into a String by concatenating an empty string, because the
                // request fields are Strings.
                sucePinjiaApi.setEvaluateConsultScore(binding.ratingbarGoods.getGrade() + "");
                sucePinjiaApi.setEvaluateServiceScore(binding.ratingbarService.getGrade() + "");
                sucePinjiaApi.setEvaluateSpeedScore(binding.ratingbarWuliu.getGrade() + "");

                sucePinjiaApi.setEvaluateTag(tableTextAdapter.getChosenValues());
                sucePinjiaApi.setEvaluateContent(AtyUtils.getText(binding.evPinglun));
                StringBuffer buffer = new StringBuffer();
                // Joins every path except the placeholder with commas: ["a.jpg", "b.jpg", "www"]
                // gives "a.jpg,b.jpg". With only the placeholder the result is an empty string.
                for (int i = 0; i < image_paths.size(); i++) {
                    if (!image_paths.get(i).equals("www")) {
                        if (buffer.length() > 0) {
                            buffer.append(",");
                        }
                        buffer.append(image_paths.get(i));
                    }
                }
                sucePinjiaApi.setEvaluateImg(buffer.toString());
                EasyHttp.post(SucePingJiaActivity.this).api(sucePinjiaApi)
                        .request(new HttpCallback<HttpData<Void>>(SucePingJiaActivity.this) {
                            @Override
                            public void onSucceed(HttpData<Void> result) {
                                super.onSucceed(result);
                                // Other screens listening on EventBus can reload their order
                                // lists, and then this screen finishes.
                                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                                closeLoading();
                                finish();
                            }
                        });
            }
        });
        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cons_add_picture: {
                    ChosePic();
                    break;
                }
                case R.id.iv_del: {
                    // If this leaves the list empty, the placeholder is added back so the
                    // add-picture cell stays available.
                    image_paths.remove(position);
                    if (image_paths.isEmpty()) {
                        image_paths.add("www");
                    }
                    piceAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });
    }

    public void getOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", orderId);
        // The URL also serves as the tag that httpReturnSucceed switches on, so both strings must
        // stay identical.
        requestData("https://api.fortune.example/prod-api/api/consultorder/getInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultorder/getInfo": {
                // The price is converted to a double and formatted by AtyUtils.getMoneySize before
                // display.
                oneOrderModel = JsonUtils.parseObject(datas, OneToOneOrderModel.class);
                GlideImageUtils.loadImage(oneOrderModel.getConsultOrderImg(), binding.ivGoods);
                binding.goodsTitle.setText(oneOrderModel.getConsultOrderTitle());
                binding.goodsPrice.setText(AtyUtils.getMoneySize(oneOrderModel.getConsultOrderPrice().doubleValue()));
                break;
            }
        }

    }

    public void ChosePic() {
        // If CunChuPic(null) returns false, the picker does not open.
        if (CunChuPic(null) == false) {
            return;
        }
        ImageSelectActivity.start(this, 3, list -> {
            for (String path : list) {
                if (aliOssPresenter != null) {
                    // Each picked file is uploaded separately with flag 0. Results arrive one by
                    // one through uploadFileSuccessPic.
                    aliOssPresenter.uploadFile(0, new File(path));
                }
            }
        });
    }

    public void GetInfoApi() {
        ShowLoading();
        GetInfoApi getInfoApi = new GetInfoApi();
        // Asks the dictionary endpoint for the "consult_evaluate_tag" type, which supplies the
        // selectable review tags.
        getInfoApi.setDictType("consult_evaluate_tag");
        EasyHttp.get(this).api(getInfoApi)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                        super.onSucceed(result);
                        closeLoading();
                        data = result.getData();
                        tableTextAdapter.setNewData(data);
                    }
                });
    }

    @Override
    public void showLoading(CharSequence text) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void uploadFileSuccessPic(int flag, String filePath) {
        // Inserting at index 0 keeps the placeholder last. flag is ignored.
        image_paths.add(0, filePath);
        piceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            // Nulling the field makes the null check in ChosePic skip uploads for picks that
            // return after destruction.
            aliOssPresenter = null;
        }
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {

    }

    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            // Registers this activity as the presenter's view, so upload results and loading calls
            // come back here.
            aliOssPresenter.onAttach(this);
        }
    }
}
