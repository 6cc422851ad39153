/*
 * Drives a search category screen inside a parent SearchFragment: a looping, auto-advancing
 * banner, a row of service-category radio tabs, a horizontal selection list and a vertical expert
 * list, plus a polled button that switches the vertical list to online mode. Setup in
 * onActivityCreated sends a catalog request and a banner request. The catalog reply builds the
 * tabs, and checking the first tab loads both expert lists for that tab. OkHttp replies are parsed
 * on worker threads and reach views only through runOnUiThread or View.post. Shared state is the
 * current tab in nowTab, the last query type in nowQueryType, the wrapped banner list in list and
 * the parent's online flag, while mHandler runs the banner timer and the online poll only between
 * onResume and onPause.
 */
package com.valtedor.fortune.Fragment.Search;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.Adapter.Search.SearchCategory.ExpertChoiceViewAdapter;
import com.valtedor.fortune.Adapter.Search.SearchCategory.SearchCategoryBannerViewPagerAdapter;
import com.valtedor.fortune.Adapter.Search.SearchCategory.SearchCategoryExpertListAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ExpertServiceTypeTabData;
import com.valtedor.fortune.Data.QueryServiceData;
import com.valtedor.fortune.Data.ServiceTypeData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Factory.ViewFactory;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.SearchChildFragmentType;
import com.valtedor.fortune.customView.GameHome;
import com.valtedor.fortune.customView.KeywordSearchView;
import com.valtedor.fortune.customView.LoginView;
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.customView.RecyclerView_ViewHolder.ExpertItemView;
import com.valtedor.fortune.customWidget.MyViewPager;
import com.valtedor.fortune.databinding.FragmentSearchCategoryBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Must be hosted as a child of SearchFragment inside a MainActivity, since onActivityCreated casts
 * getParentFragment and getActivity to those types.
 */
public class SearchCategoryFragment extends Fragment implements View.OnClickListener {
    private String TAG = SearchCategoryFragment.class.getSimpleName();
    private MainActivity mainActivity;
    private SearchFragment searchFragment;
    private FragmentSearchCategoryBinding searchCategoryBinding;
    private Handler mHandler;
    /**
     * Left-hand page index last reported by onPageScrolled; onPageScrollStateChanged reads it once
     * the pager settles to tell whether it rests on a wrap-around copy.
     */
    private int pos = 0;
    /**
     * Banner items with a copy of the last real item at index 0 and a copy of the first at the
     * end, so real items A,B,C are held as C,A,B,C,A; every index check in the page listener
     * assumes this layout.
     */
    private List<AllUserData> list;

