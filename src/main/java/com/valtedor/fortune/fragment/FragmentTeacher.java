package com.valtedor.fortune.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.activity.AbutUsActivity;
import com.valtedor.fortune.activity.CompassActivity;
import com.valtedor.fortune.activity.FedBackActivity;
import com.valtedor.fortune.activity.JinbiActvitity;
import com.valtedor.fortune.activity.PlatBackActivity;
import com.valtedor.fortune.activity.UserTaoQingMaActivity;
import com.valtedor.fortune.activity.activity5.Settingactivity;
import com.valtedor.fortune.activity.activity5.TeacherServiceScopeActivity;
import com.valtedor.fortune.activity.activity5.UpgradeTeacherLevelActivity;
import com.valtedor.fortune.activity.article.ArticleTeacherListActivity;
import com.valtedor.fortune.activity.bazi.BaZiPaiApnActivity;
import com.valtedor.fortune.activity.bazi.LiuYaoActivity;
import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.course.TeacherCourseActivity;
import com.valtedor.fortune.activity.geomancy.GermanyOderActivity;
import com.valtedor.fortune.activity.login.UserInfoActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderActivity;
import com.valtedor.fortune.activity.qianbao.TeacherQianBaoActvitity;
import com.valtedor.fortune.activity.shaop.TeacherOrderActivity;
import com.valtedor.fortune.activity.suce.teacher.SuCeTeacherOrderActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.activity.teacherShop.TeacherShopListActivity;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.FenleiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.databinding.LayoutFragment5TeacherBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.fragment.user.UserVideoInfoActivity;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.viewmodel.MessageViewModel;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FragmentTeacher extends BaseFragment<LayoutFragment5TeacherBinding> {
    private UserData userData;
    private MemberDataModel orderNumber;
    private MessageViewModel messageViewModel;
    private MemberDataModel memberDataModel;


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragment5TeacherBinding.inflate(inflater);
    }


    @Override
    protected void initData() {
        // Scoped to the activity, not the fragment, so the unread total posted below reaches every
        // observer of the same activity's MessageViewModel.
        messageViewModel = new ViewModelProvider(getActivity()).get(MessageViewModel.class);
        binding.tongyong.setVisibility(View.VISIBLE);
        if (Global.userData != null) {
            binding.tvUserName.setText(AtyUtils.isStringNotEmpty(Global.userData.getMemberName()) ? Global.userData.getMemberName() : Global.userData.getMemberNickname());
        }
        // The field is declared further down and is only assigned here, so httpReturnSucceed
        // relies on initData having run first.
        myadapterOrder = new Myadapter(R.layout.item_user_lable, TableUtils.teacherTable1());
        binding.recycler.setAdapter(myadapterOrder);
        Myadapter1 myadapter = new Myadapter1(R.layout.item_user_lable, TableUtils.teacherTable2());
        binding.idRecycler.setAdapter(myadapter);


        // The two tab labels toggle colours and swap the second grid's data; click routing below
        // goes by item id, so either list works with the same switch.
        binding.changyong.setOnClickListener(view -> {
            binding.changyong.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tongyong.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            myadapter.setNewData(TableUtils.teacherTable2());
        });
        binding.tongyong.setOnClickListener(view -> {
            binding.tongyong.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.changyong.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            myadapter.setNewData(TableUtils.TongyongTable());
        });
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // Routes by the item's id, not its position, because the list can be swapped for
            // another table. Ids with no case do nothing.
            switch (myadapter.getData().get(position).getId()) {
                case 0://服务范围
                    ActivityUtils.startActivity(TeacherServiceScopeActivity.class);
                    break;
                case 1://商铺管理
                    ActivityUtils.startActivity(TeacherShopListActivity.class);
                    break;
                case 2://课程管理
                    ActivityUtils.startActivity(TeacherCourseActivity.class);
                    break;
                case 3://文章管理
                    ActivityUtils.startActivity(ArticleTeacherListActivity.class);
                    break;
                case 4://指南针
                    ActivityUtils.startActivity(CompassActivity.class);
                    break;
                case 5:
                    ActivityUtils.startActivity(UserVideoInfoActivity.class);
                    break;
                case 6://风水八字
                    ActivityUtils.startActivity(BaZiPaiApnActivity.class);
                    break;
                case 7://风水六爻
                    ActivityUtils.startActivity(LiuYaoActivity.class);
                    break;
                case 8:
                    ActivityUtils.startActivity(UserTaoQingMaActivity.class);
                    break;
                case 9:
                    ActivityUtils.startActivity(PlatBackActivity.class);
                    break;
                case 10://设置
                    ActivityUtils.startActivity(Settingactivity.class);
                    break;
                case 11:
                    ActivityUtils.startActivity(FedBackActivity.class);
                    break;
                case 12://关于我们
                    ActivityUtils.startActivity(AbutUsActivity.class);
                    break;
            }
        });

        // Clicks are ignored whenever MyApp reports isNotLogin() as true.
        myadapterOrder.setOnItemClickListener((adapter, view, position) -> {
            if (MyApp.getInstance().isNotLogin()) return;
            switch (myadapterOrder.getData().get(position).getId()) {
                case 0:
                    ActivityUtils.startActivity(SuCeTeacherOrderActivity.class);
                    break;
                case 1:
                    // The same order screen serves several order kinds; consultType ("4" here, "1"
                    // for id 7) tells them apart.
                    ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class).putExtra("consultType", "4"));
                    break;
                case 2://悬赏
                    ActivityUtils.startActivity(RewardTeacherOrderActivity.class);
                    break;
                case 3://产品
                    ActivityUtils.startActivity(TeacherOrderActivity.class);
                    break;
                case 4://风水
                    ActivityUtils.startActivity(GermanyOderActivity.class);
                    break;
                case 5:
                    ActivityUtils.startActivity(Settingactivity.class);
                    break;
                case 6:
                    ActivityUtils.startActivity(CourseOderActivity.class);
                    break;
                case 7:
                    ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class).putExtra("consultType", "1"));
                    break;
            }

        });
    }

    /**
     * Read by the unread-count callback, which indexes its first seven items.
     */
    private Myadapter myadapterOrder;

    /**
     * Refreshes profile, coin balance, stats and unread counts every time the page becomes
     * visible, but only when logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.isLogin()) {
            memberGetInfo();//用户信息
            jinbihistorygetData();

            getTeacherData();
            getTeacherNoReadOrderData();


        }
    }


    public void getTeacherNoReadOrderData() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/allorderdata/getTeacherNoReadOrderData", map, ApiType.GET);
    }


    public void getTeacherData() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/teacher/getTeacherData", map, ApiType.GET);
    }

    @Override
    protected void initListener() {
        binding.tvChangerinfo.setOnClickListener(this);
        binding.ivUserLogo.setOnClickListener(this);
        binding.llUpgrade.setOnClickListener(this);
        binding.tvInMoney.setOnClickListener(this);
        binding.llQianbo.setOnClickListener(this);
        binding.shapOpenStat.setOnClickListener(this);
        binding.llFubi.setOnClickListener(this);
        binding.qiehuan.setOnClickListener(this);

    }


    public void memberGetInfo() {
        if (Global.isLogin()) {
            requestData("https://api.fortune.example/prod-api/api/member/getInfo", NetUrl.getHeaderMap(), ApiType.GET);  //用户信息
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.ivUserLogo) {
            // parseInt throws NumberFormatException if the stored user id is not purely numeric.
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", Integer.parseInt(Global.getUserId())));
        }


        if (v == binding.llFubi) {
            ActivityUtils.startActivity(JinbiActvitity.class);
        }

        if (v == binding.llUpgrade) {
            // Level "7" opens the upgrade screen plain; every other level passes type=1.
            if (Global.userData.getTeacherLevel().equals("7")) {
                ActivityUtils.startActivity(UpgradeTeacherLevelActivity.class);
            } else {
                ActivityUtils.startActivity(new Intent(mContext, UpgradeTeacherLevelActivity.class).putExtra("type", 1));
            }
        }
        if (v == binding.qiehuan) {
            // Receivers match on this exact text, so it must not change on one side only.
            EventBus.getDefault().post(new MessageEvent("切换身份"));

        }
        if (v == binding.tvInMoney) {
            ActivityUtils.startActivity(UpgradeTeacherLevelActivity.class);
        }
        if (v == binding.tvChangerinfo) {
            ActivityUtils.startActivity(UserInfoActivity.class);
        }
        if (v == binding.llQianbo) {
            ActivityUtils.startActivity(TeacherQianBaoActvitity.class);
        }

        if (v == binding.shapOpenStat) {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.online));

            MenuDialog.Builder menuBuild = new MenuDialog.Builder(mContext);

            menuBuild.setList(list).setListener(new MenuDialog.OnListener<String>() {
                @Override
                public void onSelected(BaseDialog dialog, int position, String string) {
                    switch (position) {
                        case 0://上线状态
                            // The label changes before the server answers, so it shows the chosen
                            // state even if the request fails.
                            binding.tvOpenStatus.setText(getString(R.string.teacher_open));
                            //更新
                            ShowLoading();
                            requestData("https://api.fortune.example/prod-api/api/member/updateOnline", NetUrl.getHeaderMap(), ApiType.POST);
                            break;
                        case 1://下线状态

                            // Same order as case 0: label first, then the loading indicator, then
                            // the request.
                            binding.tvOpenStatus.setText(getString(R.string.teacher_close));
                            //更新
                            ShowLoading();
                            requestData("https://api.fortune.example/prod-api/api/member/updateOutline", NetUrl.getHeaderMap(), ApiType.POST);
                            break;
                    }

                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }

            }).show();
        }
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // Reset on every callback so the posted total never carries over from an earlier response.
        int number = 0;
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/member/getInfo":
                userData = JsonUtils.parseObject(data, UserData.class);
                // Stored both persistently and in Global; setTeacherUi reads this field and
                // Global.userData, so both must be set before it runs.
                Global.savUserData(mContext, data);
                Global.userData = userData;
                setTeacherUi();
                break;
            case "https://api.fortune.example/prod-api/api/allorderdata/getTeacherNoReadOrderData"://老师未读消息
                orderNumber = JsonUtils.parseObject(data, MemberDataModel.class);


                // Positions 0 to 6 must line up with these getters. The list needs at least seven
                // entries or get() throws; any entry past index 6 keeps its previous count.
                List<FenleiModel> oderList = myadapterOrder.getData();
                oderList.get(0).setMesageCount(orderNumber.getSuceNoReadNum());
                oderList.get(1).setMesageCount(orderNumber.getZixunNoReadNum());
                oderList.get(2).setMesageCount(orderNumber.getXuanshangNoReadNum());
                oderList.get(3).setMesageCount(orderNumber.getProductNoReadNum());
                oderList.get(4).setMesageCount(orderNumber.getClassNoReadNum());
                oderList.get(5).setMesageCount(orderNumber.getFengshuiNoReadNum());
                oderList.get(6).setMesageCount(orderNumber.getDingzhiNoReadNum());
                myadapterOrder.notifyDataSetChanged();

                // For example, counts 2, 0, 1, 0, 0, 3, 0 give a total of 6.
                for (FenleiModel mmmodel : oderList) {
                    number = number + mmmodel.getMesageCount();
                }
                // postValue hands the value to observers on the main thread later rather than at
                // once.
                messageViewModel.NumberOrder.postValue(number);

                break;
            case "https://api.fortune.example/prod-api/api/jinbihistory/getData":
                MemberDataModel jinbiModel = JsonUtils.parseObject(data, MemberDataModel.class);
                // Concatenating with "" makes this a string. setText(int) would treat a number as
                // a resource id.
                binding.memberFubiNum.setText("" + jinbiModel.getTotalJinbi());

                break;

            case "https://api.fortune.example/prod-api/api/teacher/getTeacherData":

                memberDataModel = JsonUtils.parseObject(data, MemberDataModel.class);
                // Same string conversion as above for each numeric stat.
                binding.todayOrders.setText("" + memberDataModel.getTeacherToadyOrderNum());

                binding.teacherToadyIncome.setText("" + memberDataModel.getTeacherToadyIncome());

                binding.visitorNumber.setText("" + memberDataModel.getTeacherVisitorNum());

                binding.teacherFansNum.setText("" + memberDataModel.getTeacherFansNum());

                break;


        }
    }

    public void jinbihistorygetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/jinbihistory/getData", map, ApiType.GET);
    }


    public void setTeacherUi() {
        // Only "Y" counts as online; any other value shows the closed text.
        binding.tvOpenStatus.setText(getString(userData.getIsOnline().equals("Y") ? R.string.teacher_open : R.string.teacher_close));

        // Global.getTeacherLevel() yields a string resource id, which is why it goes through
        // getString.
        binding.tvDengji.setText(getString(R.string.teacher_level)+"：" + getString(Global.getTeacherLevel()));


        // Color.parseColor throws IllegalArgumentException if the colour string is not in a format
        // it accepts.
        binding.tvDengji.setTextColor(Color.parseColor(Global.getTeacherLevelColor()));

        // When isTeacher() is true, no renewal text is shown and the no-expiry text replaces a
        // date.
        if (Global.isTeacher()) {
            binding.tvInMoney.setText("");
            binding.tvTime.setText(getString(R.string.notime));
        } else {

            binding.tvInMoney.setText(getString(R.string.renewal));
            if (AtyUtils.isStringNotEmpty(userData.getTeacherExpire())) {
                // A date with no time part is read as midnight at the start of that day in the
                // device time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());  //获取本地时区的格式
                // 到期时间距当前的分钟数
                long result = TimeUtils.getTimeSpanByNow(userData.getTeacherExpire(), simpleDateFormat, TimeConstants.MIN);

                // A positive span means the expiry is still ahead. From the expiry day itself
                // onward, the result is zero or negative and the expired text shows.
                if (result > 0) {
                    binding.tvTime.setText(userData.getTeacherExpire());
                } else {
                    binding.tvTime.setText(getString(R.string.teacher_expire));
                }
            }

        }


        binding.tv1.setText(getString(R.string.stars) + ":");
        // The rating bar is display only.
        binding.ratingbar.setEnabled(false);//不能触摸
        binding.ratingbar.setCurrentGrade(userData.getTeacherScore());
        // String conversion so the score is shown as text rather than looked up as a resource id.
        binding.tvPinfen.setText("" + userData.getTeacherScore());

        binding.tvUserName.setText(AtyUtils.isStringNotEmpty(userData.getMemberName()) ? userData.getMemberName() : userData.getMemberAccount());


        GlideImageUtils.loadImage(userData.getMemberAvatar(), binding.ivUserLogo);

        binding.tv2.setText(StringUtils.getString(R.string.become) + getString(Global.getTeacherLevel()));


        // Level "1" hides the renewal button. Nothing here sets it visible again, so it stays gone
        // for the life of this view.
        if (Global.userData.getTeacherLevel().equals("1")) {
            binding.tvInMoney.setVisibility(View.GONE);
        }

    }


    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("获取用户基本信息")) {
                getTeacherData();
            }
        }

    }


    /**
     * Grid for order types. A count of 0 hides the badge; any other count is shown as its number.
     */
    public class Myadapter extends BaseQuickAdapter<FenleiModel, BaseViewHolder> {
        public Myadapter(int layoutResId, @Nullable List<FenleiModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenleiModel item) {
            helper.setText(R.id.tv_name, getString(item.getNameId()));
            helper.setImageResource(R.id.iv_lableBg, item.getPic1());
            ShapeTextView views = (ShapeTextView) helper.getView(R.id.tvMessage);
            if (item.getMesageCount() == 0) {
                views.setVisibility(View.GONE);
            } else {
                views.setText("" + item.getMesageCount());
                views.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Grid for tools and settings; it shows no badge.
     */
    public class Myadapter1 extends BaseQuickAdapter<FenleiModel, BaseViewHolder> {
        public Myadapter1(int layoutResId, @Nullable List<FenleiModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenleiModel item) {
            helper.setText(R.id.tv_name, getString(item.getNameId()));
            helper.setImageResource(R.id.iv_lableBg, item.getPic1());

        }
    }


}
