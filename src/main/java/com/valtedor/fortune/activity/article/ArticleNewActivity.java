/*
 * Runs an article detail screen: it loads one article, renders its HTML body in a WebView, shows
 * the author's profile and follow state, and keeps a paged comment list where the user can post
 * comments and replies and toggle zan. initdata requests the article, and its response in
 * httpReturnSucceed stores articleModel and calls setUi, which then requests the teacher info, the
 * follow state and the first comment page. Every response returns through httpReturnSucceed, and
 * each case matches an address passed to requestData here. Type 2 input is uploaded through
 * AliOssPresenter first, and uploadFileSuccessPic posts the comment or reply with the returned
 * url. EventBus messages can also open the reply dialog or send a zan.
 */
package com.valtedor.fortune.activity.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.AritcleMasterNewAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.bean.BusModel;
import com.valtedor.fortune.bean.ConsultOrdersPingLun;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.databinding.LayoutArticlenewactivityBinding;
import com.valtedor.fortune.dialog.SendCountDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.view.BrowserView;
import com.hjq.base.action.AnimAction;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ArticleNewActivity extends BaseActivity<LayoutArticlenewactivityBinding> implements UploadFileView {
    /**
     * Holds the loaded comments; paging appends to its data, a new comment is inserted at index 0,
     * and replies are attached to the matching comment's reply list.
     */
    private AritcleMasterNewAdapter rewardMasterNewAdapter;
    /**
     * "N" or "Y"; the tvFocus click reads it to choose between the add and the cancel request, and
     * only the follow responses change it.
     */
    private String isFollow = "N";
    private String articleId;
    /**
     * Comment count shown in the list header; set from the list response's "total" and raised by
     * one for each comment added here.
     */
    private int total = 0;
    /**
     * A single dialog builder shared by SendCountPop and SendCountPopHuiFu; each one replaces its
     * submit listener, so the one opened last handles the next submit.
     */
    private SendCountDialog.Builder sendCountBuild;
    /**
     * Null until the article info response arrives; the follow, teacher and comment-post calls all
     * read the teacher id or article id from it.
     */
    private ArticleModel articleModel;
    private BrowserView mBrowserView;
    private AliOssPresenter aliOssPresenter;
    /**
     * Reply target kept across a file upload, because uploadFileSuccessPic receives only the type
     * and the url; written by SendCountPopHuiFu before the type 2 reply is posted.
     */
    private int parentId = -1;
    private String toMemberId = "";
    /**
     * 1-based page index of the comment list; reset to 1 on refresh and raised by one on each
     * load-more.
     */
    private int pageNum = 1;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        statusBarEnabled = false;
    }

    @Override
    protected void initdata() {
        // Runs first, so aliOssPresenter exists before any dialog can start an upload.
        innitPresenter();
        articleId = getIntent().getStringExtra("articleId");
        mBrowserView = findViewById(R.id.wv_browser_view);
        mBrowserView.setLifecycleOwner(this);
        mBrowserView.setBrowserChromeClient(new BrowserView.BrowserChromeClient(mBrowserView));
        // Starts the chain that fills the page: its response leads to setUi, which sends the
        // remaining requests.
        articlegetInfo();

        rewardMasterNewAdapter = new AritcleMasterNewAdapter(new ArrayList<>());
        rewardMasterNewAdapter.setLifecycleOwner(this);
        binding.recyclerView.setAdapter(rewardMasterNewAdapter);
        // Built once and reused for every comment and reply, so bottom gravity and the slide
        // animation are set only here.
        sendCountBuild = new SendCountDialog.Builder(mActivity);
        sendCountBuild.setGravity(Gravity.BOTTOM);
        sendCountBuild.setAnimStyle(AnimAction.ANIM_BOTTOM);
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the load-more animation after 1000 ms without waiting for the response, and
                // pageNum is raised before the request is sent.
                binding.refreshLayout.finishLoadMore(1000);
                ++pageNum;
                commentlist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(1000);
                // Clears the list before resetting pageNum and asking for page 1 again, so the
                // first page is not appended a second time; total keeps its old value until the
                // response arrives.
                rewardMasterNewAdapter.getData().clear();
                rewardMasterNewAdapter.notifyDataSetChanged();
                pageNum = 1;
                commentlist();
            }
        });
        binding.tvShuo.setOnClickListener(this);
        binding.tvFocus.setOnClickListener(this);
        binding.ivUserLogo.setOnClickListener(this);
        rewardMasterNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            // Updates the item before the request is sent: with zanNum 5 and zanFlag "Y" the item
            // shows 4 and "N", and with "N" it shows 6 and "Y".
            if (i == R.id.tvZan) {
                ConsultOrdersPingLun consultOrdersPingLun = rewardMasterNewAdapter.getItem(position);
                int zanNum = consultOrdersPingLun.getZanNum();
                if (consultOrdersPingLun.getZanFlag().equals("Y")) {
                    zanNum--;
                } else {
                    zanNum++;
                }
                consultOrdersPingLun.setZanNum(zanNum);
                consultOrdersPingLun.setZanFlag(consultOrdersPingLun.getZanFlag().equals("Y") ? "N" : "Y");
                rewardMasterNewAdapter.notifyItemChanged(position);
                Map<String, Object> map = NetUrl.getHeaderMap();
                map.put("replyId", consultOrdersPingLun.getArticleCommentId());
                // replyType 3 goes with a comment-level zan here and in the "dianzan" event
                // handler.
                map.put("replyType", 3);
                requestData("https://api.sample.example/prod-api/api/allzan/updateConsultZan", map, ApiType.POST);
                ShowLoading();
            } else if (i == R.id.tvGoTalke) {
                ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", rewardMasterNewAdapter.getData().get(position).getTeacherId()));
            } else if (i == R.id.tv_huifu) {
                ConsultOrdersPingLun consultOrdersPingLun = rewardMasterNewAdapter.getData().get(position);
                BusModel busModel = new BusModel();
                busModel.setParentId(consultOrdersPingLun.getArticleCommentId());
                busModel.setToMemberId(consultOrdersPingLun.getFromMemberId() + "");
                SendCountPopHuiFu(busModel);
            }
        });
    }

    public void articlegetInfo() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("articleId", articleId);
        requestData("https://api.sample.example/prod-api/api/article/getInfo", map, ApiType.GET);
    }

    /**
     * Uses a plain map instead of NetUrl.getHeaderMap, and asks for blocks of 10, so pageNum 3
     * asks for the third block of ten.
     */
    public void commentlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        requestData("https://api.sample.example/prod-api/api/comment/list", map, ApiType.GET);
    }

    /**
     * Needs articleModel, so it is called only from setUi after the article has loaded.
     */
    public void teachergetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", articleModel.getTeacherId());
        requestData("https://api.sample.example/prod-api/api/teacher/getInfo", map, ApiType.GET);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Handling goes on only when isStringNotEmpty returns true for the message, and a null event
        // is dropped.
        if (event == null || !AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        // The event object is cast without a check, so the sender must attach a BusModel for this
        // message and a ReplyList for "dianzan".
        if (event.getMessage().equals("consultparentorderaddReply")) {
            BusModel busModel = (BusModel) event.getObject();
            SendCountPopHuiFu(busModel);
        }
        if (event.getMessage().equals("dianzan")) {
            ReplyList replyList = (ReplyList) event.getObject();
            Map<String, Object> map = NetUrl.getHeaderMap();
            map.put("replyId", replyList.getArticleCommentId());
            map.put("replyType", 3);
            requestData("https://api.sample.example/prod-api/api/allzan/updateConsultZan", map, ApiType.POST);
            ShowLoading();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the shared dialog in top-level comment mode for the loaded article.
        if (v == binding.tvShuo) {
            SendCountPop(articleModel);
        }

        if (binding.tvFocus == v) {
            // Sends the opposite of the current state; the UI changes only when the add or cancel
            // response arrives, and then sets isFollow to "Y" or "N".
            if (isFollow.equals("N")) {
                teacherfollowadd();
            } else {
                teacherfollowremove();
            }
        }

        if (binding.ivUserLogo == v) {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", articleModel.getTeacherId()));
        }
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Dispatches on the tag the base class passes back, and each case is the address given to
        // requestData; any other tag is ignored.
        switch (mTAG) {
            case "https://api.sample.example/prod-api/api/teacherfollow/isFollow":
                isFollow = JsonUtils.getValue(data, "isFollow");
                if (isFollow.equals("N")) {
                    binding.tvFocus.setText("+" + getString(R.string.focus));
                } else {
                    binding.tvFocus.setText(getString(R.string.focusok));
                }
                break;
            case "https://api.sample.example/prod-api/api/teacherfollow/cancelFollow":
                isFollow = "N";
                binding.tvFocus.setText("+" + getString(R.string.focus));
                break;
            case "https://api.sample.example/prod-api/api/teacherfollow/add":
                isFollow = "Y";
                binding.tvFocus.setText(getString(R.string.focusok));
                break;
            //获取老师信息
            case "https://api.sample.example/prod-api/api/teacher/getInfo":
                TeacherModel teacherModel = JsonUtils.parseObject(data, TeacherModel.class);
                GlideImageUtils.loadImage(teacherModel.getMemberAvatar(), binding.ivUserLogo);
                binding.tvNikename.setText(teacherModel.getMemberName());
                // Disabled so the bar only shows the teacher's score and cannot be changed by
                // touch.
                binding.ratingbar.setEnabled(false);
                binding.ratingbar.setCurrentGrade(teacherModel.getTeacherScore());
                binding.tvPinfen.setText(teacherModel.getTeacherScore() + getString(R.string.points));
                String ss = String.format(mContext.getString(R.string.teacher_niannzi, teacherModel.getMemberExperience()));
                binding.tvNianZi.setText(ss);
                break;
            //文章详情；
            case "https://api.sample.example/prod-api/api/article/getInfo":
                articleModel = JsonUtils.parseObject(data, ArticleModel.class);
                setUi();
                break;
            case "https://api.sample.example/prod-api/api/comment/list":
                // total carries over between pages and is updated only when isStringNotEmpty(total1)
                // returns true; otherwise the previous count stays on screen.
                List<ConsultOrdersPingLun> lunList = JsonUtils.parseJson(data, ConsultOrdersPingLun.class);
                // If "total" is missing or empty, the header keeps the old count; with "12" the
                // header reads the comments string, two spaces, then "(12)".
                String total1 = JsonUtils.getValue(data, "total");
                if (AtyUtils.isStringNotEmpty(total1)) {
                    total = Integer.parseInt(total1);
                }
                binding.lookAllArticlePinLun.setLeftText(getString(R.string.comments) + "  (" + total + ")");
                // Appends rather than replaces, so load-more pages add up in the list.
                rewardMasterNewAdapter.addData(lunList);
                break;

            case "https://api.sample.example/prod-api/api/comment/addComment":
                ConsultOrdersPingLun consultOrdersPingLun = JsonUtils.parseObject(data, ConsultOrdersPingLun.class);
                // The new comment goes to the top of the list, and total goes up by one, for
                // example 12 becomes 13, without a reload.
                rewardMasterNewAdapter.addData(0, consultOrdersPingLun);
                total = total + 1;
                binding.lookAllArticlePinLun.setLeftText(getString(R.string.comments) + "  (" + total + ")");
                break;

            case "https://api.sample.example/prod-api/api/comment/addCommentReply":
                ReplyList replyList = JsonUtils.parseObject(data, ReplyList.class);
                for (int i = 0; i < rewardMasterNewAdapter.getData().size(); i++) {
                    // Both ids are compared as strings, so a parentId of 42 matches an
                    // articleCommentId of 42 whatever their numeric types; the loop does not stop
                    // at the first hit, so every matching comment gets the reply.
                    if (String.valueOf(replyList.getParentId()).equals(String.valueOf(rewardMasterNewAdapter.getData().get(i).getArticleCommentId()))) {
                        // When isListNotEmpty returns true, the reply is appended to the existing
                        // list; otherwise a new one-item list replaces it.
                        if (AtyUtils.isListNotEmpty(rewardMasterNewAdapter.getData().get(i).getReplyList())) {
                            rewardMasterNewAdapter.getData().get(i).getReplyList().add(replyList);
                        } else {
                            List<ReplyList> replyLists = new ArrayList<>();
                            replyLists.add(replyList);
                            rewardMasterNewAdapter.getData().get(i).setReplyList(replyLists);
                        }
                    }
                }
                // A full refresh is needed because the reply lists are changed in place and no
                // item position is tracked.
                rewardMasterNewAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    public void SendCountPop(ArticleModel articleModel) {
        // Type 2 means value is a local file path that is uploaded first; any other type is posted
        // directly with value as the reply content, but only when AtyUtils.isStringNotEmpty(value)
        // returns true.
        sendCountBuild.setOnValueWriteOk((value, type) -> {
            // Type 2 hands upload id 1 to the presenter, and uploadFileSuccessPic uses that id to
            // post the url as a comment on this article.
            if ((int) type == 2) {
                sendCountBuild.dismiss();
                File file = new File(value);
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(1, file);
                }
            } else {
                if (AtyUtils.isStringNotEmpty(value)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("articleId", articleModel.getArticleId());
                    map.put("fromMemberId", Global.getUserId());
                    map.put("replyContent", value);
                    map.put("replyType", type);
                    requestData("https://api.sample.example/prod-api/api/comment/addComment", map, ApiType.POST);
                    // The dialog closes only after a non-empty text is sent, so empty input leaves
                    // it open.
                    sendCountBuild.dismiss();
                    ShowLoading();
                }
            }
        });
        sendCountBuild.show();
    }


    public void teacherfollowadd() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherId", articleModel.getTeacherId());
        requestData("https://api.sample.example/prod-api/api/teacherfollow/add", map, ApiType.POST);
    }

    public void teacherfollowremove() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherId", articleModel.getTeacherId());
        // Unlike the add request, which is a POST, cancel is sent as a GET.
        requestData("https://api.sample.example/prod-api/api/teacherfollow/cancelFollow", map, ApiType.GET);
    }

    /**
     * Its response sets both isFollow and the tvFocus label, so the first tap on tvFocus uses the
     * state from the server.
     */
    public void teacherfollowisFollow() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherId", articleModel.getTeacherId());
        requestData("https://api.sample.example/prod-api/api/teacherfollow/isFollow", map, ApiType.GET);
    }

    public void SendCountPopHuiFu(BusModel busModel) {
        sendCountBuild.setOnValueWriteOk((value, type) -> {
            // The upload uses id 2, so uploadFileSuccessPic posts a reply to parentId and
            // toMemberId instead of a top-level comment.
            if ((int) type == 2) {
                sendCountBuild.dismiss();
                File file = new File(value);
                if (aliOssPresenter != null) {
                    aliOssPresenter.uploadFile(2, file);
                }
                // Stored in fields because the upload result carries only the type and the url,
                // and uploadFileSuccessPic reads the reply target from here.
                this.parentId = busModel.getParentId();
                this.toMemberId = busModel.getToMemberId();
            } else {
                if (AtyUtils.isStringNotEmpty(value)) {
                    Map<String, Object> map = new HashMap<>();
                    // For text replies the target comes straight from busModel, so the fields are
                    // not used on this path.
                    map.put("parentId", busModel.getParentId());
                    map.put("fromMemberId", Global.getUserId());
                    map.put("toMemberId", busModel.getToMemberId());
                    map.put("replyContent", value);
                    map.put("replyType", type);
                    requestData("https://api.sample.example/prod-api/api/comment/addCommentReply", map, ApiType.POST);
                    sendCountBuild.dismiss();
                    ShowLoading();
                }
            }
        });
        sendCountBuild.show();
    }

    /**
     * Runs once per article response, and its three requests depend on articleModel being set just
     * before.
     */
    public void setUi() {
        teachergetInfo();
        teacherfollowisFollow();
        commentlist();
        // Only category 3 shows tvCaiDing and carCaiDing; for other categories these views keep
        // the visibility set by the layout.
        if (articleModel.getArticleCategoryId() == 3) {
            binding.tvCaiDing.setVisibility(View.VISIBLE);
            binding.carCaiDing.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setText(articleModel.getArticleTitle());
        binding.tvLiulan.setText(getString(R.string.browse) + "：" + articleModel.getViewCount());
        binding.tvPinglun.setText(getString(R.string.comments) + "：" + articleModel.getCommentCount());

        // The article content is an HTML fragment, so it is wrapped by getHtmlData before the
        // WebView loads it.
        loadUrl(mContext, mBrowserView, articleModel.getArticleContent());

        // The four bars are disabled so they only show the article's scores, and each is paired
        // with a text of that score followed by the points string.
        binding.ratingbarCaifuScore.setEnabled(false);
        binding.ratingbarRenkouNum.setEnabled(false);
        binding.ratingbarRenkouZhilaing.setEnabled(false);
        binding.settingAgeZhilaing.setEnabled(false);

        binding.ratingbarCaifuScore.setCurrentGrade(articleModel.getCaifuScore());
        binding.tvcaiFen.setText(articleModel.getCaifuScore() + getString(R.string.points));
        binding.ratingbarRenkouNum.setCurrentGrade(articleModel.getRenkouNum());
        binding.tvdingFen.setText(articleModel.getRenkouNum() + getString(R.string.points));
        binding.ratingbarRenkouZhilaing.setCurrentGrade(articleModel.getRenkouZhilaing());
        binding.tvtvzhilingFen.setText(articleModel.getRenkouZhilaing() + getString(R.string.points));
        binding.settingAgeZhilaing.setCurrentGrade(articleModel.getAgeZhilaing());
        binding.tvAgeFen.setText(articleModel.getAgeZhilaing() + getString(R.string.points));
        binding.tvTime.setText(getString(R.string.publish_on) + articleModel.getCreateTime());
        binding.tvAdress.setText(articleModel.getArticleAddress());
    }

    /**
     * Wraps a body fragment in a full page with a device-width viewport and CSS that stretches
     * images and videos to full width, removes page margins and forces 14px grey text for p and
     * span.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{display: block; width:100%; height:auto;}video{ width:100%; height:auto;}html, body {margin: 0px;padding: 0px;}p{color:#666666;font-size: 14px!important;word-break: break-word;}span{color: #666;font-size: 14px!important;}</style>"
                + "</head>";
        return "<html>" + head + "<body style:'height:auto; width:100%;'>" + bodyHTML + "</body></html>";
    }

    public void loadUrl(Context context, final WebView webView, String wangEditor) {
        // A new client is set on each load, so the script added after the page finishes replaces
        // any earlier one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Makes images clickable and sets the first frame of each video as its poster
                String js = "javascript:" +
                        "(function() { " +
                        "var images = document.getElementsByTagName('img');" +

                        "for(var i = 0; i < images.length; i++) {" +
                        "   images[i].onclick = function() {" +
                        "       ImageClickInterface.onImageClick(this.src);" +
                        "   }" +
                        "}" +

                        "var videos = document.getElementsByTagName('video');" +
                        "for (var i = 0; i < videos.length; i++) {" +
                        "    var video = videos[i];" +
                        "    (function(video) {" +
                        "        video.currentTime = 0.1;" +
                        "        video.addEventListener('seeked', function() {" +
                        "            var canvas = document.createElement('canvas');" +
                        "            canvas.width = video.videoWidth;" +
                        "            canvas.height = video.videoHeight;" +
                        "            canvas.getContext('2d').drawImage(video, 0, 0, canvas.width, canvas.height);" +
                        "            var dataURL = canvas.toDataURL('image/png');" +
                        "            video.poster = dataURL;" +
                        "            video.pause();" +
                        "        });" +
                        "    })(video);" +
                        "}" +
                        "})()";
                view.loadUrl(js);
            }
        });

        String htmlData = getHtmlData(wangEditor);
        // A null base URL means relative links in the fragment have no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }

    @Override
    public void showLoading(CharSequence message) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    /**
     * Turns a finished upload into a post: type 1 becomes an article comment and type 2 a reply to
     * the stored parentId and toMemberId; other types send nothing but still show the loading
     * view.
     */
    @Override
    public void uploadFileSuccessPic(int type, String url) {
        Map<String, Object> map = new HashMap<>();
        if (type == 1) {
            map.put("articleId", articleModel.getArticleId());
            map.put("fromMemberId", Global.getUserId());
            map.put("replyContent", url);
            map.put("replyType", 2);
            // The player's duration is cut by integer division, so 3500 gives a replyVoiceLength
            // of 3.
            map.put("replyVoiceLength", AudioPlayer.getInstance().getDuration() / 1000);
            requestData("https://api.sample.example/prod-api/api/comment/addComment", map, ApiType.POST);
        } else if (type == 2) {
            map.put("fromMemberId", Global.getUserId());
            map.put("toMemberId", toMemberId);
            map.put("parentId", parentId);
            map.put("replyContent", url);
            map.put("replyType", 2);
            map.put("replyVoiceLength", AudioPlayer.getInstance().getDuration() / 1000);
            requestData("https://api.sample.example/prod-api/api/comment/addCommentReply", map, ApiType.POST);
        }
        ShowLoading();
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Stops any audio still playing, then detaches and drops the presenter; the null checks before
     * uploadFile skip uploads once it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.getInstance().stopPlay();
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            // Attaches this activity as the UploadFileView, so the loading hooks and
            // uploadFileSuccessPic receive the upload results.
            aliOssPresenter.onAttach(this);
        }
    }
}
