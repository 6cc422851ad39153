/*
 * Password-reset page: the user enters a country code and phone number in the phone input widget,
 * and the send button calls Execute.forgetPassword with both. A loading dialog covers the request.
 * Code "1" shows a message whose confirm button goes back; any other code, a network failure or a
 * parsing error shows a retry dialog. setStNum can prefill the country code from phone data before
 * the user types.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.PhoneData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ForgetPwdViewBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Registering itself as the root's click listener makes the root clickable, so taps on its
 * background are consumed; only the close and send ids are handled.
 */
public class ForgetPwdView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = "ForgetPwdView";
    private ForgetPwdViewBinding forgetBinding;
    private MainActivity activity;

    public ForgetPwdView(Context context) {
        super(context);
        initViews(context);
    }

    public ForgetPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        forgetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.forget_pwd_view, this, true);
        // The context must be a MainActivity for this cast to succeed.
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        forgetBinding.closeForget.setOnClickListener(this);
        forgetBinding.forgetSend.setOnClickListener(this);
    }

    /**
     * dataBean must not be null; only its phone code is copied into the input widget, and the
     * number field is left as it is.
     */
    public void setStNum(PhoneData.SysResponseDataBean dataBean) {
        forgetBinding.forgetInputPhone.setPhoneSt(dataBean.getPhoneCode());
    }

    private void forgerPwd() {
        String phoneSt = forgetBinding.forgetInputPhone.getPhoneSt();
        String phoneNum = forgetBinding.forgetInputPhone.getPhone();
        // An empty number sends nothing and shows no message. The country code is not checked, so
        // an empty code is still sent.
        if (phoneNum.length() > 0) {
            activity.showLoadDialog();
            Execute.forgetPassword(phoneSt, phoneNum, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "forgerPwd onFailure : " + e.toString());
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The loading dialog is cancelled first, so it closes even if reading or
                    // parsing the body throws.
                    activity.cancelLoadDialog();
                    try {
                        String data = response.body().string();
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.getJSONObject("sys_response_message").getString("code");

                        if (code.equals("1")) {
                            // The confirm listener goes back, leaving this page only after the
                            // user acknowledges the message.
                            activity.showBaseDialog(activity.getString(R.string.send_pwd_email), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.onBackPressed();
                                }
                            }, false, null, null, false, null, null);

                        } else {
                            // The server code is put into the message, for example "code : 3",
                            // before the retry text.
                            activity.showBaseDialog(activity.getString(R.string.net_err) + " code : " + code + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "forgerPwd Exception : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeForget : {
                // Closing goes through the activity's back handling rather than
                // changeViewManager.closePage.
                activity.onBackPressed();
                break;
            }
            case R.id.forgetSend : {
                forgerPwd();
                break;
            }
        }
    }
}
