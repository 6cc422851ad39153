/*
 * Pages through expert banners, one per record, each showing the record's first introduction
 * image. Pages are inflated in instantiateItem and removed again in destroyItem, and the root view
 * itself is the page key checked by isViewFromObject. A tap looks at banner_type: "P" opens the
 * expert's introduction page in SearchFragment, while "N" with a non-empty account number stores
 * it in Global as a pending notification and sends the user to the news page. Any other type does
 * nothing.
 */
package com.valtedor.fortune.Adapter.Search.SearchCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Fragment.Search.SearchFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.SearchChildFragmentType;
import com.valtedor.fortune.databinding.ExpertBannerItemViewBinding;

import java.util.List;

public class SearchCategoryBannerViewPagerAdapter extends PagerAdapter {

    private final SearchFragment searchFragment;
    private final List<AllUserData> myDataList;

    public SearchCategoryBannerViewPagerAdapter(SearchFragment searchFragment, List<AllUserData> expertItemDataList) {
        this.searchFragment = searchFragment;
        this.myDataList = expertItemDataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return (myDataList == null) ? 0 : myDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated root view, so identity comparison is enough.
        return object == view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ExpertBannerItemViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.expert_banner_item_view, container, false);
        AllUserData expertItemData = myDataList.get(position);
        // Only the first introduction image is shown. A null entry leaves the view without an
        // image.
        if (expertItemData.getSys_response_data().getIntroduction_images_url().get(0) != null)
            Glide.with(viewBinding.circleImageView).load(expertItemData.getSys_response_data().getIntroduction_images_url().get(0)).into(viewBinding.circleImageView);
        viewBinding.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expertItemData.getSys_response_data().getBanner_type().equals("P")) {
                    searchFragment.setNowExpertData(myDataList.get(position));
                    searchFragment.changeChildPage(SearchChildFragmentType.SEARCH_INTRODUCTION);
                } else if (expertItemData.getSys_response_data().getBanner_type().equals("N") && expertItemData.getSys_response_data().getAccount_no() != null && expertItemData.getSys_response_data().getAccount_no().length() > 0) {
                    // Global.isNotify and notifyNo are set before goNews so the news page can find
                    // which item to show.
                    Global.isNotify = true;
                    Global.notifyNo = expertItemData.getSys_response_data().getAccount_no();
                    searchFragment.goNews();
                }
            }
        });
        // inflate was called with attach false, so the page must be added here before it is
        // returned.
        container.addView(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public List<AllUserData> getMyDataList() {
        return myDataList;
    }
}
