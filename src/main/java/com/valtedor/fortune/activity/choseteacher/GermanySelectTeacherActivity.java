/*
 * Lets the user browse a swipeable deck of randomly fetched teachers for one consultation category
 * and type, collect up to three of them, and then place an order. httpReturnSucceed stores the
 * teacher list and queues a load on a worker HandlerThread, which builds card items that the main
 * handler appends to the adapter. onCardDismiss keeps mStartIndex on the top card and asks for
 * another batch when few cards remain, so the deck cycles through the list. The card buttons, the
 * title bar picker and the list screen all change selectTeacherModels, and setBtUi runs after each
 * change to update the count and swap in the pay button at the limit.
 */
package com.valtedor.fortune.activity.choseteacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.beyondsw.lib.widget.StackCardsView;
import com.blankj.utilcode.util.ToastUtils;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.activity.suce.TeacherQingDanActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.customView.card.BaseCardItem;
import com.valtedor.fortune.customView.card.CardAdapter;
import com.valtedor.fortune.customView.card.ImageCardItem;
import com.valtedor.fortune.databinding.ActivitySelectteacherBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GermanySelectTeacherActivity extends BaseActivity<ActivitySelectteacherBinding> implements Handler.Callback, StackCardsView.OnCardSwipedListener {
    private static final int MSG_START_LOAD_DATA = 1;
    private static final int MSG_DATA_LOAD_DONE = 2;
    private Handler mWorkHandler;
    private Handler mMainHandler;
    private HandlerThread mWorkThread;
    private List<TeacherModel> teacherModels;
    /**
     * Index into teacherModels of the teacher on the top card. It stays in step because each batch
     * appends the whole list in order and onCardDismiss wraps the index at the list size.
     */
    private int mStartIndex = 0;
    private StackCardsView cards;
    private CardAdapter mAdapter;
    /**
     * At this size setBtUi swaps the card buttons for the pay button, and onCardDismiss loads more
     * cards below this count. The title bar and startTeacherQingDan check the literal 3 instead.
     */
    private int maxTeacher = 3;
    private ArrayList<TeacherModel> selectTeacherModels;
    private String consultCategoryId;
    private String consultType;
    private String suceWenti;

    @Override
    protected void initdata() {

        // A selection passed in by the caller becomes the starting list; otherwise an empty list
        // is used, so later size() calls never meet null.
        selectTeacherModels = (ArrayList<TeacherModel>) getIntent().getSerializableExtra("selectTeacherModels");
        if (selectTeacherModels == null) {
            selectTeacherModels = new ArrayList<>();
        }
        consultCategoryId = getIntent().getStringExtra("consultCategoryId");
        suceWenti = getIntent().getStringExtra("suceWenti");
        consultType = getIntent().getStringExtra("consultType");

        cards = findViewById(R.id.cards);
        cards.addOnCardSwipedListener(this);
        mAdapter = new CardAdapter();
        cards.setAdapter(mAdapter);
        // Both handlers use this activity as callback. mMainHandler binds to the looper of the
        // thread running initdata and mWorkHandler to the data_loader thread, which must be
        // started before its looper is read.
        mMainHandler = new Handler(this);
        mWorkThread = new HandlerThread("data_loader");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper(), this);

        // Runs once here so a preset selection shows its count and, at the limit, the pay button.
        setBtUi();

    }

    @Override
    protected void setListener() {
        // Skips the top card without selecting it.
        binding.cardRightBtn.setOnClickListener(view -> cards.removeCover(1));
        binding.cardLeftBtn.setOnClickListener(view -> {
            startTeacherQingDan();
        });
        binding.tvTeacherNumber.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TeacherQingDanActivity.class);
            intent.putExtra("selectTeacherModels", selectTeacherModels)
                    .putExtra("consultCategoryId", consultCategoryId)
                    .putExtra("consultType", consultType)
                    .putExtra("suceWenti", suceWenti);
            // On RESULT_OK the returned list replaces the local selection outright instead of
            // being merged into it.
            startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    selectTeacherModels = (ArrayList<TeacherModel>) data.getSerializableExtra("selectTeacherModels");
                    setBtUi();
                }
            });
        });
        // Starts the random teacher request; the deck stays empty until httpReturnSucceed gets a
        // parsed list.
        getRandTeacherInfo();

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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

                // Picking from the full teacher list is ignored once three teachers are selected.
                if (selectTeacherModels.size() >= 3) {
                    return;
                }

                startActivityForResult(new Intent(mContext, AllTeacherActivity.class)
                                .putExtra("consultCategoryId", consultCategoryId)
                                .putExtra("changeTeacher", true)
                                .putExtra("consultType", consultType)
                        , (resultCode, intent) -> {
                            if (resultCode == Activity.RESULT_OK) {
                                // Re-checked on return so a picked teacher never pushes the
                                // selection past three.
                                if (selectTeacherModels.size() >= 3) {
                                    return;
                                }
                                TeacherModel model = (TeacherModel) intent.getSerializableExtra("TeacherModel");
                                // A teacher who is already selected is not added twice; the
                                // duplicate flag is ignored here and setBtUi refreshes the count
                                // either way.
                                addSlecteTeacher(model);
                                setBtUi();

                                return;
                            }
                        });
            }
        });
    }

    public void startTeacherQingDan() {
        // Nothing to pick before the random list has loaded or when it came back empty.
        if (teacherModels == null || teacherModels.isEmpty()) {
            return;
        }

        // mStartIndex follows the top card, so this is the teacher currently shown.
        TeacherModel model = teacherModels.get(mStartIndex);
        if (selectTeacherModels.size() >= 3) {
            return;
        }
        // A true result means the teacher was already selected, so only a toast is shown and the
        // list screen is not opened. Otherwise the teacher has just been added.
        if (addSlecteTeacher(model)) {
            ToastUtils.showShort(getString(R.string.alladdteacher));
            return;
        }

        Intent intent = new Intent(mContext, TeacherQingDanActivity.class);
        intent.putExtra("selectTeacherModels", selectTeacherModels)
                .putExtra("consultCategoryId", consultCategoryId)
                .putExtra("consultType", consultType)
                .putExtra("maxTeacher", maxTeacher)
                .putExtra("suceWenti", suceWenti);
        startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                selectTeacherModels = (ArrayList<TeacherModel>) data.getSerializableExtra("selectTeacherModels");
                setBtUi();
            }
        });
    }

    /**
     * Adds model unless a selected teacher has the same member id, and reports whether a match was
     * found: true means already present and nothing was added, false means it was added. The scan
     * runs over the whole list even after a match.
     */
    public boolean addSlecteTeacher(TeacherModel model) {

        boolean isAdd = false;
        for (int i = 0; i < selectTeacherModels.size(); i++) {
            if (selectTeacherModels.get(i).getMemberId() == model.getMemberId()) {
                isAdd = true;
            }
        }

        if (!isAdd) {
            selectTeacherModels.add(model);
        }

        return isAdd;
    }

    public void setBtUi() {
        // The label is the list string plus the count in brackets; for example, three selected
        // teachers give a label ending in (3).
        binding.tvTeacherNumber.setText(getString(R.string.list) + "(" + selectTeacherModels.size() + ")");
        if (!selectTeacherModels.isEmpty()) {
            binding.tvTeacherNumber.setVisibility(View.VISIBLE);
            binding.linViews.setVisibility(View.VISIBLE);

            // At the limit, both card buttons and linViews are hidden and the pay button takes
            // over. Below it the buttons return, so a smaller list that comes back later
            // re-enables picking.
            if (selectTeacherModels.size() >= maxTeacher) {
                binding.cardRightBtn.setVisibility(View.GONE);
                binding.cardLeftBtn.setVisibility(View.GONE);
                binding.linViews.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.VISIBLE);
                // On pay, each selected teacher is flagged "Y" through setIsTuijian, and the whole
                // list goes to the order screen under the key TeacherModel.
                binding.tvPay.setOnClickListener(view -> {

                    for (int i = 0; i < selectTeacherModels.size(); i++) {
                        selectTeacherModels.get(i).setIsTuijian("Y");
                    }

                    ActivityUtils.startActivity(new Intent(mContext, MakeSuceOrderActivity.class)
                            .putExtra("TeacherModel", selectTeacherModels)
                            .putExtra("consultCategoryId", consultCategoryId)
                            .putExtra("suceWenti", suceWenti)
                            .putExtra("consultType", consultType));

                });
            } else {
                binding.cardRightBtn.setVisibility(View.VISIBLE);
                binding.cardLeftBtn.setVisibility(View.VISIBLE);
                binding.linViews.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
            }

        } else {
            // With nothing selected, the count label is hidden as well.
            binding.cardRightBtn.setVisibility(View.VISIBLE);
            binding.cardLeftBtn.setVisibility(View.VISIBLE);
            binding.linViews.setVisibility(View.VISIBLE);
            binding.tvPay.setVisibility(View.GONE);
            binding.tvTeacherNumber.setVisibility(View.GONE);
        }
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
        // Drops the first adapter item, and mStartIndex then moves past that teacher.
        mAdapter.remove(0);
        mStartIndex++;
        // Wraps to match the repeated batches. With 4 teachers, dismissing at index 3 gives 4,
        // which resets to 0, the first card of the next appended copy.
        if (mStartIndex == teacherModels.size()) {
            mStartIndex = 0;
        }
        // Refills when fewer than maxTeacher cards remain. The hasMessages check stops a second
        // batch from being queued while one is still waiting.
        if (mAdapter.getCount() < maxTeacher && !mWorkHandler.hasMessages(MSG_START_LOAD_DATA)) {
            mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
        }
    }

    @Override
    public void onCardScrolled(View itemView, float progress, int direction) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // MSG_START_LOAD_DATA is sent only through mWorkHandler, so loadData runs on the
        // data_loader thread. Its result is passed to mMainHandler, and MSG_DATA_LOAD_DONE appends
        // it to the adapter on that handler's thread.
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
        // Builds one card per teacher in list order, so each batch repeats the whole list; an
        // empty list yields no cards.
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

    public void getRandTeacherInfo() {
        // Sends the header map from NetUrl plus the category and consult type as a GET.
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("consultCategoryId", consultCategoryId);
        map.put("consultType", consultType);
        // The URL doubles as the response tag, so it must match the case label in
        // httpReturnSucceed exactly or the reply is ignored.
        requestData("https://api.example/prod-api/api/teacher/getRandTeacherInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String datas, String mTAG) {
        super.httpReturnSucceed(datas, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/teacher/getRandTeacherInfo":
                // A null parse result starts no load, and the deck stays empty.
                teacherModels = JsonUtils.parseJson(datas, TeacherModel.class);
                if (teacherModels != null) {
                    mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
                }
                break;
        }
    }
}
