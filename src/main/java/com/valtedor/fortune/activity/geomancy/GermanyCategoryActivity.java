/*
 * Shows a carousel of consultation categories loaded from the server and, below it, one or two
 * selectable lists of the current category's subcategories, then opens AiSearchTeacherActivity
 * with the chosen category id. initdata builds both adapters before the request goes out.
 * httpReturnSucceed, matching the response by its request URL as tag, fills the banner and calls
 * setUi for the first page. Paging the banner calls setUi again, which picks a one-list or
 * two-list layout, and clicking the top list calls setBotomList to refill the lower one.
 * consultCategoryId is shared state overwritten by setUi and by both adapters whenever they bind
 * their selected row, so the last such write is what btNext sends.
 */
package com.valtedor.fortune.activity.geomancy;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.adapter.GermanyAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.databinding.LayoutGermanycategoryactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GermanyCategoryActivity extends BaseActivity<LayoutGermanycategoryactivityBinding> {
    /**
     * Top-level categories from the last list response; null until it arrives, and indexed by
     * banner page in onPageSelected.
     */
    private List<ConsultCategoryModel> consultCategoryModels;
    /**
     * Stays null if no non-empty list response arrives, in which case btNext sends a null extra.
     */
    private String consultCategoryId;
    private Myadapter myadapter;
    private MyadapterTop myadapterTop;



    @Override
    protected void initdata() {
        binding.banner.setBannerGalleryEffect(80, 80, 0, 0.6f);
        // An 8dp gap is converted to pixels for the current screen density.
        binding.recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 8)));
        myadapterTop = new MyadapterTop(R.layout.item_germanytitle, new ArrayList<>());
        myadapter = new Myadapter(R.layout.item_germany_service, new ArrayList<>());
        // Adapters are attached with empty lists before the request, so setUi and setBotomList can
        // call setNewData on them whenever the response lands.
        binding.recyclerL.setAdapter(myadapterTop);
        binding.recyclerX.setAdapter(myadapter);
        consultcategory();
    }



    @Override
    protected void setListener() {
        myadapterTop.setOnItemClickListener((adapter, view, position) -> {
            // Order matters: the new selection is stored and the rows are rebound before
            // setBotomList replaces the lower list with this row's children.
            myadapterTop.setPosition(position);
            myadapterTop.notifyDataSetChanged();
            setBotomList(position);
        });
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // Rebinding every row after storing the index moves the highlight and lets
            // Myadapter.convert write the clicked item's id into consultCategoryId.
            myadapter.setPosition(position);
            myadapter.notifyDataSetChanged();
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int positions) {
                //当页面被选中
              binding.pointLayout.setPosition(positions);
                // Pages exist only after the banner adapter is set from consultCategoryModels, so
                // the list is filled by the time this runs.
                setUi(consultCategoryModels.get(positions));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.btNext.setOnClickListener(view -> {
            // consultCategoryId is read at click time, so it carries whichever selection was
            // written last.
            ActivityUtils.startActivity(new Intent(mContext, AiSearchTeacherActivity.class).putExtra("consultCategoryId", consultCategoryId).putExtra("consultType", "2"));
        });
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
    }

    public void consultcategory() {
        // The response is routed back through httpReturnSucceed using this same URL as its tag;
        // the parent id is a fixed value.
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentId", "8");
        requestData("https://api.app.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right arrow steps the banner to the previous item and the left arrow to the next
        // one.
        if (v == binding.ivRight) {
            int current = binding.banner.getCurrentItem() - 1;
            binding.banner.setCurrentItem(current);
        }
        if (v == binding.ivLeft) {
            int current = binding.banner.getCurrentItem() + 1;
            binding.banner.setCurrentItem(current);
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/consultcategory/list":
                //获取咨询分类
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // An empty list leaves the banner, dots, lists and consultCategoryId untouched.
                if (!consultCategoryModels.isEmpty()) {
                    binding.banner.setAdapter(new GermanyAdapter(consultCategoryModels));
                    // The dot count matches the number of categories, and setUi is called for item
                    // 0 here so the name and lists are filled for the first page.
                    binding.pointLayout.innitView(consultCategoryModels.size());
                    setUi(consultCategoryModels.get(0));
                }
                break;
        }
    }

    /**
     * Sets the name and id, then chooses the layout from the first child only: if it has children,
     * the children fill the top list and the first one's children fill the lower list, otherwise
     * the children go straight into the lower list. For example, children [A with 3 children, B]
     * show A and B on top and A's 3 below, while childless [A, B] show A and B in the lower list
     * with the top hidden. No children hides both lists.
     */
    public void setUi(ConsultCategoryModel item) {
        binding.tvName.setText(item.getConsultCategoryName());
        consultCategoryId = item.getConsultCategoryId();
        List<ConsultCategoryModel> modelsA = new ArrayList<>();
        // Copies into a fresh list so the adapter does not hold the model's own children list.
        for (ConsultCategoryModel service : item.getChildren()) {
            modelsA.add(service);
        }
        if (modelsA.size() > 0) {
            if (modelsA.get(0).getChildren() != null && modelsA.get(0).getChildren().size() > 0) {
                myadapterTop.setNewData(modelsA);
                binding.recyclerL.setVisibility(View.VISIBLE);
                myadapterTop.setPosition(0);
                setBotomList(0);
            } else {
                binding.recyclerL.setVisibility(View.GONE);
                binding.recyclerX.setVisibility(View.VISIBLE);
                // myadapter's selected index is reset to 0 here, as in setBotomList.
                myadapter.setPosition(0);
                myadapter.setNewData(modelsA);
            }
        } else {
            binding.recyclerL.setVisibility(View.GONE);
            binding.recyclerX.setVisibility(View.GONE);
        }
    }

    /**
     * Refills the lower list from the children of the top row at position, which must be a valid
     * index into myadapterTop's data; null children count as empty and hide the list, otherwise
     * the first row is preselected.
     */
    void setBotomList(int position) {
        List<ConsultCategoryModel> consultModels = new ArrayList<>();
        List<ConsultCategoryModel> children = myadapterTop.getData().get(position).getChildren();
        if (children != null) {
            for (ConsultCategoryModel service : children) {
                consultModels.add(service);
            }
        }
        myadapter.setNewData(consultModels);

        if (!consultModels.isEmpty()) {
            myadapter.setPosition(0);
            binding.recyclerX.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerX.setVisibility(View.GONE);
        }

    }


    /**
     * Lower list of priced services; position holds the single selected row index and starts at 0.
     */
    public class Myadapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
        public int position = 0;

        public Myadapter(@LayoutRes int layoutResId, @Nullable List<ConsultCategoryModel> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
            TextView shapetextview = (TextView) helper.getView(R.id.shapetextview);
            ShapeTextView tvPrice = helper.getView(R.id.tvPrice);
            ShapeLinearLayout shapeLinearLayout = helper.getView(R.id.father);
            shapetextview.setGravity(Gravity.CENTER);
            shapetextview.setText(item.getConsultCategoryName());


            helper.setText(R.id.tvPrice, AtyUtils.getMoneySize(item.getConsultCategoryPrice()));


            // Selection is decided at bind time by comparing the holder's position with the stored
            // index, so the chosen item's id and chose flag are only written when that row is
            // bound.
            if (helper.getPosition() == position) {
                helper.setImageResource(R.id.ivChosed, R.mipmap.pic_chose);
                consultCategoryId = item.getConsultCategoryId();
                item.setChose(true);
                // The selected row gets a theme-colored 1dp stroke and price color; the else
                // branch restores the neutral colors because recycled holders keep the previous
                // row's styling.
                shapeLinearLayout.getShapeDrawableBuilder().setStrokeWidth(AtyUtils.dip2px(mContext, 1)).setStrokeColor(getColor(R.color.themeColor)).intoBackground();
                tvPrice.getShapeDrawableBuilder().setStrokeColor(getColor(R.color.themeColor)).intoBackground();
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            } else {
                helper.setImageResource(R.id.ivChosed, R.mipmap.pic_nochose);
                item.setChose(false);
                shapeLinearLayout.getShapeDrawableBuilder().setStrokeWidth(AtyUtils.dip2px(mContext, 1)).setStrokeColor(getColor(R.color.stork_color)).intoBackground();
                tvPrice.getShapeDrawableBuilder().setStrokeColor(getColor(R.color.stork_color)).intoBackground();
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            }

        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * Upper list used only in the two-level layout; its selected row decides which children
     * setBotomList shows.
     */
    public class MyadapterTop extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
        public int position = 0;

        public MyadapterTop(@LayoutRes int layoutResId, @Nullable List<ConsultCategoryModel> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
            TextView shapetextview = (TextView) helper.getView(R.id.shapetextview);

            shapetextview.setText(item.getConsultCategoryName());


            // As in Myadapter, the selected row writes its id into consultCategoryId when bound,
            // and the ivBg view is toggled through setGone with the selection result.
            if (helper.getPosition() == position) {
                consultCategoryId = item.getConsultCategoryId();
                item.setChose(true);
                shapetextview.setTextColor(getColor(R.color.themeColor));
                helper.setGone(R.id.ivBg, true);
            } else {
                item.setChose(false);
                shapetextview.setTextColor(getColor(R.color.black));
                helper.setGone(R.id.ivBg, false);
            }

        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
