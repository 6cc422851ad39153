/*
 * Shows the first, category-independent tab: an image banner, a short top list of recommended
 * items and a paged list below, all queried with an empty category id. initData sets up both list
 * adapters and starts the banner request, setData fetches the top list through EasyHttp and the
 * first page through requestData, and httpReturnSucceed routes the banner and paged-list replies
 * by their URL tag. Refresh reloads the banner and restarts paging at page 1.
 */
package com.valtedor.fortune.fragment.fragment4;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.suce.JinXuanSuceActivity;
import com.valtedor.fortune.adapter.ImageNetAdapter;
import com.valtedor.fortune.adapter.fragment4.SelectFragmentAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.databinding.LayoutSelectSuceBinding;
import com.valtedor.fortune.model.Api.SuceApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFragment1 extends BaseFragment<LayoutSelectSuceBinding> {
    /**
     * Holds the paged list; it uses the same adapter class as the top list.
     */
    private SelectFragmentAdapter selectSpeciaTopicAdapter;
    private int pageNum = 1;
    private SelectFragmentAdapter selectFragmentAdapter;
    /**
     * Latest banner reply; the click handler reads it at tap time, so after a refresh taps resolve
     * against the new list.
     */
    private ArrayList<BanerModel> baners;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutSelectSuceBinding.inflate(inflater);
    }


    public static SelectFragment1 newInstance(String consultCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("consultCategoryId", consultCategoryId);
        SelectFragment1 fragment = new SelectFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        selectFragmentAdapter = new SelectFragmentAdapter(new ArrayList<>());
        binding.recyclerViewTop.setAdapter(selectFragmentAdapter);
        selectSpeciaTopicAdapter = new SelectFragmentAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(selectSpeciaTopicAdapter);
        homebannerList();
        // This layout is shared with SelectFragment; here banner1 is shown and the llbanner
        // section hidden.
        binding.banner1.setVisibility(View.VISIBLE);
        binding.llbanner.setVisibility(View.GONE);
    }

    public void homebannerList() {

        requestData("https://api.fortune.example/prod-api/api/sucebanner/list", new HashMap<>(), ApiType.GET);

    }

    @Override
    protected void setData() {
        super.setData();
        // Recommended (flag Y) type 1 items across all categories, first five, replace the top
        // list.
        EasyHttp.get(this)
                .api(new SuceApi().setConsultCategoryId("").setTuiijanFlag("Y").setSuceArticleType("1").setSortBy("").setPageNum("1").setPageSize("5"))
                .request(new HttpCallback<HttpArrayRowsData<SelectModel>>(this) {
                    @Override
                    public void onSucceed(HttpArrayRowsData<SelectModel> result) {
                        super.onSucceed(result);
                        selectFragmentAdapter.setNewData(result.getData());
                    }
                });
        subcorticalList();
        // Bar titles are fixed strings here, since no category lookup is made.
        binding.settBar1.setLeftText(getString( R.string.Flashrecommendation));
        binding.settBar2.setLeftText(getString(R.string.Testrecommendation));
    }

    /**
     * Pages of ten non-recommended type 1 items across all categories with an empty title filter;
     * replies are appended in httpReturnSucceed.
     */
    public void subcorticalList() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", "");
        map.put("tuiijanFlag", "N");
        map.put("suceArticleType", "1");
        map.put("sortBy", "");
        map.put("suceTitle", "");
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        requestData("https://api.fortune.example/prod-api/api/sucearticle/list", map, ApiType.GET);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh also re-requests the banner, whose reply rebuilds the banner adapter and
            // indicator.
            homebannerList();
            pageNum = 1;
            // Clearing before the new first-page request keeps page 1 from being appended under
            // old rows.
            selectSpeciaTopicAdapter.getData().clear();
            selectSpeciaTopicAdapter.notifyDataSetChanged();
            subcorticalList();
            binding.refreshLayout.finishRefresh(2000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum keeps rising: starting from 1, two load-mores request page 3.
            pageNum++;
            subcorticalList();
            binding.refreshLayout.finishLoadMore(2000);
        });
        binding.settBar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty category id, matching the all-categories queries above.
                ActivityUtils.startActivity(new Intent(mContext, JinXuanSuceActivity.class).putExtra("consultCategoryId", "").putExtra("title", binding.settBar1.getLeftText()));
            }
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // This reply installs a new adapter and a new circle indicator each time it arrives,
            // including after a refresh.
            case "https://api.fortune.example/prod-api/api/sucebanner/list":
                baners = JsonUtils.parseJson(data, BanerModel.class);
                binding.banner1.setAdapter(new ImageNetAdapter(baners));
                CircleIndicator indicator = new CircleIndicator(mContext);
                binding.banner1.setIndicator(indicator);
                // Normal and selected dots are both 5 dp wide, converted to pixels.
                binding.banner1.setIndicatorWidth(AtyUtils.dip2px(mContext, 5), AtyUtils.dip2px(mContext, 5));
                binding.banner1.setIndicatorNormalColor(getActivity().getColor(R.color.white50));
                binding.banner1.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
                binding.banner1.setOnBannerListener((data1, position) -> {
                    int suceBannerType = baners.get(position).getSuceBannerType();
                    // Type 1 opens the article screen with the item's article id, type 2 opens the
                    // banner URL in the browser screen; any other type does nothing on tap.
                    switch (suceBannerType) {
                        case 1:
                            ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", baners.get(position).getSuceArticleId()));
                            break;
                        case 2:
                            BrowserActivity.start(mContext, baners.get(position).getSuceBannerUrl());
                            break;
                    }

                });
                break;
            case "https://api.fortune.example/prod-api/api/sucearticle/list":
                List<SelectModel> list = JsonUtils.parseJson(data, SelectModel.class);
                // An empty page adds nothing, so the list stays as it was.
                if (!list.isEmpty()) {
                    selectSpeciaTopicAdapter.addData(list);
                }
                break;
        }
    }
}
