/*
 * Lets a teacher pick a level package and pay to upgrade or renew it. initdata requests the
 * package list (the upgrade list when type is 1, the renew list otherwise) and creates both
 * adapters. httpReturnSucceed turns the list into tabs for the top list and price options for the
 * lower list, and preselects the first of each. Tab and price clicks keep teacherLevelId and the
 * pay button label in step with the current choice. The pay button opens a pay-method dialog that
 * posts an order with that id; a success from either pay callback or from a bus message opens the
 * success screen and closes this one.
 */
package com.valtedor.fortune.activity.activity5;

import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.adapter.TableAdapter;
import com.valtedor.fortune.adapter.fragment5.TeacherMoneyAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.TableModel;
import com.valtedor.fortune.bean.UpgradeTeacherModel;
import com.valtedor.fortune.databinding.LayoutTeacherlevel2Binding;
import com.valtedor.fortune.dialog.PayDialog;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.BusEvent;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class UpgradeTeacherLevelActivity extends PayBaseActivity<LayoutTeacherlevel2Binding> {
    private List<UpgradeTeacherModel> upgradeTeacherModels;
    /**
     * Tab models built one per package, in response order, so a tab position indexes
     * upgradeTeacherModels directly.
     */
    private final List<TableModel> strings=new ArrayList<>();
    private TableAdapter tableAdapter;
    private TeacherMoneyAdapter moneyAdapter;
    private String TeacherId;
    // type=1 升级，否则续费
    private int type;
    // 选中的老师等级id
    private String teacherLevelId;
    // 支付方式
    private String rechargePayType="1";
    @Override
    protected void initdata() {
        TeacherId = getIntent().getStringExtra("TeacherId");
        type = getIntent().getIntExtra("type", 0);
        // The response handler writes to both adapters created below, so they must exist by the
        // time the list response is handled.
        upgradeList();
        tableAdapter = new TableAdapter(R.layout.item_table, new ArrayList<>());
        binding.recycler.setAdapter(tableAdapter);
        moneyAdapter = new TeacherMoneyAdapter(new ArrayList<>());
        binding.recyclerMoney.setAdapter(moneyAdapter);
        GetInfoApi();
    }

    @Override
    protected void setListener() {
        binding.tvArguments.setOnClickListener(view -> BrowserActivity.start(mContext, "http://test.app.example/test/pages/index/teacherAgreement", getString(R.string.user_argument2)));
    // Selecting a tab clears every tab flag and marks the chosen tab. It then marks only the first
    // price option of that package and shows its options, so switching tabs always resets the
    // price choice to the first option.
    tableAdapter.setOnItemClickListener((adapter, view, position) -> {
         for (int i=0;i<tableAdapter.getData().size();i++){
             tableAdapter.getData().get(i).setChose(false);
         }
        tableAdapter.getData().get(position).setChose(true);
        tableAdapter.notifyDataSetChanged();
        for (int i=0;i<upgradeTeacherModels.get(position).getItemValue().size();i++){
            upgradeTeacherModels.get(position).getItemValue().get(i).setChose(i==0);
        }
        moneyAdapter.setNewData(upgradeTeacherModels.get(position).getItemValue());
        // A package with no price options leaves teacherLevelId and the button label at their
        // previous values.
        if (!moneyAdapter.getData().isEmpty()) {
            teacherLevelId = moneyAdapter.getData().get(0).getTeacherLevelId()+"";
            binding.comiteMoney.setText(getString(R.string.ok_augument)+ AtyUtils.getMoneySize(moneyAdapter.getData().get(0).getTeacherLevelPrice().doubleValue()));
        }
    });

    moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
        for (int i=0;i<moneyAdapter.getData().size();i++){
            moneyAdapter.getData().get(i).setChose(false);
        }
        moneyAdapter.getData().get(position).setChose(true);
        // The id becomes text through string concatenation, e.g. a numeric id 3 becomes "3", which
        // is the value the order request sends.
        teacherLevelId = moneyAdapter.getData().get(position).getTeacherLevelId()+"";
        moneyAdapter.notifyDataSetChanged();
        binding.comiteMoney.setText(getString(R.string.ok_augument)+ AtyUtils.getMoneySize(moneyAdapter.getData().get(position).getTeacherLevelPrice().doubleValue()));
    });
    // Each click builds a new dialog. The order is only sent once a pay method is chosen, using
    // whatever teacherLevelId is current at that moment.
    binding.comiteMoney.setOnClickListener(view -> {
        PayDialog.Builder builder=   new PayDialog.Builder(mActivity)
                .setGravity(Gravity.BOTTOM);
                builder.setOnValueTimeOk((valueTime, position1) -> {
                    // Stored before the request so that the pay-response branch in
                    // httpReturnSucceed passes on the same method.
                    rechargePayType = valueTime;
                    Map<String, Object> map = new HashMap<>();
                    map.put("memberId", Global.getUserId());
                    map.put("teacherLevelId", teacherLevelId);
                    map.put("rechargePayType", valueTime);
                    requestData("https://api.app.example/prod-api/api/teacherrecharge/add", map,ApiType.POST);
                    ShowLoading();
                });
        builder.show();
    });
    // Shows the nickname when it is non-empty, otherwise the account name.
    binding.tvNikename.setText(AtyUtils.isStringNotEmpty(Global.userData.getMemberNickname())?
            Global.userData.getMemberNickname():Global.userData.getMemberAccount());
    GlideImageUtils.loadImage(Global.userData.getMemberAvatar(),binding.ivLogo);
    binding.tvStatus.setText(getString(R.string.teacher_level)+"："+getString(Global.getTeacherLevel()));
    }


    // 请求升级或续费的等级列表
    public void upgradeList(){
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        if (type==1)
            requestData("https://api.app.example/prod-api/api/teacherlevel/upgradeList", map,ApiType.GET);
        else
            requestData("https://api.app.example/prod-api/api/teacherlevel/renewList", map,ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String json, String mTAG) {
        // Base handling runs for every response before the tag switch.
        super.httpReturnSucceed(json, mTAG);
        // The tag is the request URL, so each case matches one of the endpoints passed to
        // requestData.
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/teacherlevel/upgradeList":
            case "https://api.app.example/prod-api/api/teacherlevel/renewList":
                upgradeTeacherModels = JsonUtils.parseJson(json, UpgradeTeacherModel.class);
                for (UpgradeTeacherModel model:upgradeTeacherModels
                     ) {
                    TableModel model1=new TableModel();
                    model1.setTableName(model.getItemName());
                    strings.add(model1);
                }
                // An empty list leaves both lists empty and skips the preselection below.
                if (strings.isEmpty()) break;
                strings.get(0).setChose(true);
                tableAdapter.setNewData(strings);
                // Preselection requires the first package to have at least one price option.
                upgradeTeacherModels.get(0).getItemValue().get(0).setChose(true);
                moneyAdapter.setNewData(upgradeTeacherModels.get(0).getItemValue());
                // Loads the first option's level info image into the banner, sized to BusEvent.W
                // by BusEvent.H.
                Glide.with(mContext).load(upgradeTeacherModels.get(0).getItemValue().get(0).getTeacherLevelInfo()).override(BusEvent.W, BusEvent.H).into(binding.memberLevelInfo);
                teacherLevelId = upgradeTeacherModels.get(0).getItemValue().get(0).getTeacherLevelId()+"";
                binding.comiteMoney.setText(getString(R.string.ok_augument)+ AtyUtils.getMoneySize(moneyAdapter.getData().get(0).getTeacherLevelPrice().doubleValue()));
                break;
            default:
                // Any other tag, such as the order request, goes to the base pay handler along
                // with the pay method chosen in the dialog.
                httpPayReturnSucceed(json, mTAG,rechargePayType);
                break;
        }
    }
    public  void GetInfoApi(){
        GetInfoApi infoApi=new GetInfoApi();
        // Fetches the recharge pay type dictionary; the success callback only passes the result to
        // the base callback.
        infoApi.setDictType("recharge_pay_type");
        EasyHttp.get(this).api(infoApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
            }
        });
    }

    @Override
    public void aliPayV2Success() {
        ActivityUtils.startActivity(UpgradeTeacherSuccessActivity.class);
        finish();
    }
    @Override
    public void payWxSuccess() {
        ActivityUtils.startActivity(UpgradeTeacherSuccessActivity.class);
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Null and empty messages are skipped before the text comparison. A matching message takes
        // the same path as payWxSuccess.
        if (event!=null&&AtyUtils.isStringNotEmpty(event.getMessage())&&event.getMessage().equals("支付成功")) {
            payWxSuccess();
        }
    }
}
