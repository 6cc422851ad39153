/*
 * Runs a home screen that shows a banner, a video strip, a teacher list and a three-tab feed, and
 * sends taps on its controls to other screens. Banner, teacher and video data are fetched with
 * requestData and come back in httpReturnSucceed, which picks the handler by matching the tag
 * against the request URLs. The tab feed is loaded through ReMenViewModel instead, and the
 * LiveData observers registered in setData put the results on one of two recyclers. The selected
 * tab is kept in index, which the tab titles, the refresh button and the routing in onClick all
 * read. Unlocking or liking a feed item posts to the server and, on success, reloads the first
 * tab.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.fragment.user.VideoActivity;
import com.valtedor.fortune.activity.VideoCompassActivity;
import com.valtedor.fortune.activity.one.OneClassificationActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.activity.suce.SquareActivity;
import com.valtedor.fortune.activity.task.TaskActivity;
import com.valtedor.fortune.activity.task.TaskTeacherActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.HotFenShuiAdapter;
import com.valtedor.fortune.adapter.ImageNetAdapter;
import com.valtedor.fortune.adapter.Myadapter;
import com.valtedor.fortune.adapter.RewardMasterAdapter;
import com.valtedor.fortune.adapter.TeacherNewVideoadapter;
import com.valtedor.fortune.adapter.ZixXunTeacher;
import com.valtedor.fortune.adapter.fragment4.SquareListAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentUser1Binding;
import com.valtedor.fortune.dialog.SecretlyDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.view.MySimplePagerTitleView;
import com.valtedor.fortune.viewmodel.ReMenViewModel;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FragmentUser1 extends BaseFragment<LayoutFragmentUser1Binding>{

    private CommonNavigator commonNavigator;
    private List<String> titlename;
    /**
     * Selected tab: 0, 1 or 2, matching the order of titlename. It starts at 0, so the first feed
     * load in setData is tab 0.
     */
    private int index = 0;
    private SquareListAdapter squareListAdapter;
    private ReMenViewModel reMenViewModel;
    private RewardMasterAdapter rewardMasterAdapter;
    private HotFenShuiAdapter hotFenShuiAdapter;
    private ZixXunTeacher zixXunTeacher;
    /**
     * Kept so the banner click listener can look up the tapped item by its position after the
     * adapter has been built.
     */
    private ArrayList<BanerModel> baners;
    private List<ConsultOrders> consultOrders;
    private TeacherNewVideoadapter teacherNewVideoadapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentUser1Binding.inflate(inflater);
    }

    @Override
    protected void setData() {
        super.setData();
        // The observers are attached before subcorticalList is first called at the end of this
        // method. Each emission calls closeLoading, which pairs with the ShowLoading in
        // subcorticalList.
        reMenViewModel = new ViewModelProvider(this).get(ReMenViewModel.class);
        reMenViewModel.selectModels.observe(this, selectModels -> {
            closeLoading();
            // An empty result leaves whatever adapter the recycler already had. A non-empty one
            // builds a new SquareListAdapter on every emission, replacing the reward adapter if
            // tab 1 was shown.
            if(!selectModels.isEmpty()) {
                squareListAdapter = new SquareListAdapter(R.layout.item_suce, selectModels);
                squareListAdapter.setOnValueTimeOk((type, item) -> {
                    ConsultOrders consultOrders = (ConsultOrders) item;
                    // Type "1" opens an unlock dialog and type "2" sends a like. Any other type
                    // does nothing.
                    switch (type) {
                        case "1":
                            SecretlyDialog.Builder builder = new SecretlyDialog.Builder(mContext);
                            builder.setOnitemchildClicke((view, o, p) -> {
                                // When not logged in, the listener returns before the request, and
                                // the dialog is not dismissed.
                                if (!MyApp.getInstance().loginStata()) {
                                    return;
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("memberId", Global.getUserId());
                                map.put("consultOrderId", consultOrders.getConsultOrderId());
                                requestData("https://api.example/prod-api/api/sucearticle/unLockSuceWenti", map, ApiType.POST);
                                builder.dismiss();
                            });
                            builder.show();
                            // The price and reply type are applied after show(), on the builder
                            // that is already showing.
                            builder.setTitleNum(consultOrders.getFubiPrice(), consultOrders.getTeacherReplyType());
                            break;
                        case "2":
                            if (!MyApp.getInstance().loginStata()) {
                                return;
                            }
                            // Unlike the unlock request, this map starts from
                            // NetUrl.getHeaderMap() rather than an empty HashMap.
                            Map<String, Object> map = NetUrl.getHeaderMap();
                            map.put("consultOrderId", consultOrders.getConsultOrderId());
                            requestData("https://api.example/prod-api/api/consultzan/updateZan", map, ApiType.POST);
                            break;
                    }
                });
                binding.recycler.setAdapter(squareListAdapter);
            }
        });

        // Shares binding.recycler with the tab-0 observer. Whichever list arrives last with items
        // decides which adapter is shown.
        reMenViewModel.rewardModels.observe(this, rewardModels -> {
            closeLoading();
            if(!rewardModels.isEmpty()) {
                rewardMasterAdapter = new RewardMasterAdapter(rewardModels);
                binding.recycler.setAdapter(rewardMasterAdapter);
            }
        });

        reMenViewModel.PinlunModels.observe(this, pinlunModel -> {
            closeLoading();
            if(!pinlunModel.isEmpty()) {
                // The tab-2 adapter is created once and then only gets its data replaced, unlike
                // the two adapters above, which are rebuilt on every load.
                if (hotFenShuiAdapter != null) {
                    hotFenShuiAdapter.setNewData(pinlunModel);
                } else {
                    hotFenShuiAdapter = new HotFenShuiAdapter(R.layout.item_hot_jianding, pinlunModel);
                    binding.recyclerPinlun.setAdapter(hotFenShuiAdapter);
                }
            }
        });
        homebannerList();
        getVideoList();
        addTable();
        subcorticalList(index);
    }

    @Override
    protected void initData() {
        // The order here sets the tab indexes: 0 is the first title, 1 the second, 2 the third.
        // subcorticalList and onClick switch on these same numbers.
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.hotsuce));
        titlename.add(getString(R.string.hotxuanshang));
        titlename.add(getString(R.string.hotjianding));

        // Empty adapters are attached now and filled later by the HTTP callbacks through
        // setNewData.
        teacherNewVideoadapter = new TeacherNewVideoadapter(new ArrayList<>());
        teacherNewVideoadapter.bindToRecyclerView(binding.idRecycler);

        binding.rectangle.setAdapter(new Myadapter(R.layout.item_live_video, new ArrayList<>()));

        zixXunTeacher = new ZixXunTeacher(R.layout.item_week_tuijian, new ArrayList<>());
        binding.rectangles.setAdapter(zixXunTeacher);

        binding.btQiandao.setOnClickListener(view -> {
            // Nothing happens when isNotLogin() is true. A teacher login opens the teacher task
            // screen, and any other login opens the regular one.
            if(!MyApp.getInstance().isNotLogin()){
                if (MyApp.getInstance().isLoginTeacher()) {
                    startActivity(new Intent(mContext, TaskTeacherActivity.class));
                } else {
                    startActivity(new Intent(mContext, TaskActivity.class));
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.llHotjianding.setOnClickListener(this);
        binding.linOne.setOnClickListener(this);
        binding.llReward.setOnClickListener(this);
        binding.llSuceTiwen.setOnClickListener(this);
        binding.llGermany.setOnClickListener(this);
        binding.tvWenda.setOnClickListener(this);
        binding.tvask.setOnClickListener(this);
        binding.rLMoreVideo.setOnClickListener(this);
        // Reloads whichever tab is currently selected, not always the first one.
        binding.tvFresh.setOnClickListener(view -> subcorticalList(index));
        getTeacherBrandList();
        // Depends on zixXunTeacher having been created in initData. The position indexes the
        // adapter's current data, which getTeacherBrandList's response has replaced.
        zixXunTeacher.setOnItemClickListener((adapter, view, position) ->
                ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", zixXunTeacher.getData().get(position).getMemberId())));
    }

    /**
     * Builds the tab strip from titlename. No pager is attached to magicTab, so the title click
     * handlers move the indicator themselves.
     */
    public void addTable() {
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titlename is still null, so the navigator shows no tabs rather
                // than failing.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Pushes selection and an offset of zero straight into magicTab, since no
                    // pager is there to report the page change.
                    binding.magicTab.onPageSelected(i);
                    binding.magicTab.onPageScrolled(i, 0, 0);
                    index = i;
                    // Tab 2 uses the separate recyclerPinlun list. Tabs 0 and 1 share
                    // binding.recycler.
                    if (index == 2) {
                        binding.recyclerPinlun.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.recyclerPinlun.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                    subcorticalList(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.linOne) {
            ActivityUtils.startActivity(new Intent(mContext, OneClassificationActivity.class).putExtra("consultType", "4"));
        }
        if (v == binding.llReward) {
            ActivityUtils.startActivity(RewardMasterActivity.class);
        }
        if (v == binding.llSuceTiwen) {
            ActivityUtils.startActivity(SauceTizenActivity.class);
        }
        if (v == binding.llGermany) {
            ActivityUtils.startActivity(VideoCompassActivity.class);
        }
        if (v == binding.tvask) {
            // Index 2 has no case here, so a click on tvask while the third tab is selected starts
            // nothing.
            switch (index) {
                case 0:
                    ActivityUtils.startActivity(SauceTizenActivity.class);
                    break;
                case 1:
                    ActivityUtils.startActivity(new Intent(mContext, OneClassificationActivity.class).putExtra("type", "RewardMasterActivity"));
                    break;
            }
        }
        if (v == binding.tvWenda) {
            switch (index) {
                case 0:
                    if (MyApp.getInstance().isLoginTeacher()) {
                        ActivityUtils.startActivity(SquareActivity.class);
                    } else {
                        // Non-teacher users on tab 0 get an EventBus message instead of a new
                        // activity. The handler for it lives elsewhere.
                        EventBus.getDefault().post(new MessageEvent("goToFragment4"));
                    }
                    break;
                case 1:
                    ActivityUtils.startActivity(RewardMasterActivity.class);
                    break;
            }
        }
        if (v == binding.rLMoreVideo) {
            ActivityUtils.startActivity(VideoActivity.class);
        }
        if (v == binding.llHotjianding) {
            // Loads the tab-2 list without changing index or the recycler visibility that the tab
            // titles manage.
            subcorticalList(2);
        }
    }

    public void homebannerList() {
        requestData("https://api.example/prod-api/api/homebanner/list", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // The tag carries the request URL, so each case matches one of the URLs passed to
        // requestData in this class.
        switch (mTAG) {
            case "https://api.example/prod-api/api/sucearticle/unLockSuceWenti":
                ToastUtils.show(getString(R.string.reward5));
                // Lowers the view model's page counter by one but never below 1 (3 becomes 2, 1
                // stays 1), then reloads tab 0 whatever tab is selected.
                if (reMenViewModel.pageNum != 1) {
                    reMenViewModel.pageNum--;
                }
                subcorticalList(0);
                break;
            case "https://api.example/prod-api/api/consultzan/updateZan":
                if (reMenViewModel.pageNum != 1) {
                    reMenViewModel.pageNum--;
                }
                subcorticalList(0);
                break;
            case "https://api.example/prod-api/api/homebanner/list":
                // The parsed list is stored in baners so the click listener below looks up items
                // in the same list the adapter displays.
                baners = JsonUtils.parseJson(data, BanerModel.class);
                binding.banner.setAdapter(new ImageNetAdapter(baners));
                CircleIndicator circleIndicator = new CircleIndicator(mContext);
                binding.banner.setIndicator(circleIndicator);
                binding.banner.setIndicatorWidth(AtyUtils.dip2px(mContext, 5), AtyUtils.dip2px(mContext, 5));
                binding.banner.setIndicatorNormalColor(getActivity().getColor(R.color.white50));
                binding.banner.setIndicatorSelectedColor(Color.parseColor(("#ffffff")));
                binding.banner.setOnBannerListener((data1, position) -> {
                    String homeBannerType = baners.get(position).getHomeBannerType();
                    // Only type "1" is handled: it opens the teacher screen for that banner's
                    // member id. Other types ignore the tap.
                    switch (homeBannerType) {
                        case "1":
                            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", baners.get(position).getHomeMemberId()));
                            break;
                    }
                });
                break;
            case "https://api.example/prod-api/api/teacher/getTeacherBrandList":
                consultOrders = JsonUtils.parseJson(data, ConsultOrders.class);
                // Replaces the teacher list's contents. The item click listener from initListener
                // reads from this data by position.
                zixXunTeacher.setNewData(consultOrders);
                break;
            case "https://api.example/prod-api/api/video/list":
                ArrayList<VideoModel> videoModels = JsonUtils.parseJson(data, VideoModel.class);
                teacherNewVideoadapter.setNewData(videoModels);
                break;

        }
    }


    /**
     * Sets the header controls for the tab and asks the view model for that tab's list. The result
     * arrives through the observers in setData, which close the loading indicator.
     */
    public void subcorticalList(int positon) {
        ShowLoading();
        switch (positon) {
            case 0:
                binding.tvFresh.setVisibility(View.VISIBLE);
                binding.llHotXuanshang.setVisibility(View.VISIBLE);
                // Tabs 0 and 1 differ only in their label texts and the view model call. Tab 2
                // hides refresh and the header row and leaves the labels unchanged.
                binding.llHotjianding.setVisibility(View.GONE);
                binding.tvWenda.setText(getString(R.string.Questionsquare));
                binding.tvask.setText(getString(R.string.Iask));
                reMenViewModel.getGuangChangList();
                break;
            case 1:
                binding.tvFresh.setVisibility(View.VISIBLE);
                binding.llHotXuanshang.setVisibility(View.VISIBLE);
                binding.llHotjianding.setVisibility(View.GONE);
                binding.tvWenda.setText(getString(R.string.xuanshangguangchang));
                binding.tvask.setText(getString(R.string.woyaoxuanshang));
                reMenViewModel.getXuanShangList();
                break;
            case 2:
                binding.tvFresh.setVisibility(View.GONE);
                binding.llHotXuanshang.setVisibility(View.GONE);
                binding.llHotjianding.setVisibility(View.VISIBLE);
                reMenViewModel.getZiXunList();
                // Any position other than 0, 1 or 2 calls ShowLoading but no loader, so no
                // observer runs closeLoading.
                break;

        }

    }

    public void getTeacherBrandList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sortBy", 4);
        requestData("https://api.example/prod-api/api/teacher/getTeacherBrandList", map, ApiType.GET);
    }

    public void getVideoList() {
        // Latitude and longitude are set only when the app has a location, so without one the
        // request goes out with whatever defaults VideoModel has.
        VideoModel videoModel = new VideoModel("");
        if (MyApp.getInstance().aMapLocation != null) {
            videoModel.videoLatitude = MyApp.getInstance().aMapLocation.getLatitude();
            videoModel.videoLongitude = MyApp.getInstance().aMapLocation.getLongitude();
        }
        videoModel.setSortBy(1);
        requestData("https://api.example/prod-api/api/video/list", NetUrl.getVideo(videoModel), ApiType.GET);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                // The one message this fragment reacts to: it reloads the video list with the
                // current location.
                case "刷新视屏列表":
                    getVideoList();
                    break;
            }
        }
    }

}
