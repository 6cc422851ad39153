/*
 * Lists the user's screen records page by page from a server endpoint, using pages of 10. A tap
 * opens a record's ossUrl in BrowserActivity, a long press offers to delete it, and the right
 * title button opens AddPlatBackActivity. Each resume, pull-to-refresh or successful delete clears
 * the adapter and reloads from page 1. Responses are routed in httpReturnSucceed by a tag equal to
 * the request URL.
 */
package com.valtedor.fortune.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PlayBackVideoAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.PlayBackVideoModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Map;

public class PlatBackActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
 private PlayBackVideoAdapter playBackVideoAdapter;
 /**
  * A 1-based page index sent with every list request, raised by load-more and reset to 1 on every
  * reload.
  */
 private int pageNum = 1;

 @Override
 protected void initdata() {
  binding.titleBar.setVisibility(View.VISIBLE);
  binding.titleBar.setTitle(R.string.playback);
  binding.titleBar.setRightTitle(R.string.addluping);
  binding.titleBar.setRightTitleSize(14);
  binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
   @Override
   public void onLeftClick(TitleBar titleBar) {
    finish();
   }

   @Override
   public void onTitleClick(TitleBar titleBar) {

   }

   @Override
   public void onRightClick(TitleBar titleBar) {
    ActivityUtils.startActivity(AddPlatBackActivity.class);
   }
  });

  playBackVideoAdapter = new PlayBackVideoAdapter(R.layout.item_playviceo, new ArrayList<>());
  binding.recyclerView.setAdapter(playBackVideoAdapter);
  playBackVideoAdapter.bindToRecyclerView(binding.recyclerView);
  binding.refreshLayout.setBackgroundColor(getColor(R.color.bg_color));
 }

 @Override
 protected void setListener() {
  playBackVideoAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
   @Override
   public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    new MessageDialog.Builder(mContext)
            .setMessage(R.string.delete_qustion)
            .setCancel(R.string.txt_cancel)
            .setConfirm(R.string.txt_confirm)
            .setListener(dialog -> {
             Map<String, Object> headerMap = NetUrl.getHeaderMap();
             // The record id is read from the adapter position captured at the long press and sent
             // as a request parameter.
             headerMap.put("screenRecordId", playBackVideoAdapter.getItem(position).getScreenRecordId());
             requestData("https://fssx.example/prod-api/api/screenrecord/remove", headerMap, ApiType.GET);
            })
            .show();
    return true;
   }
  });
  playBackVideoAdapter.setOnItemClickListener((adapter, view, i)->
          BrowserActivity.start(mContext,playBackVideoAdapter.getItem(i).getOssUrl()));
  binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
    // The spinner is closed after a fixed 1000 ms, not when the response arrives.
    binding.refreshLayout.finishLoadMore(1000);
    // The counter is increased before the request, and a page past the end adds nothing because
    // empty lists are skipped.
    pageNum++;
    getscreenrecordlist();
   }

   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
    binding.refreshLayout.finishRefresh(1000);
    pageNum = 1;
    // The list is cleared before the request so that page 1 replaces the old rows instead of being
    // appended to them.
    playBackVideoAdapter.getData().clear();
    playBackVideoAdapter.notifyDataSetChanged();
    getscreenrecordlist();
   }
  });

 }

 @Override
 protected void onResume() {
  super.onResume();
  // Reloading on every resume makes a record added in AddPlatBackActivity appear after returning.
  pageNum = 1;
  playBackVideoAdapter.getData().clear();
  playBackVideoAdapter.notifyDataSetChanged();
  getscreenrecordlist();
 }

 /**
  * 查询复盘记录列表
  */
 public void getscreenrecordlist() {
  Map<String, Object> headerMap = NetUrl.getHeaderMap();
  headerMap.put("pageSize", 10);
  headerMap.put("pageNum", pageNum);
  requestData("https://fssx.example/prod-api/api/screenrecord/list", headerMap, ApiType.GET);
 }

 @Override
 protected void httpReturnSucceed(String result, String mTAG) {
  super.httpReturnSucceed(result, mTAG);
  switch (mTAG) {
   case "https://fssx.example/prod-api/api/screenrecord/list":
    ArrayList<PlayBackVideoModel> playBackVideoModels = JsonUtils.parseJson(result, PlayBackVideoModel.class);
    // Each page is appended, and the empty layout is set only when the adapter holds no rows at
    // all.
    if (!playBackVideoModels.isEmpty()) {
     playBackVideoAdapter.addData(playBackVideoModels);
    }
    if (playBackVideoAdapter.getData().size() == 0) {
     playBackVideoAdapter.setEmptyView(R.layout.layout_empty);
    }
    break;
   case "https://fssx.example/prod-api/api/screenrecord/remove":
    ToastUtils.show(R.string.http_success);
    // After a delete succeeds, the list is rebuilt from page 1 and not edited in place.
    pageNum = 1;
    playBackVideoAdapter.getData().clear();
    playBackVideoAdapter.notifyDataSetChanged();
    getscreenrecordlist();
    break;
  }
 }
}
