/*
 * Feeds the recommended-article banner. onCreateHolder inflates one page and caches its views in
 * BannerViewHolder. onBindView then fills the cover, teacher avatar and name, view count, title
 * and subtitle, and wires the cover to open the article.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ColumnTuijianAdapter extends BannerAdapter<ArticleModel, ColumnTuijianAdapter.BannerViewHolder> {
    public ColumnTuijianAdapter(List<ArticleModel> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is inflated without attaching it to the parent, because the banner's
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_tuijian, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ArticleModel data, int position, int size) {
        GlideImageUtils.loadImage(data.getCoverImg(), holder.imageView);
        GlideImageUtils.loadImage(data.getTeacherAvater(), holder.userlogo);
        holder.tv_user_name.setText(data.getTeacherName());
        // The suffix string comes from the application context, since this adapter holds no
        // context field of its own.
        holder.tv_number.setText(data.getViewCount() + MyApp.getContext().getString(R.string.people4));
        holder.tvTitle.setText(data.getArticleTitle());
        holder.tvSubTitle.setText(data.getArticleSubTitle());
        // Only the cover image opens the article; the listener is replaced on each bind, so it
        // always carries the current page's article id.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(holder.imageView.getContext(), ArticleNewActivity.class).putExtra("articleId", data.getArticleId()));
            }
        });
    }

    /**
     * The views are looked up once when the holder is created, so binding does no further
     * findViewById calls.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        SuperImageView imageView;
        TextView tvSubTitle, tvTitle, tv_user_name, tv_number;
        SuperImageView userlogo;

        public BannerViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.tvSubTitle = view.findViewById(R.id.tvSubTitle);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.userlogo = view.findViewById(R.id.userlogo);
            this.tv_user_name = view.findViewById(R.id.tv_user_name);
            this.tv_number = view.findViewById(R.id.tv_number);
        }
    }
}
