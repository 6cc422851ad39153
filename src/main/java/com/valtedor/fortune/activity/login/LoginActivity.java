/*
 * Drives the login screen, covering phone or email login with a password plus WeChat, Facebook and
 * Google sign-in; each path ends in a server request. A successful reply is stored as the current
 * user and followed by an IM login that opens the main screen. Text watchers push typed values
 * into the LoginViewModel, whose observer recolours the login button. Each third-party flow first
 * requires the agreement checkbox, obtains a platform id, keeps it in a field and sends it to the
 * server. Replies return through httpReturnSucceed or httpReturnError keyed by request address,
 * and error code 10001 hands the kept id to BindPhoneActivity.
 */
package com.valtedor.fortune.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.LoginViewBinding;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.DeviceUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.viewmodel.LoginViewModel;
import com.valtedor.fortune.wxapi.WXAccessTokenBean;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.Country;
import library.PickActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WeChat sign-in results reach this activity as EventBus events handled by GetWxInfo below.
 */
@BindEventBus
public class LoginActivity extends BaseActivity<LoginViewBinding> {


    /**
     * Account kind sent as memberAccountType by memberLogin: 1 for phone and 2 for email, switched
     * by the tvLogin and tvLogin1 tabs. It starts at 1 to match the phone-mode input rules set in
     * initdata.
     */
    private int memberAccountType = 1;

    /**
     * 当前登录用户
     */
    private UserData userData;
    /**
     * Holds the typed account and password; the text watchers write into its UserData, and the
     * observer in initdata decides the login button colours from it.
     */
    private LoginViewModel viewModel;


    private final boolean isChecked = false;

    /**
     * Dialling code shown on tv86; it starts as "86" and is replaced only when PickActivity
     * returns a country.
     */
    String quyucode = "86";

