package com.valtedor.fortune;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.Utils;
import com.valtedor.fortune.activity.login.LoginActivity;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.model.RequestServer;
import com.hjq.http.EasyConfig;
import com.hjq.language.MultiLanguages;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import okhttp3.OkHttpClient;

/**
 * The application: the libraries the screens rely on, the role and login state, and the last
 * known location.
 */
public class MyApp extends Application {
    /** WeChat app id; a placeholder until the app is registered with WeChat. */
    public static final String WX_APP_ID = "";

    private static MyApp instance;
    public static Context sContext;
    public static boolean isCamera;
    public static PowerManager powerManager;
    public static NotificationManager notificationManager;
    public static IWXAPI iwxapi;

    /** Never null: a location fix replaces its coordinates. */
    public AMapLocation aMapLocation = new AMapLocation("");
    public boolean isFromOrder;

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sContext = this;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Utils.init(this);
        MultiLanguages.init(this);
        ToastUtils.init(this);
        EasyConfig.with(new OkHttpClient.Builder().addInterceptor(RetrofitUtils.serverInterceptor()).build())
                .setServer(new RequestServer())
                .into();
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
    }

    /** True when the stored role is teacher. */
    public boolean isLoginTeacher() {
        return (boolean) SpUtils.getData(this, "login_state", false);
    }

    /** True when logged in. */
    public boolean loginStata() {
        return Global.isLogin();
    }

    /** True when NOT logged in; then the login screen opens. */
    public boolean isNotLogin() {
        if (Global.isLogin()) {
            return false;
        }
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
