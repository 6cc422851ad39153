/*
 * Shows a swipeable deck of randomly fetched teachers for one consultation category and type, and
 * starts a Kanyu order with a single chosen teacher. httpReturnSucceed stores the teacher list and
 * queues a load on a worker HandlerThread that builds card items, and the main handler appends
 * them to the adapter. onCardDismiss keeps mStartIndex on the top card and requests another batch
 * when fewer than three cards remain. The left card button orders the teacher on the top card, and
 * the title bar's right item orders a teacher picked from the full list. Both paths set the shared
 * teacherModel field and then call makeOrder.
 */
package com.valtedor.fortune.activity.choseteacher;

import android.app.Activity;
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
import com.valtedor.fortune.activity.makeorder.MakeKanYuOrderActivity;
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

public class KanyuSelectTeacherActivity extends BaseActivity<ActivitySelectteacherBinding> implements Handler.Callback, StackCardsView.OnCardSwipedListener {
    private static final int MSG_START_LOAD_DATA = 1;
    private static final int MSG_DATA_LOAD_DONE = 2;
    private Handler mWorkHandler;
    private Handler mMainHandler;
    private HandlerThread mWorkThread;
    private List<TeacherModel> teacherModels;
    private int mStartIndex = 0;
    private StackCardsView cards;
    private CardAdapter mAdapter;
    private TeacherModel teacherModel;
    private String consultCategoryId;
    private String consultType;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // Cleared after the base beForeInitView runs; initdata sets up the status bar with
        // ImmersionBar instead.
        statusBarEnabled = false;
    }

    @Override
    protected void initdata() {
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        consultType = getIntent().getStringExtra("consultType");
        cards = findViewById(R.id.cards);
        cards.addOnCardSwipedListener(this);
        mAdapter = new CardAdapter();
        cards.setAdapter(mAdapter);
        mMainHandler = new Handler(this);
        mWorkThread = new HandlerThread("data_loader");
        mWorkThread.start();
        // Both handlers use this activity as callback: mMainHandler on the looper of the thread
        // running initdata, and mWorkHandler on the started data_loader thread.
        mWorkHandler = new Handler(mWorkThread.getLooper(), this);

        // Light status bar text and a transparent navigation bar; the title bar, when present, is
        // fitted below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this, getTitleBar());
        }

    }

    @Override
    protected void setListener() {
        // Skips the top card without ordering.
        binding.cardRightBtn.setOnClickListener(view -> cards.removeCover(1));
        binding.cardLeftBtn.setOnClickListener(view -> {
            if (teacherModels == null || teacherModels.isEmpty()) {
                return;
            }

            // mStartIndex follows the top card, so the order is for the teacher currently shown.
            // Nothing happens before the list loads or when it is empty.
            teacherModel = teacherModels.get(mStartIndex);
            makeOrder();
        });

        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            /**
             * 左项的点击监听
             */
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            /**
             * 右项的点击监听
             */
            @Override
            public void onRightClick(TitleBar titleBar) {
                // Unlike the card button, this picks from the full teacher list and orders the
                // chosen teacher as soon as RESULT_OK comes back.
                startActivityForResult(new Intent(mContext, AllTeacherActivity.class)
                                .putExtra("consultCategoryId", consultCategoryId)
                                .putExtra("changeTeacher", true)
                                .putExtra("consultType", consultType)
                        , (resultCode, intent) -> {
                            if (resultCode == Activity.RESULT_OK) {
                                teacherModel = (TeacherModel) intent.getSerializableExtra("TeacherModel");
                                makeOrder();
                            }
                        });
            }
        });

        getRandTeacherInfo();
    }

    public void getRandTeacherInfo() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("consultCategoryId", consultCategoryId);
        map.put("consultType", consultType);
        // The URL is also the response tag matched in httpReturnSucceed, so both strings must stay
        // identical.
        requestData("https://api.example/prod-api/api/teacher/getRandTeacherInfo", map, ApiType.GET);
    }

    public void makeOrder() {
        // The order screen receives a list even for one teacher, so teacherModel is wrapped in a
        // one-element list. teacherModel must be set before this call.
        ArrayList<TeacherModel> models = new ArrayList<>();
        models.add(teacherModel);
        ActivityUtils.startActivity(new Intent(mContext, MakeKanYuOrderActivity.class)
                .putExtra("TeacherModel", models)
                .putExtra("consultCategoryId", consultCategoryId)
                .putExtra("consultType", consultType));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cards.removeOnCardSwipedListener(this);
        // Stops the data_loader thread and drops any queued load and append messages.
        mWorkThread.quit();
        mWorkHandler.removeMessages(MSG_START_LOAD_DATA);
        mMainHandler.removeMessages(MSG_DATA_LOAD_DONE);
        mStartIndex = 0;
    }

    @Override
    public void onCardDismiss(int direction) {
        mAdapter.remove(0);
        mStartIndex++;
        // Wraps at the list size because each batch appends the whole list in order. With 3
        // teachers, index 2 becomes 3 and resets to 0, the first card of the next copy.
        if (mStartIndex == teacherModels.size()) {
            mStartIndex = 0;
        }
        // Refills when fewer than three cards remain, unless a load is already queued.
        if (mAdapter.getCount() < 3 && !mWorkHandler.hasMessages(MSG_START_LOAD_DATA)) {
            mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
        }
    }

    @Override
    public void onCardScrolled(View itemView, float progress, int direction) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Load requests arrive only through mWorkHandler, so loadData runs on the data_loader
        // thread. Its cards are passed back through mMainHandler and appended on that handler's
        // thread.
        switch (msg.what) {
            case MSG_START_LOAD_DATA:
                List<BaseCardItem> list = loadData();
                mMainHandler.obtainMessage(MSG_DATA_LOAD_DONE, list).sendToTarget();
                break;
            case MSG_DATA_LOAD_DONE:
                List<BaseCardItem> data = (List<BaseCardItem>) msg.obj;
                mAdapter.appendItems(data);
                break;
        }
        return true;
    }

    private List<BaseCardItem> loadData() {
        List<BaseCardItem> list = new ArrayList<BaseCardItem>();
        // Builds one card per teacher in list order; an empty list yields no cards.
        for (int i = 0; i < teacherModels.size(); i++) {
            ImageCardItem item = new ImageCardItem(mContext);
            item.setTeacherModel(teacherModels.get(i));
            // direction flags bitmask: all four swipe directions
            item.dismissDir = 15;
            item.fastDismissAllowed = true;
            list.add(item);
        }

        return list;
    }


    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/teacher/getRandTeacherInfo":
                teacherModels = JsonUtils.parseJson(datas, TeacherModel.class);
                // Only a parsed list starts a load; on null the deck stays empty and the left
                // button does nothing.
                if (teacherModels != null) {
                    mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
                }
                break;
        }
    }
}
