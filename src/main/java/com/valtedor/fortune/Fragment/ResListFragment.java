/*
 * Lists a user's bookings under three tabs, "W", "P" and "H", and opens a detail page when a row
 * is tapped. Checking a tab in the radio group calls getBooking, which empties the list and sends
 * the account number and tab type through Execute.getBooking. A reply with code "1" builds a new
 * adapter on the UI thread. The first tab to check comes from the constructor argument or the
 * saved arguments. Once the views exist, other screens can reload or switch tabs through set,
 * reSet and setChecked.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtedor.fortune.Adapter.ResListAdapter;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.ExpertDayList;
import com.valtedor.fortune.customView.ExpertResOpen;
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.customView.ResDetail;
import com.valtedor.fortune.databinding.FragmentResListBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResListFragment extends Fragment implements View.OnClickListener {
    private final String TAG = "ResListFragment";

    private MainActivity activity;
    /**
     * Filled in onCreateView; set, reSet, setChecked and every view step use it, so they must only
     * be called after the view has been created.
     */
    private FragmentResListBinding resListBinding;

    /**
     * Holds the last accepted reply; setList wraps it in a new adapter.
     */
    private ResListData resList;
    /** Type of the latest getBooking. A reply for any other type is stale and is dropped. */
    private volatile String requestedType;
    /**
     * Starts as "W"; the type constructor overwrites it, and a recreated fragment takes it back
     * from its arguments. The value decides which tab is checked, and so which list loads first.
     */
    private String toGoType = "W";

    public static ResListFragment newInstance(String type) {
        return new ResListFragment( type );
    }

    public ResListFragment(String type ){
        this.toGoType = type;
        // Kept in the arguments so the system can recreate the fragment with the same tab.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * The system uses the public no-argument constructor when it recreates a fragment; toGoType is
     * then restored from the arguments in onCreateView.
     */
    public ResListFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_list, container, false);
        activity = (MainActivity) getActivity();
        // Runs after the field initialiser and the constructor, so a saved "type" wins and the
        // current value is only the fallback when the key is missing.
        if (getArguments() != null)
            toGoType = getArguments().getString("type", toGoType);
        return resListBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onCreateView, so the binding and activity are both set
        // when initViews runs.
        initViews();
    }
    private void initViews(){
        resListBinding.history.setOnClickListener(this);
        resListBinding.res.setOnClickListener(this);
        // The listener is attached before the tab below is toggled, so that toggle fires
        // onCheckedChanged and loads the first list; in the reverse order the tab would show as
        // checked with no data.
        resListBinding.topClick.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.wait:
                        getBooking("W");
                        break;
                    case R.id.pay:
                        getBooking("P");
                        break;
                    case R.id.hisRecordExpert:
                        getBooking("H");
                        break;
                }
            }
        });

        resListBinding.topClick.setVisibility(View.VISIBLE);
        // A value other than "W", "P" or "H" checks no tab, so nothing loads until the user picks
        // one.
        switch ( toGoType ){
            case "W":
                resListBinding.wait.toggle();
                break;
            case "P":
                resListBinding.pay.toggle();
                break;
            case "H":
                resListBinding.hisRecordExpert.toggle();
                break;
        }

        // Only when Global.isTeacher() is true do the two buttons leading to other pages stay
        // visible.
        if( !Global.isTeacher() ){
            resListBinding.history.setVisibility(View.GONE);
            resListBinding.res.setVisibility(View.GONE);
        }
        // The refresh spinner is stopped at once rather than on the reply; the load dialog opened
        // by getBooking covers the wait.
        resListBinding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearList();
                reSet();
                resListBinding.refreshView.setRefreshing(false);
            }
        });
    }

    /**
     * RadioButton.toggle does nothing on a button that is already checked, so no change event
     * would fire; in that case getBooking is called directly, and otherwise the toggle's change
     * event does the load. Any type other than "W" or "P" goes to the "H" tab. Afterwards
     * Global.offerType is put back to "W" whatever type was given.
     */
    public void set(String type){
        if( type.equals("W") ){
            if(  resListBinding.wait.isChecked() )
                getBooking("W");
            else
                resListBinding.wait.toggle();
        }else if( type.equals("P")  ){
            if(  resListBinding.pay.isChecked() )
                getBooking("P");
            else
                resListBinding.pay.toggle();
        }else{
            if(  resListBinding.hisRecordExpert.isChecked() )
                getBooking("H");
            else
                resListBinding.hisRecordExpert.toggle();
        }

        Global.offerType = "W";
    }

    /**
     * Reloads the checked tab; when neither "W" nor "P" is checked, including when no tab is
     * checked at all, it loads "H".
     */
    public void reSet(){
        if(  resListBinding.wait.isChecked() )
            getBooking("W");
        else if(  resListBinding.pay.isChecked() )
            getBooking("P");
        else
            getBooking("H");
    }

    /**
     * Only checks the tab; if it is already checked the toggle has no effect and nothing reloads,
     * unlike set.
     */
    public void setChecked(String type){
        if( type.equals("W") ){
            resListBinding.wait.toggle();
        }else if( type.equals("P")  ){
            resListBinding.pay.toggle();
        }else{
            resListBinding.hisRecordExpert.toggle();
        }
    }

    private void clearList(){
        resListBinding.showList.setAdapter(null);
    }

    /**
     * Reached from the OkHttp callback thread, so the view work is posted to the UI thread. Each
     * call makes a fresh layout manager and adapter over the current resList. A tapped row opens
     * ResDetail with the item at that position in the adapter's list.
     */
    private void setList(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resListBinding.showList.setLayoutManager( new LinearLayoutManager( activity));
                final ResListAdapter adapter = new ResListAdapter( resList );
                resListBinding.showList.setAdapter( adapter );

                adapter.setOnItemClickListener(new ResListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        ResDetail resDetail= new ResDetail( activity , adapter.getList().getSys_response_data().get(position) );
                        activity.changeViewManager.changePage( resDetail );
                    }
                });
            }
        });
    }

    /**
     * The list is emptied before the request. It stays empty unless the response code is "1"
     * and no later request for another tab has been made.
     */
    private void getBooking(String type){
        clearList();
        // Set before the request so the reply check below can spot a stale reply; volatile because
        // that check runs on the callback thread.
        requestedType = type;
        activity.showLoadDialog();
        Execute.getBooking(Global.allUserData.getSys_response_data().getAccount_no(), type, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the dialog closes and the list stays empty from clearList.
                activity.cancelLoadDialog();
                Log.e( TAG , "getBooking onFailure : " + e.toString() );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();

                try {
                    // The body is read and logged before the staleness check, so stale replies
                    // still appear in the log. Example: tapping "W" then "P" sets requestedType to
                    // "P"; if the "W" reply arrives last, "W".equals("P") is false and it is
                    // dropped.
                    final String data = response.body().string();
                    Log.e( TAG , "getBooking data : " + data );

                    // A slower reply for a tab the user has left must not replace the current list.
                    if (!type.equals(requestedType)) return;
                    Gson gson = new Gson();
                    resList = gson.fromJson(data, ResListData.class);
                    // A null message or code throws here, and that and any JSON parse error land
                    // in the catch below, leaving the list empty.
                    if (resList.getSys_response_message().getCode().equals("1")) {
                        setList();
                        // The notice count is refreshed only after a successful load, on the UI
                        // thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.getNoticeCount();
                            }
                        });
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "getBooking Exception : " + ex.toString());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // history and res are wired to this listener in initViews; each pushes a new page through
        // the activity's changeViewManager.
        switch ( v.getId() ){
            case R.id.history:
                activity.changeViewManager.changePage( new ExpertDayList( activity ) );
                break;
            case R.id.res:
                activity.changeViewManager.changePage( new ExpertResOpen( activity ) );
                break;
            case R.id.notice_img:
                activity.changeViewManager.changePage( new NotifyView( activity ) );
                break;
        }
    }


    private void initFakeData(){

    }
}
