/*
 * Lists one teacher's income records with incomeStatus "N" and teamFlag "N", the opposite flags
 * from TeacherChildDinDanFragment, and shows them through TeacherBagItemAdapter1 with its own item
 * layout. newInstance puts the id into the arguments under "userid", and initData reads it, binds
 * the adapter, adds a blank footer and then requests the data. The reply is matched by its URL tag
 * in httpReturnSucceed, which closes the loading indicator opened in fubihistorylist. It then
 * replaces the rows and sets an empty layout when nothing was returned.
 */
package com.valtedor.fortune.activity.qianbao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TeacherBagItemAdapter1;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.databinding.LayoutScrollerBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherChildJiLuFragment extends BaseFragment<LayoutScrollerBinding> {

    private String teacherId;
    private TeacherBagItemAdapter1 fuBiAdapter;

    public static TeacherChildJiLuFragment newInstance(String id, String itemType) {
        TeacherChildJiLuFragment fragment = new TeacherChildJiLuFragment();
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
        // This throws if the fragment was not created through newInstance, because getArguments()
        // is then null.
        teacherId = getArguments().getString("userid");
        fuBiAdapter = new TeacherBagItemAdapter1(R.layout.item_tuandui_child, new ArrayList<>());
        fuBiAdapter.bindToRecyclerView(binding.recyclerView);
        // The ImageView has no image set, so the footer only adds blank space below the last row.
        ImageView imageView3 = new ImageView(mContext);
        // The footer spans the full width. Its height is 45dp converted to pixels.
        ViewGroup.LayoutParams params22 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AtyUtils.dip2px(mContext, 45));
        imageView3.setLayoutParams(params22);
        // The footer is added before any data loads, so it is already in place when setNewData
        // fills the list.
        fuBiAdapter.addFooterView(imageView3);
        fubihistorylist();
    }

    public void fubihistorylist() {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        // Empty strings for type, year and order number are sent as parameters, not left out of
        // the map.
        maps.put("incomeStatus", "N");
        maps.put("teacherId", teacherId);
        maps.put("incomeType", "");
        maps.put("incomeYear", "");
        maps.put("incomeOrderNo", "");
        maps.put("teamFlag", "N");
        requestData("https://api.app.example/prod-api/api/teamIncome/getIncomeList", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // The case label must equal the URL passed to requestData in fubihistorylist, or the
            // reply is ignored.
            case "https://api.app.example/prod-api/api/teamIncome/getIncomeList":
                closeLoading();
                List<FubiModel> incomeList = JsonUtils.parseJson(data, FubiModel.class);
                fuBiAdapter.setNewData(incomeList);
                // When the list is empty, the empty layout is shown together with the footer
                // spacer.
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
