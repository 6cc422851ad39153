/*
 * Shows the screen after a successful payment and chooses where its button leads from the
 * "MeasuringTeacher" string extra. initdata adjusts the subtitle and button text per type, and
 * setListener maps the same type to a next screen, finishing this one for most types. Type "6"
 * forwards consultParentOrderId, and "10" shows a teacher list dialog built from the
 * "TeacherModel" list extra.
 */
package com.valtedor.fortune.activity.one;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserOrderActivity;
import com.valtedor.fortune.activity.shaop.UserOrderActivity;
import com.valtedor.fortune.activity.suce.BirthdayActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutPaysuccessactivityBinding;
import com.valtedor.fortune.dialog.TeacerListDialog;
import com.valtedor.fortune.util.ActivityUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;

public class PaySuccessActivity extends BaseActivity<LayoutPaysuccessactivityBinding> {
    private String type;
    private int consultParentOrderId;

    @Override
    protected void initdata() {
        // Defaults to 0 when absent; it is forwarded only for type "6".
        consultParentOrderId = getIntent().getIntExtra("consultParentOrderId", 0);
        // Read as a list of teachers, used only when the type is "10".
        teacherModels = (ArrayList<TeacherModel>) getIntent().getSerializableExtra("TeacherModel");
        type = getIntent().getStringExtra("MeasuringTeacher");
        switch (type) {
            case "9":
            case "5":
            case "8":
                // Types "9", "5" and "8" hide the subtitle and relabel the button to view the
                // order; other types keep the layout's own text.
                binding.tvSubTitle.setVisibility(View.GONE);
                binding.btOk.setText(getString(R.string.lookOrder));
                break;
            case "6":
                binding.tvSubTitle.setText(R.string.sucepaysucesstitle);
                binding.btOk.setText(getString(R.string.add_sucewenti));
                break;
            case "10":


                break;
            default:

        }
    }

    private ArrayList<TeacherModel> teacherModels;

    @Override
    protected void setListener() {
        binding.btOk.setOnClickListener(view -> {
            // A null or empty type opens the teacher order list without finishing this screen.
            if (!AtyUtils.isStringNotEmpty(type)) {
                ActivityUtils.startActivity(oneTeacherOrderActivity.class);
                return;
            }
            switch (type) {
                case "MeasuringTeacher":
                    ActivityUtils.startActivity(BirthdayActivity.class);
                    finish();
                    break;
                case "9":
                    ActivityUtils.startActivity(CourseOderActivity.class);
                    finish();
                    break;
                case "6":
                    // Type "6" carries the parent order id on to the birthday screen.
                    ActivityUtils.startActivity(new Intent(mContext, BirthdayActivity.class).putExtra("consultParentOrderId", consultParentOrderId));
                    finish();
                    break;
                case "8":
                    ActivityUtils.startActivity(RewardUserOrderActivity.class);
                    finish();
                    break;

                case "5":
                    ActivityUtils.startActivity(UserOrderActivity.class);
                    finish();
                    break;
                case "7":
                    ActivityUtils.startActivity(oneTeacherOrderActivity.class);
                    finish();

                    break;
                // Type "10" leaves this screen open and shows the teacher list dialog over it.
                case "10":

                    TeacerListDialog.Builder builder = new TeacerListDialog.Builder(mActivity);
                    builder.setTeacher(teacherModels);
                    builder.setGravity(Gravity.BOTTOM);
                    builder.show();


                    break;

            }

        });
    }


}
