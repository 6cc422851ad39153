/*
 * Lists the customers of the logged-in account and filters them by name as the search text
 * changes. initViews starts getCustomerByPNO behind a loading dialog. A response with code "1" is
 * stored in servicedCustomData and rendered through setString on the UI thread. setString builds a
 * filtered copy, and setList installs a fresh adapter whose item click hands the shown list and
 * position to MainActivity before switching to the detail page, which reads them back. setListSize
 * posts its badge update to the UI thread, so it can be called from any thread.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Adapter.ControlCustomAdapter;
import com.valtedor.fortune.Data.ServicedCustomData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.FragmentType;
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.databinding.FragmentControlBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ControlFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "ControlFragment";
    private FragmentControlBinding controlBinding;
    private MainActivity activity;
    /**
     * The full, unfiltered customer list. It is null until the request succeeds, and every filter
     * starts from it.
     */
    private ServicedCustomData servicedCustomData;

    public static ControlFragment newInstance() {
        return new ControlFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        controlBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control, container, false);
        activity = (MainActivity) getActivity();
        return controlBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        controlBinding.noticeImg.setOnClickListener(this);
        getCustomByPNO();
        controlBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
                // Every edit re-filters from the full list, so deleting characters widens the
                // results again.
                setString();
            }
        });
    }

    /**
     * A size of 0 or less hides the badge, and a positive size shows it. The text is set in both
     * cases, so a size of 3 shows "3".
     */
    public void setListSize(int size) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (size <= 0) {
                        controlBinding.showSize.setVisibility(View.GONE);
                    } else {
                        controlBinding.showSize.setVisibility(View.VISIBLE);
                    }
                    controlBinding.showSize.setText(String.valueOf(size));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void setString() {
        // Before the data arrives, typing changes nothing. The success callback calls setString
        // again, so the keyword typed so far is applied once the list loads.
        if (servicedCustomData == null) {
            return;
        }
        String keyword = controlBinding.search.getText().toString();
        // An empty keyword shows the whole stored list without copying it.
        if (keyword.length() == 0) {
            setList(servicedCustomData);
        } else {
            ServicedCustomData data = new ServicedCustomData();
            List<ServicedCustomData.SysResponseDataBean> list = new ArrayList<>();
            for (int i = 0; i < servicedCustomData.getSys_response_data().size(); i++) {
                // Case-sensitive substring match on the member name. The keyword "an" matches
                // "Joan" but not "Anna".
                if (servicedCustomData.getSys_response_data().get(i).getMember_model().getName().contains(keyword)) {
                    list.add(servicedCustomData.getSys_response_data().get(i));
                }
            }
            data.setSys_response_data(list);
            setList(data);
        }
    }

    public void setList(ServicedCustomData data) {
        // The old adapter is detached before the new one is attached, so each filter result fully
        // replaces the previous list.
        controlBinding.controlListView.setAdapter(null);
        final ControlCustomAdapter adapter = new ControlCustomAdapter(data);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity);
        controlBinding.controlListView.setLayoutManager(lm);
        controlBinding.controlListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ControlCustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // adapter.getList() is the list actually shown, which may be filtered, so pos
                // indexes into that same list when the detail fragment reads it.
                activity.setServicedCustomData(adapter.getList());
                activity.setServicedPos(pos);
                activity.changePage(FragmentType.CONTROLDETAIL);
            }
        });
    }

    private void getCustomByPNO() {
        // The dialog is closed in both onFailure and onResponse, and onResponse closes it before
        // parsing, so a parse error still dismisses it.
        activity.showLoadDialog();
        Execute.getCustomerByPNO(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "getCustomerByPNO onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String resData = response.body().string();
                    Log.e(TAG, "getCustomerByPNO data : " + resData);
                    ServicedCustomData servicedCustomData = new Gson().fromJson(resData, ServicedCustomData.class);
                    // Only code "1" replaces the stored list. Other codes leave the earlier data,
                    // or null, in place.
                    if (servicedCustomData.getSys_response_message().getCode().equals("1")) {
                        ControlFragment.this.servicedCustomData = servicedCustomData;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setString();
                            }
                        });
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "getCustomerByPNO Exception : " + ex.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_img:
                activity.changeViewManager.changePage(new NotifyView(activity));
                break;
        }
    }
}
