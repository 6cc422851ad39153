/*
 * Holds the list of teachers picked for a consult, shows their total price and count, and lets the
 * user delete one, view a teacher, add more or submit. The list starts from the
 * "selectTeacherModels" extra. Every change goes through setAllMoney, which refreshes the hint,
 * buttons, total and count. The title back button, the back key and the add button all call
 * finishAc, which returns the current list as the result under the same key. Submitting marks
 * every teacher and forwards the list to MakeSuceOrderActivity.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.fragment4.QingDanTeacherAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutTeacherqingdanactivityBinding;
import com.valtedor.fortune.dialog.DialogDelete;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;

public class TeacherQingDanActivity extends BaseActivity<LayoutTeacherqingdanactivityBinding> {
    private ArrayList<TeacherModel> teacherModels;
    private QingDanTeacherAdapter measurTeacherAdapter;
    private View setEmptyView;
    private String consultCategoryId;
    private DialogDelete.Builder builder;
    /**
     * Limit of teachers. At this many or more, setAllMoney hides the hint and the add button.
     */
    private int maxTeacher = 3;

    @Override
    protected void initdata() {
        setEmptyView = View.inflate(mContext, R.layout.layout_empty, null);
        TextView tvTitle = setEmptyView.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.nochoseTeacher);
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        teacherModels = new ArrayList<>();
        ArrayList<TeacherModel> selectTeacherModels = (ArrayList<TeacherModel>) getIntent().getSerializableExtra("selectTeacherModels");
        if (selectTeacherModels != null) {
            // Copied into a new list, so deletions change only this screen's list. A missing extra
            // leaves it empty.
            teacherModels.addAll(selectTeacherModels);
        }

        measurTeacherAdapter = new QingDanTeacherAdapter(R.layout.item_qingdan_teacher, teacherModels);
        binding.recyclerView.setAdapter(measurTeacherAdapter);
        measurTeacherAdapter.bindToRecyclerView(binding.recyclerView);
        setAllMoney();
        //设置返回键
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finishAc();
            }
        });

        binding.tvMiaoShu.setText(String.format(getString(R.string.masterteacher), maxTeacher + ""));
    }

    /**
     * 返回
     */
    public void finishAc() {
        Intent intent = new Intent();
        // Uses the same key as the incoming extra so the caller can read the edited list back. The
        // result is RESULT_OK even when nothing changed.
        intent.putExtra("selectTeacherModels", teacherModels);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setListener() {
        measurTeacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", measurTeacherAdapter.getData().get(position).getMemberId()));
        });
        measurTeacherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            builder = new DialogDelete.Builder(mActivity);
            builder.setMessage(getString(R.string.shanchuyiwei));
            builder.setListener((dialog1, which, data) -> {
                // position is captured when the delete icon is tapped, and that index is removed
                // once the dialog confirms.
                teacherModels.remove(position);
                measurTeacherAdapter.notifyDataSetChanged();
                setAllMoney();
            });
            builder.setGravity(Gravity.BOTTOM);
            builder.show();
        });
        binding.addTeacher.setOnClickListener(v -> {
            finishAc();
        });
        binding.tvComit.setOnClickListener(v -> {
            // Submission needs a logged-in user and at least one teacher. Otherwise the tap is
            // ignored.
            if (MyApp.getInstance().isNotLogin()) return;
            if (teacherModels.isEmpty()) return;
            for (int index = 0; index < teacherModels.size(); ++index) {
                // Every teacher is marked "Y" before the list is handed over.
                teacherModels.get(index).setIsTuijian("Y");
            }
            ActivityUtils.startActivity(new Intent(mContext, MakeSuceOrderActivity.class)
                    .putExtra("TeacherModel", teacherModels)
                    .putExtras(getIntent()));
        });
    }

    public void setAllMoney() {
        // With maxTeacher 3, a list of 3 hides the add button and hint, and a list of 2 shows
        // them.
        if (teacherModels.size() >= maxTeacher) {
            binding.tvMiaoShu.setVisibility(View.GONE);
            binding.addTeacher.setVisibility(View.GONE);
        } else {
            binding.tvMiaoShu.setVisibility(View.VISIBLE);
            binding.addTeacher.setVisibility(View.VISIBLE);
        }
        // An empty list shows the empty view and greys out submit, while add is filled green. A
        // non-empty list swaps these styles.
        if (teacherModels.isEmpty()) {
            measurTeacherAdapter.setEmptyView(setEmptyView);
            binding.tvComit.setTextColor(Color.parseColor("#CDCDCD"));
            binding.tvComit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F9F9F9")).intoBackground();

            binding.addTeacher.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#16A34A")).intoBackground();
            binding.addTeacher.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.tvComit.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvComit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#16A34A")).intoBackground();


            binding.addTeacher.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
            binding.addTeacher.setTextColor(Color.parseColor("#16A34A"));
        }
        double totalMoney = 0.0;
        for (TeacherModel teacherModel : teacherModels) {
            // Sums every teacher's category price: prices 100 and 50.5 give 150.5, formatted by
            // AtyUtils.getMoneySize.
            totalMoney += teacherModel.getConsultCategoryPrice();
        }
        binding.allMnoney.setText(AtyUtils.getMoneySize(totalMoney));
        binding.tvYixuan.setText(String.format(getString(R.string.allchose), teacherModels.size() + ""));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, and it returns the list through finishAc.
        // Returning true stops the default back handling from closing the screen without a result.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            finishAc();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
