/*
 * Shows a paged, filterable list of teachers and either opens or returns the one tapped. initdata
 * reads the launch extras, builds the adapter and fires two independent requests: one teacher page
 * and the category list. httpReturnSucceed routes each response by its endpoint string, appending
 * teacher pages to the adapter and flattening categories into oneClassBeans. The sort, category
 * and filter popups each overwrite query fields and call refresh, which empties the list, resets
 * pageNum to 1 and refetches, while load-more increments pageNum and appends. Every request
 * rebuilds its parameters from the current fields, so they must be set before getTeacherList runs.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.ListTeacherAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.ActivityMoreteacherBinding;
import com.valtedor.fortune.dialog.TeacherShaiDialog;
import com.valtedor.fortune.dialog.one.TeacherPaiXuPop1;
import com.valtedor.fortune.dialog.one.TeacherPop1;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllTeacherActivity extends BaseActivity<ActivityMoreteacherBinding> {

    /**
     * Holds every loaded page in order; refresh is the only place its rows are emptied.
     */
    private ListTeacherAdapter myadapter;
    /**
     * Page index sent with each request, starting at 1; load-more increments it and refresh resets
     * it.
     */
    private int pageNum = 1;
    /**
     * Query fields sent on every teacher request; they start empty and are replaced by the sort,
     * category and filter popups.
     */
    private String sortBy = "";
    private String consultCategoryId = "";
    private String orderTake = "";
    private String distance = "";
    private String memberSpeciality = "";
    private String memberExperience = "";
    /**
     * Flattened category rows for the category popup, filled by the category response and empty
     * until it arrives.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    /**
     * Created on the first category tap after categories have loaded, then reused for later taps.
     */
    private TeacherPop1.Builder builder1;
    private TeacherPaiXuPop1.Builder paixuBuilder;
    private TeacherShaiDialog.Builder teBuilder;

    private String consultType;

    @Override
    protected void initdata() {
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");

        consultType  = getIntent().getStringExtra("consultType");

        changeTeacher = getIntent().getBooleanExtra("changeTeacher", false);

        // A category preset by the caller disables the category button so the list stays within
        // it; otherwise the extra, null when absent, becomes "" so no null is sent.
        if (AtyUtils.isStringNotEmpty(consultCategoryId)) {
            binding.tvFenlei.setEnabled(false);
        } else {
            binding.tvFenlei.setEnabled(true);
            consultCategoryId = "";
        }
        myadapter = new ListTeacherAdapter(new ArrayList<TeacherModel>());
        binding.recyclerView.setAdapter(myadapter);
        myadapter.setOnItemClickListener((adapter, view, position) -> {

            TeacherModel model = myadapter.getData().get(position);
            Intent intent = new Intent(mContext, TeacherZiXunNewActivity.class);
            intent.putExtra("TeacherModel", model);
            intent.putExtra("teacherId", model.getMemberId());
            intent.putExtra("consultCategoryId", consultCategoryId);

            // When launched with changeTeacher, the built intent is handed back as the result and
            // this screen closes instead of opening the detail screen.
            if (changeTeacher) {
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ActivityUtils.startActivity(intent);
            }

        });

        myadapter.setPriceV(true);
        myadapter.bindToRecyclerView(binding.recyclerView);
        oneClassBeans = new ArrayList<>();
        // The teacher list does not wait for categories, so rows can render before the category
        // popup is usable.
        getTeacherList();
        consultcategory();
    }

    @Override
    protected void setListener() {
        binding.tvPaixu.setOnClickListener(this);
        binding.tvFenlei.setOnClickListener(this);
        binding.tvShaixuan.setOnClickListener(this);
        binding.btSearch.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after a fixed 1000 ms delay, not when the response arrives.
            binding.refreshLayout.finishRefresh(1000);
            refresh();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // Example: after two load-mores pageNum is 3, and that page is appended after the 20
            // rows already shown.
            pageNum++;
            getTeacherList();
        });

        paixuBuilder = new TeacherPaiXuPop1.Builder(this);
        paixuBuilder.setOnValueTimeOk((id, value) -> {

            OneClassBean consultCategoryBean = (OneClassBean) value;
            sortBy = consultCategoryBean.sortBy;
            // name is passed to getString, so it holds a string resource id.
            binding.tvPaixu.setText(getString(consultCategoryBean.name));
            ShowLoading();
            refresh();
            paixuBuilder.dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvFenlei) {
            // Before the category response arrives the list is empty, builder1 stays null and the
            // tap shows nothing.
            if (oneClassBeans != null && !oneClassBeans.isEmpty()) {
                if (builder1 == null) {
                    builder1 = new TeacherPop1.Builder(this, oneClassBeans);
                    builder1.setOnValueTimeOk((id, value) -> {
                        binding.tvFenlei.setText((String) value);
                        // The chosen id replaces the category constraint; refresh discards loaded
                        // pages so results from different categories are not mixed.
                        consultCategoryId = id;
                        ShowLoading();
                        refresh();
                        builder1.dismiss();

                    });
                }
            }
            // categories may not be loaded yet
            if (builder1 != null) {
                builder1.showAsDropDown(binding.colBar);
            }
        }

        if (v == binding.tvPaixu) {
            paixuBuilder.showAsDropDown(binding.colBar);
        }

        //筛选
        if (v == binding.tvShaixuan) {
            if (teBuilder == null) {
                teBuilder = new TeacherShaiDialog.Builder(this);
                teBuilder.setOnValueTimeOk((id, value) -> {
                    ShowLoading();
                    // Values are read by key and cast to String; a missing key yields null, which
                    // is then sent as that parameter.
                    Map map = (Map) value;
                    orderTake = (String) map.get("orderTake");
                    distance = (String) map.get("distance");
                    memberSpeciality = (String) map.get("memberSpeciality");
                    memberExperience = (String) map.get("memberExperience");
                    refresh();
                    teBuilder.dismiss();
                });
            }
            teBuilder.showAsDropDown(binding.colBar);
        }

        if (v == binding.btSearch) {
            ShowLoading();
            refresh();
        }


    }

    public void refresh() {
        // Rows are cleared before the request is sent, so stale results vanish even if the request
        // fails.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        getTeacherList();
    }

    public void getTeacherList() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("consultCategoryId", consultCategoryId);
        map.put("consultSelectCategoryId", "");
        map.put("sortBy", sortBy);
        map.put("orderTake", orderTake);
        map.put("distance", distance);
        map.put("memberSpeciality", memberSpeciality);
        map.put("memberExperience", memberExperience);

        // Fixed coordinate strings are sent when the app singleton has no location; otherwise the
        // double values are sent, so the parameter type differs between the two cases.
        if (MyApp.getInstance().aMapLocation == null) {
            // fallback coordinates when no location is available
            map.put("memberLatitude", "34.766991");
            map.put("memberLongitude", "113.632698");
        } else {
            map.put("memberLatitude", MyApp.getInstance().aMapLocation.getLatitude());
            map.put("memberLongitude", MyApp.getInstance().aMapLocation.getLongitude());
        }
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // The search box is read at request time, so a load-more also picks up text typed since
        // the last search.
        map.put("teacherName", AtyUtils.getText(binding.evTeachername));


        requestData("https://api.fortune.example/prod-api/api/teacher/getTeacherList", map, ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String data, String TAG) {
        super.httpReturnSucceed(data, TAG);
        // TAG equals the endpoint string passed to requestData, which is how the two responses are
        // told apart.
        switch (TAG) {
            case "https://api.fortune.example/prod-api/api/teacher/getTeacherList":
                ArrayList<TeacherModel> models = JsonUtils.parseJson(data, TeacherModel.class);
                myadapter.addData(models);
                // The empty view is set only when no rows exist at all after appending; an empty
                // later page leaves earlier rows in place.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                ArrayList<ConsultCategoryModel> aModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // Clearing first stops a repeated category response from duplicating rows.
                oneClassBeans.clear();
                // Synthetic first row with type 1, an empty id, marked chosen and labelled with
                // the all-categories string.
                ConsultCategoryModel cm = new ConsultCategoryModel();
                cm.setType(1);
                cm.setConsultCategoryName(getString(R.string.allCategery));
                cm.chose = true;
                cm.setConsultCategoryId("");
                oneClassBeans.add(cm);
                // Each parent becomes a type 0 row followed by its children as type 1 rows; for
                // example two parents with 3 and 0 children give 1 + 2 + 3 = 6 rows.
                for (ConsultCategoryModel model : aModels) {
                    model.setType(0);
                    oneClassBeans.add(model);
                    if (model.getChildren() != null) {
                        for (ConsultCategoryModel model1 : model.getChildren()) {
                            model1.setType(1);
                            oneClassBeans.add(model1);
                            // Only child rows are matched against a preset id; a match puts that
                            // child's name on the category button.
                            if (AtyUtils.isStringNotEmpty(consultCategoryId) && consultCategoryId.equals(model1.getConsultCategoryId())) {
                                binding.tvFenlei.setText(model1.getConsultCategoryName());
                            }
                        }
                    }
                }
                break;
        }
    }


    //获取分类标签
    public void consultcategory() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentId", "");
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }

    /**
     * Set from the "changeTeacher" extra in initdata, defaulting to false, and read by the item
     * click handler.
     */
    private boolean changeTeacher;

}
