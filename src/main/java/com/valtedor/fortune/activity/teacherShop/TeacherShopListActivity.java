/*
 * Manages the teacher's own goods in two tabs: index 0 shows rows whose showFlag is "Y" and index
 * 1 shows rows whose flag is "N". The filtering is done on the client. Pages of 10 are requested
 * for the current user. Load-more appends the next page, while a tab change, a pull, a matching
 * event-bus message, or a successful remove or edit resets to page 1 through refresh. Row buttons
 * open the edit screen, delete after confirmation, or flip showFlag after confirmation.
 */
package com.valtedor.fortune.activity.teacherShop;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TeacherGoodsContrelAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTeachershoplistactivityBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TeacherShopListActivity extends BaseActivity<LayoutTeachershoplistactivityBinding> {
    private TeacherGoodsContrelAdapter contrelAdapter;
    private List<GoodsModel> list;

    private CommonNavigator commonNavigator;
    private List<String> titlename;
    private final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    private int pageNum = 1;
    /**
     * Index of the selected tab, read when each page arrives to choose which rows to keep.
     */
    private int position = 0;//切换位置

    @Override
    protected void initdata() {
        titlename = new ArrayList<>();
        // Title order must match position: index 0 keeps "Y" rows and index 1 keeps "N" rows.
        titlename.add(getString(R.string.goods_online));
        titlename.add(getString(R.string.goods_off));

        contrelAdapter = new TeacherGoodsContrelAdapter(new ArrayList<>());
        contrelAdapter.bindToRecyclerView(binding.recyclerL);
        addTab();

        getProductTeacher();
    }

    @Override
    protected void setListener() {
        binding.btAddGoods.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            refresh();
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Increments the page and appends. A pull or tab change resets it to 1 through
            // refresh.
            pageNum++;
            getProductTeacher();
            binding.refreshLayout.finishLoadMore(1000);
        });

        contrelAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.tv_bianji) {
                // The whole row model is passed as a Serializable extra so the edit screen starts
                // with its current values.
                ActivityUtils.startActivity(new Intent(mContext, TeacherAddGoodsActivity.class).putExtra("goodsModel", (Serializable) contrelAdapter.getData().get(i)));
            } else if (id == R.id.tv_delete) {
                new MessageDialog.Builder(mContext).setMessage(R.string.delete_qustion).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm).setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("productId", contrelAdapter.getData().get(i).getProductId());
                        requestData("https://shop.example/prod-api/api/product/remove", map, ApiType.GET);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
            } else if (id == R.id.tv_offline){
                // The prompt depends on the current flag: "N" shows goods_onss, any other value
                // shows goods_offss.
                new MessageDialog.Builder(mContext).setMessage(contrelAdapter.getData().get(i).getShowFlag().equals("N")?R.string.goods_onss:R.string.goods_offss).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm).setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("productId", contrelAdapter.getData().get(i).getProductId());
                        // Flips the flag: "N" becomes "Y", and any other value becomes "N". A
                        // successful edit then reloads the list.
                        map.put("showFlag", contrelAdapter.getData().get(i).getShowFlag().equals("N")?"Y":"N");
                        requestData("https://shop.example/prod-api/api/product/edit", map, ApiType.POST);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btAddGoods) {
            ActivityUtils.startActivity(TeacherAddGoodsActivity.class);
        }
    }

    public void addTab() {
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    // position must be set before refresh, because the response filter reads it
                    // when the page arrives.
                    position = index;
                    mFragmentContainerHelper.handlePageSelected(index);
                    refresh();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor));
                return linePagerIndicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Null events and empty messages are ignored; only the exact message text below triggers a
        // reload.
        if (messageEvent != null && AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                case "刷新我的视屏":
                    refresh();
                    break;
            }
        }
    }

    /**
     * Clears the shown rows and restarts from page 1. Without the clear, addData would append
     * duplicates; without telling the list, its next layout would still count the cleared rows
     * and throw "Inconsistency detected".
     */
    public void refresh() {
        contrelAdapter.getData().clear();
        contrelAdapter.notifyDataSetChanged();
        pageNum = 1;
        getProductTeacher();
    }

    public void getProductTeacher() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", Global.getUserId());
        map.put("productName", "");
        // Filtering happens after paging, so a page can add fewer than 10 rows. For example, a
        // page with 7 "Y" and 3 "N" goods adds only 3 rows on tab 1.
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        requestData("https://shop.example/prod-api/api/product/teacherlist", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://shop.example/prod-api/api/product/teacherlist":
                list = JsonUtils.parseJson(data, GoodsModel.class);
                // Collects only this page's rows that belong to the current tab. Goods whose flag
                // is neither "Y" nor "N" appear in neither tab.
                List<GoodsModel> Arraylist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    GoodsModel goodsModel = list.get(i);
                    if (goodsModel.getShowFlag().equals("Y") && position == 0) {
                        Arraylist.add(goodsModel);
                    }
                    if (goodsModel.getShowFlag().equals("N") && position == 1) {
                        Arraylist.add(goodsModel);
                    }
                }
                // addData appends, which is why refresh must clear the list before page 1 is
                // requested again.
                contrelAdapter.addData(Arraylist);
                // The empty view depends on the total row count, so a later empty page does not
                // hide rows already shown.
                if (contrelAdapter.getData().size() == 0) {
                    contrelAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://shop.example/prod-api/api/product/remove":
            case "https://shop.example/prod-api/api/product/edit":

                // Both remove and edit reload from page 1, so a deleted row disappears and a
                // flipped row moves to the other tab.
                refresh();
                break;

        }
    }
}
