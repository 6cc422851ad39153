/*
 * Shows a master's paged list of reward consult orders for one status and lets each row open the
 * reply or order screen. The status comes from the fragment arguments. The list is filled from the
 * consult order endpoint, page by page. Pull-to-refresh and a matching bus message clear the list
 * and reload page one. Load-more asks for the next page and appends the rows that come back.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ReqwardTeacherAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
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

/**
 * 师傅端悬赏订单列表
 */
@BindEventBus
public class RewardTeacherOrderFragment extends BaseFragment<LayoutOrderfragmentBinding> {

    private ReqwardTeacherAdapter myadapter;
    private int pageNum = 1;
    private String consultStatus;

    /**
     * Stores the status under the "type" key; initData reads it back into consultStatus, which
     * filters every list request.
     */
    public static RewardTeacherOrderFragment newInstance(String type) {
        RewardTeacherOrderFragment fragment = new RewardTeacherOrderFragment();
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
        myadapter = new ReqwardTeacherAdapter(new ArrayList<OneToOneOrderModel>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
        // Reads the order ids from the adapter row at the tapped position, so the adapter data
        // must still hold that row.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.btGo:
                    // The reply screen gets both the child and the parent order ids; the
                    // btn_cancel branch below passes only the parent id, under "id".
                    ActivityUtils.startActivity(new Intent(mContext, RewardReplyActivity.class).putExtra("consultOrderId",myadapter.getData().get(position).getConsultOrderId()).putExtra("consultParentOrderId",myadapter.getData().get(position).getConsultParentOrderId()));
                    break;
                case R.id.btn_cancel:
                    Intent intent = new Intent(mContext, RewardOrderNewActivity.class);
                    intent.putExtra("id", myadapter.getData().get(position).getConsultParentOrderId());
                    ActivityUtils.startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after 1000 ms whether or not the request has answered.
            binding.refreshLayout.finishRefresh(1000);
            Refresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // The page number rises before the request is sent, and no end-of-list check is made,
            // so each pull asks for one more page.
            pageNum = pageNum + 1;
            consultorderList();
        });
    }


    /**
     * Builds a GET query for this teacher's reward orders: consultType 5, the chosen status, the
     * current pageNum and 10 rows per page.
     */
    public void consultorderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", "");
        map.put("teacherId", Global.userData.getMemberId());
        map.put("consultStatus", consultStatus);
        map.put("consultType", 5);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.app.example/prod-api/api/consultorder/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Responses are told apart by their tag, which is the request URL, so this case must match
        // the string passed to requestData.
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/consultorder/list":
                ArrayList list = JsonUtils.parseJson(data, OneToOneOrderModel.class);
                // Rows are appended, never replaced; a fresh start depends on Refresh clearing the
                // data first.
                myadapter.addData(list);
                // The empty view appears only when the whole list is still empty, for example
                // after page 1 returns no rows.
                if(myadapter.getData().size() == 0){
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;

        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, so it touches the adapter only
     * if that is the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("刷新商品订单列表")) {
                Refresh();
            }
        }
    }

    private void Refresh() {
        // The list is cleared and pageNum reset to 1 before the request, so page 1 is not appended
        // after old rows.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

}
