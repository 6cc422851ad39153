/*
 * Drives a sign-up screen that registers an account by phone or by email. Each field's watcher
 * copies its text into the user data held by LoginViewModel and hands it back, and two observers
 * on that data decide whether the send-code and register buttons are enabled. Clicks go through
 * onClick, which switches account mode, opens pickers, requests a code or submits the form.
 * Replies arrive in httpReturnSucceed, matched against the same URL strings passed to requestData.
 * PhoneCodeViewModel holds the resend countdown, and initYers loads the hour list the hour picker
 * needs.
 */
package com.valtedor.fortune.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRegisteractivityBinding;
import com.valtedor.fortune.dialog.ChoseHourDialog;
import com.valtedor.fortune.dialog.ChoseYearDialog;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.viewmodel.LoginViewModel;
import com.valtedor.fortune.viewmodel.PhoneCodeViewModel;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import library.Country;
import library.PickActivity;

public class RegisterActivity extends BaseActivity<LayoutRegisteractivityBinding> {
    /**
     * Account mode, where 1 is phone and 2 is email. The tvLogin and tvLogin1 tabs set it. It
     * decides which code request is sent, which length rule gates the send-code button, and the
     * memberAccountType value sent on register.
     */
    private int memberAccountType = 1;
    private PhoneCodeViewModel phoneCodeViewModel;
    private LoginViewModel viewModel;
    /**
     * Selected sex: 1 from btnNan and 2 from btnNv. It starts at 1 and is sent as a string, e.g.
     * "1".
     */
    private int memberSex = 1;
    /**
     * Area code digits without the plus sign. It starts at "86" and is replaced from the country
     * picker. getPhoneCode adds the "+", giving "+86" by default.
     */
    String quyucode = "86";
    /**
     * Hour options from initYers, handed to ChoseHourDialog. This stays null until that request
     * succeeds.
     */
    private ArrayList<GetInfoApi.Bean> data;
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
        // Each watcher writes its field into the one user data object and hands that object back
        // to setUserData, so the observers in initdata re-check button state on every keystroke.
        binding.evPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setMemberPhone(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        // The verification code is stored through setToken, and the register observer reads it
        // back through getToken.
        binding.evCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setToken(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        binding.evPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setPassword(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        binding.evPassword1.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                // The confirm password has no setter and is written to the public password1 field,
                // which the register observer compares with getPassword.
                viewModel.getUserData().password1=s.toString();
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        // The birthday fields are filled by the pickers in onClick, and their setText calls fire
        // these watchers.
        binding.tvYears.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setMemberBirthdayDate(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });
        binding.tvHour.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.getUserData().setMemberBirthdayTime(s.toString());
                viewModel.setUserData(viewModel.getUserData());
            }
        });

    }

    @Override
    protected void initdata() {
        phoneCodeViewModel = new ViewModelProvider(this).get(PhoneCodeViewModel.class);
        // Any non-zero tick shows the seconds left, e.g. "42s", and blocks clicks. At zero the
        // original label returns and the button is clickable again.
        phoneCodeViewModel.secondsLeft.observe(this,secondsLeft -> {
                    if (secondsLeft != 0) {
                        binding.tvSendCode.setClickable(false);
                        binding.tvSendCode.setText(secondsLeft +"s");
                        binding.tvSendCode.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.tvSendCode.setText(mContext.getString(R.string.phonecodenew));
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setClickable(true);
                        binding.tvSendCode.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
        );
        viewModel=new ViewModelProvider(this).get(LoginViewModel.class);
        if (isStatusBarEnabled()) {
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
        // Starts the hour list request here, and data is filled asynchronously when it succeeds.
        initYers();
        viewModel.userDataMutableLiveData.observe(RegisterActivity.this, userData -> {
            if (AtyUtils.isStringNotEmpty(userData.getMemberPhone())) {
                if (memberAccountType == 1) {
                    int length = userData.getMemberPhone().length();
                    if (length > 5) {
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setTextColor(getColor(R.color.white));
                    }else {

                        binding.tvSendCode.setTextColor(getColor(R.color.color99));
                        binding.tvSendCode.setEnabled(false);

                    }
                } else {
                    int length = userData.getMemberPhone().length();
                    if (length > 7) {
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setTextColor(getColor(R.color.white));

                    }else {

                        binding.tvSendCode.setTextColor(getColor(R.color.color99));
                        binding.tvSendCode.setEnabled(false);

                    }
                }
            }
        });
        // Register is enabled only when phone, password, confirm password and code pass the
        // isStringNotEmpty check and both password fields are equal and longer than 5 characters.
        // Otherwise the button is greyed out and disabled.
        viewModel.userDataMutableLiveData.observe(RegisterActivity.this, userData -> {
            if (AtyUtils.isStringNotEmpty(userData.getMemberPhone())&&
                    AtyUtils.isStringNotEmpty(userData.getPassword())&&
                    AtyUtils.isStringNotEmpty(userData.password1)&&
                    AtyUtils.isStringNotEmpty(userData.getToken())&&
                    userData.password1.length()>5&&
                    userData.password1.equals(userData.getPassword())&&
                    userData.getPassword().length()>5){
                binding.btLogin.getShapeDrawableBuilder()
                        .setSolidColor(getColor(R.color.themeColor))
                        .setStrokeColor(getColor(R.color.themeColor)).intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.white));
                binding.btLogin.setEnabled(true);
            }else {
                binding.btLogin.getShapeDrawableBuilder()
                        .setSolidColor(getColor(R.color.bg_color))
                        .setStrokeColor(getColor(R.color.F3))
                        .setStrokeWidth(1)
                        .intoBackground();
                binding.btLogin.setTextColor(getColor(R.color.color99));
                binding.btLogin.setEnabled(false);
            }
        });

        // Phone mode is the starting state: digits only, at most 11, which is the same input the
        // tvLogin tab restores.
        binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.evPhone.setInputRegex("\\d*");
        binding.evCode.setInputRegex("\\d*");
        binding.evPassword.setInputRegex("[a-zA-Z0-9]*");
        binding.evPassword1.setInputRegex("[a-zA-Z0-9]*");
        // The invitation code takes letters and digits only. The register observer does not check
        // it, so it is optional for enabling the button.
        binding.invitationCode.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.invitationCode.setInputRegex("[a-zA-Z0-9]*");
        ToastUtils.show(R.string.yaoqingmahuijuan);
    }


    @Override
    public void onClick(final View v) {
        // Each branch below is a separate if on view identity, so at most one runs for a given
        // click.
        super.onClick(v);
        if (v==binding.tv86){
            // The picker returns the chosen country as JSON under "country". Only its code is
            // kept: it is shown with a leading plus and stored without it.
            startActivityForResult(new Intent(mContext, PickActivity.class), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    Country country = Country.fromJson(data.getStringExtra("country"));
                    binding.tv86.setText("+" + country.code);
                    quyucode=country.code+"";
                }
            });
        }
        // Switching to phone mode clears the field, restores the 11-digit numeric input and stops
        // any running resend countdown.
        if (v==binding.tvLogin){
            binding.view1.setVisibility(View.VISIBLE);
            binding.view2.setVisibility(View.GONE);
            binding.tv86.setVisibility(View.VISIBLE);
            binding.ivEmail.setVisibility(View.GONE);
            binding.evPhone.clearFilters();
            binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.evPhone.setInputRegex("\\d*");
            binding.evPhone.setText("");
            binding.evPhone.setHint(getString(R.string.hint_enter_phone));
            binding.tvLogin.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin1.setTextColor(getColor(R.color.color99));
            memberAccountType=1;
            phoneCodeViewModel.stopCountdown();
        }
        // Email mode hides the area code and allows up to 300 characters. It also clears the field
        // and stops the countdown.
        if (v==binding.tvLogin1){
            memberAccountType=2;
            binding.view1.setVisibility(View.GONE);
            binding.view2.setVisibility(View.VISIBLE);
            binding.tv86.setVisibility(View.GONE);
            binding.ivEmail.setVisibility(View.VISIBLE);
            binding.evPhone.clearFilters();
            binding.evPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            binding.evPhone.setText("");
            binding.evPhone.setHint(getString(R.string.hint_emil));
            binding.tvLogin1.setTextColor(getColor(R.color.themeColor));
            binding.tvLogin.setTextColor(getColor(R.color.color99));
            phoneCodeViewModel.stopCountdown();
        }
        // The send-code click does nothing unless the account field passes the isStringNotEmpty
        // check. The memberAccountType at click time chooses between email and phone.
        if (v==binding.tvSendCode&& AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evPhone))){
            if (memberAccountType==2){
                getEmailCode();
            }else {
                getPhoneCode();
            }
        }
        if (v==binding.btLogin){
            memberRegister();
        }
        if (v==binding.tvHour){
            // Passes the hour list loaded by initYers. A picked value is set on tvHour, whose
            // watcher stores it as the birthday time.
            ChoseHourDialog.Builder builder=new ChoseHourDialog.Builder(mActivity,this,data);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((s, o) -> binding.tvHour.setText(s));
            builder.show();
        }
        if (v==binding.tvYears){
            // The chosen date text lands in tvYears, whose watcher stores it as the birthday date.
            ChoseYearDialog.Builder builder=new ChoseYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((s, o) -> binding.tvYears.setText(s));
            builder.show();
        }
        // Selecting a sex outlines and colours the chosen button with the theme colour and greys
        // the other. The choice is then stored both in memberSex and in the user data.
        if (v==binding.btnNan){
            binding.btnNan.getShapeDrawableBuilder()
                    .setStrokeColor(getColor(R.color.themeColor))
                    .intoBackground();
            binding.btnNan.getTextColorBuilder().setTextColor(getColor(R.color.themeColor)).intoTextColor();
            memberSex=1;
            binding.btnNv.getShapeDrawableBuilder()
                    .setStrokeColor(getColor(R.color.stork_color))
                    .intoBackground();
            binding.btnNv.getTextColorBuilder().setTextColor(getColor(R.color.color99)).intoTextColor();
            viewModel.getUserData().setMemberSex(""+memberSex);
            viewModel.setUserData(viewModel.getUserData());
        }
        if (v==binding.btnNv){
            memberSex=2;
            binding.btnNan.getShapeDrawableBuilder()
                    .setStrokeColor(getColor(R.color.stork_color))
                    .intoBackground();
            binding.btnNan.getTextColorBuilder().setTextColor(getColor(R.color.color99)).intoTextColor();

            binding.btnNv.getShapeDrawableBuilder()
                    .setStrokeColor(getColor(R.color.themeColor))
                    .intoBackground();
            binding.btnNv.getTextColorBuilder().setTextColor(getColor(R.color.themeColor)).intoTextColor();
            viewModel.getUserData().setMemberSex(""+memberSex);
            viewModel.setUserData(viewModel.getUserData());
        }
    }


    //注册
    public void memberRegister() {
        // Reads every value straight from the views rather than from the user data object, so the
        // request carries what is on screen when the button is pressed. The success reply is
        // handled in httpReturnSucceed, which closes the screen.
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("memberAccountType", memberAccountType);
        map.put("memberAccount", AtyUtils.getText(binding.evPhone));
        map.put("memberCode", AtyUtils.getText(binding.evCode));
        map.put("memberPassword", AtyUtils.getText(binding.evPassword));
        map.put("memberBirthdayDate", AtyUtils.getText(binding.tvYears));
        map.put("memberBirthdayTime", AtyUtils.getText(binding.tvHour));
        map.put("memberSex", ""+memberSex);
        map.put("memberRecommendCode", AtyUtils.getText(binding.invitationCode));
        requestData("https://api.example/prod-api/api/member/memberRegister", map, ApiType.POST);
    }

    //手机号发送验证码
    public void getPhoneCode(){
        // Sends the account text as phone and the area code with a plus sign, e.g. "+86". On
        // success the countdown starts.
        ShowLoading();
        Map map=new HashMap();
        map.put("phone",AtyUtils.getText(binding.evPhone));
        map.put("areaCode","+"+quyucode);
        requestData("https://api.example/prod-api/api/member/getPhoneCode",map,ApiType.GET);
    }
    //邮箱验证码
    public void getEmailCode(){
        // In email mode the same account field holds the email address.
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("email", AtyUtils.getText(binding.evPhone));
        requestData("https://api.example/prod-api/api/member/getEmailCode", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(final String data, final String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The cases must match the URL strings passed to requestData exactly. Any other tag gets
        // only the base handling.
        switch (mTAG) {
            case "https://api.example/prod-api/api/member/getPhoneCode":
            case "https://api.example/prod-api/api/member/getEmailCode":
                // Both code requests share one countdown, so a reply for either one blocks
                // resending.
                phoneCodeViewModel.startCountdown();
                break;
            case "https://api.example/prod-api/api/member/memberRegister":
                ToastUtils.show(R.string.http_success);
                // After a successful registration the screen closes once the toast is shown.
                finish();
                break;
        }
    }
    /**
     * Fetches the dictionary entries of type member_birthday_time and keeps the returned list in
     * data. If the request fails, only the callback's base handling runs and data keeps its old
     * value.
     */
    public void initYers() {
        GetInfoApi api = new GetInfoApi();
        api.setDictType("member_birthday_time");
        EasyHttp.get(this).api(api).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(final HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
                data = result.getData();

            }
        });
    }
    /**
     * Adds nothing to the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
