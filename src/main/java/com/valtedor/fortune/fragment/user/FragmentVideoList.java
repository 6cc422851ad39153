/*
 * Shows a vertically paged video feed in a ViewPager2, filtered by a sort mode taken from the
 * fragment arguments, with optional panels for followed teachers and for categories. initData
 * builds one shared searchModel query and requests the teacher and category lists; setDatas hooks
 * page changes and requests the first video page. Every response comes back through
 * httpReturnSucceed, which tells them apart by the request URL. searchModel.pageNum is the shared
 * paging state: refresh and category taps reset it to 1, which rebuilds the adapter, while
 * loadMoreList raises it, which appends. Selecting a page plays that item's player and fetches its
 * details; pause and stop pause or release all players.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.VideoAdapterAll;
import com.valtedor.fortune.adapter.VideoGuanZahuTeacherAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentvideolistBinding;
import com.valtedor.fortune.dialog.ShearDialog;
import com.valtedor.fortune.dialog.VideoPingLunDialog;
import com.valtedor.fortune.interfaces.OnVideoControllerListener;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.view.CustomGsyVideo;
import com.hjq.shape.view.ShapeTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed fragment; besides HTTP responses it also receives share messages through onEventMainThread.
 */
@BindEventBus
public class FragmentVideoList extends BaseFragment<LayoutFragmentvideolistBinding> {

