package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.valtedor.fortune.bean.TaskModel;

import java.util.List;

/**
 * A user's tasks: as the teacher's, but the reward is in Fu coins.
 */
public class TaskUserAdapter extends TaskAdapter {

    public TaskUserAdapter(int layoutResId, @Nullable List<TaskModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected int reward(TaskModel item) {
        return item.getTaskFubi();
    }
}
