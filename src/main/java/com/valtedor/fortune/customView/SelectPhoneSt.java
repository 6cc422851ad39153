/*
 * Shows a list of country entries and returns the picked one to the page that opened it. The
 * constructor inflates the layout, registers click handling for the root and the close button, and
 * fetches country info. The response is parsed into PhoneData and bound to the list on the UI
 * thread. Tapping a row closes this page and passes the chosen entry to whichever of LoginView,
 * RegistView, ForgetPwdView or ApplyForExpertView is now on top. Network and parse failures are
 * only logged, leaving the list empty.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.PhoneAdapter;
import com.valtedor.fortune.Data.PhoneData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SelectPhoneStBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SelectPhoneSt extends RelativeLayout implements View.OnClickListener {
    private final String TAG = SelectPhoneSt.class.getSimpleName();
    private SelectPhoneStBinding phoneStBinding;
    private MainActivity activity ;
    public SelectPhoneSt(Context context) {
        super(context);
        phoneStBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.select_phone_st,this,true);
        activity = (MainActivity) context ;

        // Giving the root a click listener makes it clickable, so taps on empty areas are consumed
        // here rather than reaching views beneath; the root id matches no case, so nothing else
        // happens.
        setOnClickListener(this);
        phoneStBinding.close.setOnClickListener(this);

        loadPhone();
    }

    private void loadPhone() {
        Execute.getCountryInfo(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No dialog is shown on failure; the picker just stays empty.
                Log.e(TAG, "loadPhone OnFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "loadPhone data : " + data);
                    PhoneData phoneData = new Gson().fromJson(data, PhoneData.class);
                    setListView(phoneData);
                } catch (Exception e) {
                    Log.e(TAG, "loadPhone Exception : " + e.toString());
                }
            }
        });
    }

    private void setListView(final PhoneData data) {
        // runOnUiThread is needed because setListView is called from the OkHttp callback thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhoneAdapter adapter = new PhoneAdapter(data);
                phoneStBinding.phoneList.setLayoutManager(new LinearLayoutManager(activity));
                phoneStBinding.phoneList.setAdapter(adapter);

                adapter.setOnItemClickListener(new PhoneAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int i) {
                        // The row index is looked up directly in the parsed data list, so adapter
                        // positions must match its order.
                        PhoneData.SysResponseDataBean bean = data.getSys_response_data().get(i);
                        // Closing first makes getNowView return the opener. Any page type not
                        // listed below receives nothing.
                        activity.changeViewManager.closePage();
                        if (activity.changeViewManager.getNowView() instanceof LoginView){
                            ((LoginView)activity.changeViewManager.getNowView()).setStNum(bean);
                        }else if(activity.changeViewManager.getNowView() instanceof RegistView){
                            ((RegistView)activity.changeViewManager.getNowView()).setStNum(bean);
                        } else if (activity.changeViewManager.getNowView() instanceof ForgetPwdView){
                            ((ForgetPwdView)activity.changeViewManager.getNowView()).setStNum(bean);
                        } else if (activity.changeViewManager.getNowView() instanceof ApplyForExpertView){
                            ((ApplyForExpertView)activity.changeViewManager.getNowView()).setCountry(bean);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                // The close button goes through onBackPressed, while picking an item calls
                // closePage directly.
                activity.onBackPressed();
                break;
        }
    }
}
