/*
 * Shows the current user's service-order history in a vertical list. Every constructor goes
 * through init, which inflates the layout and sets the layout manager. init then starts the
 * network request at once, using the account number in Global.allUserData, so that data must be
 * loaded before this view is built. The response is read on the callback thread and parsed on the
 * UI thread. The adapter is attached only when the response code is "1". The back image goes
 * through the activity's back handling.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.TransactionRecordAdapter;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.TransactionRecordViewBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TransactionRecordView extends RelativeLayout {
    private final String TAG = "TransactionRecord";

    private MainActivity activity;
    private TransactionRecordViewBinding viewBinding;

    public TransactionRecordView(Context context) {
        super(context);
        init(context);
    }

    /**
     * This constructor and the three-argument one allow inflation from XML, and each does the same
     * setup as the code-only constructor.
     */
    public TransactionRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TransactionRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.transaction_record_view,this,true);
        activity = (MainActivity) getContext();

        initList();
        setListener();
    }

    private void initList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.lsit.setLayoutManager(layoutManager);
        // The request is fired during construction, so the list stays empty until a successful
        // response arrives.
        load();
    }

    private void load(){
        Execute.getServiceOrderHistory(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged, which leaves the list empty with no retry.
                Log.e(TAG,"getServiceOrderHistory onFailure : "+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp callback thread before the post, because
                // views may only be changed on the main thread.
                String data = response.body().string();
                Log.e(TAG,"getServiceOrderHistory data : "+data);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Gson parse errors and missing response fields raise exceptions that
                            // are caught and logged below, leaving the list unchanged.
                            ResListData resListData = new Gson().fromJson(data,ResListData.class);
                            // Any code other than "1" leaves the list without an adapter.
                            if(resListData.getSys_response_message().getCode().equals("1")){
                                TransactionRecordAdapter adapter = new TransactionRecordAdapter(resListData);
                                viewBinding.lsit.setAdapter(adapter);
                            }
                        }catch (Exception e){
                            Log.e(TAG,"getServiceOrderHistory Exception : "+e.toString());
                        }
                    }
                });
            }
        });
    }

    private void  setListener(){
        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }
}
