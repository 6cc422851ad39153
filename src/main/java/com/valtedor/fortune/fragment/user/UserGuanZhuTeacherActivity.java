/*
 * Lists the teachers the user follows and lets each row toggle its follow state. initdata sends
 * the teacherfollow list request; the response marks every returned teacher as followed and
 * appends them to the adapter. Tapping a row opens TeacherZiXunNewActivity for that teacher, while
 * tapping a child view posts updateFollow and flips that row's flag locally.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.GuanZahuTeacherAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 关注老师
 */
public class UserGuanZhuTeacherActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private GuanZahuTeacherAdapter myadapter;

    @Override
    protected void initdata() {
        getTitleBar().setVisibility(View.VISIBLE);
        getTitleBar().setTitle(R.string.focus);
        teacherfollowlist();
        myadapter = new GuanZahuTeacherAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(myadapter);
        // The extra carries the row's memberId under the key "teacherId".
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).
                    putExtra("teacherId", myadapter.getData().get(position).getMemberId()));
        });
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            Map<String, Object> textMap = NetUrl.getHeaderMap();
            // The server call and the local flip are separate steps: the flag changes right away
            // and does not depend on the response.
            textMap.put("videoMemberId", myadapter.getItem(position).getMemberId());
            requestData("https://api.app.example/prod-api/api/videofollow/updateFollow", textMap, ApiType.POST);
            // "Y" becomes "N" and any other value becomes "Y"; notifyItemChanged then redraws only
            // that row.
            if (myadapter.getItem(position).getFollowFlag().equals("Y")) {
                myadapter.getItem(position).setFollowFlag("N");
            } else {
                myadapter.getItem(position).setFollowFlag("Y");
            }
            myadapter.notifyItemChanged(position);

        });

        myadapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    protected void setListener() {
        //刷新控件事件
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh(1000 /* 刷新之后的终止时间 */);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000/* 加载之后的终止时间 */);
        });
    }

    public void teacherfollowlist() {
        requestData("https://api.app.example/prod-api/api/teacherfollow/list", NetUrl.getHeaderMap(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teacherfollow/list":
                List<TeacherModel> listBeans = JsonUtils.parseJson(data, TeacherModel.class);
                for (TeacherModel bean : listBeans) {
                    // Every row from this endpoint is a followed teacher, so followFlag starts as
                    // "Y" for the toggle in the child click listener.
                    bean.setFollowFlag("Y");
                }
                myadapter.addData(listBeans);
                // If no rows remain after appending, the shared empty layout is shown.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;


        }
    }
}
