package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TaskModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

/**
 * A teacher's tasks: icon, name, the coins and activity points they give, progress (done / needed times) and
 * a "go" button (handed to the child-click listener) that turns into "completed" once the task is done.
 */
public class TaskAdapter extends BaseQuickAdapter<TaskModel, BaseViewHolder> {

    public TaskAdapter(int layoutResId, @Nullable List<TaskModel> data) {
        super(layoutResId, data);
    }

    /** The coins a task gives (teachers earn gold coins). */
    protected int reward(TaskModel item) {
        return item.getTaskJinbi();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskModel item) {
        GlideImageUtils.loadImage(item.getTaskImg(), (ImageView) helper.getView(R.id.taskPivLogo));
        helper.setText(R.id.taskName, item.getTaskName());
        helper.setText(R.id.taskFubi, "+" + reward(item));
        helper.setText(R.id.taskHuoyue, "+" + item.getTaskHuoyue());
        int times = Math.max(item.getTaskTimes(), 1);
        int done = Math.min(item.getDoTimes(), times);
        helper.setText(R.id.tvDoTimes, done + "/" + times);
        // the progress bar covers the done share of its track
        ShapeTextView progress = helper.getView(R.id.tvProgress);
        helper.getView(R.id.llSeekbar).post(() -> {
            int width = helper.getView(R.id.llSeekbar).getWidth() * done / times;
            progress.getLayoutParams().width = width;
            progress.requestLayout();
        });
        boolean finished = item.getDoTimes() >= times;
        ShapeTextView button = helper.getView(R.id.wancheng);
        button.setText(finished ? R.string.order_stat3 : R.string.task_go);
        button.setEnabled(!finished);
        button.getShapeDrawableBuilder()
                .setSolidColor(mContext.getColor(finished ? R.color.color99 : R.color.themeColor))
                .intoBackground();
        button.setTextColor(mContext.getColor(R.color.white));
        helper.addOnClickListener(R.id.wancheng);
    }
}
