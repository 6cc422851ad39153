/*
 * Lists the teachers the user follows and lets each row toggle follow status. initdata requests
 * the follow list, and httpReturnSucceed parses it, marks every entry as followed ("Y") and
 * appends it to the adapter. If the adapter ends up empty, it shows the empty layout. Tapping a
 * row opens TeacherZiXunNewActivity with the row's memberId as "teacherId". A child click flips
 * the row's flag and sends either the cancel request or the add request.
 */
package com.valtedor.fortune.activity;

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

public class FlowTeacherActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {


    private GuanZahuTeacherAdapter myadapter;

    @Override
    protected void initdata() {

        getTitleBar().setVisibility(View.VISIBLE);
        getTitleBar().setTitle(R.string.focus);
        teacherfollowlist();
         myadapter = new GuanZahuTeacherAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(myadapter);

        myadapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId",myadapter.getData().get(position).getMemberId()));

        });
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            Map<String, Object> map=NetUrl.getHeaderMap();
            map.put("teacherId",myadapter.getItem(position).getMemberId());
            // The flag is changed on the local model before the request goes out.
            // httpReturnSucceed has no case for either of these request tags, so the row shows the
            // new state as soon as it is tapped.
            if(myadapter.getItem(position).getFollowFlag().equals("Y")){
                myadapter.getItem(position).setFollowFlag("N");
                requestData("https://api.app.example/prod-api/api/teacherfollow/cancelFollow",map,ApiType.GET);
            }else{
                myadapter.getItem(position).setFollowFlag("Y");
                requestData("https://api.app.example/prod-api/api/teacherfollow/add",map,ApiType.POST);
            }
            myadapter.notifyItemChanged(position);



        });
        myadapter.bindToRecyclerView(binding.recyclerView);

    }

    @Override
    protected void setListener() {

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Both listeners only close their indicator after a 1000 ms delay, and neither issues
            // a new list request.
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            binding.refreshLayout.finishLoadMore(1000);
        });
    }

    public  void  teacherfollowlist(){
        Map<String, Object> map=NetUrl.getHeaderMap();
         requestData("https://api.app.example/prod-api/api/teacherfollow/list",map,ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teacherfollow/list":
                List<TeacherModel> list = JsonUtils.parseJson(result, TeacherModel.class);
                // Every entry comes from the follow list, so each is set to "Y". The first child
                // click on a row therefore sends the cancel request.
                for(TeacherModel model:list){
                    model.setFollowFlag("Y");
                }
                // addData appends, so the empty view is set only when the combined adapter list
                // has no rows.
                myadapter.addData(list);
                if(myadapter.getData().size()==0){
                   myadapter.setEmptyView(R.layout.layout_empty);
                }

                break;
        }
    }
}
