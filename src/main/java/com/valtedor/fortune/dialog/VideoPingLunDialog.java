/*
 * Shows the comment list for one video inside a dialog and lets a logged-in user post comments,
 * post replies and toggle likes. The constructor binds the layout, registers with EventBus and
 * requests the first page. Every network call goes through requestData, whose success path passes
 * the response to httpReturnSucceed keyed by the request URL; that method updates the adapter and
 * the total shown in tvTotal. Comment and reply text come from an InputViewDialog opened by
 * SendCountPop or HuifuCountPop. EventBus events can also open a reply box or send a like, and the
 * registration is undone when the dialog is dismissed.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.VideoPinglunAdapter;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.ConsultOrdersPingLun;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.databinding.LayoutVideopinlunactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class VideoPingLunDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements BaseDialog.OnDismissListener {

        /**
         * View binding over the inflated content view, used to reach recyclerView and tvTotal.
         */
        private LayoutVideopinlunactivityBinding binding;

        private VideoPinglunAdapter videoPinglunAdapter;

        /**
         * Video whose comments are listed; it is read by getList, by the addComment request and by
         * the event posted after a new comment, and setNewId replaces it.
         */
        public int videoId;
        /**
         * Page number sent with each list request; onRefresh sets it back to 1 before reloading.
         */
        private int pageNum = 1;
        /**
         * Taken from the list response's "total" field and raised by one for each comment posted
         * here; tvTotal shows it as the comments label followed by "(total)".
         */
        private int total = 0;// 评论记录总数

        public Builder(Activity activity, int videoId) {
            super(activity);

            setContentView(R.layout.layout_videopinlunactivity);
            // Registration happens before any event can arrive and is paired with the unregister
            // in onDismiss, which the listener added below triggers.
            EventBus.getDefault().register(this);
            binding = LayoutVideopinlunactivityBinding.bind(getContentView());
            this.videoId = videoId;
            findViewById(R.id.ivFinish).setOnClickListener(this);

            findViewById(R.id.tv_shuo).setOnClickListener(this);

            // The adapter starts empty and only fills through addData when list or comment
            // responses arrive.
            videoPinglunAdapter = new VideoPinglunAdapter(new ArrayList<>());
            binding.recyclerView.setAdapter(videoPinglunAdapter);
            addOnDismissListener(this);
            // The first page is requested as soon as the builder is built, before show is called.
            getList();
            videoPinglunAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        switch (view.getId()) {
                            case R.id.tvGoTalke:
                                // Opens the consult screen for the member who wrote the tapped
                                // comment, passed as the "teacherId" extra.
                                ActivityUtils.startActivity(new Intent(getActivity(), TeacherZiXunNewActivity.class).putExtra("teacherId", videoPinglunAdapter.getItem(position).getFromMemberId()));
                                break;
                            case R.id.tvZan: {
                                ConsultOrdersPingLun bean = videoPinglunAdapter.getItem(position);
                                int zanNum = bean.getZanNum();
                                // The like is toggled on screen before the server answers: a bean
                                // with flag "Y" and 5 likes becomes "N" with 4, and one with "N"
                                // and 5 becomes "Y" with 6.
                                if (bean.getZanFlag().equals("Y")) {
                                    zanNum--;
                                } else {
                                    zanNum++;
                                }
                                bean.setZanNum(zanNum);

                                bean.setZanFlag(bean.getZanFlag().equals("Y") ? "N" : "Y");
                                videoPinglunAdapter.notifyItemChanged(position);

                                // The request starts from the shared header map and adds the
                                // comment id with replyType 2; httpReturnSucceed has no case for
                                // this URL, so its response only gets logged.
                                Map<String, Object> params_ = NetUrl.getHeaderMap();
                                params_.put("replyId", bean.getVideoCommentId());
                                params_.put("replyType", 2);
                                requestData("https://api.example/prod-api/api/allzan/updateConsultZan", params_, ApiType.POST);

                            }
                            break;

                            case R.id.tv_huifu:

                                // Opens a reply box aimed at the tapped top-level comment,
                                // replying to its author.
                                HuifuCountPop(videoPinglunAdapter.getItem(position).getVideoCommentId(), videoPinglunAdapter.getItem(position).getFromMemberId());

                                break;
                        }
                    }
            );
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                // The close icon dismisses the dialog, which also unregisters this builder from
                // EventBus.
                case R.id.ivFinish:
                    dismiss();
                    break;
                case R.id.tv_shuo:

                    SendCountPop(videoId);
                    break;

            }
        }


        /**
         * Requests one page of 10 comments for the current videoId; the response is appended to
         * the adapter in httpReturnSucceed.
         */
        public void getList() {
            Map<String, Object> params = new HashMap<>();

            params.put("videoId", videoId);
            params.put("pageSize", 10);
            params.put("pageNum", pageNum);
            requestData("https://api.example/prod-api/api/videocomment/list", params, ApiType.GET);
        }


        /**
         * 回复输入框Dialog
         */

        public void HuifuCountPop(int videoCommentId, int toMemberId) {
            // With no logged-in user the method returns without opening anything.
            if (MyApp.getInstance().isNotLogin()) {
                return;
            }
            InputViewDialog.Builder builder = new InputViewDialog.Builder(getActivity());

            builder.setGravity(Gravity.BOTTOM);
            builder.setBackgroundDimEnabled(false);
            // The callback gets the entered text and a reply type; empty text leaves the input
            // dialog open and sends nothing.
            builder.setOnValueWriteOk((s, ops) -> {
                if (AtyUtils.isStringNotEmpty(s)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromMemberId", Global.getUserId());//用户编号-id
                    params.put("toMemberId", toMemberId);
                    params.put("replyType", ops);//回复类型(1代表文字,2代表语音)
                    params.put("replyContent", s);//回复的文字内容或是语音文件地址
                    params.put("parentId", videoCommentId);// 该回答的id
                    // The voice length is always sent as 0 from here.
                    params.put("replyVoiceLength", 0);// 回复的语音时长(单位秒)
                    requestData("https://api.example/prod-api/api/videocomment/addCommentReply", params, ApiType.POST);
                    builder.dismiss();
                }
            });
            builder.show();

        }


        /**
         * 评论输入框Dialog
         */

        public void SendCountPop(int videoId) {
            // Same login gate as the reply box: nothing opens when no user is logged in.
            if (MyApp.getInstance().isNotLogin()) {
                return;
            }
            InputViewDialog.Builder builder = new InputViewDialog.Builder(getActivity());

            builder.setGravity(Gravity.BOTTOM);
            builder.setBackgroundDimEnabled(false);
            builder.setOnValueWriteOk((s, ops) -> {
                if (AtyUtils.isStringNotEmpty(s)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromMemberId", Global.getUserId());//会员号id
                    params.put("videoId", videoId);
                    params.put("replyContent", s);//评论的文字内容或是语音文件地址
                    params.put("replyType", ops);//回复类型
                    params.put("replyVoiceLength", 0);// 回答的语音时长(单位秒)
                    // The server response is inserted at the top of the list by the addComment
                    // case of httpReturnSucceed.
                    requestData("https://api.example/prod-api/api/videocomment/addComment", params, ApiType.POST);
                    builder.dismiss();
                }
            });
            builder.show();

        }


        /**
         * Serializes the parameters to JSON for POST bodies, while GET passes the raw map; both
         * run on the io scheduler and deliver results on the main thread, using the URL as the tag
         * that httpReturnSucceed switches on.
         */
        private void requestData(String value, Map<String, Object> params, ApiType apiType) {
            String params_ = JSONObject.toJSONString(params);

            if (apiType == ApiType.POST) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params_);
                RetrofitUtils.getInstance().getService().requestData(value, requestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(value) {
                            @Override
                            public void onFailed(String data, int code) {
                                super.onFailed(data, code);
                            }


                            @Override
                            public void onSuccess(String data) throws JSONException {
                                LogUtils.e("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                                LogUtils.e("======== " + value + "\n" + data);
                                // Bodies that are empty or 10 characters or shorter are passed on
                                // as null; an 8-character body, for example, reaches
                                // httpReturnSucceed as null.
                                if (AtyUtils.isStringNotEmpty(data) && data.length() > 10) {
                                    httpReturnSucceed(data, value);
                                } else {
                                    httpReturnSucceed(null, value);
                                }
                            }

                        });
            } else if (apiType == ApiType.GET) {
                RetrofitUtils.getInstance().getService().requestData_GET(value, params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(value) {
                            @Override
                            public void onFailed(String data, int code) {
                                super.onFailed(data, code);
                            }

                            @Override
                            public void onSuccess(String data) throws JSONException {
                                LogUtils.e("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                                LogUtils.e("======== " + value + "\n" + data);
                                if (AtyUtils.isStringNotEmpty(data) && data.length() > 10) {
                                    httpReturnSucceed(data, value);
                                } else {
                                    httpReturnSucceed(null, value);
                                }
                            }
                        });
            }
        }


        /**
         * The tag must equal the request URL exactly, so a URL with no case here, such as the like
         * endpoint, is ignored.
         */
        protected void httpReturnSucceed(String result, String mTAG) {
            switch (mTAG) {
                case "https://api.example/prod-api/api/videocomment/list":
                    // When the response has no total, the previous value is kept and shown again.
                    String total_ = JsonUtils.getValue(result, "total");
                    if (AtyUtils.isStringNotEmpty(total_)) {
                        total = Integer.parseInt(total_);
                    }
                    binding.tvTotal.setText(getString(R.string.comments) + "(" + total + ")");
                    // Parsed items are appended after the ones already loaded, so onRefresh must
                    // clear the adapter first to avoid duplicates.
                    ArrayList<ConsultOrdersPingLun> parese = JsonUtils.parseJson(result, ConsultOrdersPingLun.class);
                    videoPinglunAdapter.addData(parese);

                    break;

                case "https://api.example/prod-api/api/videocomment/addCommentReply": {
                    ReplyList pinglunDetaBean = JsonUtils.parseObject(result, ReplyList.class);
                    // Every loaded comment whose id equals the reply's parentId gets the reply,
                    // and a missing reply list is created first.
                    for (ConsultOrdersPingLun allPingLumBean : videoPinglunAdapter.getData()) {
                        if (allPingLumBean.getVideoCommentId() == pinglunDetaBean.getParentId()) {

                            if (allPingLumBean.getReplyList() == null) {
                                ArrayList<ReplyList> items = new ArrayList<>();
                                items.add(pinglunDetaBean);
                                allPingLumBean.setReplyList(items);
                            } else {
                                allPingLumBean.getReplyList().add(pinglunDetaBean);
                            }
                        }
                    }
                    // A full refresh is used because the matching comment's position is not
                    // tracked.
                    videoPinglunAdapter.notifyDataSetChanged();
                }
                break;

                case "https://api.example/prod-api/api/videocomment/addComment":
                    ConsultOrdersPingLun pinglunDetaBean = JsonUtils.parseObject(result, ConsultOrdersPingLun.class);
                    // The new comment goes to position 0, then the count goes up by one, for
                    // example from 12 to 13.
                    videoPinglunAdapter.addData(0, pinglunDetaBean);
                    total++;
                    binding.tvTotal.setText(getString(R.string.comments) + "(" + total + ")");
                    // Announces the new count under the tag "评论数量" along with videoId so other
                    // subscribers can react.
                    EventBus.getDefault().post(new MessageEvent("评论数量", videoId));
                    break;
            }
        }
        //视频刷新
        public void setNewId(int i) {
            // Switches the dialog to another video and reloads its comments from page 1.
            this.videoId = i;
            onRefresh();
        }

        public void onRefresh() {
            pageNum = 1;
            // Clearing and notifying before getList keeps the old video's comments from mixing
            // with the new page.
            videoPinglunAdapter.getData().clear();
            videoPinglunAdapter.notifyDataSetChanged();
            getList();
        }

        /**
         * Runs on the main thread because it opens dialogs and touches the adapter.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void MainThreadEvent(MessageEvent messageEvent) {
            // A "视频二级回复" event opens a reply box for the carried ReplyList, targeting its comment
            // id and member.
            if (messageEvent.getMessage().equals("视频二级回复")) {
                ReplyList chatUiBean = (ReplyList) messageEvent.getObject();
                HuifuCountPop(chatUiBean.getVideoCommentId(), chatUiBean.getToMemberId());
            }
            // A "dianzan" event only sends the like request; no local count or flag changes here.
            if (messageEvent.getMessage().equals("dianzan")) {
                ReplyList replyList = (ReplyList) messageEvent.getObject();

                Map<String, Object> params_ = NetUrl.getHeaderMap();
                params_.put("replyId", replyList.getVideoCommentId());
                params_.put("replyType", 2);
                requestData("https://api.example/prod-api/api/allzan/updateConsultZan", params_, ApiType.POST);

            }
        }

        @Override
        public void onDismiss(BaseDialog dialog) {

            // Undoes the registration made in the constructor so a dismissed dialog stops
            // receiving events.
            EventBus.getDefault().unregister(this);
        }

    }
}
