/*
 * Supplies banner pages for a ViewPager from a list of ExpertItemData. Each page is a freshly
 * inflated data-bound view whose image Glide loads from the item's banner URL. For VIDEO items a
 * play marker is shown, and tapping the image opens the URL with a video/mp4 view intent.
 * instantiateItem adds the root view to the container and returns it as the page key, destroyItem
 * removes it, and isViewFromObject matches the two by identity.
 */
package com.valtedor.fortune.Adapter.Search.SearchIntroduction;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.ExpertItemData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertIntroductionBannerItemViewBinding;

import java.util.List;

public class SearchIntroductionBannerViewPagerAdapter extends PagerAdapter {

    private final List<ExpertItemData> myDataList;

    public SearchIntroductionBannerViewPagerAdapter(List<ExpertItemData> myDataList) {
        this.myDataList = myDataList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for one.
        return myDataList == null ? 0 : myDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page's root view itself as
        // the key.
        return object == view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ExpertIntroductionBannerItemViewBinding expertIntroductionBannerItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.expert_introduction_banner_item_view,
                container,
                false
        );
        ExpertItemData myData = myDataList.get(position);

        // An item with no type or no URL keeps the inflated layout unchanged: no image and no
        // click handler.
        if (myData.getUrlType() != null && myData.getBannerUrl() != null) {
            // Only VIDEO adds behaviour; every other type falls through to the image load below.
            switch (myData.getUrlType()) {
                case VIDEO:
                    expertIntroductionBannerItemViewBinding.palyImg.setVisibility(View.VISIBLE);
                    expertIntroductionBannerItemViewBinding.arcImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item is read again from the list when tapped, using the captured
                            // position; a URL that URLUtil does not treat as a network URL is
                            // ignored.
                            if (!URLUtil.isNetworkUrl(myDataList.get(position).getBannerUrl())) {
                                return;
                            }

                            Uri uri = Uri.parse(myDataList.get(position).getBannerUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // setDataAndType sets the URI and MIME type together, so apps handling
                            // the intent are matched against video/mp4.
                            intent.setDataAndType(uri, "video/mp4");
                            expertIntroductionBannerItemViewBinding.getRoot().getContext().startActivity(intent);
                        }
                    });
                    break;
            }

            // Runs for every item that has a type and a URL, video items included, so each banner
            // shows its image.
            Glide.with(expertIntroductionBannerItemViewBinding.arcImageView)
                    .load(myData.getBannerUrl())
                    .into(expertIntroductionBannerItemViewBinding.arcImageView);
        }

        // The page must be attached to the container here; destroyItem later removes this same
        // view.
        container.addView(expertIntroductionBannerItemViewBinding.getRoot());
        return expertIntroductionBannerItemViewBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public List<ExpertItemData> getMyDataList() {
        return myDataList;
    }
}
