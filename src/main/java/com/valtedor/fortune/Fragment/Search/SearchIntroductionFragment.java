/*
 * Shows the detail page for one expert: the record held by the parent SearchFragment fills the
 * header, service list, links and action buttons, and two network requests then load fresh data.
 * onActivityCreated captures the host activity, the parent fragment and a main-thread Handler,
 * then init() fills the views from the cached record, wires the listeners and starts the expert
 * query and the review query. The expert query callback turns the first returned service record
 * into an AllUserData, stores it back in the parent, rebuilds the banner and reruns setExpertInfo.
 * View updates made from the callbacks go through View.post or runOnUiThread. The banner
 * auto-advances through a runnable that reschedules itself; it starts in onResume and stops in
 * onPause and while the pager is touched.
 */
package com.valtedor.fortune.Fragment.Search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.Search.SearchIntroduction.ExpertReviewListAdapter;
import com.valtedor.fortune.Adapter.Search.SearchIntroduction.ExpertServicesListAdapter;
import com.valtedor.fortune.Adapter.Search.SearchIntroduction.SearchIntroductionBannerViewPagerAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ExpertItemData;
import com.valtedor.fortune.Data.GetReviewData;
import com.valtedor.fortune.Data.QueryServiceData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Factory.ViewFactory;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.BannerUrlType;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.customView.LoginView;
import com.valtedor.fortune.customView.ReservationServiceOnlineView;
import com.valtedor.fortune.customView.ReservationServiceView;
import com.valtedor.fortune.customView.ShowTime;
import com.valtedor.fortune.customView.UserToExpertReviewView;
import com.valtedor.fortune.customWidget.MyViewPager;
import com.valtedor.fortune.databinding.FragmentSearchIntroductionBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Must be hosted by a MainActivity and sit inside a SearchFragment, because onActivityCreated
 * casts both without checking; any other host throws ClassCastException.
 */
public class SearchIntroductionFragment extends Fragment {

    //Tag
    private final String TAG = SearchIntroductionFragment.class.getSimpleName();

    // 物件
    private FragmentSearchIntroductionBinding viewBinding;
    /**
     * Set in onActivityCreated; used for the loading and error dialogs, page changes through
     * changeViewManager, and runOnUiThread.
     */
    private MainActivity mainActivity;
    /**
     * Owns the expert record this page shows (getNowExpertData/setNowExpertData) and sends the add
     * and remove favorite requests.
     */
    private SearchFragment searchFragment;
    /**
     * Created in onActivityCreated, which runs before onResume first posts the banner runnable to
     * it.
     */
    private Handler mHandler;

