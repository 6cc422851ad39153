package com.valtedor.fortune.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valtedor.fortune.MyApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Shared part of the activities WeChat opens with an answer: each intent it sends goes to the WeChat API,
 * which calls back onResp (requests from WeChat, onReq, are ignored).
 */
public abstract class WXBaseEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }
}
