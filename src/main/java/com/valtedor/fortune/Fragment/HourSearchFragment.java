/*
 * Shows one month of service-hour history for the logged-in account: it fetches the order records,
 * lists them, and adds their minutes and prices into total hours and total money. Setup starts in
 * onActivityCreated and runs a search for the current month at once. A two-sided toggle switches
 * between a current-month view and a picker view, where year and month are chosen on
 * SingleLoopView pages pushed onto the activity's page manager. The searchYear and searchMonth
 * text views also hold the chosen values: their text, with the localized unit suffix removed, is
 * what later searches send.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.ServiceListAdapter;
import com.valtedor.fortune.Data.HourSearchData;
import com.valtedor.fortune.Data.ServiceData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.ServiceDetail;
import com.valtedor.fortune.customView.SingleLoopView;
import com.valtedor.fortune.customWidget.OverRadioBtn;
import com.valtedor.fortune.databinding.FragmentTotalHourBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HourSearchFragment extends Fragment implements View.OnClickListener, OverRadioBtn.OnRadioClickListener {

    private final String TAG = "HourSearchFragment";
    private FragmentTotalHourBinding hourBinding;
    private MainActivity activity;
    private ArrayList<ServiceData> serviceList;

    public static HourSearchFragment newInstance() {
        return new HourSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hourBinding  = DataBindingUtil.inflate(inflater, R.layout.fragment_total_hour,container,false);
        // The cast needs the host to be a MainActivity, or it throws ClassCastException; the rest
        // of the fragment relies on this reference for dialogs, strings and page changes.
        activity = (MainActivity) getActivity();
        return hourBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews reads both hourBinding and activity, which onCreateView has already set by
        // this point.
        initViews();
    }

    private void initViews() {
        hourBinding.selectBtn.setOnRadioClickListener(this);
        // selectBtn.isLeft() is read later by showLeftView to decide whether goSearchBtn is shown,
        // so the toggle's state is set before the first search.
        hourBinding.selectBtn.checked(true);
        hourBinding.closeHourSearch.setOnClickListener(this);
        hourBinding.hourSearch.setOnClickListener(this);
        hourBinding.goSearchBtn.setOnClickListener(this);
        hourBinding.yearBtn.setOnClickListener(this);
        hourBinding.monthBtn.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12; for example, March reads as
        // 2 and becomes 3.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        // The label is the number followed by the localized year suffix; onClick removes that
        // suffix with replace to get the number back, so this format must stay the same.
        hourBinding.searchYear.setText(nowYear + activity.getString(R.string.year));
        hourBinding.searchMonth.setText(nowMonth + activity.getString(R.string.month));
        search(String.valueOf(nowYear), String.valueOf(nowMonth));
    }

    private void search(final String year, final String month) {
        // Clearing the adapter and totals first means a failed or rejected request leaves an empty
        // list and zeros, not the previous month's data.
        hourBinding.serviceHourList.setAdapter(null);
        hourBinding.totalHour.setText("0");
        hourBinding.dateTitle.setText(year + getString(R.string.year) + month + getString(R.string.month));
        hourBinding.totalMoney.setText("0");
        showLeftView();
        activity.showLoadDialog();
        // The account number comes from Global.allUserData, so user data must already be loaded
        // before any search runs.
        Execute.GetServiceOrderHistoryByPNO(Global.allUserData.getSys_response_data().getAccount_no(), year, month, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG,"GetServiceOrderHistoryByPNO onFailure : " + e.toString());
                // On failure only the dialog is closed; the views stay in the cleared state set
                // above.
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                String data = response.body().string();
                Log.e(TAG,"GetServiceOrderHistoryByPNO data : " + data);
                // OkHttp runs onResponse on a background thread, so view updates are posted to the
                // main thread; the body string has already been read off the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HourSearchData hourSearchData = new Gson().fromJson(data, HourSearchData.class);
                            // The list is shown only when the code is "1", but the totals below
                            // are still computed from whatever data the response holds.
                            if(hourSearchData.getSys_response_message().getCode().equals("1")){
                                setList(hourSearchData);
                            }
                            double min = 0;
                            int money = 0;
                            // Minutes are added as a double and prices as an int; for example,
                            // records of 60 and 90 minutes priced 1500 and 2000 give 150 minutes,
                            // shown as "2.5" hours, and "3,500".
                            for(int i = 0 ; i < hourSearchData.getSys_response_data().size() ; i++){
                                min += hourSearchData.getSys_response_data().get(i).getHist_min();
                                money += hourSearchData.getSys_response_data().get(i).getHist_price();
                            }
                            // "###.#" keeps at most one decimal and drops a trailing zero, so 120
                            // minutes shows as "2".
                            DecimalFormat df = new DecimalFormat("###.#");
                            DecimalFormat total = new DecimalFormat("###,###,###,###.##");
                            hourBinding.totalHour.setText(df.format(min / 60));
                            hourBinding.dateTitle.setText(year + getString(R.string.year) + month + getString(R.string.month));
                            hourBinding.totalMoney.setText(total.format(money));
                        }
                        catch (Exception e){
                            // Malformed JSON or a missing response field ends here; the views keep
                            // their cleared values.
                            Log.e(TAG,"GetServiceOrderHistoryByPNO Exception : " + e.toString());
                        }
                    }
                });

            }
        });
    }

    private void setList(HourSearchData hourSearchData){
        // The adapter keeps the whole response, so the click handler reads the tapped record's
        // hist_date back through adapter.getList().
        final ServiceListAdapter adapter = new ServiceListAdapter(hourSearchData);
        hourBinding.serviceHourList.setLayoutManager(new LinearLayoutManager(activity));
        hourBinding.serviceHourList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ServiceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.changeViewManager.changePage(new ServiceDetail(activity,
                        adapter.getList().getSys_response_data().get(position).getHist_date()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeHourSearch :
                activity.onBackPressed();
                break;
            case R.id.hourSearch :
                // Removes the suffixes to get bare numbers; for example, "7" plus the month suffix
                // becomes "7".
                search(hourBinding.searchYear.getText().toString().replace(activity.getString(R.string.year), ""),
                        hourBinding.searchMonth.getText().toString().replace(activity.getString(R.string.month), ""));
                break;
            case R.id.yearBtn :
                // The casts to SingleLoopView assume getNowView returns the page that was just
                // pushed.
                activity.changeViewManager.changePage(new SingleLoopView(activity,"year",
                        hourBinding.searchYear.getText().toString()));
                ((SingleLoopView)activity.changeViewManager.getNowView()).setStartDay(hourBinding.searchYear.getText().toString());
                ((SingleLoopView)activity.changeViewManager.getNowView()).setOnConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String getData = ((SingleLoopView)activity.changeViewManager.getNowView()).getString();
                        hourBinding.searchYear.setText(getData);
                        activity.changeViewManager.closePage();
                        Calendar calendar = Calendar.getInstance();
                        int nowYear = calendar.get(Calendar.YEAR);
                        int nowMonth = calendar.get(Calendar.MONTH) + 1;
                        String searchYear = hourBinding.searchYear.getText().toString();
                        // parseInt needs the month label to be only digits once the suffix is
                        // removed; anything else throws NumberFormatException inside this
                        // listener.
                        String searchMonth = hourBinding.searchMonth.getText().toString().replace(activity.getString(R.string.month), "");
                        // In the current year, a month later than now is reset to the current month
                        if(searchYear.equals(nowYear+activity.getString(R.string.year)) && Integer.parseInt(searchMonth) > nowMonth){
                            hourBinding.searchMonth.setText(nowMonth + activity.getString(R.string.month));
                        }
                    }
                });
                break;
            case R.id.monthBtn :
                // The month picker is built with the selected year's text, while setStartDay gets
                // the current month text.
                activity.changeViewManager.changePage(new SingleLoopView(activity,"month",
                        hourBinding.searchYear.getText().toString()));
                ((SingleLoopView)activity.changeViewManager.getNowView()).setStartDay(hourBinding.searchMonth.getText().toString());
                ((SingleLoopView)activity.changeViewManager.getNowView()).setOnConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String getData = ((SingleLoopView)activity.changeViewManager.getNowView()).getString();
                        // Confirming a choice only updates the label; nothing is fetched until
                        // hourSearch is clicked.
                        hourBinding.searchMonth.setText(getData);
                        activity.changeViewManager.closePage();
                    }
                });
                break;
            case R.id.goSearchBtn :
                showRightView();
                break;
        }
    }

    @Override
    public void onLeftClick() {
        // Choosing the left side always searches the current month, whatever year and month the
        // picker labels show.
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        search(String.valueOf(nowYear), String.valueOf(nowMonth));
    }

    @Override
    public void onRightClick() {
        // Choosing the right side only swaps the views; the picker labels keep their last values.
        showRightView();
    }

    private void showLeftView(){
        hourBinding.thisMonthView.setVisibility(View.VISIBLE);
        hourBinding.thisMonthSearch.setVisibility(View.GONE);
        // goSearchBtn is shown only while the toggle is on its right side.
        if(hourBinding.selectBtn.isLeft())
            hourBinding.goSearchBtn.setVisibility(View.GONE);
        else
            hourBinding.goSearchBtn.setVisibility(View.VISIBLE);
    }

    private void showRightView(){
        hourBinding.thisMonthView.setVisibility(View.GONE);
        hourBinding.thisMonthSearch.setVisibility(View.VISIBLE);
    }
}
