/*
 * Page for rejecting a booking with a typed reason. sendOut sends the order number from dataBean,
 * the status string and the reason through Execute.UpdateStatus. The OkHttp callback hides the
 * loading dialog. On code "1" it shows a formatted confirmation; tapping its button closes pages
 * and resets the booking list fragment. The context is cast to MainActivity, so any other Context
 * fails.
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

import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.DenialReasonViewBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class DenialReasonView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = DenialReasonView.class.getSimpleName();
    private DenialReasonViewBinding viewBinding;
    private MainActivity activity;
    private ResListData.SysResponseDataBean dataBean;
    /**
     * The status string sent to UpdateStatus when the user submits.
     */
    private final String CANCEL = "REJECT";

    public DenialReasonView(@NonNull Context context,ResListData.SysResponseDataBean bean) {
        super(context);
        dataBean=bean;
        init(context);
    }

    private void init(Context context){
        viewBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.denial_reason_view, this,true);
        activity=(MainActivity) context;

        viewBinding.close.setOnClickListener(this);
        viewBinding.sendOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                // Closing goes through the activity's back handling, not through
                // changeViewManager.closePage.
                activity.onBackPressed();
                break;
            case R.id.sendOut:
                changeBookingType(CANCEL);
                break;
        }
    }

    /**
     * The reason is sent as typed, with no length or empty check here. The loading dialog shown
     * first is cancelled in both callbacks.
     */
    private void changeBookingType(String type){
        activity.showLoadDialog();

        Execute.UpdateStatus(Global.allUserData.getSys_response_data().getAccount_no(), dataBean.getOrder_no(), type, viewBinding.editText.getText().toString(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "UpdateStatus onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "UpdateStatus data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject message = jsonObject.getJSONObject("sys_response_message");

                    // Only code "1" counts as success; any other code, or a body that fails to
                    // parse, shows the net_err dialog.
                    if (message.getString("code").equals("1")) {
                        String userName = "";
                        // When Global.isTeacher() is true, the name comes from the user account
                        // info; otherwise it comes from the professional account info.
                        if (Global.isTeacher()) {
                            userName = dataBean.getUser_account_info().getName();
                        } else {
                            userName = dataBean.getProfessional_account_info().getName();
                        }

                        String proName = dataBean.getProd_name();
                        // The name and the product name fill cancel_res_success in that order, so
                        // the string's format specifiers must take two strings.
                        String content = String.format(activity.getString(R.string.cancel_res_success), userName, proName);

                        activity.showBaseDialog(content, true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Runs only when the user taps the confirmation button. It passes
                                // 2 to closePage and "H" to reSetResListFragment.
                                activity.changeViewManager.closePage(2);
                                activity.reSetResListFragment("H");
                            }
                        }, false, null, null, false, null, null);
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "UpdateStatus Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            }
        });

    }


}
