/*
 * Handles the expert-code step. If the box is unchecked the user goes on with no code; if checked,
 * the typed code is checked against the server before moving on. Both outcomes write shared Global
 * state: recom_account_no holds the code and closeTypeTeacherData the matched member's data. A
 * code is kept only when the member lookup returns code "1" and role "P"; the other failure paths
 * in the lookup clear both fields. Success or skipping saves the code, shows the radio group, goes
 * to the first view and closes this page.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SetExpertViewBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SetExpertView extends RelativeLayout implements View.OnClickListener {

    private MainActivity activity;
    private SetExpertViewBinding expertBinding;
    private final String TAG = SetExpertView.class.getSimpleName();

    public SetExpertView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public SetExpertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        expertBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.set_expert_view,this, true);
        // Registering a listener on the root makes it clickable, so taps on blank areas are taken
        // here, and onClick ignores them because it matches only expertSend.
        this.setOnClickListener(this);
        activity = (MainActivity) getContext();
        expertBinding.expertSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.expertSend){
            if(expertBinding.haveCode.isChecked()){
                // An empty input stops here with an error dialog and no request. The input is used
                // as typed, so spaces count as content.
                if(expertBinding.expertInput.getText().toString().length() <= 0){
                    activity.showBaseDialog(activity.getString(R.string.expert_num_err),true,
                            activity.getString(R.string.confirm),null,false,
                            null,null,false,
                            null,null);
                }else{
                    // The code is stored globally before it is verified; checkRecomAccountNo reads
                    // it from there and clears it if verification fails.
                    Global.recom_account_no = expertBinding.expertInput.getText().toString();
                    checkRecomAccountNo();
                }
            }else{
                // Skipping clears any earlier code and teacher data, saves the empty code, then
                // navigates the same way as a verified code.
                Global.recom_account_no = "";
                Global.closeTypeTeacherData = null;
                Global.saveRecomAccountNo(activity);
                activity.showRadioGroup();
                activity.goFirstView();
                activity.changeViewManager.closePage();
            }
        }
    }

    private void checkRecomAccountNo() {
        // Returns without a request or loading dialog when the code is empty.
        if(Global.recom_account_no.length() <= 0){
            return;
        }
        // The loading dialog is dismissed first thing in both callbacks below.
        activity.showLoadDialog();
        Execute.GetMemberInfo(Global.recom_account_no, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG,"checkRecomAccountNo onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                        true,activity.getString(R.string.confirm),null,
                        false,null,null,false,null,null);
                Global.recom_account_no = "";
                Global.closeTypeTeacherData = null;
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Dismissed before parsing, so the dialog closes whatever the reply holds.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG,"checkRecomAccountNo data : " + data);
                    AllUserData allUserData = new Gson().fromJson(data,AllUserData.class);
                    if(allUserData.getSys_response_message().getCode().equals("1")){
                        // A found member counts as valid only with role "P"; any other role is
                        // rejected with the wrong-code dialog.
                        if(allUserData.getSys_response_data().getRole().equals("P")){
                            Global.closeTypeTeacherData = allUserData;
                            // Only the saving and navigation are posted to the UI thread; the
                            // global teacher data is already set when the runnable runs.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Global.saveRecomAccountNo(activity);
                                    activity.showRadioGroup();
                                    activity.goFirstView();
                                    activity.changeViewManager.closePage();
                                }
                            });
                        }else{
                            // A rejected code clears both fields, so later pages see no code and
                            // no teacher data.
                            Global.recom_account_no = "";
                            Global.closeTypeTeacherData = null;
                            activity.showBaseDialog(activity.getString(R.string.expert_code_err),
                                    true,activity.getString(R.string.confirm),null,false,
                                    null,null,false,
                                    null,null);
                        }
                    }else{
                        Global.recom_account_no = "";
                        Global.closeTypeTeacherData = null;
                        activity.showBaseDialog(activity.getString(R.string.expert_code_err),
                                true,activity.getString(R.string.confirm),null,false,
                                null,null,false,
                                null,null);
                    }
                }catch (Exception e){
                    // Body, parse or null-field errors end here, such as code "1" with no
                    // sys_response_data. They are reported as a network failure and also clear the
                    // code.
                    Log.e(TAG,"checkRecomAccountNo onFailure : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                            true,activity.getString(R.string.confirm),null,false,
                            null,null,false,
                            null,null);
                    Global.recom_account_no = "";
                    Global.closeTypeTeacherData = null;
                }
            }
        });
    }

}
