/*
 * Shows a swipeable stack of teacher cards, fetched at random for the consult category and type
 * passed in the intent, and lets the user skip the top card or book that teacher. setListener
 * starts the fetch, and httpReturnSucceed stores the parsed list and posts a load message to a
 * background HandlerThread. There, loadData builds one card per teacher, and the result goes back
 * through the main-thread handler into the adapter. Both handlers share handleMessage and are told
 * apart only by message code. mStartIndex tracks which teacher is on top, and each dismissal can
 * queue another batch once fewer than three cards remain.
 */
package com.valtedor.fortune.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.beyondsw.lib.widget.StackCardsView;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.makeorder.MakeOrderActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.customView.card.BaseCardItem;
import com.valtedor.fortune.customView.card.CardAdapter;
import com.valtedor.fortune.customView.card.ImageCardItem;
import com.valtedor.fortune.databinding.ActivitySelectteacherBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectTeacherActivity extends BaseActivity<ActivitySelectteacherBinding> implements Handler.Callback, StackCardsView.OnCardSwipedListener {

    /**
     * Its looper runs the card-building work. It is started in initdata and quit in onDestroy.
     */
    private HandlerThread mWorkThread;
    private Handler mWorkHandler;
    private CardAdapter mAdapter;
    /**
     * Sent only to mMainHandler, with the built card list in msg.obj.
     */
    private static final int MSG_DATA_LOAD_DONE = 2;
    /**
     * Sent only to mWorkHandler, so loadData runs off the main thread.
     */
    private static final int MSG_START_LOAD_DATA = 1;
    private Handler mMainHandler;
    /**
     * Null until the fetch succeeds, which is why the book button checks it before reading.
     */
    private List<TeacherModel> teacherModels;
    /**
     * Advanced once per dismissed card and reset to 0 when it reaches teacherModels.size(). This
     * keeps it in step with the batches that loadData appends, each of which lists the teachers in
     * the same order.
     */
    private int mStartIndex = 0; //当前起始索引位置
    private StackCardsView cards;
    private String consultCategoryId;
    private String consultType;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        statusBarEnabled = false;
    }

    @Override
    protected void initdata() {
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        consultType = getIntent().getStringExtra("consultType");
        cards = (StackCardsView) findViewById(R.id.cards);
        cards.addOnCardSwipedListener(this);
        mAdapter = new CardAdapter();
        cards.setAdapter(mAdapter);
        // Created in initdata without a looper argument, so its messages are handled on the thread
        // that ran initdata, where the adapter may be changed.
        mMainHandler = new Handler(this);
        mWorkThread = new HandlerThread("data_loader");
        mWorkThread.start();
        // Shares the callback with mMainHandler, so the thread that runs handleMessage depends
        // only on which handler got the message.
        mWorkHandler = new Handler(mWorkThread.getLooper(), this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();
        if (getTitleBar() != null)
            ImmersionBar.setTitleBar(this, getTitleBar());
    }

    @Override
    protected void setListener() {
        binding.cardRightBtn.setOnClickListener(v -> cards.removeCover(1));
        binding.cardLeftBtn.setOnClickListener(v -> {
            // Nothing can be booked until a non-empty list has arrived.
            if (teacherModels == null || teacherModels.isEmpty())
                return;
            // reMove keeps mStartIndex on the card currently on top, so this picks the teacher
            // being shown.
            TeacherModel teacherModel=teacherModels.get(mStartIndex);
            Intent intent = new Intent(mContext, MakeOrderActivity.class);
            intent.putExtra("TeacherModel",teacherModel);
            intent.putExtra("consultCategoryId",consultCategoryId);
            ActivityUtils.startActivity(intent);
        });
        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                ActivityUtils.startActivity(new Intent(mContext, AllTeacherActivity.class).putExtra("consultType",consultType)
                .putExtra("consultCategoryId",consultCategoryId));
            }
        });
        // Requested only after the card view, adapter and both handlers exist, since the response
        // posts straight to mWorkHandler.
        getRandTeacherInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cards.removeOnCardSwipedListener(this);
        // Pending load and append messages are dropped so that no batch reaches the adapter after
        // the activity is gone.
        mWorkThread.quit();
        mWorkHandler.removeMessages(MSG_START_LOAD_DATA);
        mMainHandler.removeMessages(MSG_DATA_LOAD_DONE);
        mStartIndex = 0;
    }

    @Override
    public void onCardDismiss(int direction) {
        reMove();
    }

    @Override
    public void onCardScrolled(View view, float progress, int direction) {
    }

    /**
     * Example with 4 teachers: the first batch holds 4 cards, and after the second dismissal only
     * 2 remain. Because 2 is below 3, another batch of 4 is queued. After the fourth dismissal,
     * mStartIndex goes from 3 to 4 and wraps to 0.
     */
    public void reMove() {
        mAdapter.remove(0);
        ++mStartIndex;
        if (mStartIndex == teacherModels.size()) {
            mStartIndex = 0;
        }
        // hasMessages stops a second load request from being queued while one is still waiting.
        if (mAdapter.getCount()<3&&!mWorkHandler.hasMessages(MSG_START_LOAD_DATA)) {
            mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START_LOAD_DATA: {
                // Runs on the worker thread. The list is handed to the main thread through
                // msg.obj.
                List<BaseCardItem> result = loadData();
                mMainHandler.obtainMessage(MSG_DATA_LOAD_DONE, result).sendToTarget();
            }
            break;
            case MSG_DATA_LOAD_DONE: {
                List<BaseCardItem> result = (List<BaseCardItem>) msg.obj;
                mAdapter.appendItems(result);
            }
            break;
            default:
                break;
        }
        return true;
    }

    /**
     * Called only from the worker thread. Each call repeats the whole teacher list as cards, in
     * list order.
     */
    private List<BaseCardItem> loadData() {
        List<BaseCardItem> items = new ArrayList<>();
        for (int i = 0; i < teacherModels.size(); ++i) {
            ImageCardItem item = new ImageCardItem(mContext);
            item.setTeacherModel(teacherModels.get(i));
            item.dismissDir = 15;
            item.fastDismissAllowed = true;
            items.add(item);
        }
        return items;
    }


    /**
     * Adds category and type to the common header map and sends a GET. The reply arrives in
     * httpReturnSucceed, tagged with the same URL.
     */
    public void getRandTeacherInfo() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("consultCategoryId", consultCategoryId);
        map.put("consultType", consultType);
        requestData("https://api.fortune.example/prod-api/api/teacher/getRandTeacherInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/teacher/getRandTeacherInfo":
                // A null parse result leaves the stack empty and queues no load. An empty list
                // queues a load that appends no cards.
                teacherModels = JsonUtils.parseJson(datas, TeacherModel.class);
                if (teacherModels != null) {
                        mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
                }
                break;

        }
    }
}
