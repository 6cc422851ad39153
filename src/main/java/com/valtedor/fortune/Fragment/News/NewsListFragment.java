/*
 * Loads the active news items from the server into a vertical RecyclerView and opens the parent's
 * detail page when an item is tapped or when a pending notification names one. Once the host
 * activity exists, it shows the back button only for teachers, installs the layout manager and
 * starts the request. The response is parsed with Gson, and a success code hands the data to
 * setList, which posts to the list view to install the adapter and look for the notified item. The
 * request's failure paths, and setList's posted work on success, set Global.isNotify to false, so
 * a pending notification is not acted on again.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.NewsListAdapter;
import com.valtedor.fortune.Data.GetActiveNewsData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.NewsChildFragmentType;
import com.valtedor.fortune.databinding.FragmentNewsListBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewsListFragment extends Fragment {
    private final String TAG = NewsListFragment.class.getSimpleName();
    private FragmentNewsListBinding viewBinding;        //頁面綁定控件

    private MainActivity activity;
    private NewsFragment newsFragment;

    private LinearLayoutManager layoutManager;

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (MainActivity) getActivity();
        // The parent must be a NewsFragment, because item taps and notification jumps both go
        // through it to store the item and switch pages.
        newsFragment = (NewsFragment) getParentFragment();

        initViews();
        setListener();
    }

    //初始化控件
    private void initViews() {
        if(Global.isTeacher())
        {
            viewBinding.back.setVisibility(View.VISIBLE);
        }
        else
        {
            viewBinding.back.setVisibility(View.GONE);
        }

        initList();
    }

    private void initList() {
        // Kept as a field because setList scrolls through it to the notified item.
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.newsList.setLayoutManager(layoutManager);

        // Starts the request only after the layout manager is attached, so setList can safely
        // scroll.
        loadGetActiveNews();
    }

    public void setList(GetActiveNewsData activeNewsData) {
        // Posting to the view runs the body on the UI thread, whichever thread calls setList, such
        // as a network callback.
        viewBinding.newsList.post(new Runnable() {
            @Override
            public void run() {
                if (activeNewsData == null) {
                    // Null data clears the list instead of keeping stale rows.
                    viewBinding.newsList.setAdapter(null);
                } else {
                    NewsListAdapter newsListAdapter = new NewsListAdapter(activeNewsData);
                    newsListAdapter.setOnItemListener(listOnItemListener);
                    viewBinding.newsList.setAdapter(newsListAdapter);

                    //通知顯示
                    if(Global.isNotify && Global.notifyNo !=null && Global.notifyNo.length() > 0)
                    {
                        // The loop does not stop at the first match. Each match stores its item
                        // and scrolls, but only the first changeChildPage call switches the page,
                        // since the type is then already NEWS_DETAIL.
                        for(int i = 0; i < activeNewsData.getSys_response_data().size(); i++)
                        {
                            if(activeNewsData.getSys_response_data().get(i).getNo().equals(Global.notifyNo))
                            {
                                newsFragment.setNowNewsData(activeNewsData.getSys_response_data().get(i));
                                newsFragment.changeChildPage(NewsChildFragmentType.NEWS_DETAIL);
                                // Scrolls the list to the notified row, so that row is in view
                                // once the user goes back from the detail page.
                                layoutManager.scrollToPosition(i);
                            }
                        }
                    }
                }
                //清除通知狀態
                Global.isNotify = false;
            }
        });
    }

    //將item監聽設定
    private final NewsListAdapter.OnItemListener listOnItemListener = new NewsListAdapter.OnItemListener() {
        @Override
        public void OnItemClick(GetActiveNewsData.SysResponseDataBean newsData) {
            // The item must be stored before the switch, because the new detail page reads it from
            // the parent as soon as it is created.
            newsFragment.setNowNewsData(newsData);          //記錄點擊的item
            newsFragment.changeChildPage(NewsChildFragmentType.NEWS_DETAIL);
        }
    };

    //監聽事件建立
    private void setListener() {
        //Back
        viewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    private void loadGetActiveNews() {
        // Shown here and dismissed first thing in both callbacks, on success or failure.
        activity.showLoadDialog();

        // Sends the logged-in user's account number, or an empty string when no one is logged in.
        String md5 = Global.isLogin() ? Global.allUserData.getSys_response_data().getAccount_no() : "";
        Execute.GetActiveNews("", md5, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loadGetActiveNews onFailure : " + e.toString());

                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm),
                        null, false, null, null, false, null, null);

                //清除通知狀態
                Global.isNotify = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();

                try {
                    // Reads the whole body as one string. An empty body, a parse error or a
                    // missing field ends up in the catch below.
                    String resultStr = response.body().string();
                    Log.e(TAG, "MeetingUserRegist data : " + resultStr);
                    GetActiveNewsData getActiveNewsData = new Gson().fromJson(resultStr, GetActiveNewsData.class);
                    // Any code other than "1", including a reply that parsed but reports failure,
                    // shows the same network-failure dialog as a transport error.
                    if (getActiveNewsData.getSys_response_message().getCode().equals("1")) {        //成功
                        setList(getActiveNewsData);
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm),
                                null, false, null, null, false, null, null);

                        //清除通知狀態
                        Global.isNotify = false;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "MeetingUserRegist onFailure : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm),
                            null, false, null, null, false, null, null);

                    //清除通知狀態
                    Global.isNotify = false;
                }
            }
        });
    }

}
