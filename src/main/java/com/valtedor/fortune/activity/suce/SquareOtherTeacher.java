/*
 * Lists the consult orders from the guangchangInfo response for one consultParentOrderId. Tapping
 * a row opens TeacherZiXunNewActivity for that row's teacher. newInstance stores the id in the
 * arguments, and initData reads it, sends the request and binds an empty adapter. The response
 * handler then swaps in the orders and shows an empty layout when there are none.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.ZixXunTeacher;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SquareOtherTeacher extends BaseFragment<LayoutRefreshRecyclerviewBinding> {
    private String consultParentOrderId;
    private SquareModel squareModel;
    private List<ConsultOrders> consultOrders;
    private ZixXunTeacher zixXunTeacher;

    /**
     * The id goes into the arguments bundle rather than a field, so it is restored with the
     * fragment when the system recreates it.
     */
    public static SquareOtherTeacher newInstance(String consultParentOrderId) {
        Bundle args = new Bundle();
        args.putString("consultParentOrderId", consultParentOrderId);
        SquareOtherTeacher fragment = new SquareOtherTeacher();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        consultParentOrderId = getArguments().getString("consultParentOrderId");
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", consultParentOrderId);
        map.put("queryMemberId", Global.getUserId());
        requestData("https://app.example/prod-api/api/sucearticle/guangchangInfo", map, ApiType.GET);


        // The adapter starts with an empty list, and the guangchangInfo case below fills it with
        // setNewData.
        zixXunTeacher = new ZixXunTeacher(R.layout.item_week_tuijian, new ArrayList<>());
        zixXunTeacher.bindToRecyclerView(binding.recyclerView);

    }

    @Override
    protected void initListener() {
        zixXunTeacher.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the list last passed to
            // setNewData.
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class)
                    .putExtra("teacherId", zixXunTeacher.getData().get(position).getTeacherId()));
        });
    }

    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {

            case "https://app.example/prod-api/api/sucearticle/guangchangInfo":
                squareModel = JsonUtils.parseObject(datas, SquareModel.class);
                consultOrders = squareModel.getConsultOrders();
                // setNewData replaces the contents rather than appending, so a repeated response
                // does not duplicate rows.
                zixXunTeacher.setNewData(consultOrders);
                // The empty layout is set only when the parsed order list has no items.
                if(zixXunTeacher.getData().size() ==0){
                    zixXunTeacher.setEmptyView(R.layout.layout_empty);
                }
                break;

        }
    }

}
