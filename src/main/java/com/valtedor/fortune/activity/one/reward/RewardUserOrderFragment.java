/*
 * Shows a paged list of the current member's reward orders for one status, and lets each row
 * continue payment, open an evaluation screen, cancel, or open detail screens. The status comes
 * from the fragment arguments set by newInstance, and each list request sends it together with the
 * shared pageNum. Responses return through httpReturnSucceed, keyed by request URL. List results
 * are appended to the adapter, a cancel result updates the row saved in httpPosition, and any
 * other tag goes to the base payment handling. Pull-to-refresh, the event-bus refresh message and
 * both payment success callbacks all restart from page one.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.suce.SucePingJiaActivity;
import com.valtedor.fortune.adapter.RewardAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RewardUserOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    /**
     * Page index sent with each list request, starting at 1; the refresh paths reset it to 1 and
     * load-more increments it before requesting.
     */
    private int pageNum = 1;
    private String consultStatus;
    private RewardAdapter myadapter;
    //网络请求位置
    private int httpPosition = -1;

    /**
     * Stores the status filter under "type", which initData reads back, so the fragment needs to
     * be created through this factory to have that argument.
     */
    public static RewardUserOrderFragment newInstance(String type) {
        RewardUserOrderFragment newFragment = new RewardUserOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    @Override
    protected void setData() {
        super.setData();
        consultorderList();
    }

    @Override
    protected void initData() {
        consultStatus = getArguments().getString("type");
        myadapter = new RewardAdapter(new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);

        myadapter.setOnItemClickListener((adapter, view, i) -> {
            Intent startM = new Intent(mContext, RewardMasterNewActivity.class);
            startM.putExtra("consultParentOrderId", myadapter.getData().get(i).getConsultParentOrderId());
            ActivityUtils.startActivity(startM);
        });
        // Records the tapped row in httpPosition before branching, because the cancel and payment
        // responses arrive later and find their row only through that index.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            httpPosition = position;
            int i = view.getId();
            // The pay button acts by status: 0 requests continueToPay for the order, and 4 opens
            // the evaluation screen with consultType "5". Any other status does nothing.
            if (i == R.id.btPay) {
                if (myadapter.getData().get(position).getConsultStatus() == 0) {
                    //继续支付
                    ShowLoading();
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("consultParentOrderId", myadapter.getData().get(position).getConsultParentOrderId());
                    requestData("https://api.app-server.example/prod-api/api/consultparentorder/continueToPay", dataMap, ApiType.POST);
                } else if (myadapter.getData().get(position).getConsultStatus() == 4) {
                    //评价
                    Intent pingjia = new Intent(mContext, SucePingJiaActivity.class);
                    pingjia.putExtra("orderID", myadapter.getData().get(position).getConsultParentOrderId());
                    pingjia.putExtra("consultType", "5");
                    ActivityUtils.startActivity(pingjia);
                }

            } else if (i == R.id.btn_cancel) {
                // Cancel sends a request only for status-0 rows; on success httpReturnSucceed sets
                // that row to status 1.
                if (myadapter.getData().get(position).getConsultStatus() == 0) {
                    memberCancelOrder(myadapter.getData().get(position).getConsultParentOrderId());//用户取消订单
                }
            } else if (i == R.id.btn_look) {
                //查看
                ActivityUtils.startActivity(new Intent(mContext, RewardOrderNewActivity.class).
                        putExtra("id", myadapter.getData().get(position).getConsultParentOrderId()));
            }
        });

    }

    @Override
    protected void initListener() {
        // Refresh clears the rows before requesting page 1, because list responses append with
        // addData rather than replace. finishRefresh(1000) closes the header after a fixed delay,
        // not when the response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            binding.refreshLayout.finishRefresh(1000);
            myadapter.getData().clear();
            myadapter.notifyDataSetChanged();
            pageNum = 1;
            consultorderList();

        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            binding.refreshLayout.finishLoadMore(1000);
            // Load-more advances the page before requesting; for example, after the first 10 rows
            // the next request asks for pageNum 2.
            pageNum++;
            consultorderList();

        });

    }

    public void consultorderList() {
        // Starts from NetUrl.getHeaderMap(), while the POST requests in this class build a plain
        // HashMap. Page size is fixed at 10.
        Map<String, Object> dataMap = NetUrl.getHeaderMap();
        dataMap.put("consultStatus", consultStatus);
        dataMap.put("queryMemberId", Global.getUserId());
        dataMap.put("pageNum", pageNum);
        dataMap.put("pageSize", 10);
        requestData("https://api.app-server.example/prod-api/api/consultparentorder/rewardlist", dataMap, ApiType.GET);

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app-server.example/prod-api/api/consultparentorder/rewardlist":
                ArrayList<OneToOneOrderModel> rewardUserOrders = JsonUtils.parseJson(data, OneToOneOrderModel.class);
                // Appends the parsed page. The empty view is set only when the adapter still has
                // no rows afterwards, so an empty later page leaves the earlier rows visible.
                myadapter.addData(rewardUserOrders);
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.app-server.example/prod-api/api/consultparentorder/memberCancelOrder":
                //取消订单成功
                if (httpPosition != -1) {
                    // Marks the cancelled row with status 1 and redraws only that row, then resets
                    // httpPosition to -1 so a repeated response leaves it unchanged.
                    myadapter.getData().get(httpPosition).setConsultStatus(1);
                    myadapter.notifyItemChanged(httpPosition);
                    httpPosition = -1;
                }
                break;
            default:
                //支付订单
                httpPayReturnSucceed(data, mTAG, myadapter.getData().get(httpPosition).getConsultPayType());
                break;
        }
    }

    /**
     * Sends the cancel request for the given order id. The row to update is the one the click
     * handler already saved in httpPosition.
     */
    public void memberCancelOrder(int id) {
        ShowLoading();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("consultParentOrderId", id);
        requestData("https://api.app-server.example/prod-api/api/consultparentorder/memberCancelOrder", dataMap, ApiType.POST);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Only a non-empty message equal to the refresh text causes a reload. It repeats the
        // pull-to-refresh steps, but without the refresh animation.
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            if ("刷新商品订单列表".equals(event.getMessage())) {
                myadapter.getData().clear();
                myadapter.notifyDataSetChanged();
                pageNum = 1;
                consultorderList();
            }
        }
    }

    //支付宝支付成功
    @Override
    public void aliPayV2Success() {
        // Starts the layout's own refresh, which runs the refresh listener and so reloads page 1
        // with the updated order status.
        binding.refreshLayout.autoRefresh();
    }

    //微信支付成功
    @Override
    public void payWxSuccess() {
        binding.refreshLayout.autoRefresh();
    }

}
