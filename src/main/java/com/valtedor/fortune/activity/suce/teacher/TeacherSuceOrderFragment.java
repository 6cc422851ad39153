/*
 * Shows a paged list of consult orders of type 3, filtered by the status passed in at creation.
 * Pages of ten are loaded from the server and appended to a SuceAdapter, with the request filtered
 * by teacher id or member id depending on whether the logged-in user is a teacher.
 * Pull-to-refresh, the event-bus refresh message and payment success all reset to page one and
 * reload, while load-more moves on to the next page. Tapping a row or its buttons opens a screen
 * chosen by the row's consult status. The cancel button posts a request, and its reply marks the
 * remembered order as cancelled; httpReturnSucceed routes every reply by its request tag.
 */
package com.valtedor.fortune.activity.suce.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.suce.ReplySuceActivity;
import com.valtedor.fortune.activity.suce.SquareNewActivity;
import com.valtedor.fortune.activity.suce.userorder.SuceOrderNewActivity;
import com.valtedor.fortune.adapter.SuceAdapter;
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
public class TeacherSuceOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {

    private SuceAdapter myadapter;
    /**
     * One-based page index: load-more increments it and every refresh path resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Adapter index of the row whose button was last tapped, or -1 before any tap; the payment
     * branch of httpReturnSucceed reads the pay type from this row.
     */
    private int httpPosition = -1;
    /**
     * Id of the order whose cancel request is in flight, or -1 when there is none, so the reply
     * can mark the right order without relying on row position.
     */
    private int pendingCancelOrderId = -1;
    /**
     * Status filter read from the "type" argument and sent unchanged as the consultStatus query
     * parameter.
     */
    private String consultStatus;

