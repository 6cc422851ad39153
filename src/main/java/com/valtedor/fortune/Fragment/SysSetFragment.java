/*
 * Shows a notification switch and a close button. The switch starts from the boolean
 * "is_notification_open" in the "notification_set" preferences, true if unset. Each flip saves the
 * new value, then for a logged-in user uploads or cancels tokens. Turning on sends the notify
 * token with type "1" and, once that reply arrives, the Google token with type "2". Turning off
 * cancels the notify token, then the Google token. Each request opens the activity's load dialog
 * and its callbacks close it, so each step in a chain opens its own dialog.
 */
package com.valtedor.fortune.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.FragmentSysSetBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SysSetFragment extends Fragment implements View.OnClickListener{
    private final String TAG = "SysSetFragment";

    private MainActivity activity;
    private FragmentSysSetBinding sysSetBinding;

    /**
     * Set in initViews and reused by the switch listener, which can only fire after initViews.
     */
    private SharedPreferences preferences;
    private boolean isNotifyOpen = true; //取得通知開關

    public static SysSetFragment newInstance() {
        return new SysSetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sysSetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sys_set, container, false);
        activity = (MainActivity) getActivity();
        return sysSetBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews(){
        sysSetBinding.close.setOnClickListener(this);
        preferences = activity.getSharedPreferences("notification_set", Context.MODE_PRIVATE);
        isNotifyOpen = preferences.getBoolean("is_notification_open", true);
        // The saved state is applied before the listener is attached, so showing it sends no
        // request; attaching first would upload or cancel tokens every time the screen opens.
        sysSetBinding.switchBtn.setChecked( isNotifyOpen );

        sysSetBinding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Global.getNotifyToken( activity );
                //把狀態儲存下來
                preferences.edit().putBoolean("is_notification_open", isChecked).commit();
                // By this point commit has already written the choice synchronously, before any
                // network call and even when logged out, so the switch keeps its position when no
                // request is sent or a request fails.
                if( isChecked ){
                    setNotification(); //開啟通知
                }else{
                    cancelNotification(); //關閉通知
                }
            }
        });
    }

    /**
     * Cancels the notify token first. The Google token is cancelled only after this request gets a
     * response. On failure, only the retry dialog is shown. Like setNotification, nothing is sent
     * when logged out, as there is no account number.
     */
    private void cancelNotification(){
        if( !Global.isLogin() ) return;
        String TokenString = Global.getNotifyToken(activity);
        activity.showLoadDialog();
        Execute.CancelNoticeToken(Global.allUserData.getSys_response_data().getAccount_no(),
                TokenString,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "CancelNoticeToken onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        // A failure ends the chain here, so the Google cancel is never sent; the
                        // dialog shows the network-failure and try-again strings with the confirm
                        // label.
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            Log.e(TAG, "CancelNoticeToken data : " + response.body().string());
                            // Posted to the UI thread because this callback runs on OkHttp's
                            // thread and cancelGoogleNotification opens a dialog.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //取消google推播
                                    cancelGoogleNotification();
                                }
                            });
                        } catch (Exception ex) {
                            Log.e(TAG, "CancelNoticeToken Exception : " + ex.toString());
                        }
                    }
                });
    }

    /**
     * Second step of turning off: the same cancel request as cancelNotification but with the
     * Google token, and it ends the chain, with the reply only logged. It has no login check of
     * its own because it is reached only from cancelNotification's reply, after that check passed.
     */
    private void cancelGoogleNotification(){
        String TokenString = Global.getGoogleNotifyToken(activity);
        activity.showLoadDialog();
        Execute.CancelNoticeToken(Global.allUserData.getSys_response_data().getAccount_no(),
                TokenString,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "CancelNoticeToken onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            Log.e(TAG, "CancelNoticeToken data : " + response.body().string());
                        } catch (Exception ex) {
                            Log.e(TAG, "CancelNoticeToken Exception : " + ex.toString());
                        }
                    }
                });
    }


    /**
     * The upload, and the load dialog its callbacks close, run only when logged in.
     */
    public void setNotification(){
        if( Global.isLogin() ){
            activity.showLoadDialog();
            //傳送notify
            uploadnotification(Global.getNotifyToken(activity), "1");
        }
    }

    /**
     * Example: setNotification opens the dialog and calls this with the notify token and "1"; the
     * reply closes the dialog, then the UI-thread runnable opens it again and calls this with the
     * Google token and "2"; that reply closes it and, as the type is not "1", the chain stops. A
     * failure at either step only logs and closes the dialog.
     */
    private void uploadnotification(final String token, final String type){
        Execute.UploadNoticeToken(Global.allUserData.getSys_response_data().getAccount_no(), token, type, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "UploadNoticeToken onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                Log.e(TAG, "UploadNoticeToken data : " + response.body().string());
                // The second upload is started from the UI thread because it opens the load
                // dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if( type.equals("1") ){
                            activity.showLoadDialog();
                            String googleTokenString = Global.getGoogleNotifyToken(getContext());
                            uploadnotification( googleTokenString , "2" );
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button is the only view wired to this listener in initViews, so any other id
        // is ignored.
        if ( id == R.id.close ) {
            activity.onBackPressed();
        }
    }
}
