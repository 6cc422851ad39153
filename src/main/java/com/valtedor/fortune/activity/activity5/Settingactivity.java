/*
 * Runs the settings screen: initdata shows the stored map choice and hides the account-only rows
 * when logged out, and setListener routes each row's taps to onClick, fills in the version and
 * cache-size texts, and requests the app settings. onClick dispatches on the tapped view to open
 * screens or dialogs or to send requests. Requests go through requestData, and their results come
 * back in httpReturnSucceed keyed by URL, which fills appVersionBean and appInfoModel; the
 * contact-call row depends on appInfoModel having arrived.
 */
package com.valtedor.fortune.activity.activity5;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.login.AccountSecurityActivity;
import com.valtedor.fortune.activity.login.LoginActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.AppInfoModel;
import com.valtedor.fortune.bean.AppVersionBean;
import com.valtedor.fortune.databinding.LayoutSettingactivityBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.dialog.UpdateDialog;
import com.valtedor.fortune.manager.CacheDataManager;
import com.valtedor.fortune.manager.ThreadPoolManager;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideApp;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.sp.SpUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Settingactivity extends BaseActivity<LayoutSettingactivityBinding> {

    List<String> strings;
    private AppVersionBean appVersionBean;
    private AppInfoModel appInfoModel;

    @Override
    protected void initdata() {
        // The array's order is the stored mapping: index 0 means mapWord is false and index 1
        // means it is true, so the array needs at least two entries.
        strings = Arrays.asList(getResources().getStringArray(R.array.map));
        if (!MyMMKV.getBoolean("mapWord")) {

            binding.settingMap.setRightText(strings.get(0));
        } else {
            binding.settingMap.setRightText(strings.get(1));
        }


        // The logout and account-security rows are hidden while no user is logged in.
        if (!Global.isLogin()) {
            binding.tvLoginOut.setVisibility(View.GONE);
            binding.settingSafe.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // The activity itself is the listener, and onClick tells the rows apart by view identity.
        binding.settingSafe.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        binding.checkVersion.setOnClickListener(this);
        binding.sbSettingCache.setOnClickListener(this);
        binding.celue.setOnClickListener(this);
        binding.setCall.setOnClickListener(this);
        binding.settingMap.setOnClickListener(this);
        binding.settingFonsize.setOnClickListener(this);
        binding.checkVersion.setRightText("V" + AtyUtils.getVersionName(mContext));
        // The size is shown once here and refreshed after the cache is cleared in onClick.
        binding.sbSettingCache.setRightText(CacheDataManager.getTotalCacheSize(this));
        // Fetched up front so the contact number is ready before the call row is tapped.
        appSettingGetInfo();
    }

    public void appSettingGetInfo() {
        Map<String, Object> map = new HashMap();
        // Sends no parameters; the response is matched by its URL in httpReturnSucceed.
        requestData("https://api.fortune.example/prod-api/api/appsetting/getInfo", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        // The checks below are separate ifs, but a tap comes from one view, so at most one branch
        // runs.
        super.onClick(v);
        if (v == binding.settingFonsize) {
            ActivityUtils.startActivity(FontSizeActivity.class);
        }
        if (v == binding.settingMap) {
            new MenuDialog.Builder(this).setList(strings).setListener(new MenuDialog.OnListener<String>() {
                @Override
                public void onSelected(BaseDialog dialog, int position, String data) {
                    // Writes true only for the second entry, which matches how initdata reads the
                    // flag.
                    MyMMKV.putBoolean("mapWord", position == 1);
                    binding.settingMap.setRightText(strings.get(position));
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                }
            }).show();
        }
        if (v == binding.settingSafe) {
            if (!MyApp.getInstance().isNotLogin()) {
                ActivityUtils.startActivity(AccountSecurityActivity.class);
            }
        }
        if (binding.celue == v) {
            BrowserActivity.start(mContext, "http://test.fortune.example/test/pages/index/policy");
        }
        if (v == binding.setCall) {

            // 设置信息尚未加载时同样视为未配置
            if (appInfoModel == null || !AtyUtils.isStringNotEmpty(appInfoModel.getContactUs())) {
                ToastUtils.show("未配置联系方式!");
                return;
            }

            // The permission is requested on every tap, and a denial does nothing.
            XXPermissions.with(this).permission(Permission.CALL_PHONE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    AtyUtils.callPhone(Settingactivity.this, appInfoModel.getContactUs());
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                }
            });

        }
        if (v == binding.tvLoginOut) {
            // The logout steps run only after the user confirms; the IM logout result is ignored
            // and the remaining steps run at once.
            new MessageDialog.Builder(mContext).setMessage(R.string.login_out1).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm).setListener(dialog -> {
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });

                TRTCCalling.sharedInstance(mContext);
                TRTCCalling.destroySharedInstance();
                // The request reads Global.getUserId at this point, before Global.userData is
                // nulled and the stored data is cleared.
                loginOut();
                Global.userData = null;

                SpUtils.clearData(mContext);

                ActivityUtils.finishActivity(this);
                ActivityUtils.startActivity(LoginActivity.class);
                // Runs after the user data is cleared, and binds an alias only if Global.getUserId
                // still returns a non-empty id.
                setAlias();
            }).show();
        }

        if (v == binding.checkVersion) {
            getInfoappversion();
        }

        if (v == binding.sbSettingCache) {
            new MessageDialog.Builder(mContext).setMessage(R.string.huncun).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm).setListener(dialog -> {
                // Glide clears its memory cache on the main thread and its disk cache off it, so
                // the disk work goes to the pool and the size text is updated back through
                // EasyUtils.post.
                GlideApp.get(mActivity).clearMemory();
                ThreadPoolManager.getInstance().execute(() -> {
                    CacheDataManager.clearAllCache(mContext);

                    GlideApp.get(mActivity).clearDiskCache();
                    EasyUtils.post(() -> binding.sbSettingCache.setRightText(CacheDataManager.getTotalCacheSize(mActivity)));

                });
            }).show();

        }
    }

    private void setAlias() {
        if (AtyUtils.isStringNotEmpty(Global.getUserId())) {
            new Thread(() -> {
                // The work runs on a new thread; the parsed user id is passed as the sequence
                // argument and a fixed string as the alias, and parseInt throws if the id is not
                // numeric.
                JPushInterface.setAlias(getApplicationContext(), Integer.parseInt(Global.getUserId()), "fengshui-11");
                LogUtils.i("fengshui-11");
            }).start();

        }
    }

    public void loginOut() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/member/loginOut", map, ApiType.GET);
    }

    public void getInfoappversion() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/appversion/getInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);

        // mTAG is the request URL, so each case must match the string passed to requestData
        // exactly; other tags are ignored here.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/appversion/getInfo":
                appVersionBean = JsonUtils.parseObject(data, AppVersionBean.class);
                // Only server version codes above 105 offer an update: 106 opens the
                // optional-update dialog, while 105 or lower shows the no-update toast.
                if (appVersionBean.getAppVersionCode() > 105) {
                    new UpdateDialog.Builder(this)
                            .setVersionName(appVersionBean.getAppVersion())
                            .setForceUpdate(false)
                            .setUpdateLog(appVersionBean.getAppUpdateInfo())
                            .setDownloadUrl(appVersionBean.getAppDownloadUrl())
                            // appversion/getInfo announces no hash of the package, so there is none to check it against
                            .setFileMd5(null).show();
                } else {

                    ToastUtils.show(R.string.update_no_update);
                }

                break;
            case "https://api.fortune.example/prod-api/api/appsetting/getInfo":
                // Until this arrives, appInfoModel stays null and the call row shows the
                // not-configured toast.
                appInfoModel = JsonUtils.parseObject(data, AppInfoModel.class);

                break;
        }

    }


}
