/*
 * Loads the member-level price options from the server, lets the user pick one, and then either
 * hands the pick back to the caller or places a recharge order and starts payment. Every request
 * goes out through requestData, and its response comes back in httpReturnSucceed with the request
 * URL as the tag. memberLevelId and rechargePayType are kept in fields between the taps and the
 * responses, so the order response is routed by the payment type chosen last. Payment results
 * arrive through the listener callbacks or an EventBus message. Each result closes the screen, and
 * success opens ComitJinJirenActivity first.
 */
package com.valtedor.fortune.activity.activity5;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.adapter.fragment5.UserMoneyAdapter;
import com.valtedor.fortune.alipay.AliPayV2;
import com.valtedor.fortune.alipay.PayHttpModel;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.AppInfoModel;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.valtedor.fortune.databinding.LayoutUserlevelBinding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.wxapi.WXPay;
import com.valtedor.fortune.wxapi.WXPayData;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.BusEvent;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class UserToVipLevelActivity extends BaseActivity<LayoutUserlevelBinding> implements AliPayV2.OnAliPayV2ResultListener, WXPay.OnWxPayResultListener {

    private UserMoneyAdapter moneyAdapter;
    private List<UpVipMoneyModel> upVipMoneyModels;
    /**
     * Payment route: "1" and "2" go to the AliPayV2 and WXPay helpers, and "3" opens a returned
     * pay page. It defaults to "1", is replaced when the pay dialog is confirmed, and is read when
     * the order response arrives.
     */
    private String rechargePayType = "1";

    /**
     * Set to the first level once the list loads, then to the tapped level. It stays null until
     * then and is sent as the memberLevelId order parameter.
     */
    private String memberLevelId;
    //  0 是开vip、 1 是选择 vip等级
    private int type = 0;

    private AppInfoModel appInfoModel;

    private String TeacherId;

    /**
     * Created only when type is 0. They are used only in the order-response branch, which only the
     * type 0 path can reach.
     */
    protected AliPayV2 aliPayV2;
    protected WXPay wXPayUtils;

    @Override
    protected void initdata() {
        upgradeList();
        TeacherId = getIntent().getStringExtra("TeacherId");
        type = getIntent().getIntExtra("type", 0);
        moneyAdapter = new UserMoneyAdapter(new ArrayList<>());
        binding.recyclerMoney.setAdapter(moneyAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerMoney.setLayoutManager(gridLayoutManager);
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        if (Global.isVip()) {
            binding.titleBar.setTitle(getString(R.string.open_vip1));
            binding.tvNikename.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_huanguan1), null);
        } else {
            binding.titleBar.setTitle(getString(R.string.open_vip));
        }
        // Falls back to the account name when the nickname is empty.
        binding.tvNikename.setText(AtyUtils.isStringNotEmpty(Global.userData.getMemberNickname()) ? Global.userData.getMemberNickname() : Global.userData.getMemberAccount());
        GlideImageUtils.loadImage(Global.userData.getMemberAvatar(), binding.ivLogo);
        if (Global.isVip()) {
            // The expiry time is wrapped in a font tag so Html.fromHtml draws it in that colour,
            // followed by the fixed extension text.
            String s = "<font color=\"#FBE4AC\">" + Global.userData.getMemberExpireTime() + "</font>到期，购后有效期将延长";
            binding.tvStatus.setText(Html.fromHtml(s));
            binding.llComeVip.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setText(getText(R.string.user_vip2));
        }

        binding.tvArguments.setText(R.string.user_argument3);

        appSettingGetInfo();

        // The payment helpers and their result listeners are set up only for the buy flow.
        if (type == 0) {
            aliPayV2 = new AliPayV2(mActivity);
            aliPayV2.setOnAliPayV2ResultListener(this);
            wXPayUtils = new WXPay(mActivity);
            wXPayUtils.setOnWxPayResultListener(this);
        }
    }

    @Override
    protected void setListener() {
        binding.tvArguments.setOnClickListener(view -> {
            BrowserActivity.start(mContext, "http://test.app.example/test/pages/index/membershipAgreement", getString(R.string.user_argument3));
        });

        // Keeps a single selection: every item is cleared, then the tapped one is marked. For
        // example, tapping position 1 of three levels leaves only index 1 chosen, stores its id
        // and shows its price on the submit button.
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < moneyAdapter.getData().size(); i++) {
                moneyAdapter.getData().get(i).setChose(false);
            }
            moneyAdapter.getData().get(position).setChose(true);
            memberLevelId = moneyAdapter.getData().get(position).getMemberLevelId() + "";

            moneyAdapter.notifyDataSetChanged();
            binding.comiteMoney.setText(getString(R.string.ok_augument) + AtyUtils.getMoneySize(moneyAdapter.getData().get(position).getMemberLevelPrice().doubleValue()));
        });

        binding.comiteMoney.setOnClickListener(view -> {

            // The agreement checkbox must be ticked before either flow continues.
            if (!binding.loginCheckbox.isChecked()) {
                ToastUtils.show(R.string.xieyi_ok);
                return;
            }

            // In selection mode the chosen item is returned as the "data" extra with RESULT_OK and
            // no order is made. If no item is marked, the intent carries no extra.
            if (type == 1) {
                Intent intent = new Intent();
                for (int i = 0; i < moneyAdapter.getData().size(); i++) {
                    if (moneyAdapter.getData().get(i).isChose()) {
                        intent.putExtra("data", (Serializable) moneyAdapter.getData().get(i));
                    }
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }

            PayDialog.Builder build = new PayDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            // The checkbox is checked again at confirmation time, because the dialog is confirmed
            // some time after the button tap.
            build.setOnValueTimeOk((rechargePayType, o) -> {

                if (!binding.loginCheckbox.isChecked()) {
                    ToastUtils.show(R.string.xieyi_ok);
                    return;
                }

                // Stored so that httpReturnSucceed can pick the payment branch when the order
                // response comes back.
                this.rechargePayType = rechargePayType;

                Map<String, Object> headerMap = NetUrl.getHeaderMap();
                headerMap.put("memberLevelId", memberLevelId);
                headerMap.put("rechargePayType", rechargePayType);
                // TeacherId is null when the intent carried no "TeacherId" extra.
                headerMap.put("recommendTeacherId", TeacherId);

                requestData("https://api.app.example/prod-api/api/memberrecharge/add", headerMap, ApiType.POST);
                ShowLoading();
            });
            build.show();
        });
    }


    public void upgradeList() {
        requestData("https://api.app.example/prod-api/api/memberlevel/list", NetUrl.getHeaderMap(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag equals the URL passed to requestData, so each case matches one request.
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/memberlevel/list":
                upVipMoneyModels = JsonUtils.parseJson(data, UpVipMoneyModel.class);
                // The first level is preselected, and its price, info image and id are applied the
                // same way a tap would apply them.
                upVipMoneyModels.get(0).setChose(true);
                moneyAdapter.setNewData(upVipMoneyModels);
                binding.comiteMoney.setText(getString(R.string.ok_augument) + AtyUtils.getMoneySize(upVipMoneyModels.get(0).getMemberLevelPrice().doubleValue()));
                Glide.with(mContext).load(upVipMoneyModels.get(0).getMemberLevelInfo())
                        .override(BusEvent.W, BusEvent.H).into(binding.memberLevelInfo);
                memberLevelId = upVipMoneyModels.get(0).getMemberLevelId() + "";
                break;

            case "https://api.app.example/prod-api/api/memberrecharge/add":
                // 充值订单
                switch (rechargePayType) {
                    case "1"://支付宝
                        PayHttpModel aliYeHttpModel = JsonUtils.parseObject(data, PayHttpModel.class);
                        aliPayV2.payV2(aliYeHttpModel.getPayString());
                        break;

                    case "2"://微信
                        WXPayData wxPayData = JsonUtils.parseObject(data, WXPayData.class);
                        wXPayUtils.genPayReq(wxPayData);
                        break;

                    case "3":
                        PayHttpModel payHttpModel = JsonUtils.parseObject(data, PayHttpModel.class);
                        String payPage = payHttpModel.getPayPage();
                        BrowserActivity.start(mContext, payPage, "Pay");

                        break;
                }
                break;

            case "https://api.app.example/prod-api/api/appsetting/getInfo":
                appInfoModel = JsonUtils.parseObject(data, AppInfoModel.class);
                break;
        }
    }

    /**
     * Both success callbacks open ComitJinJirenActivity and then close this screen.
     */
    @Override
    public void aliPayV2Success() {
        ActivityUtils.startActivity(ComitJinJirenActivity.class);
        finish();
    }

    @Override
    public void payWxSuccess() {
        ActivityUtils.startActivity(ComitJinJirenActivity.class);
        finish();
    }


    /**
     * Failure and cancel show the same toast and close the screen without retrying.
     */
    @Override
    public void aliPayV2Failed() {
        ToastUtils.show(getString(R.string.http_pay_faild));
        finish();
    }

    @Override

    public void payWxFailed() {
        ToastUtils.show(getString(R.string.http_pay_faild));
        finish();
    }

    @Override

    public void payWxCancel() {
        ToastUtils.show(getString(R.string.http_pay_faild));
        finish();
    }

    public void appSettingGetInfo() {
        requestData("https://api.app.example/prod-api/api/appsetting/getInfo", new HashMap<>(), ApiType.GET);
    }

    /**
     * Runs on the main thread. A message equal to the expected payment-success text is handled
     * exactly like a successful payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (AtyUtils.isStringNotEmpty(event.getMessage()) && event.getMessage().equals("支付成功")) {
            payWxSuccess();
        }
    }
}
