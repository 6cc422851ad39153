/*
 * Shows one article's detail page, chosen by the integer "id" extra, with its comments on
 * recyclerView and related articles on recyclerView1. initdata sends two requests at once: the
 * article info and up to five comments. The related-articles request needs the article's category
 * id, so it goes out only from the info response, after selectModel is set and setUi has filled
 * the header. The category bar and question button handlers return early until selectModel exists.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.view.Gravity;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacherShop.AllSucePingJiaActivity;
import com.valtedor.fortune.adapter.SucePinlungAdapter;
import com.valtedor.fortune.adapter.fragment4.SelectFragmentAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.databinding.LayoutAllmeasuringnewactivityBinding;
import com.valtedor.fortune.dialog.MakeQustionDialog;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.glide.GlideRoundedCornersTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllMeasuringNewActivity extends BaseActivity<LayoutAllmeasuringnewactivityBinding> {
    /**
     * Null until the info response arrives; the click handlers and subcorticalList read it.
     */
    private SelectModel               selectModel;
    private SucePinlungAdapter        allMeasuringPinLunadapter;
    /**
     * Article id from the intent, default 0; sent with the info and comment requests and passed to
     * the dialog and the all-comments page.
     */
    private int                       id;
    private SelectFragmentAdapter selectFragmentAdapter;

    @Override
    protected void initdata() {
        id = getIntent().getIntExtra("id", 0);
        allMeasuringPinLunadapter = new SucePinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(allMeasuringPinLunadapter);
        sucearticlegetInfo();
        binding.titleBar.setTitle(R.string.details);
        selectFragmentAdapter = new SelectFragmentAdapter(new ArrayList<>());
        // Not passed to setAdapter; bindToRecyclerView attaches it to recyclerView1.
        selectFragmentAdapter.bindToRecyclerView(binding.recyclerView1);
        consultevaluateList();
    }

    @Override
    protected void setListener() {
        binding.barAll.setOnClickListener(v -> {
            if (selectModel == null) {
                return;
            }
            // Opens the category's list page, passing the category id and the bar's current left
            // text as the title.
            ActivityUtils.startActivity(new Intent(mContext, JinXuanSuceActivity.class).putExtra("consultCategoryId", selectModel.getConsultCategoryId()).putExtra("title", binding.barAll.getLeftText()));

        });
        binding.tvComit.setOnClickListener(v -> {
            if (selectModel == null) {
                return;
            }
            MakeQustionDialog.Builder builder = new MakeQustionDialog.Builder(mActivity).setGravity(Gravity.CENTER);
            // The dialog gets both the category id and this article's id.
            builder.setConsultCategoryId(selectModel.getConsultCategoryId(), id);
            builder.show();
        });
        binding.lookAllPinjia.setOnClickListener(v -> {
            // Works before the info response too, since it needs only id.
            ActivityUtils.startActivity(new Intent(mContext, AllSucePingJiaActivity.class).putExtra("suceArticleId", id));
        });
    }

    public void sucearticlegetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("suceArticleId", id);
        requestData("https://api.fortune.example/prod-api/api/sucearticle/getInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String response, String mTAG) {
        super.httpReturnSucceed(response, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/sucearticle/getInfo":
                // Must be set before setUi and subcorticalList, which both read it.
                selectModel = JsonUtils.parseObject(response, SelectModel.class);
                setUi();
                subcorticalList();
                break;
            case "https://api.fortune.example/prod-api/api/sucearticle/list":
                List<SelectModel> selectModelList = JsonUtils.parseJson(response, SelectModel.class);
                if (!selectModelList.isEmpty()) {
                    selectFragmentAdapter.addData(selectModelList);
                }
                // The empty view shows only when no related article has been added.
                if (selectFragmentAdapter.getData().size() == 0) {
                    selectFragmentAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.fortune.example/prod-api/api/consultevaluate/list":
                List<PinlunModel> listPL = JsonUtils.parseJson(response, PinlunModel.class);
                if (!listPL.isEmpty()) {
                    allMeasuringPinLunadapter.addData(listPL);
                }
                // With no comments the link text becomes the nopingjia string, and the link stays
                // clickable.
                if (allMeasuringPinLunadapter.getData().size() == 0) {
                    binding.lookAllPinjia.setText(getString(R.string.nopingjia));
                }
                break;
        }
    }

    /**
     * Fills the header from selectModel: the image with a rounding of 10 on its top corners, and
     * counts built by appending string resources to the numbers.
     */
    public void setUi() {
        GlideImageUtils.loadImage(selectModel.getSuceHeadImg(), binding.bgLog, 10.0f, GlideRoundedCornersTransform.CornerType.TOP);
        binding.tvSubTitle.setText(selectModel.getSuceContent());
        binding.tvTitle.setText(selectModel.getSuceTitle());
        binding.tvNumber.setText(selectModel.getSuceTimes() + getString(R.string.people));
        binding.tvTalke.setText(selectModel.getSuceCommentNum() + getString(R.string.people1));
    }


    /**
     * Fetches the first 5 articles of the same category with tuiijanFlag "N" and empty type and
     * sort values; it runs only after selectModel is set.
     */
    public void subcorticalList() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", selectModel.getConsultCategoryId());
        map.put("tuiijanFlag", "N");
        map.put("suceArticleType", "");
        map.put("sortBy", "");
        map.put("pageSize", 5);
        map.put("pageNum", 1);
        requestData("https://api.fortune.example/prod-api/api/sucearticle/list", map, ApiType.GET);
    }

    /**
     * Fetches the first 5 comments for this article with consultType "3"; the other filters are
     * sent as empty strings.
     */
    public void consultevaluateList() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", "");
        map.put("memberId", "");
        map.put("consultType", "3");
        map.put("pageNum", 1);
        map.put("pageSize", 5);
        map.put("consultParentOrderId", "");
        map.put("suceArticleId", id);
        requestData("https://api.fortune.example/prod-api/api/consultevaluate/list", map, ApiType.GET);
    }

}
