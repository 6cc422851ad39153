/*
 * Collects the personal details for a reward consultation (name, sex, birth date, birth time,
 * location and a Y/N flag from the radio group) into a RewardUserIfo that moves between screens as
 * the Serializable extra "RewardUserIfo". Without that extra a new object is created for the given
 * consultCategoryId; with it the form is prefilled for editing. Pickers and text watchers update
 * the form and its check icons. The next button copies the fields into the object and either opens
 * RewardUserInfoActivity2 or hands the object back to the caller. A dictionary list and a BaZi
 * table are filled from HTTP responses as they arrive.
 */
package com.valtedor.fortune.activity.one.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.BaZiAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.BaZiModel;
import com.valtedor.fortune.bean.TianGandiZhiModel;
import com.valtedor.fortune.databinding.LayoutRewarduserinfoactivityBinding;
import com.valtedor.fortune.dialog.ChoseHMDialog;
import com.valtedor.fortune.dialog.ChoseYearDialog;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardUserInfoActivity extends BaseActivity<LayoutRewarduserinfoactivityBinding> {
    /**
     * Entries of dictionary type "member_birthday_time"; null until the request in initYers
     * succeeds.
     */
    private ArrayList<GetInfoApi.Bean> yers;
    private BaZiModel baZiModel;
    /**
     * Backing list for the BaZi table: the first element is a header row built from string
     * resources, and response rows are appended after it.
     */
    private ArrayList<TianGandiZhiModel> tianGandiZhiModels;
    private BaZiAdapter baZiAdapter;
    /**
     * Form state carried through the reward steps; sex and the Y/N flag are written as soon as
     * they are picked, the other fields only on the next button.
     */
    private RewardUserIfo rewardUserIfo;
    private String consultCategoryId;

    @Override
    protected void beForeInitView(@Nullable Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // The status bar is cleared here because initdata configures ImmersionBar itself.
        statusBarEnabled = false;
    }


    @Override
    protected void initdata() {
        // A null extra means a new entry; a present one means the screen edits an existing entry.
        rewardUserIfo=(RewardUserIfo) getIntent().getSerializableExtra("RewardUserIfo");
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        consultCategoryId=getIntent().getStringExtra("consultCategoryId");
        if(rewardUserIfo==null){
            rewardUserIfo=new RewardUserIfo();
            // Only new objects get the category from the intent; an edited object keeps the
            // category it already carries.
            rewardUserIfo.setConsultCategoryId(consultCategoryId);
        }else{
            //说明是修改
            binding.evName.setText(rewardUserIfo.getRewardName());
            binding.tvDateofbirth.setText(rewardUserIfo.getDateofbirth());
            binding.tvTimeofbirth.setText(rewardUserIfo.getBirthDate());
            binding.rewardLocation.setText(rewardUserIfo.getRewardLocation());
            // The edited object must carry non-null sex and Y/N values, since equals is called on
            // them directly; "1" shows the nan string and any other value shows nv.
            binding.tvSex.setText(rewardUserIfo.getRewardSex().equals("1")?getString(R.string.nan):getString(R.string.nv));
            binding.btNext.setText(R.string.infocommit);
            binding.titleBar.setTitle(getString(R.string.changeusetinfo));
            // Both buttons follow the stored value, so a value other than "Y" or "N" leaves both
            // unchecked.
            binding.rbY.setChecked(rewardUserIfo.getBirthIsTrue().equals("Y"));
            binding.rbN.setChecked(rewardUserIfo.getBirthIsTrue().equals("N"));
            // All check icons are shown because every field arrives prefilled.
            binding.ivName.setVisibility(View.VISIBLE);
            binding.ivSex.setVisibility(View.VISIBLE);
            binding.ivLocation.setVisibility(View.VISIBLE);
            binding.ivDateofbirth.setVisibility(View.VISIBLE);
            binding.ivTimeofbirth.setVisibility(View.VISIBLE);
        }

        initYers();
        tianGandiZhiModels=new ArrayList<>();
        // Header row that stays first in the table ahead of any parsed rows.
        TianGandiZhiModel tianGandiZhiModel=new TianGandiZhiModel();
        tianGandiZhiModel.setBazi(getString(R.string.bazi));
        tianGandiZhiModel.setNianzhu(getString(R.string.nianzhu));
        tianGandiZhiModel.setYuezhu(getString(R.string.yuezhu));
        tianGandiZhiModel.setRizhu(getString(R.string.rizhu));
        tianGandiZhiModel.setShizhu(getString(R.string.shizhu));
        tianGandiZhiModels.add(tianGandiZhiModel);
        // The adapter starts empty and only receives rows when a BaZi response is parsed.
        baZiAdapter=new BaZiAdapter(new ArrayList<>());
        binding.recyclerViewBaZi.setAdapter(baZiAdapter);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();
        // Offsets the title bar below the transparent status bar when the layout has one.
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this,getTitleBar());
        }
    }


    /**
     * Builds the query parameters for a GET request; the address string passed to requestData also
     * serves as the tag that httpReturnSucceed matches.
     */
    public void resultbazi(){
        Map<String,Object> requestDataMap=new HashMap<>();
        requestDataMap.put("birthDay","2022-01-03");
        requestDataMap.put("birthHour","子时(23:00-01:00)");
        requestDataMap.put("isman",1);
        requestData("https://api.example/prod-api/api/paipan/result/bazi",requestDataMap, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        // Responses are told apart by tag, which equals the address used in resultbazi.
        if(mTAG.equals("https://api.example/prod-api/api/paipan/result/bazi")){
            //说明是解析八字
            baZiModel=JsonUtils.parseObject(result,BaZiModel.class);
            if(baZiModel!=null){
                // An empty list leaves the table and both labels unchanged.
                if(!baZiModel.getTiangandizhiList().isEmpty()){
                    // Each successful response appends again, so a second response adds its rows
                    // after the first one's rows.
                    tianGandiZhiModels.addAll(baZiModel.getTiangandizhiList());
                    baZiAdapter.setNewData(tianGandiZhiModels);
                    binding.bazi.setText(baZiModel.getBaziqianzao());
                    // The nianzhu label receives the shengxiao value from the response.
                    binding.nianzhu.setText(baZiModel.getShengxiao());
                }
            }
        }
    }

    @Override
    protected void setListener() {
        binding.evName.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The check icon follows whether the name field currently holds text.
                if(AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evName))){
                    binding.ivName.setVisibility(View.VISIBLE);
                }else{
                    binding.ivName.setVisibility(View.GONE);
                }
            }
        });
        binding.rewardLocation.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if(AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.rewardLocation))){
                    binding.ivLocation.setVisibility(View.VISIBLE);
                }else{
                    binding.ivLocation.setVisibility(View.GONE);
                }
            }
        });
        binding.tvSex.setOnClickListener(this);
        binding.tvDateofbirth.setOnClickListener(this);
        binding.tvTimeofbirth.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        // Any checked id other than rbY records "N", so the flag is always "Y" or "N" once the
        // user picks.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==binding.rbY.getId()){
                rewardUserIfo.setBirthIsTrue("Y");
            }else{
                rewardUserIfo.setBirthIsTrue("N");
            }
        });
    }

    public void initYers(){
        GetInfoApi infoApi=new GetInfoApi();
        infoApi.setDictType("member_birthday_time");
        // The callback is bound to this activity; a failed request leaves yers as it was.
        EasyHttp.get(this).api(infoApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(RewardUserInfoActivity.this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
                yers=result.getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvSex) {
            List<String> list=new ArrayList<>();
            list.add(getString(R.string.nan));
            list.add(getString(R.string.nv));
            new MenuDialog.Builder(this)
                    .setList(list)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvSex.setText(string);
                            // Menu position is stored one-based: nan at position 0 becomes "1", nv
                            // at 1 becomes "2", which matches the "1" check used when prefilling.
                            rewardUserIfo.setRewardSex(String.valueOf(position+1));
                            binding.ivSex.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }

        if(v==binding.tvDateofbirth){
            ChoseYearDialog.Builder builder = new ChoseYearDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            // Only the label changes here; the chosen date reaches rewardUserIfo when the next
            // button copies it.
            builder.setOnValueTimeOk((s, object) -> {
                binding.tvDateofbirth.setText(s);
                binding.ivDateofbirth.setVisibility(View.VISIBLE);
            });
            builder.show();
        }
        if(v==binding.tvTimeofbirth){
            ChoseHMDialog.Builder builder = new ChoseHMDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            builder.setOnValueTimeOk((s, object) -> {
                binding.tvTimeofbirth.setText(s);
                binding.ivTimeofbirth.setVisibility(View.VISIBLE);
            });
            builder.show();
        }
        if(v==binding.btNext){
            // Each check ends the click when its field is empty, with no message shown.
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evName))) return;
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvSex))) return;
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvDateofbirth))) return;
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvTimeofbirth))) return;
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.rewardLocation))) return;
            // The flag is set only by the radio group or by an edited object, so a new entry stops
            // here until one button is picked.
            if (!AtyUtils.isStringNotEmpty(rewardUserIfo.getBirthIsTrue())) return;
            // Sex was stored when picked; the remaining text fields are copied now.
            rewardUserIfo.setRewardName(AtyUtils.getText(binding.evName));
            rewardUserIfo.setDateofbirth(AtyUtils.getText(binding.tvDateofbirth));
            rewardUserIfo.setBirthDate(AtyUtils.getText(binding.tvTimeofbirth));
            rewardUserIfo.setRewardLocation(AtyUtils.getText(binding.rewardLocation));
            // selectNums is set by RewardUserInfoActivity2 on its next button; while it is empty
            // the flow continues there, otherwise the updated object is returned with RESULT_OK
            // and this screen closes.
            if(!AtyUtils.isStringNotEmpty(rewardUserIfo.getSelectNums())){
                ActivityUtils.startActivity(new Intent(mContext, RewardUserInfoActivity2.class).putExtra("RewardUserIfo",rewardUserIfo));
            }else{
                Intent intent = new Intent();
                intent.putExtra("RewardUserIfo",rewardUserIfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
