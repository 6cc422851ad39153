/*
 * Shows a paged list of system notifications and also routes launches that carry order extras to
 * the matching order screen. initdata first runs handleIntent on the launch extras, then binds an
 * empty UserMessageAdapter and requests page 1, and onNewIntent repeats the routing when an
 * existing instance receives a new intent. Paging depends on the shared pageNum field: load-more
 * increments it, refresh resets it to 1 and clears the list, and each list response is appended to
 * the adapter in httpReturnSucceed. When consultType arrives but MainActivity is not in the back
 * stack, the extras are handed to a new MainActivity and this screen finishes.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.geomancy.GermanyOderActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserOrderActivity;
import com.valtedor.fortune.activity.shaop.TeacherOrderActivity;
import com.valtedor.fortune.activity.shaop.UserOrderActivity;
import com.valtedor.fortune.activity.suce.teacher.SuCeTeacherOrderActivity;
import com.valtedor.fortune.activity.suce.userorder.SuCeUserOrderActivity;
import com.valtedor.fortune.adapter.UserMessageAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.MessageModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppMessageListActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private UserMessageAdapter userMessageAdapter;
    /**
     * One-based page index sent with every list request; it only moves through the refresh and
     * load-more callbacks.
     */
    private int pageNum = 1;
    /**
     * Both values come from the current intent's string extras and are null when the extra is
     * absent.
     */
    private String consultType;
    private String isTeacher;

    @Override
    protected void initdata() {
        // Routing runs before the list is set up, so a launch carrying consultType may open
        // another screen or hand off to MainActivity before any notification loads.
        handleIntent();
        binding.titleBar.setVisibility(View.VISIBLE);
        // The adapter starts empty; rows arrive only through addData in httpReturnSucceed.
        userMessageAdapter = new UserMessageAdapter(R.layout.item_message_user, new ArrayList<MessageModel>());
        userMessageAdapter.bindToRecyclerView(binding.recyclerView);
        binding.titleBar.setTitle(R.string.system_notification);
        appnotificationslist();
        binding.recyclerView.setBackgroundColor(getColor(R.color.bg_color));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what lets handleIntent, which reads getIntent(), see the
        // new extras instead of the original launch intent.
        setIntent(intent);
        handleIntent();
    }

    /**
     * Does nothing unless consultType is non-empty, and opens an order screen only when the user
     * is logged in and isTeacher is non-empty; "Y" picks the teacher-side screens, and any other
     * value picks the user-side ones.
     */
    public void handleIntent() {
        if (getIntent() != null) {
            consultType = getIntent().getStringExtra("consultType");
            isTeacher = getIntent().getStringExtra("isTeacher");
            if (AtyUtils.isStringNotEmpty(consultType)) {
                // Opens the order list for consultType when MainActivity is running, otherwise starts MainActivity with the extras
                if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                    LogUtils.i("isTeacher：" + isTeacher);
                    LogUtils.i("consultType：" + consultType);
                    // This if has no braces, so it guards only the isTeacher block below; a
                    // logged-out user gets the two log lines but no screen.
                    if (Global.isLogin())
                        if (AtyUtils.isStringNotEmpty(isTeacher)) {
                            if (isTeacher.equals("Y")) {
                                // Values 1, 2, 4, 6 and 8 open the same screens on both sides, 3,
                                // 5 and 7 differ by side, and any other value opens nothing.
                                switch (consultType) {
                                    case "1":
                                        // Cases 1 and 4 share oneTeacherOrderActivity, and the
                                        // consultType extra passed on is the only difference
                                        // between them.
                                        ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class)
                                                .putExtra("consultType", "1"));
                                        break;
                                    case "2":
                                    // Cases 2 and 8 open GermanyOderActivity without passing
                                    // consultType on.
                                    case "8":
                                        ActivityUtils.startActivity(GermanyOderActivity.class);
                                        break;
                                    case "3":
                                        ActivityUtils.startActivity(SuCeTeacherOrderActivity.class);
                                        break;
                                    case "4":
                                        ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class)
                                                .putExtra("consultType", "4"));
                                        break;
                                    case "5":
                                        ActivityUtils.startActivity(RewardTeacherOrderActivity.class);
                                        break;
                                    case "6":
                                        ActivityUtils.startActivity(CourseOderActivity.class);
                                        break;
                                    case "7":
                                        ActivityUtils.startActivity(TeacherOrderActivity.class);
                                        break;
                                }
                            } else {
                                switch (consultType) {
                                    case "1":
                                        ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class)
                                                .putExtra("consultType", "1"));
                                        break;
                                    case "2":
                                    case "8":
                                        ActivityUtils.startActivity(GermanyOderActivity.class);
                                        break;
                                    case "3":
                                        ActivityUtils.startActivity(SuCeUserOrderActivity.class);
                                        break;
                                    case "4":
                                        ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class)
                                                .putExtra("consultType", "4"));
                                        break;
                                    case "5":
                                        ActivityUtils.startActivity(RewardUserOrderActivity.class);
                                        break;
                                    case "6":
                                        ActivityUtils.startActivity(CourseOderActivity.class);
                                        break;
                                    case "7":
                                        ActivityUtils.startActivity(UserOrderActivity.class);
                                        break;
                                }
                            }
                        }
                } else {
                    // Both extras are forwarded unchanged, and finish removes this screen so Back
                    // does not return to it.
                    startActivity(new Intent(this, MainActivity.class).putExtra("consultType", consultType).putExtra("isTeacher", isTeacher));
                    finish();
                }
            }
        }
    }


    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading footer closes after a fixed 1000 ms delay, whether or not the
                // response has arrived.
                binding.refreshLayout.finishLoadMore(1000);
                // Incrementing before the request means, for example, that a second load-more
                // after page 1 asks for page 3.
                pageNum++;
                appnotificationslist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(1000);
                // The page resets and the old rows are cleared before the request, so the fresh
                // first page is not appended after stale items.
                pageNum = 1;
                userMessageAdapter.getData().clear();
                userMessageAdapter.notifyDataSetChanged();
                appnotificationslist();
            }
        });
    }

    //消息列表详情
    public void appnotificationsgetInfo() {
        Map<String, Object> header = NetUrl.getHeaderMap();
        header.put("notificationsId", "");
        requestData("https://api.fortune.example/prod-api/api/appnotifications/getInfo", header, ApiType.GET);
    }

    public void appnotificationslist() {
        Map<String, Object> header = NetUrl.getHeaderMap();
        // Paging parameters go into the map returned by NetUrl.getHeaderMap, which requestData
        // sends with the GET; each page holds at most 10 items.
        header.put("pageSize", 10);
        header.put("pageNum", pageNum);
        requestData("https://api.fortune.example/prod-api/api/appnotifications/list", header, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/appnotifications/list":
                ArrayList<MessageModel> messageList = JsonUtils.parseJson(data, MessageModel.class);
                // Pages accumulate: after refresh the list holds only page 1, and each load-more
                // appends the next 10 or fewer.
                userMessageAdapter.addData(messageList);
                // The empty view is set only when the whole list is empty, for example when the
                // first page returns no items.
                if (userMessageAdapter.getData().size() == 0) {
                    userMessageAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;

        }
    }

    /**
     * Takes text from the intent's data URI, or failing that from the JMessageExtra extra, returns
     * when both are empty, and otherwise reads the "tian" key; optString yields an empty string
     * when the key is missing, and text that is not JSON is only logged.
     */
    private void handleOpenClick() {
        LogUtils.i("用户点击打开了通知");
        String content;

        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        } else {
            content = null;
        }
        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }

        LogUtils.i("msg content is " + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            content = new JSONObject(content).optString("tian");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