    /**
     * Feed mode from the arguments: 1 posts the playing video's member id on play, 2 offers the
     * category toggle, 3 offers the followed-teacher toggle.
     */
    private int sortBy ;
    private VideoAdapterAll videoAdapterAll ;
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 until the first page is selected, and startVideo does nothing while it is -1.
     */
    private int mCurrentPosition = -1;
    /**
     * Built on the first comment tap and then reused for every video, switching ids as needed.
     */
    private VideoPingLunDialog.Builder videoPingLunDialog;
    private ShearDialog.Builder builder;
    private VideoGuanZahuTeacherAdapter guanZahuTeacherAdapter;
    private VideoCateAdapter videoCateAdapter;
    /**
     * Query for the video list; its pageNum decides whether a response replaces the feed or
     * extends it.
     */
    private VideoModel searchModel;
    private List<ConsultCategoryModel> consultCategoryModels;
    /**
     * Passes the sort mode through the argument bundle so it is available in initData.
     */
    public static FragmentVideoList newInstance(int sortBy) {

        Bundle args = new Bundle();
        args.putInt("sortBy",sortBy);
        FragmentVideoList fragment = new FragmentVideoList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return  LayoutFragmentvideolistBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        builder = new ShearDialog.Builder(mActivity); // 底部
        builder.setGravity(Gravity.BOTTOM);
        // Falls back to mode 1 when no argument was stored.
        sortBy = getArguments().getInt("sortBy",1);
        guanZahuTeacherAdapter = new VideoGuanZahuTeacherAdapter(new ArrayList<>());

        videoCateAdapter = new VideoCateAdapter(R.layout.item_video_cate_list,new ArrayList<>());
        videoCateAdapter.bindToRecyclerView(binding.recyclerViewLeiBie);
        searchModel = new VideoModel();
        searchModel.sortBy = sortBy;
        searchModel.articleCategoryId = "";
        searchModel.videoDesc = "";
        searchModel.memberId = "";
        searchModel.videoIds = "";
        // Coordinates are set only when a location fix exists; otherwise the model keeps its
        // defaults.
        if (MyApp.getInstance().aMapLocation != null){
            searchModel.videoLatitude = MyApp.getInstance().aMapLocation.getLatitude();
            searchModel.videoLongitude = MyApp.getInstance().aMapLocation.getLongitude();
        }
        searchModel.pageNum = 1;
        // Both calls only send requests; their panels are filled later in httpReturnSucceed.
        teacherfollowlist(); // 关注老师
        consultcategory();   // 分类
        // Single choice: every chip is cleared before the tapped one is marked. The query then
        // restarts at page 1, so the reload builds a new adapter.
        videoCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ConsultCategoryModel data : videoCateAdapter.getData()) {
                data.setChose(false);
            }
            ShowLoading();
            videoCateAdapter.getItem(position).setChose(true);
            videoCateAdapter.notifyDataSetChanged();
            searchModel.setArticleCategoryId(videoCateAdapter.getItem(position).getConsultCategoryId());
            searchModel.pageNum = 1;
            reFresh();
        });
    }

    @Override
    protected void setData() {
        super.setData();
        setDatas();
    }

    protected void setDatas() {
        // The first child of a ViewPager2 is its internal RecyclerView. Its layout manager gives
        // the visible positions used for load-more and for finding item views in startVideo.
        layoutManager = (LinearLayoutManager) ((RecyclerView) binding.viewPager2.getChildAt(0)).getLayoutManager();
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                // With 10 items loaded, selecting position 9 gives a last visible position of 9,
                // which is at least 10 - 1. That triggers a request for the next page.
                if (layoutManager instanceof LinearLayoutManager && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    loadMoreList();
                }
                startVideo();
                // Reads the id from the adapter at the newly selected position.
                videogetInfo(videoAdapterAll.getItem(mCurrentPosition).getVideoId());
            }
        });

        // Depends on searchModel, which initData has already built.
        reFresh();
    }
    public void videogetInfo(int videoId){
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("videoId",videoId);
        requestData("https://api.app-backend.example/prod-api/api/video/getInfo",headerMap, ApiType.GET);
    }
    @Override
    protected void initListener() {
        // Opens the consultation screen for the tapped followed teacher.
        guanZahuTeacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId",guanZahuTeacherAdapter.getItem(position).getMemberId()));
        });
        binding.tvGuanzhu.setOnClickListener(v->{
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.ivUp.setVisibility(View.VISIBLE);
            binding.tvGuanzhu.setVisibility(View.GONE);
        });
        binding.tvLeiBie.setOnClickListener(v->{
            binding.recyclerViewLeiBie.setVisibility(View.VISIBLE);
            binding.ivUp.setVisibility(View.VISIBLE);
            binding.tvLeiBie.setVisibility(View.GONE);
        });
        // Collapses whichever panel matches the sort mode and restores its toggle label.
        binding.ivUp.setOnClickListener(v->{
          if (sortBy == 2){
              binding.tvLeiBie.setVisibility(View.VISIBLE);
              binding.recyclerViewLeiBie.setVisibility(View.GONE);
          }else if (sortBy == 3) {
              binding.tvGuanzhu.setVisibility(View.VISIBLE);
              binding.recyclerView.setVisibility(View.GONE);
          }
            binding.ivUp.setVisibility(View.GONE);
          });
        // The pull layout's own load-more is off; paging is driven by page selection instead.
        binding.smartRefresh.setEnableLoadMore(false);

        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            searchModel.pageNum = 1;
            // Closes the spinner after a fixed delay, whether or not the response has arrived.
            binding.smartRefresh.finishRefresh(1000);
            reFresh();
        });
    }

    public void reFresh(){
        // The request URL doubles as the tag that httpReturnSucceed switches on.
        requestData("https://api.app-backend.example/prod-api/api/video/list",NetUrl.getVideo(searchModel), ApiType.GET);
    }

    public void loadMoreList() {
        // For example, pageNum goes from 1 to 2. Because it is no longer 1, the response is
        // appended to the current adapter.
        int num = searchModel.getPageNum() + 1;
        searchModel.setPageNum(num);
        reFresh();
    }


    public void  startVideo (){
        if (mCurrentPosition == -1) return;
        if (layoutManager == null) return;
        // Releasing every player first ensures only the selected item plays.
        GSYVideoManager.releaseAllVideos();
        // The player view is looked up only when the item's root view is a RelativeLayout; other
        // roots are skipped.
        if (layoutManager.findViewByPosition(mCurrentPosition) instanceof RelativeLayout) {
            CustomGsyVideo currentItemView = layoutManager.findViewByPosition(mCurrentPosition).findViewById(R.id.gsyVideo);
            if (currentItemView != null) {
                currentItemView.startPlayLogic();
                currentItemView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                });
                // Only in mode 1 is the playing video's member id broadcast on EventBus.
                if (sortBy == 1)EventBus.getDefault().post(new MessageEvent("老师信息", videoAdapterAll.getItem(mCurrentPosition).getMemberId()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the fragment is not in the foreground.
        GSYVideoManager.onPause();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Releases players once the fragment is no longer visible, so returning needs a new
        // startVideo.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app-backend.example/prod-api/api/video/list":
                List<VideoModel> mData = JsonUtils.parseJson(data, VideoModel.class);
                // Page 1 replaces the adapter instead of clearing it. The controller listener is
                // attached before the adapter is set on the pager.
                if (searchModel.pageNum == 1){
                    videoAdapterAll = null;
                    videoAdapterAll = new VideoAdapterAll(new ArrayList<>());
                    setHintDialogListener();
                    binding.viewPager2.setAdapter(videoAdapterAll);
                    videoAdapterAll.setNewData(mData);
                    // The delay lets the pager lay out the new items, so that findViewByPosition
                    // can locate the player view.
                    binding.recyclerView.postDelayed(() -> {
                        startVideo();
                    }, 1500L);
                }else {
                    // Later pages extend the existing adapter, so the current position and
                    // playback stay in place.
                    videoAdapterAll.addData(mData);
                }
                break;
            case "https://api.app-backend.example/prod-api/api/teacherfollow/list":
                List<TeacherModel> teacherModels = JsonUtils.parseJson(data, TeacherModel.class);
                guanZahuTeacherAdapter.setNewData(teacherModels);
                // The adapter is bound to the panel only when the list is non-empty. The sort-mode
                // check just below sets the toggle's final visibility either way.
                if (guanZahuTeacherAdapter.getData().size() != 0){
                    binding.tvGuanzhu.setVisibility(View.VISIBLE);
                    guanZahuTeacherAdapter.bindToRecyclerView(binding.recyclerView);
                }
                if (sortBy == 3) {
                    binding.tvGuanzhu.setVisibility(View.VISIBLE);
                }else {
                    binding.tvGuanzhu.setVisibility(View.GONE);
                }
                break;
            case "https://api.app-backend.example/prod-api/api/consultcategory/list":
                // Kept in a field as well as in the adapter, which the category click handler
                // reads through getData.
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                videoCateAdapter.setNewData(consultCategoryModels);
                // Only mode 2 shows the category toggle.
                if (sortBy == 2) {
                    binding.tvLeiBie.setVisibility(View.VISIBLE);
                }else {
                    binding.tvLeiBie.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
    public void teacherfollowlist(){
        requestData("https://api.app-backend.example/prod-api/api/teacherfollow/list",NetUrl.getHeaderMap(), ApiType.GET);
    }
    public void consultcategory(){
        requestData("https://api.app-backend.example/prod-api/api/consultcategory/list",new HashMap<>(), ApiType.GET);
    }
    public void setHintDialogListener(){
        videoAdapterAll.setHintDialogListener(new OnVideoControllerListener() {
            @Override
            public void onHeadClick(VideoModel note) {
                // The member id is a string parsed to int, so a non-numeric value throws
                // NumberFormatException.
                ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId",Integer.parseInt(note.getMemberId())));
            }

            @Override
            public void onLikeClick(VideoModel note) {
                Map<String, Object> headerMap = NetUrl.getHeaderMap();
                headerMap.put("videoId",note.getVideoId());
                // Sends a POST with the header map plus the video id; the response is not handled
                // in the switch.
                requestData("https://api.app-backend.example/prod-api/api/videozan/updateZan",headerMap, ApiType.POST);
            }

            @Override
            public void onAddLoveClick(VideoModel note) {

            }

            @Override
            public void onCommentClick(VideoModel note) {
                // Built once, with the first tapped video's id, and anchored to the bottom.
                if (videoPingLunDialog == null){
                    videoPingLunDialog = new VideoPingLunDialog.Builder(mActivity, note.getVideoId());
                    videoPingLunDialog.setGravity(Gravity.BOTTOM);
                }
                // The same dialog shows directly for the same video; for a different one its id is
                // switched before showing.
                if (videoPingLunDialog.videoId == note.getVideoId()){
                    videoPingLunDialog.show();
                }else {
                    videoPingLunDialog.setNewId(note.getVideoId());
                    videoPingLunDialog.show();
                }

            }

            @Override
            public void onShareClick(VideoModel note) {
                // The share dialog remembers the video, so the share event handler later knows
                // which video to count.
                builder.setVideoModel(note);
                builder.show();
            }

            @Override
            public void onFocusedClick(VideoModel note) {
                Map<String, Object> headerMap = NetUrl.getHeaderMap();
                // Follows by the video's member id, not by the video id.
                headerMap.put("videoMemberId",note.getMemberId());
                requestData("https://api.app-backend.example/prod-api/api/videofollow/updateFollow",headerMap, ApiType.POST);
            }

            @Override
            public void onBuyGoodsClick(VideoModel note) {
                // Reads the product id from the video's attached product.
                ActivityUtils.startActivity(new Intent(mContext,GoodsNewActivity.class).putExtra("id",note.getProduct().getProductId()));
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                // The handler reacts only to this exact message text, and only when the share
                // dialog holds a video. It then sends two requests: a task request with id 5, and
                // a share count for that video.
                if (event.getMessage().equals("分享了视频")){
                    if (builder != null && builder.getVideoModel() != null){
                        //点击分享
                        Map<String, Object> headerMap2 = NetUrl.getHeaderMap();
                        headerMap2.put("taskId",5);
                        requestData("https://api.app-backend.example/prod-api/api/task/dotask",headerMap2, ApiType.POST);
                        //点击分享成功后调用
                        Map<String, Object> headerMap = NetUrl.getHeaderMap();
                        headerMap.put("videoId",builder.getVideoModel().getVideoId());
                        requestData("https://api.app-backend.example/prod-api/api/video/shareCount",headerMap, ApiType.GET);
                    }
                }
            }
        }
    }
    /**
     * Category chip adapter; each chip's background colour shows its chosen flag, so
     * notifyDataSetChanged after a tap repaints every chip.
     */
    public class VideoCateAdapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

        public VideoCateAdapter(int layoutResId, List<ConsultCategoryModel> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
            helper.setText(R.id.tvName, item.getConsultCategoryName());
            ShapeTextView mView = helper.getView(R.id.tvName);
            if (item.isChose()){
                mView.getShapeDrawableBuilder().setSolidColor(mContext.getColor(R.color.state_text2)).intoBackground();
            }else {
                mView.getShapeDrawableBuilder().setSolidColor(mContext.getColor(R.color.white15)).intoBackground();
            }
        }
    }
}
