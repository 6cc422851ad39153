/*
 * Lists the current user's fans, using the shared refresh layout and the same adapter class as the
 * followed-teacher list. initdata shows the title bar, sends one fensiList request built from the
 * header map and attaches the adapter. The response in httpReturnSucceed appends the parsed rows
 * and shows the empty layout when there are none.
 */
package com.valtedor.fortune.fragment.user;

import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.GuanZahuTeacherAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;

/**
 * 粉丝
 */
public class UserFansiActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private GuanZahuTeacherAdapter myadapter;

    @Override
    protected void initdata() {
        getTitleBar().setVisibility(View.VISIBLE);
        getTitleBar().setTitle(R.string.fansi);
        teacherfollowlist();
        myadapter = new GuanZahuTeacherAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(myadapter);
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
        requestData("https://api.app.example/prod-api/api/videofollow/fensiList", NetUrl.getHeaderMap(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/videofollow/fensiList":
                ArrayList<TeacherModel> listBeans = JsonUtils.parseJson(data, TeacherModel.class);
                // addData appends rather than replaces, so each response for this tag adds its
                // rows to those already shown; if the adapter still holds zero rows, the empty
                // layout is set.
                myadapter.addData(listBeans);
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;


        }
    }
}
