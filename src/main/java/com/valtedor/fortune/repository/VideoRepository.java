/*
 * Fetches video data over HTTP through the shared Retrofit service and publishes the results
 * through LiveData. Each getter sends a GET request on the IO scheduler, observes it on the main
 * thread, and returns its MutableLiveData at once, before any response arrives, so callers must
 * observe it for later values. The holders are per-instance fields, so repeated calls on one
 * repository feed the same holder.
 */
package com.valtedor.fortune.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONException;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoRepository {

    /**
     * Holds the latest parsed list. Each successful getVideo response replaces it rather than
     * adding to it, so loading page 2 swaps out page 1.
     */
    final MutableLiveData<List<VideoModel>> videos = new MutableLiveData<>();

    final MutableLiveData<List<String>> GermanyCoupon = new MutableLiveData<>();


    /**
     * Passes NetUrl's header map as the second argument, the slot that getVideo uses for its query
     * map.
     */
    public MutableLiveData<List<String>> getGermanyCoupon() {
        String VIDEO_KUANYU = "https://api.app.example/prod-api/api/membercoupon/kanyuList";

        RetrofitUtils.getInstance().getService()
                .requestData_GET(VIDEO_KUANYU, NetUrl.getHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getGermanyCoupon"){
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        if (AtyUtils.isStringNotEmpty(s)) {
                            s.length();
                        }

                    }
                });

        // Returned while the request is still in flight.
        return GermanyCoupon;
    }

    /**
     * videoModel must be non-null, because its fields are read directly when the map is built. Its
     * null fields still go into the map as null values.
     */
    public MutableLiveData<List<VideoModel>> getVideo(VideoModel videoModel) {
        String VIDEO_LIST = "https://api.app.example/prod-api/api/video/list";

        Map<String, Object> map = new HashMap<>();
        map.put("sortBy", videoModel.sortBy);
        map.put("articleCategoryId", videoModel.articleCategoryId);
        map.put("videoDesc", videoModel.videoDesc);
        map.put("memberId", videoModel.memberId);
        // The signed-in user is sent separately from memberId, which comes from the model as a
        // filter.
        map.put("queryMemberId", Global.getUserId());
        map.put("videoIds", videoModel.videoIds);
        map.put("videoLatitude", videoModel.videoLatitude);
        map.put("videoLongitude", videoModel.videoLongitude);
        // The page size is fixed at 10, so a caller pages by changing videoModel.pageNum between
        // calls.
        map.put("pageSize", 10);
        map.put("pageNum", videoModel.pageNum);

        RetrofitUtils.getInstance().getService()
                .requestData_GET(VIDEO_LIST, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(VIDEO_LIST) {
                    @Override
                    public void onFailed(String s, int codeData) {
                        super.onFailed(s, codeData);
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {

                        if (AtyUtils.isStringNotEmpty(data)) {
                            // Bodies of 10 characters or fewer are dropped and the previous list
                            // stays. For example, "[]" has length 2 and is skipped.
                            if (data.length() > 10) {
                                LogUtils.e(data);
                                // setValue must run on the main thread, which
                                // observeOn(mainThread) above guarantees.
                                videos.setValue(JsonUtils.parseJson(data, VideoModel.class));
                            }
                        }
                    }
                });
        return videos;
    }



}
