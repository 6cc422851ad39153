package com.valtedor.fortune.wxapi;

import com.alibaba.fastjson.JSON;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.base.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this activity (by its fixed name) with the answer to a sign-in or share request.
 * A granted sign-in code is traded at WeChat for the user's openid, which is posted on EventBus
 * as a {@link WXAccessTokenBean} for the login screen.
 */
public class WXEntryActivity extends WXBaseEntryActivity {

    /** WeChat app secret; a placeholder until the app is registered with WeChat. */
    public static final String WX_APP_SECRET = "";

    private static final String TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            requestToken(((SendAuth.Resp) resp).code);
        }
        finish();
    }

    private static void requestToken(String code) {
        HttpUrl url = HttpUrl.parse(TOKEN_URL).newBuilder()
                .addQueryParameter("appid", MyApp.WX_APP_ID)
                .addQueryParameter("secret", WX_APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                WXAccessTokenBean bean = JSON.parseObject(response.body().string(), WXAccessTokenBean.class);
                if (bean != null && bean.openid != null) {
                    EventBus.getDefault().post(bean);
                }
            } catch (Exception e) {
                LogUtils.i("wechat token failed " + e);
            }
        }).start();
    }
}
