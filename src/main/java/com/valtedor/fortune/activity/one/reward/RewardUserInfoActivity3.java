/*
 * Shows a reward summary built from the RewardUserIfo passed in the launching intent, loads the
 * reward price options and a birthday-time dictionary, and lets the user edit their details or
 * chosen numbers through dialogs before confirming. initdata reads the intent extra, sets up both
 * lists, requests the price list and fills the header through setUI. Network replies come back
 * through httpReturnSucceed, keyed by request URL. Each RewardMoneyBean's chose flag tracks the
 * selected price, and btNext copies the flagged item's id and price plus the public switch into
 * rewardUserIfo before handing it to MakeSureRewardDialog.
 */
package com.valtedor.fortune.activity.one.reward;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.BaZiAdapter;
import com.valtedor.fortune.adapter.RewardMoneyAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.BaZiModel;
import com.valtedor.fortune.bean.RewardMoneyBean;
import com.valtedor.fortune.bean.TianGandiZhiModel;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.databinding.LayoutRewarduserallinfoactivityBinding;
import com.valtedor.fortune.dialog.BirthdayNumberDialog;
import com.valtedor.fortune.dialog.MakeSureRewardDialog;
import com.valtedor.fortune.dialog.RewardInfoDialog;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 悬赏用户信息页：选择金额并确认悬赏
 */
public class RewardUserInfoActivity3 extends BaseActivity<LayoutRewarduserallinfoactivityBinding> {

