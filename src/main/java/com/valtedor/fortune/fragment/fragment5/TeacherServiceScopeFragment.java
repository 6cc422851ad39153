/*
 * Lets the teacher pick consult categories from the full tree and saves the choice directly to the
 * server. initData hides the title bar, builds the adapter and requests the tree. When the tree
 * arrives, a footer holding a submit button is attached, then the teacher's saved categories are
 * fetched and their matching children marked chosen. The select-all control toggles a group
 * together with its children. The footer button posts the joined chosen child ids, and a success
 * reply shows a toast.
 */
package com.valtedor.fortune.fragment.fragment5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment5.TeacherServiceAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.databinding.ActivityoneclassificationBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

 public class TeacherServiceScopeFragment extends BaseFragment<ActivityoneclassificationBinding> {

    /**
     * Inflated once in initData, given its click handler in initListener, and attached as the
     * adapter footer after the tree arrives.
     */
    private View footView;
    protected TeacherServiceAdapter teacherServiceAdapter;
    /**
     * Filled from the teacher's saved-category response and used only to mark matching children.
     */
    private List<ConsultCategoryModel> teacherCategory;

    public static TeacherServiceScopeFragment newInstance() {
        return new TeacherServiceScopeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return ActivityoneclassificationBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        binding.titleBar.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recycler.setLayoutManager(layoutManager);
        teacherServiceAdapter = new TeacherServiceAdapter(new ArrayList<>());
        binding.recycler.setAdapter(teacherServiceAdapter);
        footView = View.inflate(mContext, R.layout.item_footview_ok, null);
        binding.recycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        consultcategory();
    }

    @Override
    protected void initListener() {
        // Flipping a group copies its new flag to each child, so submitting after select-all sends
        // every child id of that group.
        teacherServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_chose_all) {
                teacherServiceAdapter.getData().get(position).setChose(!teacherServiceAdapter.getData().get(position).isChose());
                for (int i = 0; i < teacherServiceAdapter.getData().get(position).getChildren().size(); i++) {
                    teacherServiceAdapter.getData().get(position).getChildren().get(i).setChose(teacherServiceAdapter.getData().get(position).isChose());

                }
                teacherServiceAdapter.notifyItemChanged(position);
            }
        });
        // Works before the footer is attached because footView already exists, which requires
        // initData to run before initListener.
        footView.findViewById(R.id.tv_fabu).setOnClickListener(v -> {
            updateTeacherConsultCategory();
        });
    }

    /**
     * Requests the full tree; httpReturnSucceed matches the reply by this same address.
     */
    public void consultcategory() {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        requestData("https://app-server.example/prod-api/api/consultcategory/list", maps, ApiType.GET);
    }

    /**
     * Fetches the current user's saved categories. It is chained after the tree response so the
     * marks land on loaded rows.
     */
    public void getConsultCategoryList() {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        maps.put("teacherId", Global.getUserId());
        requestData("https://app-server.example/prod-api/api/teacher/getConsultCategoryList", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app-server.example/prod-api/api/consultcategory/list":
                List<ConsultCategoryModel> momodel = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                teacherServiceAdapter.setNewData(momodel);
                // The footer is attached only once the tree is in, so the submit button sits below
                // the loaded rows.
                teacherServiceAdapter.addFooterView(footView);
                // Unlike the activity picker, there are no passed-in ids here, so the saved
                // selection is always fetched.
                getConsultCategoryList();
                break;
            case "https://app-server.example/prod-api/api/teacher/getConsultCategoryList":

                teacherCategory = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // An empty saved list skips marking, and the refresh below still runs.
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
                // Redraws all rows so the newly set chose flags appear.
                teacherServiceAdapter.notifyDataSetChanged();
                break;
            case "https://app-server.example/prod-api/api/teacher/updateTeacherConsultCategory":
                ToastUtils.show(R.string.http_success);
                break;
        }
    }

    /**
     * Builds the same comma-joined list of chosen child ids, for example "3,7", or an empty string
     * when none is chosen. The list is posted under memberId, whereas the reads send the same user
     * id as teacherId.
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
        Map<String, Object> maps = new HashMap<>();
        maps.put("memberId", Global.getUserId());
        maps.put("consultCategoryIds", stringBuffer.toString());
        requestData("https://app-server.example/prod-api/api/teacher/updateTeacherConsultCategory", maps, ApiType.POST);
    }

}
