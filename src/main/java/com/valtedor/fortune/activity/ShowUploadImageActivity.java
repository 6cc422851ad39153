/*
 * In initdata, builds a PagerAdapter over the URL list that creates an ImageView per page on
 * demand and removes it when the pager discards that page. setListener adds a page-change listener
 * that keeps the counter text in step. The images field is shared by the adapter, the listener and
 * setPageSize.
 */
package com.valtedor.fortune.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.AcitvityShowUploadImageBinding;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.ArrayList;

/**
 * Shows the pictures of the extra "data" (ArrayList of URLs) one page each, with "page/size".
 * A tap on a picture closes the screen.
 */
public class ShowUploadImageActivity extends BaseActivity<AcitvityShowUploadImageBinding> {
    private ArrayList<String> images;

    @Override
    protected void initdata() {
        images = getIntent().getStringArrayListExtra("data");
        if (images == null) {
            // A missing extra becomes an empty list, so the adapter and the counter never see
            // null.
            images = new ArrayList<>();
        }
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideImageUtils.loadImage(images.get(position), imageView);
                imageView.setOnClickListener(v -> finish());
                // The page must be attached to the container here; the pager only shows views that
                // instantiateItem added.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The pager does not report its first page through onPageSelected, so the counter is set
        // once by hand here.
        setPageSize(0);
    }

    @Override
    protected void setListener() {
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPageSize(position);
            }
        });
    }

    private void setPageSize(int position) {
        // Shows the page 1-based: position 2 of 5 reads "3/5", and an empty list reads "0/0".
        binding.tvPageSize.setText((images.isEmpty() ? 0 : position + 1) + "/" + images.size());
    }
}
