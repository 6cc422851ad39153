/*
 * Shows one news item: once the host activity exists, it reads the item that the parent
 * NewsFragment currently holds and fills the image, title, date and body views with it. Because
 * the item is read only once, in initViews, the parent must have stored it with setNowNewsData
 * before this page is created. Each field setter skips a null value, so that view keeps whatever
 * the layout already shows. The back icon hands control to the activity's own back handling.
 */
package com.valtedor.fortune.Fragment.News;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.GetActiveNewsData;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.FragmentNewsDetailBinding;

public class NewsDetailFragment extends Fragment {
    private FragmentNewsDetailBinding viewBinding;        //页面绑定控件

    private MainActivity mainActivity;                   //Activity
    private NewsFragment newsFragment;

    /**
     * Copied from the parent in initViews and not refreshed afterwards. It stays null when the
     * parent holds no item.
     */
    private GetActiveNewsData.SysResponseDataBean nowNewsData;

    public static NewsDetailFragment newInstance() {
        return new NewsDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, container, false);

        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both casts need this fragment to sit as a child of NewsFragment inside MainActivity. A
        // different host or parent throws ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        newsFragment = (NewsFragment) getParentFragment();

        // initViews runs before setListener, and both need viewBinding, which onCreateView has
        // already inflated at this point.
        initViews();
        setListener();
    }

    //初始化控件
    private void initViews() {
        nowNewsData = newsFragment.getNowNewsData();

        // With no item, no view is filled, but setListener still runs, so the back icon works on
        // an empty page.
        if (nowNewsData == null) {
            return;
        }

        setImg(nowNewsData.getImage_url());
        setTitle(nowNewsData.getTitle());
        setDate(nowNewsData.getStart_date());
        setContentText(nowNewsData.getContent());
    }

    //监听事件建立
    private void setListener() {
        //返回
        viewBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.onBackPressed();
            }
        });
    }

    public void setImg(String url) {
        if (url != null) {
            // The load is tied to the image view, so Glide follows that view's lifecycle.
            // CenterCrop scales the picture until it fills the view and trims the overflow.
            Glide.with(viewBinding.circleImageView)
                    .load(url)
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(viewBinding.circleImageView);
        }
    }

    public void setTitle(String title) {
        // A null title leaves the current text in place rather than clearing it. The date and
        // content setters below do the same.
        if (title != null) {
            viewBinding.titleText.setText(title);
        }
    }

    public void setDate(String date) {
        if (date != null) {
            viewBinding.dateText.setText(date);
        }
    }

    public void setContentText(String content) {
        if (content != null) {
            viewBinding.contentText.setText(content);
        }
    }

}
