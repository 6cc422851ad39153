/*
 * Lists one member's consultation orders of type "3" for the status given at creation, ten per
 * page, and handles the row buttons. initData reads the status and wires the adapter. setData
 * loads the first page, and pull-to-refresh and load-more reset or advance pageNum before calling
 * consultorderList. Replies come back to httpReturnSucceed, which appends pages, marks a cancelled
 * row through pendingCancelOrderId, and sends anything else to the payment handling using the row
 * stored in httpPosition. The refresh message from the order detail page, and any payment success,
 * reload the list from page one.
 */
package com.valtedor.fortune.activity.suce.userorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.suce.BirthdayActivity;
import com.valtedor.fortune.activity.suce.SquareNewActivity;
import com.valtedor.fortune.activity.suce.SucePingJiaActivity;
import com.valtedor.fortune.adapter.SuceAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.dialog.MessageDialog;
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
public class UserSuceOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    private SuceAdapter myadapter;
    /**
     * Status filter taken from the "type" argument and sent unchanged as consultStatus.
     */
    private String consultStatus;
    /**
     * 1-based page index for the next list request.
     */
    private int pageNum = 1;
    /**
     * -1 means no row action is pending. continueToPay records the row here so its response can
     * find it; a cancel is matched by order id.
     */
    private int httpPosition = -1;
    /**
     * Id of the order waiting for a cancel reply. It is reset to -1 once the reply marks the row.
     */
    private int pendingCancelOrderId = -1;

    /**
     * The type string becomes the list's status filter in initData.
     */
    public static UserSuceOrderFragment newInstance(String type) {

        UserSuceOrderFragment fragment = new UserSuceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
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
        myadapter = new SuceAdapter(new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        // bindToRecyclerView gives the adapter its RecyclerView, which setEmptyView with a layout
        // id needs.
        myadapter.bindToRecyclerView(binding.recycler);
        myadapter.setOnItemClickListener((adapter, view, i) -> {
            // Status 4 rows open the report square with isFromOrder set. Rows with any other
            // status open SuceOrderNewActivity, passing the order id as "id".
            if (myadapter.getData().get(i).getConsultStatus() == 4) {
                MyApp.getInstance().isFromOrder = true;
                ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class)
                        .putExtra("consultOrderId", myadapter.getData().get(i).getConsultOrderId())
                        .putExtra("consultParentOrderId", myadapter.getData().get(i).getConsultParentOrderId() + ""));
            } else {
                ActivityUtils.startActivity(new Intent(mContext, SuceOrderNewActivity.class)
                        .putExtra("id", myadapter.getData().get(i).getConsultOrderId()));

            }
        });
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    // Only an unpaid row can be cancelled, and only after the dialog is confirmed.
                    switch (myadapter.getData().get(position).getConsultStatus()) {
                        case 0:// 待支付
                            new MessageDialog.Builder(mContext)
                                    .setMessage(R.string.cansleorde)
                                    .setCancel(R.string.txt_cancel)
                                    .setConfirm(R.string.txt_confirm)
                                    .setListener(dialog -> memberCancelOrder(myadapter.getData().get(position).getConsultOrderId()))
                                    .show();
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.btGo:
                    LogUtils.i("consultStatus---" + myadapter.getData().get(position).getConsultStatus());
                    switch (myadapter.getData().get(position).getConsultStatus()) {
                        case 0:// 待支付  点击继续支付
                        case 1:// 已取消 点击重新下单
                            // 支付回调里按此位置取支付方式
                            httpPosition = position;
                            ShowLoading();
                            Map<String, Object> params = new HashMap<>();
                            params.put("consultOrderId", myadapter.getData().get(position).getConsultOrderId());
                            requestData("https://api.divination.example/prod-api/api/consultorder/continueToPay", params, ApiType.POST);
                            break;
                        case 2:// 待填写
                            // A status-2 row opens the birthday form when
                            // AtyUtils.isStringNotEmpty(selectNums) returns false, and otherwise
                            // opens the report square.
                            if (!AtyUtils.isStringNotEmpty(myadapter.getData().get(position).getSelectNums())) {
                                ActivityUtils.startActivity(new Intent(mContext, BirthdayActivity.class)
                                        .putExtra("consultParentOrderId", myadapter.getData().get(position).getConsultParentOrderId()));
                            } else {
                                MyApp.getInstance().isFromOrder = true;
                                ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class)
                                        .putExtra("consultOrderId", myadapter.getData().get(position).getConsultOrderId())
                                        .putExtra("consultParentOrderId", myadapter.getData().get(position).getConsultParentOrderId() + ""));
                            }
                            break;
                        case 4:// 已提交
                            // 立即评价
                            ActivityUtils.startActivity(new Intent(mContext, SucePingJiaActivity.class)
                                    .putExtra("orderID", myadapter.getData().get(position).getConsultOrderId())
                                    .putExtra("consultType", "3"));
                            break;
                        default:
                            break;
                    }
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Rows are cleared before page 1 is reloaded, so the reply's addData does not append
            // to the old list. finishRefresh(1000) ends the spinner after a delay, not when the
            // reply arrives.
            binding.refreshLayout.finishRefresh(1000);
            myadapter.getData().clear();
            myadapter.notifyDataSetChanged();
            pageNum = 1;
            consultorderList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // Advances the page. For example, a third load sends pageNum 3 with pageSize 10 and
            // appends the result.
            pageNum += 1;
            consultorderList();
        });
    }

    /**
     * 咨询订单列表
     */
    public void consultorderList() {
        Map<String, Object> params = new HashMap<>();
        // Filters by the logged-in member and leaves teacherId blank.
        params.put("memberId", Global.getUserId());
        params.put("teacherId", "");
        params.put("consultStatus", consultStatus);
        params.put("consultType", "3");
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        requestData("https://api.divination.example/prod-api/api/consultorder/list", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.divination.example/prod-api/api/consultorder/list":
                ArrayList<OneToOneOrderModel> list = JsonUtils.parseJson(data, OneToOneOrderModel.class);
                // Each page is appended. The empty view is set only when no rows exist after the
                // append, so an empty later page keeps the earlier rows.
                myadapter.addData(list);
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.divination.example/prod-api/api/consultorder/memberCancelOrder":
                // A reply with no pending id leaves the list unchanged.
                if (pendingCancelOrderId != -1) {
                    myadapter.setCancelled(pendingCancelOrderId);
                    pendingCancelOrderId = -1;
                }
                break;
            default:
                // A payment reply reads the pay type of the row saved in httpPosition, so a btGo
                // click for status 0 or 1 must have set that field first.
                httpPayReturnSucceed(data, mTAG, myadapter.getData().get(httpPosition).getConsultPayType());
                break;
        }
    }

    public void memberCancelOrder(int mTempID) {
        ShowLoading();
        Map<String, Object> params = new HashMap<>();
        // The id is recorded before the request is sent, so the reply can find the row.
        pendingCancelOrderId = mTempID;
        params.put("consultOrderId", mTempID);
        requestData("https://api.divination.example/prod-api/api/consultorder/memberCancelOrder", params, ApiType.POST);
    }

    /**
     * POSTING mode runs this handler on whichever thread posted the message, without switching
     * threads.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                if (event.getMessage().equals("刷新商品订单列表")) {
                    Refresh();
                }
            }
        }
    }

    /**
     * 刷新
     */
    public void Refresh() {
        // Same reset as pull-to-refresh, but without the spinner.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    @Override
    public void aliPayV2Success() {
        // autoRefresh fires the refresh listener set in initListener, which reloads the list from
        // page one.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void payWxSuccess() {
        binding.refreshLayout.autoRefresh();
    }
}
