package com.valtedor.fortune.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat opens this activity (by its fixed name) with the result of a pay request.
 */
public class WXPayEntryActivity extends WXBaseEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        WXPay.onPayResp(resp);
        finish();
    }
}
