/*
 * Lists consultation orders of consult type 4 for the status given to newInstance, in pages of 10.
 * The reset to page 1, which clears the adapter before calling consultorderList, is written out
 * separately in onResume, the pull-down listener and the event handler, while load-more increments
 * pageNum and requests again. httpReturnSucceed replaces rows on page 1 and appends otherwise.
 * Payment success reaches the pull-down listener through autoRefresh.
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
public class ZiXunOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {

    /**
     * Page sent with the next request; also read by httpReturnSucceed to pick replace versus
     * append.
     */
    private int pageNum = 1;
    private MessageAdapter myadapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    /**
     * Read from the arguments in initData; left null when the bundle has no "type" entry.
     */
    private String consultStatus;

    public static ZiXunOrderFragment newInstance(String str) {
        ZiXunOrderFragment fragment1 = new ZiXunOrderFragment();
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
        // Every resume drops loaded pages and starts again at page 1.
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        pageNum = 1;
        consultorderList();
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
        // myadapter comes from initData, which must run first. The chat target depends on who is
        // logged in: a teacher reaches the order's member, anyone else its teacher.
        myadapter.setOnItemClickListener((adapter, view, position) -> {

            OneToOneOrderModel model = myadapter.getData().get(position);
            if (MyApp.getInstance().isLoginTeacher()) {
                AtyUtils.startChatActivity("" + model.getMemberId(), 1, model.getMemberNickName(), "", JsonUtils.parseBeanToString(model));
            } else {
                ContactUtils.startChatActivity("" + model.getTeacherId(), 1, model.getTeacherNickName(), "", JsonUtils.parseBeanToString(model));
            }

        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the spinner after 1000 ms without waiting for the answer.
            binding.refreshLayout.finishRefresh(1000);
            //刷新数据
            myadapter.getData().clear();
            myadapter.notifyDataSetChanged();
            pageNum = 1;
            consultorderList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // Bumped before the call: from page 1, one load-more requests page 2.
            pageNum++;
            consultorderList();
        });
    }

    public void consultorderList() {
        Map<String, Object> params = new HashMap<>();
        // Teachers are filtered by teacherId, other users by memberId; the other key is sent
        // empty.
        if (MyApp.getInstance().isLoginTeacher()) {
            params.put("memberId", "");//用户id
            params.put("teacherId", Global.userData.getMemberId());//用户id
        } else {
            params.put("memberId", Global.getUserId());//用户id
            params.put("teacherId", "");
        }
        params.put("consultStatus", consultStatus);//订单状态
        // This constant is what sets this list apart; consultStatus is the only per-instance
        // filter.
        params.put("consultType", "4");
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
                // Page 1 replaces the rows, e.g. after a pull-down; any higher pageNum appends the
                // new rows to those already shown.
                if (pageNum == 1) {
                    myadapter.setNewData(list);
                } else {
                    myadapter.addData(list);
                }
                // Set only when no row exists after the answer.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        // autoRefresh fires the pull-down listener, so a payment success reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void payWxSuccess() {
        binding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent message) {
        if (message != null) {
            if (AtyUtils.isStringNotEmpty(message.getMessage())) {
                // Only the login-check message is handled here; it repeats the reset done in
                // onResume.
                if (message.getMessage().equals("chek_login_info")) {
                    myadapter.getData().clear();
                    myadapter.notifyDataSetChanged();
                    pageNum = 1;
                    consultorderList();
                }
            }
        }
    }
}
