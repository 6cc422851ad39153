package com.valtedor.fortune.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a WeChat Pay order to the WeChat app. WeChat answers in {@link WXPayEntryActivity}: a paid
 * order is announced app-wide as MessageEvent "支付成功" (the order screens listen for it), a
 * cancel or failure goes to the listener of the pay that was started last.
 */
public class WXPay {

    private static WXPay pending;

    private final Activity activity;
    private OnWxPayResultListener listener;

    public WXPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnWxPayResultListener(OnWxPayResultListener listener) {
        this.listener = listener;
    }

    public void genPayReq(WXPayData data) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.appid, true);
        api.registerApp(data.appid);
        if (!api.isWXAppInstalled()) {
            failed();
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        pending = this;
        if (!api.sendReq(req)) {
            pending = null;
            failed();
        }
    }

    private void failed() {
        if (listener != null) {
            listener.payWxFailed();
        }
    }

    /** WeChat's answer to the last pay request. */
    static void onPayResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        WXPay pay = pending;
        pending = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent("支付成功"));
        } else if (pay != null && pay.listener != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                pay.listener.payWxCancel();
            } else {
                pay.listener.payWxFailed();
            }
        }
    }

    public interface OnWxPayResultListener {
        void payWxSuccess();

        void payWxFailed();

        void payWxCancel();
    }
}
