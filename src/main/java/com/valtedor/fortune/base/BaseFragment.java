/*
 * Base fragment that inflates the binding its subclass supplies and runs initData and initListener
 * when the view is created. It calls setData once per created view, only after both the view
 * exists and a visible hint has arrived, in either order. Classes annotated with BindEventBus are
 * registered with the default EventBus from onAttach or onCreateView and unregistered in
 * onDestroyView. requestData sends the parameters by POST or GET, runs the response through
 * BaseNetObserver and hands the payload to httpReturnSucceed, which subclasses override. DingWei
 * checks location permissions and, if they are missing, requests them behind an explanatory
 * dialog.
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
import com.valtedor.fortune.dialog.DialogLoadCircle;
import com.valtedor.fortune.dialog.PermissonDialog;
import com.valtedor.fortune.interfaces.MyOnPermissionCallback;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for view-binding fragments. It runs a one-time lazy load, registers with EventBus when the
 * class is annotated, and groups subscriptions per instance.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener, OnHttpListener<Object> {
    /**
     * Host context saved in onAttach; ShowLoading casts it to Activity, so it must be one.
     */
    public Context mContext;
    protected Activity mActivity;
    public String mTAG;
    protected Fragment mFragment;

    /**
     * True from view creation until setData has run or the view is destroyed; it is one of the two
     * gates checked by loadDataIfReady.
     */
    protected boolean isInitView = false;
    /**
     * Set only by setUserVisibleHint; it is the second gate and is cleared after setData fires, so
     * a later hint alone cannot rerun setData.
     */
    protected boolean isVisible = false;
    /**
     * Assigned in onCreateView through an unchecked cast, so a binding of the wrong type only
     * fails where subclass code uses it as T.
     */
    public T binding;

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
        mActivity = getActivity();
        mContext = context;
        // Checked by reflection on the runtime class, and BindEventBus is not inherited, so the
        // annotation must sit on the concrete subclass.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragment = this;
        // Subscriptions added through addDisposable are grouped under this instance's key, so
        // clearing it leaves other live instances of the same class alone.
        mTAG = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
        // onAttach runs once per attachment, but onDestroyView unregisters every time the view is
        // torn down, so this re-registers when the same attached fragment builds a new view. The
        // isRegistered check avoids EventBus's error on double registration.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = (T) getViewBinding(inflater);
        // Marks the view as ready so loadDataIfReady can fire setData once the fragment is also
        // visible. initData and initListener always run before that check.
        isInitView = true;
        initData();
        initListener();
        // Example: if the fragment was made visible before its view existed, isVisible is already
        // true here and setData runs now; otherwise setData waits for setUserVisibleHint(true).
        loadDataIfReady();
        return binding.getRoot();
    }

    /**
     * Only this hint drives isVisible, so a fragment that never receives a visible hint never gets
     * setData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            loadDataIfReady();
        } else {
            isVisible = false;
        }
    }

    /**
     * Fires setData only when both flags are true, then clears both so it runs at most once per
     * created view.
     */
    private void loadDataIfReady() {
        if (isInitView && isVisible) {
            setData();
            isInitView = false;
            isVisible = false;
        }
    }


    protected void setData() {
    }

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Groups the disposable under this instance's mTAG, so onDestroyView disposes it.
     */
    protected void addDisposable(Disposable disposable) {
        DisposableManager.getInstance().add(mTAG, disposable);
    }

    public void closeLoading() {
        DialogLoadCircle.closeDialog();
    }

    public void ShowLoading() {
        // Requires mContext to be an Activity, which means it can only be used after onAttach.
        DialogLoadCircle.showDialogs((Activity) mContext);
    }

    @Override
    public void onClick(View v) {
        // Records this click in ForbadClick's shared state before dispatching to onInitClick, the
        // hook subclasses override.
        ForbadClick.isFastDoubleClick(v);
        onInitClick(v);
    }

    protected void onInitClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes every subscription added with addDisposable for this instance.
        DisposableManager.getInstance().clear(mTAG);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // With isVisible also reset, a recreated view needs a fresh setUserVisibleHint(true)
        // before setData runs again.
        isInitView = false;
        isVisible = false;
    }


    // 网络框架
    public void requestData(String url, Map<String, Object> params, ApiType type) {
        // The parameters become a fastjson string, but only the POST branch sends it, as a UTF-8
        // JSON body; GET passes the map itself, and any other ApiType sends nothing.
        String strEntity = JSONObject.toJSONString(params);
        if (type == ApiType.POST) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
            RetrofitUtils.getInstance().getService().requestData(url, requestBody)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(url) {
                        @Override
                        public void onSuccess(String data) throws JSONException {
                            LogUtils.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                            LogUtils.e("======== " + url + "\n\n\n\n" + data);
                            // BaseNetObserver passes either the data field or the whole body; an
                            // empty string is turned into null before it reaches
                            // httpReturnSucceed.
                            if (AtyUtils.isStringNotEmpty(data)) {
                                httpReturnSucceed(data, url);
                            } else {
                                httpReturnSucceed(null, url);
                            }
                        }

                        @Override
                        public void onFailed(String msg, int code) {
                            super.onFailed(msg, code);
                            // The base onFailed logs the message and shows it as a toast; closing
                            // the loading dialog here pairs with httpReturnSucceed closing it on
                            // success.
                            closeLoading();
                        }
                    });

        } else if (type == ApiType.GET) {
            RetrofitUtils.getInstance().getService().requestData_GET(url, params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(url) {
                        @Override
                        public void onSuccess(String data) throws JSONException {
                            LogUtils.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                            LogUtils.e("======== " + url + "\n" + data);
                            if (AtyUtils.isStringNotEmpty(data)) {
                                httpReturnSucceed(data, url);
                            } else {
                                httpReturnSucceed(null, url);
                            }
                        }

                        @Override
                        public void onFailed(String msg, int code) {
                            super.onFailed(msg, code);
                            closeLoading();
                        }
                    });
        }
    }

    /**
     * By default it only closes the loading dialog. Overrides receive the payload or null, plus
     * the url as Flag, and should call super or close the dialog themselves.
     */
    protected void httpReturnSucceed(String data, String Flag) {
        closeLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onStart(Call call) {

    }

    /**
     * Only HttpData results show a toast, carrying their server message; results of other types
     * are ignored.
     */
    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData) {
            // 打印请求成功的提示
            ToastUtils.show(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onSucceed(Object result, boolean cache) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {

    }

    protected void reloadData() {

    }

    /**
     * Returns true only when both location permissions are already granted, after calling the
     * callback synchronously. Otherwise it shows the explanation dialog, starts an asynchronous
     * request and returns false at once, so a later grant is reported only through the callback.
     */
    public boolean DingWei(MyOnPermissionCallback onPermissionCallback) {
        boolean isDingwei = false;
        if (XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            if (onPermissionCallback != null) {
                onPermissionCallback.onGranted();
            }
            isDingwei = true;
            return isDingwei;
        }
        if (!XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {

            PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog("想访问您的位置权限 为了用户更好的 精准的搜索到需要的老师,文章，商品以及使用相机罗盘等功能");
            // 申请多个权限
            XXPermissions.with(mContext)
                    .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The callback fires only when every requested permission was granted;
                            // a partial grant leaves it uncalled.
                            if (all) {
                                permissonDialog.dismissDialog();
                                if (onPermissionCallback != null) {
                                    onPermissionCallback.onGranted();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial only closes the dialog; the caller's callback is not
                            // notified.
                            permissonDialog.dismissDialog();
                        }
                    });

        }
        return isDingwei;

    }


}
