/*
 * Shows one consultation category's page: a gallery banner of recommended items, a short top list,
 * and a paged list below. The category id arrives in the fragment arguments, initData creates the
 * adapters, and setData fires four requests: two through requestData, whose results land in
 * httpReturnSucceed by URL tag, and two through EasyHttp, whose callbacks fill the banner and top
 * list directly. Pull-to-refresh and load-more re-drive only the paged list.
 */
package com.valtedor.fortune.fragment.fragment4;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.AllMeasuringNewActivity;
import com.valtedor.fortune.activity.suce.JinXuanSuceActivity;
import com.valtedor.fortune.adapter.SuceTopicNetAdapter;
import com.valtedor.fortune.adapter.fragment4.SelectFragmentAdapter;
import com.valtedor.fortune.adapter.fragment4.SelectSpeciaTopicAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.databinding.LayoutSelectSuceBinding;
import com.valtedor.fortune.model.Api.SuceApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.SpacesItemDecoration_T_B;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFragment extends BaseFragment<LayoutSelectSuceBinding> {
    private String consultCategoryId;
    private SelectSpeciaTopicAdapter selectSpeciaTopicAdapterList;
    private int pageNum = 1;
    private SelectFragmentAdapter selectFragmentAdapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutSelectSuceBinding.inflate(inflater);
    }

    /**
     * initData reads the id from these arguments, so a fragment built without this method has no
     * Bundle to read it from.
     */
    public static SelectFragment newInstance(String consultCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("consultCategoryId", consultCategoryId);
        SelectFragment fragment = new SelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        consultCategoryId = getArguments().getString("consultCategoryId");
        selectFragmentAdapter = new SelectFragmentAdapter(new ArrayList<>());
        selectSpeciaTopicAdapterList = new SelectSpeciaTopicAdapter(new ArrayList<>());
        binding.recyclerViewTop.setAdapter(selectFragmentAdapter);
        // Puts 8 dp of spacing, converted to pixels for the screen density, between list items.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(mContext, 8)));
        binding.recyclerView.setAdapter(selectSpeciaTopicAdapterList);
        binding.banner.setBannerGalleryEffect(30, 10);
    }

    /**
     * Every request here uses consultCategoryId and the adapters made in initData, so this must
     * run after initData.
     */
    @Override
    protected void setData() {
        super.setData();
        subcorticalList();
        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", consultCategoryId);
        requestData("https://api.fortune.example/prod-api/api/consultcategory/getInfo", map, ApiType.GET);

        // Recommended items (flag Y) of article type 2, first page of five, feed the banner; the
        // click handler looks up the tapped position in the same result, so banner position and
        // list index coincide.
        EasyHttp.get(this)
                .api(new SuceApi().setConsultCategoryId(consultCategoryId).setTuiijanFlag("Y").setSuceArticleType("2").setSortBy("").setPageNum("1").setPageSize("5"))
                .request(new HttpCallback<HttpArrayRowsData<SelectModel>>(this) {
                    @Override
                    public void onSucceed(HttpArrayRowsData<SelectModel> result) {
                        super.onSucceed(result);
                        binding.banner.addBannerLifecycleObserver(SelectFragment.this)
                                .setAdapter(new SuceTopicNetAdapter(result.getData()))  //添加数据
                                .setOnBannerListener((data, position) -> {
                                    ActivityUtils.startActivity(new Intent(mContext, AllMeasuringNewActivity.class).putExtra("id", result.getData().get(position).getSuceArticleId()));
                                });
                    }
                });

        // Non-recommended type 1 items, first five only, replace the top list outright through
        // setNewData.
        EasyHttp.get(this)
                .api(new SuceApi().setConsultCategoryId(consultCategoryId).setTuiijanFlag("N").setSuceArticleType("1").setSortBy("").setPageNum("1").setPageSize("5"))
                .request(new HttpCallback<HttpArrayRowsData<SelectModel>>(this) {
                    @Override
                    public void onSucceed(HttpArrayRowsData<SelectModel> result) {
                        super.onSucceed(result);
                        selectFragmentAdapter.setNewData(result.getData());
                    }
                });
    }

    /**
     * Fetches one page of ten non-recommended type 2 items for this category using the current
     * pageNum, for example 3 after two load-mores; httpReturnSucceed appends the reply.
     */
    public void subcorticalList() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", consultCategoryId);
        map.put("tuiijanFlag", "N");
        map.put("suceArticleType", "2");
        map.put("sortBy", "");
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        requestData("https://api.fortune.example/prod-api/api/sucearticle/list", map, ApiType.GET);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 and emptying the adapter before the request keeps the fresh
            // first page from being appended after stale rows.
            pageNum = 1;
            selectSpeciaTopicAdapterList.getData().clear();
            selectSpeciaTopicAdapterList.notifyDataSetChanged();
            subcorticalList();
            // Closes the refresh indicator after a fixed 2000 delay, not when the response
            // arrives.
            binding.refreshLayout.finishRefresh(2000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Each load-more asks for the next page, and the counter rises even if that page comes
            // back empty.
            pageNum++;
            subcorticalList();
            binding.refreshLayout.finishLoadMore(2000);
        });
        binding.settBar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title extra is the bar's current text, which becomes the category name plus
                // a suffix once getInfo has answered.
                ActivityUtils.startActivity(new Intent(mContext, JinXuanSuceActivity.class).putExtra("consultCategoryId", consultCategoryId).putExtra("title", binding.settBar1.getLeftText()));
            }
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // Tags here equal the URLs passed to requestData, so both must change together.
            case "https://api.fortune.example/prod-api/api/consultcategory/getInfo":
                ConsultCategoryModel classBean = JsonUtils.parseObject(data, ConsultCategoryModel.class);

                binding.settBar1.setLeftText(classBean.getConsultCategoryName() + getString(R.string.tab_file));
                binding.settBar2.setLeftText(classBean.getConsultCategoryName()+getString(R.string.emotional1));
                break;
            case "https://api.fortune.example/prod-api/api/sucearticle/list":
                List<SelectModel> list = JsonUtils.parseJson(data, SelectModel.class);
                // Empty pages are ignored, so reaching the end of the data leaves the list
                // unchanged.
                if (!list.isEmpty()) {
                    selectSpeciaTopicAdapterList.addData(list);
                }
                break;
        }
    }
}
