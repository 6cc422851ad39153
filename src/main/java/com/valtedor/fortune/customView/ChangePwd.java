/*
 * Lets the signed-in user change their password from a page hosted by MainActivity. changePwd
 * reads the three text fields and checks them locally, then sends the account number with the old
 * and new passwords through Execute.ChangePassword. The OkHttp callback hides the loading dialog
 * and reports the outcome in one of the activity's base dialogs. On success the page closes only
 * after the user taps the dialog button, through activity.changeViewManager.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ChangePwdBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ChangePwd extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "ChangePwd";

    private ChangePwdBinding changePwdBinding;
    private MainActivity activity;

    public ChangePwd(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public static ChangePwd newInstance(Context context) {
        return new ChangePwd(context);
    }

    private void initViews(Context context) {
        changePwdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.change_pwd, this, true);
        // The cast means this view can only be created with a MainActivity context; any other
        // Context throws ClassCastException here.
        activity = (MainActivity) context;

        // Registering a listener makes the root clickable, so it takes taps that would otherwise
        // reach views underneath; its id matches neither case in onClick, so those taps do
        // nothing.
        setOnClickListener(this);
        changePwdBinding.close.setOnClickListener(this);
        changePwdBinding.confirm.setOnClickListener(this);
    }

    private void changePwd() {
        String old_pwd = changePwdBinding.oldpwd.getText().toString();
        String new_pwd = changePwdBinding.newPwd.getText().toString();
        String new_check = changePwdBinding.newCheck.getText().toString();

        // All three fields need at least 6 characters, and the two new entries must match exactly.
        // For example, old "abc123" with new "abcdef" and check "abcdeg" passes the length test
        // but fails equals, so only the check_pwd dialog appears and no request is sent.
        if(old_pwd.length() < 6 || new_pwd.length() < 6 || new_check.length() < 6 || !(new_pwd.equals(new_check))){
            activity.showBaseDialog(activity.getString(R.string.check_pwd),true,activity.getString(R.string.confirm),null,false,null,null, false,null,null);
            return;
        }

        // The loading dialog opened here is cancelled in both onFailure and onResponse, so every
        // outcome of the request hides it.
        activity.showLoadDialog();
        Execute.ChangePassword(Global.allUserData.getSys_response_data().getAccount_no(), old_pwd, new_pwd, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "ChangePassword onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),true,activity.getString(R.string.confirm),null,false,null,null, false,null,null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The loading dialog is hidden before parsing, so it is also gone when the body is
                // unreadable and the catch branch shows its own dialog.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "ChangePassword data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject message = jsonObject.getJSONObject("sys_response_message");
                    String code = message.getString("code");

                    // Only a response code of "1" counts as success; any other code is shown as a
                    // wrong-password error. A body that is not JSON or lacks the
                    // sys_response_message object or its code ends in the catch block.
                    if (code.equals("1")) {
                        activity.showBaseDialog(activity.getString(R.string.complete),true,activity.getString(R.string.fix_pwd_success),new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The page closes only when the user taps the success dialog's
                                // button, not as soon as the response arrives.
                                activity.changeViewManager.closePage();
                            }
                        },false,null,null, false,null,null);
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.pwd_err),true,activity.getString(R.string.confirm),null,false,null,null, false,null,null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "ChangePassword Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),true,activity.getString(R.string.confirm),null,false,null,null, false,null,null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The root view's own clicks reach this switch too but match no case.
        switch(v.getId()){
            case R.id.close:
                activity.changeViewManager.closePage();
                break;
            case R.id.confirm:
                changePwd();
                break;
        }
    }
}