    /**
     * Stores the filter under the "type" key that initData reads back; keeping it in the arguments
     * lets it survive fragment recreation.
     */
    public static TeacherSuceOrderFragment newInstance(String orderStatus) {
        TeacherSuceOrderFragment examIndexFragment = new TeacherSuceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", orderStatus);
        examIndexFragment.setArguments(bundle);
        return examIndexFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    @Override
    protected void setData() {
        super.setData();
        // Loads the first page with whatever pageNum currently holds, which starts at 1.
        consultorderList();
    }

    @Override
    protected void initData() {
        // Assumes the fragment was built through newInstance, since getArguments() is dereferenced
        // directly.
        consultStatus = getArguments().getString("type");
        myadapter = new SuceAdapter(new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // Finished orders (status 4) open the square screen with both ids, the parent id
            // turned into a string, after setting the app-wide isFromOrder flag; every other
            // status opens the teacher detail screen.
            if (myadapter.getData().get(position).getConsultStatus() == 4) {
                MyApp.getInstance().isFromOrder = true;
                ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class).putExtra("consultOrderId", myadapter.getData().get(position).getConsultOrderId()).putExtra("consultParentOrderId", "" + myadapter.getData().get(position).getConsultParentOrderId()));
            } else {
                ActivityUtils.startActivity(new Intent(mContext, SuceteacherOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getConsultOrderId()));
            }
        });

        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btGo:
                    httpPosition = position;
                    // Statuses 0 and 1 always open the order detail. Status 4 opens it only for a
                    // teacher or an evaluated order ("Y"), status 2 opens the reply screen only
                    // for a teacher when selectNums is non-empty, and any other status does
                    // nothing.
                    switch (myadapter.getData().get(httpPosition).getConsultStatus()) {
                        case 1:
                        case 0:
                            ActivityUtils.startActivity(new Intent(mContext, SuceOrderNewActivity.class).putExtra("id", myadapter.getData().get(httpPosition).getConsultOrderId()));
                            break;
                        case 4:
                            if (MyApp.getInstance().isLoginTeacher() || myadapter.getData().get(httpPosition).getEvaluateFlag().equals("Y")) {
                                ActivityUtils.startActivity(new Intent(mContext, SuceOrderNewActivity.class).putExtra("id", myadapter.getData().get(httpPosition).getConsultOrderId()));
                            }
                            break;
                        case 2:
                            if (MyApp.getInstance().isLoginTeacher() && AtyUtils.isStringNotEmpty(myadapter.getData().get(httpPosition).getSelectNums())) {
                                ActivityUtils.startActivity(new Intent(mContext, ReplySuceActivity.class).putExtra("consultOrderId", myadapter.getData().get(httpPosition).getConsultOrderId()));
                            }
                            break;
                    }
                    break;
                case R.id.btn_cancel:
                    httpPosition = position;
                    // Only status 0 orders can be cancelled; the button is ignored for every other
                    // status.
                    switch (myadapter.getData().get(httpPosition).getConsultStatus()) {
                        case 0:
                            memberCancelOrder(myadapter.getData().get(httpPosition).getConsultOrderId());
                            break;
                    }
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the refresh animation after a fixed delay, independent of when the response
            // arrives.
            binding.refreshLayout.finishRefresh(1000);
            // The list must be emptied first because the success handler appends, so reloading
            // page 1 would otherwise duplicate rows.
            myadapter.getData().clear();
            myadapter.notifyDataSetChanged();
            pageNum = 1;
            consultorderList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // The page is advanced before the request, so the reply lands as the next page.
            pageNum++;
            consultorderList();
        });
    }


    public void consultorderList() {
        Map<String, Object> maps = new HashMap<>();
        // Example: a teacher on the status "2" tab requesting page 3 sends an empty memberId,
        // their teacherId, consultStatus "2", consultType "3", pageNum 3 and pageSize 10.
        if (MyApp.getInstance().isLoginTeacher()) {
            maps.put("memberId", "");
            maps.put("teacherId", Global.userData.getMemberId());
        } else {
            maps.put("memberId", Global.getUserId());
            maps.put("teacherId", "");
        }
        maps.put("consultStatus", consultStatus);
        maps.put("consultType", "3");
        maps.put("pageNum", pageNum);
        maps.put("pageSize", 10);
        requestData("https://app-server.example/prod-api/api/consultorder/list", maps, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String jsonString, String mTAG) {
        super.httpReturnSucceed(jsonString, mTAG);
        switch (mTAG) {
            case "https://app-server.example/prod-api/api/consultorder/list":
                ArrayList<OneToOneOrderModel> data = JsonUtils.parseJson(jsonString, OneToOneOrderModel.class);
                // Appends the parsed page; the empty view is set only when the whole list is still
                // empty after appending, for instance when page 1 returns zero items.
                myadapter.addData(data);
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://app-server.example/prod-api/api/consultorder/memberCancelOrder":
                // Marks the order by its id, then clears the pending id so a repeated reply
                // changes nothing.
                if (pendingCancelOrderId != -1) {
                    myadapter.setCancelled(pendingCancelOrderId);
                    pendingCancelOrderId = -1;
                }

                break;
            default:
                // Every other tag is treated as a payment reply, using the pay type of the row
                // stored in httpPosition.
                httpPayReturnSucceed(jsonString, mTAG, myadapter.getData().get(httpPosition).getConsultPayType());
                break;
        }
    }


    public void memberCancelOrder(int id) {
        ShowLoading();
        Map<String, Object> maps = new HashMap<>();
        // Recorded before the request is sent so the reply handler can find it.
        pendingCancelOrderId = id;
        maps.put("consultOrderId", id);
        requestData("https://app-server.example/prod-api/api/consultorder/memberCancelOrder", maps, ApiType.POST);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                // Only this one message text triggers a reload; any other message is ignored.
                switch (event.getMessage()) {
                    case "刷新商品订单列表":
                        Refresh();
                        break;
                }
            }
        }
    }

    /**
     * Same reset as pull-to-refresh, but without the refresh animation.
     */
    public void Refresh() {
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    @Override
    public void aliPayV2Success() {
        // autoRefresh fires the refresh listener, which clears the list and reloads from page one.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void payWxSuccess() {
        binding.refreshLayout.autoRefresh();
    }
}
