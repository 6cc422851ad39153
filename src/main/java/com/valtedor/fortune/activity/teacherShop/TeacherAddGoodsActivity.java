/*
 * Android screen where a teacher creates a shop product or edits one passed in as a GoodsModel
 * intent extra. initdata fills the form, and the presenter it creates uploads picked images to
 * OSS; its uploadFileSuccessPic callback stores the cover URL (type 0) or prepends a description
 * image (type 1). With the agent switch on, getGoodsNew fetches a platform product and setUi
 * copies it into the form, while switchAgent() guards block manual edits. addGoods posts the form
 * to the add or edit endpoint, and httpReturnSucceed then posts an EventBus event and closes.
 * image_paths is shared with the adapter and keeps a "www" add slot last.
 */
package com.valtedor.fortune.activity.teacherShop;

import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PiceAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutTeacheraddgoodsactivityBinding;
import com.valtedor.fortune.dialog.InputDialog;
import com.valtedor.fortune.model.Api.GoodsNewApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UploadFileView so the OSS presenter attached in innitPresenter can report loading
 * state and finished uploads back to this screen.
 */
public class TeacherAddGoodsActivity extends BaseActivity<LayoutTeacheraddgoodsactivityBinding> implements UploadFileView {


    /**
     * Non-null only in edit mode; addGoods uses it to pick the edit endpoint and to add productId.
     */
    private GoodsModel goodsModel;
    private PiceAdapter piceAdapter;
    /**
     * Comma-separated description image URLs from the edited model, read once in initdata to seed
     * image_paths.
     */
    private String productDescImg = "";
    /**
     * Cover URL sent by addGoods; set from the model, a type 0 upload or setUi, and cleared to ""
     * by setNoemoUi.
     */
    private String productCoverImg = "";
    /**
     * Empty means no coupon; addGoods derives couponFlag "Y" or "N" from it.
     */
    private String couponId = "";
    /**
     * Platform product id kept as text; getGoodsNew parses it as an int, and addGoods sends it
     * only while the agent switch is checked.
     */
    private String agentId = "";

