/*
 * Shows the logo splash, tries to log the user in again from stored data, then after a one-second
 * delay closes itself and opens the next screen. checkAuto reads Global.allUserData after
 * Global.getAutoLogin and picks a social-id login, an account login, or none. Each path, including
 * network failures and parse errors, ends in startChange. startChange waits CHANGE_TIME on a
 * Timer, then on the UI thread routes to the main views or to SetExpertView depending on
 * Global.isLogin and Global.isFirst. Global.allUserData and Global.recom_account_no are the shared
 * state this flow reads and writes.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LogoView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "LogoView";
    /**
     * Delay in milliseconds between a startChange call and the navigation it schedules.
     */
    private final int CHANGE_TIME = 1000;
    private View logoView;
    private ImageView logoImg;
    private MainActivity activity;


    public LogoView(Context context) {
        super(context);
        initViews(context);
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // the listener below covers the whole logo area.
        logoView = LayoutInflater.from(context).inflate(R.layout.logo_view, this);
        logoView.setOnClickListener(this);

        // The hosting context must be a MainActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getContext();
        logoImg = (ImageView) logoView.findViewById(R.id.logoImg);
        Glide.with(activity).load(R.drawable.logo).into(logoImg);

    }
    //檢查登入方法
    public void checkAuto() {
        // Called before any read of Global.allUserData below, since the login choice is made from
        // the data present after this call.
        Global.getAutoLogin(activity);
        try {
            // Any exception thrown while reading, such as from a missing response data object,
            // goes to the catch below, which still calls startChange.
            String checkType = Global.allUserData.getSys_response_data().getLogin_socialid_type();
            Log.e("checkType", checkType);
            // Only these three social types take the social path; for example "line" sends
            // getSocialid_line as the id.
            if(checkType.length()>0&&(checkType.equals("facebook")||checkType.equals("line")||checkType.equals("wechat"))){
                String id="";
                if(checkType.equals("facebook")){
                    id = Global.allUserData.getSys_response_data().getSocialid_facebook();
                }else if(checkType.equals("wechat")){
                    id = Global.allUserData.getSys_response_data().getSocialid_wechat();
                }else if(checkType.equals("line")){
                    id = Global.allUserData.getSys_response_data().getSocialid_line();
                }
                socialidLogin(Global.allUserData.getSys_response_data().getLogin_socialid_type(),id);
            }else if(Global.allUserData.getSys_response_data().getAccount()!=null&&Global.allUserData.getSys_response_data().getAccount().length()>0){
                autoLogin(Global.allUserData.getSys_response_data().getAccount(), Global.allUserData.getSys_response_data().getLogin_phone_ccode(), Global.allUserData.getSys_response_data().getPassword());
            }else{
                // Neither path applies, so the response data is cleared and navigation goes ahead
                // without any login call.
                Global.allUserData.setSys_response_data(null);
                startChange();
            }

        } catch (Exception e) {
            Log.e("checkType", e.toString());
            startChange();
        }
    }
    //開始變化
    public void startChange() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Timer timer = new Timer();
                TimerTask Tchange = new TimerTask() {
                    @Override
                    public void run() {
                        // The task runs once, so cancelling the Timer here ends its background
                        // thread after this single run.
                        timer.cancel();
                        // TimerTask runs on the Timer's own thread, so page changes are posted
                        // back to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Global.getRecomAccountNo(activity);
                                // The logo page is closed before the next page is chosen.
                                activity.changeViewManager.closePage();
                                if(Global.isLogin()){
                                    // A null referral number becomes "", so
                                    // Global.recom_account_no is not null after a logged-in start.
                                    if(Global.allUserData.getSys_response_data().getRecom_account_no()==null){
                                        Global.recom_account_no="";
                                    }else{
                                        Global.recom_account_no=Global.allUserData.getSys_response_data().getRecom_account_no();
                                    }
                                    activity.showRadioGroup();
                                    activity.goFirstView();
                                }else{
                                    // Logged out: SetExpertView is opened when Global.isFirst is
                                    // set, otherwise the main views are shown as for a logged-in
                                    // user.
                                    if(Global.isFirst){
                                        activity.changeViewManager.changePage(new SetExpertView(activity));
                                    }else{
                                        activity.showRadioGroup();
                                        activity.goFirstView();
                                    }
                                }
                            }
                        });
                    }
                };
                timer.schedule(Tchange, CHANGE_TIME);
            }
        });
    }
    //自動登入 account
    public void autoLogin(String account, String login_ccode, String password) {
        Log.e(TAG, "phone : " + account+"\ncode : "+login_ccode);
        // Both callbacks run on OkHttp's background thread and finish by calling startChange.
        Execute.loginByAccount(account, login_ccode, password, Global.recom_account_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loginByAccount onFailure : " + e.toString());
                startChange();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = "";
                try {
                    string = response.body().string();
                    Gson gson = new Gson();
                    final AllUserData data = gson.fromJson(string, AllUserData.class);

                    // Only code "1" replaces Global.allUserData; any other code leaves the old
                    // data in place.
                    if(data.getSys_response_message().getCode().equals("1")){
                        Global.allUserData = data;
                        // Copies the sent password onto the new data, where checkAuto reads it
                        // back with getPassword.
                        Global.allUserData.getSys_response_data().setPassword(password);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //通知
                                if (activity.getSharedPreferences("notification_set", Context.MODE_PRIVATE).getBoolean("is_notification_open", true)) {
                                    activity.setNotification();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "loginByAccount Exception : " + e.toString());
                }
                // Reached after success, a non-"1" code or a caught exception, so the splash
                // always moves on once a response arrives.
                startChange();
            }
        });
    }
    //登入 id
    public void socialidLogin(String socialid_type,String socialid) {
        Execute.loginBySocialid(socialid_type, socialid, Global.recom_account_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loginBySocialid onFailure : " + e.toString());
                startChange();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String string = response.body().string();
                    Gson gson = new Gson();
                    final AllUserData data = gson.fromJson(string, AllUserData.class);
                    if(data.getSys_response_message().getCode().equals("1")){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This assignment is queued to the UI thread before startChange
                                // posts its own work, so the new data is already set when the
                                // delayed navigation reads it.
                                Global.allUserData = data;
                                //通知
                                if (activity.getSharedPreferences("notification_set", Context.MODE_PRIVATE).getBoolean("is_notification_open", true)) {
                                    activity.setNotification();
                                }
                            }
                        });
                    }
                }catch (Exception e){
                    Log.e(TAG, "loginBySocialid Exception : " + e.toString());
                }
                startChange();
            }

        });
    }



    @Override
    public void onClick(View view) {

    }

}
