/*
 * Collects a review for one goods order and posts it. At start it loads the review tag choices
 * through GetInfoApi, fetches the order's getInfo to fill the product header and attaches an
 * AliOssPresenter for image uploads. Each picked image is uploaded, and its returned URL is
 * inserted at the front of image_paths, ahead of the "www" placeholder that stands for the add
 * button. Submitting copies the three ratings, the chosen tags, the text and the comma-joined
 * uploaded URLs into goodsPinjiaApi and posts it; on success it broadcasts the list-refresh text
 * and finishes.
 */
package com.valtedor.fortune.activity.shaop;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PiceAdapter;
import com.valtedor.fortune.adapter.TableTextAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.databinding.LayoutGoodspingjiaactivityBinding;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.Api.GoodsPinjiaApi;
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

public class GoodsPingJiaActivity extends BaseActivity<LayoutGoodspingjiaactivityBinding> implements UploadFileView {

    private PiceAdapter piceAdapter;
    private AliOssPresenter aliOssPresenter;
    private int orderId;
    /**
     * The list handed to piceAdapter; it holds uploaded URLs plus the "www" placeholder, which is
     * skipped when the URLs are joined for submission.
     */
    private final List<String> image_paths = new ArrayList<>();
    private TableTextAdapter tableTextAdapter;
    /**
     * The tag list from the GetInfoApi response, also given to tableTextAdapter.
     */
    private ArrayList<GetInfoApi.Bean> data;
    /**
     * Created once with the order id; every submit overwrites its fields, so resubmitting sends
     * the current values.
     */
    private GoodsPinjiaApi goodsPinjiaApi;
    private GoodsOrderModel goodsOrderModel;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    protected void initdata() {
        // Reads an int extra and falls back to 0 when it is absent.
        orderId = getIntent().getIntExtra("orderId", 0);

        GetInfoApi();
        goodsPinjiaApi = new GoodsPinjiaApi();
        goodsPinjiaApi.setProductOrderId(orderId);

        // "www" 占位项显示添加图片按钮
        image_paths.add("www");
        // The adapter receives this same list, so later add and remove calls followed by
        // notifyDataSetChanged update the grid.
        piceAdapter = new PiceAdapter(image_paths);
        binding.pictureRecycler.setAdapter(piceAdapter);

        tableTextAdapter = new TableTextAdapter(new ArrayList<>());
        // 10 dp of item spacing, converted to pixels for this screen.
        binding.biaoqianRecycler.addItemDecoration(
                new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        binding.biaoqianRecycler.setAdapter(tableTextAdapter);

        getOrderInfo();
        // The presenter is attached last; ChosePic's null check skips uploads while it is absent.
        innitPresenter();
    }


    public void getOrderInfo() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("productOrderId", orderId);
        requestData("https://api.shop.example/prod-api/api/productorder/getInfo", parms, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTag) {
        super.httpReturnSucceed(data, mTag);
        switch (mTag) {
            case "https://api.shop.example/prod-api/api/productorder/getInfo":
                goodsOrderModel = JsonUtils.parseObject(data, GoodsOrderModel.class);
                // The product header is filled only from this response.
                GlideImageUtils.loadImage(goodsOrderModel.getProductOrderImg(), binding.ivGoods);
                binding.goodsTitle.setText(goodsOrderModel.getProductName());
                binding.goodsPrice.setText(AtyUtils.getMoneySize(goodsOrderModel.getProductPayPrice()));
                break;
        }
    }


    @Override
    protected void setListener() {
        tableTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped tag's chose flag; notifyDataSetChanged redraws every tag.
            tableTextAdapter.getData().get(position).setChose(!tableTextAdapter.getData().get(position).isChose());
            tableTextAdapter.notifyDataSetChanged();
        });

        binding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // closeLoading is called here only in onSucceed.
                ShowLoading();
                // Each grade becomes a string by concatenating it with "".
                goodsPinjiaApi.setProductScore(binding.ratingbarGoods.getGrade() + "");
                goodsPinjiaApi.setServiceScore(binding.ratingbarService.getGrade() + "");
                goodsPinjiaApi.setSpeedScore(binding.ratingbarWuliu.getGrade() + "");

                goodsPinjiaApi.setEvaluateTag(tableTextAdapter.getChosenValues());
                goodsPinjiaApi.setEvaluateContent(AtyUtils.getText(binding.evPinglun));

                // Example: image_paths ["u2", "u1", "www"] yields "u2,u1", and a list holding only
                // "www" yields "".
                StringBuffer sb2 = new StringBuffer();
                for (int i = 0; i < image_paths.size(); i++) {
                    if (!image_paths.get(i).equals("www")) {
                        if (sb2.length() > 0) {
                            sb2.append(",");
                        }
                        sb2.append(image_paths.get(i));
                    }
                }
                goodsPinjiaApi.setEvaluateImg(sb2.toString());


                EasyHttp.post(GoodsPingJiaActivity.this)
                        .api(goodsPinjiaApi)
                        .request(new HttpCallback<HttpData<Void>>(GoodsPingJiaActivity.this) {
                            @Override
                            public void onSucceed(HttpData<Void> data) {
                                super.onSucceed(data);
                                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                                closeLoading();
                                finish();
                            }
                        });
            }
        });

        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The add item opens the picker; the delete item removes the entry at the tapped
                // position.
                case R.id.cons_add_picture:
                    ChosePic();
                    break;
                case R.id.iv_del:
                    image_paths.remove(position);
                    // Removing the last entry restores the placeholder, so the list is never left
                    // empty.
                    if (image_paths.isEmpty()) {
                        image_paths.add("www");
                    }
                    piceAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    public void ChosePic() {
        // Nothing happens unless CunChuPic(null) returns true.
        if (!CunChuPic(null)) return;

        ImageSelectActivity.start(GoodsPingJiaActivity.this, 3, list -> {
            for (String s : list) {
                if (aliOssPresenter != null) {
                    // Each selected file is uploaded separately with code 0, and each success adds
                    // its own URL.
                    aliOssPresenter.uploadFile(0, new File(s));
                }
            }
        });
    }


    public void GetInfoApi() {
        ShowLoading();
        GetInfoApi getInfoApi = new GetInfoApi();
        // Dictionary type whose entries become the selectable review tags.
        getInfoApi.setDictType("product_evaluate_tag");
        EasyHttp.get(GoodsPingJiaActivity.this)
                .api(getInfoApi)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(GoodsPingJiaActivity.this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> data) {
                        super.onSucceed(data);
                        closeLoading();
                        GoodsPingJiaActivity.this.data = data.getData();
                        tableTextAdapter.setNewData(GoodsPingJiaActivity.this.data);
                    }
                });


    }


    @Override
    public void showLoading(CharSequence message) {
        // UploadFileView's loading callbacks are routed to this activity's own loader.
        this.ShowLoading();
    }

    @Override
    public void dismissLoading() {
        this.closeLoading();
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void uploadFileSuccessPic(int code, String url) {
        // Inserting at index 0 keeps the newest upload first and the placeholder after the URLs.
        image_paths.add(0, url);
        piceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached and destroyed, then cleared, so ChosePic's null check skips any later uploads.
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
