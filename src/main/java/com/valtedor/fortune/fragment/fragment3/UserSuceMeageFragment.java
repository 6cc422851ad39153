/*
 * Lists consultation orders of consult type 3 for the status given to newInstance, ten per page,
 * in a pull-to-refresh list. Resuming, pulling down and the two event-bus messages each clear the
 * adapter, reset pageNum to 1 and call consultorderList; load-more bumps pageNum first.
 * httpReturnSucceed replaces rows on page 1 and appends later pages. A payment success calls
 * autoRefresh, which goes through the pull-down listener.
 */
package com.valtedor.fortune.fragment.fragment3;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.MessageAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.type.ApiType;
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
public class UserSuceMeageFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    /**
     * Current page; 1 means the next answer replaces the list, anything higher means it is
     * appended.
     */
    private int pageNum = 1;
    private MessageAdapter myadapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    /**
     * Set once from the "type" argument in initData and sent as consultStatus with every request.
     */
    private String consultStatus;

    public static UserSuceMeageFragment newInstance(String str) {
        UserSuceMeageFragment fragment1 = new UserSuceMeageFragment();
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
    protected void initData() {
        consultStatus = getArguments().getString("type");

        myadapter = new MessageAdapter(new ArrayList());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
    }

    @Override
    protected void initListener() {
        // Runs in initListener and uses myadapter, so initData must have created it. Teachers open
        // a chat with the order's member, others with its teacher, and the order goes along as
        // JSON.
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            OneToOneOrderModel model = myadapter.getData().get(position);
            if (MyApp.getInstance().isLoginTeacher()) {
                AtyUtils.startChatActivity("" + model.getMemberId(), 1, model.getMemberNickName(), "", JsonUtils.parseBeanToString(model));
            } else {
                ContactUtils.startChatActivity("" + model.getTeacherId(), 1, model.getTeacherNickName(), "", JsonUtils.parseBeanToString(model));
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator is dismissed after 1000 ms, independent of when the list request
            // answers.
            binding.refreshLayout.finishRefresh(1000);
            //刷新数据
            myadapter.getData().clear();
            myadapter.notifyDataSetChanged();
            pageNum = 1;
            consultorderList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // Raised before the request, so the first load-more after a reset asks for page 2, the
            // second block of 10.
            pageNum++;
            consultorderList();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same steps as Refresh, so returning to the fragment always restarts at page 1 and drops
        // rows loaded by earlier load-mores.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    public void consultorderList() {
        Map<String, Object> params = new HashMap<>();
        // A teacher login sends its own id as teacherId; every other login sends it as memberId,
        // the unused id going out empty.
        if (MyApp.getInstance().isLoginTeacher()) {
            params.put("memberId", "");//用户id
            params.put("teacherId", Global.userData.getMemberId());//用户id
        } else {
            params.put("memberId", Global.getUserId());//用户id
            params.put("teacherId", "");
        }
        params.put("consultStatus", consultStatus);//我的订单状态

        // Fixed at "3" for this list; instances differ only by consultStatus.
        params.put("consultType", "3");
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        requestData("https://api.example/prod-api/api/consultorder/list", params, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String returnData, String mTAG) {
        super.httpReturnSucceed(returnData, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultorder/list":
                ArrayList<OneToOneOrderModel> list = JsonUtils.parseJson(returnData, OneToOneOrderModel.class);
                // Decided by pageNum at the time the answer arrives, not by the page that was
                // requested.
                if (pageNum == 1) {
                    myadapter.setNewData(list);
                } else {
                    myadapter.addData(list);
                }
                // The empty layout appears only if the adapter still has no rows after this
                // answer.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

    /**
     * Delivered on the posting thread; either message triggers Refresh, anything else is dropped.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent message) {
        if (message != null) {
            if (AtyUtils.isStringNotEmpty(message.getMessage())) {
                if (message.getMessage().equals("刷新商品订单列表")) {
                    Refresh();
                } else if (message.getMessage().equals("chek_login_info")) {
                    Refresh();
                }
            }
        }
    }

    public void Refresh() {
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
    }

    @Override
    public void aliPayV2Success() {
        // autoRefresh starts the pull-down animation and fires the refresh listener, which reloads
        // from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void payWxSuccess() {
        binding.refreshLayout.autoRefresh();
    }
}
