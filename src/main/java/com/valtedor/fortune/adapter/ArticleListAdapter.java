/*
 * Binds an article list row: cover, teacher avatar and name, title, subtitle, and view and like
 * counts with localized suffixes. Taps on the row open the article screen, while taps on the like
 * control go to the host's child-click listener.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.DrawableTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleListAdapter(List<ArticleModel> data) {
        super(R.layout.item_list_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        GlideImageUtils.loadImage(item.getCoverImg(), helper.getView(R.id.iv_lableBg));
        GlideImageUtils.loadImage(item.getTeacherAvater(), helper.getView(R.id.userlogo));
        helper.setText(R.id.tv_title, item.getArticleTitle());
        helper.setText(R.id.tv_sub_title, item.getArticleSubTitle());
        helper.setText(R.id.tv_user_name, item.getTeacherName());
        // Each count is followed by its localized suffix string, for example the view count plus
        // the people4 text.
        helper.setText(R.id.tv_liulan, item.getViewCount() + mContext.getString(R.string.people4))
                .setText(R.id.tv_dianzan, item.getZanCount() + mContext.getString(R.string.dianzan));
        helper.addOnClickListener(R.id.tv_dianzan);
        DrawableTextView tvDianzan=helper.getView(R.id.tv_dianzan);
        // The heart icon changes only when zanFlag is non-empty; "Y" is liked. With no flag, the
        // drawable already on the view is left as it is.
        if(AtyUtils.isStringNotEmpty(item.getZanFlag())){
            tvDianzan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getZanFlag().equals("Y") ? R.mipmap.icon_love : R.mipmap.icon_no_love), null, null, null);
        }
        // Tapping the row's root opens the article screen with the article id as the "articleId"
        // extra.
        helper.getView(R.id.father).setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", item.getArticleId()));
        });
    }
}
