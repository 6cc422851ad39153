/*
 * Binds one comment row: avatar, author name, like count, an optional teacher block, and a body
 * shown as either text or a tappable voice clip. Replies under the comment go into a nested list.
 * With more than one reply, that list can be collapsed to the first reply or expanded to all of
 * them, and the item's showMore flag keeps that choice across rebinds. Voice playback goes through
 * the shared AudioPlayer singleton, so only one clip plays at a time across all rows.
 */
package com.valtedor.fortune.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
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
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

public class AritcleMasterNewAdapter extends BaseQuickAdapter<ConsultOrdersPingLun, BaseViewHolder> {
    private LifecycleOwner lifecycleOwner;

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public AritcleMasterNewAdapter(List<ConsultOrdersPingLun> data) {
        super(R.layout.item_article_masternew, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultOrdersPingLun item) {
        GlideImageUtils.loadImage(item.getFromMemberAvater(), helper.getView(R.id.iv_user_logo));
        // Both body views are hidden first because holders are recycled; the replyType switch
        // below turns on only the one this row needs.
        helper.setGone(R.id.ll_voice, false);
        helper.setGone(R.id.reply_count, false);
        helper.setText(R.id.reply_count, item.getReplyContent()).setText(R.id.tv_add_time, item.getCreateTime());
        // The teacher-only views show only when the author flag is exactly "Y"; the flag must be
        // non-null, since equals is called on it.
        helper.setGone(R.id.ratingbar, item.getFromIsTeacher().equals("Y"));
        helper.setGone(R.id.tv_pinfen, item.getFromIsTeacher().equals("Y"));
        helper.setGone(R.id.tv_nian_zi, item.getFromIsTeacher().equals("Y"));
        helper.setGone(R.id.tvGoTalke, item.getFromIsTeacher().equals("Y"));
        // Both name slots are cleared and then exactly one is filled below, so a recycled row
        // never keeps an old name in the other slot.
        helper.setText(R.id.tv_nikenames, "");
        helper.setText(R.id.tv_nikename, "");
        DrawableTextView tvZan=helper.getView(R.id.tvZan);
        // The red like icon is used only when zanFlag is "Y"; any other value shows the plain
        // icon.
        tvZan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getZanFlag().equals("Y") ? R.mipmap.icon_dianzan_red : R.mipmap.pic_fragment1), null, null, null);
        tvZan.setText(item.getZanNum()+"");
        SimpleRatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setEnabled(false);
        // Clicks on these children go to the adapter's child-click listener, which the host screen
        // supplies; the same holds for the ids added further down.
        helper.addOnClickListener(R.id.tvGoTalke, R.id.tvZan);
        if (item.getFromIsTeacher().equals("Y")) {
            helper.setText(R.id.tv_nikename, item.getFromMemberName());
            ratingBar.setCurrentGrade(item.getTeacherScore());
            helper.setText(R.id.tv_nikenames, "");
            helper.setText(R.id.tv_pinfen, item.getTeacherScore() + mContext.getString(R.string.points));
            // memberExperience must be a numeric string, because Integer.valueOf throws on
            // anything else.
            helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, Integer.valueOf(item.getMemberExperience()))));
        } else {
            helper.setText(R.id.tv_nikenames, item.getFromMemberName());
        }

        // The counter shows how many replies there are; a null list shows "0".
        if (item.getReplyList() != null) {
            helper.setText(R.id.tv_viewTimes, item.getReplyList().size() + "");
        } else {
            helper.setText(R.id.tv_viewTimes, "0");
        }

        RecyclerView pingLunView = helper.getView(R.id.pinglun);
        List<ReplyList> replyList = item.getReplyList();

        // With no replies, the adapter is detached and the list hidden, so a recycled row shows
        // none of the previous row's replies.
        if (replyList == null || replyList.isEmpty()) {
            pingLunView.setAdapter(null);
            pingLunView.setVisibility(View.GONE);
        } else {
            pingLunView.setVisibility(View.VISIBLE);
            // A new child adapter is built on every bind, so a footer or data from a recycled row
            // is never carried over.
            RewardMasterNewChildAdapter rewardMasterNewChildAdapter = new RewardMasterNewChildAdapter(new ArrayList<>());
            pingLunView.setAdapter(rewardMasterNewChildAdapter);
            // The collapsible footer appears only with two or more replies. For example, with 4
            // replies collapsed, the list shows reply 0 and the footer text is filled with "3".
            if (replyList.size() > 1) {
                View footerView = View.inflate(mContext, R.layout.item_foot_more_coument, null);
                TextView tvAllNumber = footerView.findViewById(R.id.tvallNumber);
                if (item.isShowMore()) {//说明是收起
                    rewardMasterNewChildAdapter.setNewData(replyList);
                    tvAllNumber.setText(StringUtils.getString(R.string.shouqi));
                } else {
                    //展示1
                    rewardMasterNewChildAdapter.setNewData(new ArrayList<>());
                    rewardMasterNewChildAdapter.addData(replyList.get(0));
                    tvAllNumber.setText(String.format(mContext.getString(R.string.zhankaikan), String.valueOf(replyList.size() - 1)));
                }
                rewardMasterNewChildAdapter.addFooterView(footerView);
                footerView.setOnClickListener(v -> {
                    // The current list size decides the toggle: 1 item means collapsed, so expand.
                    // Here the list always has at least two replies, so the expanded size is never
                    // 1. The item's flag is updated so the next bind restores the same state.
                    if (rewardMasterNewChildAdapter.getData().size() == 1 ) {
                        //说明是展开
                        rewardMasterNewChildAdapter.setNewData(replyList);
                        tvAllNumber.setText(StringUtils.getString(R.string.shouqi));
                        item.setShowMore(true);
                    } else {
                        item.setShowMore(false);
                        //展示1
                        rewardMasterNewChildAdapter.setNewData(new ArrayList<>());
                        rewardMasterNewChildAdapter.addData(replyList.get(0));
                        tvAllNumber.setText(String.format(mContext.getString(R.string.zhankaikan), String.valueOf(replyList.size() - 1)));
                    }
                });

            } else {
                //展示所有
                rewardMasterNewChildAdapter.setNewData(new ArrayList<>());
                rewardMasterNewChildAdapter.addData(replyList.get(0));
            }
        }
        helper.addOnClickListener(R.id.tv_huifu, R.id.tv_caina, R.id.ll_fubi);
        // "1" shows the text body and "2" the voice control; any other value leaves both hidden.
        switch (item.getReplyType()) {
            case "1":
                helper.setGone(R.id.reply_count, true);
                break;
            case "2":
                helper.setGone(R.id.reply_count, false);
                helper.setGone(R.id.ll_voice, true);
                // Voice length is shown followed by two apostrophes.
                helper.setText(R.id.tv_voice_time, item.getReplyVoiceLength() + "''");
                AppCompatImageView audioPlayImage = helper.getView(R.id.audioPlayImage);
                // Each tap restarts the frame animation. If a clip is playing it is stopped, and
                // when that clip's path equals this reply's content the tap ends there, so tapping
                // the playing clip acts as stop.
                helper.getView(R.id.ll_voice).setOnClickListener(v -> {
                    audioPlayImage.setImageResource(R.drawable.play_voice_message);
                    final AnimationDrawable drawable = (AnimationDrawable) audioPlayImage.getDrawable();
                    drawable.start();
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();  //停止语音播放
                        if (TextUtils.equals(AudioPlayer.getInstance().getPath(), item.getReplyContent())) {
                            return;
                        }
                    }

                    // In voice replies, the reply content holds the audio path given to the
                    // player.
                    AudioPlayer.getInstance().startPlay(item.getReplyContent(), new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // post runs the icon reset on the view's UI thread, whatever thread
                            // the completion callback arrives on.
                            audioPlayImage.post(() -> {
                                drawable.stop();
                                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                            });
                        }

                        @Override
                        public void onVoiceSize(int size) {
                        }
                    });
                });
                break;
        }

    }
}
