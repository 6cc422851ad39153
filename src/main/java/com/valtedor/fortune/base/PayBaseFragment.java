/*
 * Base fragment for payment screens. onCreateView inflates the binding through the subclass's
 * getViewBinding and then runs initData and initListener. setData runs once per created view, and
 * only after setUserVisibleHint(true) has also been received. setData creates the Alipay and
 * WeChat helpers, so a payment started before it runs finds them null. requestData issues JSON
 * POST or query GET calls whose raw body goes to httpReturnSucceed, and httpPayReturnSucceed turns
 * continue-to-pay responses into an Alipay, WeChat or browser payment. Subscriptions added with
 * addDisposable and the EventBus registration end in onDestroyView, and startActivityForResult is
 * passed on to the host activity.
 */
package com.valtedor.fortune.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.alipay.AliPayV2;
import com.valtedor.fortune.alipay.PayHttpModel;
import com.valtedor.fortune.dialog.DialogLoadCircle;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.wxapi.WXPay;
import com.valtedor.fortune.wxapi.WXPayData;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public abstract class PayBaseFragment<T extends ViewBinding,A extends BaseActivity> extends Fragment implements View.OnClickListener,AliPayV2.OnAliPayV2ResultListener, WXPay.OnWxPayResultListener {

    public String mTAG;
    /**
     * The host activity, cast in onAttach; it is used for the pay helpers and for
     * startActivityForResult.
     */
    private A mActivity;

    protected Context mContext;
    protected Fragment mFragment;
    protected T binding;
    /**
     * True from view creation until setData has run or the view is destroyed.
     */
    protected boolean isInitView = false;//判断是否初始化完成
    /**
     * The last visibility reported by setUserVisibleHint; it is also cleared after setData runs.
     */
    protected boolean isVisible = false;//判断是否可见

    protected AliPayV2 aliPayV2;

    protected WXPay wXPayUtils;

    //重新请求数据
    protected  void reloadData(){}
    /**
     * 数据前处理
     */
    protected abstract void initData();

    /**
     * 监听事件
     */
    protected abstract void initListener();

    /**
     * 点击事件
     */
    protected void onInitClick(View v){};

    /**
     * 绑定视图
     */
    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast erases to BaseActivity, so a host that is not a BaseActivity throws
        // ClassCastException here.
        mActivity = (A) requireActivity();
        mContext = context;

        // Registered on attach and again on each view creation, and unregistered in onDestroyView.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragment = this;
        // The class name plus the instance identity is the key for this fragment's disposables.
        mTAG = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
        // The isRegistered check skips a second registration when onAttach already registered, but
        // still registers again after onDestroyView has unregistered.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The binding returned by the subclass is cast to T without a check.
        binding =(T)getViewBinding(inflater);
        // isInitView is set before loadDataIfReady, so a fragment already marked visible loads at
        // once.
        isInitView = true;
        initData();
        initListener();
        loadDataIfReady();

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint only records visibility; data loads once the view also exists. Example: a hint
        // of true before onCreateView leaves isVisible true, and the later onCreateView then runs
        // setData.
        if (isVisibleToUser) {
            isVisible = true;
            loadDataIfReady();
        } else {
            isVisible = false;
        }
    }

    /**
     * Runs setData only when both flags are set and then clears both, so each created view loads
     * once; a later hint of true without a new view does nothing.
     */
    private void loadDataIfReady() {
        if (!isInitView) {
            return;
        }

        if (isVisible) {
            setData();
            isInitView = false;
            isVisible = false;
        }
    }
    protected void addDisposable(Disposable d) {
        // Filed under mTAG so that onDestroyView can dispose all of this fragment's subscriptions
        // together.
        DisposableManager.getInstance().add(mTAG, d);
    }
    public void closeLoading(){
        DialogLoadCircle.closeDialog();
    }

    public void ShowLoading(){
        // The cast throws if the attached context is not an Activity.
        DialogLoadCircle.showDialogs((Activity) mContext);
    }

    protected void setData() {
        // The helpers are bound to the host activity; an override of setData that skips super
        // leaves them null.
        aliPayV2 = new AliPayV2(mActivity);
        aliPayV2.setOnAliPayV2ResultListener(this);

        wXPayUtils = new WXPay(mActivity);
        wXPayUtils.setOnWxPayResultListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click judged a fast repeat is dropped before onInitClick is called.
        if (ForbadClick.isFastDoubleClick(v)) {
            return;
        }
        onInitClick(v);
    }
    /**
     * 打开一个新的Activity并获取返回结果
     */
    public void startActivityForResult(Class<? extends Activity> clazz, BaseActivity.OnActivityCallback callback) {
        ((BaseActivity) getAttachActivity()).startActivityForResult((Class<? extends Activity>) clazz, callback);
    }

    /**
     * These overloads pass the request on to the host activity, cast to BaseActivity, together
     * with the callback.
     */
    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        ((BaseActivity) getAttachActivity()).startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, @Nullable Bundle options, BaseActivity.OnActivityCallback callback) {
        ((BaseActivity) getAttachActivity()).startActivityForResult(intent, options, callback);
    }
    /**
     * 获取Activity对象
     */
    @NonNull
    public A getAttachActivity() {
        return mActivity;
    }
    public void finish() {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            // 当前 Activity 为空或者已经销毁，就不要再 finish Activity 了
            return;
        }
        mActivity.finish();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the subscriptions keyed by mTAG and undoes the EventBus registration. The flags
        // reset, so a recreated view needs another visible hint before setData runs.
        DisposableManager.getInstance().clear(mTAG);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        isInitView = false;
        isVisible = false;
    }

    /**
     * 原始Http请求设置
     * @param params
     */
    protected void  requestData(String url,Map<String, Object> params,ApiType apiType){
        // params are serialized to JSON for the POST body, while GET sends the map as query
        // parameters, and any other ApiType sends nothing. On success the body, or null when it is
        // empty or 10 characters or fewer, goes to httpReturnSucceed, whose default closes the
        // loading dialog. On failure the dialog is closed here.
        String jsonString =  JSONObject.toJSONString(params);
        LogUtils.i( url + "提交数据///////" +  jsonString);
        if (apiType == ApiType.POST){
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            RetrofitUtils.getInstance().getService()
                    .requestData( url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(url) {

                        @Override
                        public void onSuccess(String result) throws JSONException {

                            if (AtyUtils.isStringNotEmpty(result) && result.length()>10){
                                LogUtils.e(  url+"///" + result);
                                httpReturnSucceed(result,url);
                            }else {
                                httpReturnSucceed(null,url);
                            }
                        }

                        @Override
                        public void onFailed(String message, int code) {
                            super.onFailed(message, code);
                            closeLoading();
                        }
                    });

        }else if (apiType == ApiType.GET){

            RetrofitUtils.getInstance().getService()
                    .requestData_GET( url,params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(url) {

                        @Override
                        public void onSuccess(String result) throws JSONException {
                            if (AtyUtils.isStringNotEmpty(result) && result.length()>10){
                                LogUtils.e(  url+"///" + result);
                                httpReturnSucceed(result,url);
                            }else {
                                httpReturnSucceed(null,url);
                            }
                        }

                        @Override
                        public void onFailed(String message, int code) {
                            super.onFailed(message, code);
                            closeLoading();
                        }
                    });
        }
    }

    /**
     * 返回来的数据
     * @param data
     * @param mTag
     */
    protected  void httpReturnSucceed(String data, String mTag){ closeLoading();}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 支付返回的数据
     * @param data
     */
    protected void httpPayReturnSucceed(String data, String mTAG,String consultPayType){
        // Only these continue-to-pay and chat endpoints start a payment; any other URL does
        // nothing.
        // The same endpoints are requested under several hosts of the one back end.
        switch (mTAG.replaceFirst("^https://[^/]+/", "https://api.fortune.example/")){
            case "https://api.fortune.example/prod-api/api/consultorder/continueToPay":  //咨询单单续单
            case "https://api.fortune.example/prod-api/api/consultparentorder/continueToPay": //咨询单 续单
            case "https://api.fortune.example/prod-api/api/productorder/continueToPay": //商品备货
            case "https://api.fortune.example/prod-api/api/classvideoorder/continueToPay":  //课程续费
            case "https://api.fortune.example/prod-api/api/consultorder/oneByOneAdd":  //陪聊
                // consultPayType "1", "2" or "3" selects the payment; any other value does
                // nothing, and null throws.
                switch (consultPayType){ //1：支付宝，2：微信，3：聚合支付
                    case "1"://支付宝支付

                        // A null parse result only shows a toast, because this class's
                        // aliPayV2Failed leaves the host open.
                        PayHttpModel pmd = JsonUtils.parseObject(data, PayHttpModel.class);
                        if (pmd == null) {
                            aliPayV2Failed();
                            break;
                        }
                        aliPayV2.payV2(pmd.getPayString());
                        break;
                    case "2"://微信支付

                        WXPayData mWxPayData = JsonUtils.parseObject(data, WXPayData.class);
                        wXPayUtils.genPayReq(mWxPayData);
                        break;
                    case "3"://汇付支付
                        // The pay page URL from the response is opened in BrowserActivity.
                        PayHttpModel phm = JsonUtils.parseObject(data, PayHttpModel.class);

                        String urlHuifu = phm.getPayPage();
                        BrowserActivity.start(mContext,urlHuifu,"Pay");
                        break;

                }
                break;
        }
    }

    @Override
    public void aliPayV2Failed() {
        // Failure and WeChat cancel only show the pay-failed toast; the host activity stays open.
        ToastUtils.show(getString(R.string.http_pay_faild));
    }

    @Override
    public void payWxFailed() {
        ToastUtils.show(getString(R.string.http_pay_faild));
    }

    @Override
    public void payWxCancel() {
        ToastUtils.show(getString(R.string.http_pay_faild));
    }
}
