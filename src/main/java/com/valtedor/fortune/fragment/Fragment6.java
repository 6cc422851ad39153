/*
 * Shows a paged list of rewards waiting to be grabbed, with a banner image as the list header,
 * pull-to-refresh and load-more. Each request is tagged with its endpoint, and httpReturnSucceed
 * branches on that tag. Grabbing runs in two dialogs: the grab button opens a statement dialog,
 * confirming it posts the grab request, and on success the list reloads from page 1 while a second
 * dialog offers to open the reply screen for the grabbed order.
 */
package com.valtedor.fortune.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.reward.RewardMasterNewActivity;
import com.valtedor.fortune.activity.one.reward.RewardReplyActivity;
import com.valtedor.fortune.adapter.RewardTeacherGetAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.databinding.LayoutFragment6Binding;
import com.valtedor.fortune.dialog.QiangTopDialog;
import com.valtedor.fortune.dialog.QiangdanDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment6 extends BaseFragment<LayoutFragment6Binding> {
    private RewardTeacherGetAdapter rewardTeacherGetAdapter;
    private List<RewardModel> rewardModels;
    private ImageView imageView;
    /**
     * Each request asks for five rows; pageNum is 1-based, reset by freshData and raised by
     * load-more, and the success handler uses it to choose replace or append.
     */
    private final int pageSize = 5;
    private int pageNum = 1;

    /**
     * Row index of the last confirmed grab, -1 until one happens.
     */
    private int postions = -1;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragment6Binding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // The header image is built in code and stretched with FIT_XY to fill the header's width
        // and height.
        imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.icon_qiangdanbanner);
        // The adapter starts empty and is filled only by the list response.
        rewardTeacherGetAdapter = new RewardTeacherGetAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(rewardTeacherGetAdapter);
        rewardTeacherGetAdapter.addHeaderView(imageView);
        // Binding the adapter to the RecyclerView lets the later setEmptyView call inflate its
        // layout id against that view.
        rewardTeacherGetAdapter.bindToRecyclerView(binding.recyclerView);
        consultparentorderwaitRewardlist();
    }

    public void freshData() {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        consultparentorderwaitRewardlist();
        // Ends the refresh animation after 1000 ms whether or not the response has arrived.
        binding.refreshLayout.finishRefresh(1000);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> freshData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // pageNum is raised before the request, so the first load-more asks for page 2 with
            // five rows and its response is appended.
            pageNum++;
            consultparentorderwaitRewardlist();
        });
        //进入悬赏详情--跳转到
        rewardTeacherGetAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Opens the detail screen for the tapped row, identified by its consultParentOrderId.
            ActivityUtils.startActivity(new Intent(mContext, RewardMasterNewActivity.class)
                    .putExtra("consultParentOrderId", rewardTeacherGetAdapter.getData().get(position).getConsultParentOrderId())
            );
        });
        ///抢单
        rewardTeacherGetAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the grab button among a row's child views starts a grab.
            if (view.getId() == R.id.bt_qiangdan) {
                //打开抢单声明
                QiangTopDialog.Builder builder = new QiangTopDialog.Builder(mContext);
                // Runs when the statement is accepted: the dialog closes, loading is shown, then
                // the grab is posted for the row captured from the outer click.
                builder.setOnitemchildClicke((view1, objecs, position1) -> {
                    builder.dismiss();
                    ShowLoading();
                    postions = position;
                    //抢单请求
                    Map<String, Object> map = new HashMap<>();
                    map.put("consultParentOrderId", rewardTeacherGetAdapter.getData().get(position).getConsultParentOrderId());
                    // The grab pairs the reward's parent order id with the id of the logged-in
                    // user as teacher.
                    map.put("teacherId", Global.getUserId());
                    requestData("https://api.example/prod-api/api/consultparentorder/addReward", map, ApiType.POST
                    );
                });
                builder.show();
            }
        });
    }

    //待抢单的悬赏列表
    public void consultparentorderwaitRewardlist() {
        Map<String, Object> map = new HashMap<>();
        // Always sends the current pageNum, so a load-more sends the already-raised page number.
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        requestData("https://api.example/prod-api/api/consultparentorder/waitRewardlist", map, ApiType.GET
        );

    }

    @Override
    protected void httpReturnSucceed(String returnData, String mTag) {
        super.httpReturnSucceed(returnData, mTag);
        // The tag is the same endpoint string the request was made with, so each case matches one
        // request type.
        switch (mTag) {
            case "https://api.example/prod-api/api/consultparentorder/waitRewardlist":
                rewardModels = JsonUtils.parseJson(returnData, RewardModel.class);
                // Page 1 replaces the adapter data, covering first load and refresh; any later
                // page is appended.
                if (pageNum == 1) {
                    rewardTeacherGetAdapter.setNewData(rewardModels);
                } else {
                    rewardTeacherGetAdapter.addData(rewardModels);
                }

                // The empty layout is set only when the whole list, not just this page, has no
                // rows.
                if (rewardTeacherGetAdapter.getData().size() == 0) {
                    rewardTeacherGetAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            // A successful grab reloads the list from page 1, then opens the success dialog for
            // the grabbed order.
            case "https://api.example/prod-api/api/consultparentorder/addReward":
                //刷新列表
                freshData();
                //抢单成功后弹窗
                RewardModel rewardModel = JsonUtils.parseObject(returnData, RewardModel.class);
                QiangdanDialog.Builder builder = new QiangdanDialog.Builder(mContext);
                // The reply screen gets both order ids from the grab response itself.
                builder.setOnitemchildClicke((view, obects, position) -> {
                    // Both ids come from the response: the list is reloaded meanwhile, so the row at
                    // postions may no longer be the grabbed reward.
                    ActivityUtils.startActivity(new Intent(mContext, RewardReplyActivity.class).putExtra("consultOrderId", rewardModel.getConsultOrderId())
                            .putExtra("consultParentOrderId", rewardModel.getConsultParentOrderId())
                    );
                    // The dialog is closed after the reply screen is started.
                    builder.dismiss();
                });
                builder.show();
                break;
        }
    }
}
