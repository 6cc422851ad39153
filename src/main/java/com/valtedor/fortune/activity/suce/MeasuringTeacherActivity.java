/*
 * Lists the teachers for a consultation category and lets the user pick several of them before
 * going to the order screen. The teacher list response is split into one recommended teacher,
 * shown in the header, and the rest, shown in the adapter. Item taps and the select-all toggle
 * flip each teacher's chosen flag. Both then call setAllMoney, which adds the chosen teachers'
 * prices to the recommended teacher's price. Submit passes the recommended teacher and the chosen
 * ones, together with the category and article id, to MakeSuceOrderActivity.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.adapter.fragment4.MeasurTeacherAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutMeasuringteacheractivityBinding;
import com.valtedor.fortune.dialog.MeasureTeacherDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//测算
public class MeasuringTeacherActivity extends BaseActivity<LayoutMeasuringteacheractivityBinding> {
    private MeasurTeacherAdapter measurTeacherAdapter;
    private String consultCategoryId;

    private int suceArticleId;
    /**
     * Changed only by the tvNumber toggle; single item taps leave it alone, so after select-all
     * and unticking one teacher, the next tap clears every teacher.
     */
    private boolean allChose;//是否全选

    @Override
    protected void initdata() {
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        suceArticleId = getIntent().getIntExtra("suceArticleId", 0);
        measurTeacherAdapter = new MeasurTeacherAdapter(R.layout.item_measur_teacher, new ArrayList<>());
        binding.recyclerView.setAdapter(measurTeacherAdapter);

        getSuceTeacherList();


    }


    @Override
    protected void setListener() {
        binding.ivShopcar.setOnClickListener(this);
        binding.tvComit.setOnClickListener(this);
        binding.tvNumber.setOnClickListener(this);
        measurTeacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the chosen flag on the model itself, so submit and setAllMoney read the
            // selection from the adapter's data.
            measurTeacherAdapter.getData().get(position).setChose(!measurTeacherAdapter.getData().get(position).isChose());
            measurTeacherAdapter.notifyItemChanged(position);
            setAllMoney();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (binding.ivShopcar == v)
            new MeasureTeacherDialog.Builder(mActivity).setGravity(Gravity.BOTTOM).show();
        if (binding.tvComit == v) {
            // The recommended teacher goes first, followed by chosen teachers in list order.
            ArrayList<TeacherModel> teacherModelArrayList = new ArrayList<>();
            if (tuijianTeacher != null)//不排除没有推荐老师
                teacherModelArrayList.add(tuijianTeacher);
            for (TeacherModel teacherModel : measurTeacherAdapter.getData()) {
                if (teacherModel.isChose())
                    teacherModelArrayList.add(teacherModel);
            }

            // The list is built before this check, but nothing is started while the user is not
            // logged in.
            if (MyApp.getInstance().isNotLogin()) {
                return;
            }
            //下单页面
            ActivityUtils.startActivity(new Intent(mContext, MakeSuceOrderActivity.class).putExtra("TeacherModel", teacherModelArrayList)
                    .putExtra("consultCategoryId", consultCategoryId)
                    .putExtra("suceArticleId", suceArticleId)
                    .putExtra("consultType", "3")
            );
        }
        if (binding.tvNumber == v) {
            allChose = !allChose;
            for (TeacherModel teacherModel : measurTeacherAdapter.getData()) {
                teacherModel.setChose(allChose);
            }

            // The end drawable reflects allChose: pic_chose when all are selected, pic_nochose
            // otherwise.
            binding.tvNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, allChose ? R.mipmap.pic_chose : R.mipmap.pic_nochose), null);
            measurTeacherAdapter.notifyDataSetChanged();

            setAllMoney();
        }


    }

    /**
     * Kept out of the adapter, so it is never part of the selectable list or the selected count.
     */
    private TeacherModel tuijianTeacher;//只能有一个推荐显示该老师

    public void getSuceTeacherList() {
        Map<String, Object> params = NetUrl.getHeaderMap();
        params.put("consultCategoryId", consultCategoryId);
        requestData("https://api.example/prod-api/api/teacher/getSuceTeacherList", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/teacher/getSuceTeacherList":
                List<TeacherModel> teacherModelList = JsonUtils.parseJson(result, TeacherModel.class);
                // An empty response leaves the adapter, header and tuijianTeacher as they were.
                if (!teacherModelList.isEmpty()) {
                    Iterator<TeacherModel> iterator = teacherModelList.iterator();
                    while (iterator.hasNext()) {
                        TeacherModel teacherModel = iterator.next();
                        // Every teacher marked "Y" is removed through the iterator; if several are
                        // marked, the last one is kept as tuijianTeacher.
                        if (teacherModel.getIsTuijian().equals("Y")) {
                            tuijianTeacher = teacherModel;//找到推荐老师，清除该老师
                            iterator.remove();
                        }
                    }
                    measurTeacherAdapter.setNewData(teacherModelList);
                    setUi();
                }
                break;
        }
    }

    public void setUi() {
        // Without a recommended teacher the header keeps its layout defaults, but the total is
        // still worked out.
        if (tuijianTeacher != null) {
            GlideImageUtils.loadImage(tuijianTeacher.getMemberAvatar(), binding.ivLogo);

            binding.tvMoney.setText(AtyUtils.getMoneySize(tuijianTeacher.getConsultCategoryPrice()));
            binding.tvYonghu.setText(tuijianTeacher.getTeacherOrdernum() + getString(R.string.people3));
        }
        setAllMoney();
    }

    //选中后选择计算全部
    public void setAllMoney() {

        double money = 0;

        int teacherSelectSize = 0;
        for (TeacherModel teacherModel : measurTeacherAdapter.getData()) {
            if (teacherModel.isChose()) {
                // Example: recommended 50, chosen 30 and 20 gives money 100 and a selected count
                // of 2.
                money += teacherModel.getConsultCategoryPrice();
                teacherSelectSize++;
            }
        }
        if (tuijianTeacher != null) {//有可能没有推荐老师
            money += tuijianTeacher.getConsultCategoryPrice();
        }
        // The badge counts only teachers chosen in the list and is hidden at zero.
        binding.tvAllTeacherSize.setText(String.valueOf(teacherSelectSize));
        binding.tvAllTeacherSize.setVisibility(teacherSelectSize > 0 ? View.VISIBLE : View.GONE);
        binding.allMnoney.setText(AtyUtils.getMoneySize(money));
    }
}
