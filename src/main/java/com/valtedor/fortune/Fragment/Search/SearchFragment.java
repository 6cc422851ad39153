/*
 * Hosts the search pages as child fragments in searchFrame and tracks which one is showing. When
 * the activity is created it either fetches the recommended teacher's member data and opens that
 * teacher's introduction page, or opens the category page. changeChildPage replaces the frame
 * content and pushes a back-stack entry named after the page class. backChildPage pops that stack
 * and works out the current page again from the fragment now shown. Children also share state
 * through this fragment: the current expert data, an online flag, and add/remove favourite calls
 * checked against the logged-in account.
 */
package com.valtedor.fortune.Fragment.Search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.SearchChildFragmentType;
import com.valtedor.fortune.Util.FragmentUtils;
import com.valtedor.fortune.databinding.FragmentSearchBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchFragment extends Fragment {
    private final String TAG = SearchFragment.class.getSimpleName();

    private FragmentSearchBinding searchBinding;
    public MainActivity mainActivity;
    /**
     * Set in initViews; changeChildPage, setNotifySize, backChildPage and getNowChildFragment all
     * rely on it, so it must not be used earlier.
     */
    public FragmentManager childFragmentManager;//子fragmentManager

    /**
     * Starts as UNKNOWN so the first changeChildPage call is never skipped by its equality check.
     */
    private SearchChildFragmentType nowChildFragmentType = SearchChildFragmentType.UNKNOWN;//記錄現在在哪裡的頁面
    private AllUserData nowExpertData;//記錄現在的expert Data
    private boolean isExpertOnline = false;//記錄當下expert Online狀態

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        return searchBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        initViews();
        setListener();
    }

    private void initViews() {
        childFragmentManager = getChildFragmentManager();
        // The online flag is reset to false each time the views are initialised.
        setExpertOnline(false);

        // Close-type users who are neither teachers nor flagged by isRecomDandT go to the
        // recommended teacher's page; everyone else gets the category page.
        if (Global.isCloseType() && !Global.isTeacher() && !Global.isRecomDandT()) {
            checkRecomAccountNo();//轉頁到老師的Search頁
        } else {
            changeChildPage(SearchChildFragmentType.SEARCH_CATEGORY);//進入SearchFragment進入搜尋頁面
        }
    }

    private void checkRecomAccountNo() {
        // With an empty recommended account number, this returns before any request, and no child
        // page is added, so the frame stays empty.
        if (Global.recom_account_no.length() <= 0) {
            return;
        }

        mainActivity.showLoadDialog();
        Execute.GetMemberInfo(Global.recom_account_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "checkRecomAccountNo onFailure : " + e.toString());
                mainActivity.cancelLoadDialog();
                mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again), true,
                        mainActivity.getString(R.string.confirm), null, false,
                        null, null,
                        false, null, null);
                // After a failure both globals are cleared, so a later call returns early at the
                // empty-account check.
                Global.recom_account_no = "";
                Global.closeTypeTeacherData = null;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before parsing. A code other than "1" shows nothing and
                // opens no page.
                mainActivity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "checkRecomAccountNo data : " + data);
                    AllUserData recomData = new Gson().fromJson(data, AllUserData.class);

                    if (recomData.getSys_response_message().getCode().equals("1")) {
                        Global.closeTypeTeacherData = recomData;

                        // The page change runs through runOnUiThread so the expert data and the
                        // fragment transaction are handled on the main thread.
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setNowExpertData(recomData);
                                changeChildPage(SearchChildFragmentType.SEARCH_INTRODUCTION);//進入SearchFragment進入專家自介頁面
                            }
                        });
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "checkRecomAccountNo onFailure : " + ex.toString());
                    mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again), true,
                            mainActivity.getString(R.string.confirm), null, false,
                            null, null,
                            false, null, null);
                }
            }
        });
    }

    private void setListener() {
        searchBinding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Looks the page up by its class simple name, the same tag changeChildPage uses
                // when it adds it.
                SearchCategoryFragment searchCategoryFragment = (SearchCategoryFragment) childFragmentManager
                        .findFragmentByTag(SearchCategoryFragment.class.getSimpleName());

                if (searchCategoryFragment != null
                        && searchCategoryFragment.isVisible()) {
                    // Re-runs the category page's setup and resume logic only while it is visible.
                    // The spinner is stopped right away rather than when that reload finishes.
                    searchCategoryFragment.initViews();
                    searchCategoryFragment.onResume();
                }
                searchBinding.refreshView.setRefreshing(false);
            }
        });
    }

    public void goNews() {
        mainActivity.goNews();
    }

    public synchronized void changeChildPage(SearchChildFragmentType childType) {
        // Asking for the page already recorded does nothing, so repeated requests do not stack
        // duplicate back-stack entries.
        if (nowChildFragmentType == childType) return;

        // The type is recorded before the switch. A type with no case here, such as UNKNOWN,
        // builds no fragment and commits nothing, but the recorded type still changes.
        nowChildFragmentType = childType;
        String tag = null;
        Fragment targetFragment = null;
        switch (childType) {
            case SEARCH_CATEGORY:
                targetFragment = SearchCategoryFragment.newInstance();
                tag = SearchCategoryFragment.class.getSimpleName();
                // Entering the category page also asks the activity to refresh the notice count.
                mainActivity.getNoticeCount();
                break;
            case SEARCH_INTRODUCTION:
                targetFragment = SearchIntroductionFragment.newInstance();
                tag = SearchIntroductionFragment.class.getSimpleName();
                break;
            case SEARCH_COLLECTION:
                targetFragment = SearchCollectionFragment.newInstance();
                tag = SearchCollectionFragment.class.getSimpleName();
                break;
        }

        if (null != targetFragment && null != tag) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Every existing child is hidden before the replace.
            for (Fragment fragment : childFragmentManager.getFragments()) {
                transaction.hide(fragment);
            }

            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            transaction.replace(searchBinding.searchFrame.getId(), targetFragment, tag);
            // Each page change adds one back-stack entry named by the page tag; backChildPage
            // relies on these entries.
            transaction.addToBackStack(tag);
            // After the state has been saved, commit would throw IllegalStateException, so
            // commitAllowingStateLoss is used instead, accepting that the change can be lost if
            // the state is restored.
            if (childFragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * The size is passed on only while the category page is visible; otherwise it is dropped.
     */
    public void setNotifySize(int size) {
        SearchCategoryFragment searchCategoryFragment = (SearchCategoryFragment) childFragmentManager
                .findFragmentByTag(SearchCategoryFragment.class.getSimpleName());

        if (searchCategoryFragment != null
                && searchCategoryFragment.isVisible()) {
            searchCategoryFragment.setListSize(size);
        }
    }

    public synchronized void backChildPage() {
        // Pops only when more than one entry exists, so the first page is never removed. For
        // example, category then introduction gives 2 entries, and one back pops to category; with
        // 1 entry nothing is popped.
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            boolean result = childFragmentManager.popBackStackImmediate();
            Log.e(TAG, "backChildPage popBackStackImmediate=" + result);
        }

        // The current type is read back from the fragment now showing instead of being kept in
        // step by hand. With no showing fragment, the recorded type stays as it was.
        Fragment nowShowFragment = FragmentUtils.getNowShowingFragment(childFragmentManager.getFragments());
        if (null == nowShowFragment) return;

        if (nowShowFragment instanceof SearchCategoryFragment) {
            nowChildFragmentType = SearchChildFragmentType.SEARCH_CATEGORY;
            mainActivity.getNoticeCount();
        } else if (nowShowFragment instanceof SearchIntroductionFragment) {
            nowChildFragmentType = SearchChildFragmentType.SEARCH_INTRODUCTION;
        } else if (nowShowFragment instanceof SearchCollectionFragment) {
            nowChildFragmentType = SearchChildFragmentType.SEARCH_COLLECTION;
        }
    }

    public SearchChildFragmentType getNowChildPageType() {
        return nowChildFragmentType;
    }

    public Fragment getNowChildFragment() {
        return FragmentUtils.getNowShowingFragment(childFragmentManager.getFragments());
    }

    public void setNowExpertData(AllUserData nowExpertData) {
        this.nowExpertData = nowExpertData;
    }

    public AllUserData getNowExpertData() {
        return nowExpertData;
    }

    /**
     * Returns without calling Execute if the user data, its response data or the account number is
     * null; in that case the caller's callback never fires.
     */
    public void addFavority(String favorityId, Callback callback) {
        if (null == Global.allUserData) {
            Log.e(TAG, "addFavority Global.allUserData=null");
            return;
        }
        if (null == Global.allUserData.getSys_response_data()) {
            Log.e(TAG, "addFavority Global.allUserData.getSys_response_data()=null");
            return;
        }
        if (null == Global.allUserData.getSys_response_data().getAccount_no()) {
            Log.e(TAG, "addFavority Global.allUserData.getSys_response_data().getAccount_no() = null");
            return;
        }

        Execute.addFavority(Global.allUserData.getSys_response_data().getAccount_no(), favorityId, callback);
    }

    /**
     * Has the same null checks as addFavority, and likewise never fires the callback when any of
     * them fails.
     */
    public void removeFavority(String favorityId, Callback callback) {
        if (null == Global.allUserData) {
            Log.e(TAG, "removeFavority Global.allUserData=null");
            return;
        }
        if (null == Global.allUserData.getSys_response_data()) {
            Log.e(TAG, "removeFavority Global.allUserData.getSys_response_data()=null");
            return;
        }
        if (null == Global.allUserData.getSys_response_data().getAccount_no()) {
            Log.e(TAG, "removeFavority Global.allUserData.getSys_response_data().getAccount_no() = null");
            return;
        }

        Execute.removeFavority(Global.allUserData.getSys_response_data().getAccount_no(), favorityId, callback);
    }

    /**
     * This flag is shared by the child pages; initViews resets it to false.
     */
    public void setExpertOnline(boolean isExpertOnline) {
        this.isExpertOnline = isExpertOnline;
    }

    public boolean isExpertOnline() {
        return isExpertOnline;
    }
}