    /**
     * Same list object the adapter displays, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private final List<String> image_paths = new ArrayList<>();
    private AliOssPresenter aliOssPresenter;
    private Integer productId;

    @Override
    protected void initdata() {
        // Seeds the "www" add slot so a blank form shows the add-picture tile.
        image_paths.add("www");
        piceAdapter = new PiceAdapter(image_paths);
        binding.pictureRecycler.setAdapter(piceAdapter);

        goodsModel = (GoodsModel) getIntent().getSerializableExtra("goodsModel");
        if (goodsModel != null) {
            productId = goodsModel.getProductId();
            binding.setGoodsname.setRightText(goodsModel.getProductName());
            // String concatenation turns the numeric model values into text for the SettingBar.
            binding.setGoodsLinePrice.setRightText("" + goodsModel.getProductLinePrice());
            binding.setGoodsPrice.setRightText("" + goodsModel.getProductPrice());
            binding.setGoodsAmount.setRightText("" + goodsModel.getProductStock());
            if (goodsModel.getCouponId() != null) {
                binding.switch1.setChecked(true);
                couponId = "" + goodsModel.getCouponId();
                binding.setCoupon.setRightText(getString(R.string.bianji)); //编辑优惠券
            } else {
                binding.switch1.setChecked(false);
            }
            productCoverImg = goodsModel.getProductCoverImg();
            productDescImg = goodsModel.getProductDescImg();
            GlideImageUtils.loadImage(productCoverImg, binding.iconGroup);
            if (productDescImg != null && !productDescImg.isEmpty()) {
                image_paths.clear();
                List arr = Arrays.asList(productDescImg.split(","));
                image_paths.addAll(arr);
                image_paths.add("www");
                piceAdapter.notifyDataSetChanged();
            }
            // A linked platform product turns the switch on and fetches it; setUi later overwrites
            // the fields filled above when the response arrives.
            if (goodsModel.getAgentId() != null) {
                binding.switchAgent.setChecked(true);
                agentId = goodsModel.getAgentId() + "";
                binding.setPlatformGoods.setRightText(getString(R.string.bianji));
                getGoodsNew();
            } else {
                binding.switchAgent.setChecked(false);
            }
            binding.titleBar.setTitle(getString(R.string.bianji));
            binding.tvAdd.setText(getString(R.string.saves));
            // Edit mode hides the second button, so only tvAdd, which sends showFlag "Y", can
            // save.
            binding.tvAddCang.setVisibility(View.GONE);
        } else {
            binding.titleBar.setTitle(getString(R.string.new_goods));
        }

        // Runs after the form is filled; upload handlers check aliOssPresenter for null before
        // using it.
        innitPresenter();
    }

    @Override
    protected void setListener() {
        binding.ivSwitch.setOnClickListener(this);
        binding.setGoodsname.setOnClickListener(this);
        binding.setGoodsAmount.setOnClickListener(this);
        binding.setGoodsLinePrice.setOnClickListener(this);
        binding.setGoodsPrice.setOnClickListener(this);
        binding.setHtml.setOnClickListener(this);
        binding.iconGroup.setOnClickListener(this);
        binding.setPlatformGoods.setOnClickListener(this);
        binding.setCoupon.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.tvAddCang.setOnClickListener(this);
        piceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.cons_add_picture) {
                // While the agent switch is on the form mirrors the platform product, so image
                // edits are ignored.
                if (switchAgent()) return;
                // A false result from CunChuPic stops before the picker opens.
                if (!CunChuPic(null)) return;
                // Each chosen path is uploaded with type 1, and the result arrives in
                // uploadFileSuccessPic.
                ImageSelectActivity.start(this, 3, data -> {
                    for (String path : data) {
                        if (aliOssPresenter != null)
                            aliOssPresenter.uploadFile(1, new File(path));
                    }
                });

            } else if (id == R.id.iv_del) {
                if (switchAgent()) return;
                // The adapter shares image_paths, so the adapter position is also the list index.
                image_paths.remove(position);
                // Restores the add slot if the removal emptied the list.
                if (image_paths.isEmpty()) image_paths.add("www");
                piceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.ivSwitch) {
            // Flips the switch itself; turning it on refetches only when an agentId is already
            // known, and turning it off blanks the product fields.
            binding.switchAgent.setChecked(!binding.switchAgent.isChecked());
            if (binding.switchAgent.isChecked()) {
                if (AtyUtils.isStringNotEmpty(agentId))
                    getGoodsNew();
            } else {
                setNoemoUi();
            }
        }
        if (v == binding.setCoupon) {//优惠券
            // Passes the current couponId; on RESULT_OK the returned id replaces it, and an empty
            // id resets the label to the prompt text.
            startActivityForResult(new Intent(mContext, TeacherAddGoodsCouponActivity.class).putExtra("couponId", couponId), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    couponId = data.getStringExtra("couponId");
                    String couponName = data.getStringExtra("couponName");
                    if (AtyUtils.isStringNotEmpty(couponId)) {
                        binding.setCoupon.setRightText(couponName);
                    } else {
                        binding.setCoupon.setRightText(getString(R.string.pleasechose));
                    }
                }
            });
        }
        if (v == binding.setPlatformGoods) { //平台代销
            // On RESULT_OK agentId is replaced by the returned value; only a non-empty id turns
            // the switch on and loads that product.
            startActivityForResult(new Intent(mContext, TeacherConsignmentGoodsActivity.class).putExtra("agentId", agentId), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    agentId = data.getStringExtra("agentId");
                    if (AtyUtils.isStringNotEmpty(agentId)) {
                        binding.setPlatformGoods.setRightText(getString(R.string.bianji));
                        binding.switchAgent.setChecked(true);
                        getGoodsNew();
                    }
                }
            });
        }
        if (v == binding.iconGroup) {
            if (switchAgent()) return;
            if (!CunChuPic(null)) return;
            // Cover picker; each path is uploaded as type 0, so when several finish, the last
            // callback sets the cover.
            ImageSelectActivity.start(this, data -> {
                for (String path : data) {
                    if (aliOssPresenter != null)
                        aliOssPresenter.uploadFile(0, new File(path));

                }
            });
        }
        if (v == binding.setGoodsname) {//商品名称
            if (switchAgent()) return;
            setHitInputString(binding.setGoodsname);
        }
        if (v == binding.setGoodsPrice) {//商品金额
            if (switchAgent()) return;
            setHitInput(binding.setGoodsPrice);
        }
        if (v == binding.setGoodsLinePrice) {//市场划线金额
            if (switchAgent()) return;
            setHitInput(binding.setGoodsLinePrice);
        }
        if (v == binding.setGoodsAmount) {  //商品库存
            if (switchAgent()) return;
            // Stock dialog that accepts only digit keys and writes the confirmed text straight
            // into the row.
            new InputDialog.Builder(this)
                    .setTitle(binding.setGoodsAmount.getLeftText())
                    .setKeyListener("0123456789")
                    .setContent(binding.setGoodsAmount.getRightText())
                    .setHint(binding.setGoodsAmount.getLeftText())
                    .setFilters(4)
                    .setConfirm(getString(R.string.txt_confirm))
                    .setCancel(getString(R.string.txt_cancel))
                    .setListener(new InputDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            binding.setGoodsAmount.setRightText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
        {
            // The hidden-in-edit button sends showFlag "N" and tvAdd sends "Y"; both go through
            // addGoods.
            if (binding.tvAddCang == v) {
                addGoods("N");
            }
            if (v == binding.tvAdd) {
                addGoods("Y");

            }
        }


    }

    /**
     * Sends the SettingBar texts as entered, with no local checks; the outcome arrives in
     * httpReturnSucceed keyed by the request URL.
     */
    public void addGoods(String showFlag) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("teacherId", Global.getUserId());
        postData.put("productName", binding.setGoodsname.getRightText());
        postData.put("productPrice", binding.setGoodsPrice.getRightText());
        postData.put("productLinePrice", binding.setGoodsLinePrice.getRightText());
        postData.put("productStock", binding.setGoodsAmount.getRightText());
        postData.put("couponFlag", AtyUtils.isStringNotEmpty(couponId) ? "Y" : "N");
        postData.put("couponId", couponId);
        postData.put("productCoverImg", productCoverImg);
        // The description images go out as one comma-joined string, without the "www" add slot.
        postData.put("productDescImg", AtyUtils.getCommaSplitString(piceAdapter.getData().stream().filter(p -> !"www".equals(p)).collect(Collectors.toList())));
        postData.put("showFlag", showFlag);
        // Unchecking the switch sends an empty agentId even though the field keeps its last value.
        postData.put("agentId", switchAgent() ? agentId : "");


