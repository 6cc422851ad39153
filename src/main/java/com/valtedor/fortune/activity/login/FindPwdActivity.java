/*
 * Lets the user reset a login password using a verification code sent to a phone number or an
 * email address. Each text field's watcher writes its value into the user data held by
 * LoginViewModel and passes it back through setUserData. Two observers on that data then enable
 * the send-code button by account length and color the submit button. A send-code click requests a
 * phone or email code depending on memberAccountType. When the request succeeds, httpReturnSucceed
 * starts the PhoneCodeViewModel countdown, and its secondsLeft observer locks the button while it
 * shows the remaining seconds. Submitting posts the new password, and success shows a toast and
 * closes the screen.
 */
package com.valtedor.fortune.activity.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutFindpwdactivityBinding;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.viewmodel.LoginViewModel;
import com.valtedor.fortune.viewmodel.PhoneCodeViewModel;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import library.Country;
import library.PickActivity;

public class FindPwdActivity extends BaseActivity<LayoutFindpwdactivityBinding> {
    /**
     * Supplies the resend countdown; its secondsLeft value is observed in initdata, and the
     * countdown is started only after a code request succeeds.
     */
    private PhoneCodeViewModel phoneCodeViewModel;
    /**
     * Holds the single user data object that every text watcher mutates and that both observers in
     * initdata read.
     */
    private LoginViewModel viewModel;
    /**
     * 1 selects phone and 2 selects email. The tab clicks set it, and it decides the send-code
     * length threshold, which code endpoint is called, and the memberAccountType value sent on
     * submit.
     */
    private int memberAccountType = 1;
    /**
     * Dialing code stored without the plus sign; the country picker replaces it, and getPhoneCode
     * prefixes "+" before sending it as areaCode.
     */
    String quyucode = "86";

    @Override
    protected void initdata() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.setPriority(Integer.MAX_VALUE);

