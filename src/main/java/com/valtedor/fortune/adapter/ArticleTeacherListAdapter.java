/*
 * Binds a teacher row on the article screen: avatar, name, article count, views, score,
 * experience, a level label, a fan badge and an introduction. The teacher's articles appear in a
 * nested list with its own adapter. Tapping the avatar opens that teacher's consultation page.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.List;

public class ArticleTeacherListAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleTeacherListAdapter(List<ArticleModel> data) {
        super(R.layout.item_article_teacher_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        GlideImageUtils.loadImage(item.getTeacherAvater(), helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_nikename, item.getTeacherName());
        helper.setText(R.id.tv_articeNumber, item.getArticleNum() + mContext.getString(R.string.articlesize));
        helper.setText(R.id.tv_viewTimes, item.getViewCount() + mContext.getString(R.string.people4));
        helper.setText(R.id.tv_pinfen, item.getTeacherScore() + mContext.getString(R.string.points));
        // memberExperience has to parse as an integer, or Integer.valueOf throws.
        helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, Integer.valueOf(item.getMemberExperience()))));
        RecyclerView recyclerViewArticle = helper.getView(R.id.recyclerViewArticle);
        // The article list must be non-null here. A new ZhuanLanListAdapter is built for each bind
        // that has articles.
        if (item.getArticleList().isEmpty()) {
            recyclerViewArticle.setVisibility(View.GONE);
        } else {
            ZhuanLanListAdapter zhuanLanListAdapter = new ZhuanLanListAdapter(item.getArticleList());
            recyclerViewArticle.setVisibility(View.VISIBLE);
            recyclerViewArticle.setAdapter(zhuanLanListAdapter);
        }
        // Global maps the level code to a string resource id; 0 means no label, so the level view
        // is hidden.
        int level = Global.getTeacherLevel(item.getTeacherLevel());
        if (level != 0) {
            helper.setGone(R.id.teacherLevel, true);
            helper.setText(R.id.teacherLevel,StringUtils.getString(level));
        } else {
            helper.setGone(R.id.teacherLevel, false);
        }
        // The fan count string is parsed and the badge shows only above 100: "101" shows it, "100"
        // does not.
        if (Integer.valueOf(item.getTeacherFansnum())>100) {
            helper.setGone(R.id.fansimore, true);
        } else {
            helper.setGone(R.id.fansimore, false);
        }
        helper.setText( R.id.teacherIntroduction,item.getTeacherIntroduction());
        // Only the avatar is clickable here; it opens the teacher page with "teacherId" as the
        // extra.
        helper.getView(R.id.iv_user_logo).setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", item.getTeacherId()));
        });
    }
}