        // goodsModel decides between editing the existing productId and creating a new product.
        if (goodsModel != null) {
            postData.put("productId", productId);
            requestData("https://api.example/prod-api/api/product/edit", postData, ApiType.POST);
        } else {
            requestData("https://api.example/prod-api/api/product/add", postData, ApiType.POST);
        }
    }

    /**
     * 弹窗编辑
     */
    public void setHitInput(SettingBar view) {
        // Price dialog limited to digits and a dot; the confirmed text replaces the row's right
        // text.
        new InputDialog.Builder(this)

                // 标题
                .setTitle(view.getLeftText())
                .setKeyListener(".1234567890")
                .setContent(view.getRightText())
                // 提示
                .setHint(view.getLeftText())
                // 确定按钮文本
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

    /**
     * 弹窗编辑  EditText  String
     */
    public void setHitInputString(SettingBar view) {

        // Free-text dialog used for the product name, with no key restriction.
        new InputDialog.Builder(this)

                // 标题
                .setTitle(view.getLeftText())
                // 内容
                .setContent(view.getRightText())
                // 提示
                .setHint(view.getLeftText())
                // 确定按钮文本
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
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the URL passed to requestData, so both save endpoints share one success path.
        switch (mTAG) {
            case "https://api.example/prod-api/api/product/add":
            case "https://api.example/prod-api/api/product/edit":
                ToastUtils.show(getString(R.string.http_success));
                // Posts a MessageEvent on the default EventBus before the screen closes.
                EventBus.getDefault().post(new MessageEvent("\u5237\u65b0\u6211\u7684\u89c6\u5c4f"));
                finish();
                break;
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

    /**
     * Upload progress is ignored; only showLoading and dismissLoading give feedback.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void uploadFileSuccessPic(int type, String url) {
        // Type codes match the uploadFile calls: 0 is the cover picker, 1 the description grid.
        switch (type) {
            case 0:
                productCoverImg = url;
                GlideImageUtils.loadImage(url, binding.iconGroup);
                break;
            case 1:
                // Inserting at index 0 keeps the "www" slot last and puts the newest image first.
                image_paths.add(0, url);
                piceAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches and destroys the presenter, then nulls it so the upload handlers' null checks
        // skip it.
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }

    }

    /**
     * 初始化 OSS 上传
     */
    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }

    /**
     * Read at call time, so every guard reflects the switch's current checked state.
     */
    public boolean switchAgent() {
        return binding.switchAgent.isChecked();
    }

    //------平台添加商品  回显

    private GoodsModel goodsMode;

    public void getGoodsNew() {
        GoodsNewApi api = new GoodsNewApi();
        // Every caller runs this only with a non-empty agentId: from the model, or after
        // isStringNotEmpty checks.
        api.setProductId(Integer.parseInt(agentId));
        api.setMemberId(Global.getUserId());

        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<HttpData<GoodsModel>>(this) {
                    @Override
                    public void onSucceed(HttpData<GoodsModel> result) {
                        super.onSucceed(result);
                        // Only a non-null response copies data into the form; a failure leaves the
                        // fields as they are.
                        if (result != null) {
                            goodsMode = result.getData();
                            setUi();
                        }
                    }
                });
    }


    /**
     * Copies the platform product into the form. A null or empty getProductDescImg leaves only the
     * placeholder. The list is rebuilt with "www" last.
     */
    public void setUi() {
        binding.setGoodsname.setRightText(goodsMode.getProductName());

        binding.setGoodsPrice.setRightText(goodsMode.getProductPrice() + "");
        binding.setGoodsLinePrice.setRightText(goodsMode.getProductLinePrice() + "");
        binding.setGoodsAmount.setRightText(goodsMode.getProductStock() + "");
        List arr = goodsMode.getProductDescImg() == null || goodsMode.getProductDescImg().isEmpty() ? new ArrayList<String>() : Arrays.asList(goodsMode.getProductDescImg().split(","));
        image_paths.clear();
        image_paths.addAll(arr);
        image_paths.add("www");
        piceAdapter.notifyDataSetChanged();
        // Also replaces productCoverImg, so addGoods sends the platform product's cover.
        GlideImageUtils.loadImage(goodsMode.getProductCoverImg(), binding.iconGroup);
        productCoverImg = goodsMode.getProductCoverImg();

    }

    /**
     * Blanks the product fields, resets images to the add slot and clears the cover; couponId and
     * agentId stay, so turning the switch back on refetches the same product.
     */
    public void setNoemoUi() {
        binding.setGoodsname.setRightText("");
        binding.setGoodsPrice.setRightText("");
        binding.setGoodsLinePrice.setRightText("");
        binding.setGoodsAmount.setRightText("");
        image_paths.clear();
        image_paths.add("www");
        piceAdapter.notifyDataSetChanged();
        // Shows the default placeholder picture in place of the cleared cover.
        binding.iconGroup.setImageResource(R.mipmap.pic_orderok5);
        productCoverImg = "";

    }
}
