/*
 * Base activity for screens that take payments. onCreate inflates the view binding by calling the
 * static inflate(LayoutInflater) of the subclass's generic type argument, registers with EventBus
 * when the class carries BindEventBus, and wires the title bar and immersive status bar. It then
 * calls initdata and setListener, and only after those creates the Alipay and WeChat pay helpers
 * with this activity as their result listener. requestData sends JSON or query requests through
 * Retrofit and passes the raw body to httpReturnSucceed. Subclasses hand order responses to
 * httpPayReturnSucceed, which picks Alipay, WeChat or a browser pay page, and
 * startActivityForResult keeps one callback per random request code until onActivityResult
 * resolves it.
 */
package com.valtedor.fortune.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.alipay.AliPayV2;
import com.valtedor.fortune.alipay.PayHttpModel;
import com.valtedor.fortune.dialog.DialogLoadCircle;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.wxapi.WXPay;
import com.valtedor.fortune.wxapi.WXPayData;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public abstract class PayBaseActivity<T extends ViewBinding> extends AppCompatActivity
        implements View.OnClickListener , TitleBarAction, OnHttpListener<Object>, AliPayV2.OnAliPayV2ResultListener, WXPay.OnWxPayResultListener {

    /**
     * Both point at this activity once onCreate has run; they are null before that.
     */
    protected Context mContext;
    protected Activity mActivity;

    /**
     * Set in onCreate by reflection; it stays null if the reflective inflation fails.
     */
    protected T binding;

    /**
     * Maps a request code to its pending result callback; it is created on first use and each
     * entry is removed once its result arrives.
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    public static final int RESULT_ERROR = -2;

    protected AliPayV2 aliPayV2;

    protected WXPay wXPayUtils;

    private TitleBar mTitleBar;

    private ImmersionBar mImmersionBar;

    protected RetrofitService mRetrofitService;

    /**
     * Hook that runs after the binding is inflated but before setContentView, so binding views
     * exist but are not yet attached to the window.
     */
    protected void beForeInitView(Bundle bundle){};

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void registerClipEvents() {
        if (clipboard == null) {
            clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence addedText = clip.getItemAt(0).getText();

            }
        }
    }

    private ClipboardManager clipboard;

    /**
     * Fetches the clipboard service on every call and replaces the primary clip with content as
     * plain text labelled "text", then shows the change34 string as a toast.
     */
    public void Copy(String content) {
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(getString(R.string.change34));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mActivity = this;
        mContext = this;

        // This needs the direct superclass to be parameterized with a concrete binding class;
        // otherwise the cast or method lookup throws, the catch below only prints the trace,
        // binding stays null and no content view is set.
        Type type = getClass().getGenericSuperclass();
        try {
            Method inflate = ((Class<T>) (((ParameterizedType) type).getActualTypeArguments()[0])).getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static on generated binding classes, so invoke takes a null receiver.
            binding = (T) inflate.invoke(null, getLayoutInflater());
            beForeInitView(savedInstanceState);
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registration depends on the BindEventBus annotation, and onDestroy uses the same check
        // to unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

        //动作栏
        mRetrofitService = RetrofitUtils.getInstance().getService();
        // getTitleBar searches the content view, so it has to run after setContentView to find
        // anything.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // 初始化沉浸式
        if (isStatusBarEnabled()) {
            // getStatusBarConfig builds the ImmersionBar once and caches it, then init applies it.
            getStatusBarConfig().init();

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }

        // initdata and setListener run before the pay helpers below are created, so aliPayV2 and
        // wXPayUtils are still null inside them; a payment has to start later, for example from a
        // click or a request callback.
        initdata();
        setListener();

        // Each helper gets this activity and reports back through the listener methods at the end
        // of this class.
        aliPayV2 = new AliPayV2(mActivity);
        aliPayV2.setOnAliPayV2ResultListener(this);

        wXPayUtils = new WXPay(mActivity);
        wXPayUtils.setOnWxPayResultListener(this);
    }

    protected abstract void initdata();

    protected abstract void setListener();

    @Override
    public void onClick(View v) {
        ForbadClick.isFastDoubleClick(v);
        onInitClick(v);
    }
    //点击事件
    protected void onInitClick(View view){};

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData){
            ToastUtils.show(((HttpData) result).getMessage());
        }
    }

    @Override
    public void onSucceed(Object result, boolean cache) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onEnd(Call call) {

    }
    /**
     * 原始Http请求设置
     * @param params
     */
    protected void requestData(String url,Map<String, Object> params,ApiType apiType){
        // params become one JSON string. POST sends it as an application/json body, GET ignores it
        // and sends params as a query map, and any other ApiType sends nothing.
        String jsonString =  JSONObject.toJSONString(params);
        if (apiType == ApiType.POST){
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            RetrofitUtils.getInstance().getService()
                    .requestData( url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(url) {
                        @Override
                        public void onFailed(String message, int code) {
                            // Both branches close the loading dialog on failure as well as on
                            // success, after BaseNetObserver's own failure handling has run.
                            super.onFailed(message, code);
                            closeLoading();
                        }
                        @Override
                        public void onSuccess(String result) throws JSONException {
                            LogUtils.e("======== " + JsonUtils.mapStringToJSONObject(params).toString()+"\n\n");
                            closeLoading();
                            // The raw body reaches httpReturnSucceed only when
                            // AtyUtils.isStringNotEmpty returns true for it and it is longer than 10
                            // characters. Otherwise subclasses receive null and must handle it.
                            if (AtyUtils.isStringNotEmpty(result) && result.length()>10  ){
                                LogUtils.e(  url+"///" + result);
                                httpReturnSucceed(result,url);
                            }else {
                                httpReturnSucceed(null,url);
                            }
                        }

                    });

        }else if (apiType == ApiType.GET){

            RetrofitUtils.getInstance().getService()
                    .requestData_GET( url,params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(url) {
                        @Override
                        public void onFailed(String message, int code) {
                            super.onFailed(message, code);
                            closeLoading();
                        }
                        @Override
                        public void onSuccess(String result) throws JSONException {
                            closeLoading();
                            LogUtils.e("======== " + JsonUtils.mapStringToJSONObject(params).toString()+"\n\n");
                            if (AtyUtils.isStringNotEmpty(result) && result.length()>10  ){
                                LogUtils.e(   url+"///" + result);
                                httpReturnSucceed(result,url);
                            }else {
                                httpReturnSucceed(null,url);
                            }
                        }

                    });
        }
    }

    /**
     * The default only closes the loading dialog; overrides tell requests apart by mTAG, which is
     * the request URL.
     */
    protected  void httpReturnSucceed(String data, String mTAG){ closeLoading();}

    /**
     * Closes the dialog before showing the error text as a toast.
     */
    protected void httpReturnError(String error){
        closeLoading();
        ToastUtils.show(error);
    }

    public void closeLoading(){
        DialogLoadCircle.closeDialog();
    }

    public void ShowLoading(){
        // mContext is this activity, so the cast holds once onCreate has run.
        DialogLoadCircle.showDialogs((Activity) mContext);
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }
    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Built by createStatusBarConfig on the first call and cached, so later calls return the
        // same object.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }
    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        // Dark status bar text follows isStatusBarDarkFont, and the navigation bar is set to
        // white.
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }


    /**
     * 是否使用深色状态栏字体
     */
    protected boolean isStatusBarDarkFont() {
        // 返回真表示黑色字体
        return true;
    }

    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the resource and goes through the CharSequence overload, so the title bar is
        // updated as well.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }
    @Override
    public TitleBar getTitleBar() {
        // The lookup is cached only once it finds a bar; while it returns null, it is repeated on
        // each call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar((ViewGroup) findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The left title bar button behaves like the system back action.
        onBackPressed();
    }

    /**
     * 打开一个新的Activity并获取返回结果
     */
    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        // 通过Class跳转界面
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        // 通过隐式意图跳转界面
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, @Nullable Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // nextInt(65536) yields 0 to 65535, which keeps the code within the 16 bits that
        // FragmentActivity accepts for request codes; for example, a draw of 40321 becomes both
        // the map key and the request code.
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mActivityCallbacks != null) {
            // A matching callback receives the result once and is then removed. Codes without a
            // callback fall through to super, which keeps the normal delivery, such as results
            // meant for fragments.
            OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * {@link Activity#startActivityForResult(Intent, int)} 的替代类
     */
    public interface OnActivityCallback {
        /**
         * 结果回调
         * @param resultCode        结果码
         * @param data              数据
         */
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * 支付返回的数据
     * @param data
     */
    protected void httpPayReturnSucceed(String data, String mTAG,String consultPayType){
        // mTAG is the request URL. Only the listed order and recharge endpoints start a payment;
        // any other URL does nothing. A null tag throws, as with any switch on a String.
        // The same endpoints are requested under several hosts of the one back end.
        switch (mTAG.replaceFirst("^https://[^/]+/", "https://api.fortune.example/")){
            case "https://api.fortune.example/prod-api/api/consultorder/suceAdd":  //下单
            case "https://api.fortune.example/prod-api/api/teacherrecharge/add":  //充值
            case "https://api.fortune.example/prod-api/api/memberrecharge/add":  //充值

            case "https://api.fortune.example/prod-api/api/consultorder/xuanshangAdd":  //悬赏
            case "https://api.fortune.example/prod-api/api/teacher/teacherConsultAdd":
            case "https://api.fortune.example/prod-api/api/consultorder/continueToPay":  //聊天支付
            case "https://api.fortune.example/prod-api/api/classvideoorder/continueToPay":  //视频
            case "https://api.fortune.example/prod-api/api/productorder/add":  //商品
            case "https://api.fortune.example/prod-api/api/productorder/continueToPay":  //商品续付
            case "https://api.fortune.example/prod-api/api/classvideoorder/add":  //创建视频
            case "https://api.fortune.example/prod-api/api/consultorder/oneByOneAdd":  //陪聊
            case "https://api.fortune.example/prod-api/api/consultparentorder/continueToPay":  //续单
            case "https://api.fortune.example/prod-api/api/consultorder/fengshuiAdd":  //风水改运
            case "https://api.fortune.example/prod-api/api/membercoupon/payKanyu":  //风水看宅

                // consultPayType is compared as a string against "1", "2" or "3"; any other value
                // does nothing, and null throws.
                switch (consultPayType){ //1：支付宝，2：微信，3：聚合支付
                    case "1"://支付宝支付

                        // A null parse result goes to aliPayV2Failed, which shows a toast and
                        // finishes this activity.
                        PayHttpModel pmd = JsonUtils.parseObject(data, PayHttpModel.class);
                        if (pmd == null) {
                            aliPayV2Failed();
                            break;
                        }
                        // Stored in consultParentOrderIdOk, which subclasses can read in the
                        // payment callbacks.
                        consultParentOrderIdOk = pmd.getConsultParentOrderId();

                        // The SDK is opened only when isStringNotEmpty returns true for the pay
                        // string. Otherwise success is reported at once without launching Alipay.
                        // The WeChat branch applies the same rule to appid.
                        if (AtyUtils.isStringNotEmpty(pmd.getPayString())){
                            aliPayV2.payV2(pmd.getPayString());
                        }else {
                            aliPayV2Success();
                        }
                        break;
                    case "2"://微信支付
                        WXPayData mWxPayData = JsonUtils.parseObject(data, WXPayData.class);

                        // Uses the same order id field as the Alipay branch.
                        consultParentOrderIdOk = mWxPayData.getConsultParentOrderId();
                        if (AtyUtils.isStringNotEmpty(mWxPayData.appid)){
                            wXPayUtils.genPayReq(mWxPayData);
                        }else {
                            payWxSuccess();
                        }

                        break;
                    case "3"://汇付支付
                        PayHttpModel phm = JsonUtils.parseObject(data, PayHttpModel.class);

                        // The pay page URL from the response is opened in BrowserActivity; this
                        // branch leaves consultParentOrderIdOk unchanged.
                        String urlHuifu = phm.getPayPage();
                        BrowserActivity.start(mContext,urlHuifu,"Pay");
                        break;
                }
                break;
        }
    }
    /**
     * Written only by the Alipay and WeChat branches of httpPayReturnSucceed; it stays 0 until the
     * first such payment.
     */
    public int consultParentOrderIdOk;
    //支付成功
    @Override
    public void aliPayV2Success() {
        // The default success handling only logs a separator line; subclasses override it to act
        // on a completed payment.
        LogUtils.i("------------------------");
    }

    @Override
    public void aliPayV2Failed() {
        ToastUtils.show(getString(R.string.http_pay_faild));
        // Failure shows the pay-failed toast and closes this activity. payWxFailed and payWxCancel
        // below do the same, so a cancelled WeChat payment is handled like a failure.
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
}
