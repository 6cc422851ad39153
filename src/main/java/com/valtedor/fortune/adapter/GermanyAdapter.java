/*
 * Feeds consultation categories to a Banner. Each page is inflated from item_germaney_category and
 * shows only the category image. The holder finds its ImageView once when it is created, so
 * binding a page only starts the image load for that item.
 */
package com.valtedor.fortune.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GermanyAdapter extends BannerAdapter<ConsultCategoryModel, GermanyAdapter.BannerViewHolder> {
    public GermanyAdapter(List<ConsultCategoryModel> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false lets the banner's RecyclerView attach the inflated view itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_germaney_category, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ConsultCategoryModel data, int position, int size) {
        // Only the image is bound; the position and page count the banner passes in do not change
        // the output.
        GlideImageUtils.loadImage(data.getConsultCategoryImg(),holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once in the constructor and reused on each bind.
         */
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }
    }


}
