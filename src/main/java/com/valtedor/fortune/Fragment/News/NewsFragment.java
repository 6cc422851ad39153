/*
 * Hosts the news section as a container that swaps a list page and a detail page inside a child
 * FragmentManager, and holds the item the detail page shows. changeChildPage builds a new child
 * page, hides the existing children, replaces the frame's content with a fade, pushes a back-stack
 * entry and updates the activity's page type and notify bar. backChildPage pops one entry when
 * more than one is stacked, then works out nowChildFragmentType and the activity state again from
 * the fragment that is showing. The list page stores the tapped item through setNowNewsData before
 * asking for NEWS_DETAIL, and the detail page reads it back through getNowNewsData.
 */
package com.valtedor.fortune.Fragment.News;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valtedor.fortune.Data.GetActiveNewsData;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.FragmentType;
import com.valtedor.fortune.Type.NewsChildFragmentType;
import com.valtedor.fortune.Util.FragmentUtils;
import com.valtedor.fortune.databinding.FragmentNewsBinding;

import java.util.List;

public class NewsFragment extends Fragment {
    private final String TAG = NewsFragment.class.getSimpleName();

    private FragmentNewsBinding viewBinding;

    private MainActivity mainActivity;                      //Main Activity
    private FragmentManager childFragmentManager;           //子頁面Manager
    /**
     * Starts as UNKNOWN so the first changeChildPage(NEWS_LIST) call from initViews gets past the
     * equal-type check.
     */
    private NewsChildFragmentType nowChildFragmentType = NewsChildFragmentType.UNKNOWN;

    private GetActiveNewsData.SysResponseDataBean nowNewsData;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mainActivity = (MainActivity) getActivity();

        initViews();
        setListener();
    }

    //初始化控件
    private void initViews() {
        // Must be assigned before changeChildPage, backChildPage or getNowChildFragment runs,
        // because all three use it.
        childFragmentManager = getChildFragmentManager();

        changeChildPage(NewsChildFragmentType.NEWS_LIST);
    }

    /**
     * Synchronized on this fragment, so two callers cannot interleave the type update and the
     * transaction.
     */
    public synchronized void changeChildPage(NewsChildFragmentType nextChildFragmentType) {
        // A repeat request does nothing. For example, if a second item is tapped while the detail
        // page is already the current type, its data is stored but no new page is built.
        if (nowChildFragmentType == nextChildFragmentType) {
            return;
        }

        Fragment newFragment = null;                    //頁面建立
        String newFragmentName = null;

        // The type is recorded before the switch. A value with no case, such as UNKNOWN, leaves
        // newFragment null and returns at the null check with the type already changed.
        nowChildFragmentType = nextChildFragmentType;

        switch (nextChildFragmentType) {
            case NEWS_LIST:
                newFragment = NewsListFragment.newInstance();
                newFragmentName = newFragment.getClass().getSimpleName();
                mainActivity.setNowPageType(FragmentType.NEWS);

                //老師跟學生的NEWS 背景不同
                if(Global.isTeacher()){
                    mainActivity.setNotifyBar(4, R.drawable.all_nav_icon_notice_d);
                }
                else{
                    mainActivity.setNotifyBar(0, R.drawable.all_nav_icon_notice_d);
                }

                break;
            case NEWS_DETAIL:
                newFragment = NewsDetailFragment.newInstance();
                newFragmentName = newFragment.getClass().getSimpleName();
                // The detail page reports NEWS_LIST as the page type, while the list page reports
                // NEWS.
                mainActivity.setNowPageType(FragmentType.NEWS_LIST);
                mainActivity.setNotifyBar(8, R.drawable.all_nav_icon_notice_d);

                break;
        }

        if (newFragment == null || newFragmentName == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();


        // Hides every child attached so far before the replace, so no earlier page is still
        // visible while the fade runs.
        List<Fragment> hadAdd = childFragmentManager.getFragments();
        for (Fragment f : hadAdd) {
            fragmentTransaction.hide(f);
        }

        //設定切換界面動畫
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

        fragmentTransaction.replace(viewBinding.frameLayout.getId(), newFragment, newFragmentName);
        // Each switch adds one entry named after the page class. Opening the list and then a
        // detail page leaves two entries, which backChildPage relies on.
        fragmentTransaction.addToBackStack(newFragmentName);

        // Calling commit() after the manager has saved its state throws IllegalStateException. The
        // fallback avoids that, but this change may be lost if the state is restored later.
        if (childFragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    public synchronized void backChildPage() {
        // Never pops the last entry. With list then detail stacked (two entries), one pop returns
        // to the list. With only the list (one entry), nothing is popped.
        if (childFragmentManager.getBackStackEntryCount() > 1) {               //箭頭回到前頁
            // Pops synchronously, so getFragments below already reflects the state after the pop.
            boolean popSuccess = childFragmentManager.popBackStackImmediate();
            Log.e(TAG, "backChildPage popBackStackImmediate=" + popSuccess);
        }

        Fragment nowFragment = FragmentUtils.getNowShowingFragment(childFragmentManager.getFragments());
        if (nowFragment == null) {
            return;
        }

        // Sets the same page type and notify-bar values that changeChildPage uses for each type,
        // keeping the activity in step after a pop.
        if (nowFragment instanceof NewsListFragment) {
            nowChildFragmentType = NewsChildFragmentType.NEWS_LIST;
            mainActivity.setNowPageType(FragmentType.NEWS);

            if(Global.isTeacher()){
                mainActivity.setNotifyBar(4, R.drawable.all_nav_icon_notice_d);
            }
            else{
                mainActivity.setNotifyBar(0, R.drawable.all_nav_icon_notice_d);
            }
        } else if (nowFragment instanceof NewsDetailFragment) {
            mainActivity.setNowPageType(FragmentType.NEWS_LIST);
            nowChildFragmentType = NewsChildFragmentType.NEWS_DETAIL;
            mainActivity.setNotifyBar(8, R.drawable.all_nav_icon_notice_d);
        }
    }

    public NewsChildFragmentType getNowChildPageType() {
        return nowChildFragmentType;
    }

    public Fragment getNowChildFragment() {
        // Queries the child manager each time rather than caching a reference.
        return FragmentUtils.getNowShowingFragment(childFragmentManager.getFragments());
    }

    public void setNowNewsData(GetActiveNewsData.SysResponseDataBean data) {
        // Must be called before changeChildPage(NEWS_DETAIL), because the detail page reads this
        // value only once, when it is created.
        nowNewsData = data;
    }

    public GetActiveNewsData.SysResponseDataBean getNowNewsData() {
        return nowNewsData;
    }

    private void setListener() {

    }

}
