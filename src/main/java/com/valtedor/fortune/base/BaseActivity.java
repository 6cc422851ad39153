/*
 * Gives every screen a common base. onCreate builds the view binding named by the subclass's type
 * argument, wires the title bar, the status bar and optional EventBus registration, and then calls
 * the subclass hooks initdata and setListener in that order. Network calls go through requestData,
 * which sends JSON by POST or the map by GET and returns to the main thread. It closes the loading
 * dialog and then reports to the overridable httpReturnSucceed or httpReturnError hooks. Results
 * of started activities go to per-request callbacks kept in a sparse array. Helpers ask for
 * location, media and audio permissions behind a hint dialog and start a one-shot location fix.
 */
package com.valtedor.fortune.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.dialog.DialogLoadCircle;
import com.valtedor.fortune.dialog.PermissonDialog;
import com.valtedor.fortune.interfaces.MyOnPermissionCallback;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//只处理通用的 其他交给继承者
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener, TitleBarAction, OnHttpListener<Object> {
    /**
     * CunChuPic asks for these permissions together; STORAGE below is the same set plus
     * RECORD_AUDIO, and CunChuVideo asks for it.
     */
    public static final String[] STORAGEPic = {Permission.CAMERA, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE = {Permission.RECORD_AUDIO,Permission.CAMERA,Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Filled in onCreate by reflection; it stays null if the inflate lookup fails, so subclasses
     * reading it in initdata meet that case too.
     */
    public T binding;
    /**
     * Both fields point at this activity once onCreate has run and are null before that;
     * ShowLoading casts mContext back to Activity.
     */
    public Activity mActivity;
    protected Context mContext;
    private ImmersionBar mImmersionBar;
    /**
     * 标题栏对象
     */
    private TitleBar mTitleBar;
    /**
     * Taken from RetrofitUtils in onCreate; requestData fetches the service from RetrofitUtils
     * again and does not use this field.
     */
    protected RetrofitService mRetrofitService;
    /**
     * isStatusBarEnabled reads this during onCreate, so a subclass must change it before that
     * check, for example in a field initializer or in beForeInitView.
     */
    protected boolean statusBarEnabled = true;
    /**
     * startActivityForResult 回调集合，键为请求码
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;
    //声明mlocationClient对象
    public  AMapLocationClient mLocationClient = null;

    /**
     * Forwards each fix to the onMyLocationChanged hook, which does nothing unless a subclass
     * overrides it.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.i("定位成功");
            onMyLocationChanged(aMapLocation);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language is attached first, so the font-scale copy below starts from the localized
        // configuration.
        Context context = MultiLanguages.attach(newBase);
        // The text scale chosen in FontSizeActivity (0 while none was chosen).
        float fontScale = MyMMKV.get().getFloat("字体大小调整", 0f);
        // Only scales above 0.5 are applied. For a stored 1.2, a copy of the configuration gets
        // fontScale 1.2 and a new context is made from it; the stored default leaves the context
        // as it is.
        if (fontScale > 0.5f) {
            android.content.res.Configuration configuration = new android.content.res.Configuration(context.getResources().getConfiguration());
            configuration.fontScale = fontScale;
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(context);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The cast below needs the concrete class to extend BaseActivity<SomeBinding> directly.
        // With an extra subclass level that has no type argument, the superclass is not
        // parameterized and the cast throws.
        Type t = getClass().getGenericSuperclass();
        try {
            //获取泛型参数类型 BaseActivity<这个参数>
            Class c = (Class) ((ParameterizedType) t).getActualTypeArguments()[0];
            // The static inflate(LayoutInflater) method of the binding class is called with a null
            // receiver.
            Method inflate = c.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) inflate.invoke(null, getLayoutInflater());
            // beForeInitView runs after the binding exists but before it becomes the content view,
            // and before the title bar and status bar setup.
            beForeInitView(savedInstanceState);
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注册EventBus
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

        mRetrofitService = RetrofitUtils.getInstance().getService();
        //初始化标题栏
        if (getTitleBar() != null) {
            // The activity itself handles title bar clicks; onLeftClick goes back.
            getTitleBar().setOnTitleBarListener(this);
        }

        //初始化沉浸式状态需要在标题栏初始化之后不然有问题
        if (isStatusBarEnabled()) {
            //初始化沉浸式状态栏
            getStatusBarConfig().init();
            //设置标题栏 沉浸式状态栏兼容处理
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }

        // The subclass hooks run last, after the binding, title bar and status bar are ready: data
        // setup first, then listeners.
        initdata();
        setListener();
    }

    /**
     * Empty by default; override it to act before setContentView, for example to change
     * statusBarEnabled.
     */
    protected void beForeInitView(Bundle savedInstanceState) {
    }

    protected abstract void initdata();

    protected abstract void setListener();

    @Override
    public void onClick(View v) {
        ForbadClick.isFastDoubleClick(v);
        onInitClick(v);
    }

    /**
     * Subclasses override this to handle clicks on views that use this activity as their listener.
     */
    protected void onInitClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same class-level BindEventBus check as onCreate, so registering and
        // unregistering follow one annotation.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * Sends params to url and reports through httpReturnSucceed(data, url) or httpReturnError(url,
     * code), with the url serving as the tag. POST sends the map as a JSON body, GET hands the map
     * to requestData_GET, and any other type sends nothing. The method does not show the loading
     * dialog itself, but both outcomes close it.
     */
    public void requestData(String url, Map<String, Object> params, final ApiType type) {
        com.valtedor.fortune.base.LogUtils.params("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
        // fastjson turns the map into the JSON text used as the POST body.
        String paramsStr = JSONObject.toJSONString(params);
        if (type == ApiType.POST) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
            RetrofitUtils.getInstance().getService().requestData(url, body)
                    .subscribeOn(Schedulers.io())//请求网络在子线程中调度
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseNetObserver(url) {
                        @Override
                        public void onFailed(String failMessage, int code) {
                            // The parent observer's failure handling runs first; then the dialog
                            // closes and the subclass hook gets the url and the code.
                            super.onFailed(failMessage, code);
                            closeLoading();
                            httpReturnError(url, code);
                        }

                        @Override
                        public void onSuccess(String data) throws JSONException {
                            // The default httpReturnSucceed also calls closeLoading, but this call
                            // closes the dialog even when a subclass override skips super.
                            closeLoading();
                            com.valtedor.fortune.base.LogUtils.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                            com.valtedor.fortune.base.LogUtils.e("======== " + url + "\n" + data);
                            // The body is passed on only when isStringNotEmpty(data) is true and it
                            // is over 10 characters; otherwise the hook gets null.
                            if (AtyUtils.isStringNotEmpty(data) && data.length() > 10) {
                                httpReturnSucceed(data, url);
                            } else {
                                httpReturnSucceed(null, url);
                            }
                        }
                    });

        } else if (type == ApiType.GET) {
            RetrofitUtils.getInstance().getService().requestData_GET(url, params)
                    .subscribeOn(Schedulers.io())//请求网络在子线程中调度
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseNetObserver(url) {
                        @Override
                        public void onFailed(String failMessage, int code) {
                            super.onFailed(failMessage, code);
                            closeLoading();
                            httpReturnError(url, code);
                        }

                        @Override
                        public void onSuccess(String data) throws JSONException {
                            closeLoading();
                            com.valtedor.fortune.base.LogUtils.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                            com.valtedor.fortune.base.LogUtils.e("======== " + url + "\n" + data);
                            // For example, the body {"a":1} has 7 characters, so it reaches the
                            // hook as null, the same as an empty body.
                            if (AtyUtils.isStringNotEmpty(data) && data.length() > 10) {
                                httpReturnSucceed(data, url);
                            } else {
                                httpReturnSucceed(null, url);
                            }
                        }
                    });

        }

    }
    /**
     * 成功的回调
     */
    protected void httpReturnSucceed(String data, String mTAG) {
        // The default only closes the loading dialog. Overrides branch on mTAG, which is the
        // requested url, and must handle data being null.
        closeLoading();
    }
    /**
     * 取消loading
     */
    public void closeLoading() {
        DialogLoadCircle.closeDialog();
    }
    /**
     * 失败回调 子类重写
     */
    protected void httpReturnError(String mTAG, int code) {
    }
    /**
     * 显示 Loading
     */
    public void ShowLoading() {
        // Needs onCreate to have run, because mContext is null before that; closeLoading hides the
        // same dialog.
        DialogLoadCircle.showDialogs((Activity) mContext);
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        return statusBarEnabled;
    }

    /**
     * 状态栏是否使用深色字体 沉浸式状态栏需要
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Built once and then cached, so later calls return the same configured object.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    protected ImmersionBar createStatusBarConfig() {
        // The font colour comes from isStatusBarDarkFont, which subclasses can override to return
        // false for light text.
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    public void setTitle(int id) {
        // Resolves the string resource and goes through the CharSequence overload, so the title
        // bar is updated too.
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
        if (mTitleBar == null) {
            // Only a non-null result is cached, so a screen without a title bar searches the
            // content view again on every call.
            mTitleBar = obtainTitleBar((ViewGroup) findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    /**
     * ============================== startActivityForResult ==========================================
     */

    /**
     * 打开另外一个 Activity 并获取结果
     */
    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        // Wraps the class in an explicit Intent and passes no options.
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    /**
     * 打开另外一个 Activity 并获取结果
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    /**
     * 打开另外一个 Activity 并获取结果
     */
    public void startActivityForResult(Intent intent, Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // 请求码随机生成
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        // Calls the framework overload; its result comes back through onActivityResult below.
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mActivityCallbacks != null) {

            OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            // The callback runs only when a result Intent came back. With null data the entry
            // stays in the array and the call falls through to super.
            if (callback != null && data != null) {
                callback.onActivityResult(resultCode, data);
                // Removing the entry makes each callback fire at most once.
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity 结果回调监听
     */
    public interface OnActivityCallback {

        /**
         * 结果回调
         *
         * @param resultCode          结果码
         * @param data                数据
         */
        void onActivityResult(int resultCode, Intent data);
    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object result) {
        // An HttpData result shows its server message as a toast; other result types are ignored.
        if (result instanceof HttpData) {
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

    public void userDoTask(int taskid) {
        // Starts from the shared header map, adds the task id and posts it; the reply reaches
        // httpReturnSucceed with the url as the tag.
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("taskId",taskid);
        requestData("https://api.service.example/prod-api/api/task/dotask",map, ApiType.POST);
    }

    /**
     * 获取权限
     */
    public boolean DingWei(final MyOnPermissionCallback onPermissionCallback) {
        // Returns true and calls the callback at once only when fine and coarse location are both
        // already granted. Otherwise it returns false, and the outcome arrives later through the
        // request callbacks.
        if (XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            if (onPermissionCallback != null)
                onPermissionCallback.onGranted();
            return true;
        } else if (!XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            final PermissonDialog permissonDialog = new PermissonDialog(mContext);
            // The hint dialog stays on screen during the system request and is dismissed from the
            // callbacks.
            permissonDialog.showHintDialog("想访问您的位置权限 为了用户更好的 精准的搜索到需要的老师,文章，商品以及使用相机罗盘等功能");
            XXPermissions.with(mContext)
                    .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The dialog closes and the callback runs only when both permissions
                            // were granted; a partial grant does neither.
                            if (all) {
                                permissonDialog.dismissDialog();

                                if (onPermissionCallback != null)
                                    onPermissionCallback.onGranted();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            permissonDialog.dismissDialog();
                            if(never){
                                // A permanent denial stores true in MMKV under the key 定位.
                                MyMMKV.get().putBoolean("定位",true);
                            }

                        }
                    });
        }
        return false;
    }
    /**
     * 获取权限
     */
    public boolean CunChuPic(final MyOnPermissionCallback onPermissionCallback) {

        // Follows the same pattern as DingWei for the STORAGEPic set, but here the callback runs
        // on any grant without checking whether all were granted, and a denial only closes the
        // dialog.
        if (XXPermissions.isGranted(mContext,STORAGEPic)) {
            if (onPermissionCallback != null) {
                onPermissionCallback.onGranted();
            }
            return true;
        } else if (!XXPermissions.isGranted(mContext,STORAGEPic)) {
            final PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog("想访问您的储存选权限 方便用户拍摄上传修改头像 上传视频 上传录音 反馈问题 等场景中读取和写入相册文件");
            XXPermissions.with(mContext)
                    .permission(STORAGEPic).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            permissonDialog.dismissDialog();
                            if (onPermissionCallback != null) {
                                onPermissionCallback.onGranted();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            permissonDialog.dismissDialog();
                        }
                    });
        }
        return false;
    }
    /**
     * 获取权限
     */
    public boolean CunChuVideo() {

        // Returns true only when all of STORAGE is already granted. There is no callback, so a
        // caller learns of a later grant only by calling again.
        if (XXPermissions.isGranted(mContext,STORAGE)) {

            return true;
        } else if (!XXPermissions.isGranted(mContext,STORAGE)) {
            final PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog("想访问您的储存选权限 相机权限 录音权限 ，方便用户拍摄上传修改头像 上传视频 上传录音 反馈问题 等场景中读取和写入相册文件");
            XXPermissions.with(mContext)
                    .permission(STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            permissonDialog.dismissDialog();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            permissonDialog.dismissDialog();
                        }
                    });
        }
        return false;
    }
    /**
     * 获取权限
     */
    public boolean CunChuAUDIO() {

        // Checks storage, media audio and record audio together and asks for all three when any is
        // missing; like CunChuVideo, it reports only the state before the request.
        if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_AUDIO,Permission.RECORD_AUDIO)) {

            return true;
        } else if (!XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_AUDIO,Permission.RECORD_AUDIO)) {
            final PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog("想访问您的 录音权限 ，方便用户 上传录音回答问题");
            XXPermissions.with(mContext)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_AUDIO,Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            permissonDialog.dismissDialog();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            permissonDialog.dismissDialog();
                        }
                    });
        }
        return false;
    }

    //开始定位
    public void StartLocation(){
        try {
            // setOnceLocation makes the client deliver a single fix to mLocationListener, which
            // passes it on to onMyLocationChanged.
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Each call makes a new client that replaces the field; any failure while building or
            // starting it is only printed.
            mLocationClient = new AMapLocationClient(mContext);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(mLocationListener);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void onMyLocationChanged(AMapLocation aMapLocation) {

    }
}
