/*
 * Shows one member's uploaded videos under a strip of category filters, and offers view, edit and
 * delete for each video. initData sets up the two adapters, requests the category list and fills
 * in the shared searchModel. Every response comes back through httpReturnSucceed, which picks its
 * branch by the request URL. Category taps, load-more, reFresh and the event-bus refresh message
 * all change the same searchModel and call getList. Each page is appended to the list, so any path
 * that starts over clears the list and resets pageNum to 1 first.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.video.AddVideoActivity;
import com.valtedor.fortune.adapter.UserVideoadapter;
import com.valtedor.fortune.adapter.VideoCateAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentotheruserBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FragmentUserSelf extends BaseFragment<LayoutFragmentotheruserBinding> {
    /**
     * One query object is reused for every video request, so its category, member id and page
     * number carry over from one call to the next.
     */
    VideoModel searchModel = new VideoModel();
    UserVideoadapter userVideoadapter;
    private VideoCateAdapter videoCateAdapter;
    private String articleCategoryId = "";
    private List<ConsultCategoryModel> consultCategoryModels;
    private String teacherId;

    /**
     * The teacher id is stored in the arguments bundle under the key "teacherId".
     */
    public static FragmentUserSelf newInstance(String teacherID) {
        Bundle args = new Bundle();
        args.putString("teacherId", teacherID);
        FragmentUserSelf fragment = new FragmentUserSelf();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentotheruserBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is turned off, so the list only reloads through category taps, reFresh
        // or the event-bus message; the layout still triggers load-more.
        binding.refreshLayout.setEnableRefresh(false);
        videoCateAdapter = new VideoCateAdapter(R.layout.item_video_cate, new ArrayList<>());
        userVideoadapter = new UserVideoadapter(new ArrayList<>());
        // Binding the adapter to the RecyclerView, rather than only setting it, is what lets
        // setEmptyView take a layout resource id later on.
        userVideoadapter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerViewCate.setAdapter(videoCateAdapter);
        // The category request goes out before searchModel is filled in; its response only fills
        // the filter strip and loads no videos.
        consultcategory();

        searchModel.sortBy = 0;
        searchModel.articleCategoryId = "";
        searchModel.videoDesc = "";
        searchModel.memberId = teacherId + "";
        searchModel.videoIds = "";
        searchModel.videoLatitude = 0.0;
        searchModel.videoLongitude = 0.0;
        // Pages count from 1; load-more raises this value before each further request.
        searchModel.pageNum = 1;
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The footer animation stops after a fixed 1000 ms delay, whether or not the page has
            // arrived by then.
            binding.refreshLayout.finishLoadMore(1000);
            // pageNum goes up before the request, so the next page's rows are added below the
            // existing ones.
            searchModel.pageNum++;
            getList();
        });
        userVideoadapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> strings = new ArrayList<>();
            strings.add(getString(R.string.looknews));
            strings.add(getString(R.string.bianji));
            strings.add(getString(R.string.delete));
            // The menu order must match the switch below: index 0 opens the player, 1 opens the
            // editor and 2 asks to confirm the delete.
            MenuDialog.Builder menuDialog = new MenuDialog.Builder(mContext).setList(strings)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int Pisiton, String item) {
                            // Pisiton is the menu entry that was chosen; position is still the
                            // video row that was tapped.
                            switch (Pisiton) {
                                case 0:
                                    List<VideoModel> videoModels = new ArrayList<>();
                                    videoModels.add(userVideoadapter.getItem(position));
                                    // The player gets the whole loaded list plus the tapped index,
                                    // so it can start on that video. The cast works because the
                                    // adapter was built around an ArrayList in initData.
                                    ActivityUtils.startActivity(new Intent(mContext, VideoListActivity.class)
                                            .putExtra("position", position).putExtra("videoList", (ArrayList<VideoModel>) userVideoadapter.getData()));
                                    break;
                                case 1:
                                    ActivityUtils.startActivity(new Intent(mContext, AddVideoActivity.class).putExtra("videoModel", userVideoadapter.getItem(position)));
                                    break;
                                case 2:
                                    new MessageDialog.Builder(mContext)
                                            .setMessage(R.string.delete_qustion)
                                            .setCancel(R.string.txt_cancel)
                                            .setConfirm(R.string.txt_confirm)
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                }

                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    // The loading indicator opened here is closed in the
                                                    // remove branch of httpReturnSucceed.
                                                    ShowLoading();
                                                    Map<String, Object> stringMap = new HashMap<>();
                                                    // The video id is read before remove(position)
                                                    // below, because removing the row first would move a
                                                    // different video to that index.
                                                    stringMap.put("videoId", userVideoadapter.getItem(position).getVideoId());
                                                    requestData("https://api.fortune.example/prod-api/api/video/remove", stringMap, ApiType.GET);
                                                    // The row is removed from the list straight away,
                                                    // without waiting for the server to reply.
                                                    userVideoadapter.remove(position);
                                                    searchModel.pageNum++;
                                                    getList();
                                                }
                                            }).show();
                                    break;
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    });
            menuDialog.show();
        });
        videoCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowLoading();
            userVideoadapter.getData().clear();
            userVideoadapter.notifyDataSetChanged();
            // Clearing the list, switching the filter and going back to page 1 keeps results from
            // the old category from mixing with the new one.
            searchModel.articleCategoryId = videoCateAdapter.getItem(position).getConsultCategoryId();
            searchModel.pageNum = 1;
            getList();
        });
    }

    public void reFresh(String teacherId) {
        // The adapter only exists after initData has run, hence the null check; the id and page
        // are set and a request is sent either way.
        if (userVideoadapter != null) {
            userVideoadapter.getData().clear();
            userVideoadapter.notifyDataSetChanged();
        }
        this.teacherId = teacherId;
        searchModel.pageNum = 1;
        searchModel.memberId = teacherId;
        getList();
    }

    public void getList() {
        // NetUrl.getVideo turns searchModel into the request parameters, and the URL is also the
        // tag that httpReturnSucceed switches on.
        requestData("https://api.fortune.example/prod-api/api/video/list", NetUrl.getVideo(searchModel), ApiType.GET);
    }

    public void consultcategory() {
        ShowLoading();
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                videoCateAdapter.setNewData(consultCategoryModels);
                break;
            case "https://api.fortune.example/prod-api/api/video/list":
                List<VideoModel> videoModels = JsonUtils.parseJson(data, VideoModel.class);
                // Results are appended, never swapped in. For example, after a category tap clears
                // the list to 0 rows, a reply with 0 items leaves the size at 0, so the empty
                // layout is shown.
                userVideoadapter.addData(videoModels);
                if (userVideoadapter.getData().size() == 0) {
                    userVideoadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.fortune.example/prod-api/api/video/remove":
                closeLoading();
                break;
        }
    }

    /**
     * This runs on the main thread because reFresh changes the adapter and its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Null or empty messages are ignored; only the one refresh text matches, and it reloads
        // the current member's videos from page 1.
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "刷新我的视屏":
                    reFresh(teacherId);
                    break;
            }
        }
    }
}
