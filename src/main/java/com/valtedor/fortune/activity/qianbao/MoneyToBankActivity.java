/*
 * Shows the wallet balance, lets the user submit a cash-out amount, and lists past withdrawals
 * page by page. initdata loads the first page of records and the wallet info. Both responses, and
 * the result of a withdrawal request, come back to httpReturnSucceed keyed by URL. A successful
 * withdrawal clears the list and reloads page 1 so the new record is fetched. The inner adapter
 * draws each record's time, its formatted amount and a status label coloured by status code.
 */
package com.valtedor.fortune.activity.qianbao;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.bean.TixianModel;
import com.valtedor.fortune.databinding.LayoutMoneytobankactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//钱包————提现到银行卡
public class MoneyToBankActivity extends BaseActivity<LayoutMoneytobankactivityBinding> {

    private Myadapter myadapter;
    /**
     * Rows appended by the list response; the adapter is built over this list and is notified
     * after each page is added.
     */
    private ArrayList<TixianModel> tixianModels;
    //分页
    private int pageNum = 1;

    @Override
    protected void initdata() {
        tixianModels = new ArrayList<>();
        myadapter = new Myadapter(tixianModels);
        myadapter.bindToRecyclerView(binding.recyclerView);
        //获取提现记录
        cashoutlist();
        getMemberData();
    }

    @Override
    protected void setListener() {
        // Both buttons route to this activity's onClick, which tells them apart by comparing the
        // view.
        binding.btGetAll.setOnClickListener(this);
        binding.btGoOut.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more raises the page before requesting. Refresh resets to page 1 and clears
                // the rows first, because list responses append instead of replacing.
                binding.refreshLayout.finishLoadMore(1000);
                pageNum++;
                //获取提现记录
                cashoutlist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(1000);
                pageNum = 1;
                myadapter.getData().clear();
                myadapter.notifyDataSetChanged();
                //获取提现记录
                cashoutlist();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btGetAll) {
            // Copies the displayed balance text into the amount field, so the amount sent is
            // whatever text the balance label holds, which is set from getMemberBalance.
            binding.evOutMoney.setText(AtyUtils.getText(binding.tvAllMoney));
        }
        //提现按钮
        if (v == binding.btGoOut) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("memberId", Global.getUserId());
            // The amount is sent as the raw text of the field.
            dataMap.put("cashoutMoney", AtyUtils.getText(binding.evOutMoney));
            requestData("https://api.app-server.example/prod-api/api/cashout/add", dataMap, ApiType.POST);
        }
    }

    public void getMemberData() {
        Map<String, Object> map = new HashMap<>();
        // The wallet query sends the current user id as teacherId, while the cash-out requests
        // send it as memberId.
        map.put("teacherId", Global.getUserId());
        requestData("https://api.app-server.example/prod-api/api/teamIncome/getWalletInfo", map, ApiType.GET);
    }

    // 提现列表
    public void cashoutlist() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("memberId", Global.getUserId());
        // Page size 30 is sent as a string, and cashoutStatus is sent empty. Rows returned are
        // drawn by convert, which styles statuses 1, 2 and 3.
        dataMap.put("pageSize", "30");
        dataMap.put("pageNum", pageNum);
        dataMap.put("cashoutStatus", "");//提现状态（1=处理中，2=已拒绝，3=已打款）
        requestData("https://api.app-server.example/prod-api/api/cashout/list", dataMap, ApiType.GET);

    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app-server.example/prod-api/api/teamIncome/getWalletInfo":
                MemberDataModel memberDataModel = JsonUtils.parseObject(data, MemberDataModel.class);
                // Concatenating with "" turns the balance into text. This label is also what the
                // fill-all button copies.
                binding.tvAllMoney.setText(memberDataModel.getMemberBalance() + "");
                break;
            case "https://api.app-server.example/prod-api/api/cashout/add":
                // After a successful withdrawal, the records restart from page 1 so the new entry
                // is loaded.
                pageNum = 1;
                myadapter.getData().clear();
                myadapter.notifyDataSetChanged();
                //获取提现记录
                cashoutlist();

                break;
            case "https://api.app-server.example/prod-api/api/cashout/list":
                ArrayList<TixianModel> tixianModels1 = JsonUtils.parseJson(data, TixianModel.class);
                tixianModels.addAll(tixianModels1);
                myadapter.notifyDataSetChanged();
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.app-server.example/prod-api/api/member/getInfo":
                //获取用户信息
                Global.userData = JsonUtils.parseObject(data, UserData.class);
                break;
        }
    }

    /**
     * Binds one withdrawal record per row using the item_tixian layout.
     */
    public class Myadapter extends BaseQuickAdapter<TixianModel, BaseViewHolder> {

        public Myadapter(List<TixianModel> data) {
            super(R.layout.item_tixian, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TixianModel item) {

            helper.setText(R.id.tvTime, item.createTime);
            helper.setText(R.id.tvMoney, AtyUtils.getMoneySize(item.cashoutMoney));
            // Status "1" shows the pending label in red, "2" the rejected label in red, and "3"
            // the paid label in the theme colour.
            switch (item.cashoutStatus) {
                case "1":
                    helper.setTextColor(R.id.tvTitle, getColor(R.color.red));
                    helper.setText(R.id.tvTitle, R.string.shenghezhong);
                    break;
                case "2":
                    helper.setTextColor(R.id.tvTitle, getColor(R.color.red));
                    helper.setText(R.id.tvTitle, MoneyToBankActivity.this.getString(R.string.yijujue));
                    break;
                case "3":
                    helper.setTextColor(R.id.tvTitle, getColor(R.color.themeColor));
                    helper.setText(R.id.tvTitle, R.string.yidakuan);
                    break;
            }
        }
    }
}
