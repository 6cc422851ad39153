/*
 * Wallet screen for the logged-in teacher: it shows balance figures and a list of income records
 * that switches between two states. initdata sets up the title bar and adapter and loads the list
 * with actionType "Y". onResume refreshes the member info and wallet totals each time the screen
 * comes back. The two tab views set actionType and reload the list, and httpReturnSucceed sends
 * each reply to the right views by its URL tag. The member-info reply overwrites Global.userData,
 * which onClick reads to decide where the withdraw button leads.
 */
package com.valtedor.fortune.activity.qianbao;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.TeacherBagItemAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.databinding.LayoutMoneyctvitityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherQianBaoActvitity extends BaseActivity<LayoutMoneyctvitityBinding> {

    private List<String> titlename;
    /**
     * Starts false, so the first tap on tvTitle1 masks the balance and the next tap shows it
     * again.
     */
    private boolean isHideFirst;
    /**
     * This value is sent as incomeStatus. It is "Y" for the tvruzhng tab and "N" for the
     * tvWeiRuZhang tab, and its initial "Y" matches the list loaded in initdata.
     */
    private String actionType = "Y";
    private TeacherBagItemAdapter fuBiAdapter;

    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        binding.titleBar.setTitle(getString(R.string.teacherbag));
        binding.titleBar.setRightTitle(getString(R.string.yihangka));
        binding.titleBar.setRightTitleColor(Color.WHITE);
        binding.titleBar.setRightTitleSize(14f);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right title always opens the bank screen, whether or not a bank name is set.
                ActivityUtils.startActivity(BankNameActivity.class);
            }
        });

        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.shouru));
        fuBiAdapter = new TeacherBagItemAdapter(R.layout.item_qianbao_ruzhang, new ArrayList<>());
        fuBiAdapter.bindToRecyclerView(binding.recyclerView);
        binding.tvTitle1.setText(R.string.Walletbalance);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.piv_video6);
        binding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Only the list is loaded here; onResume, which runs after initdata in the activity
        // lifecycle, loads the balances.
        fubihistorylist();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These two calls run on every resume, so the totals and user data refresh after another
        // screen, such as the bank or withdraw screen, closes.
        memberGetInfo();
        getMemberData();
    }

    @Override
    protected void setListener() {
        binding.goBanMoney.setOnClickListener(this);
        binding.tvruzhng.setOnClickListener(v -> {
            binding.tvruzhng.setTextColor(getColor(R.color.themeColor));
            binding.tvWeiRuZhang.setTextColor(getColor(R.color.color99));
            binding.ivTiwen2.setImageResource(R.mipmap.icon_wenhaogray);
            binding.ivTiwen.setImageResource(R.mipmap.icon_wenhaog);
            binding.ivRuZhang.setVisibility(View.VISIBLE);
            binding.ivRuZhang1.setVisibility(View.GONE);
            // The field is set before fubihistorylist because that method reads actionType when it
            // builds its request.
            actionType = "Y";
            fubihistorylist();
        });
        binding.tvWeiRuZhang.setOnClickListener(v -> {
            binding.ivTiwen.setImageResource(R.mipmap.icon_wenhaogray);
            binding.ivTiwen2.setImageResource(R.mipmap.icon_wenhaog);
            binding.tvruzhng.setTextColor(getColor(R.color.color99));
            binding.tvWeiRuZhang.setTextColor(getColor(R.color.themeColor));
            binding.ivRuZhang.setVisibility(View.GONE);
            binding.ivRuZhang1.setVisibility(View.VISIBLE);
            actionType = "N";
            fubihistorylist();
        });
        binding.tvTitle1.setOnClickListener(v -> {
            // A password transformation masks the shown balance text, and
            // HideReturnsTransformationMethod shows it in the clear again.
            if (isHideFirst) {
                HideReturnsTransformationMethod transformationMethod = HideReturnsTransformationMethod.getInstance();
                binding.tvAllfubi.setTransformationMethod(transformationMethod);
                isHideFirst = false;
            } else {
                PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                binding.tvAllfubi.setTransformationMethod(method);
                isHideFirst = true;
            }
        });
        binding.tvLiuShui.setOnClickListener(v -> {
            ActivityUtils.startActivity(TeacherBgLiuShuiActivity.class);
        });
        binding.llCoupon.setOnClickListener(this);
        binding.llZan.setOnClickListener(this);
        binding.llFlows.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v==binding.llCoupon||v==binding.llZan||v==binding.llFlows){
            // All three views open the same statistics screen and pass the current user id as
            // teacherId.
            ActivityUtils.startActivity(new Intent(mContext, TeacherShuJuActivity.class).putExtra("teacherId", Global.getUserId()));
        }
        if (v == binding.goBanMoney) {
            // The target depends on Global.userData as last set by the getInfo reply, so it may
            // still hold the previous data if that reply has not yet arrived.
            if (AtyUtils.isStringNotEmpty(Global.userData.getMemberBankName())) {
                ActivityUtils.startActivity(MoneyToBankActivity.class);
            } else {
                ActivityUtils.startActivity(BankNameActivity.class);
            }
        }
    }

    /**
     * 请求用户信息
     */
    public void memberGetInfo() {
        // When no one is logged in, no request is sent and Global.userData keeps its earlier
        // value.
        if (Global.isLogin()) {
            requestData("https://api.app.example/prod-api/api/member/getInfo", NetUrl.getHeaderMap(), ApiType.GET);
        }
    }

    public void getMemberData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("teacherId", Global.getUserId());
        requestData("https://api.app.example/prod-api/api/teamIncome/getWalletInfo", maps, ApiType.GET);
    }

    //Fu币流水
    //teamIncome/getIncomeList

    public void fubihistorylist() {
        // The loading indicator shown here is closed only in the getIncomeList branch of
        // httpReturnSucceed.
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        maps.put("incomeStatus", actionType);
        // Unlike the fragments, this sends only status and id, and takes the id from Global rather
        // than from arguments.
        maps.put("teacherId", Global.getUserId());
        requestData("https://api.app.example/prod-api/api/teamIncome/getIncomeList", maps, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/member/getInfo":
                // This replaces the shared global user data that onClick reads for the bank-name
                // check.
                Global.userData = JsonUtils.parseObject(data, UserData.class);
                break;
            case "https://api.app.example/prod-api/api/teamIncome/getIncomeList":
                closeLoading();
                // This branch handles replies for both tabs; the list always shows whichever reply
                // arrived last.
                List<FubiModel> incomeList = JsonUtils.parseJson(data, FubiModel.class);
                fuBiAdapter.setNewData(incomeList);
                if (fuBiAdapter.getData().size() == 0) {
                    fuBiAdapter.setEmptyView(R.layout.layout_empty);
                }

                break;
            case "https://api.app.example/prod-api/api/teamIncome/getWalletInfo":
                MemberDataModel model = JsonUtils.parseObject(data, MemberDataModel.class);
                // The text views do not match their getters one to one: todayFubiIncome shows
                // waitIncome and todayFubiSpend shows teamIncome.
                binding.tvAllfubi.setText("" + model.getMemberBalance());
                binding.todayFubiIncome.setText("" + model.getWaitIncome());
                binding.todayFubiSpend.setText("" + model.getTeamIncome());
                //总收入
                binding.totalFubiIncome.setText("" + model.getMemberIncome());
                break;


        }
    }
}
