/*
 * Lists consult orders for one status and consult type, page by page, and lets each row move its
 * order to the next step. newInstance stores the status and type, and consultorderList builds the
 * query from them. The query uses teacherId or memberId depending on whether a teacher is logged
 * in. httpReturnSucceed appends pages and applies the results of row actions by response tag. Each
 * row action first stores its position in httpPosition, and the matching response later reads that
 * field, so a response acts on the row tapped most recently.
 */
package com.valtedor.fortune.activity.one.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.one.OneToOneOrderNewActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.adapter.OneToOneAdapter;
import com.valtedor.fortune.base.PayBaseFragment;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.ContactUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherOrderFragment extends PayBaseFragment<LayoutOrderfragmentBinding, oneTeacherOrderActivity> {

    /**
     * 1-based page number. It is reset to 1 on refresh and increased on load-more before each
     * request.
     */
    private int pageNum = 1;
    private OneToOneAdapter myadapter;

    private String consultStatus;
    private String consultType;
    /**
     * A value of -1 means no row action is pending. The cancel, start and finish responses check
     * for -1 before touching the list and reset the field afterwards.
     */
    private int httpPosition = -1;//当前选中position

    /**
     * The status is stored under the "type" key and read back as consultStatus, then sent
     * unchanged in the list query.
     */
    public static TeacherOrderFragment newInstance(String status, String consultType) {
        TeacherOrderFragment newsFragment = new TeacherOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        bundle.putString("consultType", consultType);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    @Override
    protected void setData() {
        super.setData();
        // Requests the first page, with pageNum still at 1.
        consultorderList();
    }

    @Override
    protected void initData() {
        consultStatus = getArguments().getString("type");
        consultType = getArguments().getString("consultType");
        // Starts empty. Pages are appended by addData in httpReturnSucceed.
        myadapter = new OneToOneAdapter(R.layout.item_one_teacher_order, new ArrayList<>());
        binding.recycler.setAdapter(myadapter);
        myadapter.bindToRecyclerView(binding.recycler);
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, OneToOneOrderNewActivity.class)
                    .putExtra("id", myadapter.getData().get(position).getConsultOrderId()));
        });

        // The lambda's third parameter shadows the field, hence the explicit
        // TeacherOrderFragment.this assignment.
        myadapter.setOnItemChildClickListener((adapter, view, httpPosition) -> {
            int viewId = view.getId();
            // The same button cancels at status 0, finishes at status 3, and offers a teacher
            // change at status 2. Any other status does nothing.
            if (viewId == R.id.btn_cancel) {
                    TeacherOrderFragment.this.httpPosition = httpPosition;
                    switch (myadapter.getData().get(httpPosition).getConsultStatus()) {
                        case 0:
                            memberCancelOrder(myadapter.getData().get(httpPosition).getConsultOrderId());
                            break;
                        case 3:
                            memberFinishOrder(myadapter.getData().get(httpPosition).getConsultOrderId());
                            break;
                        case 2:
                            ConsultCategoryModel consultCategoryModel = new ConsultCategoryModel();
                            consultCategoryModel.setConsultCategoryId("" + myadapter.getData().get(httpPosition).getConsultCategoryId());
                            // Opens the teacher list in change mode. On RESULT_OK, the picked
                            // TeacherModel comes back as a serializable extra and is posted with
                            // this order's member and order ids. On success, the whole list is
                            // refreshed rather than just this row.
                            startActivityForResult(new Intent(mContext, AllTeacherActivity.class).putExtra("changeTeacher", true)
                                    .putExtra("consultCategoryId", consultCategoryModel.getConsultCategoryId()), (code, data) -> {
                                // The row is taken from the position captured at tap time, not
                                // from the field.
                                if (code == Activity.RESULT_OK) {
                                    ShowLoading();
                                    TeacherModel teacherModel = (TeacherModel) data.getSerializableExtra("TeacherModel");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("teacherId", teacherModel.getMemberId());
                                    map.put("memberId", myadapter.getData().get(httpPosition).getMemberId());
                                    map.put("consultOrderId", myadapter.getData().get(httpPosition).getConsultOrderId());
                                    requestData("https://api.fortune.example/prod-api/api/consultorder/changeTeacher", map, ApiType.POST);
                                }
                            });
                            break;
                    }
            } else if (viewId == R.id.btGo) {
                    // At status 2 this opens chat, and a logged-in teacher also marks
                    // communication as started. Status 3 only opens chat. Status 0 asks the server
                    // to resume payment, and that response is handled by the default branch below.
                    TeacherOrderFragment.this.httpPosition = httpPosition;
                    switch (myadapter.getData().get(httpPosition).getConsultStatus()) {
                        case 2:
                            startChat();
                            if (MyApp.getInstance().isLoginTeacher())
                                startConsultCommunicatione(myadapter.getData().get(httpPosition).getConsultOrderId());
                            break;
                        case 3:
                            startChat();
                            break;
                        case 0:
                            ShowLoading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("consultOrderId", myadapter.getData().get(httpPosition).getConsultOrderId());
                            requestData("https://api.fortune.example/prod-api/api/consultorder/continueToPay", map, ApiType.POST);
                            break;
                    }
            }
        });
    }

    /**
     * Reads the row at httpPosition, so the caller must set that field first. A teacher chats with
     * the order's member and a member chats with the order's teacher. The order itself is passed
     * along as JSON.
     */
    public void startChat() {
        OneToOneOrderModel oneToOneOrderModel = myadapter.getData().get(httpPosition);
        // 1 opens a one-to-one chat
        if (MyApp.getInstance().isLoginTeacher())
            AtyUtils.startChatActivity("" + oneToOneOrderModel.getMemberId(), 1,
                    oneToOneOrderModel.getMemberNickName(), "", JsonUtils.parseBeanToString(oneToOneOrderModel));
        else
            ContactUtils.startChatActivity("" + oneToOneOrderModel.getTeacherId(), 1,
                    oneToOneOrderModel.getTeacherNickName(), "", JsonUtils.parseBeanToString(oneToOneOrderModel));
    }

    @Override
    protected void initListener() {
        // Clears the rows and resets to page 1 before requesting, so the new first page is not
        // appended after stale rows. finishRefresh(1000) closes the indicator after a fixed delay,
        // not when the response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            binding.refreshLayout.finishRefresh(1000);
            myadapter.getData().clear();
            myadapter.notifyDataSetChanged();
            pageNum = 1;
            consultorderList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is appended after the rows already shown.
            binding.refreshLayout.finishLoadMore(1000);
            pageNum++;
            consultorderList();
        });
    }

    /**
     * A teacher queries by teacherId with memberId blank, and a member does the reverse. Pages
     * hold 10 rows.
     */
    public void consultorderList() {
        Map<String, Object> map = new HashMap<>();
        if (MyApp.getInstance().isLoginTeacher()) {
            map.put("memberId", "");
            map.put("teacherId", Global.userData.getMemberId());
        } else {
            map.put("memberId", Global.getUserId());
            map.put("teacherId", "");
        }
        map.put("consultStatus", consultStatus);
        map.put("consultType", consultType);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.fortune.example/prod-api/api/consultorder/list", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultorder/changeTeacher":
                // autoRefresh fires the refresh listener, which reloads from page 1.
                binding.refreshLayout.autoRefresh();
                break;
            case "https://api.fortune.example/prod-api/api/consultorder/memberCancelOrder":
                if (httpPosition != -1) {
                    // A cancelled order is removed from this tab's list locally instead of
                    // reloading.
                    myadapter.remove(httpPosition);
                    httpPosition = -1;
                }
                break;
            case "https://api.fortune.example/prod-api/api/consultorder/list":
                List<OneToOneOrderModel> oneToOneModelList = JsonUtils.parseJson(datas, OneToOneOrderModel.class);
                myadapter.addData(oneToOneModelList);
                // The empty view is shown only when the list holds no rows at all, so an empty
                // later page leaves the existing rows in place.
                if (myadapter.getData().size() == 0) {
                    myadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.fortune.example/prod-api/api/consultorder/startConsultCommunicatione":
                if (httpPosition != -1) {
                    // The row is moved to status 3 locally so it offers the next step without a
                    // reload.
                    myadapter.getData().get(httpPosition).setConsultStatus(3);
                    myadapter.notifyItemChanged(httpPosition);
                    httpPosition = -1;
                }
                break;
            case "https://api.fortune.example/prod-api/api/consultorder/memberFinishOrder":
                if (httpPosition != -1) {
                    // The row is moved to status 4 locally in the same way.
                    myadapter.getData().get(httpPosition).setConsultStatus(4);
                    myadapter.notifyItemChanged(httpPosition);
                    httpPosition = -1;
                }
                break;
            default:
                // Any other tag, such as the continue-to-pay response, goes to the base payment
                // handling together with the pay type of the row at httpPosition.
                httpPayReturnSucceed(datas, mTAG, myadapter.getData().get(httpPosition).getConsultPayType());
                break;
        }

    }


    /**
     * Cancel, finish and start share this shape: show loading, post the order id, and let
     * httpReturnSucceed apply the result to the row at httpPosition.
     */
    public void memberCancelOrder(int id) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        requestData("https://api.fortune.example/prod-api/api/consultorder/memberCancelOrder", map, ApiType.POST);
    }

    public void memberFinishOrder(int id) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        requestData("https://api.fortune.example/prod-api/api/consultorder/memberFinishOrder", map, ApiType.POST);
    }

    public void startConsultCommunicatione(int id) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        requestData("https://api.fortune.example/prod-api/api/consultorder/startConsultCommunicatione", map, ApiType.POST);
    }

    @Override
    public void aliPayV2Success() {
        // After either payment succeeds, the list is reloaded from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void payWxSuccess() {
        binding.refreshLayout.autoRefresh();
    }

}