        // Scoped to this activity, so ViewModelProvider returns the same instance across
        // configuration changes.
        phoneCodeViewModel = new ViewModelProvider(this).get(PhoneCodeViewModel.class);
        phoneCodeViewModel.secondsLeft.observe(this, secondsLeft -> {
            // Any nonzero value means the countdown is running. For example, 59 shows "59s" and
            // makes the button unclickable, while 0 restores the label and makes it clickable
            // again.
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

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Enables send-code only when the account is long enough: phone mode needs more than 5
        // characters and email mode more than 7. For example, "12345" stays disabled in phone mode
        // and "123456" enables it. An empty account leaves the button state as it was.
        viewModel.userDataMutableLiveData.observe(this, userData -> {
            if (AtyUtils.isStringNotEmpty(userData.getMemberPhone())) {
                if (memberAccountType == 1) {
                    if (userData.getMemberPhone().length() > 5) {
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setTextColor(getColor(R.color.white));
                    } else {
                        binding.tvSendCode.setTextColor(getColor(R.color.color99));
                        binding.tvSendCode.setEnabled(false);
                    }
                } else {
                    if (userData.getMemberPhone().length() > 7) {
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setTextColor(getColor(R.color.white));
                    } else {
                        binding.tvSendCode.setTextColor(getColor(R.color.color99));
                        binding.tvSendCode.setEnabled(false);
                    }
                }
            }
        });
        // A second observer on the same LiveData, so both run on every update. It only styles the
        // button; memberRegister is where the two passwords are compared for equality.
        viewModel.userDataMutableLiveData.observe(this, userData -> {
            // All four values must be non-empty and both passwords longer than 5 characters. For
            // example, "abcde" (5 characters) keeps the button grey.
            if ((AtyUtils.isStringNotEmpty(userData.getMemberPhone()) && AtyUtils.isStringNotEmpty(userData.getPassword())
                    && AtyUtils.isStringNotEmpty(userData.password1) && AtyUtils.isStringNotEmpty(userData.getToken())
                    && userData.getPassword().length() > 5 && userData.password1.length() > 5)
            ) {
                binding.btLogin.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor))
                        .setStrokeColor(getColor(R.color.themeColor))
                        .intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.white));
            } else {
                binding.btLogin.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color))
                        .setStrokeColor(getColor(R.color.F3))
                        .setStrokeWidth(1)
                        .intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.color99));
            }
        });
        if (isStatusBarEnabled()) {
            getStatusBarConfig().statusBarDarkFont(false).init();
        }

        // Phone mode caps the account field at 11 characters; the email tab raises the cap to 300
        // and the phone tab restores it.
        binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Given these patterns, the code field accepts only digits and both password fields only
        // ASCII letters and digits.
        binding.evCode.setInputRegex("\\d*");
        binding.evPassword.setInputRegex("[a-zA-Z0-9]*");
        binding.evPassword1.setInputRegex("[a-zA-Z0-9]*");

    }

    @Override
    protected void setListener() {
        // An int extra "type" equal to 1 switches the title to the change-password text. Any other
        // value, or no extra (default 0), keeps the layout's title.
        if (getIntent().getIntExtra("type", 0) == 1) {
            binding.tvTitle.setText(getString(R.string.chanpwd));
        }
        // Every click listener here is this activity, so all clicks go to the onClick override
        // below.
        binding.tvSendCode.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.tvLogin1.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tv86.setOnClickListener(this);
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.evPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Writing the field alone would not reach the observers; passing the same object
                // back through setUserData is what triggers the checks in initdata.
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
        binding.evPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setPassword(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        binding.evPassword1.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // password1 has no setter here, so the public field is assigned directly.
                viewModel.getUserData().password1 = (s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tv86) {
            // The picker answers through a callback. Only RESULT_OK changes the dialing code; any
            // other result keeps the previous one.
            startActivityForResult(new Intent(mContext, PickActivity.class), new OnActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if (resultCode == RESULT_OK) {
                        // The chosen country arrives as JSON in the "country" extra; its code is
                        // shown with a "+" and stored without it.
                        Country country = Country.fromJson(data.getStringExtra("country"));
                        binding.tv86.setText("+" + country.code);
                        quyucode = country.code + "";
                    }
                }
            });
        }
        // Switching to phone mode clears the account field, which fires the phone watcher with an
        // empty string that the length observer skips.
        if (v == binding.tvLogin) {
            binding.view1.setVisibility(View.VISIBLE);
            binding.view2.setVisibility(View.GONE);
            binding.ivEmail.setVisibility(View.GONE);
            binding.tv86.setVisibility(View.VISIBLE);
            binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.evPhone.setText("");
            binding.evPhone.setHint(getString(R.string.hint_enter_phone));
            binding.tvLogin.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin1.setTextColor(getColor(R.color.color99));
            memberAccountType = 1;
        }
        // Email mode hides the dialing-code selector and reuses evPhone for the address, with a
        // 300-character cap and an email hint.
        if (v == binding.tvLogin1) {
            memberAccountType = 2;
            binding.view1.setVisibility(View.GONE);
            binding.view2.setVisibility(View.VISIBLE);
            binding.ivEmail.setVisibility(View.VISIBLE);
            binding.tv86.setVisibility(View.GONE);
            binding.evPhone.setText("");
            binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            binding.evPhone.setHint(getString(R.string.hint_emil));
            binding.tvLogin1.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin.setTextColor(getColor(R.color.color99));
        }
        if (v == binding.tvSendCode) {
            // Only checks that the account is non-empty; the length threshold is enforced by the
            // observer that enables the button.
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evPhone))) {
                if (memberAccountType == 2) {
                    getEmailCode();
                } else {
                    getPhoneCode();
                }
            }
        }
        if (v == binding.btLogin) {
            memberRegister();
        }
    }

    /**
     * Sends account type, account, verification code and the password from evPassword, only when
     * every field is filled and both passwords are equal and longer than 5 characters. The result
     * is matched by URL in httpReturnSucceed.
     */
    public void memberRegister() {
        if (!(AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evPhone))
                && AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evCode))
                && AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evPassword))
                && AtyUtils.getText(binding.evPassword).length() > 5
                && AtyUtils.getText(binding.evPassword).equals(AtyUtils.getText(binding.evPassword1)))) {
            return;
        }
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        // Field names the password-update request sends; evPassword1 is used only for the equality
        // check above and is never sent.
        map.put("memberAccountType", memberAccountType);
        map.put("memberAccount", AtyUtils.getText(binding.evPhone));
        map.put("memberCode", AtyUtils.getText(binding.evCode));
        map.put("memberPassword", AtyUtils.getText(binding.evPassword));
        requestData("https://api.app.example/prod-api/api/member/updateLoginPassword", map, ApiType.POST);
    }

    public void getPhoneCode() {
        ShowLoading();
        // Sends the raw number plus the area code with a plus sign, so quyucode "86" becomes
        // areaCode "+86".
        Map map = new HashMap();
        map.put("phone", AtyUtils.getText(binding.evPhone));
        map.put("areaCode", "+" + quyucode);
        requestData("https://api.app.example/prod-api/api/member/getPhoneCode", map, ApiType.GET);
    }

    public void getEmailCode() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        // The email address is read from evPhone, the same field used for phone numbers.
        map.put("email", AtyUtils.getText(binding.evPhone));
        requestData("https://api.app.example/prod-api/api/member/getEmailCode", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the request URL, so each case must match the string passed to requestData
        // exactly. Both code endpoints share the same countdown.
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/member/getPhoneCode":
            case "https://api.app.example/prod-api/api/member/getEmailCode":
                phoneCodeViewModel.startCountdown();
                break;
            case "https://api.app.example/prod-api/api/member/updateLoginPassword":
                ToastUtils.show(R.string.http_success);
                // Closes the screen only after the server confirms the password update.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
