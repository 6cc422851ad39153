/*
 * Plays a list of videos handed over by Intent, one per vertical page, opening at the given
 * position. initdata copies the list, installs the adapter and scrolls the pager's inner
 * RecyclerView to the start index, and only then registers the page callback. Each selected page
 * releases any playing video, starts the one in that page's view and requests that video's
 * details. Adapter callbacks send like and follow requests, open the comment or share sheet, or
 * open the product screen. Responses and EventBus messages are matched by request URL and message
 * text.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.adapter.VideoAdapterAll;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentvideolistBinding;
import com.valtedor.fortune.dialog.ShearDialog;
import com.valtedor.fortune.dialog.VideoPingLunDialog;
import com.valtedor.fortune.interfaces.OnVideoControllerListener;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.view.CustomGsyVideo;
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

@BindEventBus
public class VideoListActivity extends BaseActivity<LayoutFragmentvideolistBinding> {

    private VideoAdapterAll videoAdapterAll;
    private List<VideoModel> mList;
    /**
     * -1 means no page has been chosen; startVideo returns at once while it holds this value.
     */
    private int mCurrentPosition = -1;

    /**
     * The share sheet is built once and reused; the video last set on it is the one the share
     * event handler reports.
     */
    private ShearDialog.Builder builder;
    private VideoPingLunDialog.Builder videoPingLunDialog;

    private LinearLayoutManager layoutManager;
    @Override
    protected void initdata() {
        builder = new ShearDialog.Builder(mActivity);
        builder.setGravity(Gravity.BOTTOM);
        //接收数据
        mCurrentPosition = getIntent().getIntExtra("position", -1);

        List<VideoModel> infos = (List<VideoModel>) getIntent().getSerializableExtra("videoList");
        mList = new ArrayList<>();
        // A missing or empty extra leaves mList empty, so the pager shows no pages.
        if (infos != null && !infos.isEmpty()) {
            mList.addAll(infos);
        }

            videoAdapterAll = new VideoAdapterAll(mList);
            binding.viewPager2.setAdapter(videoAdapterAll);
            // ViewPager2 holds its pages in a RecyclerView as child 0; its LinearLayoutManager is
            // kept so startVideo can find the view of the current page.
            layoutManager = (LinearLayoutManager) ((RecyclerView) binding.viewPager2.getChildAt(0)).getLayoutManager();
            layoutManager.scrollToPosition(mCurrentPosition);
        setDatas();
    }

    protected void setDatas() {
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // mCurrentPosition is set first because startVideo and the item lookup both read
                // it.
                mCurrentPosition = position;
                startVideo();
                videogetInfo(videoAdapterAll.getItem(mCurrentPosition).getVideoId());
            }
        });
    }

    public void videogetInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", id);
        requestData("https://api.example/prod-api/api/video/getInfo", map, ApiType.GET);
    }
    @Override
    protected void setListener() {
        videoAdapterAll.setHintDialogListener(new OnVideoControllerListener() {

            @Override
            public void onLikeClick(VideoModel videoModel) {
                // Starts from NetUrl's header map and adds the video id, the same pattern the
                // follow and share requests use.
                Map<String, Object> map = NetUrl.getHeaderMap();
                map.put("videoId", videoModel.getVideoId());
                requestData("https://api.example/prod-api/api/videozan/updateZan", map, ApiType.POST);
            }

            @Override
            public void onAddLoveClick(VideoModel videoModel) {

            }

            @Override
            public void onCommentClick(VideoModel videoModel) {
                // The comment sheet is built lazily for the first video commented on and then
                // reused; for a different video, only its id is swapped through setNewId before
                // showing.
                if (videoPingLunDialog == null) {
                    videoPingLunDialog = new VideoPingLunDialog.Builder(mActivity, videoModel.getVideoId());
                    videoPingLunDialog.setGravity(Gravity.BOTTOM);
                }
                if (videoPingLunDialog.videoId == videoModel.getVideoId()) {
                    videoPingLunDialog.show();
                } else {
                    videoPingLunDialog.setNewId(videoModel.getVideoId());
                    videoPingLunDialog.show();
                }
            }

            @Override
            public void onShareClick(VideoModel videoModel) {
                builder.setVideoModel(videoModel);
                builder.show();
            }

            @Override
            public void onFocusedClick(VideoModel videoModel) {
                Map<String, Object> headerMap = NetUrl.getHeaderMap();
                // Follow targets the video's author by member id, not the video itself.
                headerMap.put("videoMemberId", videoModel.getMemberId());
                requestData("https://api.example/prod-api/api/videofollow/updateFollow", headerMap, ApiType.POST);
            }

            @Override
            public void onHeadClick(VideoModel videoModel) {

            }
            @Override
            public void onBuyGoodsClick(VideoModel videoModel) {
                ActivityUtils.startActivity(new Intent(mContext,GoodsNewActivity.class).putExtra("id", videoModel.getProduct().getProductId()));
            }
        });
        // Paging and refresh are both off, so the list stays fixed to what the Intent delivered.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableRefresh( false);
    }

    public void startVideo() {
        if (mCurrentPosition == -1) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        // Releasing every player first means at most one video plays, even while the previous page
        // is still attached.
        GSYVideoManager.releaseAllVideos();
        View view = layoutManager.findViewByPosition(mCurrentPosition);
        // the page may not be laid out yet
        if (view == null) {
            return;
        }
        CustomGsyVideo videoView = view.findViewById(R.id.gsyVideo);
        if (videoView != null) {
            videoView.startPlayLogic();
            videoView.requestFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onPause only pauses playback; onStop releases all players once the screen is no longer
        // visible.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);

        switch (mTAG) {

            case "https://api.example/prod-api/api/videozan/updateZan":
                // After a successful like, a MessageEvent with this text is posted on the default
                // EventBus; this class's own handler does not act on that text.
                EventBus.getDefault().post(new MessageEvent("刷新视屏列表"));
                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if(event!=null&& AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("分享了视频")) {
                // The share event carries no video, so the handler relies on the share sheet's
                // last set video; if none is set, neither request is sent.
                if (builder != null && builder.getVideoModel() != null) {
                    Map<String, Object> headerMap = NetUrl.getHeaderMap();
                    // Marks task 5 done and then sends the video's share count; the two requests
                    // are sent independently of each other.
                    headerMap.put("taskId", 5);
                    requestData("https://api.example/prod-api/api/task/dotask", headerMap, ApiType.POST);

                    Map<String, Object> headerMap3 = NetUrl.getHeaderMap();
                    headerMap3.put("videoId", builder.getVideoModel().getVideoId());
                    requestData("https://api.example/prod-api/api/video/shareCount", headerMap3, ApiType.GET);

                }
            }
        }
    }

}
