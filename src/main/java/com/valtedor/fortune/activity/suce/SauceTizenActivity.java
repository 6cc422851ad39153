/*
 * Lets a user pick a consultation category, see three suggested questions for it at a time, and
 * type or pick a question before moving on to BirthdayActivity. At start it requests the category
 * list; the response marks the first category as chosen and fires the first suggestion request.
 * After that, each category tap or refresh asks again using the shared consultCategoryId and
 * pageNum. Both lists keep a chose flag on each item, which the click handlers clear and set
 * before redrawing.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.SuceTiwenFastAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.databinding.LayoutSaucetizenactivityBinding;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.SpacesItemDecoration_L_R;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SauceTizenActivity extends BaseActivity<LayoutSaucetizenactivityBinding> {
    /**
     * Categories from the list response; the category adapter is given this same list.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    private String consultCategoryId;
    private SuceTiwenFastAdapter suceTiwenFastAdapter;
    /**
     * Page of suggestions to request: back to 1 on a category change, raised by one on each
     * refresh, and set to 0 after an empty page.
     */
    private int pageNum=1;
    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // The base status bar handling is turned off here because initdata sets up the bar itself
        // with ImmersionBar.
        statusBarEnabled=false;
    }

    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // Both adapters start empty and exist before consultcategory runs, so its response can
        // fill them.
        oneClassadapter = new OneClassadapter(R.layout.item_text_chose, new ArrayList<>());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration_L_R(AtyUtils.dip2px(mContext,5)));
        binding.recyclerView.setAdapter(oneClassadapter);
        suceTiwenFastAdapter = new SuceTiwenFastAdapter( new ArrayList<>());
        binding.recyclerViewList.setAdapter(suceTiwenFastAdapter);
        consultcategory();
        ImmersionBar.with(this).statusBarDarkFont(false).transparentNavigationBar().init();
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    @Override
    protected void setListener() {
        // Tapping a suggestion copies its title into the question box and highlights only that
        // item.
        suceTiwenFastAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.evSuceWenti.setText(suceTiwenFastAdapter.getData().get(position).getSuceTitle());
            for (int j = 0; j < suceTiwenFastAdapter.getData().size(); j++) {
                suceTiwenFastAdapter.getData().get(j).chose = false;
            }
            suceTiwenFastAdapter.getData().get(position).chose = true;
            suceTiwenFastAdapter.notifyDataSetChanged();
        });
        oneClassadapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < oneClassadapter.getData().size(); i++) {
                oneClassadapter.getData().get(i).chose = false;
            }
            oneClassadapter.getData().get(position).chose = true;
            oneClassadapter.notifyDataSetChanged();
            // A new category restarts paging at page 1 for that category.
            consultCategoryId=oneClassadapter.getData().get(position).getConsultCategoryId();
            pageNum=1;
            subcorticalList();
        });
        binding.tvFresh.setOnClickListener(v -> {
            // Each tap asks for the next page. After an empty page pageNum is 0, so the tap after
            // that goes back to page 1; for example pages 1, 2, then an empty 3, then 1 again.
            pageNum++;
            subcorticalList();
        });
        binding.btTiwen.setOnClickListener(v -> {
            // An empty question is ignored without a message, and one under 5 characters shows a
            // hint; for example, 4 characters are blocked.
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evSuceWenti))){
                if (AtyUtils.getText(binding.evSuceWenti).length()<5){
                    ToastUtils.show(R.string.suce_hint);
                    return;
                }
                // Consult type "3" is passed to BirthdayActivity along with the category and the
                // question.
                ActivityUtils.startActivity(new Intent(mContext, BirthdayActivity.class)
                        .putExtra("consultCategoryId",consultCategoryId)
                        .putExtra("suceWenti",AtyUtils.getText(binding.evSuceWenti))
                        .putExtra("consultType","3"));
            }
        });
        binding.evSuceWenti.addTextChangedListener(new MyTextWatcher()  {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The counter shows the current length against 100, for example "37/100".
                binding.tvNumber.setText(s.length()+"/100");
            }
        });
    }
    public void consultcategory() {
        Map<String, Object> params = new HashMap<>();
        // A fixed parent id; the categories under it fill the chip row.
        params.put("consultParentId",1);
        String PATH = "https://api.fortune.example/prod-api/api/consultcategory/list";
        requestData(PATH, params, ApiType.GET);
    }
    public void subcorticalList() {
        ShowLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("consultCategoryId",consultCategoryId);
        // The filters are fixed, so only the category and the page change between calls, with
        // three suggestions per page.
        params.put("tuiijanFlag","N");
        params.put("suceArticleType","");
        params.put("sortBy","");
        params.put("pageSize",3);
        params.put("pageNum",pageNum);
        String PATH = "https://api.fortune.example/prod-api/api/sucearticle/list";
        requestData(PATH, params, ApiType.GET);
    }
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                oneClassBeans = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // The first category becomes the default selection, and its id drives the first
                // suggestion request.
                oneClassBeans.get(0).chose=true;
                consultCategoryId=oneClassBeans.get(0).getConsultCategoryId();
                oneClassadapter.setNewData(oneClassBeans);
                subcorticalList();
                break;
            case "https://api.fortune.example/prod-api/api/sucearticle/list":
                List<SelectModel> list = JsonUtils.parseJson(data, SelectModel.class);
                // An empty page keeps the suggestions already shown rather than clearing them, and
                // it resets pageNum so the next refresh asks for page 1 again.
                if (!list.isEmpty()) {
                    suceTiwenFastAdapter.setNewData(list);
                } else {
                    pageNum=0;
                }
                break;

        }
    }

    protected  OneClassadapter oneClassadapter;

    /**
     * Category chips: a chosen item gets a white fill with a theme-coloured outline and text, and
     * the rest get the grey style.
     */
    public class OneClassadapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
        public OneClassadapter(int layoutResId, List<ConsultCategoryModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsultCategoryModel item)  {
            ShapeTextView yuanguize = helper.getView(R.id.table_name);
            yuanguize.setText(item.getConsultCategoryName());
            if (item.chose) {
                yuanguize.getShapeDrawableBuilder().setSolidColor(getColor(R.color.white)).setStrokeWidth(AtyUtils.dip2px(mContext,1)).setStrokeColor(getColor(R.color.themeColor)).setRadius(AtyUtils.dip2px(mContext,45)).intoBackground();
                yuanguize.setTextColor(getColor(R.color.themeColor));
            } else {
                yuanguize.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color)).setStrokeWidth(AtyUtils.dip2px(mContext,1)).setStrokeColor(getColor(R.color.stork_color)).setRadius(AtyUtils.dip2px(mContext,45)).intoBackground();
                yuanguize.setTextColor(getColor(R.color.color99));
            }

        }

    }
}
