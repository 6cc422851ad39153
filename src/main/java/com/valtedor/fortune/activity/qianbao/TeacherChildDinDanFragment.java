/*
 * Shows one teacher's income records in a list that is loaded once, when the fragment sets up its
 * data. newInstance stores the id in the arguments under "userid", and initData reads it back
 * before it binds the adapter and requests the list. fubihistorylist shows a loading indicator and
 * sends a GET request with incomeStatus "Y" and teamFlag "Y". httpReturnSucceed picks the reply by
 * its URL tag, hides the indicator, replaces the adapter data and shows an empty layout when no
 * rows came back.
 */
package com.valtedor.fortune.activity.qianbao;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TeacherBagItemAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.databinding.LayoutScrollerBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherChildDinDanFragment extends BaseFragment<LayoutScrollerBinding> {

    private String teacherId;
    private TeacherBagItemAdapter fuBiAdapter;

    public static TeacherChildDinDanFragment newInstance(String id, String itemType) {
        TeacherChildDinDanFragment fragment = new TeacherChildDinDanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutScrollerBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // The fragment must come from newInstance, because a fragment without arguments gets null
        // from getArguments().
        teacherId = getArguments().getString("userid");
        fuBiAdapter = new TeacherBagItemAdapter(R.layout.item_qianbao_ruzhang1, new ArrayList<>());
        fuBiAdapter.bindToRecyclerView(binding.recyclerView);
        // This runs after the adapter is bound, because the reply handler writes into fuBiAdapter.
        fubihistorylist();
    }

    public void fubihistorylist() {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        maps.put("incomeStatus", "Y");
        maps.put("teacherId", teacherId);
        maps.put("incomeType", "");
        maps.put("incomeYear", "");
        maps.put("incomeOrderNo", "");
        maps.put("teamFlag", "Y");
        // httpReturnSucceed matches this same URL string in its case label, so any change here
        // must be made there too.
        requestData("https://api.app.example/prod-api/api/teamIncome/getIncomeList", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teamIncome/getIncomeList":
                closeLoading();
                List<FubiModel> incomeList = JsonUtils.parseJson(data, FubiModel.class);
                fuBiAdapter.setNewData(incomeList);
                // This checks the adapter's data after setNewData rather than incomeList, so the
                // check reflects what the list actually holds.
                if (fuBiAdapter.getData().size() == 0) {
                    fuBiAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

    @Override
    protected void initListener() {

    }
}
