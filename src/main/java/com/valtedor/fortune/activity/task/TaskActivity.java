/*
 * Shows a task centre screen: a seven-day sign-in row, a tabbed task list, the member's coin
 * balance, an activity progress bar with a reward box, and a countdown to local midnight. Each
 * piece of data comes from a requestData call whose response returns to httpReturnSucceed, which
 * switches on a tag equal to the requested endpoint and updates the matching views. Switching
 * tabs, coming back through onResume and opening the box all call getMemberData, which reloads the
 * task list for the current taskType together with the balance and the box progress. A Handler
 * ticks once per second to refresh the countdown until onDestroy removes its pending message.
 */
package com.valtedor.fortune.activity.task;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.VideoCompassActivity;
import com.valtedor.fortune.activity.activity2.KeChengActivity;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.article.ArticleLisActivity;
import com.valtedor.fortune.activity.login.UserInfoActivity;
import com.valtedor.fortune.activity.one.OneClassificationActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterActivity;
import com.valtedor.fortune.activity.shaop.AllGoodsActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.adapter.TAskTableAdapter;
import com.valtedor.fortune.adapter.TaskUserAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.bean.QianDaoModel;
import com.valtedor.fortune.bean.TaskModel;
import com.valtedor.fortune.databinding.LayoutTaskinteractivityBinding;
import com.valtedor.fortune.dialog.BaoXiangDialog;
import com.valtedor.fortune.dialog.QianDaoCompletDialog;
import com.valtedor.fortune.dialog.ShuoMingDialog;
import com.valtedor.fortune.fragment.user.VideoActivity;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.view.QianDaoViewTask;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends BaseActivity<LayoutTaskinteractivityBinding> {

    /**
     * Holds the rows of the selected tab; each task list response replaces its data in full.
     */
    private TaskUserAdapter taskAdapter;

    private TAskTableAdapter tAskTableAdapter;
    /**
     * Running sum of scroll deltas, used as the title bar background alpha until it passes 255.
     */
    private int scrollYAlpha=0;

    /**
     * Task category sent with the task list request; it takes the id of the chosen tab (2, 3 or 1)
     * and starts at 2 to match the tab marked as chosen in initdata.
     */
    private int taskType = 2;


    private MemberDataModel memberDataModel;
    private ArrayList<FubiModel> fubiModels;
    private ArrayList<TaskModel> taskModels;


    @Override
    protected void initdata() {
        // Bound before any request is sent, since the task list handler calls setNewData on it.
        taskAdapter = new TaskUserAdapter(R.layout.item_taske,new ArrayList<>());
        taskAdapter.bindToRecyclerView(binding.recyclerView);

        signlist();
        binding.TasktitleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // mutate() gives this title bar its own drawable state, so the alpha changes here and in
        // the scroll listener do not reach other users of the same background resource.
        binding.TasktitleBar.getBackground().mutate().setAlpha(0);
        binding.TasktitleBar.setTitleColor(getColor(R.color.white));
        binding.TasktitleBar.setTitle(R.string.renwuzhongxin);
        binding.TasktitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                new ShuoMingDialog.Builder(mActivity)
                        .setGravity(Gravity.CENTER)
                        .show();
            }
        });

        // The three tabs are built locally, each carrying its task category in teacherOneId, and
        // only the first starts as chosen.
        fubiModels = new ArrayList<>();
        FubiModel fubiModel = new FubiModel();
        fubiModel.setOrderTitle(getString(R.string.richangrenwu));
        fubiModel.setTeacherOneId(2);
        fubiModel.setChose(true);
        fubiModels.add(fubiModel);
        FubiModel fubiModel1 = new FubiModel();
        fubiModel1.setOrderTitle(getString(R.string.xiaofei));
        fubiModel1.setTeacherOneId(3);
        fubiModels.add(fubiModel1);
        FubiModel fubiModel2 = new FubiModel();
        fubiModel2.setOrderTitle(getString(R.string.jianglirenwu));
        fubiModel2.setTeacherOneId(1);
        fubiModels.add(fubiModel2);
        tAskTableAdapter = new TAskTableAdapter(R.layout.item_tasktable,fubiModels);
        binding.recyclerViewTable.setAdapter(tAskTableAdapter);
        // Clears every tab's chosen flag before setting the tapped one, so exactly one tab stays
        // highlighted, then reloads data for the new category.
        tAskTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (FubiModel datum : tAskTableAdapter.getData()) {
                datum.setChose(false);
            }
            tAskTableAdapter.getItem(position).setChose(true);
            tAskTableAdapter.notifyDataSetChanged();
            taskType = tAskTableAdapter.getItem(position).getTeacherOneId();
            ShowLoading();
            getMemberData();
        });


        // All seven day views share onClick, which sends the same sign-in request whichever day is
        // tapped.
        binding.sinDay1.setOnClickListener(this);
        binding.sinDay2.setOnClickListener(this);
        binding.sinDay3.setOnClickListener(this);
        binding.sinDay4.setOnClickListener(this);
        binding.sinDay5.setOnClickListener(this);
        binding.sinDay6.setOnClickListener(this);
        binding.sinDay7.setOnClickListener(this);

        // The box opens only once progress equals the maximum set from the box list response; a
        // tap before that does nothing.
        binding.openBox.setOnClickListener(v->{
            if (binding.progressBar.getProgress()==binding.progressBar.getMax()){
                BaoXiangDialog.Builder builder = new BaoXiangDialog.Builder(mActivity);
                builder.setOnitemchildClicke(new OnitemchildClicke() {
                    @Override
                    public void onItemClick(View view, Object o, int position) {
                        // The open request is sent from the dialog's item callback, not from the
                        // tap on the box itself.
                        ShowLoading();
                        requestData("https://api.fortune.example/prod-api/api/task/openBox", NetUrl.getHeaderMap(), ApiType.GET);
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Views other than the seven day cells get only the base class handling.
        if (v==binding.sinDay1||
                v==binding.sinDay2||
                v==binding.sinDay3||
                v==binding.sinDay4||
                v==binding.sinDay5||
                v==binding.sinDay6||
                v==binding.sinDay7
        ){
            ShowLoading();
            requestData("https://api.fortune.example/prod-api/api/sign/add",NetUrl.getHeaderMap(),ApiType.POST);
        }
    }

    /**
     * Built with the looper of the thread creating the activity; each message decrements lastTime
     * and schedules the next tick one second later, so a single message keeps the countdown
     * running.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lastTime--;
            // When the count drops below zero the day has rolled over, so it restarts from the
            // seconds left until the next midnight.
            if (lastTime<0){
                lastTime = secondsToMidnight();
            }
            handler.sendEmptyMessageDelayed(0,1000);
            binding.taskTime.setText(getString(R.string.renwujieshushijian)+"："+ AtyUtils.gettimeFs(lastTime));
        }
    };

    @Override
    protected void setListener() {
        // Maps a task's id to the screen where it can be completed; ids not listed, including 2,
        // do nothing.
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (taskAdapter.getItem(position).getTaskId()){
                case 1:
                    ActivityUtils.startActivity(UserInfoActivity.class);
                    break;
                case 4:
                case 5:
                case 3:
                    ActivityUtils.startActivity(VideoActivity.class);
                    break;
                case 7:
                case 6:
                    ActivityUtils.startActivity(ArticleLisActivity.class);
                    break;
                case 8:
                    ActivityUtils.startActivity(AllTeacherActivity.class);
                    break;
                case 9:
                    ActivityUtils.startActivity(RewardMasterActivity.class);
                    break;
                case 10:
                    ActivityUtils.startActivity(SauceTizenActivity.class);
                    break;
                case 11:
                    // Id 11 opens the classification screen with consultType "4" passed as a
                    // string extra.
                    ActivityUtils.startActivity(new Intent(mContext, OneClassificationActivity.class).putExtra("consultType","4"));
                    break;
                case 12:
                    ActivityUtils.startActivity(VideoCompassActivity.class);
                    break;
                case 13:
                    ActivityUtils.startActivity(KeChengActivity.class);
                    break;
                case 14:
                    ActivityUtils.startActivity(AllGoodsActivity.class);
                    break;
                case 15:
                    ActivityUtils.startActivity(UserToVipLevelActivity.class);
                    break;
            }
        });

        binding.scrollerLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Subtracting (old minus new) adds each scroll delta. For example, after scrolling 100
            // pixels down from the top the value is 100, and the bar background alpha is 100 out
            // of 255.
            scrollYAlpha = scrollYAlpha - (oldScrollY-scrollY);
            // Past 255 the bar is fully opaque and switches to the dark back icon and black title;
            // at or below 255 the white icon and title stay over the partly transparent bar.
            if (scrollYAlpha>255){
                binding.TasktitleBar.getBackground().setAlpha(255);
                binding.TasktitleBar.setLeftIcon(R.mipmap.pic_finish);
                binding.TasktitleBar.setTitleColor(getColor(R.color.black));
                binding.TasktitleBar.setTitleColor(getColor(R.color.black));

            }else {
                binding.TasktitleBar.setLeftIcon(R.mipmap.icon_w_finish);
                binding.TasktitleBar.setTitleColor(getColor(R.color.white));
                binding.TasktitleBar.setTitleColor(getColor(R.color.white));
                binding.TasktitleBar.getBackground().setAlpha(scrollYAlpha);
            }
        });

        binding.tvDuanhuan.setOnClickListener(v->{
            ActivityUtils.startActivity(TaskGoodsActivity.class);
        });

        binding.btOk.setOnClickListener(v->{

        });

        // Seeds the countdown and sends the first tick at once; handleMessage decrements before
        // displaying, so the first shown value is one second below this.
        lastTime = secondsToMidnight();
        handler.sendEmptyMessage(0);
    }

    /**
     * Seconds left until the next midnight: midnight of today plus one day, minus now, in whole
     * seconds. For example, at 18:00 this is 86400000 - 64800000 = 21600000 ms, or 21600 seconds.
     */
    private int secondsToMidnight() {
        long nowMills = TimeUtils.getNowMills();
        long weeOfToday = getWeeOfToday();
        return (int)((86400000+weeOfToday-nowMills)/1000);
    }

    /**
     * Start of today in the device's default time zone: the current Calendar time with hour,
     * minute, second and millisecond set to zero.
     */
    private long getWeeOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }



    @Override
    protected void onResume() {
        // Reloading here means a task finished on another screen shows as done when the user comes
        // back.
        super.onResume();
        getMemberData();
    }

    public void getMemberData(){
        // Only the task list request gets taskType added to its headers; the other two take fresh
        // header maps from NetUrl.
        Map<String, Object> headerMap = NetUrl.getHeaderMap();
        headerMap.put("taskType",taskType);
        requestData("https://api.fortune.example/prod-api/api/task/list", headerMap, ApiType.GET);
        requestData("https://api.fortune.example/prod-api/api/member/getMemberData", NetUrl.getHeaderMap(), ApiType.GET);
        requestData("https://api.fortune.example/prod-api/api/task/getBoxList", NetUrl.getHeaderMap(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Each case matches the tag, which equals the endpoint that was passed to requestData.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/task/list":
                taskModels = JsonUtils.parseJson(data,TaskModel.class);
                taskAdapter.setNewData(taskModels);
                break;
            // After a sign-in, the sign list is reloaded to redraw the day cells and an event is
            // posted on the default EventBus. The completion dialog is shown only for coupon types
            // 2, 3 and 4.
            case "https://api.fortune.example/prod-api/api/sign/add":
                signlist();
                QianDaoModel qianDaoModel = JsonUtils.parseObject(data, QianDaoModel.class);
                EventBus.getDefault().post(new MessageEvent("\u83b7\u53d6\u7528\u6237\u57fa\u672c\u4fe1\u606f"));
                if (qianDaoModel.getCouponType()==2||qianDaoModel.getCouponType()==3||qianDaoModel.getCouponType()==4){
                    QianDaoCompletDialog.Builder builder = new QianDaoCompletDialog.Builder(mActivity);
                    builder.setGravity(Gravity.CENTER);
                    builder.setData(qianDaoModel);
                    builder.show();
                }
                break;
            case "https://api.fortune.example/prod-api/api/sign/list":
                setData(JsonUtils.parseJson(data,QianDaoModel.class));
                break;
            case "https://api.fortune.example/prod-api/api/member/getMemberData":
                memberDataModel = JsonUtils.parseObject(data,MemberDataModel.class);
                binding.memberFubiNum.setText(getString(R.string.secretly0)+"："+memberDataModel.getMemberFubiNum());
                break;
            case "https://api.fortune.example/prod-api/api/task/getBoxList":
                // Both values are cast to int. For example, haveHuoyue 40 of totalHuoyue 100 sets
                // the bar to 40 of 100 and leaves the box locked.
                int haveHuoyue = (int) JsonUtils.getToValue(data, "haveHuoyue");
                int totalHuoyue = (int) JsonUtils.getToValue(data, "totalHuoyue");
                binding.progressBar.setMax(totalHuoyue);
                binding.progressBar.setProgress(haveHuoyue);
                binding.huoyuedu.setText(getString(R.string.huoyue)+":"+haveHuoyue);
                // When activity reaches the total, the box area switches to the completed colour
                // and icon, and ivBg1 is shown.
                if (haveHuoyue==totalHuoyue){
                    binding.llBaoXiang.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(mContext,R.color.taskok)).intoBackground();
                    binding.ivjiantou1.setImageResource(R.mipmap.icon_baoxiangok);
                    binding.ivBg1.setVisibility(View.VISIBLE);
                }

                break;
            case "https://api.fortune.example/prod-api/api/task/openBox":
                // Reloads the task list, member data and box progress after a box is opened.
                getMemberData();
                break;
        }

    }

    /**
     * Seconds left in the countdown; only setListener and the handler read and write it.
     */
    private int lastTime;
    public void signlist(){
        // A logged-out user gets no sign list request, so the day cells keep their initial state.
        if (Global.isLogin()){
            ShowLoading();
            requestData("https://api.fortune.example/prod-api/api/sign/list", NetUrl.getHeaderMap(), ApiType.GET);
        }

    }

    /**
     * Expects at least seven entries in day order; the first seven are bound to sinDay1 through
     * sinDay7, and a shorter list makes get throw IndexOutOfBoundsException.
     */
    public void setData(List<QianDaoModel> qianDaoModelList){
        for (QianDaoModel qianDaoModel : qianDaoModelList) {
            // Only the entry marked as today with signFlag "Y" changes the button to the signed
            // text and makes it unfocusable; any other state leaves the button unchanged.
            if (qianDaoModel.getIsToday().equals("Y")){
                if (qianDaoModel.getSignFlag().equals("Y")){
                    binding.btOk.setText(StringUtils.getString(R.string.qiandaook));
                    binding.btOk.setFocusable(false);
                }
            }
        }

        QianDaoViewTask sinDay1 = findViewById(R.id.sinDay1);
        QianDaoViewTask sinDay2 = findViewById(R.id.sinDay2);
        QianDaoViewTask sinDay3 = findViewById(R.id.sinDay3);
        QianDaoViewTask sinDay4 = findViewById(R.id.sinDay4);
        QianDaoViewTask sinDay5 = findViewById(R.id.sinDay5);
        QianDaoViewTask sinDay6 = findViewById(R.id.sinDay6);
        QianDaoViewTask sinDay7 = findViewById(R.id.sinDay7);
        sinDay1.setQianDaoModel(qianDaoModelList.get(0));
        sinDay2.setQianDaoModel(qianDaoModelList.get(1));
        sinDay3.setQianDaoModel(qianDaoModelList.get(2));
        sinDay4.setQianDaoModel(qianDaoModelList.get(3));
        sinDay5.setQianDaoModel(qianDaoModelList.get(4));
        sinDay6.setQianDaoModel(qianDaoModelList.get(5));
        sinDay7.setQianDaoModel(qianDaoModelList.get(6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the handler stops rescheduling itself and touching views
        // after the activity is destroyed.
        handler.removeMessages(0);
    }
}
