/*
 * Lists the video items of one class and, when bofang is true, opens a tapped item in the video
 * player and records a viewing-history entry. classId and bofang are read back from the arguments
 * written by newInstance. initData creates the empty adapter and requests the item list, and each
 * list response replaces the adapter's data. When bofang is false, tapping an item does nothing.
 */
package com.valtedor.fortune.fragment.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.VideoPlayActivity;
import com.valtedor.fortune.adapter.fragment2.KeChengVideoAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeChengVideoFragment extends BaseFragment<LayoutRefreshRecyclerviewBinding> {

    private int classId;
    /**
     * Decides whether an item tap plays the video and records history; it is false unless
     * newInstance was given true.
     */
    private boolean bofang;
    private KeChengVideoAdapter keChengVideoAdapter;

    /**
     * Puts both values into the fragment arguments so they are restored along with the fragment;
     * initData reads them back under the same keys.
     */
    public static KeChengVideoFragment newInstance(int classId,boolean bofang) {
        Bundle args = new Bundle();
        args.putInt("classId",classId);
        args.putBoolean("bofang",bofang);
        KeChengVideoFragment fragment = new KeChengVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        classId = getArguments().getInt("classId");
        bofang = getArguments().getBoolean("bofang");

        // The adapter starts with an empty list; initListener registers on it, so it relies on
        // initData having created it first.
        keChengVideoAdapter = new KeChengVideoAdapter(R.layout.item_kechengvideo, new ArrayList<>());
        binding.recyclerView.setAdapter(keChengVideoAdapter);

        listClass();
    }

    @Override
    protected void initListener() {
        keChengVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The title and video URL come from the tapped item's getClassName and
            // getClassItemVideo.
            if(bofang){
                ActivityUtils.startActivity(new Intent(mContext, VideoPlayActivity.class)
                        .putExtra("title", keChengVideoAdapter.getData().get(position).getClassName())
                        .putExtra("videoUrl", keChengVideoAdapter.getData().get(position).getClassItemVideo()));

                Map<String, Object> map = new HashMap<>();
                // The history entry uses the tapped item's own class id rather than the fragment's
                // classId, together with the current user id from Global.
                map.put("classId", keChengVideoAdapter.getData().get(position).getClassId());
                map.put("memberId", Global.getUserId());
                // No case in httpReturnSucceed handles this response, so apart from the base class
                // nothing here reacts to its result.
                requestData("https://api.example/prod-api/api/videohistory/add", map, ApiType.POST);
            }
        });
    }

    public void listClass() {
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        requestData("https://api.example/prod-api/api/classitem/list", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/classitem/list": {
                ArrayList<CourseBean> list = JsonUtils.parseJson(data, CourseBean.class);
                // setNewData replaces the whole list, so a repeated listClass call shows the
                // latest result rather than adding duplicate rows.
                keChengVideoAdapter.setNewData(list);
                break;
            }
        }
    }
}