    private RewardMoneyAdapter rewardMoneyAdapter;
    private List<RewardMoneyBean> rewardMoneyBeans;
    /**
     * Id of the highlighted price. It is set to the first item when the list loads and to the
     * tapped item on each tap, and it decides whether switch1 can be used.
     */
    private Integer rewardPriceId;
    private RewardUserIfo rewardUserIfo;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // The flag is cleared before the base class continues, and the status bar is set up
        // instead by the ImmersionBar call near the end of initdata.
        statusBarEnabled = false;
    }

    @Override
    protected void initdata() {
        // The extra must be present, because setUI dereferences rewardUserIfo a few lines later
        // and the click handlers also use it.
        rewardUserIfo = (RewardUserIfo) getIntent().getSerializableExtra("RewardUserIfo");
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // The adapter starts empty and is filled only when the price list reply reaches
        // httpReturnSucceed.
        rewardMoneyAdapter = new RewardMoneyAdapter(new ArrayList<>());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext,8.0f)));
        binding.recyclerView.setAdapter(rewardMoneyAdapter);
        // The URL doubles as the response tag matched by the case labels in httpReturnSucceed, so
        // both must change together.
        requestData("https://fortune.example/prod-api/api/rewardprice/list", new HashMap<>(), ApiType.GET);
        baZiAdapter = new BaZiAdapter(new ArrayList<>());
        binding.recyclerViewBaZi.setAdapter(baZiAdapter);
        setUI();
        ImmersionBar.with(this).statusBarDarkFont(false).transparentNavigationBar().init();
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this, getTitleBar());
        }

        // yers stays null until this dictionary reply arrives, so the info dialog opened before
        // then receives null.
        initYers();

    }

    /**
     * The sex code "1" selects the nan string and any other value selects nv. selectNums is split
     * on hyphens: "3-7-9" fills ev1, ev2 and ev3 with 3, 7 and 9, while "3" fills only ev1 and
     * leaves the other two fields as they were.
     */
    public void setUI() {
        GlideImageUtils.loadImage(Global.userData.getMemberAvatar(), binding.userlogo);
        binding.tvName.setText(rewardUserIfo.getRewardName());
        binding.tvAdress.setText(rewardUserIfo.getRewardLocation() + "  " + rewardUserIfo.getBirthDate());
        binding.tvDay.setText((rewardUserIfo.getRewardSex().equals("1") ? getString(R.string.nan) : getString(R.string.nv)) + "  " + rewardUserIfo.getDateofbirth());
        String[] split = rewardUserIfo.getSelectNums().split("-");
        if (split.length > 0) {
            binding.ev1.setText(split[0]);
        }
        if (split.length > 1) {
            binding.ev2.setText(split[1]);
        }
        if (split.length > 2) {
            binding.ev3.setText(split[2]);
        }
    }

    private BaZiAdapter baZiAdapter;
    private BaZiModel baZiModel;
    private ArrayList<TianGandiZhiModel> tianGandiZhiModels;

    /**
     * Sends birth day, birth hour and sex to the bazi endpoint. The reply is handled by the bazi
     * case in httpReturnSucceed.
     */
    public void resultbazi() {
        Map<String, Object> paramsMap1 = new HashMap<>();
        paramsMap1.put("birthDay", rewardUserIfo.getDateofbirth());
        paramsMap1.put("birthHour", rewardUserIfo.getBirthDate());
        paramsMap1.put("isman", rewardUserIfo.getRewardSex());
        requestData("https://fortune.example/prod-api/api/paipan/result/bazi", paramsMap1, ApiType.GET);

    }


    @Override
    protected void setListener() {
        // Single selection: every flag is cleared before the tapped item is flagged, and the whole
        // list is redrawn to show it.
        rewardMoneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RewardMoneyBean item : rewardMoneyAdapter.getData()) {
                item.chose = false;
            }
            rewardMoneyAdapter.getData().get(position).chose = true;
            rewardMoneyAdapter.notifyDataSetChanged();
            rewardPriceId = rewardMoneyAdapter.getData().get(position).getRewardPriceId();
            // switch1 is usable only for price ids 1 and 2. Other prices disable and uncheck it,
            // so a checked state cannot carry over to btNext.
            if (rewardPriceId == 1 || rewardPriceId == 2) {
                binding.switch1.setEnabled(true);
            } else {
                binding.switch1.setEnabled(false);
                binding.switch1.setChecked(false);
            }

        });

        binding.btNext.setOnClickListener(v -> {
            // When the user is not logged in, the tap does nothing.
            if (MyApp.getInstance().isNotLogin()) {

            } else {
                // Until the price list has loaded, the confirm tap is ignored.
                if (rewardMoneyBeans == null) {
                    return;
                }
                // A checked switch stores "N" and an unchecked one stores "Y".
                rewardUserIfo.setIsPublic(binding.switch1.isChecked() ? "N" : "Y");
                // Copies the flagged item's id and price. If no item is flagged, the previous
                // values in rewardUserIfo remain.
                for (RewardMoneyBean item : rewardMoneyBeans) {
                    if (item.chose) {
                        rewardUserIfo.setRewardId(item.getRewardPriceId() + "");
                        rewardUserIfo.setRewardPrice(item.getRewardPrice());
                    }
                }

                MakeSureRewardDialog.Builder builder = new MakeSureRewardDialog.Builder(mActivity);
                builder.setRewardUserIfo(rewardUserIfo);
                builder.setGravity(Gravity.CENTER);
                builder.show();

            }
        });
        binding.tvChangnumber.setOnClickListener(this);
        binding.tvChangerinfo.setOnClickListener(this);
    }

    private ArrayList<GetInfoApi.Bean> yers;

    /**
     * Fetches the "member_birthday_time" dictionary into yers, which is passed on to
     * RewardInfoDialog.
     */
    public void initYers() {
        GetInfoApi getInfoApi = new GetInfoApi();
        getInfoApi.setDictType("member_birthday_time");
        EasyHttp.get(this).api(getInfoApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
                yers = result.getData();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The dialog receives the current info and yers. Its onChange replaces the whole
        // rewardUserIfo with the edited object, redraws the header and closes the dialog.
        if (v == binding.tvChangerinfo) {
            RewardInfoDialog.Builder builder = new RewardInfoDialog.Builder(mActivity);
            builder.setRewardUserIfo(rewardUserIfo, yers);
            builder.setGravity(Gravity.CENTER);
            builder.setOnChoseModel(new RewardInfoDialog.Builder.onChoseModelListener() {
                @Override
                public void onChange(RewardUserIfo rewardUserIfo) {
                    RewardUserInfoActivity3.this.rewardUserIfo = rewardUserIfo;
                    setUI();
                    builder.dismiss();
                }
            });
            builder.show();
        }
        if (binding.tvChangnumber == v) {
            // The number dialog is built on the first tap and reused afterwards, so its listener
            // is attached only once.
            if (builder == null) {
                builder = new BirthdayNumberDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
                builder.setOnChoseNumberListener(new BirthdayNumberDialog.Builder.onChoseNumberListener() {
                    @Override
                    public void onChange(List<String> numbers) {
                        // All three fields are cleared first, so picking fewer numbers than before
                        // leaves no stale text.
                        binding.ev1.setText("");
                        binding.ev2.setText("");
                        binding.ev3.setText("");
                        if (numbers.size() > 0) {
                            binding.ev1.setText(numbers.get(0));
                        }
                        if (numbers.size() > 1) {
                            binding.ev2.setText(numbers.get(1));
                        }
                        if (numbers.size() > 2) {
                            binding.ev3.setText(numbers.get(2));
                        }
                        // Rebuilds selectNums by joining the three field texts with hyphens, the
                        // same format that setUI splits.
                        rewardUserIfo.setSelectNums(AtyUtils.getText(binding.ev1) + "-" + AtyUtils.getText(binding.ev2) + "-" + AtyUtils.getText(binding.ev3));
                    }
                });

            }
            builder.show();
        }
    }

    /**
     * Created lazily by the first tap on tvChangnumber.
     */
    private BirthdayNumberDialog.Builder builder;

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            // The first price is preselected and its id is stored, so btNext has a choice even if
            // the user never taps.
            case "https://fortune.example/prod-api/api/rewardprice/list":
                rewardMoneyBeans = JsonUtils.parseJson(result, RewardMoneyBean.class);
                rewardMoneyBeans.get(0).chose = true;
                rewardMoneyAdapter.setNewData(rewardMoneyBeans);
                rewardPriceId = rewardMoneyAdapter.getData().get(0).getRewardPriceId();
                break;
            // A header row of localized column labels is placed first, then the returned rows. The
            // table and the two text views are updated only when the returned list is not empty.
            case "https://fortune.example/prod-api/api/paipan/result/bazi":
                baZiModel = JsonUtils.parseObject(result, BaZiModel.class);
                if (baZiModel != null) {
                    tianGandiZhiModels = new ArrayList<>();
                    TianGandiZhiModel tianGandiZhiModel = new TianGandiZhiModel();
                    tianGandiZhiModel.setBazi(getString(R.string.bazi));
                    tianGandiZhiModel.setNianzhu(getString(R.string.nianzhu));
                    tianGandiZhiModel.setYuezhu(getString(R.string.yuezhu));
                    tianGandiZhiModel.setRizhu(getString(R.string.rizhu));
                    tianGandiZhiModel.setShizhu(getString(R.string.shizhu));
                    tianGandiZhiModels.add(tianGandiZhiModel);
                    if (!baZiModel.getTiangandizhiList().isEmpty()) {
                        tianGandiZhiModels.addAll(baZiModel.getTiangandizhiList());
                        baZiAdapter.setNewData(tianGandiZhiModels);
                        binding.bazi.setText(baZiModel.getBaziqianzao());
                        binding.nianzhu.setText(baZiModel.getShengxiao());
                    }
                }
                break;
        }
    }


}
