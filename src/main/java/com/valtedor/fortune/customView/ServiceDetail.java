/*
 * Shows the history entries of one service order. The constructor inflates the layout, registers
 * click handling, and requests the history for the signed-in account and the given order number.
 * The raw body is read on the network thread; parsing and binding run together on the UI thread,
 * so a Gson error is caught there and only logged. Only a response code of "1" fills the list.
 * Failures leave it empty without a message.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.ServiceDetailListAdapter;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ServiceDetailBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ServiceDetail extends RelativeLayout implements View.OnClickListener {
    private ServiceDetailBinding binding;
    private MainActivity activity ;
    private final String TAG = "ServiceDetail";
    public ServiceDetail(Context context, String service_order_no) {
        super(context);
        binding  = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.service_detail,this,true);
        activity = (MainActivity) context ;
        // Registering the root makes it clickable, so taps on blank space are consumed rather than
        // passed to the page below.
        setOnClickListener(this);
        binding.close.setOnClickListener(this);

        loadList(service_order_no);
    }

    private void loadList(String service_order_no) {
        // Reads the account number without null checks, so the user's data must already be loaded
        // in Global.allUserData.
        Execute.GetServiceOrderHistoryList(Global.allUserData.getSys_response_data().getAccount_no(), service_order_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GetServiceOrderHistoryList onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body blocks, so it is done on the callback thread before switching
                // to the UI thread.
                final String data = response.body().string();
                Log.e(TAG, "GetServiceOrderHistoryList data : " + data);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResListData resListData = new Gson().fromJson(data, ResListData.class);
                            // Any other code leaves the list empty and shows no message.
                            if (resListData.getSys_response_message().getCode().equals("1")){
                                ServiceDetailListAdapter adapter = new ServiceDetailListAdapter(resListData);
                                binding.resList.setLayoutManager(new LinearLayoutManager(activity));
                                binding.resList.setAdapter(adapter);
                            }
                        } catch (Exception E) {
                            Log.e(TAG, "GetServiceOrderHistoryList Exception : " + E.toString());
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
                activity.changeViewManager.closePage();
                break;
        }
    }
}