    //建構子
    public static SearchIntroductionFragment newInstance() {
        return new SearchIntroductionFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_introduction, container, false);
        return viewBinding.getRoot();
    }//onCreateView

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both casts happen here, so every later use of mainActivity and searchFragment depends on
        // this method having run.
        mainActivity = (MainActivity) getActivity();
        searchFragment = (SearchFragment) getParentFragment();
        // A Handler built with no Looper binds to the current thread's looper, which is the main
        // thread in this lifecycle callback, so the banner runnable touches views on the UI
        // thread.
        mHandler = new Handler();
        // init runs only after the casts above, because every step in it reads mainActivity or
        // searchFragment.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the auto-advance cycle; the first page change happens after
        // Global.bannerChangeTime and the runnable keeps reposting itself from then on.
        mHandler.postDelayed(bannerNextPageRunnable, Global.bannerChangeTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this removal the self-rescheduling runnable would keep cycling pages while the
        // fragment is paused.
        mHandler.removeCallbacks(bannerNextPageRunnable);
    }

    public void init() {
        // Cached data is shown first, listeners are wired next, and only then do the two
        // independent requests start; their responses can arrive in either order.
        initViews();
        setListener();
        loadExpertData();
        loadGetReviewListData();
    }

    private void initViews() {
        // Clears any pending banner step before the page is rebuilt; onResume or a touch-up posts
        // it again.
        mHandler.removeCallbacks(bannerNextPageRunnable);
        // Starts in the online state; setExpertInfo may later switch it to offline and show it, or
        // hide it.
        viewBinding.expertOnlineBtn.setExpertOnline(true);

        // For the closed type, viewers who are not teachers lose the favorite button and the back
        // image; everyone else gets the back image.
        if (Global.isCloseType()&&!Global.isTeacher()) {
            viewBinding.floatingActionButton.hide();
            viewBinding.backImg.setVisibility(View.GONE);
        }
        else
            viewBinding.backImg.setVisibility(View.VISIBLE);

        // Runs with the parent's cached record; expertDataCallback calls it again once fresh data
        // arrives.
        setExpertInfo();
    }

    private void setExpertInfo() {
        // Wrapped in runOnUiThread because expertDataCallback also calls this from its network
        // callback.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AllUserData nowExpertData = searchFragment.getNowExpertData();
                // No cached expert yet: the views keep whatever they showed, and the later query
                // response fills them.
                if (nowExpertData == null) {
                    Log.e(TAG, "setExpertInfo nowExpertItemData = null");
                    return;
                }
                setHeadImg(nowExpertData.getSys_response_data().getHead_image_url());//頭像
                setName(nowExpertData.getSys_response_data().getName(), nowExpertData.getSys_response_data().getNick_name());//名字
                setRating(nowExpertData.getSys_response_data().getService_total_evaluation_rate());//評價
                setServicesNumber(nowExpertData.getSys_response_data().getService_total_times());//服務數
                setViewNumber(nowExpertData.getSys_response_data().getService_total_view_times());//觀看數
                setFavorites(nowExpertData.getSys_response_data().getIs_favorite().equals("Y"));//是否設為最愛
                setServicesList(nowExpertData.getSys_response_data());//服務列表
                setShowWebAndFb(nowExpertData.getSys_response_data());//顯示網頁和Facebook連結
                setExpertIntroductionText(nowExpertData.getSys_response_data().getIntroduction());//專家自我介紹
                setSpecialText(nowExpertData.getSys_response_data().getIntroduction_spec());//專長
                setReviewValueText(nowExpertData.getSys_response_data().getService_total_evaluation_rate(), nowExpertData.getSys_response_data().getService_total_evaluation());//評論數


                // Both action layouts are hidden first, so each refresh starts from nothing and
                // the branches below show at most one of them.
                viewBinding.reservationNowLayout.setVisibility(View.GONE);
                viewBinding.onlineFortuneTellingLayout.setVisibility(View.GONE);

                Log.e("checkOnlineExpert", String.valueOf(searchFragment.isExpertOnline()) + "\n" + nowExpertData.getSys_response_data().getOnline_enable());

                // When the parent is in online mode, only the online tag and the online reading
                // layout can change here. When it is not, the online tag is hidden and the
                // reservation and closed-state rules below apply.
                if (searchFragment.isExpertOnline()) {
                    if (nowExpertData.getSys_response_data().getOnline_enable().equals("Y")) {
                        setShowOnlineTag(true);
                        // The online reading layout appears only when the viewer's role is "U"; a
                        // missing response or role keeps it hidden.
                        if(Global.allUserData.getSys_response_data()!=null&&Global.allUserData.getSys_response_data().getRole()!=null) {
                            if (Global.allUserData.getSys_response_data().getRole().equals("U")) {
                                viewBinding.onlineFortuneTellingLayout.setVisibility(View.VISIBLE);//在線批算
                            }
                        }
                    } else {
                        setShowOnlineTag(false);
                    }
                } else {
                    setShowOnlineTag(false);

                    // Reservation shows when service_enable is "Y" and either nobody is logged in
                    // (the button then leads to login) or the logged-in viewer has a role and is
                    // neither teacher nor DandT. For example, a logged-out viewer sees it, while a
                    // logged-in teacher does not.
                    if (nowExpertData.getSys_response_data().getService_enable().equals("Y"))
                        if (Global.isLogin()){
                            if (Global.allUserData.getSys_response_data().getRole() != null) {
                                if(!Global.isTeacher() && !Global.isDandT()) {
                                    viewBinding.reservationNowLayout.setVisibility(View.VISIBLE);//馬上預約
                                }
                            }
                        }
                        else
                            viewBinding.reservationNowLayout.setVisibility(View.VISIBLE);//馬上預約

                    // In the closed state, an expert with online_enable "Y" shows expertOnlineBtn
                    // in its offline look to viewers who are not teacher or DandT. Every other
                    // offline-mode case hides the button; online mode leaves its visibility
                    // untouched.
                    if (Global.isCloseType() && !Global.isTeacher() && !Global.isDandT() &&nowExpertData.getSys_response_data().getOnline_enable().equals("Y")) {
                        //閉關狀態
                        viewBinding.expertOnlineBtn.setExpertOnline(false);
                        viewBinding.expertOnlineBtn.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.expertOnlineBtn.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /*服務列表 start*/

    /**
     * 設定服務列表
     */
    public void setServicesList(AllUserData.SysResponseDataBean sysResponseData) {
        // Posted so it runs on the UI thread; each call builds a new layout manager and adapter,
        // which replace the previous ones.
        viewBinding.servicesList.post(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewBinding.servicesList.setLayoutManager(linearLayoutManager);
                ExpertServicesListAdapter servicesListAdapter = new ExpertServicesListAdapter(sysResponseData);
                viewBinding.servicesList.setAdapter(servicesListAdapter);
            }
        });
    }//setServicesList

    /*服務列表 end*/


    /*評價列表start*/

    /**
     * 設定評價列表
     */
    public void setReviewList(GetReviewData getReviewData) {

        // A null or empty review list returns early and leaves the list and the show-more button
        // as they were.
        if (getReviewData.getSys_response_data() == null) {
            Log.e(TAG, "setReviewList->getReviewData.getSys_response_data() == null ");
            return;
        }

        if (getReviewData.getSys_response_data().size() <= 0) {
            Log.e(TAG, "setReviewList->getReviewData.getSys_response_data().size() <= 0 ");
            return;
        }


        viewBinding.reviewList.post(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewBinding.reviewList.setLayoutManager(linearLayoutManager);
                // The show-more button becomes visible only when at least one review exists,
                // because of the checks above.
                viewBinding.showMoreTextBtn.setVisibility(View.VISIBLE);
                ExpertReviewListAdapter adapter = new ExpertReviewListAdapter(getReviewData, false);
                viewBinding.reviewList.setAdapter(adapter);
            }
        });
    }//setReviewList
    /*評價列表end*/


    /*監聽事件start*/
    private void setListener() {


        //畫面開始與結束監聽
        viewBinding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ShowTime page with the expert record held at click time, which may
                // already be the refreshed one.
                mainActivity.changeViewManager.changePage(new ShowTime(mainActivity, searchFragment.getNowExpertData()));
            }
        });

        viewBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.onBackPressed();
            }
        });

        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the current is_favorite flag to choose between remove and add; the icon
                // changes only after a callback gets code "1".
                AllUserData nowExpertItemData = searchFragment.getNowExpertData();

                if (nowExpertItemData == null) {
                    return;
                }

                if (nowExpertItemData.getSys_response_data().getAccount_no() == null) {
                    Log.e(TAG, "ExpertChoiceItemView - > init -> favoritesImg -> OnClick -> (nowExpertItemData.getSys_response_data().getAccount_no() == null");
                    return;
                }

                if (nowExpertItemData.getSys_response_data().getIs_favorite().equals("Y")) {
                    //移除最愛
                    searchFragment.removeFavority(nowExpertItemData.getSys_response_data().getAccount_no(), removeFavorityCallback);
                } else {
                    //收藏
                    searchFragment.addFavority(nowExpertItemData.getSys_response_data().getAccount_no(), addFavorityCallback);
                }
            }
        });


        /*banner相關start*/
        viewBinding.banner.addOnPageChangeListener(mOnPageChangeListener);
        // The pager reports touch down and up so auto-advance pauses while the user drags and
        // restarts afterwards.
        viewBinding.banner.setOnViewPagerTouchEventListener(bannerOnTouchListener);
        /*banner相關end*/

        /*nestedScrollView start*/
        viewBinding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ConvertUtils.dp2px(mainActivity, 100.0F);
            }
        });

        viewBinding.scrollToTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the NestedScrollView back to its top with animation.
                viewBinding.nestedScrollView.smoothScrollTo(0, 0);
            }
        });
        /*nestedScrollView end*/

        //查看所有評價
        viewBinding.showMoreTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full review page for the current expert.
                mainActivity.changeViewManager.changePage(new UserToExpertReviewView(mainActivity, searchFragment.getNowExpertData()));
            }
        });

        //馬上預約按鈕
        viewBinding.reservationNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users are sent to LoginView instead; exceptions from building the
                // reservation page are only logged.
                if (Global.isLogin()) {
                    try {
                        mainActivity.changeViewManager.changePage(new ReservationServiceView(mainActivity, searchFragment.getNowExpertData()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "馬上預約 reservationNowBtn OnClick Exception=" + e.getMessage());
                    }
                } else {
                    //未登入
                    mainActivity.changeViewManager.changePage(new LoginView(mainActivity));
                }
            }
        });

        viewBinding.webBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only http or https URLs (URLUtil.isNetworkUrl) open an external viewer;
                    // anything else does nothing. Exceptions, such as having no activity that
                    // handles ACTION_VIEW, are caught and logged.
                    if (URLUtil.isNetworkUrl(searchFragment.getNowExpertData().getSys_response_data().getIntroduction_url())) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(searchFragment.getNowExpertData().getSys_response_data().getIntroduction_url()));
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "webBtn OnClick Exception=" + e.getMessage());
                }
            }
        });

        viewBinding.fbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Same rule as the web button, applied to the Facebook field.
                    if (URLUtil.isNetworkUrl(searchFragment.getNowExpertData().getSys_response_data().getIntroduction_facebook())) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(searchFragment.getNowExpertData().getSys_response_data().getIntroduction_facebook()));
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "fbBtn OnClick Exception=" + e.getMessage());
                }
            }
        });

        //在線批算
        viewBinding.onlineFortuneTellingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online reading needs a login; otherwise the user is routed to LoginView.
                if (Global.isLogin()) {
                    try {
                        mainActivity.changeViewManager.changePage(new ReservationServiceOnlineView(mainActivity, searchFragment.getNowExpertData()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "在线测算 onlineFortuneTellingBtn OnClick Exception=" + e.getMessage());
                    }
                } else {
                    //未登入
                    mainActivity.changeViewManager.changePage(new LoginView(mainActivity));
                }//else
            }
        });

        // Leads to the same online reservation page as the online reading button, with the same
        // login rule.
        viewBinding.expertOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Global.isLogin()) {
                    try {
                        mainActivity.changeViewManager.changePage(new ReservationServiceOnlineView(mainActivity, searchFragment.getNowExpertData()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "在线测算 onlineFortuneTellingBtn OnClick Exception=" + e.getMessage());
                    }
                } else {
                    //未登入
                    mainActivity.changeViewManager.changePage(new LoginView(mainActivity));
                }//else
            }
        });

    }

    /*監聽事件end*/

    /*Banner start*/
    //當viewpage 滑動時，改變dot
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Disables every dot and then enables the selected one. This relies on the dot count
        // matching the page count, since both come from the same list in setBanner. With 3 pages
        // and position 1, dots 0 and 2 are disabled and dot 1 is enabled.
        @Override
        public void onPageSelected(int position) {
            Log.e(TAG, "onPageSelected position" + position);
            int dotCount = viewBinding.dotTagLayout.getChildCount();

            if (dotCount <= 0)
                return;

            for (int i = 0; i < dotCount; i++)
                viewBinding.dotTagLayout.getChildAt(i).setEnabled(false);

            viewBinding.dotTagLayout.getChildAt(position).setEnabled(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    /**
     * 設定banner 上dot
     */
    public void setBanner(List<ExpertItemData> myDataList) {

        // Posted so the pager is configured on the UI thread; the offscreen limit keeps up to 3
        // pages on each side alive, and the page margin is 10 pixels.
        viewBinding.banner.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.banner.setOffscreenPageLimit(3);
                viewBinding.banner.setPageMargin(10);
                // A new adapter each time replaces the old pages, and the pager goes back to its
                // first page.
                SearchIntroductionBannerViewPagerAdapter adapter = new SearchIntroductionBannerViewPagerAdapter(myDataList);
                viewBinding.banner.setAdapter(adapter);
            }
        });
        //Dot
        setDot(myDataList);
    }

    /**
     * Rebuilds the page indicator: old dots are removed first, a null or empty list leaves none,
     * and otherwise ViewFactory makes one dot per banner item.
     */
    private void setDot(List<ExpertItemData> myDataList) {
        //dot


        viewBinding.dotTagLayout.post(new Runnable() {
            @Override
            public void run() {
                if (viewBinding.dotTagLayout.getChildCount() > 0) {
                    viewBinding.dotTagLayout.removeAllViews();
                }

                if (myDataList == null)
                    return;

                if (myDataList.size() <= 0)
                    return;


                for (View viewDot : ViewFactory.getBannerDot(viewBinding.dotTagLayout.getContext(), myDataList.size())) {
                    viewBinding.dotTagLayout.addView(viewDot);
                }

                // The first dot is enabled to match page 0, which the new adapter starts on.
                if (viewBinding.dotTagLayout.getChildCount() > 0) {
                    viewBinding.dotTagLayout.getChildAt(0).setEnabled(true);
                }
            }
        });


    }//setDot

    private final MyViewPager.OnViewPagerTouchEvent bannerOnTouchListener = new MyViewPager.OnViewPagerTouchEvent() {
        @Override
        public void onTouchDown() {
            // Touching the banner cancels the pending page change so the user's drag is not
            // overridden.
            mHandler.removeCallbacks(bannerNextPageRunnable);
        }

        @Override
        public void onTouchUp() {
            // The timer restarts from a full interval after the finger lifts.
            mHandler.postDelayed(bannerNextPageRunnable, Global.bannerChangeTime);
        }
    };

    /**
     * Reposting comes first, so the cycle continues even when the adapter is still missing or
     * empty and picks up once a banner is set.
     */
    private final Runnable bannerNextPageRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(bannerNextPageRunnable, Global.bannerChangeTime);
            SearchIntroductionBannerViewPagerAdapter adapter = (SearchIntroductionBannerViewPagerAdapter) viewBinding.banner.getAdapter();

            if (adapter == null)
                return;

            if (adapter.getCount() <= 0)
                return;

            int mainCurrentItem = viewBinding.banner.getCurrentItem();
            ++mainCurrentItem;

            // Wraps to the first page. With 4 pages and current item 3, the next index is 4, which
            // resets to 0.
            if (mainCurrentItem >= adapter.getCount())
                mainCurrentItem = 0;

            viewBinding.banner.setCurrentItem(mainCurrentItem);
        }
    };
    /*Banner end*/

    //load data
    public void loadExpertData() {
        // Without a cached expert or its account number there is nothing to query, so no dialog is
        // shown and nothing is sent.
        AllUserData nowExpertItemData = searchFragment.getNowExpertData();
        if (nowExpertItemData == null) {
            Log.e(TAG, "loadExpertData -> nowExpertItemData = null");
            return;
        }

        if (nowExpertItemData.getSys_response_data().getAccount_no() == null) {
            Log.e(TAG, "loadExpertData -> nowExpertItemData.getSys_response_data().getAccount_no() == null");
            return;
        }

        // The viewer's own account number, left empty when no user data is loaded; the expert's
        // account number goes in the last argument and the middle ones are empty.
        String id = "";
        if (Global.allUserData != null && Global.allUserData.getSys_response_data() != null && Global.allUserData.getSys_response_data().getAccount_no() != null) {
            id = Global.allUserData.getSys_response_data().getAccount_no();
        }
        // The loading dialog shown here is cancelled at the start of both callback paths.
        mainActivity.showLoadDialog();
        Log.e("checkACCCCC", nowExpertItemData.getSys_response_data().getAccount_no());
        Execute.queryService(id, "", "", "", "", nowExpertItemData.getSys_response_data().getAccount_no(), expertDataCallback);
    }

    //callback
    private final Callback expertDataCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure closes the dialog and tells the user with the net_fail and
            // try_again strings.
            mainActivity.cancelLoadDialog();
            mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again), true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
            Log.e(TAG, "expertDataCallback onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Cancelled before parsing so that every response path, including the early returns,
            // closes the dialog.
            mainActivity.cancelLoadDialog();
            try {

                String data = response.body().string();
                Log.e(TAG, "expertDataCallback onResponse data : " + data);
                Gson gson = new Gson();
                // The body is read once as a string and parsed with Gson into QueryServiceData.
                QueryServiceData queryServiceData = gson.fromJson(data, QueryServiceData.class);

                //code 1 正常
                if (queryServiceData.getSys_response_message().getCode().equals("1")) {

                    List<ExpertItemData> myDataList = new ArrayList<>();
                    List<QueryServiceData.SysResponseDataBean> mSysResponseData = queryServiceData.getSys_response_data();

                    // A null or empty result returns silently: no dialog, and the banner and
                    // header keep their previous state.
                    if (mSysResponseData == null) {
                        Log.e(TAG, "expertDataCallback onResponse sysResponseData = null");
                        return;
                    }

                    if (mSysResponseData.size() <= 0) {
                        Log.e(TAG, "expertDataCallback onResponse sysResponseData.size() <= 0");
                        return;
                    }


                    // Only the first record is used; any further records are ignored.
                    QueryServiceData.SysResponseDataBean sysResponseDataBean = queryServiceData.getSys_response_data().get(0);


                    // A URL containing ".jpg" or ".png" anywhere becomes an image item and
                    // anything else a video item. For example, "a/b.png?x=1" gives IMG and
                    // "clip.mp4" gives VIDEO. A null entry still adds an item, with no URL or type
                    // set.
                    if (sysResponseDataBean.getIntroduction_images_url() != null) {
                        for (String urlStr : sysResponseDataBean.getIntroduction_images_url()) {
                            ExpertItemData item = new ExpertItemData();
                            if (urlStr != null) {
                                if (urlStr.contains(".jpg") || urlStr.contains(".png"))
                                    item.setUrlType(BannerUrlType.IMG);
                                else
                                    item.setUrlType(BannerUrlType.VIDEO);
                                item.setBannerUrl(urlStr);
                            }
                            myDataList.add(item);
                        }
                    }
                    // Called even when no images were listed, which leaves the banner with no
                    // pages and clears the dots.
                    setBanner(myDataList);


                    // A Gson round trip copies each field whose JSON name matches from the query
                    // bean into an AllUserData bean; fields with no counterpart keep their default
                    // values.
                    Gson gson2 = new Gson();
                    String testStr = gson2.toJson(sysResponseDataBean);
                    AllUserData.SysResponseDataBean allUserDateSysResponseDateBean = gson2.fromJson(testStr, AllUserData.SysResponseDataBean.class);
                    final AllUserData allUserData = new AllUserData();
                    allUserData.setSys_response_data(allUserDateSysResponseDateBean);

                    // Replaces the parent's record, so later clicks, favorite callbacks and the
                    // review request read the refreshed data.
                    searchFragment.setNowExpertData(allUserData);//更換搜尋資訊


                    // The header is redrawn from the new record on the UI thread.
                    setExpertInfo();


                } else {
                    mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again), true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    Log.e(TAG, "expertDataCallback onResponse error =" + data);
                }
            } catch (Exception e) {
                // Any exception thrown while reading or parsing the response ends with the net_err
                // dialog.
                e.printStackTrace();
                Log.e(TAG, "expertDataCallback Exception : " + e.getMessage());
                mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again), true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

        }//onResponse
    };


    /*  Execute start*/
    //addFavority
    private final Callback addFavorityCallback = new Callback() {
        // Failures are only logged; the favorite icon and flag stay unchanged.
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "addFavorityCallback onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                String data = response.body().string();
                Log.e(TAG, "addFavorityCallback data : " + data);

                // Read with JSONObject; a missing sys_response_message, code or message throws
                // JSONException, which the catch below logs.
                JSONObject jsonObject = new JSONObject(data);

                String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                String message = jsonObject.getJSONObject("sys_response_message").getString("message");

                // Only code "1" sets the local flag to "Y" and redraws the icon; other codes only
                // log the code and message.
                if (code.equals("1")) {
                    searchFragment.getNowExpertData().getSys_response_data().setIs_favorite("Y");
                    setFavorites(searchFragment.getNowExpertData().getSys_response_data().getIs_favorite().equals("Y"));
                } else {
                    Log.e(TAG, "addFavorityCallback onResponse : code=" + code);
                    Log.e(TAG, "addFavorityCallback onResponse : message=" + message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "addFavorityCallback Exception : " + e.getMessage());
            }
        }//onResponse
    };

    //removeFavority
    private final Callback removeFavorityCallback = new Callback() {
        // Failures are only logged, and the icon keeps showing the favorite state.
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "removeFavorityCallback onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                String data = response.body().string();
                Log.e(TAG, "removeFavorityCallback data : " + data);

                JSONObject jsonObject = new JSONObject(data);

                String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                String message = jsonObject.getJSONObject("sys_response_message").getString("message");


                // Only code "1" sets the local flag to "N", so the next click sends an add
                // request.
                if (code.equals("1")) {
                    searchFragment.getNowExpertData().getSys_response_data().setIs_favorite("N");
                    setFavorites(searchFragment.getNowExpertData().getSys_response_data().getIs_favorite().equals("Y"));
                } else {
                    Log.e(TAG, "removeFavorityCallback onResponse : code=" + code);
                    Log.e(TAG, "removeFavorityCallback onResponse : message=" + message);
                }
            } catch (Exception e) {
                // Parse errors here are printed only, with no log line and no UI change.
                e.printStackTrace();
            }
        }//onResponse
    };
    /* Execute end */


    //getReview start
    public void loadGetReviewListData() {


        // The same guards as loadExpertData; this request does not show the loading dialog.
        if (searchFragment.getNowExpertData() == null) {
            Log.e(TAG, "loadGetReviewListData searchFragment.getNowExpertData() == null");
            return;
        }

        if (searchFragment.getNowExpertData().getSys_response_data().getAccount_no() == null) {
            Log.e(TAG, "searchFragment.getNowExpertData().getSys_response_data().getAccount_no() == null");
            return;
        }

        Execute.getReview(searchFragment.getNowExpertData().getSys_response_data().getAccount_no(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loadGetReviewListData onFailure msg=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "loadGetReviewListData onResponse data : " + data);
                    Gson gson = new Gson();
                    GetReviewData getReviewData = gson.fromJson(data, GetReviewData.class);
                    // Gson returns null for an empty body, so this guards the code check below.
                    if (getReviewData == null) {
                        Log.e(TAG, "loadGetReviewListData onResponse getReviewData == null");
                        return;
                    }

                    // Codes other than "1" leave the review list unset without any message.
                    if (getReviewData.getSys_response_message().getCode().equals("1")) {
                        setReviewList(getReviewData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "loadGetReviewListData onResponse Exception msg=" + e.getMessage());
                }
            }
        });
    }
    //getReview end


    public void setHeadImg(String headImgUrl) {
        // A null URL leaves the current image. With fake data off, any string that URLUtil does
        // not accept as valid is skipped too; with fake data on, every non-null string goes to
        // Glide.
        if (headImgUrl == null)
            return;

        if (!Global.isUseFakeData() && !URLUtil.isValidUrl(headImgUrl)) {
            return;
        }

        viewBinding.headImg.post(new Runnable() {
            @Override
            public void run() {
                // Glide loads the image cropped to a circle and shows the profile placeholder
                // until it arrives.
                Glide.with(viewBinding.headImg).load(headImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(viewBinding.headImg);
            }
        });

    }//setHeadImg

    /**
     * The nick name wins whenever it is non-null, even when empty; otherwise the real name is
     * used, and "" when both are null. For example, name "A" with a null nick name shows "A".
     */
    public void setName(String name, String nickName) {

        if (nickName != null) {
            name = nickName;
        } else if (name == null) {
            name = "";
        }


        // Copied into an effectively final local so the anonymous Runnable can capture it.
        String finalName = name;
        viewBinding.nameText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.nameText.setText(finalName);
            }
        });
    }

    /**
     * The same value drives the star bar, as a float, and the text, with one decimal. For example,
     * 4 shows "4.0" and 3.46 shows "3.5".
     */
    public void setRating(double rating) {
        viewBinding.ratingBar.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.ratingBar.setRating((float) rating);
            }
        });

        viewBinding.ratingTextValue.post(new Runnable() {
            @Override
            public void run() {
                DecimalFormat df = new DecimalFormat("0.0");
                viewBinding.ratingTextValue.setText(df.format(rating));
            }
        });
    }//setRating

    public void setServicesNumber(int servicesNumber) {
        viewBinding.servicesNumValueText.post(new Runnable() {
            @Override
            public void run() {
                // The grouping pattern inserts the locale's grouping separator every three digits,
                // so 12345 shows as 12,345 in an English locale.
                DecimalFormat df = new DecimalFormat(",###");
                viewBinding.servicesNumValueText.setText(df.format(servicesNumber));
            }
        });
    }//setServicesNumber

    public void setViewNumber(int viewNumber) {
        viewBinding.viewNumValueText.post(new Runnable() {
            @Override
            public void run() {
                // Same grouping format as the service count.
                DecimalFormat df = new DecimalFormat(",###");
                viewBinding.viewNumValueText.setText(df.format(viewNumber));
            }
        });
    }//setViewNumber

    /**
     * Picks one of two drawable icons by state; Glide loads it into the floating button after
     * posting.
     */
    public void setFavorites(boolean favorites) {
        viewBinding.floatingActionButton.post(new Runnable() {
            @Override
            public void run() {
                if (favorites) {
                    Glide.with(viewBinding.floatingActionButton).load(R.drawable.home_icon_favorite_1).into(viewBinding.floatingActionButton);
                } else {
                    Glide.with(viewBinding.floatingActionButton).load(R.drawable.home_icon_favorite_0).into(viewBinding.floatingActionButton);
                }
            }
        });
    }//setFavorites


    public void setExpertIntroductionText(String text) {
        viewBinding.expertIntroductionText.post(new Runnable() {
            @Override
            public void run() {
                // A null introduction clears the text instead of leaving the previous expert's
                // text.
                if (text == null)
                    viewBinding.expertIntroductionText.setText("");
                else
                    viewBinding.expertIntroductionText.setText(text);
            }
        });
    }//setExpertIntroductionText

    public void setSpecialText(String text) {
        viewBinding.specialText.post(new Runnable() {
            @Override
            public void run() {
                // A null specialty clears the field in the same way.
                if (text == null)
                    viewBinding.specialText.setText("");
                else
                    viewBinding.specialText.setText(text);
            }
        });
    }

    /**
     * Only the value "Y" shows the links; null or any other value hides them.
     */
    public void setShowWebAndFb(AllUserData.SysResponseDataBean sysResponseData) {

        if (sysResponseData.getIntroduction_urlfb_isshow() == null) {
            setShowWebAndFb(false);
        } else if (sysResponseData.getIntroduction_urlfb_isshow().equals("Y")) {
            setShowWebAndFb(true);
        } else {
            setShowWebAndFb(false);
        }

    }


    /**
     * INVISIBLE keeps the buttons' space in the layout, and disabling them blocks clicks while
     * they are hidden.
     */
    public void setShowWebAndFb(boolean isShow) {

        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    viewBinding.fbBtn.setEnabled(true);
                    viewBinding.webBtn.setEnabled(true);
                    viewBinding.fbBtn.setVisibility(View.VISIBLE);
                    viewBinding.webBtn.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.fbBtn.setEnabled(false);
                    viewBinding.webBtn.setEnabled(false);
                    viewBinding.fbBtn.setVisibility(View.INVISIBLE);
                    viewBinding.webBtn.setVisibility(View.INVISIBLE);
                }

            }
        });

    }

    /**
     * The average uses one decimal and the count is grouped in parentheses. For example, 4.5 and
     * 1200 show "4.5" and "(1,200)" in an English locale.
     */
    public void setReviewValueText(double ratingValue, int ratingNum) {
        viewBinding.reviewValueText.post(new Runnable() {
            @Override
            public void run() {
                DecimalFormat df = new DecimalFormat("0.0");
                DecimalFormat dfRatingNum = new DecimalFormat(",###");
                viewBinding.reviewValueText.setText(df.format(ratingValue));
                viewBinding.reviewValueNum.setText("(" + dfRatingNum.format(ratingNum) + ")");
            }
        });

    }


    /**
     * Uses GONE, so the hidden tag takes no space in the layout.
     */
    public void setShowOnlineTag(boolean isShow) {
        viewBinding.onlineTag.post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    viewBinding.onlineTag.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.onlineTag.setVisibility(View.GONE);
                }
            }
        });

    }//setShowOnlineTag

}//SearchIntroductionFragment
