/*
 * Renders the top-level comments under a video, each with its own nested list of replies. convert
 * first fills the author header, like state and reply count. It then picks one of two header
 * styles, depending on whether the author is a teacher, and finally builds a fresh
 * VideoPinglunChildAdapter for the replies. With two or more replies, a footer switches between
 * showing only the first reply and showing all of them. That choice is stored on the comment
 * through setShowMore, so it survives rebinding.
 */
package com.valtedor.fortune.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultOrdersPingLun;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.SimpleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class VideoPinglunAdapter extends BaseQuickAdapter<ConsultOrdersPingLun, BaseViewHolder> {

    public VideoPinglunAdapter(List<ConsultOrdersPingLun> data) {
        super(R.layout.item_article_masternew, data);


    }


    @Override
    protected void convert(BaseViewHolder helper, ConsultOrdersPingLun item) {

        GlideImageUtils.loadImage(item.getFromMemberAvater(), helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_nikename, item.getFromMemberName());
        helper.setText(R.id.reply_count, item.getReplyContent())
                .setText(R.id.tv_add_time, item.getCreateTime());
        // In BaseViewHolder, setGone shows the view when the flag is true and sets it to GONE
        // otherwise, so the rating, score and years views appear only for teacher comments.
        helper.setGone(R.id.ratingbar, item.getFromIsTeacher().equals("Y"));
        helper.setGone(R.id.tv_pinfen, item.getFromIsTeacher().equals("Y"));
        helper.setGone(R.id.tv_nian_zi, item.getFromIsTeacher().equals("Y"));
        DrawableTextView drawableTextView = helper.getView(R.id.tvZan);

        // A zanFlag of "Y" gets the red icon; any other value gets the default icon.
        drawableTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getZanFlag().equals("Y") ? R.mipmap.icon_dianzan_red : R.mipmap.pic_fragment1), null, null, null);

        drawableTextView.setText(item.getZanNum() + "");

        // Teachers get the rating block, the tv_nikename name view and tvGoTalke. Other authors
        // get their name in tv_nikenames, with the teacher-only views and tvGoTalke hidden.
        if (item.getFromIsTeacher().equals("Y")) {

            helper.setGone(R.id.tvGoTalke, true);
            helper.setText( R.id.tv_nikenames,"");
            SimpleRatingBar simpleRatingBar = helper.getView(R.id.ratingbar);
            // Disabled so the bar only displays the score and cannot be changed by touch.
            simpleRatingBar.setEnabled(false);
            simpleRatingBar.setCurrentGrade(item.getTeacherScore());
            helper.setText(R.id.tv_pinfen, item.getTeacherScore()+mContext.getString(R.string.points));
            helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, item.getMemberExperience())));
            helper.setGone(R.id.tv_pinfen, true).setGone(R.id.tv_nikename, true).setGone(R.id.ratingbar, true).setGone(R.id.tv_pinfen, true).setGone(R.id.tv_nian_zi, true);
        } else {
            helper.setGone(R.id.tv_pinfen, false).setGone(R.id.tv_nikename, false).setGone(R.id.ratingbar, false).setGone(R.id.tv_pinfen, false).setGone(R.id.tv_nian_zi, false);
            helper.setText( R.id.tv_nikenames,item.getFromMemberName());
            helper.setGone(R.id.tvGoTalke, false);
        }


        if (item.getReplyList() != null) {
            helper.setText(R.id.tv_viewTimes, item.getReplyList().size() + "");
        } else {
            helper.setText(R.id.tv_viewTimes, "0");
        }
        // Taps on the reply, go-talk and like views are routed to the adapter's item-child click
        // listener rather than handled here.
        helper.addOnClickListener(R.id.tv_huifu, R.id.tvGoTalke,R.id.tvZan);
        RecyclerView rvImage = helper.getView(R.id.pinglun);
        List<ReplyList> remarkModels = item.getReplyList();
        if (remarkModels != null && !remarkModels.isEmpty()) {
            rvImage.setVisibility(View.VISIBLE);
            // A new child adapter is created on every bind, so the reply list always matches the
            // comment now bound, even in a recycled row.
            VideoPinglunChildAdapter remarkChildAdapter = new VideoPinglunChildAdapter(new ArrayList<>());

            rvImage.setAdapter(remarkChildAdapter);


            // Example: with 4 replies and showMore false, only the first reply is listed and the
            // footer text gets "3", the number still hidden.
            if (remarkModels.size() > 1) {
                View mRefreshHeader = View.inflate(mContext, R.layout.item_foot_more_coument, null);
                TextView textView = mRefreshHeader.findViewById(R.id.tvallNumber);
                if (item.isShowMore()) {
                    remarkChildAdapter.setNewData(remarkModels);
                    textView.setText(StringUtils.getString(R.string.shouqi));
                } else {
                    remarkChildAdapter.setNewData(new ArrayList<>());
                    remarkChildAdapter.addData(remarkModels.get(0));
                    textView.setText(String.format(mContext.getString(R.string.zhankaikan), String.valueOf(remarkModels.size() - 1)));
                }
                remarkChildAdapter.addFooterView(mRefreshHeader);
                mRefreshHeader.setOnClickListener(v -> {
                    // The current child size decides the direction. Exactly one entry means
                    // collapsed, so the tap expands the list and records showMore as true; any
                    // other size collapses it back to the first reply.
                    if (remarkChildAdapter.getData().size() == 1) {
                        remarkChildAdapter.setNewData(remarkModels);
                        textView.setText(StringUtils.getString(R.string.shouqi));
                        item.setShowMore(true);
                    } else {
                        item.setShowMore(false);
                        remarkChildAdapter.setNewData(new ArrayList<>());
                        remarkChildAdapter.addData(remarkModels.get(0));
                        textView.setText(String.format(mContext.getString(R.string.zhankaikan), String.valueOf(remarkModels.size() - 1)));
                    }
                });



            } else {
                remarkChildAdapter.setNewData(new ArrayList<>());
                remarkChildAdapter.addData(remarkModels.get(0));
            }
        } else {
            // Clearing the adapter drops any replies left from a comment previously bound to this
            // recycled row.
            rvImage.setAdapter(null);
            rvImage.setVisibility(View.GONE);
        }
    }
}
