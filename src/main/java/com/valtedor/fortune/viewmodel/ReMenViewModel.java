package com.valtedor.fortune.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.bean.SquareModel;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three "hot" lists of the home overview: questions of the square, rewards and appraisals.
 * Each call loads the current page of a few items of its own list and moves that list on to the next
 * page ("换一批"); after the last page it starts again at page 1. A failed or empty load emits an empty list.
 */
public class ReMenViewModel extends ViewModel {

    private static final int PAGE_SIZE = 3;

    public int pageNum = 1;

    private final Map<String, Integer> pageNums = new HashMap<>();
    private String pageUrl;

    public final MutableLiveData<List<SquareModel>> selectModels = new MutableLiveData<>();
    public final MutableLiveData<List<RewardModel>> rewardModels = new MutableLiveData<>();
    public final MutableLiveData<List<PinlunModel>> PinlunModels = new MutableLiveData<>();

    /** Hot questions of the square, sorted by popularity. */
    public void getGuangChangList() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryMemberId", Global.getUserId());
        map.put("consultCategoryId", "");
        map.put("sortBy", "2");
        load(NetUrl.guangchanglist, map, selectModels, SquareModel.class);
    }

    /** Rewards of every state. */
    public void getXuanShangList() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultStatus", "");
        map.put("queryMemberId", Global.getUserId());
        map.put("memberId", "");
        load(NetUrl.consultparentorderrewardlist, map, rewardModels, RewardModel.class);
    }

    /** Appraisals of every consult type. */
    public void getZiXunList() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", "");
        map.put("memberId", "");
        map.put("consultType", "");
        map.put("consultParentOrderId", "");
        load(NetUrl.consultevaluatelist, map, PinlunModels, PinlunModel.class);
    }

    private <T> void load(String url, Map<String, Object> map, MutableLiveData<List<T>> target, Class<T> type) {
        if (!url.equals(pageUrl)) {
            if (pageUrl != null) {
                pageNums.put(pageUrl, pageNum);
            }
            pageNum = pageNums.containsKey(url) ? pageNums.get(url) : 1;
            pageUrl = url;
        }
        final int page = pageNum;
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        RetrofitUtils.getInstance().getService()
                .requestData_GET(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(url) {
                    @Override
                    public void onFailed(String failMessage, int code) {
                        super.onFailed(failMessage, code);
                        target.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        // Paged lists come as {code, total, rows}: the observer then gets the whole body.
                        String rows = data != null && data.trim().startsWith("{")
                                ? JSON.parseObject(data).getString("rows") : data;
                        List<T> list = rows != null && rows.length() > 10
                                ? JsonUtils.parseJson(rows, type) : new ArrayList<>();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        int next = list.size() < PAGE_SIZE ? 1 : page + 1;
                        if (url.equals(pageUrl)) {
                            pageNum = next;
                        } else {
                            pageNums.put(url, next);
                        }
                        target.setValue(list);
                    }
                });
    }
}
