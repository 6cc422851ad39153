/*
 * Pages through evaluations (PinlunModel) for one consultParentOrderId, 10 at a time, appending
 * each page to the adapter. A second request, guangchangInfo, only fills squareModel, whose
 * category and question the empty view's card forwards to SuceSelectTeacherActivity before
 * finishing the host activity. The next page is requested when the "加载更多" MessageEvent arrives on
 * the main thread, which SquareNewActivity posts on load-more. The class is annotated
 * @BindEventBus, which the subscriber method needs in order to receive that event.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.SucePinlungAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SquarePingJiaFragment extends BaseFragment<LayoutRefreshRecyclerviewBinding> {

    private SquareModel squareModel;
    private SucePinlungAdapter pinlungAdapter;
    private String consultParentOrderId;
    private View emptyView;
    /**
     * A 1-based page number. Only the load-more event increments it, and nothing here resets it.
     */
    private int pageNun = 1;

    public static SquarePingJiaFragment newInstance(String consultParentOrderId) {
        Bundle args = new Bundle();
        args.putString("consultParentOrderId", consultParentOrderId);
        SquarePingJiaFragment fragment = new SquarePingJiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }


    @Override
    protected void initData() {
        // Inflated with no parent. setEmptyView attaches it later, only when the list turns out
        // empty.
        emptyView = View.inflate(mContext, R.layout.layout_empty, null);

        emptyView.findViewById(R.id.cardView).setOnClickListener(v -> {
            // squareModel is set only when the guangchangInfo response arrives, so taps before
            // then do nothing.
            if (squareModel == null) {
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, SuceSelectTeacherActivity.class)
                    .putExtra("consultCategoryId", "" + squareModel.getConsultCategoryId())
                    .putExtra("suceWenti", squareModel.getSuceWenti())
                    .putExtra("consultType", "3"));
            // The host activity is closed once the teacher-selection screen is started.
            getActivity().finish();
        });
        consultParentOrderId = getArguments().getString("consultParentOrderId");
        pinlungAdapter = new SucePinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(pinlungAdapter);
        pinlungAdapter.bindToRecyclerView(binding.recyclerView);
        consultevaluateList();
        // The card's visibility is decided once, from the isFromOrder flag at init, and is not
        // updated afterwards.
        if(MyApp.getInstance().isFromOrder){
            emptyView.findViewById(R.id.cardView).setVisibility(View.GONE);
        }else {

            emptyView.findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Fetches guangchangInfo only to fill squareModel for the empty-view card. The evaluation
        // list itself comes from consultevaluateList.
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", consultParentOrderId);
        map.put("queryMemberId", Global.getUserId());
        requestData("https://app.example/prod-api/api/sucearticle/guangchangInfo", map, ApiType.GET);
    }

    public void consultevaluateList() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", "");
        map.put("memberId", Global.getUserId());
        map.put("consultType", "3");
        // For example, after two load-more events pageNun is 3, so with a page size of 10 this
        // asks for items 21–30.
        map.put("pageNum", pageNun);
        map.put("pageSize", 10);
        map.put("consultParentOrderId", consultParentOrderId);
        requestData("https://app.example/prod-api/api/consultevaluate/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {
            case "https://app.example/prod-api/api/sucearticle/guangchangInfo":
                squareModel = JsonUtils.parseObject(datas, SquareModel.class);
                break;
            case "https://app.example/prod-api/api/consultevaluate/list":
                // Pages are appended with addData, never replaced, so the list grows with each
                // load-more.
                List<PinlunModel> pinlunModels = JsonUtils.parseJson(datas, PinlunModel.class);
                if (!pinlunModels.isEmpty()) {
                    pinlungAdapter.addData(pinlunModels);
                }
                // The empty view is set only when the adapter holds no items after the response.
                // An empty later page that follows earlier data leaves the list as it is.
                if (pinlungAdapter.getData().isEmpty()) {
                    pinlungAdapter.setEmptyView(emptyView);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Null events, empty messages and any message other than "加载更多" are ignored.
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("加载更多")) {
                // The page advances before the request is sent and is not changed by its outcome,
                // so each event moves on to the next page.
                pageNun++;
                consultevaluateList();
            }
        }
    }
}
