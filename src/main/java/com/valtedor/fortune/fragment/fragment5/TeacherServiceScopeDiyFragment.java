/*
 * Lists the teacher's own custom service categories and lets each be edited or deleted. initData
 * builds the adapter and loads the list for the current user. A row's edit control opens the
 * add/edit screen with that row's model in the "data" extra, while the bottom button opens the
 * same screen with no model. Deleting asks for confirmation, then sends a removal request and
 * drops the row locally at once. A main-thread EventBus message with one fixed text reloads the
 * list.
 */
package com.valtedor.fortune.fragment.fragment5;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity5.AddTeacherServiceScopeDiyActivity;
import com.valtedor.fortune.adapter.fragment5.TeacherServiceDiyAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.databinding.LayoutTeacherservicescopediyfragmentBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onEventMainThread below only receives events if this fragment is registered with EventBus
 * through this annotation.
 */
@BindEventBus
public class TeacherServiceScopeDiyFragment extends BaseFragment<LayoutTeacherservicescopediyfragmentBinding> {

    protected TeacherServiceDiyAdapter teacherServiceAdapter;

    public static TeacherServiceScopeDiyFragment newInstance() {
        return new TeacherServiceScopeDiyFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutTeacherservicescopediyfragmentBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        teacherServiceAdapter = new TeacherServiceDiyAdapter(new ArrayList<ConsultCategoryModel>());
        binding.recycler.setAdapter(teacherServiceAdapter);
        binding.recycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        // Binding the adapter to the recycler lets setEmptyView later inflate the empty layout
        // from a resource id.
        teacherServiceAdapter.bindToRecyclerView(binding.recycler);
        getService();
    }

    @Override
    protected void initListener() {
        teacherServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_binaji:
                    // The row model is passed whole as a Serializable, so ConsultCategoryModel
                    // must stay Serializable or this cast throws.
                    ActivityUtils.startActivity(new Intent(mContext, AddTeacherServiceScopeDiyActivity.class).putExtra("data", (Serializable) teacherServiceAdapter.getData().get(position)));
                    break;
                case R.id.tv_delete:
                    new MessageDialog.Builder(mContext)
                            .setMessage(R.string.delete_qustion)
                            .setCancel(R.string.txt_cancel)
                            .setConfirm(R.string.txt_confirm)
                            .setListener(dialog -> {
                                // Runs only after the user confirms. The id is read before
                                // remove(position), since afterwards that index would refer to the
                                // next row.
                                ShowLoading();
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("teacherCategoryId", teacherServiceAdapter.getData().get(position).getTeacherCategoryId());
                                requestData("https://app-server.example/prod-api/api/teacher/removeCategory", maps, ApiType.GET);
                                // The row goes away without waiting for the reply, and
                                // httpReturnSucceed has no branch for the removal request.
                                teacherServiceAdapter.remove(position);
                                teacherServiceAdapter.notifyDataSetChanged();
                                // Deleting the last row switches the list to the empty layout.
                                if (teacherServiceAdapter.getData().size() == 0) {
                                    teacherServiceAdapter.setEmptyView(R.layout.layout_empty);
                                }
                            }).show();
                    break;
            }
        });

        binding.tvFabu.setOnClickListener(v -> {
            ActivityUtils.startActivity(AddTeacherServiceScopeDiyActivity.class);
        });
        binding.tvFabu.setText(getString(R.string.addnewdiyservce));

    }

    /**
     * Reloads the whole list for the current user. It runs at start and again whenever the refresh
     * event arrives.
     */
    public void getService() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("teacherId", Global.getUserId());
        requestData("https://app-server.example/prod-api/api/teacher/getTeacherCategoryList", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app-server.example/prod-api/api/teacher/getTeacherCategoryList":
                List<ConsultCategoryModel> momodel = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                teacherServiceAdapter.setNewData(momodel);
                // An empty response installs the empty layout. A non-empty one relies on
                // setNewData alone to show the rows.
                if (teacherServiceAdapter.getData().size() == 0) {
                    teacherServiceAdapter.setEmptyView(R.layout.layout_empty);
                }

                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only a non-null event whose text is non-empty and equals one fixed message triggers a
        // reload; any other message is ignored.
        if (null != event && AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("\u5237\u65b0\u8001\u5e08\u670d\u52a1\u5217\u8868")) {
                getService();
            }
        }
    }
}
