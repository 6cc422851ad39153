/*
 * Feeds a banner carousel whose pages are image pages or video pages, as each BanerModel's view
 * type decides. getItemViewType reads the type from the real data item and onCreateHolder builds
 * the matching holder. onBindView then loads a banner URL into that holder's image view.
 */
package com.valtedor.fortune.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<BanerModel, RecyclerView.ViewHolder> {

    public ImageNetAdapter(List<BanerModel> mDatas) {
        super(mDatas);
    }
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 and any unknown type use the image layout; type 2 uses the video layout.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's adapter position, which can include looping pages, to the
        // index in the data list.
        BanerModel banerModel = this.getRealData(position);
        return banerModel.getViewType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BanerModel data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                //图片处理
                ImageHolder imageHolder = (ImageHolder) holder;
                // Each non-empty URL is loaded into the same image view in turn, so the last
                // non-empty one wins. For example, a model with both home and product URLs shows
                // the product image.
                if(AtyUtils.isStringNotEmpty(data.getHomeBannerUrl())){
                    GlideImageUtils.loadImage(data.getHomeBannerUrl(),imageHolder.imageView);
                }

                if(AtyUtils.isStringNotEmpty(data.getProductBannerUrl())){
                    GlideImageUtils.loadImage(data.getProductBannerUrl(),imageHolder.imageView);
                }
                if(AtyUtils.isStringNotEmpty(data.getSuceBannerUrl())){
                    GlideImageUtils.loadImage(data.getSuceBannerUrl(),imageHolder.imageView);
                }
                break;
            case 2:
                //视频处理
                VideoHolder videoHolder = (VideoHolder) holder;
                // Video pages load only the home or product URL into the holder's image view, and
                // the product URL wins when both are set.
                if(AtyUtils.isStringNotEmpty(data.getHomeBannerUrl())){
                    GlideImageUtils.loadImage(data.getHomeBannerUrl(),videoHolder.imageView);
                }

                if(AtyUtils.isStringNotEmpty(data.getProductBannerUrl())){
                    GlideImageUtils.loadImage(data.getProductBannerUrl(),videoHolder.imageView);
                }
                break;
        }
    }
}
