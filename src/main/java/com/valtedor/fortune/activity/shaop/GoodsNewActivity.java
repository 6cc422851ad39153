/*
 * Shows a product's detail page: initdata reads the product id from the launching intent, fetches
 * the product through GoodsNewApi and fetches the first four reviews through the base activity's
 * requestData. When the product arrives it is stored in goodsMode, and setUi fills in the images,
 * prices, badges, rating and favourite icon. The shop, order and chat buttons check goodsMode
 * first, so they act only after that load. Replies to requestData come back through
 * httpReturnSucceed, which tells them apart by the URL passed as the request tag, so the tag
 * strings there must match the ones used when sending.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtedor.fortune.GoodsNewPiceAdapter;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllPingJia;
import com.valtedor.fortune.adapter.PinlungAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutGoodsnewactivityBinding;
import com.valtedor.fortune.model.Api.GoodsNewApi;
import com.valtedor.fortune.model.Api.KefuApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsNewActivity extends BaseActivity<LayoutGoodsnewactivityBinding> {
    /**
     * Product loaded by getGoodsNew; it stays null until that request succeeds, and the buttons
     * that depend on it do nothing while it is null.
     */
    private GoodsModel goodsMode;
    /**
     * Product id from the intent extra "id"; it is 0 when the extra is missing.
     */
    private int goodsId;
    private PinlungAdapter pinlungAdapter;
    private GoodsNewApi goodsNewApi;

    @Override
    protected void initdata() {
        goodsId = getIntent().getIntExtra("id", 0);
        goodsNewApi = new GoodsNewApi();
        goodsNewApi.setProductId(goodsId);
        // The current user id is sent along with the product id; setUi later reads the favourite
        // flag from the reply.
        goodsNewApi.setMemberId(Global.getUserId());
        getGoodsNew();
        // The adapter starts empty and is created before the review request is sent, because the
        // reply handler appends to it.
        pinlungAdapter = new PinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(pinlungAdapter);
        productevaluatelist();
        binding.titleBar.setTitle(getString(R.string.goodsnew));

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                // Toggles the favourite on the server. The icon and the flag in goodsMode are
                // flipped only when the reply arrives, in httpReturnSucceed.
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("memberId", Global.getUserId());
                parmas.put("productId", goodsId);
                requestData("https://shop.example/prod-api/api/productshoucang/add", parmas, ApiType.POST);
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    protected void setListener() {
        binding.tvMakeOrder.setOnClickListener(this);
        binding.settingbarPingjia.setOnClickListener(this);
        binding.tvGoShop.setOnClickListener(this);
        binding.tvKefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the seller's product list using the teacher id of the loaded product; a tap before
        // the load finishes is ignored.
        if (v == binding.tvGoShop && goodsMode != null) {
            ActivityUtils.startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("teacherId", goodsMode.getTeacherId()));
        }
        if (v == binding.settingbarPingjia) {
            ActivityUtils.startActivity(new Intent(mContext, AllPingJia.class).putExtra("id", goodsId));
        }
        if (v == binding.tvMakeOrder) {
            // Stops when no user is signed in. The order page is passed only the id and loads the
            // product itself, but the tap still waits for this page's product to load.
            if (MyApp.getInstance().isNotLogin()) return;
            if (goodsMode == null) {
                return;
            }

            ActivityUtils.startActivity(new Intent(mContext, GoodsOrderActivity.class).putExtra("id", goodsId));
        }
        if (v == binding.tvKefu && goodsMode != null) {
            // With a seller id the chat opens directly with that seller; without one, the service
            // account is fetched through KefuApi first. Both paths use chatType 1 and pass the
            // product to the chat screen.
            if (goodsMode.getTeacherId() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("chatId", goodsMode.getTeacherId() + "");
                bundle.putString("chatName", goodsMode.getTeacherName());
                bundle.putInt("chatType", 1);
                bundle.putSerializable("GoodsModel", goodsMode);
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            } else {
                EasyHttp.get(this)
                        .api(new KefuApi())
                        .request(new HttpCallback<HttpData<TeacherModel>>(this) {
                            @Override
                            public void onSucceed(HttpData<TeacherModel> result) {
                                super.onSucceed(result);
                                Bundle bundle = new Bundle();
                                bundle.putString("chatId", result.getData().getMemberId() + "");
                                bundle.putString("chatName", result.getData().getMemberName());
                                bundle.putInt("chatType", 1);
                                bundle.putSerializable("GoodsModel", goodsMode);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            }
                        });


            }
        }
    }

    /**
     * Loads the product. On failure the page closes, since none of its content can be shown
     * without the product; a null result leaves goodsMode unchanged.
     */
    public void getGoodsNew() {
        EasyHttp.get(this)
                .api(goodsNewApi)
                .request(new HttpCallback<HttpData<GoodsModel>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        finish();
                    }

                    @Override
                    public void onSucceed(HttpData<GoodsModel> result) {
                        super.onSucceed(result);
                        if (result != null) {
                            goodsMode = result.getData();
                            setUi();
                        }
                    }
                });
    }

    public void setUi() {
        // Description images arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two
        // list items. A null or empty string gives an empty list rather than one empty entry.
        List<String> list = goodsMode.getProductDescImg() == null || goodsMode.getProductDescImg().isEmpty() ? new ArrayList<>() : Arrays.asList(goodsMode.getProductDescImg().split(","));
        GoodsNewPiceAdapter goodsNewPiceAdapter = new GoodsNewPiceAdapter(list);
        binding.pictureRecycler.setAdapter(goodsNewPiceAdapter);
        GlideImageUtils.loadImage(goodsMode.getProductCoverImg(), binding.goodsBg);
        binding.goodsPrice.setText(AtyUtils.getMoneySize(goodsMode.getProductPrice().doubleValue()));
        // The list price is optional and shows blank when absent.
        binding.goodsPriceLine.setText(goodsMode.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(goodsMode.getProductLinePrice().doubleValue()));
        binding.goodsTitle.setText(goodsMode.getProductName());
        binding.productSellnum.setText(goodsMode.getProductSellnum() + getString(R.string.productSellnum));
        // A product with a seller id hides the self-run badge. The chat button is also hidden when
        // the seller id, compared as a string, equals the signed-in user id, so a seller viewing
        // their own product gets no chat button.
        if (goodsMode.getTeacherId() != null) {

            if (String.valueOf(goodsMode.getTeacherId()).equals(Global.getUserId())) {
                binding.tvKefu.setVisibility(View.GONE);
            }
            binding.tvZiying.setVisibility(View.GONE);
        } else {
            binding.tvZiying.setVisibility(View.VISIBLE);
        }

        if (goodsMode.getCouponId() != null) {
            binding.tvJuan.setVisibility(View.VISIBLE);
        } else {
            binding.tvJuan.setVisibility(View.GONE);
        }
        binding.ProductCommentnum.setText(goodsMode.getProductCommentnum() + "");
        // The score is inserted through the favorable_rating format string, and a percent sign is
        // appended after it.
        binding.settingbarPingjia.setRightText(String.format(getString(R.string.favorable_rating), goodsMode.getProductScore()) + "%");

        // A flag of "Y" shows icon_shoucnag and any other value shows icon_shoucnag1; an empty or
        // null flag leaves the title bar icon as it is.
        if (AtyUtils.isStringNotEmpty(goodsMode.getFollowFlag())) {
            binding.titleBar.setRightIcon(goodsMode.getFollowFlag().equals("Y") ? R.mipmap.icon_shoucnag : R.mipmap.icon_shoucnag1);
        }

    }

    /**
     * Requests only the first page of four reviews for the preview list, with memberId and
     * teacherId sent empty.
     */
    public void productevaluatelist() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("productId", goodsId);
        parmas.put("memberId", "");
        parmas.put("teacherId", "");
        parmas.put("pageNum", 1);
        parmas.put("pageSize", 4);
        requestData("https://shop.example/prod-api/api/productevaluate/list", parmas, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String json, String mTAG) {
        super.httpReturnSucceed(json, mTAG);
        // The tag is the request URL, so each case string must equal the URL passed to
        // requestData.
        switch (mTAG) {
            case "https://shop.example/prod-api/api/productevaluate/list":
                List<PinlunModel> model = JsonUtils.parseJson(json, PinlunModel.class);
                if (!model.isEmpty()) {
                    pinlungAdapter.addData(model);
                }
                break;
            case "https://shop.example/prod-api/api/productshoucang/add":
                // Flips the local flag ("Y" to "N" and back) instead of reloading the product. If
                // the product or its flag is null, the icon stays as it is. A toast appears only
                // when the item has just become a favourite.
                if (goodsMode != null && goodsMode.getFollowFlag() != null) {
                    goodsMode.setFollowFlag(goodsMode.getFollowFlag().equals("Y") ? "N" : "Y");
                    binding.titleBar.setRightIcon(goodsMode.getFollowFlag().equals("Y") ? R.mipmap.icon_shoucnag : R.mipmap.icon_shoucnag1);
                    if (goodsMode.getFollowFlag().equals("Y"))
                        ToastUtils.show(getString(R.string.shoucangok));
                }
                break;

        }
    }


}
