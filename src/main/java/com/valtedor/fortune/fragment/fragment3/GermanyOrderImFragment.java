/*
 * Shows a paged list of consultation orders of consult type 2, filtered by the status string given
 * to newInstance. Refresh empties the adapter, resets pageNum to 1 and calls consultorderList,
 * while load-more increments pageNum and calls it directly. httpReturnSucceed then replaces the
 * rows for page 1 and appends them for later pages. Resuming, pulling down, a payment success and
 * either of two event-bus messages all lead to Refresh.
 */
package com.valtedor.fortune.fragment.fragment3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.geomancy.GermanyOrderNewActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.MessageAdapter;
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
public class GermanyOrderImFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    /**
     * Page to request next; httpReturnSucceed also reads it to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    private MessageAdapter myadapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    /**
     * Status filter copied from the "type" argument in initData; a fragment not built through
     * newInstance has no arguments, and that call fails.
     */
    private String consultStatus;

    public static GermanyOrderImFragment newInstance(String str) {
        GermanyOrderImFragment fragment1 = new GermanyOrderImFragment();
        Bundle args = new Bundle();
        args.putString("type", str);
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Refresh();
    }

    @Override
    protected void initData() {
        consultStatus = getArguments().getString("type");
        myadapter = new MessageAdapter(new ArrayList());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
        // This listener opens GermanyOrderNewActivity with the order's consultOrderId, but
        // initListener calls the same setter again, so whichever of the two runs later decides
        // what a tap does.
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, GermanyOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getConsultOrderId()));
        });

    }

    @Override
    protected void initListener() {
        // Uses myadapter, so initData must already have run. A teacher chats with the order's
        // member and anyone else with its teacher, passing the order serialized as JSON.
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            OneToOneOrderModel model = myadapter.getData().get(position);
            if (MyApp.getInstance().isLoginTeacher()) {
                AtyUtils.startChatActivity("" + model.getMemberId(), 1, model.getMemberNickName(), "", JsonUtils.parseBeanToString(model));
            } else {
                ContactUtils.startChatActivity("" + model.getTeacherId(), 1, model.getTeacherNickName(), "", JsonUtils.parseBeanToString(model));
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner closes after 1000 ms whether or not the request has answered.
            binding.refreshLayout.finishRefresh(1000);
            //刷新数据
            Refresh();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // Incremented before the request: after Refresh and two load-mores pageNum is 3, so
            // the request asks for the third page of 10.
            pageNum++;
            consultorderList();
        });
    }

    public void Refresh() {
        // Clearing first empties the screen at once; resetting pageNum before the request makes
        // the answer replace rows rather than append.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    public void consultorderList() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", "");
        // A teacher login filters by teacherId with memberId empty; any other login filters by
        // memberId with teacherId empty.
        if (MyApp.getInstance().isLoginTeacher()) {
            params.put("memberId", "");//用户id
            params.put("teacherId", Global.userData.getMemberId());//用户id
        } else {
            params.put("memberId", Global.getUserId());//用户id
            params.put("teacherId", "");
        }
        params.put("consultStatus", consultStatus);//订单状态
        params.put("consultType", "2");
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // httpReturnSucceed recognises the answer by this same URL string, so both copies must
        // match.
        requestData("https://api.example/prod-api/api/consultorder/list", params, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String returnData, String mTAG) {
        super.httpReturnSucceed(returnData, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultorder/list":
                ArrayList<OneToOneOrderModel> list = JsonUtils.parseJson(returnData, OneToOneOrderModel.class);
                if (pageNum == 1) {
                    myadapter.setNewData(list);
                } else {
                    myadapter.addData(list);
                }
                // Only when no row is left after this answer, e.g. page 1 coming back empty, is
                // the empty layout shown.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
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

    /**
     * POSTING runs this on the thread that posted the event; either recognised message reloads
     * from page 1, and null, empty or other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent message) {
        if (message != null) {
            if (AtyUtils.isStringNotEmpty(message.getMessage())) {
                if (message.getMessage().equals("chek_login_info")) {
                    Refresh();
                } else if (message.getMessage().equals("刷新商品订单列表")) {
                    Refresh();
                }
            }
        }
    }
}
