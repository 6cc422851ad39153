/*
 * Builds the member profile screen: a header with name, avatar, ID, VIP state and personal
 * details, a row of counters, and two tile grids, one for order types and one for services.
 * initData creates both adapters from TableUtils lists and routes each tap by the tile's id. Each
 * onResume with a logged-in member fires three GET requests, and httpReturnSucceed picks the
 * handler by the request URL. Those responses update the unread badges, the profile (which
 * setUserUi redraws and copies into Global.userData) and the counters. While logged out, the login
 * prompt replaces the header and taps on tiles and header views do nothing.
 */
package com.valtedor.fortune.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.activity.AbutUsActivity;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.AllViewHistoryActvity;
import com.valtedor.fortune.activity.ChoseLanguige;
import com.valtedor.fortune.activity.CollectActivity;
import com.valtedor.fortune.activity.CompassActivity;
import com.valtedor.fortune.activity.FedBackActivity;
import com.valtedor.fortune.activity.FlowTeacherActivity;
import com.valtedor.fortune.activity.FubiActvitity;
import com.valtedor.fortune.activity.PlatBackActivity;
import com.valtedor.fortune.activity.TeacherNoPassActivity;
import com.valtedor.fortune.activity.UserTaoQingMaActivity;
import com.valtedor.fortune.activity.activity5.Settingactivity;
import com.valtedor.fortune.activity.activity5.TeacherXuZhiActivity;
import com.valtedor.fortune.activity.activity5.UserCouponActivity;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.address.AdressList;
import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.course.UserCourseActivity;
import com.valtedor.fortune.activity.geomancy.GermanyOderActivity;
import com.valtedor.fortune.activity.login.UserInfoActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserOrderActivity;
import com.valtedor.fortune.activity.qianbao.TeacherQianBaoActvitity;
import com.valtedor.fortune.activity.shaop.UserOrderActivity;
import com.valtedor.fortune.activity.suce.userorder.SuCeUserOrderActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.FenleiModel;
import com.valtedor.fortune.bean.MemberDataModel;
import com.valtedor.fortune.databinding.LayoutFragment5UserBinding;
import com.valtedor.fortune.fragment.user.ZanActivity;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.viewmodel.MessageViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public  class  FragmentUser extends BaseFragment<LayoutFragment5UserBinding> {
    /**
     * Adapter for the service grid in idRecycler; setUserUi may remove a tile from it.
     */
    private Myadapter myadapter;
    /**
     * Adapter for the order grid in recycler; its items carry the unread badge counts.
     */
    private Myadapter1 myadapterOrder;
/**
 * Profile shown in the header. It is copied from Global at startup, replaced by each getInfo
 * response, and read by the teacher tile's click branch.
 */
private  UserData userData;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Last parsed unread-count response. Only its per-type NoRead getters are used.
     */
    private MemberDataModel orderNumber;
    /**
     * Last parsed counters response, shown in the follow, like, coupon, fubi and balance fields.
     */
    private MemberDataModel memberDataModel;
    /**
     * Receives the total unread order count, so other views can show it.
     */
    private MessageViewModel messageViewModel;

    @Override
    protected LayoutFragment5UserBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragment5UserBinding.inflate(inflater);
    }


    @Override
    protected void initData() {
        // Scoping the ViewModel to the host activity means other fragments of that activity get
        // this same instance and see the posted count.
        messageViewModel = new ViewModelProvider(getActivity()).get(MessageViewModel.class);
        if(Global.userData!=null){
            // Shows the nickname, or the account name when the nickname is empty, from whatever
            // Global holds before any request returns.
            binding.tvUserName.setText(AtyUtils.isStringNotEmpty(Global.userData.getMemberNickname())?Global.userData.getMemberNickname():Global.userData.getMemberAccount());
        }
      // Hides the member header in favour of the login prompt; onResume applies the same switch
      // again each time the screen is shown.
      if(!Global.isLogin()){
          binding.userLogin.setVisibility(View.GONE);
          binding.conLogin.setVisibility(View.VISIBLE);
      }
        // Both grids use the same tile layout. Clicks choose a target by each FenleiModel's id,
        // not by its position in the list.
        myadapterOrder=new Myadapter1(R.layout.item_user_lable, TableUtils.userTable1());
        myadapter=new Myadapter(R.layout.item_user_lable, TableUtils.userTable2());
        binding.recycler.setAdapter(myadapterOrder);
        binding.idRecycler.setAdapter(myadapter);
        // While logged out the empty branch swallows the tap. An id with no case opens nothing.
        myadapterOrder.setOnItemClickListener((adapter, view, position) -> {
            if (MyApp.getInstance().isNotLogin()) {

            } else {
                switch (myadapterOrder.getData().get(position).getId()) {
                    case 0:
                        ActivityUtils.startActivity(SuCeUserOrderActivity.class);
                        break;

                    case 1:
                        // Ids 1 and 6 open the same order screen, told apart only by the
                        // consultType extra: "4" for id 1 and "1" for id 6.
                        ActivityUtils.startActivity(new Intent(mContext,  oneTeacherOrderActivity.class).putExtra("consultType","4"));
                        break;
                    case 2:
                        ActivityUtils.startActivity(RewardUserOrderActivity.class);
                        break;
                    case 3:
                        ActivityUtils.startActivity(UserOrderActivity.class);
                        break;
                    case 4:
                        ActivityUtils.startActivity(GermanyOderActivity.class);
                        break;
                    case 5:
                        ActivityUtils.startActivity(CourseOderActivity.class);
                        break;
                    case 6:
                        ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class).putExtra("consultType","1"));
                        break;
                }
            }
        });
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // Ids 10, 4 and 6 (language, settings, about) skip the isNotLogin() check; every other id
            // returns here when MyApp.getInstance().isNotLogin() is true.
            boolean can = myadapter.getData().get(position).getId() == 10||myadapter.getItem(position).getId()==4||myadapter.getItem(position).getId()==6;
            if (!can) {
                if (MyApp.getInstance().isNotLogin()){
                    return;
                }
            }
            // Reached when the member is logged in, or for one of the three always-allowed ids.
            switch (myadapter.getData().get(position).getId()) {
                case 0:
                    // Non-VIP members get no response from the compass tile. VIPs must grant
                    // camera, storage and audio permissions before it opens, and a denial does
                    // nothing.
                    if (Global.isVip()) {
                        XXPermissions.with(this).permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                ActivityUtils.startActivity(CompassActivity.class);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                            }

                        });
                    }

                    break;
                case 1:
                    // Checks run in order: status "2" opens the notice screen, "1" shows an
                    // in-review toast, and "4" opens the rejection screen. Any other status falls
                    // through to the notice screen.
                    if (userData.getTeacherStatus().equals("2")) {
                        ActivityUtils.startActivity(TeacherXuZhiActivity.class);
                        break;
                    }
                    if (userData.getTeacherStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.teachering));
                        break;
                    }
                    if (userData.getTeacherStatus().equals("4")) {
                        ActivityUtils.startActivity(TeacherNoPassActivity.class);
                        break;
                    }
                    ActivityUtils.startActivity(TeacherXuZhiActivity.class);
                    break;
                case 2:
                    ActivityUtils.startActivity(UserTaoQingMaActivity.class);
                    break;
                case 3:
                    ActivityUtils.startActivity(AdressList.class);
                    break;
                case 4:
                    ActivityUtils.startActivity(Settingactivity.class);
                    break;
                case 5:
                    ActivityUtils.startActivity(FedBackActivity.class);
                    break;
                case 6:
                    ActivityUtils.startActivity(AbutUsActivity.class);
                    break;
                case 7:
                    ActivityUtils.startActivity(UserCourseActivity.class);
                    break;
                case 8:
                    ActivityUtils.startActivity(CollectActivity.class);
                    break;
                case 9:
                    ActivityUtils.startActivity(PlatBackActivity.class);
                    break;
                case 10:
                    ActivityUtils.startActivity(ChoseLanguige.class);
                    break;
                case 11:
                    ActivityUtils.startActivity(AllViewHistoryActvity.class);
                    break;

            }
        });
        // The order grid title is set here rather than taken from the layout, so it uses the
        // current locale's string.
        binding.tvTitleOrder.setText(getString(R.string.myorder));
        // Draws the cached profile right away. The fresh getInfo response from onResume redraws it
        // when it arrives.
        if(Global.isLogin()){
            userData=Global.userData;
            setUserUi();
        }

    }

    @Override
    protected void initListener() {
        // Every listed view routes to this fragment's onClick, which tells them apart by
        // reference.
        binding.ivSercher.setOnClickListener(this);
        binding.ivUserLogo.setOnClickListener(this);
        binding.tvChangerinfo.setOnClickListener(this);
        binding.tvGo.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.tvCopey.setOnClickListener(this);
        binding.llZan.setOnClickListener(this);
        binding.llFlows.setOnClickListener(this);
        binding.llFubi.setOnClickListener(this);
        binding.linMemberBalance.setOnClickListener(this);
        binding.conLogin.setOnClickListener(this);
        binding.qiehuan.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the screen. The three requests are independent and their
        // responses may arrive in any order.
        if(Global.isLogin()){
            memberGetInfo();
            getMemberData();
            getTeacherNoReadOrderData();
            binding.llUserLeve.setVisibility(View.VISIBLE);
            binding.llGoods.setVisibility(View.VISIBLE);
            binding.userLogin.setVisibility(View.VISIBLE);
            binding.conLogin.setVisibility(View.GONE);
        }else{
            binding.llUserLeve.setVisibility(View.INVISIBLE);
            binding.llGoods.setVisibility(View.GONE);
            binding.userLogin.setVisibility(View.GONE);
            binding.conLogin.setVisibility(View.VISIBLE);
            // On logout the grids get the lists TableUtils returns, in place of the data they held
            // while logged in.
            myadapter.setNewData(TableUtils.userTable2());
            myadapterOrder.setNewData(TableUtils.userTable1());
        }
    }



    /**
     * Order tile: a name, an icon and a badge. A count of 0 hides the badge; any other count, such
     * as 3, is shown as the text "3".
     */
    public class Myadapter1 extends BaseQuickAdapter<FenleiModel, BaseViewHolder> {
        public Myadapter1(int layoutResId, List<FenleiModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenleiModel item) {
            helper.setText(R.id.tv_name, getString(item.getNameId()));
            helper.setImageResource(R.id.iv_lableBg, item.getPic1());
            ShapeTextView tvMessage = helper.getView(R.id.tvMessage);
            if (item.getMesageCount() == 0) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(item.getMesageCount() + "");
                tvMessage.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Service tile: a name, an icon and a lock label. The label's flag is tied to VIP state only
     * for the id-0 tile whose name equals the compass string; every other tile passes false.
     */
    public class Myadapter extends BaseQuickAdapter<FenleiModel, BaseViewHolder> {
        public Myadapter(int layoutResId, List<FenleiModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenleiModel item) {
            helper.setText(R.id.tv_name, getString(item.getNameId()));
            helper.setImageResource(R.id.iv_lableBg, item.getPic1());
            if (item.getId() == 0 && getString(item.getNameId()).equals(getString(R.string.along_compass))) {
                helper.setGone(R.id.tvJieSuo, !Global.isVip());
            } else {
                helper.setGone(R.id.tvJieSuo, false);
            }
        }
    }

    /**
     * Asks for the unread order counts for the current member id. The URL also serves as the tag
     * that httpReturnSucceed matches.
     */
    public void getTeacherNoReadOrderData() {
        Map<String, Object> knowMap = new HashMap<>();
        knowMap.put("memberId", Global.getUserId());
        String url = "https://api.example/prod-api/api/allorderdata/getMemberNoReadOrderData";
        requestData(url, knowMap, ApiType.GET);

    }

    /**
     * Sends the saved login headers. Without a login it sends nothing, so no profile update
     * follows.
     */
    public void memberGetInfo() {
        if (Global.isLogin()) {
            String url = "https://api.example/prod-api/api/member/getInfo";
            requestData(url, NetUrl.getHeaderMap(), ApiType.GET);
        }
    }

    /**
     * mTAG is the URL the request was made with, so each case string must match the request URL
     * exactly. Any other tag is ignored after the base handling.
     */
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/allorderdata/getMemberNoReadOrderData":
                // Badges are filled by list position 0 to 6, so the order list needs at least
                // seven entries, in the same order as these getters.
                orderNumber = JsonUtils.parseObject(data, MemberDataModel.class);
                List<FenleiModel> data1 = myadapterOrder.getData();
                data1.get(0).setMesageCount(orderNumber.getSuceNoReadNum());
                data1.get(1).setMesageCount(orderNumber.getZixunNoReadNum());
                data1.get(2).setMesageCount(orderNumber.getXuanshangNoReadNum());
                data1.get(3).setMesageCount(orderNumber.getProductNoReadNum());
                data1.get(4).setMesageCount(orderNumber.getClassNoReadNum());
                data1.get(5).setMesageCount(orderNumber.getFengshuiNoReadNum());
                data1.get(6).setMesageCount(orderNumber.getDingzhiNoReadNum());
                myadapterOrder.notifyDataSetChanged();
                // Sums the badges for a single total. For example, counts 2, 0, 1, 0, 0, 0, 3 post
                // 6.
                int count = 0;
                for ( FenleiModel model:data1 ) {
                     count += model.getMesageCount();
                }
                // postValue may be called from any thread; observers get the value on the main
                // thread.
                messageViewModel.NumberOrder.postValue(count);
                break;
            case "https://api.example/prod-api/api/member/getInfo":
                // The raw JSON is stored through Global.savUserData before setUserUi publishes the
                // parsed object to Global.userData.
                userData = JsonUtils.parseObject(data, UserData.class);  //用户信息
                Global.savUserData(mContext,data);
                setUserUi();
                break;
            case "https://api.example/prod-api/api/member/getMemberData":
                memberDataModel = JsonUtils.parseObject(data, MemberDataModel.class);
                // Each number is joined with "" to make the text shown in its field.
                binding.memberFollowNum.setText(memberDataModel.getMemberFollowNum()+"");
                binding.memberZanNum.setText(memberDataModel.getMemberZanNum()+"");
                binding.memberCoupinNum.setText(memberDataModel.getMemberCouponNum()+"");
                binding.memberFubiNum.setText(memberDataModel.getMemberFubiNum()+"");
                binding.memberBalance.setText(memberDataModel.getMemberBalance()+"");
                break;
        }
    }

    /**
     * Needs userData to be non-null. Publishing it to Global first keeps the avatar handler and
     * later reads in line with what is drawn.
     */
    public void  setUserUi(){
        Global.userData=userData;
        // Teacher level "0" hides the identity switch. Any other level shows it.
        if(!Global.userData.getTeacherLevel().equals("0")){
            binding.qiehuan.setVisibility(View.VISIBLE);
        }else {
            binding.qiehuan.setVisibility(View.INVISIBLE);
        }
        binding.tvUserName.setText(AtyUtils.isStringNotEmpty(userData.getMemberNickname())?userData.getMemberNickname():userData.getMemberAccount());
        GlideImageUtils.loadImage(userData.getMemberAvatar(), binding.ivUserLogo);
        // The copy button copies this exact text, including the "ID：" prefix.
        binding.tvDengji.setText("ID："+userData.getMemberId()+"");
        // An empty signature leaves the field's existing text in place.
        if(AtyUtils.isStringNotEmpty(userData.getMemberSignature())){
            binding.tv1.setText(userData.getMemberSignature());
        }
        // VIP members see their expiry date and a renew label; others see the open-VIP prompt.
        // Both lead to the same VIP screen.
        if (Global.isVip()) {
            binding.tvVipTime.setText(userData.getMemberExpireTime() + getString(R.string.vip_time));
            binding.tv2.setText(getText(R.string.user_vip1));
            binding.tvGo.setText(getString(R.string.in_money));
        } else {
            binding.tv2.setText(getString(R.string.user_vip3));
            binding.tvVipTime.setText(getText(R.string.user_vip2));
            binding.tvGo.setText(getString(R.string.open_vip));
        }
        //性别（1=男）
        binding.tvSex.setText(userData.getMemberSex().equals("1")?getString(R.string.nan):getString(R.string.nv));  //设置性别
        // Sex "1" selects the male text and icon. Any other value, including an empty one, selects
        // the female ones.
        binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,userData.getMemberSex().equals("1")?R.mipmap.nan:R.mipmap.nv),
                null,null,null); //设置图标
        binding.tvOld.setText(userData.getMemberAge()+"");  //年龄
        if(AtyUtils.isStringNotEmpty(userData.getMemberConstellation())){
            binding.memberConstellation.setText(userData.getMemberConstellation()+""); //星座
            binding.memberConstellation.setVisibility(View.VISIBLE);//星座
         }else{
            binding.memberConstellation.setVisibility(View.GONE); //星座
        }


        if(AtyUtils.isStringNotEmpty(userData.getMemberCity())){
            binding.tvCity.setText(userData.getMemberCity());
            binding.tvCity.setVisibility(View.VISIBLE);
        }else{
            binding.tvCity.setVisibility(View.GONE);
         }
        // Status "3" removes the id-1 tile, so the teacher-application entry disappears for that
        // member.
        if(AtyUtils.isStringNotEmpty(userData.getTeacherStatus())){
            switch (userData.getTeacherStatus()){
                case "3":
                    for (int i = 0; i <myadapter.getData().size() ; i++) {
                        if(myadapter.getItem(i).getId()==1){
                            myadapter.remove(i);
                        }
                    }
                    break;
            }
        }
        // Redraws every tile so the compass lock label follows the current VIP state.
        myadapter.notifyDataSetChanged();
    }


    /**
     * Loads the follow, like, coupon, fubi and balance counters, handled in the getMemberData case
     * of httpReturnSucceed.
     */
    public void getMemberData() {
        String url = "https://api.example/prod-api/api/member/getMemberData";
        requestData(url, NetUrl.getHeaderMap(), ApiType.GET);

    }


    /**
     * While logged out the empty branch ignores every tap, including the login prompt, after the
     * base class's handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (MyApp.getInstance().isNotLogin()) {

        } else {
            if (v == binding.ivUserLogo) {
                // Members with teacher level "0" open their profile editor. Others open their own
                // teacher page, where the user id must parse as an int.
                if(Global.userData.getTeacherLevel().equals("0")){
                    ActivityUtils.startActivity(UserInfoActivity.class);
                }else{
                    ActivityUtils.startActivity(new Intent(mContext,  TeacherZiXunNewActivity.class).putExtra("teacherId", Integer.parseInt(Global.getUserId())));
                }

            }
            if (v == binding.ivSercher) {
                ActivityUtils.startActivity(AllSerachActvity.class);
            }
            if (v == binding.tvChangerinfo) {
                ActivityUtils.startActivity(UserInfoActivity.class);
            }
            if (v == binding.tvGo) {   //续费
                ActivityUtils.startActivity(UserToVipLevelActivity.class);
            }
            if (v == binding.llCoupon) {
                ActivityUtils.startActivity(new Intent(mContext, UserCouponActivity.class));
            }
            if (v == binding.tvCopey) {
                // Copies the ID label's text to the clipboard and repeats it in a toast.
                myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", AtyUtils.getText(binding.tvDengji));
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.show(AtyUtils.getText(binding.tvDengji));
            }
            if (v == binding.llZan) {
                ActivityUtils.startActivity(ZanActivity.class);
            }
            if (v == binding.llFlows) {
                ActivityUtils.startActivity(FlowTeacherActivity.class);
            }

            if (v == binding.llFubi) {
                ActivityUtils.startActivity(FubiActvitity.class);
            }
            if (v == binding.linMemberBalance) {
                ActivityUtils.startActivity(TeacherQianBaoActvitity.class);
            }
            if (v == binding.qiehuan) {
                // Posts the identity-switch message. This fragment's own subscriber ignores it,
                // because it reacts only to the basic-info message.
                EventBus.getDefault().post(new MessageEvent("切换身份"));
            }
        }
    }
    /**
     * Runs on the main thread and reacts only to the exact basic-info message, by reloading the
     * counters without reloading the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage()) && event.getMessage().equals("获取用户基本信息")) {
                getMemberData();
            }
        }
    }
}
