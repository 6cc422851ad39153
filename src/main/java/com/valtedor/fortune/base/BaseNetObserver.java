/*
 * RxJava observer for string responses that unwraps the server's envelope. Code 200 hands the data
 * field to onSuccess, or the whole body when data is empty. Any other code, an empty body, a JSON
 * error or a stream error goes to onFailed with a message and an error code. onSubscribe files the
 * subscription in DisposableManager under the key given at construction.
 */
package com.valtedor.fortune.base;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNetObserver implements Observer<String> {
    public static final int Error_Code_State_Defult = -1;//默认的错误code
    public static final int Error_Code_Server_Back = 100;//解析返回的数据错误
    public static final int Error_Code_net_Error = 500;//当网络断掉

    private final String mKey;

    private String mFlag = "";

    public BaseNetObserver(String key) {
        this.mKey = key;
    }

    public BaseNetObserver(String key, String Flag) {
        this.mKey = key;
        this.mFlag = Flag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableManager.getInstance().add(mKey, d);
    }

    @Override
    public void onNext(String s) {
        if (!TextUtils.isEmpty(s)) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                // A missing code reads as 0 and is treated as a failure. Example: a body of
                // {"code":200,"data":""} passes the whole body to onSuccess.
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    String data = jsonObject.optString("data", "");
                    if (AtyUtils.isStringNotEmpty(data)) {
                        onSuccess(jsonObject.optString("data", ""));
                    } else {
                        onSuccess(s);
                    }
                } else {
                    onFailed(jsonObject.optString("msg"), code);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onFailed("解析数据出现错误！", Error_Code_Server_Back);
            }
        } else {
            onFailed("服务器返回数据错误！", Error_Code_Server_Back);
        }
    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailed("联网失败，请检查网络！", Error_Code_net_Error);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(String result) throws JSONException;

    /**
     * Logs the error and shows non-empty messages as a toast; overrides should call super to keep
     * the toast.
     */
    public void onFailed(String error, int errorCode) {
        LogUtils.d(mKey + "--" + error);

        if (AtyUtils.isStringNotEmpty(error)) {
            ToastUtils.show(error);
        }
    }


}
