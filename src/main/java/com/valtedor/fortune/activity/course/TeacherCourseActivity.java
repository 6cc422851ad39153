/*
 * Lists a teacher's courses with a local filter by course name. The teacherId extra picks one of
 * two modes. With 0, the list is the logged-in user's own courses, the add button is shown and
 * tapping a row opens its section list. With a nonzero id, add is hidden, setShowDelete(true) is
 * passed to the adapter and tapping a row opens the course detail screen. The list is fetched on
 * every onResume and kept in courseBeans as the unfiltered source for the filter, and a successful
 * remove reloads it.
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity2.KeChengNewActivity;
import com.valtedor.fortune.adapter.CourseTeacherAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutArticleBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 老师课程
 */
public class TeacherCourseActivity extends BaseActivity<LayoutArticleBinding> {

    private CourseTeacherAdapter courseTeacherAdapter;
    /**
     * Full list from the last list reply; the filter reads it but never changes it. Null until the
     * first reply arrives.
     */
    private ArrayList<CourseBean> courseBeans;
    /**
     * 0 selects the logged-in user's own courses; any other value is the teacher whose courses are
     * shown.
     */
    private int teacherId;

    @Override
    protected void initdata() {
        // Both gestures are turned off because listClass asks for the whole list in one request,
        // with no paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        teacherId = getIntent().getIntExtra("teacherId",0);
        courseTeacherAdapter = new CourseTeacherAdapter(new ArrayList<>());
        setTitle(R.string.kecheng_lin);
        binding.addArticle.setText(getString(R.string.addcourse));
        binding.recycler.setAdapter(courseTeacherAdapter);
        courseTeacherAdapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setBackgroundColor(ContextCompat.getColor(mContext , R.color.white));
        courseTeacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The two targets use differently cased extra keys: "classID" for the detail screen
            // and "classId" for the section list.
            if (teacherId !=0 ){//跳转课程详情页面
                ActivityUtils.startActivity(new Intent(mContext, KeChengNewActivity.class).putExtra("classID",courseTeacherAdapter.getItem(position).getClassId()));
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, TeacherCourseItemActivity.class).putExtra("classId",courseTeacherAdapter.getData().get(position).getClassId()));
        });
        // Runs after the first setTitle, so in this mode the course title replaces kecheng_lin.
        if (teacherId !=0 ){
            courseTeacherAdapter.setShowDelete(true);
            binding.addArticle.setVisibility(View.GONE);
            setTitle(R.string.course);
        }
        binding.evTeachername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the list on every keystroke from courseBeans, not from the currently
                // shown rows.
                ArrayList<CourseBean> expertBeansNew = new ArrayList<>();
                // Before any list has loaded, typing leaves the adapter as it is.
                if (courseBeans == null || courseBeans.isEmpty()) {
                    return;
                }
                // The match is a case-sensitive substring test: "Math" matches "Math basics" but
                // "math" does not. Clearing the text restores the full list.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evTeachername))) {
                    for (CourseBean expertBean : courseBeans) {
                        if (expertBean.getClassName().contains(AtyUtils.getText(binding.evTeachername))) {
                            expertBeansNew.add(expertBean);
                        }
                    }
                    courseTeacherAdapter.setNewData(expertBeansNew);
                }else {
                    courseTeacherAdapter.setNewData(courseBeans);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen returns, including after AddCourseActivity closes, so
        // added or edited courses appear.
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
                        // The row's bean is passed as Serializable under "data" for editing; the
                        // cast needs CourseBean to implement Serializable.
                        ActivityUtils.startActivity(new Intent(mContext, AddCourseActivity.class).putExtra("data", (Serializable) courseTeacherAdapter.getData().get(position)));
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
                                        // Uses the position captured when the row was tapped,
                                        // reading the adapter's data at the moment of
                                        // confirmation.
                                        map.put("classId", courseTeacherAdapter.getData().get(position).getClassId());
                                        requestData("https://api.example/prod-api/api/class/remove", map, ApiType.POST);
                                    }
                                }).show();
                        break;
                }
            }
        });

    }

    public void listClass() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberFreeFlag", "");
        map.put("className", "");
        // 0 falls back to the logged-in user's id; otherwise the given teacher id is sent. The
        // other two filters are sent as empty strings.
        map.put("teacherId", teacherId == 0 ? Global.getUserId() : teacherId);
        requestData("https://api.example/prod-api/api/class/list", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.addArticle) {
            ActivityUtils.startActivity(AddCourseActivity.class);
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/class/list":
                // Replaces courseBeans so later filtering works on the fresh data.
                courseBeans = JsonUtils.parseJson(data, CourseBean.class);
                courseTeacherAdapter.setNewData(courseBeans);
                if (courseTeacherAdapter.getData().size() == 0) {
                    courseTeacherAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/class/remove":
                // Calling onResume directly reruns listClass, reloading the list after a delete.
                onResume();
                break;
        }
    }
}
