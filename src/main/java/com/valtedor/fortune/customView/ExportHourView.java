/*
 * A stored-minutes panel with two tabs: minute packages for sale and the account's minute history.
 * During setup it fetches the remaining balance and checks the package tab. The group's listener
 * then swaps the visible list and underline and loads that tab's data from the server. Each load
 * clears the list's adapter first and, when the reply code is "1", builds a new adapter on the UI
 * thread. A tap on a package marks it as the single selection, tracked in beforePosition. Send
 * then opens PayView with that package's price and minutes, or shows a toast if nothing is
 * selected.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtedor.fortune.Adapter.RecordAdapter;
import com.valtedor.fortune.Adapter.SaveTypeAdapter;
import com.valtedor.fortune.Data.RecordData;
import com.valtedor.fortune.Data.SaveTypeData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExportHourViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ExportHourView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = "ExportHourView";

    private ExportHourViewBinding hourViewBinding;

    private MainActivity activity;

    public ExportHourView(Context context) {
        super(context);
        initViews(context);
    }

    public ExportHourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        hourViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.export_hour_view, this, true);
        // The context must be a MainActivity or the cast throws.
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        GetRemainStoreMin();
        hourViewBinding.closeExpertHour.setOnClickListener(this);
        hourViewBinding.sendSaveType.setOnClickListener(this);
        // changeListener is a field initializer, which runs after super returns and before
        // initViews, so it is not null here.
        hourViewBinding.hourGroup.setOnCheckedChangeListener(changeListener);
        // The listener is registered first so that checking saveType fires it and loads the
        // package list; toggle on a RadioButton only checks it and never unchecks it.
        hourViewBinding.saveType.toggle();
    }

    /**
     * Unlike the booking panel, it shows no loading dialog and writes the raw sys_response_data
     * string without parsing it. On failure the label keeps its layout text.
     */
    public void GetRemainStoreMin(){
        Execute.GetRemainStoreMin(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GetRemainStoreMin onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String data = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "GetRemainStoreMin data : " + data);
                            JSONObject object = new JSONObject(data);
                            String str = object.getString("sys_response_data");
                            hourViewBinding.haveTime.setText(str);
                        }catch (Exception e){
                            Log.e(TAG, "GetRemainStoreMin Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only the two tab ids are handled; any other id leaves the view as it is.
            switch (checkedId){
                case R.id.saveRecord:{
                    hourViewBinding.leftLine.setVisibility(INVISIBLE);
                    hourViewBinding.rightLine.setVisibility(VISIBLE);

                    hourViewBinding.saveTypeView.setVisibility(GONE);
                    hourViewBinding.saveRecordView.setVisibility(VISIBLE);
                    setSaveRecordView();
                    break;
                }
                case R.id.saveType:{
                    hourViewBinding.leftLine.setVisibility(VISIBLE);
                    hourViewBinding.rightLine.setVisibility(INVISIBLE);

                    hourViewBinding.saveTypeView.setVisibility(VISIBLE);
                    hourViewBinding.saveRecordView.setVisibility(GONE);
                    setSaveTypeView();
                    break;
                }
            }
        }
    };

    /**
     * Last successful history reply; each time the tab is shown, a reply with code "1" replaces
     * it.
     */
    private RecordData recordList;
    private void setSaveRecordView(){
        // Removing the old adapter empties the list while the request runs. On failure, a code
        // other than "1" or a parse error, it stays empty.
        hourViewBinding.saveRecordList.setAdapter(null);
        Execute.GetStoreMinHistory(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GetStoreMinHistory onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "GetStoreMinHistory data : " + data);
                            Gson gson = new Gson();
                            RecordData recordData = gson.fromJson(data, RecordData.class);
                            // A reply without a message or code throws here; the catch below only
                            // logs it.
                            if (recordData.getSys_response_message().getCode().equals("1")){
                                recordList = recordData;
                                RecordAdapter adapter = new RecordAdapter(recordList);
                                hourViewBinding.saveRecordList.setLayoutManager(new LinearLayoutManager(activity));
                                hourViewBinding.saveRecordList.setAdapter(adapter);
                            }
                        }catch (Exception e){
                            Log.e(TAG, "GetStoreMinHistory Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    /**
     * Index of the selected package in saveList, or -1 when none has been tapped; Send refuses to
     * continue while it is -1.
     */
    private int beforePosition = -1;
    private SaveTypeData saveList;
    private void setSaveTypeView(){
        hourViewBinding.saveTypeList.setAdapter(null);
        // The dialog is hidden in both onFailure and onResponse.
        activity.showLoadDialog();
        Execute.getPriceList(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "getPriceList onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                activity.cancelLoadDialog();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "getPriceList data : " + data);

                            Gson gson = new Gson();
                            SaveTypeData saveData = gson.fromJson(data, SaveTypeData.class);
                            if (saveData.getSys_response_message().getCode().equals("1")){
                                saveList = saveData;
                                final SaveTypeAdapter adapter = new SaveTypeAdapter(saveList);
                                hourViewBinding.saveTypeList.setLayoutManager(new LinearLayoutManager(activity));
                                hourViewBinding.saveTypeList.setAdapter(adapter);
                                ((SimpleItemAnimator) Objects.requireNonNull(hourViewBinding
                                        .saveTypeList.getItemAnimator())).setSupportsChangeAnimations(false);
                                adapter.setOnItemClickListener(new SaveTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // E.g. with beforePosition 2, tapping row 5 sets item 2 to
                                        // unselected and item 5 to selected, redraws rows 2 and 5,
                                        // and stores 5. Tapping the selected row again clears its
                                        // flag and sets it back, so it stays selected.
                                        if (beforePosition != -1){
                                            saveList.getSys_response_data().get(beforePosition).setClick(false);
                                        }
                                        saveList.getSys_response_data().get(position).setClick(true);
                                        adapter.changeItem(saveList);
                                        adapter.notifyItemChanged(beforePosition);
                                        adapter.notifyItemChanged(position);
                                        beforePosition = position;
                                    }
                                });
                            }
                        }catch (Exception e){
                            Log.e(TAG, "getPriceList Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeExpertHour){
            activity.changeViewManager.closePage();
        }else if (view.getId() == R.id.sendSaveType){
            if (beforePosition == -1){
                Toast.makeText(activity, activity.getString(R.string.save_type_err), Toast.LENGTH_SHORT).show();
            }else {
                // Passes the label "storemin", an empty string, the selected package's price and
                // its minutes turned into a String.
                activity.changeViewManager.changePage(new PayView(activity, "storemin", "",
                        saveList.getSys_response_data().get(beforePosition).getPrice(),
                        String.valueOf(saveList.getSys_response_data().get(beforePosition).getMin())));
            }
        }
    }
}
