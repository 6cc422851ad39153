/*
 * Links a phone number or email to an account whose third-party id arrives in the launching
 * intent. Text watchers write the typed account and code into LoginViewModel's user data, and two
 * observers of that LiveData enable the send-code and submit buttons. Sending a code or submitting
 * goes to the server through requestData. httpReturnSucceed then uses the request URL as its tag:
 * it starts the countdown after a code request, or after a bind it saves the returned user data
 * and logs into the IM service. The view models are created in initdata, so that must run before
 * setListener registers its observers.
 */
package com.valtedor.fortune.activity.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRegisteractivityBinding;
import com.valtedor.fortune.dialog.ChoseYearDialog;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.DeviceUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.viewmodel.LoginViewModel;
import com.valtedor.fortune.viewmodel.PhoneCodeViewModel;
import com.hjq.toast.ToastUtils;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import library.Country;
import library.PickActivity;

/**
 * <绑定手机号>
 */

public class BindPhoneActivity extends BaseActivity<LayoutRegisteractivityBinding> {

    // IM SDK app id
    private static final int SDK_APP_ID = 0;

    /**
     * Holds the user data that both text watchers write into and both observers read from.
     */
    private LoginViewModel viewModel;
    /**
     * Calling code without the plus sign, shown in tv86 with one. It starts as 86 and is replaced
     * only by a confirmed pick from the country picker.
     */
    String quyucode = "86";
    /**
     * memberAccountType is 1 for the phone tab and 2 for the email tab, and decides which code
     * request is made. memberSex is 1 or 2, set by the two gender buttons.
     */
    private int memberAccountType = 1, memberSex = 1;
    /**
     * Drives the resend countdown that the observer in initdata renders on tvSendCode.
     */
    private PhoneCodeViewModel phoneCodeViewModel;
    /**
     * Set from the bind response and read by loginIm for the member id.
     */
    private UserData userData;
    /**
     * Third-party ids read from the launching intent in initdata. memberRegister uses fbId first,
     * then googleID, and otherwise falls back to openId.
     */
    private String openId;
    private String fbId,googleID;

