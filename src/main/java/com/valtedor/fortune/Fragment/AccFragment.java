/*
 * Lets the user bind or unbind WeChat, Facebook and LINE on the account held in
 * Global.allUserData, and shows each binding as a locked or unlocked row. The binding is inflated
 * in onCreateView. Listeners and the first draw are set up in onActivityCreated, so setViews needs
 * both the binding and Global.allUserData's response data to exist by then. Tapping a row opens a
 * confirm dialog. A bound row unbinds by sending the id "-1" through setSocialLogin. An unbound
 * row hands off to the activity's login flow for that network. A successful server reply replaces
 * Global.allUserData, and the rows are redrawn from it.
 */
package com.valtedor.fortune.Fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.FragmentAccBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AccFragment extends Fragment implements View.OnClickListener{

    private final String TAG = "AccFragment";

    /**
     * Host activity, cast in onCreateView; every dialog, loader and login call goes through it, so
     * it must be a MainActivity.
     */
    private MainActivity activity;
    private FragmentAccBinding accBinding;

    public AccFragment(){}
    public static AccFragment newInstance(){
        return new AccFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data-binding inflate with attachToRoot false; the fragment manager attaches the returned
        // root itself.
        accBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_acc, container, false);
        activity = (MainActivity) getActivity();
        return accBinding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All four clickable views share this fragment as listener; onClick tells them apart by
        // view id.
        accBinding.close.setOnClickListener(this);
        accBinding.wechatBack.setOnClickListener(this);
        accBinding.lineBack.setOnClickListener(this);
        accBinding.fbBack.setOnClickListener(this);

        // Draws the rows once from the cached account data; later redraws come from
        // setSocialLogin's success path.
        setViews();
    }

    /**
     * Decides each row's look from the cached account: a non-null, non-empty social id counts as
     * bound (locked), while null or "" counts as unbound. The same test is repeated in onClick, so
     * row look and dialog choice agree.
     */
    private void setViews(){
        if (Global.allUserData.getSys_response_data().getSocialid_wechat() != null && Global.allUserData.getSys_response_data().getSocialid_wechat().length() > 0){
            //設定為鎖定狀態
            setWechat(true);
        }else {
            //設定為解鎖狀態
            setWechat(false);
        }

        if (Global.allUserData.getSys_response_data().getSocialid_facebook() != null && Global.allUserData.getSys_response_data().getSocialid_facebook().length() > 0){
            //設定為鎖定狀態
            setFb(true);
        }else {
            //設定為解鎖狀態
            setFb(false);
        }

        if (Global.allUserData.getSys_response_data().getSocialid_line() != null && Global.allUserData.getSys_response_data().getSocialid_line().length() > 0){
            //設定為鎖定狀態
            setLine(true);
        }else {
            //設定為解鎖狀態
            setLine(false);
        }
    }

    /**
     * Switches the WeChat row between its bound look (lock background, icon variant 0, white text)
     * and its unbound look (unlock background, icon variant 1, brand-coloured text); the Facebook
     * and LINE setters follow the same pattern.
     */
    public void setWechat(boolean isLock){
        if (isLock){
            //鎖定byg
            accBinding.wechatBack.setBackgroundResource(R.drawable.wechat_lock);
            accBinding.wechatImg.setImageResource(R.drawable.profile_icon_wechat_0);
            accBinding.wechatText.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            //解鎖byg
            accBinding.wechatBack.setBackgroundResource(R.drawable.wechat_unlock);
            accBinding.wechatImg.setImageResource(R.drawable.profile_icon_wechat_1);
            accBinding.wechatText.setTextColor(Color.parseColor("#00b80c"));
        }
    }
    public void setFb(boolean isLock){
        if (isLock){
            //鎖定byg
            accBinding.fbBack.setBackgroundResource(R.drawable.fb_lock);
            accBinding.fbImg.setImageResource(R.drawable.profileprofile_icon_fb_0);
            accBinding.fbText.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            //解鎖byg
            accBinding.fbBack.setBackgroundResource(R.drawable.fb_unlock);
            accBinding.fbImg.setImageResource(R.drawable.profile_icon_fb_1);
            accBinding.fbText.setTextColor(Color.parseColor("#3879cc"));
        }
    }
    public void setLine(boolean isLock){
        if (isLock){
            accBinding.lineBack.setBackgroundResource(R.drawable.line_lock);
            accBinding.lineImg.setImageResource(R.drawable.profile_icon_line_0);
            accBinding.lineText.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            accBinding.lineBack.setBackgroundResource(R.drawable.line_unlock);
            accBinding.lineImg.setImageResource(R.drawable.profile_icon_line_1);
            accBinding.lineText.setTextColor(Color.parseColor("#27ad37"));
        }
    }

    /**
     * Sends a social-id change for the current account number and updates the UI from the reply;
     * the unbind dialogs pass "-1" as the id. The loading dialog is shown first and is closed on
     * both failure and response before any message dialog appears.
     */
    public void setSocialLogin(String type , String id){
        activity.showLoadDialog();
        Execute.SetSocialId(Global.allUserData.getSys_response_data().getAccount_no(), type, id, new Callback() {
            @Override
            public void onFailure( Call call, IOException e) {
                // Network-level failure (no HTTP reply): only a retry message is shown, and the
                // cached account stays unchanged.
                Log.e(TAG , "SetSocialId onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail)
                        + activity.getString(R.string.try_again), true,
                        activity.getString(R.string.confirm),
                        null, false, null , null ,
                        false , null , null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closed before parsing, so a parse exception still leaves no loader on screen.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG , "SetSocialId data : " + data);
                    // The whole reply is read as a full AllUserData, so on success it can stand in
                    // for the cached account as is.
                    AllUserData returnData = new Gson().fromJson(data , AllUserData.class);
                    // Result codes are compared as strings: "1" means success, "-3" means the
                    // social account is already bound elsewhere, and any other code gets the
                    // generic retry message.
                    if (returnData.getSys_response_message().getCode().equals("1")){
                        //回傳資訊成功
                        Global.allUserData = returnData;
                        // After the cached account is replaced, the redraw is posted to the UI
                        // thread, because view changes must run there; setViews then reads the new
                        // ids, so for example unbinding Facebook turns its row to the unlocked
                        // look.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setViews();
                            }
                        });
                    }else if (returnData.getSys_response_message().getCode().equals("-3")){
                        //社群帳號已被使用
                        activity.showBaseDialog(activity.getString(R.string.been_used), true,
                                activity.getString(R.string.confirm),
                                null, false, null , null ,
                                false , null , null);
                    }else {
                        //設定失敗
                        activity.showBaseDialog(activity.getString(R.string.net_err)
                                + activity.getString(R.string.try_again), true,
                                activity.getString(R.string.confirm),
                                null, false, null , null ,
                                false , null , null);
                    }
                }catch (Exception e){
                    // Covers a missing body, malformed JSON, or a null code in the reply; all of
                    // them end in the same generic retry dialog as an unknown code.
                    Log.e(TAG , "SetSocialId Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err)
                            + activity.getString(R.string.try_again), true,
                            activity.getString(R.string.confirm),
                            null, false, null , null ,
                            false , null , null);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id; each network branch runs the same non-empty id check as setViews to
        // choose between unbind and bind.
        switch (view.getId()){
            case R.id.close :               //關閉頁面
                activity.onBackPressed();
                break;
            case R.id.fbBack :              //點擊FB的BTN
                // Bound: the confirm dialog unbinds by sending "-1"; Cancel does nothing.
                if (Global.allUserData.getSys_response_data().getSocialid_facebook() != null && Global.allUserData.getSys_response_data().getSocialid_facebook().length() > 0){
                    //鎖定
                    activity.showBaseDialog(activity.getString(R.string.unlock) + "facebook", true,
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //解鎖帳號
                                    setSocialLogin("facebook" , "-1");
                                }
                            }, true, activity.getString(R.string.cancel), null, false , null , null);
                }else {
                    //解鎖
                    activity.showBaseDialog(activity.getString(R.string.lock) + "facebook", true,
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                // Unbound: confirming starts the activity's Facebook login; what
                                // happens after login is left to the activity.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //鎖定帳號去配對
                                    activity.loginFB();

                                }
                            }, true, activity.getString(R.string.cancel), null, false , null , null);
                }
                break;
            case R.id.lineBack :            //點擊LINE的BTN
                // Same pattern for LINE: unbind with "-1" if an id is stored, otherwise start the
                // activity's LINE login.
                if (Global.allUserData.getSys_response_data().getSocialid_line() != null && Global.allUserData.getSys_response_data().getSocialid_line().length() > 0){
                    //鎖定
                    activity.showBaseDialog(activity.getString(R.string.unlock) + "line", true,
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //解鎖帳號
                                    setSocialLogin("line" , "-1");
                                }
                            }, true, activity.getString(R.string.cancel), null, false , null , null);
                }else {
                    //解鎖
                    activity.showBaseDialog(activity.getString(R.string.lock) + "line", true,
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //鎖定帳號去配對
                                    activity.loginLine();
                                }
                            }, true, activity.getString(R.string.cancel), null, false , null , null);
                }
                break;
            case R.id.wechatBack :          //點擊WeChat的BTN
                // Same pattern for WeChat: unbind with "-1" if an id is stored, otherwise start
                // the activity's WeChat login.
                if (Global.allUserData.getSys_response_data().getSocialid_wechat() != null && Global.allUserData.getSys_response_data().getSocialid_wechat().length() > 0){
                    //鎖定
                    activity.showBaseDialog(activity.getString(R.string.unlock) + "wechat", true,
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //解鎖帳號
                                    setSocialLogin("wechat" , "-1");
                                }
                            }, true, activity.getString(R.string.cancel), null, false , null , null);
                }else {
                    //解鎖
                    activity.showBaseDialog(activity.getString(R.string.lock) + "wechat", true,
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //鎖定帳號去配對
                                    activity.loginWeChat();
                                }
                            }, true, activity.getString(R.string.cancel), null, false , null , null);
                }
                break;
            default:

                break;
        }
    }
}
