/*
 * Builds and pays for a single-item order. initdata loads the product by its intent id and also
 * loads the user's addresses. When the product arrives, suanjiage asks the server to price the
 * order and setUi shows the item; each change of coupon or membership level calls suanjiage again,
 * and setAllMoney redraws the discount, coupon and total from the server's figures. Placing the
 * order opens a pay dialog, and getAddGoods then posts the order with the chosen pay type and
 * address. Replies come through httpReturnSucceed, keyed by request URL, and every reply is also
 * handed to the pay base class.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.activity5.UserUseCouponActivity;
import com.valtedor.fortune.activity.address.AdressList;
import com.valtedor.fortune.activity.one.PaySuccessActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.AdressModel;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.LayoutGoodsOrderActivityBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.model.Api.GoodsNewApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GoodsOrderActivity extends PayBaseActivity<LayoutGoodsOrderActivityBinding> {
    /**
     * Server-computed prices from the jisuan request, replaced on every recalculation.
     */
    private GoodsOrderModel goodsOrderModel;
    private GoodsModel goodsMode;
    private int goodsId;
    private GoodsNewApi goodsNewApi;
    /**
     * Delivery address. It defaults from the address list reply and can be replaced by a pick;
     * order submission stops while it is null.
     */
    private AdressModel adressModel;
    /**
     * Pay type picked in the pay dialog. It is set just before getAddGoods runs and is passed to
     * the pay base class with every reply.
     */
    private String consultPayType;
    /**
     * An empty string means no coupon; the value is sent as-is in both the pricing and the order
     * requests.
     */
    private String memberCouponId = "";
    private CouponModel couponModel;
    /**
     * Chosen membership level, sent only while the checkbox is ticked.
     */
    private UpVipMoneyModel upVipMoneyModel;

    @Override
    protected void initdata() {
        goodsId = getIntent().getIntExtra("id", 0);
        goodsNewApi = new GoodsNewApi();
        goodsNewApi.setProductId(goodsId);
        // The product and address requests are independent; each reply is handled separately when
        // it arrives.
        getGoodsNew();
        getAddressList();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.con_adress).setOnClickListener(this);
        binding.addOrder.setOnClickListener(this);
        // The coupon and membership listeners are wired here, alongside the click listeners.
        choseCoupon();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click, for the address and the order alike, is ignored until the product has
        // loaded.
        if (goodsMode == null) {
            return;
        }
        if (v == binding.conAdress) {
            startActivityForResult(new Intent(mContext, AdressList.class).putExtra("type", 1), (resultCode, data) -> {
                // The address list must return exactly 1024 for a pick to be accepted. The coupon
                // and level pickers use RESULT_OK instead.
                if (resultCode == 1024) {
                    adressModel = (AdressModel) data.getSerializableExtra("data");
                    setAddress();
                }
            });
        }
        if (v == binding.addOrder) {
            // The order is posted only after a pay type has been chosen in the dialog.
            PayDialog.Builder builder = new PayDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((payType, bean) -> {
                consultPayType = payType;
                getAddGoods();
            });
            builder.show();
        }
    }

    public void getAddGoods() {
        // Without an address the user is told to add one, and nothing is sent before the loading
        // indicator would be shown.
        if (adressModel == null) {
            ToastUtils.show(getString(R.string.tianjiadizhi));
            return;
        }
        ShowLoading();
        Map<String, Object> parmas = NetUrl.getHeaderMap();
        parmas.put("productId", goodsId);
        parmas.put("memberCouponId", memberCouponId);
        parmas.put("productPayType", consultPayType);
        // The level id is sent only when the box is ticked and a level has been chosen. Otherwise
        // an empty string is sent, so unticking drops the upgrade from the order.
        if (binding.checkbox.isChecked() && upVipMoneyModel != null) {
            parmas.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
        } else {
            parmas.put("memberLevelId", "");
        }
        parmas.put("addressId", adressModel.getAddressId());
        requestData("https://shop.example/prod-api/api/productorder/add", parmas, ApiType.POST);
    }

    /**
     * Sends the same fields as the order request, but with the pay type fixed to "1" and an empty
     * address, so a price quote can be fetched before either is chosen.
     */
    public void suanjiage() {
        Map<String, Object> parmas = NetUrl.getHeaderMap();
        parmas.put("productId", goodsId);
        parmas.put("memberCouponId", memberCouponId);
        parmas.put("productPayType", "1");
        if (binding.checkbox.isChecked() && upVipMoneyModel != null) {
            parmas.put("memberLevelId", upVipMoneyModel.getMemberLevelId());
        } else {
            parmas.put("memberLevelId", "");
        }
        parmas.put("addressId", "");
        requestData("https://shop.example/prod-api/api/productorder/jisuan", parmas, ApiType.POST);
    }


    public void getGoodsNew() {
        EasyHttp.get(this)
                .api(goodsNewApi)
                .request(new HttpCallback<HttpData<GoodsModel>>(this) {
                    @Override
                    public void onSucceed(HttpData<GoodsModel> result) {
                        super.onSucceed(result);
                        if (result != null) {
                            // Pricing is requested as soon as the product arrives. setUi shows the
                            // product price as the order amount, and the payable total comes later
                            // from setAllMoney.
                            goodsMode = result.getData();
                            suanjiage();
                            setUi();
                        }
                    }
                });
    }

    public void getAddressList() {
        Map<String, Object> parmas = NetUrl.getHeaderMap();
        parmas.put("isDefault", "");
        requestData("https://shop.example/prod-api/api/address/list", parmas, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String json, String mTAG) {
        super.httpReturnSucceed(json, mTAG);
        httpPayReturnSucceed(json, mTAG, consultPayType);
        switch (mTAG) {
            case "https://shop.example/prod-api/api/address/list":
                // A reply of ten characters or fewer is treated as holding no addresses.
                if (AtyUtils.isStringNotEmpty(json) && json.length() > 10) {
                    ArrayList<AdressModel> meLogbeans = JsonUtils.parseJson(json, AdressModel.class);
                    if (!meLogbeans.isEmpty()) {
                        // Starts with the first address and switches to each one flagged "Y" in
                        // turn, so the last default wins. With flags N, Y, N the second address is
                        // picked; with none flagged, the first.
                        adressModel = meLogbeans.get(0);
                        for (int i = 0; i < meLogbeans.size(); i++) {
                            if (meLogbeans.get(i).getIsDefault().equals("Y")) {
                                adressModel = meLogbeans.get(i);
                            }
                        }
                        setAddress();
                    }
                }
                break;
            case "https://shop.example/prod-api/api/productorder/jisuan":
                // Each recalculation reply replaces the previous quote and redraws every money
                // field.
                goodsOrderModel = JsonUtils.parseObject(json, GoodsOrderModel.class);
                setAllMoney();
                break;
        }
    }

    public void setAddress() {
        binding.tvAddress.setVisibility(View.GONE);
        binding.tvName.setText(adressModel.getReceiverName());
        binding.tvPhone.setText(adressModel.getReceiverPhone());
        // The four address parts are joined with no separator between them.
        binding.tvDetailAddress.setText(adressModel.getReceiverProvince() +adressModel.getReceiverCity()+adressModel.getReceiverDistrict()+adressModel.getReceiverAddress());
    }

    public void setUi() {
        GlideImageUtils.loadImage(goodsMode.getProductCoverImg(), binding.goodsView.ivGoods);
        binding.goodsView.goodsTitle.setText(goodsMode.getProductName());
        binding.goodsView.goodsPriceLine.setText(goodsMode.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(goodsMode.getProductLinePrice().doubleValue()));
        binding.goodsView.goodsPrice.setText(AtyUtils.getMoneySize(goodsMode.getProductPrice().doubleValue()));
        if (goodsMode.getCouponId() != null) {
            binding.goodsView.tvJuan.setVisibility(View.VISIBLE);
        } else {
            binding.goodsView.tvJuan.setVisibility(View.GONE);
        }
        if (goodsMode.getTeacherId() == null) {
            binding.goodsView.tvZiying.setVisibility(View.VISIBLE);
        } else {
            binding.goodsView.tvZiying.setVisibility(View.GONE);
        }
        binding.goodsView.tvShopName.setVisibility(View.VISIBLE);
        if (AtyUtils.isStringNotEmpty(goodsMode.getTeacherName())) {
            binding.goodsView.tvShopName.setText(goodsMode.getTeacherName() + getString(R.string.tecgersdianpu));
        } else {
            binding.goodsView.tvShopName.setText(getString(R.string.goodziying));
        }
        // Quantity is always a single unit.
        binding.goodsView.number.setText("x1");


        binding.orderMoney.setRightText(AtyUtils.getMoneySize(goodsMode.getProductPrice().doubleValue()));
    }

    /**
     * 支付宝支付成功
     */
    @Override
    public void aliPayV2Success() {
        // Calls finishToActivity for MainActivity, then opens the success page with the extra
        // "MeasuringTeacher" set to "5".
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "5"));
    }

    /**
     * 微信支付成功
     */
    @Override
    public void payWxSuccess() {
        ActivityUtils.finishToActivity(MainActivity.class, false);
        ActivityUtils.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("MeasuringTeacher", "5"));
    }

    public void choseCoupon() {
        // VIP users don't see the membership upgrade card.
        binding.viewCard.setVisibility(Global.isVip() ? View.GONE : View.VISIBLE);

        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking reprices at once, then opens the level picker; that first reprice sends an
            // empty level id because none is chosen yet. A level picked there is stored, shown
            // with its price and priced again. setChecked(true) fires no listener, because the box
            // is already ticked.
            if (isChecked) {
                suanjiage();
                startActivityForResult(new Intent(mContext, UserToVipLevelActivity.class).putExtra("type", 1), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        upVipMoneyModel = (UpVipMoneyModel) data.getSerializableExtra("data");
                        binding.tv1.setText(upVipMoneyModel.getMemberLevelName());
                        binding.tvVipPrice.setText(AtyUtils.getMoneySize(upVipMoneyModel.getMemberLevelPrice().doubleValue()));
                        suanjiage();
                        binding.setZhekou.setVisibility(View.VISIBLE);
                        binding.checkbox.setChecked(true);
                    }
                });
            } else {

                // Unticking reprices without the level, because suanjiage reads the checkbox
                // state.
                suanjiage();
            }
        });
        binding.setCoupon.setOnClickListener(v -> {
            startActivityForResult(new Intent(mContext, UserUseCouponActivity.class).
                    putExtra("couponType", "5"), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    couponModel = (CouponModel) data.getSerializableExtra("data");
                    binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(couponModel.getCouponPrice().doubleValue()));
                    // The coupon id is stored as a string for the next pricing and order requests.
                    memberCouponId = couponModel.getMemberCouponId() + "";
                    suanjiage();
                }
            });
        });
    }

    public void setAllMoney() {
        // All figures come from the latest quote. The coupon row is overwritten here with the
        // server's coupon amount instead of the picked coupon's face value.
        binding.setZhekou.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductDiscountPrice().doubleValue()));
        binding.setHeji.setRightText(AtyUtils.getMoneySize(goodsOrderModel.getProductPayPrice()));
        binding.tvAllMoney.setText(AtyUtils.getMoneySize(goodsOrderModel.getProductPayPrice()));
        binding.setCoupon.setRightText("-" + AtyUtils.getMoneySize(goodsOrderModel.getProductCouponPrice().doubleValue()));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                // Payment success can also arrive as an EventBus message with this exact text, and
                // it is handled like the direct success callback.
                if (event.getMessage().equals("支付成功")) {
                    payWxSuccess();
                }
            }
        }
    }
}
