/*
 * Shows articles as a cover image and title. Tapping a row's root view opens ArticleNewActivity,
 * with the article's id in the "articleId" extra.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class ZhuanLanListAdapter  extends BaseQuickAdapter<ArticleModel,BaseViewHolder> {

    public ZhuanLanListAdapter(List<ArticleModel> data) {
        super(R.layout.item_zhuanlan_list_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {

        GlideImageUtils.loadImage(item.getCoverImg(),helper.getView(R.id.iv_lableBg));
        helper.setText(R.id.tv_title,item.getArticleTitle());
        // The listener is reset on every bind so the lambda captures the item bound now, not one
        // from an earlier use of the recycled view.
        helper.getView(R.id.father).setOnClickListener(v -> {

            ActivityUtils.startActivity(new Intent(mContext,ArticleNewActivity.class).putExtra("articleId",item.getArticleId()));

        });
    }
}
