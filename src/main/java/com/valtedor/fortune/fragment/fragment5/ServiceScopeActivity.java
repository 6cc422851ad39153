/*
 * Shows every consult category as a checkable group with its children, and hands the checked child
 * ids back to whoever started this screen instead of saving them. initdata builds the list and
 * requests the full category tree. When the tree arrives, children are marked chosen either from
 * the comma-separated consultCategoryIds extra or, failing that, from a second request for the
 * teacher's saved categories. Tapping a group's select-all control flips that group and all its
 * children. The title bar's right action joins the chosen child ids and finishes with RESULT_OK.
 */
package com.valtedor.fortune.fragment.fragment5;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment5.TeacherServiceAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.databinding.ActivityoneclassificationBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceScopeActivity extends BaseActivity<ActivityoneclassificationBinding> {
    protected TeacherServiceAdapter teacherServiceAdapter;
    /**
     * Overwritten in initdata by the intent extra, so it is null when the caller sent no ids
     * (getStringExtra returns null for a missing key).
     */
    private String consultCategoryIds = "";
    /**
     * Set from the teacher's saved categories in that response branch and only read there.
     */
    private List<ConsultCategoryModel> teacherCategory;

    @Override
    protected void setListener() {
        // Uses the adapter created in initdata, so initdata must have run before this listener is
        // attached. Only the select-all view is handled: the group's flag is flipped and copied to
        // every child. For example, an unchosen group with 3 children becomes chosen along with
        // all 3, and notifyItemChanged redraws just that row.
        teacherServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_chose_all) {
                teacherServiceAdapter.getData().get(position).setChose(!teacherServiceAdapter.getData().get(position).isChose());
                for (int i = 0; i < teacherServiceAdapter.getData().get(position).getChildren().size(); i++) {
                    teacherServiceAdapter.getData().get(position).getChildren().get(i).setChose(teacherServiceAdapter.getData().get(position).isChose());

                }
                teacherServiceAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Requests the whole category tree with no parameters. The response comes back to
     * httpReturnSucceed, whose switch matches on this same request address.
     */
    public void consultcategory() {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        requestData("https://app-server.example/prod-api/api/consultcategory/list", maps, ApiType.GET);
    }

    /**
     * Fetches the categories this teacher already serves, using the current user id. It is only
     * reached when no usable ids were passed in.
     */
    public void getConsultCategoryList() {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        maps.put("teacherId", Global.getUserId());
        requestData("https://app-server.example/prod-api/api/teacher/getConsultCategoryList", maps, ApiType.GET);
    }

    @Override
    protected void initdata() {
        consultCategoryIds = getIntent().getStringExtra("consultCategoryIds");
        binding.titleBar.setRightTitle(R.string.complete);
        binding.titleBar.setRightTitleColor(getColor(R.color.themeColor));
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The complete action sends nothing to the server; it only returns the current
                // selection to the caller.
                updateTeacherConsultCategory();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recycler.setLayoutManager(layoutManager);
        teacherServiceAdapter = new TeacherServiceAdapter(new ArrayList<ConsultCategoryModel>());
        binding.recycler.setAdapter(teacherServiceAdapter);
        binding.recycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));


        // Only the tree is requested here, because the selection can only be marked once the
        // children are already in the adapter.
        consultcategory();
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app-server.example/prod-api/api/consultcategory/list":
                List<ConsultCategoryModel> momodel = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // Replaces all rows with the parsed tree, and every child starts with whatever
                // chose value the response carried.
                teacherServiceAdapter.setNewData(momodel);
                // When isStringNotEmpty returns true, selection comes from the intent ids; otherwise
                // it comes from the teacher's saved list on the server.
                if (AtyUtils.isStringNotEmpty(consultCategoryIds)) {
                    // Ids are compared exactly, with no trimming. For example, "12,40" splits into
                    // two entries and marks the children whose ids are "12" and "40", in whichever
                    // group they sit.
                    String[] sizeArray = consultCategoryIds.split(",");
                    for (int i = 0; i < teacherServiceAdapter.getData().size(); i++) {
                        for (int j = 0; j < (teacherServiceAdapter.getData().get(i)).getChildren().size(); j++) {
                            ConsultCategoryModel consultCategoryModel = (teacherServiceAdapter.getData().get(i)).getChildren().get(j);
                            for (String s : sizeArray) {
                                if (consultCategoryModel.getConsultCategoryId().equals(s)) {
                                    consultCategoryModel.setChose(true);
                                }
                            }
                        }
                    }
                } else {
                    getConsultCategoryList();
                }
                break;
            case "https://app-server.example/prod-api/api/teacher/getConsultCategoryList":

                // Matches on consultCategoryId alone. Scanning continues after a hit, so a
                // repeated id just sets chose again.
                teacherCategory = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                if (!teacherCategory.isEmpty()) {
                    for (int i = 0; i < teacherServiceAdapter.getData().size(); i++) {
                        for (int j = 0; j < (teacherServiceAdapter.getData().get(i)).getChildren().size(); j++) {
                            ConsultCategoryModel consultCategoryModel = (teacherServiceAdapter.getData().get(i)).getChildren().get(j);
                            for (ConsultCategoryModel teacherModel : teacherCategory
                            ) {
                                if (consultCategoryModel.getConsultCategoryId().equals(teacherModel.getConsultCategoryId())) {
                                    consultCategoryModel.setChose(true);
                                }
                            }
                        }
                    }
                }
                // Refreshes every row after marking, and also when the teacher has no saved
                // categories.
                teacherServiceAdapter.notifyDataSetChanged();
                break;
            case "https://app-server.example/prod-api/api/teacher/updateTeacherConsultCategory":
                ToastUtils.show(R.string.http_success);
                break;
        }
    }

    /**
     * Walks only children, in group order, ignoring group flags. Chosen ids 3 and 7 give "3,7",
     * and no chosen child gives an empty string.
     */
    public void updateTeacherConsultCategory() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < teacherServiceAdapter.getData().size(); i++) {
            for (int j = 0; j < (teacherServiceAdapter.getData().get(i)).getChildren().size(); j++) {
                if (teacherServiceAdapter.getData().get(i).getChildren().get(j).isChose()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(teacherServiceAdapter.getData().get(i).getChildren().get(j).getConsultCategoryId());
                }
            }
        }
        Intent returnIntent = new Intent();
        // The caller reads the joined ids from the "id" extra.
        returnIntent.putExtra("id", stringBuffer.toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

}
