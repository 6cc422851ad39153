/*
 * Fetches a random set of teachers for a consult category and type, then shows them as a stack of
 * swipeable cards. The card list is built on a HandlerThread, and a second Handler on the main
 * thread appends it to the adapter. Both handlers share handleMessage as their callback. Each
 * dismissal moves mStartIndex forward, wrapping around, so it always names the teacher on the top
 * card. When fewer than three cards remain, the whole teacher list is queued again. The left
 * button opens TeacherQingDanActivity with that top teacher, plus the category, type and question
 * extras received by this screen.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.beyondsw.lib.widget.StackCardsView;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.customView.card.BaseCardItem;
import com.valtedor.fortune.customView.card.CardAdapter;
import com.valtedor.fortune.customView.card.ImageCardItem;
import com.valtedor.fortune.databinding.ActivitySelectteacherBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SuceSelectTeacherActivity extends BaseActivity<ActivitySelectteacherBinding> implements Handler.Callback, StackCardsView.OnCardSwipedListener {
    private static final int MSG_START_LOAD_DATA = 1;// 消息常量：开始加载数据
    private static final int MSG_DATA_LOAD_DONE = 2;// 消息常量：数据加载完成
    /**
     * Cards are appended in teacherModels order and each append restarts at index 0, so this index
     * matches the top card. Example with 3 teachers: dismissals move it 0→1→2→0.
     */
    private int mStartIndex = 0; // 当前顶部卡片对应的老师位置
    private StackCardsView cards;
    private CardAdapter mAdapter;
    private Handler mMainHandler;// 主线程handler
    private HandlerThread mWorkThread; // 工作线程，用来加载数据
    private Handler mWorkHandler;// 工作线程handler
    private String consultCategoryId;
    private String consultType;
    private String suceWenti;
    private List<TeacherModel> teacherModels;


    @Override
    protected void initdata() {
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        suceWenti = getIntent().getStringExtra("suceWenti");
        consultType = getIntent().getStringExtra("consultType");
        cards = findViewById(R.id.cards);
        // 监听左右侧划事件
        cards.addOnCardSwipedListener(this);
        // 设置Adapter
        mAdapter = new CardAdapter();
        cards.setAdapter(mAdapter);
        // Handler(this) binds to the looper of the thread running initdata, the main thread, so
        // MSG_DATA_LOAD_DONE is handled where views may be changed.
        mMainHandler = new Handler(this);

        // 在工作线程中加载卡片数据
        mWorkThread = new HandlerThread("data_loader");
        mWorkThread.start();
        // Messages sent through this handler run handleMessage on the worker thread, which is
        // where MSG_START_LOAD_DATA is sent.
        mWorkHandler = new Handler(mWorkThread.getLooper(), this);
    }

    @Override
    protected void setListener() {
        binding.cardRightBtn.setOnClickListener(v -> cards.removeCover(1));
        binding.cardLeftBtn.setOnClickListener(v -> {
            if (teacherModels == null || teacherModels.isEmpty()) return;
            // The list is wrapped in an ArrayList because TeacherQingDanActivity reads
            // "selectTeacherModels" back as a serializable ArrayList.
            TeacherModel teacherModel = teacherModels.get(mStartIndex);
            Intent intent = new Intent(mContext, TeacherQingDanActivity.class);
            intent.putExtra("selectTeacherModels", new ArrayList<>(Collections.singletonList(teacherModel))).putExtra("consultCategoryId", consultCategoryId)
                    .putExtra("consultType", consultType)
                    .putExtra("suceWenti", suceWenti);
            ActivityUtils.startActivity(intent);
        });
        getTitleBar().setRightTitle("");
        // Runs after the listeners are set. The response in httpReturnSucceed starts the first
        // card load.
        getRandTeacherInfo();
    }

    /**
     * activity销毁时，释放线程
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cards.removeOnCardSwipedListener(this);
        mWorkThread.quit();
        // Pending messages are removed so neither handler builds or appends cards after the
        // activity is gone.
        mWorkHandler.removeMessages(MSG_START_LOAD_DATA);
        mMainHandler.removeMessages(MSG_DATA_LOAD_DONE);
        mStartIndex = 0;
    }

    /**
     * 卡片拖拽回调
     *
     * @param dir 拖拽方向
     */
    @Override
    public void onCardScrolled(View view, float percent, int dir) {
    }

    // 卡片被移除时回调
    @Override
    public void onCardDismiss(int dir) {
        mAdapter.remove(0);
        // 循环数据
        mStartIndex++;
        // Wraps to the first teacher once the last one has been dismissed.
        if (mStartIndex == teacherModels.size()) mStartIndex = 0;
        // 当卡片数小于3时从线程加载数据
        if (mAdapter.getCount() < 3 && !mWorkHandler.hasMessages(MSG_START_LOAD_DATA)) {
            mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START_LOAD_DATA:// 在线程中加载数据，然后再渲染到UI
                List<BaseCardItem> cardItems = loadData();
                // The finished list goes to the main handler as msg.obj, which the
                // MSG_DATA_LOAD_DONE branch casts back.
                mMainHandler.obtainMessage(MSG_DATA_LOAD_DONE, cardItems).sendToTarget();
                break;

            case MSG_DATA_LOAD_DONE:// 加载数据完成，填充到UI
                @SuppressWarnings("unchecked") List<BaseCardItem> newData = (List<BaseCardItem>) msg.obj;
                mAdapter.appendItems(newData);
                break;
        }

        // Returning true tells the Handler the message was consumed.
        return true;
    }


    // 为每位老师生成一张卡片
    private List<BaseCardItem> loadData() {
        List<BaseCardItem> newData = new ArrayList<>();
        // Builds one card for every teacher each time, so the stack repeats the same list in
        // order.
        for (int index = 0; index < teacherModels.size(); ++index) {
            ImageCardItem item = new ImageCardItem(mContext);
            item.setTeacherModel(teacherModels.get(index));
            // 设置允许拖拽方向
            item.dismissDir = 15;
            // 设置允许快速不需要滑到终点
            item.fastDismissAllowed = true;
            // 添加
            newData.add(item);
        }
        return newData;
    }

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
            case "https://api.fortune.example/prod-api/api/teacher/getRandTeacherInfo": {
                teacherModels = JsonUtils.parseJson(datas, TeacherModel.class);
                // On a failed parse nothing is queued and the stack stays empty. teacherModels
                // stays null, so the left button does nothing.
                if (teacherModels == null) return;
                mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
                break;
            }
        }
    }

}
