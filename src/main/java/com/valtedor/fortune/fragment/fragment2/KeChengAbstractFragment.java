/*
 * Fills a class summary page with its cover image, class text, teacher details, follow state and
 * evaluation count. initData requests the class info and a one-item evaluation list. The
 * class-info response then starts the teacher-info and follow-status requests with the class's
 * teacher id. That response also stores teacherId, which the follow toggle and the teacher-page
 * link use, and the follow and cancel responses update isFollow so that the next tap picks the
 * opposite action. Tapping the evaluation row opens the full evaluation list for the same class.
 */
package com.valtedor.fortune.fragment.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllCoursePingJia;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.KechengabstractfragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.HashMap;
import java.util.Map;

public class KeChengAbstractFragment extends BaseFragment<KechengabstractfragmentBinding> {

    private int classId;
    /**
     * Follow state as text: "N" means not followed and any other value counts as followed; it
     * stays "N" until the follow-status response arrives.
     */
    private String isFollow = "N";
    /**
     * Holds 0 until the class-info response sets it; the follow requests and the teacher link both
     * read this field.
     */
    private int teacherId;
    private CourseBean courseBean;

    public static KeChengAbstractFragment newInstance(int classId) {
        Bundle args = new Bundle();
        args.putInt("classId",classId);
        KeChengAbstractFragment fragment = new KeChengAbstractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return KechengabstractfragmentBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        classId = getArguments().getInt("classId");

        getInfoclass();
        productevaluatelist();
    }

    @Override
    protected void initListener() {
        // All three views use this fragment as their click listener, and onClick tells them apart
        // by comparing view references.
        binding.tvGuanzhu.setOnClickListener(this);
        binding.tvNikename.setOnClickListener(this);
        binding.settingbarPingjia.setOnClickListener(this);
    }


    /**
     * Takes the id as an argument because the class-info branch calls it before the teacherId
     * field has been assigned.
     */
    public void teacherfollowisFollow(int teacherId) {
        Map<String, Object> params = NetUrl.getHeaderMap();
        params.put("teacherId", teacherId);
        requestData("https://api.example/prod-api/api/teacherfollow/isFollow", params, ApiType.GET);
    }

    public void getInfoclass() {
        Map<String, Object> params = NetUrl.getHeaderMap();
        params.put("classId", classId);
        requestData("https://api.example/prod-api/api/class/getInfo", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Each case label must match the endpoint string given to requestData for that call, or
        // the response is silently ignored here.
        switch (mTAG) {

            case "https://api.example/prod-api/api/class/getInfo":
                courseBean = JsonUtils.parseObject(data, CourseBean.class);
                Map<String, Object> params = new HashMap<>();
                // The teacher-info request passes the class's teacher id under the key memberId.
                params.put("memberId", courseBean.getTeacherId());
                requestData("https://api.example/prod-api/api/teacher/getInfo", params, ApiType.GET);
                GlideImageUtils.loadImage(courseBean.getClassCoverImg(), binding.ivUrl);
                // Runs before teacherId is assigned on the next line, which is why the id is
                // passed in directly rather than read from the field.
                teacherfollowisFollow(courseBean.getTeacherId());
                teacherId = courseBean.getTeacherId();
                binding.tvJianjie.setText(courseBean.getClassInfo());
                break;

            case "https://api.example/prod-api/api/classvideoevaluate/list":
                // Only the "total" count is read, because this request asks for one item just to
                // label the row; a total of 37 shows the pingjia text followed by "(37)".
                int low = JSON.parseObject(data).getInteger("total");
                binding.settingbarPingjia.setRightText(getString(R.string.pingjia) + "(" + low + ")");
                break;

            case "https://api.example/prod-api/api/teacherfollow/isFollow"://是否关注
                isFollow = JsonUtils.getValue(data, "isFollow");
                // Any value other than "N" shows the focusok text.
                if (isFollow.equals("N")) {
                    binding.tvGuanzhu.setText(getString(R.string.focus));
                } else {
                    binding.tvGuanzhu.setText(getString(R.string.focusok));
                }
                break;

            case "https://api.example/prod-api/api/teacher/getInfo":
                TeacherModel teacherModel = JsonUtils.parseObject(data, TeacherModel.class);
                binding.tvNikename.setText(teacherModel.getMemberName());
                binding.ratingbar.setFocusable(false);
                binding.ratingbar.setCurrentGrade(teacherModel.getTeacherScore());
                // Shows the score followed by the points string, for example 4.5 and then that
                // text.
                binding.tvPinfen.setText(teacherModel.getTeacherScore() + mContext.getString(R.string.points));

                // teacher_niannzi is a format string whose placeholder receives the teacher's
                // experience value.
                binding.tvNianZi.setText(String.format(getString(R.string.teacher_niannzi), teacherModel.getMemberExperience()));
                binding.tvCotent.setText(teacherModel.getTeacherIntroduction());
                break;

            case "https://api.example/prod-api/api/teacherfollow/add"://添加关注
                // The state is set locally from the add response without asking for the follow
                // status again; cancelFollow below does the same in reverse.
                isFollow = "Y";
                binding.tvGuanzhu.setText(getString(R.string.focusok));
                break;

            case "https://api.example/prod-api/api/teacherfollow/cancelFollow"://已关注取消
                isFollow = "N";
                binding.tvGuanzhu.setText(getString(R.string.focus));
                break;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvGuanzhu) {//关注
            // Sends add while the state is "N" and cancel otherwise; add is sent as POST and
            // cancel as GET.
            if (isFollow.equals("N")) {
                teacherfollowadd();
            } else {
                teacherfollowremove();
            }
        }
        if (v == binding.tvNikename) {//老师资料
            // Passes the teacherId field, which is filled only once the class-info response has
            // arrived.
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", teacherId));
        }

        if(binding.settingbarPingjia == v){
            ActivityUtils.startActivity(new Intent(mContext, AllCoursePingJia.class).putExtra("classId",classId));
        }
    }

    public void teacherfollowadd() {
        Map<String, Object> params = NetUrl.getHeaderMap();
        params.put("teacherId", teacherId);
        requestData("https://api.example/prod-api/api/teacherfollow/add", params, ApiType.POST);
    }

    public void teacherfollowremove() {
        Map<String, Object> params = NetUrl.getHeaderMap();
        params.put("teacherId", teacherId);
        requestData("https://api.example/prod-api/api/teacherfollow/cancelFollow", params, ApiType.GET);
    }

    public void productevaluatelist() {
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("memberId", "");
        params.put("teacherId", "");
        // Asks for page 1 with a single item, since only the total from this response is used.
        params.put("pageNum", 1);
        params.put("pageSize", 1);
        requestData("https://api.example/prod-api/api/classvideoevaluate/list", params, ApiType.GET);
    }

}
