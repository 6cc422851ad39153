/*
 * Shows the teacher's income records, filtered by category tab, year and order number. Each filter
 * is kept in a field. Any change (a tab click, a year picked in the dialog, or the search button)
 * updates that field and calls fubihistorylist, which sends all three filters with fixed flags and
 * the user id. The response replaces the adapter's data instead of appending, so each query shows
 * only its own results and no paging is kept. The tab strip is built from the fenlei string array,
 * and FragmentContainerHelper moves the indicator when a tab is selected.
 */
package com.valtedor.fortune.activity.qianbao;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.LiuShuiAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutTeacherbgliushuiactivityBinding;
import com.valtedor.fortune.dialog.ChoseOneYearDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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

//钱包————法币流水，
public class TeacherBgLiuShuiActivity extends BaseActivity<LayoutTeacherbgliushuiactivityBinding> {

    /**
     * Tab labels from the fenlei array. A label's position also serves as the income type code
     * sent to the server.
     */
    private List<String> titlename;
    private LiuShuiAdapter liuShuiAdapter;
    /**
     * MagicIndicator辅助类
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * All three filters start empty. Tab 0 sets incomeType back to empty, and initdata replaces
     * incomeYear with the current year before the first request.
     */
    private String incomeType = "";
    private String incomeYear = "";
    private String incomeOrderNo = "";

    @Override
    protected void initdata() {
        mFragmentContainerHelper = new FragmentContainerHelper();
        // Loaded before addTab, whose adapter reads this list for the tab count and titles.
        titlename = Arrays.asList(getResources().getStringArray(R.array.fenlei));

        //addTab
        addTab();
        liuShuiAdapter = new LiuShuiAdapter(R.layout.item_liushu_mingxi, new ArrayList<>());
        liuShuiAdapter.bindToRecyclerView(binding.recyclerView);
        // The label shows the current year followed by the allyrae string, and that same year is
        // the first year filter sent.
        int year = Calendar.getInstance().get(Calendar.YEAR);//当前系统年份
        binding.tvYears.setText(year + getString(R.string.allyrae));
        incomeYear = String.valueOf(year);
        fubihistorylist();
    }

    @Override
    protected void setListener() {
        binding.tvYears.setOnClickListener(view -> {
            ChoseOneYearDialog.Builder builder = new ChoseOneYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setTitleBar(getString(R.string.choseyear));
            // The dialog returns the chosen year as a string. It replaces incomeYear and the
            // label, then reloads while keeping the current type and order-number filters.
            builder.setOnValueTimeOk((s, mormal) -> {
                incomeYear = s;
                binding.tvYears.setText(s + getString(R.string.allyrae));
                fubihistorylist();
            });
            builder.show();
        });
        binding.btSearch.setOnClickListener(view -> {
            // Search reads the order number at click time; an empty field sends an empty
            // incomeOrderNo.
            incomeOrderNo = AtyUtils.getText(binding.evTeachername);
            fubihistorylist();

        });

    }

    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titlename is null, so no tabs are drawn before the titles are
                // loaded.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(v -> {
                    // The helper moves the indicator to the tapped tab; the same click then sets
                    // the type filter and reloads.
                    mFragmentContainerHelper.handlePageSelected(index);
                    // The tab index becomes the income type: tab 0 sends an empty type, tab 2
                    // sends "2", and so on.
                    if (index != 0) {
                        incomeType = String.valueOf(index);
                    } else {
                        incomeType = "";
                    }
                    fubihistorylist();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10 dp width set below instead of the
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext, 10));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor));
                return linePagerIndicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);

    }

    //法币流水=======
    public void fubihistorylist() {
        Map<String, Object> map = new HashMap<>();
        // The flags teamFlag "N" and incomeStatus "Y" are sent with every query, alongside the
        // three filters.
        map.put("teamFlag", "N");//是否查询团队收益
        map.put("incomeStatus", "Y");//收益状态
        map.put("incomeType", incomeType);//收益类型
        map.put("incomeYear", incomeYear); //收益日期(yyyy)
        map.put("incomeOrderNo", incomeOrderNo);//收益订单编号
        map.put("teacherId", Global.getUserId());
        LogUtils.i( JsonUtils.mapStringToJSONObject(map).toString());
        requestData("https://api.app-server.example/prod-api/api/teamIncome/getIncomeList", map, ApiType.GET);

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app-server.example/prod-api/api/teamIncome/getIncomeList":
                ArrayList<FubiModel> fubiModels = JsonUtils.parseJson(data, FubiModel.class);
                // setNewData replaces the rows, so results from different filters never mix. The
                // empty view is set when the result has no rows.
                liuShuiAdapter.setNewData(fubiModels);
                if (liuShuiAdapter.getData().size() == 0) {
                    liuShuiAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
