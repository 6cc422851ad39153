/*
 * Page that fetches customers for a given service number, lists them and filters them by name as
 * the user types. On "next" it goes back and hands the first selected customer to the
 * ExpertResOpen page beneath. queryServiceData keeps the full server result, and each filter
 * builds a new QueryCustomData from it and rebuilds the adapter through setList.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtedor.fortune.Adapter.VisitAdapter;
import com.valtedor.fortune.Data.QueryCustomData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SearchCustomListBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchCustomList extends RelativeLayout implements View.OnClickListener {
    private MainActivity activity;
    /**
     * Full result of the last load; filtering reads from it and never replaces it.
     */
    private QueryCustomData queryServiceData;
    private VisitAdapter adapter;
    private final String TAG = "SearchCustomList";
    private SearchCustomListBinding listBinding;

    public SearchCustomList(Context context, String servicePNO) {
        super(context);
        initViews(context, servicePNO);
    }

    private void initViews(Context context, String servicePNO) {
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_custom_list, this, true);
        activity = (MainActivity) context;
        // The root itself is a click target whose id has no case in onClick, so taps on the page
        // background do nothing.
        setOnClickListener(this);
        listBinding.closePrivacy.setOnClickListener(this);
        listBinding.next.setOnClickListener(this);
        listBinding.editKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the load has finished is ignored.
                if (queryServiceData == null || queryServiceData.getSys_response_data() == null) {
                    return;
                }
                String strKeyWord = editable.toString().trim();

                // An empty or whitespace-only keyword restores the full list.
                if (strKeyWord.length() == 0) {
                    setList(queryServiceData);
                } else {
                    List<QueryCustomData.SysResponseDataBean> itemList = new ArrayList<>();

                    for (int i = 0; i < queryServiceData.getSys_response_data().size(); i++) {
                        String strName = queryServiceData.getSys_response_data().get(i).getMember_model().getName();
                        // Case-sensitive substring match: "an" matches "Dana" but not "Anne".
                        if (strName.contains(strKeyWord)) {
                            itemList.add(queryServiceData.getSys_response_data().get(i));
                        }
                    }
                    // The filtered wrapper carries only the data list, with no response message.
                    QueryCustomData item = new QueryCustomData();
                    item.setSys_response_data(itemList);
                    setList(item);
                }
            }
        });
        loadCustom(servicePNO);
    }

    private void loadCustom(String servicePNO) {
        // Both callbacks close this dialog, including the failure path.
        activity.showLoadDialog();
        Execute.getCustomerByPNO(servicePNO, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loadCustom onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before parsing, so it also goes away when the body fails to
                // parse.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "loadCustom data : " + data);
                    Gson gson = new Gson();
                    // The field is set before the code check, so a response with any code is still
                    // stored and later used by the keyword filter.
                    queryServiceData = gson.fromJson(data, QueryCustomData.class);
                    if (queryServiceData.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setList(queryServiceData);
                            }
                        });
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "loadCustom Exception : " + ex.toString());
                }
            }
        });
    }

    private void setList(QueryCustomData data) {
        // A new adapter is built on every call, both for the first load and for each filter
        // change.
        adapter = new VisitAdapter(data);
        listBinding.customList.setLayoutManager(new LinearLayoutManager(activity));
        listBinding.customList.setAdapter(adapter);
        listBinding.next.setOnClickListener(this::onClick);
        ((SimpleItemAnimator) Objects.requireNonNull(listBinding.customList.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closePrivacy:
                activity.onBackPressed();
                break;
            case R.id.next:
                // Before the list has loaded, next does nothing.
                if (adapter == null) {
                    break;
                }
                // Scans the list currently shown, which may be filtered; the first selected
                // customer wins and the rest are ignored.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getList().getSys_response_data().get(i).isSelect()) {
                        QueryCustomData.SysResponseDataBean item = adapter.getList().getSys_response_data().get(i);
                        // The page is closed first so that getNowView returns the page underneath;
                        // that page gets the customer only if it is an ExpertResOpen.
                        activity.onBackPressed();
                        if (activity.changeViewManager.getNowView() instanceof ExpertResOpen) {
                            ((ExpertResOpen) activity.changeViewManager.getNowView()).setName("", item);
                        }
                        return;
                    }
                }
                break;
        }
    }
}