    private final ViewPager.OnPageChangeListener bannerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            pos = position;
        }

        @Override
        public void onPageSelected(int position) {
            // Indexes 0 and size-1 are the wrap copies and have no dot of their own, so the dots
            // are left as they are until the jump below selects the matching real page.
            if (position == 0 || position == (list.size() - 1)) {
                return;
            }

            int dotCount = searchCategoryBinding.dotTagLayout.getChildCount();
            if (dotCount <= 0) return;
            for (int i = 0; i < dotCount; i++) {
                searchCategoryBinding.dotTagLayout.getChildAt(i).setEnabled(false);
            }
            // Page index minus one is the dot index: with C,A,B,C,A, selecting page 2 (B) enables
            // dot 1 and disables the rest.
            searchCategoryBinding.dotTagLayout.getChildAt(position - 1).setEnabled(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling stops on a copy, the pager jumps without animation to the real page
            // holding the same item: in C,A,B,C,A, page 0 goes to size-2 = 3 (real C) and page 4
            // goes to 1 (real A), so swiping loops endlessly in both directions.
            if(state == ViewPager.SCROLL_STATE_IDLE){
                if(pos == 0){
                    searchCategoryBinding.viewPager.setCurrentItem(list.size()-2, false);
                } else if(pos == list.size()-1){
                    searchCategoryBinding.viewPager.setCurrentItem(1, false);
                }
            }
        }
    };

    private final MyViewPager.OnViewPagerTouchEvent bannerOnTouchListener = new MyViewPager.OnViewPagerTouchEvent() {
        @Override
        public void onTouchDown() {
            // Auto-advance pauses while a finger is on the banner and restarts a full interval
            // after release, so the timer does not change page during a drag.
            mHandler.removeCallbacks(bannerNextPageRunnable);
        }

        @Override
        public void onTouchUp() {
            mHandler.postDelayed(bannerNextPageRunnable, Global.bannerChangeTime);
        }
    };

    private final Runnable bannerNextPageRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposted before anything else, so the timer keeps running even when the adapter is
            // missing or empty and the early returns below are taken; only onPause or a touch
            // removes it.
            mHandler.postDelayed(bannerNextPageRunnable, Global.bannerChangeTime);
            SearchCategoryBannerViewPagerAdapter bannerAdapter = (SearchCategoryBannerViewPagerAdapter) searchCategoryBinding.viewPager.getAdapter();
            if (bannerAdapter == null) return;
            int bannerSize = bannerAdapter.getCount();
            if (bannerSize <= 0) return;
            // Advancing from the last real page lands on the trailing copy, which the page
            // listener swaps for page 1 when the scroll settles.
            int page = searchCategoryBinding.viewPager.getCurrentItem() + 1;
            searchCategoryBinding.viewPager.setCurrentItem(page, true);
        }
    };

    /**
     * Runs on an OkHttp worker thread; only entries with at least one introduction image become
     * banner pages.
     */
    private final Callback loadBannerDataCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "loadBannerData onFailure : " + e.toString());
            mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again),
                    true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                String data = response.body().string();
                Log.e(TAG, "loadBannerData data : " + data);
                QueryServiceData queryServiceData = new Gson().fromJson(data, QueryServiceData.class);
                if (queryServiceData.getSys_response_message().getCode().equals("1")) {
                    List<AllUserData> bannerList = new ArrayList<>();
                    for (QueryServiceData.SysResponseDataBean tempBean : queryServiceData.getSys_response_data()) {
                        if (tempBean == null) continue;
                        if (tempBean.getIntroduction_images_url() != null && tempBean.getIntroduction_images_url().size() > 0) {
                            // Each entry is converted by a JSON round trip, serialised with Gson
                            // and read back as the AllUserData bean, so fields carry over by
                            // matching JSON names between the two bean types.
                            String temp = new Gson().toJson(tempBean);
                            AllUserData allUserData = new AllUserData();
                            allUserData.setSys_response_data(new Gson().fromJson(temp, AllUserData.SysResponseDataBean.class));
                            bannerList.add(allUserData);
                        }
                    }
                    //設置輪播無限循環
                    list = new ArrayList<>();
                    // With no image-bearing entries, bannerList.get(-1) throws, the catch below
                    // shows the error dialog, and setBanner is not reached, so the pager keeps
                    // whatever adapter it had.
                    list.add(bannerList.get(bannerList.size() - 1));
                    list.addAll(bannerList);
                    list.add(bannerList.get(0));

                    // The field is replaced before the adapter is swapped in on the UI thread; the
                    // page listener reads this field rather than the adapter's copy, so both must
                    // describe the same wrapped layout.
                    setBanner(list);
                } else {
                    mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again),
                            true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            } catch (Exception e) {
                Log.e(TAG, "loadBannerData Exception : " + e.toString());
                mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again),
                        true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }
        }
    };

    //serviceType
    private ExpertServiceTypeTabData nowTab;      //當前服務類別
    private final RadioGroup.OnCheckedChangeListener serviceTypeTabChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // checkedId names the button that has just become checked; its text becomes the tab
            // name and its tag, read as a String, becomes the catalog number sent with every
            // expert query.
            RadioButton tempRadioButton = group.findViewById(checkedId);

            //按鈕若沒勾選就略過
            if (!tempRadioButton.isChecked()) {
                return;
            }

            try {
                ExpertServiceTypeTabData nowTab = new ExpertServiceTypeTabData();
                nowTab.setName(tempRadioButton.getText().toString());
                nowTab.setCatalog_no((String) tempRadioButton.getTag());

                // Assigned to the field only after name and catalog are both set, so the loaders
                // and the list callback see a complete tab.
                SearchCategoryFragment.this.nowTab = nowTab;

                searchCategoryBinding.bestExpert.setText(nowTab.getName() + mainActivity.getString(R.string.expert_selection));
                searchCategoryBinding.expertListTitle.setText(nowTab.getName() + mainActivity.getString(R.string.hot_expert));

                // Switching tab reloads both lists for the new catalog; loadExpertList keeps
                // whichever online or normal mode the parent currently reports.
                loadExpertChoiceList();
                loadExpertList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Unlike the other callbacks, a reply whose code is not "1" or that fails to parse leaves the
     * tabs unbuilt and shows no dialog, only a log line.
     */
    private final Callback getCatalogCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "getCatalog onFailure : " + e.toString());
            mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again),
                    true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                String data = response.body().string();
                Log.e(TAG, "getCatalog data : " + data);
                ServiceTypeData serviceTypeData = new Gson().fromJson(data, ServiceTypeData.class);
                if (serviceTypeData.getSys_response_message().getCode().equals("1")) {

                    List<ExpertServiceTypeTabData> tabDataList = new ArrayList<>();

                    //第一項為全部
                    ExpertServiceTypeTabData nullItem = new ExpertServiceTypeTabData();
                    nullItem.setName(mainActivity.getString(R.string.all));
                    // Given a non-null catalog number so the loaders, which return early on a null
                    // catalog, still send queries while this tab is checked.
                    nullItem.setCatalog_no("");
                    tabDataList.add(nullItem);

                    for (ServiceTypeData.SysResponseDataBean serviceTypeDataBean : serviceTypeData.getSys_response_data()) {

                        ExpertServiceTypeTabData tabData = new ExpertServiceTypeTabData();
                        // Null fields from the server are skipped, leaving that setter uncalled on
                        // the tab; a tab whose catalog ends up null makes both loaders return
                        // without querying.
                        if (serviceTypeDataBean.getCatalog_no() != null) {
                            tabData.setCatalog_no(serviceTypeDataBean.getCatalog_no());
                        }

                        if (serviceTypeDataBean.getCatalog_name_cn() != null) {
                            tabData.setName(serviceTypeDataBean.getCatalog_name_cn());
                        }

                        tabDataList.add(tabData);

                    }//end for

                    // Tabs are built on the UI thread through a post on the tab group, which also
                    // checks the first tab and thereby starts the first list loads.
                    setServiceTypeTabRadioButton(tabDataList);

                }//end if

            } catch (Exception e) {
                Log.e(TAG, "getCatalog Exception : " + e.toString());
                e.printStackTrace();
            }
        }
    };


    //expertChoiceList
    private final ExpertChoiceViewAdapter.Listener expertChoiceListListener = new ExpertChoiceViewAdapter.Listener() {
        @Override
        public void OnFavoritesClick() {
            loadExpertList();
        }

        @Override
        public void OnItemClick() {

        }
    };


    /**
     * Same JSON round trip as the banner callback, but every non-null entry is kept whether or not
     * it has images.
     */
    private final Callback loadExpertChoiceListCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            Log.e(TAG, "loadExpertChoiceList onFailure : " + e.toString());
            mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again),
                    true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            try {

                String data = response.body().string();
                Log.e(TAG, "loadExpertChoiceList data : " + data);
                QueryServiceData queryServiceData = new Gson().fromJson(data, QueryServiceData.class);
                if (queryServiceData.getSys_response_message().getCode().equals("1")) {

                    List<AllUserData> tempDataList = new ArrayList<>();
                    for (QueryServiceData.SysResponseDataBean tempBean : queryServiceData.getSys_response_data()) {
                        if (tempBean == null) continue;
                        String temp = new Gson().toJson(tempBean);
                        AllUserData allUserData = new AllUserData();
                        allUserData.setSys_response_data(new Gson().fromJson(temp, AllUserData.SysResponseDataBean.class));
                        tempDataList.add(allUserData);
                    }
                    // setExpertChoiceList moves to the UI thread itself, so it is called straight
                    // from the worker thread here.
                    setExpertChoiceList(tempDataList);
                } else {
                    mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again),
                            true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            } catch (Exception e) {
                Log.e(TAG, "loadExpertChoiceList Exception : " + e.toString());
                mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again),
                        true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }
        }
    };


    //expertList
    private final ExpertItemView.Listener expertListListener = new ExpertItemView.Listener() {
        @Override
        public void OnFavoritesClick() {
            loadExpertChoiceList();
        }

        @Override
        public void OnItemClick() {

        }
    };

    /**
     * The two query types sent by loadExpertList; nowQueryType records which one the latest
     * expert-list request used.
     */
    private final String QUERY_TYPE_QUERY = "QUERY";
    private final String QUERY_TYPE_ONLINE = "ONLINE";

    /**
     * Set by loadExpertList just before each request and read when a reply lands, so a reply is
     * rendered in the mode of the latest request, not necessarily the one that produced it.
     */
    private String nowQueryType;

    /**
     * Shared by both query types; the load dialog shown by loadExpertList is cancelled first on
     * every outcome, and a reply code other than "1" just leaves the list empty from the clearing
     * step.
     */
    private final Callback loadExpertListCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            Log.e(TAG, "loadExpertListCallback onFailure : " + e.toString());
            mainActivity.cancelLoadDialog();
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            mainActivity.cancelLoadDialog();

            try {

                String data = response.body().string();
                Log.e(TAG, "loadExpertListCallback data : " + data);
                QueryServiceData queryServiceData = new Gson().fromJson(data, QueryServiceData.class);
                if (queryServiceData.getSys_response_message().getCode().equals("1")) {

                    List<AllUserData> tempDataList = new ArrayList<>();
                    for (QueryServiceData.SysResponseDataBean tempBean : queryServiceData.getSys_response_data()) {
                        if (tempBean == null) continue;
                        String temp = new Gson().toJson(tempBean);
                        AllUserData allUserData = new AllUserData();
                        allUserData.setSys_response_data(new Gson().fromJson(temp, AllUserData.SysResponseDataBean.class));
                        tempDataList.add(allUserData);
                    }

                    // Parsing stays on the worker thread; only the view and parent-fragment
                    // updates run on the UI thread.
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The parent's online flag changes only here, once a reply arrives, so
                            // a tap on the online button takes effect together with its data
                            // rather than at the tap.
                            if(nowQueryType.equals(QUERY_TYPE_QUERY)){
                                setExpertList(tempDataList, false);
                                searchCategoryBinding.expertOnlineBtn.setExpertOnline(false);
                                searchCategoryBinding.expertListTitle.setText(nowTab.getName() + mainActivity.getString(R.string.hot_expert));

                                searchFragment.setExpertOnline(false);

                            } else if(nowQueryType.equals(QUERY_TYPE_ONLINE)){
                                setExpertList(tempDataList, true);
                                searchCategoryBinding.expertOnlineBtn.setExpertOnline(true);
                                searchCategoryBinding.expertListTitle.setText(R.string.online_expert);

                                searchFragment.setExpertOnline(true);
                                // Posted so the scroll runs after the sections hidden by the click
                                // and the new list are laid out, when expertList.getTop() gives
                                // the final position.
                                searchCategoryBinding.scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        searchCategoryBinding.scrollView.smoothScrollTo(0, searchCategoryBinding.expertList.getTop());
                                    }
                                });
                            }
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "loadExpertListCallback Exception : " + e.getMessage());
            }
        }
    };

    /**
     * Sends the ONLINE query with an empty catalog, independent of the selected tab, and passes
     * the account number only when Global.isLogin() is true.
     */
    private final Runnable checkExpertOnlineRunnable = new Runnable() {
        @Override
        public void run() {
            Execute.queryService(
                    Global.isLogin() ? Global.allUserData.getSys_response_data().getAccount_no() : "",
                    QUERY_TYPE_ONLINE,
                    "", "", "HOT", "",
                    new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            Log.e(TAG, "checkExpertOnline onFailure : " + e.toString());
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // OkHttp calls back on a worker thread. The repost goes
                                    // through the UI thread onto mHandler, so polling repeats
                                    // every 5000 ms after a failure too. Once paused it stops
                                    // (onResume restarts it), and any pending run is removed
                                    // first so only one poll chain runs.
                                    if (!isResumed()) return;
                                    mHandler.removeCallbacks(checkExpertOnlineRunnable);
                                    mHandler.postDelayed(checkExpertOnlineRunnable, 5000);
                                }
                            });
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reposted before parsing, so an unreadable response or a code
                                    // other than "1" still keeps the 5-second poll going. Not
                                    // reposted once paused, and kept to a single chain, as above.
                                    if (!isResumed()) return;
                                    mHandler.removeCallbacks(checkExpertOnlineRunnable);
                                    mHandler.postDelayed(checkExpertOnlineRunnable, 5000);
                                }
                            });
                            try {
                                // Parsed on the worker thread; the result is read again inside the
                                // UI-thread runnable, which the lambda-free inner class allows
                                // because queryServiceData is effectively final.
                                String data = response.body().string();
                                Log.e(TAG, "checkExpertOnline data : " + data);
                                QueryServiceData queryServiceData = new Gson().fromJson(data, QueryServiceData.class);
                                if (queryServiceData.getSys_response_message().getCode().equals("1")) {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e(TAG, "onlinedata : " + queryServiceData.getSys_response_data().size());
                                            // Any online expert makes the button visible; an empty
                                            // list hides it.
                                            if (queryServiceData.getSys_response_data().size() > 0) {
                                                searchCategoryBinding.expertOnlineBtn.setVisibility(View.VISIBLE);
                                            } else {
                                                searchCategoryBinding.expertOnlineBtn.setVisibility(View.GONE);
                                                // If the list is in online mode when no online
                                                // expert is left, it drops back to the normal list
                                                // for the current tab and shows again the banner,
                                                // category and pro sections online mode hid.
                                                if (searchFragment.isExpertOnline()) {
                                                    searchFragment.setExpertOnline(false);
                                                    searchCategoryBinding.expertOnlineBtn.setExpertOnline(false);
                                                    loadExpertList();
                                                    searchCategoryBinding.bannerPage.setVisibility(View.VISIBLE);
                                                    searchCategoryBinding.categoryPage.setVisibility(View.VISIBLE);
                                                    searchCategoryBinding.proPage.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "checkExpertOnline Exception : " + e.getMessage());
                            }
                        }
                    }
            );
        }
    };

    /**
     * Takes no arguments; everything the fragment needs comes from the parent fragment, the
     * activity and Global once the activity exists.
     */
    public static SearchCategoryFragment newInstance() {
        return new SearchCategoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; views are wired in onActivityCreated, when the activity and
        // parent fragment can be reached.
        searchCategoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_category, container, false);
        return searchCategoryBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        searchFragment = (SearchFragment) getParentFragment();
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the banner timer and the online poll both run on the UI thread.
        mHandler = new Handler();

        // Must follow the three assignments above: initExpertList uses mainActivity, and the tab
        // and list code reaches through searchFragment and mHandler.
        initViews();
        setListener();
    }

    /**
     * Callable from any thread because it moves to the UI thread; a size of zero or below hides
     * the badge, yet the text is still updated to that value.
     */
    public void setListSize(final int size) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (size <= 0) {
                        searchCategoryBinding.showSize.setVisibility(View.GONE);
                    } else {
                        searchCategoryBinding.showSize.setVisibility(View.VISIBLE);
                    }
                    searchCategoryBinding.showSize.setText(String.valueOf(size));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner waits one full interval before its first advance while the online check fires
        // at once; both are removed in onPause so neither loop runs in the background.
        mHandler.postDelayed(bannerNextPageRunnable, Global.bannerChangeTime);
        mHandler.post(checkExpertOnlineRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing both stops the self-reposting banner timer; an online reply still in flight is
        // kept from reposting by its own isResumed check.
        mHandler.removeCallbacks(bannerNextPageRunnable);
        mHandler.removeCallbacks(checkExpertOnlineRunnable);
    }

    /**
     * Listeners are attached before the two requests go out, so the catalog reply's initial tab
     * check finds the tab listener in place; the expert lists are loaded only through that check,
     * not directly here.
     */
    public void initViews() {
        initBanner();
        initServiceTypeTab();
        initExpertChoiceList();
        initExpertList();
        // Starts the button in the normal state; the parent's online flag is not reset here.
        searchCategoryBinding.expertOnlineBtn.setExpertOnline(false);
        Execute.getCatalog(getCatalogCallback);
        loadBannerData();
    }

    private void setListener() {
        searchCategoryBinding.noticeImg.setOnClickListener(this);
        searchCategoryBinding.favoritesImg.setOnClickListener(this);
        searchCategoryBinding.searchImg.setOnClickListener(this);
        searchCategoryBinding.expertOnlineBtn.setOnClickListener(this);
        searchCategoryBinding.game.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.noticeImg:
                mainActivity.changeViewManager.changePage(new NotifyView(mainActivity));
                break;
            case R.id.favoritesImg:
                // The collection page needs an account, so a logged-out user is sent to the login
                // view instead.
                if (Global.isLogin()) {
                    searchFragment.changeChildPage(SearchChildFragmentType.SEARCH_COLLECTION);
                } else {
                    mainActivity.changeViewManager.changePage(new LoginView(mainActivity));
                }
                break;
            case R.id.searchImg:
                mainActivity.changeViewManager.changePage(new KeywordSearchView(mainActivity));
                break;
            case R.id.expertOnlineBtn:
                // Chooses the query from the parent's current flag and toggles the banner,
                // category and pro sections immediately, while the flag itself flips only when the
                // list reply arrives.
                if (searchFragment.isExpertOnline()) {
                    loadExpertList(QUERY_TYPE_QUERY);
                    searchCategoryBinding.bannerPage.setVisibility(View.VISIBLE);
                    searchCategoryBinding.categoryPage.setVisibility(View.VISIBLE);
                    searchCategoryBinding.proPage.setVisibility(View.VISIBLE);
                } else {
                    loadExpertList(QUERY_TYPE_ONLINE);
                    searchCategoryBinding.bannerPage.setVisibility(View.GONE);
                    searchCategoryBinding.categoryPage.setVisibility(View.GONE);
                    searchCategoryBinding.proPage.setVisibility(View.GONE);
                }
                break;
            case R.id.game:
                mainActivity.changeViewManager.changePage(new GameHome(mainActivity));
                break;
        }
    }

    //Banner
    private void initBanner() {
        // Cleared first so repeated calls do not stack page listeners; the offscreen limit keeps
        // up to three pages on each side of the current one alive.
        searchCategoryBinding.viewPager.clearOnPageChangeListeners();
        searchCategoryBinding.viewPager.addOnPageChangeListener(bannerOnPageChangeListener);
        searchCategoryBinding.viewPager.setOnViewPagerTouchEventListener(bannerOnTouchListener);
        searchCategoryBinding.viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Expects the wrapped list built by the banner callback; a new adapter is made on each call.
     */
    public void setBanner(final List<AllUserData> dataList) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SearchCategoryBannerViewPagerAdapter adapter = new SearchCategoryBannerViewPagerAdapter(searchFragment, dataList);
                setBannerAdapter(adapter);
                // Page 1 is the first real item, for example A in C,A,B,C,A, which matches the
                // first dot that setBannerDot lights.
                searchCategoryBinding.viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * Dot count is the adapter list size minus the two wrap copies: five items give three dots.
     */
    public void setBannerAdapter(SearchCategoryBannerViewPagerAdapter bannerViewPagerAdapter) {
        if (bannerViewPagerAdapter == null) return;
        searchCategoryBinding.viewPager.setAdapter(bannerViewPagerAdapter);
        List<AllUserData> adapterDataList = bannerViewPagerAdapter.getMyDataList();
        if (adapterDataList == null) return;
        setBannerDot(adapterDataList.size() - 2);
    }

    private void setBannerDot(final int dotCount) {
        // Posted to the dot layout's queue so it runs on the UI thread; old dots are removed so a
        // reload does not double them, and the first dot is lit to match page 1.
        searchCategoryBinding.dotTagLayout.post(new Runnable() {
            @Override
            public void run() {
                if (searchCategoryBinding.dotTagLayout.getChildCount() > 0) {
                    searchCategoryBinding.dotTagLayout.removeAllViews();
                }
                for (View dot : ViewFactory.getBannerDot(searchCategoryBinding.dotTagLayout.getContext(), dotCount)) {
                    searchCategoryBinding.dotTagLayout.addView(dot);
                }
                if (searchCategoryBinding.dotTagLayout.getChildCount() > 0) {
                    searchCategoryBinding.dotTagLayout.getChildAt(0).setEnabled(true);
                }
            }
        });
    }

    /**
     * Each level of Global.allUserData is null-checked, and any missing level sends an empty
     * account value instead of failing.
     */
    public void loadBannerData() {
        Execute.queryService(
                Global.allUserData != null && Global.allUserData.getSys_response_data() != null &&
                        Global.allUserData.getSys_response_data().getAccount_no() != null ?
                        Global.allUserData.getSys_response_data().getAccount_no() : "",
                "BANNER",
                "", "", "HOT", "",
                loadBannerDataCallback
        );
    }

    //ServiceTypeTab
    private void initServiceTypeTab() {
        // Has to be registered before the catalog reply builds the tabs, since their initial
        // toggle is what triggers the first list loads.
        searchCategoryBinding.tabGroup.setOnCheckedChangeListener(serviceTypeTabChangeListener);
    }

    //建立serviceTypeName所有Type的RadioButton
    public void setServiceTypeTabRadioButton(final List<ExpertServiceTypeTabData> tabArr) {
        //等待長度抓到再來做動作
        searchCategoryBinding.tabGroup.post(new Runnable() {
            @Override
            public void run() {
                //刪除所有radioButton
                searchCategoryBinding.tabGroup.removeAllViews();

                //建立tabData的radioButton
                for (RadioButton tempTab : ViewFactory.getExpertServiceTypeMenuRadioButton(searchCategoryBinding.tabGroup.getContext(), tabArr)) {
                    searchCategoryBinding.tabGroup.addView(tempTab);
                }

                //初始選擇，姑且就是選第一個，此語法也會觸發onCheckChangeListener
                if (searchCategoryBinding.tabGroup.getChildCount() > 0) {
                    ((RadioButton) searchCategoryBinding.tabGroup.getChildAt(0)).toggle();
                }
            }
        });
    }

    //ExpertChoiceList
    private void initExpertChoiceList() {
        //建立佈局
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(searchCategoryBinding.expertChoiceList.getContext());
        // Horizontal row for the selection list; the vertical list gets its own manager in
        // initExpertList.
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        searchCategoryBinding.expertChoiceList.setLayoutManager(horizontalLayoutManager);
    }

    /**
     * Replaces the adapter with a new one on each call rather than updating data, and re-attaches
     * the favorites listener that reloads the vertical list.
     */
    public void setExpertChoiceList(final List<AllUserData> dataList) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ExpertChoiceViewAdapter expertChoiceViewAdapter = new ExpertChoiceViewAdapter(searchFragment, dataList);
                expertChoiceViewAdapter.setListener(expertChoiceListListener);
                searchCategoryBinding.expertChoiceList.setAdapter(expertChoiceViewAdapter);
            }
        });
    }

    private void loadExpertChoiceList() {

        // Needs a checked tab with a catalog number; before the catalog reply has built and
        // checked a tab, this returns without a request.
        if (nowTab == null) return;
        if (nowTab.getCatalog_no() == null) return;

        Execute.queryService(
                Global.allUserData != null && Global.allUserData.getSys_response_data() != null &&
                        Global.allUserData.getSys_response_data().getAccount_no() != null ?
                        Global.allUserData.getSys_response_data().getAccount_no() : "",
                "SELECTED",
                nowTab.getCatalog_no(), "", "HOT", "",
                loadExpertChoiceListCallback);
    }

    //ExpertList
    private void initExpertList() {
        //建立佈局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        // Built from mainActivity, so initExpertList relies on onActivityCreated having set it
        // first.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchCategoryBinding.expertList.setLayoutManager(linearLayoutManager);
    }

    public void setExpertList(final List<AllUserData> dataList, final boolean isOnline) {
        // Posts to the list view so it runs on the UI thread; each fresh adapter gets isOnline and
        // the listener that reloads the selection row.
        searchCategoryBinding.expertList.post(new Runnable() {
            @Override
            public void run() {
                SearchCategoryExpertListAdapter adapter = new SearchCategoryExpertListAdapter(searchFragment, dataList, isOnline);
                adapter.setListener(expertListListener);
                searchCategoryBinding.expertList.setAdapter(adapter);
            }
        });
    }

    /**
     * Reloads in whichever mode the parent currently reports, so tab changes and favorite clicks
     * keep an online list online.
     */
    private void loadExpertList() {
        if(searchFragment.isExpertOnline()){
            loadExpertList(QUERY_TYPE_ONLINE);
        } else {
            loadExpertList(QUERY_TYPE_QUERY);
        }
    }

    private void loadExpertList(String queryType) {

        // Clears the list before any check, so the previous tab's experts disappear at once even
        // when no request follows.
        setExpertList(new ArrayList<AllUserData>(), false);

        // Returning here happens before the load dialog is shown, so no dialog is left open
        // without a request to close it.
        if (nowTab == null) return;
        if (nowTab.getCatalog_no() == null) return;

        nowQueryType = queryType;

        String accountNo = Global.allUserData != null && Global.allUserData.getSys_response_data() != null &&
                Global.allUserData.getSys_response_data().getAccount_no() != null ?
                Global.allUserData.getSys_response_data().getAccount_no() : "";

        // Shown only when a request really goes out; loadExpertListCallback cancels it on both
        // success and failure.
        mainActivity.showLoadDialog();
        Execute.queryService(
                accountNo,
                queryType,
                nowTab.getCatalog_no(), "", "HOT", "",
                loadExpertListCallback);
    }
}
