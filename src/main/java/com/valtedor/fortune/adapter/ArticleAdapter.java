/*
 * Binds an article row: cover image, title, subtitle, view count and like count, with a delete
 * control whose clicks go to the host's child-click listener.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        GlideImageUtils.loadImage(item.getCoverImg(), helper.getView(R.id.iv_lableBg));
        helper.setText(R.id.tv_title, item.getArticleTitle());
        helper.setText(R.id.tv_sub_title, item.getArticleSubTitle());
        // The counts are plain numbers turned into text by concatenating with an empty string.
        helper.setText(R.id.tv_liulan, item.getViewCount() + "").setText(R.id.tv_dianzan,item.getZanCount() + "");
        helper.addOnClickListener(R.id.tv_delete_article);
    }
}
