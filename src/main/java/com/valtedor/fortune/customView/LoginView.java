/*
 * Runs the login screen: phone and password sign-in, links to registration and password reset, and
 * three social buttons that hand off to the activity. A single onClick dispatches every tap by
 * view id. autoLogin and socialidLogin each show a loading dialog and call the server. On reply
 * code "1" they store the user in Global, save the login and referral number, refresh the activity
 * and close this page; any other outcome shows an error dialog.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.PhoneData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.LoginViewBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginView extends RelativeLayout implements View.OnClickListener {
    private LoginViewBinding loginBinding;
    private MainActivity activity;
    private String TAG="LoginView";
    public LoginView(Context context) {
        super(context);
        initViews(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The context must be a MainActivity, or the cast throws. Registering this view as its own
     * listener makes the root clickable, so taps on empty space are consumed here and match no
     * case in the switch.
     */
    private void initViews(Context context){
        loginBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.login_view,this,true);
        activity=(MainActivity)getContext();
        setOnClickListener(this);
        loginBinding.closeLogin.setOnClickListener(this);
        loginBinding.loginRegist.setOnClickListener(this);
        loginBinding.loginForget.setOnClickListener(this);
        loginBinding.loginSend.setOnClickListener(this);
        loginBinding.loginFb.setOnClickListener(this);
        loginBinding.loginLine.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed, including the root's own, do nothing.
        switch (v.getId()){
            case R.id.closeLogin:
                activity.changeViewManager.closePage();
                break;
            case R.id.loginRegist:
                activity.changeViewManager.changePage(new PrivacyView(activity));
                break;
            case R.id.loginForget:
                activity.changeViewManager.changePage(new ForgetPwdView(activity));
                break;
            case R.id.loginSend:
                String phoneStr=loginBinding.loginPhone.getText().toString();
                String pwdStr=loginBinding.loginPwdInput.getText().toString();
                // Only checks that both fields are non-empty, so whitespace still counts as input.
                // The area code is always "+86".
                if(phoneStr.length()>0&&pwdStr.length()>0){
                    String phoneArea="+86";
                    autoLogin(phoneStr,phoneArea,pwdStr);
                }else{
                    activity.showBaseDialog(activity.getString(R.string.please_enter),true,activity.getString(R.string.confirm),null,false,null,
                            null,false,null,null);
                }
                break;
            case R.id.loginFb:
                activity.loginFB();
                break;
            case R.id.loginLine:
                activity.loginLine();
                break;
            case R.id.loginWechat:
                activity.loginWeChat();
                break;
        }
    }

    /**
     * Sends the credentials along with the current Global referral number. The loading dialog is
     * cancelled on every reply path before any result dialog appears.
     */
    public void autoLogin(String phone,String phone_areacode,String pwd){
        activity.showLoadDialog();
        Execute.loginByAccount(phone, phone_areacode, pwd, Global.recom_account_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG,"loginByAccount onFailure : "+e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail)+activity.getString(R.string.try_again),true,
                        activity.getString(R.string.confirm),null,false,null,
                        null,false,null,null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cancelled before parsing, so it closes whether the reply succeeds, fails the
                // code check or throws.
                activity.cancelLoadDialog();
                try {
                    String data=response.body().string();
                    Gson gson=new Gson();
                    AllUserData userData=gson.fromJson(data,AllUserData.class);
                    // Only code "1" counts as success; anything else shows the generic login
                    // error.
                    if(userData.getSys_response_message().getCode().equals("1")){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Global is updated on the UI thread inside this runnable. The
                                // password the user typed is set on the returned user data by
                                // hand.
                                Global.allUserData=userData;
                                Global.allUserData.getSys_response_data().setPassword(pwd);
                                SharedPreferences preferences=activity.getSharedPreferences("notification_set", Context.MODE_PRIVATE);
                                // A missing preference defaults to true, so notifications are set
                                // up unless the user turned them off.
                                boolean isOpenNotic=preferences.getBoolean("is_notification_open",true);
                                // A null referral number becomes "", so Global.recom_account_no is
                                // never null after a successful login.
                                if(Global.allUserData.getSys_response_data().getRecom_account_no()==null){
                                    Global.recom_account_no="";
                                }else{
                                    Global.recom_account_no=Global.allUserData.getSys_response_data().getRecom_account_no();
                                }
                                // These run after the assignments above. Moving them earlier would
                                // run them before this login's user and referral number are in
                                // Global.
                                Global.saveAutoLogin(activity);
                                Global.saveRecomAccountNo(activity);
                                // The activity is refreshed first, and this page closes as the
                                // last step.
                                activity.showRadioGroup();
                                activity.goFifthView();
                                if(isOpenNotic){
                                    activity.setNotification();
                                }
                                activity.getNoticeCount();
                                activity.changeViewManager.closePage();
                            }
                        });
                    }else{
                        activity.showBaseDialog(activity.getString(R.string.login_err),true,activity.getString(R.string.confirm),null,false,null,
                                null,false,null,null);
                    }
                }catch (Exception e){
                    // A null body, bad JSON or a missing message object lands here and shows a
                    // network error instead of the login error.
                    Log.e(TAG,"loginByAccount Exception : "+e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err)+activity.getString(R.string.try_again),true,
                            activity.getString(R.string.confirm),null,false,null,
                            null,false,null,null);
                }
            }
        });
    }

    /**
     * Same flow as autoLogin, keyed by a social id and type. No password is involved, so none is
     * set on the stored user data.
     */
    public void socialidLogin(String socialid,String social_type){
        activity.showLoadDialog();
        Execute.loginBySocialid(socialid, social_type, Global.recom_account_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG,"loginBySocialid onFailure : "+e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail)+activity.getString(R.string.try_again),true,
                        activity.getString(R.string.confirm),null,false,null,
                        null,false,null,null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data=response.body().string();
                    Gson gson=new Gson();
                    AllUserData userData=gson.fromJson(data,AllUserData.class);
                    if(userData.getSys_response_message().getCode().equals("1")){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The preference is read before Global changes, unlike in
                                // autoLogin. Both orders give the same result, since nothing in
                                // between writes it.
                                SharedPreferences preferences=activity.getSharedPreferences("notification_set", Context.MODE_PRIVATE);
                                boolean isOpenNotic=preferences.getBoolean("is_notification_open",true);
                                Global.allUserData=userData;
                                if(Global.allUserData.getSys_response_data().getRecom_account_no()==null){
                                    Global.recom_account_no="";
                                }else{
                                    Global.recom_account_no=Global.allUserData.getSys_response_data().getRecom_account_no();
                                }
                                Global.saveAutoLogin(activity);
                                Global.saveRecomAccountNo(activity);
                                activity.showRadioGroup();
                                activity.goFifthView();
                                if(isOpenNotic){
                                    activity.setNotification();
                                }
                                activity.getNoticeCount();
                                activity.changeViewManager.closePage();
                            }
                        });
                    }else{
                        activity.showBaseDialog(activity.getString(R.string.login_err),true,activity.getString(R.string.confirm),null,false,null,
                                null,false,null,null);
                    }
                }catch (Exception e){
                    Log.e(TAG,"loginBySocialid Exception : "+e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err)+activity.getString(R.string.try_again),true,
                            activity.getString(R.string.confirm),null,false,null,
                            null,false,null,null);
                }
            }
        });
    }

    public void setStNum(PhoneData.SysResponseDataBean bean){
    }
}
