/*
 * Shows a paged list of course orders filtered by the status given at creation, and runs the
 * per-row actions: opening details, leaving an evaluation, continuing payment or cancelling.
 * initData builds the adapter and its click handlers. initListener wires pull-to-refresh and
 * load-more. consultorderList sends the list request, and httpReturnSucceed appends each response.
 * The row index of the last cancel or pay action is kept in httpPosition, so the matching response
 * can find its row. A refresh message on the event bus, or either payment-success callback, clears
 * the list and reloads page one.
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.CourseOrderAdapter;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseFragment;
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
public class CourseOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {
    private CourseOrderAdapter myadapter;
    /**
     * One-based page index sent with each list request; load-more increments it before requesting,
     * and Refresh sets it back to 1.
     */
    private int pageNum = 1;//当前页数
    /**
     * Adapter index of the row whose cancel or pay request was last sent, or -1 for none; it is
     * set before the request so the response handler can find the row.
     */
    private int httpPosition = -1;
    /**
     * Status filter read from the "type" argument and sent as classStatus on every list request.
     */
    private String consultStatus;

    /**
     * initData reads the filter back from the "type" argument, so the fragment must be created
     * here; otherwise getArguments returns null and initData fails.
     */
    public static CourseOrderFragment newInstance(String type) {
        CourseOrderFragment fragment = new CourseOrderFragment();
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
        // Base setup runs first, then the first page is requested.
        super.setData();
        consultorderList();
    }

    @Override
    protected void initData() {
        consultStatus = getArguments().getString("type");
        // The adapter starts empty and pages are appended as responses arrive.
        myadapter = new CourseOrderAdapter(R.layout.item_course_order, new ArrayList<>());
        myadapter.bindToRecyclerView(binding.recycler);
        // Tapping a row opens the order detail screen for that row's classOrderId.
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到订单详情
            ActivityUtils.startActivity(new Intent(mContext, CurseOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getClassOrderId()));
        });
        // The action a button runs depends on the login role and, for members, on the row's
        // classStatus string.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btGo:
                    httpPosition = position;
                    // Teacher accounts only open the details screen from this button, whatever the
                    // status.
                    if (MyApp.getInstance().isLoginTeacher()) {
                        ActivityUtils.startActivity(new Intent(mContext, CurseOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getClassOrderId()));
                    } else {
                        // For members, status "1" opens details; "2" opens the evaluation screen
                        // when evaluateFlag is "N" and details otherwise; "0" resumes payment. Any
                        // other value does nothing.
                        switch (myadapter.getData().get(position).getClassStatus()) {
                            case "1":
                                //跳转到订单详情
                                ActivityUtils.startActivity(new Intent(mContext, CurseOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getClassOrderId()));
                                break;
                            case "2":
                                if (myadapter.getData().get(position).getEvaluateFlag().equals("N"))
                                //待评价
                                {
                                    //跳转到评价
                                    ActivityUtils.startActivity(new Intent(mContext, CoursePingJiaActivity.class).putExtra("orderID", myadapter.getData().get(position).getClassOrderId()));

                                } else {
                                    //跳转到订单详情
                                    ActivityUtils.startActivity(new Intent(mContext, CurseOrderNewActivity.class).putExtra("id", myadapter.getData().get(position).getClassOrderId()));

                                }

                                break;
                            case "0":
                                // The continue-to-pay response has no case of its own in
                                // httpReturnSucceed, so it reaches the default branch, which reads
                                // the pay type of the row at httpPosition.
                                ShowLoading();
                                Map<String, Object> map = new HashMap<>();
                                map.put("classOrderId", myadapter.getData().get(httpPosition).getClassOrderId());
                                requestData("https://api.shop.example/prod-api/api/classvideoorder/continueToPay", map, ApiType.POST);
                                break;
                        }

                    }
                    break;
                case R.id.btn_cancel:
                    httpPosition = position;
                    // Only status "0" orders are cancelled; the response removes the row at
                    // httpPosition.
                    switch (myadapter.getData().get(position).getClassStatus()) {
                        case "0":
                            ShowLoading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("classOrderId", myadapter.getData().get(httpPosition).getClassOrderId());
                            requestData("https://api.shop.example/prod-api/api/classvideoorder/memberCancelOrder", map, ApiType.POST);
                            break;
                    }
                    break;
                default:
                    break;
            }


        });

    }

    @Override
    protected void initListener() {
        // The spinner is set to close after one second whatever the request does, then Refresh
        // reloads page one.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新完成 关闭
            binding.refreshLayout.finishRefresh(1000);
            //数据重新加载
            Refresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //延迟结束加载，加载下一页
            binding.refreshLayout.finishLoadMore(1000);
            // The page number is advanced before the request, and the new page is appended after
            // the rows already shown.
            pageNum++;
            consultorderList();
        });

    }

    /**
     * List responses are appended, so the adapter must be cleared first; otherwise page one would
     * be added after the old rows.
     */
    public void Refresh() {
        myadapter.getData().clear();
        myadapter.notifyDataSetChanged();
        //重新加载第一页
        pageNum = 1;
        consultorderList();
    }

    //获取订单列表
    public void consultorderList() {
        // Both ids are always sent, and the role decides which one carries the current user's id.
        // For example, a member with id 42 sends memberId 42 and teacherId "".
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", "");
        if (MyApp.getInstance().isLoginTeacher()) {
            //老师信息
            map.put("memberId", "");
            map.put("teacherId", Global.userData.getMemberId());

        } else {
            //用户信息
            map.put("memberId", Global.getUserId());
            map.put("teacherId", "");

        }

        map.put("classStatus", consultStatus);
        map.put("pageNum", pageNum);
        // Fixed page size of 10 rows.
        map.put("pageSize", 10);
        requestData("https://api.shop.example/prod-api/api/classvideoorder/list", map, ApiType.GET);

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Responses are routed by the request address that serves as the tag.
        switch (mTAG) {
            case "https://api.shop.example/prod-api/api/classvideoorder/list":
                ArrayList<CourseOrderBean> list = JsonUtils.parseJson(data, CourseOrderBean.class);
                // The empty view is set only when no rows remain after the parsed page has been
                // appended.
                myadapter.addData(list);
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }

                break;
            case "https://api.shop.example/prod-api/api/classvideoorder/memberCancelOrder":
                // Removal is skipped when no row is recorded, and the index is cleared afterwards
                // so a later response cannot remove another row.
                if (httpPosition != -1) {
                    myadapter.remove(httpPosition);
                    httpPosition = -1;
                }

                break;
            default:
                // Any other tag, such as the continue-to-pay response, goes to the payment handler
                // with the product pay type of the row recorded at httpPosition.
                httpPayReturnSucceed(data, mTAG, (myadapter.getData().get(httpPosition).getProductPayType()));
        }
    }


    /**
     * Runs on the posting thread; only the exact text posted by the evaluation screen after a
     * successful submit triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (null != event) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                //刷新订单数据
                if (event.getMessage().equals("刷新商品订单列表")) {
                    Refresh();
                }
            }
        }
    }

    /**
     * After either payment succeeds, the list is cleared and reloaded from page one.
     */
    @Override
    public void aliPayV2Success() {
        Refresh();
    }

    @Override
    public void payWxSuccess() {
        Refresh();
    }


}
