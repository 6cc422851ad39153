/*
 * Manages the sections of the single course given by the classId extra. The section list is
 * requested on every onResume. Add opens AddCourseItemActivity with only the classId, while edit
 * opens it with the whole section bean. Delete runs after a confirmation dialog, and its success
 * reruns onResume to reload the list.
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.CourseTeacherItemAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutArticleBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 老师课程小节
 */
public class TeacherCourseItemActivity extends BaseActivity<LayoutArticleBinding> {

    private CourseTeacherItemAdapter courseTeacherAdapter;
    /**
     * 0 when the extra is missing; it is sent unchanged in the list request and the add intent.
     */
    private int classId;

    @Override
    protected void initdata() {
        classId = getIntent().getIntExtra("classId",0);
        courseTeacherAdapter = new CourseTeacherItemAdapter(new ArrayList<>());
        setTitle(R.string.Sectionmanagement);
        binding.addArticle.setText(getString(R.string.Releasesection));
        binding.recycler.setAdapter(courseTeacherAdapter);
        binding.recycler.setBackgroundColor(ContextCompat.getColor(mContext , R.color.white));
        courseTeacherAdapter.bindToRecyclerView(binding.recycler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from AddCourseItemActivity, so new or edited sections show up.
        listClass();
    }

    @Override
    protected void setListener() {
        binding.addArticle.setOnClickListener(this);
        courseTeacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_bianji:
                        // Edit passes the whole section bean under "data", unlike add, which
                        // passes only classId.
                        ActivityUtils.startActivity(new Intent(mContext, AddCourseItemActivity.class).putExtra("data", (Serializable) courseTeacherAdapter.getData().get(position)));
                        break;
                    case R.id.tv_delete:
                        new MessageDialog.Builder(mContext)
                                .setMessage(R.string.delete_qustion)
                                .setCancel(R.string.txt_cancel)
                                .setConfirm(R.string.txt_confirm)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        Map<String, Object> map = new HashMap<>();
                                        // Deletes by the section's classItemId, read from the
                                        // adapter at the position captured when the row was
                                        // tapped.
                                        map.put("classItemId", courseTeacherAdapter.getData().get(position).getClassItemId());
                                        requestData("https://api.example/prod-api/api/classitem/remove", map, ApiType.POST);
                                    }
                                }).show();
                        break;
                }
            }
        });
        // Disabled here rather than in initdata; the section list comes back in one request, with
        // no paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public void listClass() {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        requestData("https://api.example/prod-api/api/classitem/list", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.addArticle) {
            // New sections get only the parent classId, so AddCourseItemActivity can tell add from
            // edit by which extra it receives.
            ActivityUtils.startActivity(new Intent(mContext, AddCourseItemActivity.class).putExtra("classId", classId));
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/classitem/list":
                ArrayList<CourseBean> courseBeans = JsonUtils.parseJson(data, CourseBean.class);
                courseTeacherAdapter.setNewData(courseBeans);
                // The empty layout is attached only when the reply holds no sections.
                if (courseTeacherAdapter.getData().size() == 0) {
                    courseTeacherAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/classitem/remove":
                // Rerunning onResume calls listClass, reloading the list after a delete.
                onResume();
                break;
        }
    }
}
