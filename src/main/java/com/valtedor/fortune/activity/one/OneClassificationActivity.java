/*
 * Shows consultation categories in a four-column grid, where each parent category takes a whole
 * row as a header and its children fill single cells below it. initdata requests the list, and
 * httpReturnSucceed flattens the reply into the shared oneClassBeans list, marking parents with
 * type 0 and children with type 1 so the span lookup can size them. A tap is routed by the "type"
 * extra and by whether the tapped item has children.
 */
package com.valtedor.fortune.activity.one;

import android.content.Intent;
import android.view.Gravity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserInfoActivity;
import com.valtedor.fortune.adapter.OneClassadapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.databinding.ActivityoneclassificationBinding;
import com.valtedor.fortune.dialog.one.MakeZiXuanDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneClassificationActivity extends BaseActivity<ActivityoneclassificationBinding> {

    private MakeZiXuanDialog.Builder dialogBuilder;
    private List<ConsultCategoryModel> oneClassBeans;
    /**
     * The value "5" sends every tapped item to the reward screen; any other value, null included,
     * uses the dialog-or-search routing.
     */
    private String type;
    private String consultType;
    private OneClassadapter oneClassadapter;


    @Override
    protected void initdata() {
        type = getIntent().getStringExtra("type");
        consultType = getIntent().getStringExtra("consultType");

        consultcategory();
        oneClassBeans = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(OneClassificationActivity.this, 4);
        binding.recycler.setLayoutManager(manager);

        oneClassadapter = new OneClassadapter(oneClassBeans);
        // Type 0 takes all 4 spans and type 1 takes one, e.g. a parent with 6 children gives a
        // header row, then a row of 4 and a row of 2.
        oneClassadapter.setSpanSizeLookup((gridLayoutManager, position) -> oneClassBeans.get(position).getType() == 0 ? 4 : 1);
        binding.recycler.setAdapter(oneClassadapter);


    }

    @Override
    protected void setListener() {
        oneClassadapter.setOnItemClickListener((adapter, view, position) -> {
            ConsultCategoryModel consultCategoryModel = oneClassBeans.get(position);
            if (AtyUtils.isStringNotEmpty(type) && type.equals("5")) {
                ActivityUtils.startActivity(new Intent(mContext, RewardUserInfoActivity.class).putExtra("consultCategoryId", consultCategoryModel.getConsultCategoryId()));

            } else {
                // An item with a non-empty child list opens the selection dialog for that item;
                // one whose children are null or empty goes straight to teacher search with its id
                // and consultType.
                if (consultCategoryModel.getChildren() != null && consultCategoryModel.getChildren().size() > 0) {
                    dialogBuilder = new MakeZiXuanDialog.Builder(mActivity, consultType).setGravity(Gravity.BOTTOM);
                    dialogBuilder.show();
                    dialogBuilder.setUi(consultCategoryModel);
                } else {
                    ActivityUtils.startActivity(new Intent(mContext, AiSearchTeacherActivity.class).putExtra("consultCategoryId", consultCategoryModel.getConsultCategoryId()).putExtra("consultType", consultType));
                }
            }
        });
    }

    public void consultcategory() {
        ShowLoading();
        Map<String, Object> hashMap = new HashMap<>();
        // An empty parent id is sent in the GET query.
        hashMap.put("consultParentId", "");
        requestData("https://api.example/prod-api/api/consultcategory/list", hashMap, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultcategory/list":
                // Clearing first keeps a repeated reply from doubling the grid.
                oneClassBeans.clear();
                List<ConsultCategoryModel> strings = JsonUtils.parseJson(data, ConsultCategoryModel.class);

                // Each parent is followed at once by its own children; only one level is walked,
                // so grandchildren never reach the list.
                for (ConsultCategoryModel consultCategoryModel : strings) {
                    consultCategoryModel.setType(0);
                    oneClassBeans.add(consultCategoryModel);
                    if (consultCategoryModel.getChildren() != null) {
                        for (ConsultCategoryModel consultCategoryModel1 : consultCategoryModel.getChildren()) {
                            consultCategoryModel1.setType(1);
                            oneClassBeans.add(consultCategoryModel1);
                        }
                    }
                }

                oneClassadapter.setNewData(oneClassBeans);
                break;
        }
    }


}
