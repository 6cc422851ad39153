/*
 * Lists the courses the logged-in member holds orders for. It requests the video order list
 * filtered by class status 2 on every resume and fills the adapter with the parsed CourseOrderBean
 * rows. Tapping a row opens CourseVideoListActivity with that order's classId under "id".
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.CourseUserAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户课程
 */
public class UserCourseActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private CourseUserAdapter courseTeacherAdapter;

    /**
     * Final, so every request asks for page 1 with a page size of 10.
     */
    private final int pageNum = 1;

    @Override
    protected void initdata() {
        courseTeacherAdapter = new CourseUserAdapter(new ArrayList<>());
        binding.titleBar.setVisibility(View.VISIBLE);
        setTitle(R.string.course);
        binding.recyclerView.setAdapter(courseTeacherAdapter);
        courseTeacherAdapter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // Opens the video list for the tapped order's class id.
        courseTeacherAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, CourseVideoListActivity.class).putExtra("id",courseTeacherAdapter.getData().get(position).getClassId())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        listClass();
    }

    @Override
    protected void setListener() {

    }

    public void listClass() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", "");
        // This second put replaces the empty value above, so the request carries the user's id.
        map.put("memberId", Global.getUserId());
        map.put("teacherId","");
        // Status 2 is also the value for which the order detail screen shows the getfubi button.
        map.put("classStatus", 2);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.example/prod-api/api/classvideoorder/list", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/classvideoorder/list":
                // Rows are parsed as orders, not courses, and passed straight to the adapter.
                ArrayList<CourseOrderBean> courseBeans = JsonUtils.parseJson(data, CourseOrderBean.class);
                courseTeacherAdapter.setNewData(courseBeans);
                // The empty layout is attached only when the reply holds no orders.
                if (courseTeacherAdapter.getData().size() == 0) {
                    courseTeacherAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/class/remove":
                onResume();
                break;
        }
    }
}
