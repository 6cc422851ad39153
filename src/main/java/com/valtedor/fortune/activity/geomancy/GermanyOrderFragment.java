/*
 * Shows one paged, status-filtered list of consultation orders and the actions on each row.
 * newInstance stores the filter in the arguments, initData reads it and wires the adapter and row
 * clicks, setData loads page one, and the refresh and load-more listeners drive consultorderList.
 * Every request goes through requestData, and httpReturnSucceed dispatches on the returned tag,
 * matching it against the same endpoint strings. Row actions record the tapped index in
 * httpPosition, which startChat, the remove and status-update cases and the default payment case
 * read later, tying a click to its response. Payment success callbacks and a matching event bus
 * message reload from page one.
 */
package com.valtedor.fortune.activity.geomancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.GermanyOrderAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.ContactUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GermanyOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    /**
     * Sent as consultStatus in every list request; it is empty for the first tab.
     */
    private String consultStatus;
    private GermanyOrderAdapter myadapter;
    /**
     * Page index starting at 1; load-more increments it and Refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Row index of the last order acted on; -1 means no row is recorded. The cancel, finish and
     * start-communication cases reset it after using it.
     */
    private int httpPosition = -1;

    public static GermanyOrderFragment newInstance(String type) {
        GermanyOrderFragment fragment = new GermanyOrderFragment();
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
        // Relies on the arguments set by newInstance; a fragment created without them would fail
        // here.
        consultStatus = getArguments().getString("type");
        myadapter = new GermanyOrderAdapter(R.layout.item_one_teacher_order, new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        // Binding the adapter to the recycler lets the list case set an empty view on it later.
        myadapter.bindToRecyclerView(binding.recycler);
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, GermanyOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getConsultOrderId()));
        });
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_cancel) {
                // Stored before the switch because memberCancelOrder and startChat read the row
                // through this field instead of taking a position.
                httpPosition = position;
                // The branch follows the row's consultStatus; for status 4, only fuchaStatus 2
                // opens the chat, and other values do nothing.
                switch (myadapter.getData().get(position).getConsultStatus()) {
                    case 0:
                        //取消咨询订单
                        memberCancelOrder();
                        break;
                    case 3:
                        //结束咨询订单
                        memberFinishOrder(myadapter.getData().get(position).getConsultOrderId());
                        break;
                    case 4:
                        if (myadapter.getData().get(position).getFuchaStatus() == 2){
                            startChat();
                        }
                        break;
                }
            } else if (id == R.id.btGo) {
                httpPosition = position;
                switch (myadapter.getData().get(position).getConsultStatus()) {
                    case 0://重新支付 咨询订单
                        // Teacher accounts open the detail screen; other accounts post
                        // continueToPay, whose response matches no named case and falls to the
                        // default payment handling with this row's pay type.
                        if (MyApp.getInstance().isLoginTeacher()) {
                            ActivityUtils.startActivity(new Intent(mContext, GermanyOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getConsultOrderId()));
                        } else {
                            ShowLoading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("consultOrderId", myadapter.getData().get(position).getConsultOrderId());
                            requestData("https://api.example/prod-api/api/consultorder/continueToPay", map, ApiType.POST);
                        }
                        break;
                    case 2://继续聊天
                        startChat();
                        // A teacher both opens the chat and posts startConsultCommunicatione; on
                        // success the row's status becomes 3 locally.
                        if (MyApp.getInstance().isLoginTeacher()){
                            startConsultCommunicatione(myadapter.getData().get(position).getConsultOrderId());
                        }
                        break;
                    case 3:
                        startChat();
                        break;
                    case 4:
                        // Nested on fuchaStatus: for 1, both roles open the chat and members also
                        // post startFuchaOrder; for 2, teachers post finishFuchaOrder, whose
                        // success reloads the list, and members act as in 1; for 3, the detail
                        // screen opens.
                        switch (myadapter.getData().get(position).getFuchaStatus()) {
                            case 1:
                                if (MyApp.getInstance().isLoginTeacher()) {
                                    startChat();
                                } else {
                                    startChat();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("consultOrderId", myadapter.getData().get(position).getConsultOrderId());
                                    requestData("https://api.example/prod-api/api/consultorder/startFuchaOrder", map, ApiType.POST);
                                }
                                break;
                            case 2:
                                if (MyApp.getInstance().isLoginTeacher()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("consultOrderId", myadapter.getData().get(position).getConsultOrderId());
                                    requestData("https://api.example/prod-api/api/consultorder/finishFuchaOrder", map, ApiType.POST);
                                } else {
                                    startChat();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("consultOrderId", myadapter.getData().get(position).getConsultOrderId());
                                    requestData("https://api.example/prod-api/api/consultorder/startFuchaOrder", map, ApiType.POST);
                                }
                                break;
                            case 3:
                                ActivityUtils.startActivity(new Intent(mContext, GermanyOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getConsultOrderId()));
                                break;
                        }
                        break;

                }
            }

        });

    }

    public void startChat() {
        // Reads the row at httpPosition, so every caller sets that field first; the whole row is
        // passed to the chat as JSON.
        OneToOneOrderModel model = myadapter.getData().get(httpPosition);
        // A teacher chats with the row's member and any other account chats with its teacher; each
        // id is turned into a string by appending it to "".
        if (MyApp.getInstance().isLoginTeacher()) {
            AtyUtils.startChatActivity(model.getMemberId() + "", 1, model.getMemberNickName(), "", JsonUtils.parseBeanToString(model));
        } else {
            ContactUtils.startChatActivity(model.getTeacherId() + "", 1, model.getTeacherNickName(), "", JsonUtils.parseBeanToString(model));
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed after a fixed 1000 ms delay, not when the response arrives.
            binding.refreshLayout.finishRefresh(1000);
            Refresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // The next page is appended to the current rows by the list case's addData, not
            // swapped in for them.
            pageNum += 1;
            consultorderList();
        });
    }

    public void Refresh() {
        // Cleared first so page one is not appended after the old rows; the notify empties the
        // screen at once.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    public void memberCancelOrder() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", myadapter.getData().get(httpPosition).getConsultOrderId());
        requestData("https://api.example/prod-api/api/consultorder/memberCancelOrder", map, ApiType.POST);
    }

    public void consultorderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", "");
        // Teacher accounts filter by their teacherId and leave memberId blank; other accounts
        // filter by their own user id and leave teacherId blank.
        if (MyApp.getInstance().isLoginTeacher()) {
            map.put("memberId", "");
            map.put("teacherId", Global.userData.getMemberId());
        } else {
            map.put("memberId", Global.getUserId());
            map.put("teacherId", "");
        }
        map.put("consultStatus", consultStatus);
        // consultType is fixed at "2"; with a page size of 10, pageNum 3 asks for the third block
        // of 10 orders.
        map.put("consultType", "2");
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.example/prod-api/api/consultorder/list", map, ApiType.GET);
    }

    public void startConsultCommunicatione(int consultOrderId) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", consultOrderId);
        requestData("https://api.example/prod-api/api/consultorder/startConsultCommunicatione", map, ApiType.POST);
    }

    //结束咨询订单
    public void memberFinishOrder(int consultOrderId) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", consultOrderId);
        requestData("https://api.example/prod-api/api/consultorder/memberFinishOrder", map, ApiType.POST);
    }



    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultorder/memberCancelOrder":
            case "https://api.example/prod-api/api/consultorder/memberFinishOrder":
                // The finished or cancelled row is removed locally instead of reloading, so
                // pageNum stays as it was.
                if (httpPosition != -1) {
                    myadapter.remove(httpPosition);
                    httpPosition = -1;
                }
                break;

            case "https://api.example/prod-api/api/consultorder/list":
                // The parsed page is appended; the empty view is set only when the whole list is
                // still empty afterwards, for example when page one returns no rows.
                ArrayList<OneToOneOrderModel> list = JsonUtils.parseJson(data, OneToOneOrderModel.class);
                myadapter.addData(list);
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/consultorder/startFuchaOrder":
                // No local change here; the chat was already opened when the row was tapped.
                break;
            case "https://api.example/prod-api/api/consultorder/finishFuchaOrder":
                // Reloads from page one so the row shows its new state.
                Refresh();
                break;
            case "https://api.example/prod-api/api/consultorder/startConsultCommunicatione":
                if (httpPosition != -1) {
                    // Setting status 3 locally makes the next tap on this row take the case 3
                    // branches without a reload.
                    myadapter.getData().get(httpPosition).setConsultStatus(3);
                    myadapter.notifyItemChanged(httpPosition);
                    httpPosition = -1;
                }
                break;
            default:
                // Any other tag, such as the continueToPay response, goes to payment handling with
                // the pay type of the row at httpPosition.
                httpPayReturnSucceed(data, mTAG, myadapter.getData().get(httpPosition).getConsultPayType());
                break;
        }
    }


    /**
     * POSTING runs the handler on the thread that posts the event, whatever the method's name
     * says.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
                // Only this fixed message text triggers a reload; every other message is ignored.
                if (messageEvent.getMessage().equals("刷新商品订单列表")) {
                    Refresh();
                }
            }
        }
    }

    @Override
    public void aliPayV2Success() {
        Refresh();
    }

    @Override
    public void payWxSuccess() {
        Refresh();
    }
}
