/*
 * Runs the teacher task center: a seven-day sign-in strip, a task list filtered by one of three
 * task types, progress toward a reward box, the gold balance and a countdown to the end of the
 * day. onResume calls getMemberData, which sends four requests: task list, member data, box
 * progress and gold history. The sign-in list is loaded at start and again after each sign-in. All
 * replies arrive in httpReturnSucceed keyed by their URL. A Handler tick, started in setListener
 * and stopped in onDestroy, updates the countdown every second, and scrolling fades the title bar
 * from clear to opaque.
 */
package com.valtedor.fortune.activity.task;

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
import com.valtedor.fortune.activity.activity5.TeacherInfoActivity;
import com.valtedor.fortune.activity.activity5.UpgradeTeacherLevelActivity;
import com.valtedor.fortune.activity.article.ArticleTeacherAddActivity;
import com.valtedor.fortune.activity.teacherShop.TeacherAddGoodsActivity;
import com.valtedor.fortune.activity.video.AddVideoActivity;
import com.valtedor.fortune.adapter.TAskTableAdapter;
import com.valtedor.fortune.adapter.TaskAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.bean.QianDaoModel;
import com.valtedor.fortune.bean.TaskModel;
import com.valtedor.fortune.databinding.LayoutTaskinterteacheractivityBinding;
import com.valtedor.fortune.dialog.BaoXiangDialog;
import com.valtedor.fortune.dialog.QianDaoCompletDialog;
import com.valtedor.fortune.dialog.ShuoMingDialog;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//老师任务中心
public class TaskTeacherActivity extends BaseActivity<LayoutTaskinterteacheractivityBinding> {
    private TaskAdapter taskAdapter;
    private ArrayList<TaskModel> taskModels;
    private MemberDataModel memberDataModel;
    private TAskTableAdapter tAskTableAdapter;
    /**
     * The teacherOneId of the selected tab (1, 2 or 3); it is sent as teacherTaskType when the
     * task list is loaded.
     */
    private int taskType = 1;
    private ArrayList<FubiModel> fubiModels;
    /**
     * A running sum of vertical scroll changes, used directly as the title bar's background alpha.
     */
    private int scrollYAlpha=0;
    @Override
    protected void initdata() {
        taskAdapter = new TaskAdapter(R.layout.item_taske, new ArrayList<>());
        taskAdapter.bindToRecyclerView(binding.recyclerView);
        // Called before the title bar is set up; it sends nothing unless the user is logged in.
        signlist();
        //titleBar相关设置
        binding.TasktitleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // mutate gives this bar its own drawable state, so the alpha change does not reach other
        // views sharing the drawable; alpha 0 makes the bar start transparent.
        binding.TasktitleBar.getBackground().mutate().setAlpha(0);
        binding.TasktitleBar.setTitleColor(getColor(R.color.white));
        binding.TasktitleBar.setTitle(R.string.renwuzhongxin);
        binding.TasktitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                //返回
                finish();
            }
            @Override
            public void onRightClick(TitleBar titleBar) {
                //说明
                new ShuoMingDialog.Builder(mActivity)
                        .setGravity(Gravity.CENTER)
                        .show();
            }
        });
        //表头相关
        fubiModels = new ArrayList<>();
        // Three fixed tabs with ids 1, 2 and 3; the first starts selected to match the initial
        // taskType of 1.
        FubiModel fubiModel0 = new FubiModel();
        fubiModel0.setOrderTitle(getString(R.string.richangrenwu));
        fubiModel0.setTeacherOneId(1);
        fubiModel0.setChose(true);
        fubiModels.add(fubiModel0);
        FubiModel fubiModel1 = new FubiModel();
        fubiModel1.setOrderTitle(getString(R.string.jiedanrenwu));
        fubiModel1.setTeacherOneId(2);
        fubiModels.add(fubiModel1);
        FubiModel fubiModel2 = new FubiModel();
        fubiModel2.setOrderTitle(getString(R.string.jianglirenwu));
        fubiModel2.setTeacherOneId(3);
        fubiModels.add(fubiModel2);
        tAskTableAdapter = new TAskTableAdapter(R.layout.item_teachertasktable, fubiModels);
        binding.recyclerViewTable.setAdapter(tAskTableAdapter);
        tAskTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag before setting one keeps exactly one tab marked as chosen.
            for (FubiModel fubiModel : tAskTableAdapter.getData()) {
                fubiModel.setChose(false);
            }
            tAskTableAdapter.getItem(position).setChose(true);
            tAskTableAdapter.notifyDataSetChanged();
            // After taskType changes, getMemberData reloads all four data sets, not only the task
            // list.
            taskType = tAskTableAdapter.getItem(position).getTeacherOneId();
            ShowLoading();
            getMemberData();
        });
    }

    @Override
    protected void setListener() {
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Task ids 3, 4, 5, 6, 13, 14 and 15 open their related screens; a tap on any other id
            // does nothing.
            switch (taskAdapter.getItem(position).getTeacherTaskId()) {
                case 3:
                    ActivityUtils.startActivity(AddVideoActivity.class);
                    break;
                case 4:
                case 5:
                    ActivityUtils.startActivity(ArticleTeacherAddActivity.class);
                    break;
                case 13:
                case 15:
                    ActivityUtils.startActivity(TeacherInfoActivity.class);
                    break;
                case 14:
                    ActivityUtils.startActivity(UpgradeTeacherLevelActivity.class);
                    break;
                case 6:
                    ActivityUtils.startActivity(TeacherAddGoodsActivity.class);
                    break;
            }
        });

        binding.scrollerLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Adds scrollY - oldScrollY to the sum. Example: scrolling from 0 down to 300 gives
            // 300, which is above 255, so the bar turns opaque with a dark icon and title;
            // scrolling back to 100 gives 100, which gives a partly transparent bar with white
            // icon and title.
            scrollYAlpha=scrollYAlpha- (oldScrollY-scrollY);
            if(scrollYAlpha>255){
                binding.TasktitleBar.getBackground().setAlpha(255);
                binding.TasktitleBar.setLeftIcon(R.mipmap.pic_finish);
                binding.TasktitleBar.setTitleColor(getColor(R.color.black));
                binding.TasktitleBar.setTitleColor(getColor(R.color.black));
            }else{
                binding.TasktitleBar.setLeftIcon(R.mipmap.icon_w_finish);
                binding.TasktitleBar.setTitleColor(getColor(R.color.white));
                binding.TasktitleBar.setTitleColor(getColor(R.color.white));
                binding.TasktitleBar.getBackground().setAlpha(scrollYAlpha);
            }
        });
        //去兑换商品
        binding.tvDuanhuan.setOnClickListener(v -> {
                    ActivityUtils.startActivity(TaskTeacherGoodsActivity.class);
                }
        );
        binding.btOk.setOnClickListener(v -> {
            //进行签到
            ShowLoading();
            requestData("https://api.fortune.example/prod-api/api/sign/add", NetUrl.getHeaderMap(), ApiType.POST);
        });
        // Seeds the countdown before the first tick; sendEmptyMessage runs that tick at once, and
        // the tick decrements before it displays.
        lastTime = secondsToMidnight();
        handler.sendEmptyMessage(0);

        binding.openBox.setOnClickListener(v -> {
            //开启宝箱
            if(binding.progressBar.getProgress() == binding.progressBar.getMax()){
                BaoXiangDialog.Builder mBuilder = new BaoXiangDialog.Builder(mActivity);
                mBuilder.setOnitemchildClicke((view,obj, position) -> {
                    ShowLoading();
                    requestData("https://api.fortune.example/prod-api/api/teachertask/openBox", NetUrl.getHeaderMap(),ApiType.GET);
                });
                mBuilder.show();
            }
        });
    }

    /**
     * Created as the activity is built, on that thread's looper. Each tick re-posts itself one
     * second later, so the loop runs until onDestroy removes message 0.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lastTime = lastTime - 1;
            // Once the countdown passes zero it is reseeded from the current time rather than kept
            // negative.
            if (lastTime < 0) {
                lastTime = secondsToMidnight();
            }
            // The next tick is queued before the label is updated.
            handler.sendEmptyMessageDelayed(0, 1000);
            // AtyUtils.gettimeFs formats the remaining seconds in lastTime for the label.
            binding.taskTime.setText(getString(R.string.renwujieshushijian) + "：" + AtyUtils.gettimeFs(lastTime));
        }
    };

    /**
     * End of today is local midnight plus 24 hours; this is the seconds left. At 18:00 that gives
     * 21600.
     */
    private int secondsToMidnight() {
        long nowMills = TimeUtils.getNowMills();
        long todayEndMills = getWeeOfToday() + 24 * 60 * 60 * 1000;
        return (int) ((todayEndMills - nowMills) / 1000);
    }

    /**
     * Sets the hour, minute, second and millisecond fields to zero in the default-time-zone
     * Calendar, which gives today's local start in epoch milliseconds.
     */
    private long getWeeOfToday(){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE , 0);
        cal.set(Calendar.MILLISECOND,0);
        return cal.getTimeInMillis();
    }

    /**
     * Seconds left in the countdown; it is seeded in setListener and reduced by one on each tick.
     */
    private int lastTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes tasks, balance and box progress after the user
        // returns from a task screen opened from the list.
        getMemberData();
    }

    public void getMemberData() {
        Map<String, Object> map = new HashMap<>();
        // The current user id is sent as teacherId, so the list holds that teacher's tasks of the
        // selected type.
        map.put("teacherId", Global.getUserId());
        map.put("teacherTaskType", taskType);
        requestData("https://api.fortune.example/prod-api/api/teachertask/list", map, ApiType.GET);
        requestData("https://api.fortune.example/prod-api/api/member/getMemberData", NetUrl.getHeaderMap(), ApiType.GET);
        requestData("https://api.fortune.example/prod-api/api/task/getBoxList", NetUrl.getHeaderMap(), ApiType.GET);
        jinbihistorygetData();
    }

    @Override
    protected void httpReturnSucceed(String json, String mTAG) {
        super.httpReturnSucceed(json, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/teachertask/list":
                taskModels = JsonUtils.parseJson(json, TaskModel.class);
                taskAdapter.setNewData(taskModels);
                break;
            case "https://api.fortune.example/prod-api/api/sign/list":
                ArrayList<QianDaoModel> qianDaoModels = JsonUtils.parseJson(json, QianDaoModel.class);
                setData(qianDaoModels);
                break;
            case "https://api.fortune.example/prod-api/api/member/getMemberData":
                memberDataModel = JsonUtils.parseObject(json, MemberDataModel.class);
                break;
            case "https://api.fortune.example/prod-api/api/task/getBoxList":
                //获取活跃度
                int haveHuoyue  = (int) JsonUtils.getToValue(json, "haveHuoyue");
                int totalHuoyue = (int) JsonUtils.getToValue(json, "totalHuoyue");
                binding.progressBar.setMax(totalHuoyue);
                binding.progressBar.setProgress(haveHuoyue);
                binding.huoyuedu.setText(getString(R.string.huoyue) + ":"+haveHuoyue);
                // The box styling switches and ivBg1 is shown when progress equals totalHuoyue.
                if (haveHuoyue == totalHuoyue){
                    binding.llBaoXiang.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(mContext,R.color.taskok))
                            .intoBackground();
                    binding.ivjiantou1.setImageResource(R.mipmap.icon_baoxiangok);
                    binding.ivBg1.setVisibility(View.VISIBLE);
                }
                break;
            case "https://api.fortune.example/prod-api/api/sign/add":
                //签到
                signlist();
                QianDaoModel qianDaoModel = JsonUtils.parseObject(json, QianDaoModel.class);
                // Posts a message event on the default EventBus so its subscribers reload basic
                // user info.
                EventBus.getDefault().post(new MessageEvent("获取用户基本信息"));
                // The reward dialog appears only for coupon types 2, 3 and 4; other types add no
                // dialog.
                switch (qianDaoModel.getCouponType()){
                    case 2:
                    case 3:
                    case 4:
                        QianDaoCompletDialog.Builder builder = new QianDaoCompletDialog.Builder(mActivity);
                        builder.setGravity(Gravity.CENTER);
                        builder.setData(qianDaoModel);
                        builder.show();
                        break;
                }
                break;
            case "https://api.fortune.example/prod-api/api/jinbihistory/getData":
                // This local variable hides the field, so the gold history reply changes only the
                // label and leaves the member data from getMemberData as it was.
                MemberDataModel memberDataModel = JsonUtils.parseObject(json, MemberDataModel.class);
                binding.memberFubiNum.setText(getString(R.string.jinbi) + "：" + memberDataModel.getTotalJinbi());
                break;
            case "https://api.fortune.example/prod-api/api/teachertask/openBox":
                // Reloads tasks, balance and box progress after the box opens.
                getMemberData();
                break;
        }
    }


    public void signlist() {
        // When the user is not logged in, no request is sent, so the strip keeps its layout
        // defaults and no loading indicator appears.
        if (Global.isLogin()) {
            ShowLoading();
            requestData("https://api.fortune.example/prod-api/api/sign/list", NetUrl.getHeaderMap(), ApiType.GET);
        }
    }

    public void jinbihistorygetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/jinbihistory/getData", map, ApiType.GET);
    }

    public void setData(List<QianDaoModel> list) {
        // If any entry is both today and signed ("Y"), the button shows the signed text and stops
        // taking clicks; nothing here makes it clickable again.
        for (QianDaoModel qianDaoModel : list) {
            //今日已签到
            if (qianDaoModel.getIsToday().equals("Y") && qianDaoModel.getSignFlag().equals("Y")) {
                binding.btOk.setText(StringUtils.getString(R.string.qiandaook));
                binding.btOk.setClickable(false);
            }
        }
        // The list must hold at least seven entries, since entries 0 to 6 fill day views 1 to 7 in
        // order.
        QianDaoViewTask day1 = findViewById(R.id.sinDay1);
        QianDaoViewTask day2 = findViewById(R.id.sinDay2);
        QianDaoViewTask day3 = findViewById(R.id.sinDay3);
        QianDaoViewTask day4 = findViewById(R.id.sinDay4);
        QianDaoViewTask day5 = findViewById(R.id.sinDay5);
        QianDaoViewTask day6 = findViewById(R.id.sinDay6);
        QianDaoViewTask day7 = findViewById(R.id.sinDay7);
        day1.setQianDaoModel(list.get(0));
        day2.setQianDaoModel(list.get(1));
        day3.setQianDaoModel(list.get(2));
        day4.setQianDaoModel(list.get(3));
        day5.setQianDaoModel(list.get(4));
        day6.setQianDaoModel(list.get(5));
        day7.setQianDaoModel(list.get(6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 0 ends the self-reposting countdown, so no tick runs after the activity
        // is destroyed.
        handler.removeMessages(0);
    }
}
