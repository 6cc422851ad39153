/*
 * Shows the signed-in account's saved service entries in a list and lets the user open, edit,
 * delete or add an entry. The list is fetched from the server as soon as the view is built.
 * setListView requests the entries and, only when the reply code is "1", sets a fresh adapter on
 * the UI thread. That adapter's item callbacks open a detail page, open an edit page, or show a
 * confirm dialog that leads to delete. delete removes one entry by product number, and once its
 * success dialog is confirmed it calls setListView again to rebuild the list from the server. All
 * page changes go through the activity's view manager.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.ServiceInfoAdapter;
import com.valtedor.fortune.Data.ServiceInfoData;
import com.valtedor.fortune.Data.ServiceInfoListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ServiceInfoControlBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ServiceInfoControlView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = ServiceInfoControlView.class.getSimpleName();
    private MainActivity activity;
    private ServiceInfoControlBinding controlBinding;
    private ArrayList<ServiceInfoData> infoList;

    public ServiceInfoControlView(Context context){
        super(context);
        initViews(context);
    }

    private void initViews(Context context){
        // Inflating with this as parent and attach set to true places the layout inside this
        // RelativeLayout. The binding gives typed access to the close and add buttons and to the
        // list.
        controlBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_info_control,this, true);
        // The context is cast to MainActivity, so this view can only be built from that activity.
        // The cast result is used for page changes, dialogs and UI-thread posts.
        activity = (MainActivity) getContext();
        // Registering a listener makes the root clickable, so taps on its empty area are taken
        // here and match neither case in onClick.
        this.setOnClickListener(this);
        controlBinding.closeServiceInfo.setOnClickListener(this);
        controlBinding.addServiceInfo.setOnClickListener(this);
        // The list is loaded during construction, so the request is already under way when the
        // page is first shown.
        setListView();
    }

    /**
     * Each call asks the server again and replaces the adapter rather than updating the old one,
     * which lets delete reuse it for a refresh. The account number comes from the global signed-in
     * user data, and the second argument is an empty string.
     */
    public void setListView(){
        Execute.getMemService(Global.allUserData.getSys_response_data().getAccount_no(),"", new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure only writes a log line, and the list keeps whatever adapter it
                // had, which is none on the first load.
                Log.e(TAG, "getMemService onFailure : " + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // The body is read and parsed on this callback's thread, and only the view
                    // updates are posted to the UI thread below.
                    String data = response.body().string();
                    Log.e(TAG, "getMemService data : " + data);
                    ServiceInfoListData listData = new Gson().fromJson(data,ServiceInfoListData.class);
                    // Any code other than "1" leaves the list untouched with no message. A null
                    // body, malformed JSON or a missing message object ends in the catch below
                    // instead.
                    if(listData.getSys_response_message().getCode().equals("1")){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The adapter holds the whole parsed reply, and each callback
                                // below reads the entry back through adapter.getList() at tap time
                                // using the tapped position.
                                ServiceInfoAdapter adapter = new ServiceInfoAdapter(listData);
                                controlBinding.serviceControlList.setLayoutManager(new LinearLayoutManager(activity));
                                controlBinding.serviceControlList.setAdapter(adapter);
                                adapter.setOnItemClickListener(new ServiceInfoAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        // The detail page receives the tapped entry object itself.
                                        activity.changeViewManager.changePage(new SerDetail(activity,
                                                adapter.getList().getSys_response_data().get(pos)));
                                    }

                                    @Override
                                    public void onDelete(int pos) {
                                        // Deletion waits for the user to confirm: only the confirm
                                        // button has a listener, and cancel passes null.
                                        activity.showBaseDialog(activity.getString(R.string.check_del), true,
                                                activity.getString(R.string.confirm),
                                                new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The product number is read from the adapter when
                                                // confirm is pressed, not when the dialog opens.
                                                delete(adapter.getList().getSys_response_data().get(pos).getProd_no());
                                            }
                                        }, true,
                                                activity.getString(R.string.cancel),null,
                                                false,null,null);
                                    }

                                    @Override
                                    public void onFix(int pos) {
                                        // The edit page gets false and the existing entry, whereas
                                        // the add button below opens the same page with true and
                                        // null.
                                        activity.changeViewManager.changePage(new AddServiceInfo(activity,false,
                                                adapter.getList().getSys_response_data().get(pos)));
                                    }
                                });
                            }
                        });
                    }
                }catch (Exception e){
                    Log.e(TAG,"getMemService Exception : " + e.toString());
                }

            }
        });
    }

    /**
     * Sends a delete for one product number under the signed-in account, and the outcome is shown
     * only through dialogs.
     */
    private void delete(String prodNo){
        Execute.deleteMemService(Global.allUserData.getSys_response_data().getAccount_no(), prodNo, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "deleteMemService onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                        true,activity.getString(R.string.confirm),null,false,
                        null,null,false,null,null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "deleteMemService data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject = jsonObject.getJSONObject("sys_response_message");
                    // Success is judged only by the code field of sys_response_message being "1";
                    // any other value shows the delete-error dialog.
                    if(jsonObject.getString("code").equals("1")){
                        activity.showBaseDialog(activity.getString(R.string.del_success),
                                true, activity.getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The list is reloaded only after the user confirms the success
                                // dialog, so the deleted entry stays visible until then.
                                setListView();
                            }
                        },false,
                                null,null,false,
                                null,null);
                    }else{
                        activity.showBaseDialog(activity.getString(R.string.del_err), true,
                                activity.getString(R.string.confirm),null,
                                false,null,null,false,
                                null,null);
                    }
                }catch (Exception e){
                    // Reading or parsing failures end here with a network-error dialog, including
                    // a missing sys_response_message or code key.
                    Log.e(TAG, "deleteMemService Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                            true, activity.getString(R.string.confirm),null,
                            false,null,null,false,
                            null,null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks on the root view also reach this switch and fall through both cases.
        switch (v.getId()){
            case R.id.closeServiceInfo:
                activity.changeViewManager.closePage();
                break;
            case R.id.addServiceInfo:
                activity.changeViewManager.changePage(new AddServiceInfo(activity,true,null));
                break;
        }
    }
}