    @Override
    protected void initdata() {
        // Created before anything else here because the observer below and the text watchers in
        // setListener both read it.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        if (this.isStatusBarEnabled()) {
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
        // Fires the settings request at start-up; its reply reaches the getInfo case in
        // httpReturnSucceed, which does nothing with it.
        appSettingGetInfo();
        viewModel.userDataMutableLiveData.observe(this, userData -> {//绑定userData 控件状态
            // The button is highlighted only when both fields are non-empty and the password has
            // at least 6 characters: "12345" keeps the grey style, "123456" switches to the theme
            // colour.
            if (AtyUtils.isStringNotEmpty(userData.getAccount()) && AtyUtils.isStringNotEmpty(userData.getPassword()) && userData.getPassword().length() > 5) {
                binding.btLogin.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor)).setStrokeColor(getColor(R.color.themeColor)).intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.white));
            } else {
                binding.btLogin.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color)).setStrokeColor(getColor(R.color.F3)).setStrokeWidth(1).intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.color99));
            }
        });

        // Default phone mode: clearFilters drops any earlier filter, then input is capped at 11
        // characters and restricted to digits, the same rules the tvLogin tab reapplies.
        binding.evUserid.clearFilters();
        binding.evUserid.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.evUserid.setInputRegex("\\d*");//输入规则
        // Passwords accept only ASCII letters and digits.
        binding.evPassword.setInputRegex("[a-zA-Z0-9]*");

    }

    @Override
    protected void setListener() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvLogin1.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.ivWx.setOnClickListener(this);
        binding.tvArguments.setOnClickListener(this);
        binding.tvArgument.setOnClickListener(this);
        binding.ivfacebook.setOnClickListener(this);
        binding.ivLin.setOnClickListener(this);
        binding.tvFindPwd.setOnClickListener(this);
        binding.ivSee.setOnClickListener(this);
        binding.tv86.setOnClickListener(this);

        binding.evUserid.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The shared UserData is changed in place and then handed back through setUserData
                // so the button-state observer can react to each keystroke.
                viewModel.getUserData().setAccount(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        binding.evPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setPassword(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tv86) {
            // On RESULT_OK the picker's "country" extra is parsed from JSON; a code of 852 shows
            // "+852" on tv86 and stores "852" in quyucode. A cancelled pick leaves both unchanged.
            startActivityForResult(new Intent(mContext, PickActivity.class), ((i, intent) -> {
                if (i == Activity.RESULT_OK){
                    Country  country = Country.fromJson(intent.getStringExtra("country"));
                    binding.tv86.setText("+"+country.code);
                    quyucode = country.code+"";
                }
            }));

        }
        if (v == binding.tvLogin) {//手机号登录
            memberAccountType = 1;
            binding.view1.setVisibility(View.VISIBLE);
            binding.view2.setVisibility(View.GONE);
            binding.tv86.setVisibility(View.VISIBLE);
            binding.ivEmail.setVisibility(View.GONE);
            // Clearing the field also fires the account watcher, so the view model's account
            // becomes empty and the button returns to grey.
            binding.evUserid.setText("");
            binding.evUserid.setHint(getString(R.string.hint_enter_phone));
            binding.evUserid.clearFilters();
            binding.evUserid.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.evUserid.setInputRegex("\\d*");//输入规则
            binding.tvLogin.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin1.setTextColor(getColor(R.color.color99));
        }
        if (v == binding.tvLogin1) {//邮箱登录
            memberAccountType = 2;
            binding.view1.setVisibility(View.GONE);
            binding.view2.setVisibility(View.VISIBLE);
            binding.tv86.setVisibility(View.GONE);
            binding.ivEmail.setVisibility(View.VISIBLE);
            binding.evUserid.setText("");
            binding.evUserid.clearFilters();
            // Email mode raises the length cap to 300 characters and shows the email hint and icon
            // instead of the dialling code.
            binding.evUserid.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            binding.evUserid.setHint(getString(R.string.hint_emil));
            binding.tvLogin1.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin.setTextColor(getColor(R.color.color99));
        }
        if (v == binding.btLogin) {
            memberLogin();
        }

        if (v == binding.tvRegister) {//注册
            ActivityUtils.startActivity(RegisterActivity.class);
        }
        if (v == binding.tvArguments) {//隐私政策
            BrowserActivity.start(mContext, "http://test.fortune.example/test/pages/index/policy", getString(R.string.xieyi16));
        }

        if (v == binding.tvArgument) {//服务条约
            BrowserActivity.start(mContext, "http://test.fortune.example/test/pages/index/agreement", getString(R.string.xieyi17));
        }
        if (v == binding.ivWx) {//微信登录
            // Every third-party login, like memberLogin, first demands the agreement checkbox;
            // without it a toast is shown and nothing is sent.
            if (!binding.loginCheckbox.isChecked()) {
                ToastUtils.show(R.string.xieyi_ok);
                return;
            } else {
                // Asks the WeChat app for an auth code with the user-info scope; the resulting
                // token comes back later as a WXAccessTokenBean event handled by GetWxInfo.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "chuguan_wx_login";
                MyApp.iwxapi.sendReq(req);
            }

        }
        if (v == binding.ivfacebook) {//facebook登录
            if (!binding.loginCheckbox.isChecked()) {
                ToastUtils.show(R.string.xieyi_ok);
                return;
            } else {
                loginFB();
            }
        }
        if (v == binding.ivLin) {//line登录  Google登录
            if (!binding.loginCheckbox.isChecked()) {
                ToastUtils.show(R.string.xieyi_ok);
                return;
            } else {
                loginLine();
            }
        }
        if (v == binding.tvFindPwd) {
            ActivityUtils.startActivity(FindPwdActivity.class);//找回密码
        }
        if (v == binding.ivSee) {//密码以隐藏方式显示
            // Puts the password field into hidden-text mode and shows the matching eye icon.
            binding.evPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivSee.setImageResource(R.mipmap.icon_see1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult uses to recognise the Google sign-in result.
     */
    private final int RC_SIGN_IN = 127;

    /**
     * Starts Google sign-in with the email scope; the loading indicator shown here is closed in
     * onActivityResult when sign-in fails, or stays up into the server request when it succeeds.
     */
    public void loginLine() {
        ShowLoading();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private CallbackManager callbackManager;

    /**
     * Initialises the Facebook SDK and registers a callback on a new CallbackManager each time,
     * then requests public_profile and email. The login result only reaches this callback because
     * onActivityResult forwards results to callbackManager.
     */
    public void loginFB() {
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(MyApp.getInstance());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    //成功回调
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        //token
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {

                            // The Graph "me" reply is read only for its numeric id, which is sent
                            // to the server as userId; any parsing or connection exception ends in
                            // the same toast as a non-200 reply.
                            try {
                                LogUtils.i("loginResult:" + object.toString());
                                if (response.getConnection().getResponseCode() == 200) {
                                    long id = object.getLong("id");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("userId", String.valueOf(id));
                                    requestData("https://api.fortune.example/prod-api/api/member/fbLogin", map, ApiType.GET);
                                    // Kept so that a 10001 reply from the Facebook login request
                                    // can pass it on to BindPhoneActivity.
                                    fbId = String.valueOf(id);
                                } else {
                                    ToastUtils.show("無法取得登入資訊");
                                }
                            } catch (Exception e) {
                                ToastUtils.show("無法取得登入資訊");
                            }

                        });
                        // The fields parameter limits the profile returned by the Graph request to
                        // id, name, email and gender.
                        Bundle parenBundle = new Bundle();
                        parenBundle.putString("fields", "id,name,email,gender");
                        request.setParameters(parenBundle);
                        request.executeAsync();

                    }

                    //取消事件
                    @Override
                    public void onCancel() {
                        ToastUtils.show("取消登入");
                    }

                    //错误回调
                    @Override
                    public void onError(FacebookException error) {
                        ToastUtils.show("fbLogin Error : " + error);
                    }
                });

        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("public_profile");
        permissionNeeds.add(EMAIL);

        LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, permissionNeeds
        );

    }

    private static final String EMAIL = "email";

    /**
     * Posts account type, account, password and device id; the reply is handled by the memberLogin
     * case of httpReturnSucceed or falls to the superclass on error.
     */
    public void memberLogin() {
        if (!binding.loginCheckbox.isChecked()) {
            ToastUtils.show(R.string.xieyi_ok);
            return;
        }
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("memberAccountType", memberAccountType);
        map.put("memberAccount", AtyUtils.getText(binding.evUserid));
        map.put("memberPassword", AtyUtils.getText(binding.evPassword));
        map.put("uniqueId", DeviceUtils.id(mContext));//设备标识
        requestData("https://api.fortune.example/prod-api/api/member/memberLogin", map, ApiType.POST);
    }

    /**
     * 登录IM
     */
    public void loginIm() {
        // Signs in to the Tencent IM SDK with the user id and signature held in Global after the
        // login reply was saved.
        ShowLoading();
        // 第二个参数为 IM 的 SDKAppID，此处为占位值
        TUILogin.login(MyApp.sContext, 0, Global.getUserId(), Global.getUserSig(), new TUICallback() {

            // Closes loading, pushes avatar and nickname to IM, clears the activity stack, adds
            // the calling delegate, then opens MainActivity with a fade and finishes this screen.
            @Override
            public void onSuccess() {
                closeLoading();
                setUserAvatar();
                ToastUtils.show(R.string.http_token_ok);
                ActivityUtils.finishAllActivities();
                TUICallingImpl.sharedInstance(mContext).addDelegate();
                startActivity(new Intent(mContext, MainActivity.class));
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                finish();
            }

            // Repeats the success steps unchanged, so the main screen opens whether or not the IM
            // login succeeds.
            @Override
            public void onError(final int code, final String desc) {
                closeLoading();
                setUserAvatar();
                ToastUtils.show(R.string.http_token_ok);
                ActivityUtils.finishAllActivities();
                TUICallingImpl.sharedInstance(mContext).addDelegate();
                startActivity(new Intent(mContext, MainActivity.class));
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                finish();
            }
        });
    }

    @Override
    protected void httpReturnSucceed(String jsonObject, String mTAG) {
        super.httpReturnSucceed(jsonObject, mTAG);
        // All four login addresses share one branch: the reply is parsed into userData, the raw
        // JSON is saved through Global, Global.userData is set, and only then is the IM login
        // started.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/member/memberLogin"://邮箱 电话号码登录
            case "https://api.fortune.example/prod-api/api/member/wxLogin"://微信登录
            case "https://api.fortune.example/prod-api/api/member/fbLogin"://facebook登录
            case "https://api.fortune.example/prod-api/api/member/lineLogin"://Google登录
                userData = JsonUtils.parseObject(jsonObject, UserData.class);
                Global.savUserData(mContext, jsonObject);
                Global.userData = userData;
                loginIm();
                break;
            // The settings reply is accepted with no further handling.
            case "https://api.fortune.example/prod-api/api/appsetting/getInfo":
                break;
        }
    }

    /**
     * 设置头像
     */
    public void setUserAvatar() {
        // Reads the userData field, so it relies on a login reply having been parsed first in
        // httpReturnSucceed.
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(userData.getMemberAvatar());//用户头像 ：User avatar
        // Nickname falls back in order: member nickname, then phone, then email; a user with no
        // nickname and an empty phone gets the email as nickname.
        if (AtyUtils.isStringNotEmpty(userData.getMemberNickname()))
            v2TIMUserFullInfo.setNickname(userData.getMemberNickname());//用户昵称
        else v2TIMUserFullInfo.setNickname(AtyUtils.isStringNotEmpty(userData.getMemberPhone()) ? userData.getMemberPhone() : userData.getMemberEmail());//用户昵称

        // The profile update is sent with a null callback, so its outcome is not observed here.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
    }


    @Override
    protected void httpReturnError(String mTAG, int code) {
        super.httpReturnError(mTAG, code);
        // Only code 10001 on the WeChat, Facebook and Google requests is handled, opening
        // BindPhoneActivity with the id under the extra key openId, fbId or googleID respectively;
        // other codes and password-login errors go no further than the superclass.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/member/wxLogin"://微信登录
                switch (code) {
                    case 10001://10001：未绑定手机号/邮箱/微信Id
                        startActivity(new Intent(mContext, BindPhoneActivity.class).putExtra("openId", openId));
                        break;
                }
                break;
            case "https://api.fortune.example/prod-api/api/member/fbLogin"://facebook登录
                switch (code) {
                    case 10001://10001：未绑定手机号/邮箱/微信Id
                        startActivity(new Intent(mContext, BindPhoneActivity.class).putExtra("fbId", fbId));
                        break;
                }
                break;
            case "https://api.fortune.example/prod-api/api/member/lineLogin"://Google登录
                switch (code) {
                    case 10001://10001：未绑定手机号/邮箱/微信Id
                        startActivity(new Intent(mContext, BindPhoneActivity.class).putExtra("googleID", googleID));
                        break;
                }
                break;
        }

    }

    /**
     * 获取应用设置
     */
    public void appSettingGetInfo() {
        requestData("https://api.fortune.example/prod-api/api/appsetting/getInfo", new HashMap<>(), ApiType.GET);
    }

    /**
     * Runs on the main thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetWxInfo(WXAccessTokenBean wxAccessTokenBean) {
        if (wxAccessTokenBean != null) {
            setIv_wx_login(wxAccessTokenBean);
        }
    }

    /**
     * Sends the WeChat openid with the device id as a GET request and keeps openid in openId for a
     * possible 10001 reply.
     */
    public void setIv_wx_login(WXAccessTokenBean wxAccessTokenBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("uniqueId", DeviceUtils.id(mContext));//设备标识
        map.put("openId", wxAccessTokenBean.openid);
        openId = wxAccessTokenBean.openid;
        requestData("https://api.fortune.example/prod-api/api/member/wxLogin", map, ApiType.GET);
    }

    private String openId;
    private String fbId;
    private String googleID;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-null only after loginFB has run; Facebook results are passed to it before the
        // superclass sees them.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            LogUtils.i("requestCode=" + requestCode + " | resultCode=" + resultCode + " | data=" + data.toString());
        } else {
            LogUtils.i("onActivityResult requestCode=" + requestCode + " | resultCode=" + resultCode + " | data=" + data);
        }
        // getResult throws ApiException when Google sign-in fails or is cancelled, which closes
        // loading and shows a toast; otherwise the account id goes on to handleSignInResult.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                LogUtils.i("firebaseAuthWithGoogle:" + account.getId());
                handleSignInResult(account.getId());
            } catch (ApiException e) {
                // Google 登录失败
                LogUtils.i(e.toString());
                closeLoading();
                ToastUtils.show("無法取得登入資訊");
            }
        }


    }

    /**
     * Sends the Google account id to the server as lineId, with the device id, and keeps it in
     * googleID so a 10001 reply can pass it to BindPhoneActivity.
     */
    private void handleSignInResult(String id) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lineId", id);//	Google 账号 id
        map.put("uniqueId", DeviceUtils.id(mContext));//设备标识
        requestData("https://api.fortune.example/prod-api/api/member/lineLogin", map, ApiType.GET);
        googleID = id;
    }

}