    @Override
    protected void setListener() {
        binding.tvSendCode.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.tvLogin1.setOnClickListener(this);
        binding.tvHour.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvYears.setOnClickListener(this);
        binding.btnNan.setOnClickListener(this);
        binding.btnNv.setOnClickListener(this);
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.tv86.setOnClickListener(this);
        // Enables send-code once the account text is long enough: more than 5 characters on the
        // phone tab, more than 7 on the email tab. For example, "12345" on the phone tab has
        // length 5 and leaves the button disabled, while "123456" enables it. Empty text changes
        // nothing, so the button keeps its previous state.
        viewModel.userDataMutableLiveData.observe(this, data -> {
            if (AtyUtils.isStringNotEmpty(data.getMemberPhone())) {
                if (memberAccountType == 1) {
                    if (data.getMemberPhone().length() > 5) {

                        binding.tvSendCode.setEnabled(true);//可以获取验证码
                        binding.tvSendCode.setTextColor(getColor(R.color.white));
                    } else {
                        binding.tvSendCode.setTextColor(getColor(R.color.color99));
                        binding.tvSendCode.setEnabled(false);
                    }
                } else {
                    if (data.getMemberPhone().length() > 7) {
                        binding.tvSendCode.setEnabled(true);//可以获取验证码
                        binding.tvSendCode.setTextColor(getColor(R.color.white));
                    } else {
                        binding.tvSendCode.setTextColor(getColor(R.color.color99));
                        binding.tvSendCode.setEnabled(false);
                    }
                }

            }
        });
        // Enables the submit button only when both the account and the code are non-empty. The
        // code is kept in the user data's token slot.
        viewModel.userDataMutableLiveData.observe(this, data -> {

            if (AtyUtils.isStringNotEmpty(data.getMemberPhone()) == true && AtyUtils.isStringNotEmpty(data.getToken()) == true) {
                binding.btLogin.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor)).setStrokeColor(getColor(R.color.themeColor)).intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.white));
                binding.btLogin.setEnabled(true);
            } else {
                binding.btLogin.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color)).setStrokeColor(getColor(R.color.F3)).setStrokeWidth(1).intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.color99));
                binding.btLogin.setEnabled(false);
            }
        });

        binding.evPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Changes the same UserData object and posts it back through setUserData, so both
                // observers re-evaluate on every keystroke.
                viewModel.getUserData().setMemberPhone(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });

        binding.evCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setToken(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The picker returns the chosen country as JSON under "country". Only RESULT_OK updates
        // the prefix, so cancelling keeps the previous code.
        if (v == binding.tv86) {
            startActivityForResult(new Intent(mContext, PickActivity.class), new OnActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if (resultCode == RESULT_OK) {
                        Country country = Country.fromJson(data.getStringExtra("country"));
                        binding.tv86.setText("+" + country.code);
                        quyucode = "" + country.code;
                    }
                }
            });
        }
        // Switching to the phone tab clears the field, restores the 11-character limit and stops
        // any running countdown. A code requested for the other account type therefore cannot keep
        // the button locked.
        if (v == binding.tvLogin) {
            binding.view1.setVisibility(View.VISIBLE);
            binding.view2.setVisibility(View.GONE);
            binding.tv86.setVisibility(View.VISIBLE);
            binding.ivEmail.setVisibility(View.GONE);
            binding.evPhone.setText("");
            binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.evPhone.setHint(getString(R.string.hint_enter_phone));
            binding.tvLogin.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin1.setTextColor(getColor(R.color.black));
            memberAccountType = 1;
            phoneCodeViewModel.stopCountdown();
        }
        // Switching to the email tab allows up to 300 characters and hides the country prefix. As
        // on the phone tab, the field is cleared and the countdown is stopped.
        if (v == binding.tvLogin1) {
            memberAccountType = 2;
            binding.view1.setVisibility(View.GONE);
            binding.view2.setVisibility(View.VISIBLE);
            binding.evPhone.setText("");
            binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            binding.evPhone.setHint(getString(R.string.hint_emil));
            binding.tv86.setVisibility(View.GONE);
            binding.ivEmail.setVisibility(View.VISIBLE);
            binding.tvLogin1.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin.setTextColor(getColor(R.color.black));
            phoneCodeViewModel.stopCountdown();
        }
        // Acts only when the account field has text, and memberAccountType picks between the email
        // and the SMS request.
        if (v == binding.tvSendCode && AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evPhone))) {
            if (memberAccountType == 2) {
                getEmailCode();
            } else {
                getPhoneCode();
            }
        }
        if (v == binding.btLogin) {
            memberRegister();
        }
        if (v == binding.tvYears) {
            ChoseYearDialog.Builder builder = new ChoseYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            // Only the display text is kept. memberRegister later sends it by reading tvYears
            // back.
            builder.setOnValueTimeOk((time, chosedTime) -> {
                binding.tvYears.setText(time);
            });

            builder.show();
        }
        // The two gender buttons mirror each other: the chosen one gets the theme fill with white
        // text, and the other gets the plain fill with black text.
        if (v == binding.btnNan) {
            binding.btnNan.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor)).intoBackground();
            binding.btnNan.getTextColorBuilder().setTextColor(getColor(R.color.white)).intoTextColor();
            memberSex = 1;
            binding.btnNv.getShapeDrawableBuilder().setSolidColor(getColor(R.color.stork_color)).intoBackground();
            binding.btnNv.getTextColorBuilder().setTextColor(getColor(R.color.black)).intoTextColor();
        }
        if (v == binding.btnNv) {
            memberSex = 2;
            binding.btnNan.getShapeDrawableBuilder().setSolidColor(getColor(R.color.stork_color)).intoBackground();
            binding.btnNan.getTextColorBuilder().setTextColor(getColor(R.color.black)).intoTextColor();
            binding.btnNv.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor)).intoBackground();
            binding.btnNv.getTextColorBuilder().setTextColor(getColor(R.color.white)).intoTextColor();
        }
    }

    /***
     * 绑定手机号
     */
    public void memberRegister() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();

           // The id key follows the same priority as the endpoint choice below: fbId, then
           // googleID sent under "lineId", else openId under "wxId". The two chains must stay in
           // step so that each id reaches the endpoint that reads its key.
           if (AtyUtils.isStringNotEmpty(fbId)) {
            map.put("fbId", fbId);
        } else if (AtyUtils.isStringNotEmpty(googleID)) {
            map.put("lineId", googleID);
        } else {
            map.put("wxId", openId);
        }
        map.put("memberAccountType", memberAccountType);
        // Holds a phone number or an email address, depending on memberAccountType.
        map.put("memberAccount", AtyUtils.getText(binding.evPhone));
        map.put("memberCode", AtyUtils.getText(binding.evCode));
        map.put("memberPassword", AtyUtils.getText(binding.evPassword));
        map.put("memberBirthdayDate", AtyUtils.getText(binding.tvYears));
        map.put("memberBirthdayTime", AtyUtils.getText(binding.tvHour));
        map.put("memberSex", memberSex);
        map.put("memberRecommendCode", AtyUtils.getText(binding.invitationCode));
        // Device identifier from DeviceUtils, sent with every bind request.
        map.put("uniqueId", DeviceUtils.id(mContext));
        if (AtyUtils.isStringNotEmpty(fbId)) {
            requestData("https://app.example/prod-api/api/member/fbBindAccount",map,ApiType.POST);
        } else if (AtyUtils.isStringNotEmpty(googleID)) {
            requestData("https://app.example/prod-api/api/member/lineBindAccount",map,ApiType.POST);
        } else {
            requestData("https://app.example/prod-api/api/member/wxBindAccount",map,ApiType.POST);
        }
    }


    /***
     * 短信验证码发送
     */
    public void getPhoneCode() {

        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", AtyUtils.getText(binding.evPhone));
        // Sends the calling code with a leading plus, for example "+86" when no country has been
        // picked.
        map.put("areaCode", "+" + quyucode);
        requestData("https://app.example/prod-api/api/member/getPhoneCode", map, ApiType.GET);

    }

    public void getEmailCode() {

        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("email", AtyUtils.getText(binding.evPhone));
        // The email address comes from the same evPhone field used for phone numbers.
        requestData("https://app.example/prod-api/api/member/getEmailCode", map, ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag is the request URL, so each case must match exactly the string passed to
        // requestData.
        switch (mTAG) {
            case "https://app.example/prod-api/api/member/getEmailCode":
            case "https://app.example/prod-api/api/member/getPhoneCode":
                // The countdown starts only after the server reports success, so a failed request
                // leaves the button usable.
                phoneCodeViewModel.startCountdown();
                break;
            case "https://app.example/prod-api/api/member/lineBindAccount":
            case "https://app.example/prod-api/api/member/fbBindAccount":
            case "https://app.example/prod-api/api/member/wxBindAccount":
                // The response is parsed into userData for loginIm, stored as a raw string through
                // Global, and also set as the global user data before the IM login starts.
                userData = JsonUtils.parseObject(data, UserData.class);
                Global.savUserData(mContext, data);
                Global.userData = userData;
                loginIm();
                break;
        }
    }

    public void loginIm() {
        ShowLoading();
        // The signature comes from Global, which was updated from the bind response just before
        // this call.
        String sign = Global.getUserSig();

        // The numeric member id is turned into a string to serve as the IM user id.
        TUILogin.login(MyApp.sContext, SDK_APP_ID,
                String.valueOf(userData.getMemberId()), sign, new TUICallback() {
                    @Override
                    public void onSuccess() {
                        // On success, all activities are finished and the call delegate is
                        // registered. MainActivity is then started with a fade transition, and
                        // this screen finishes.
                        closeLoading();
                        ToastUtils.show(R.string.http_token_ok);
                        ActivityUtils.finishAllActivities();
                        TUICallingImpl.sharedInstance(mContext).addDelegate();
                        ActivityUtils.finishActivity(LoginActivity.class);
                        startActivity(new Intent(mContext, MainActivity.class));
                        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, final String errorMsg) {
                        // On failure, only the loading indicator closes and the error text is
                        // shown. The user stays here, with the bind response already saved through
                        // Global.
                        closeLoading();
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    @Override
    protected void initdata() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.setPriority(Integer.MAX_VALUE);

        if (isStatusBarEnabled()) {
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
        // Both view models are scoped to this activity, so setListener's observers read the same
        // instances.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        phoneCodeViewModel = new ViewModelProvider(this).get(PhoneCodeViewModel.class);
        phoneCodeViewModel.secondsLeft.observe(this, secondsLeft -> {
            // Any non-zero value shows the remaining seconds, for example "60s", and blocks
            // clicks. Zero restores the label and re-enables the button.
            if (secondsLeft != 0) {
                binding.tvSendCode.setClickable(false);
                binding.tvSendCode.setText(secondsLeft + "s");
                binding.tvSendCode.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.tvSendCode.setText(mContext.getString(R.string.phonecodenew));
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setClickable(true);
                binding.tvSendCode.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        openId = getIntent().getStringExtra("openId");
        fbId = getIntent().getStringExtra("fbId");
        googleID = getIntent().getStringExtra("googleID");
        // Reuses the registration layout, relabelling the title, the submit button and the tabs
        // for binding and hiding the second password row.
        binding.tvTitle.setText(getString(R.string.bindphone));
        binding.btLogin.setText(getString(R.string.bindphone1));
        binding.tvLogin.setText(getString(R.string.phone));
        binding.tvLogin1.setText(getString(R.string.mailbox));
        binding.llPwd2.setVisibility(View.GONE);
        // Starts in phone mode, matching the default memberAccountType of 1.
        binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Restricts input as typed: the code takes digits only, while the password fields and the
        // invitation code take ASCII letters and digits.
        binding.evCode.setInputRegex("\\d*");//数字验证码
        binding.evPassword.setInputRegex("[a-zA-Z0-9]*");
        binding.evPassword1.setInputRegex("[a-zA-Z0-9]*");
        binding.invitationCode.setInputRegex("[a-zA-Z0-9]*");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
