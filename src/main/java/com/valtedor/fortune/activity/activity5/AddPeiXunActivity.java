/*
 * Lets a teacher create a new teacher experience record or edit an existing one. When a record
 * arrives in the "data" intent extra, its start time, end time and content fill the form, and
 * submitting posts to the edit endpoint with its id. Without one, the same fields go to the add
 * endpoint. Two year-picker dialogs write the chosen values into the time rows, and either
 * request's success shows a toast, sets a result and closes the screen.
 */
package com.valtedor.fortune.activity.activity5;

import android.content.Intent;
import android.view.Gravity;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherPeixunBean;
import com.valtedor.fortune.databinding.LayoutAddpeixunactivityBinding;
import com.valtedor.fortune.dialog.ChoseYearDialog;
import com.valtedor.fortune.type.ApiType;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

public class AddPeiXunActivity extends BaseActivity<LayoutAddpeixunactivityBinding> {
    /**
     * Non-null only in edit mode; it decides both which endpoint is called and whether
     * teacherExperId is included.
     */
    private TeacherPeixunBean data;

    @Override
    protected void initdata() {
        data = (TeacherPeixunBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            binding.setStartTime.setRightText(data.getTeacherExperStartTime());
            binding.setEndTime.setRightText(data.getTeacherExperEndTime());
            binding.evteacherIntroduction.setText(data.getTeacherExperContent());
        }
    }

    @Override
    protected void setListener() {
        binding.setStartTime.setOnClickListener(view -> {
            ChoseYearDialog.Builder builder = new ChoseYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setTitleBar(binding.setStartTime.getLeftText().toString());
            // Only the first callback value is used; it becomes the row's right text, which is
            // read back as-is when submitting.
            builder.setOnValueTimeOk((s, o) -> {
                binding.setStartTime.setRightText(s);

            });
            builder.show();
        });
        binding.setEndTime.setOnClickListener(view -> {
            ChoseYearDialog.Builder builder = new ChoseYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setTitleBar(binding.setEndTime.getLeftText().toString());
            builder.setOnValueTimeOk((s, o) -> {
                binding.setEndTime.setRightText(s);
            });
            builder.show();
        });
        binding.btOk.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            // The record id is sent only when editing, so the add request carries no
            // teacherExperId key.
            if (data != null) {
                map.put("teacherExperId", data.getTeacherExperId());
            }
            map.put("teacherId", Global.getUserId());
            // Times are sent as whatever text the rows show, so an untouched row sends its
            // prefilled value, or its initial text in add mode.
            map.put("teacherExperStartTime", binding.setStartTime.getRightText().toString());
            map.put("teacherExperEndTime", binding.setEndTime.getRightText().toString());
            map.put("teacherExperContent", AtyUtils.getText(binding.evteacherIntroduction));
            if (data != null)
                requestData("https://api.example/prod-api/api/teacherexperience/edit", map, ApiType.POST);
            else
                requestData("https://api.example/prod-api/api/teacherexperience/add", map, ApiType.POST);
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The request tag is the URL passed to requestData, so these cases must match those
        // strings exactly.
        switch (mTAG) {
            case "https://api.example/prod-api/api/teacherexperience/add":
            case "https://api.example/prod-api/api/teacherexperience/edit":
                ToastUtils.show(R.string.http_success);
                // Result code 1321 with an empty Intent goes back to the caller; no data about the
                // saved record is returned.
                setResult(1321, new Intent());
                finish();
                break;
        }
    }
}
