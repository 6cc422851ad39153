/*
 * Binds one ReplyList entry in the nested reply list of RewardMasterNewAdapter. It shows the
 * author's avatar, the author name and an optional "reply to" name, the tvZan icon and count, and
 * a time label. The reply body is text when replyType is "1" and a playable voice clip when it is
 * "2". Tapping the time label posts a "consultparentorderaddReply" MessageEvent carrying a
 * BusModel. Tapping tvZan flips the flag and the count locally, rebinds the row and posts a
 * "dianzan" MessageEvent with the changed item, so EventBus subscribers handle the follow-up work.
 */
package com.valtedor.fortune.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.BusModel;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RewardMasterNewChildAdapter extends BaseQuickAdapter<ReplyList, BaseViewHolder> {
    public RewardMasterNewChildAdapter(List<ReplyList> data) {
        super(R.layout.item_reward_pinglun, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReplyList item) {
        GlideImageUtils.loadImage(item.getFromMemberAvater(), helper.getView(R.id.iv_user_logo));
        // With a target name, the row reads author, reply_button label, target; without one, both
        // extra fields are cleared, so a recycled row drops the old target.
        if (AtyUtils.isStringNotEmpty(item.getToMemberName())) {
            helper.setText(R.id.tv_nikename, item.getFromMemberName());
            helper.setText(R.id.tvHuiFu, mContext.getString(R.string.reply_button));
            helper.setText(R.id.tv_tonikename, item.getToMemberName());
        } else {
            helper.setText(R.id.tv_nikename, item.getFromMemberName());
            helper.setText(R.id.tvHuiFu, "");
            helper.setText(R.id.tv_tonikename, "");
        }
        DrawableTextView tvZan = helper.getView(R.id.tvZan);
        tvZan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getZanFlag().equals("Y") ? R.mipmap.icon_dianzan_red : R.mipmap.pic_fragment1), null, null, null);
        tvZan.setText("" + item.getZanNum());
        // The time label always ends with five spaces and the reply_button text, and tapping it
        // starts a reply.
        helper.setText(R.id.tv_add_time, item.getCreateTime()+"     "+mContext.getString(R.string.reply_button));
        String replyType = item.getReplyType();
        helper.setGone(R.id.reply_count, false);
        helper.setGone(R.id.shape_voice, false);
        // replyType must be non-null, because a switch on a null String throws; values other than
        // "1" and "2" leave both body views hidden.
        switch (replyType) {
            case "1":
                helper.setGone(R.id.reply_count, true);
                helper.setText(R.id.reply_count, item.getReplyContent());
                break;
            case "2":
                helper.setGone(R.id.shape_voice, true);
                helper.setText(R.id.tv_voice_time, item.getReplyVoiceLength() + "''");
                ShapeLinearLayout ll_voice = helper.getView(R.id.shape_voice);
                AppCompatImageView audioPlayImage = helper.getView(R.id.audioPlayImage);
                // Voice playback uses getReplyContent() as the clip path, and a tap on the clip
                // that is playing only stops it.
                ll_voice.setOnClickListener(v -> {
                    audioPlayImage.setImageResource(R.drawable.play_voice_message);
                    final AnimationDrawable mAnim = (AnimationDrawable) audioPlayImage.getDrawable();
                    mAnim.start();
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        if (TextUtils.equals(AudioPlayer.getInstance().getPath(), item.getReplyContent())) {
                            return;
                        }
                    }
                    AudioPlayer.getInstance().startPlay(item.getReplyContent(), new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // The completion callback is posted to the image view, so stopping the
                            // animation and resetting the icon happen on the view's thread.
                            audioPlayImage.post(() -> {
                                mAnim.stop();
                                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                            });
                        }

                        @Override
                        public void onVoiceSize(int database) {

                        }
                    });
                });
                break;
        }
        TextView tv_add_time = helper.getView(R.id.tv_add_time);
        tv_add_time.setOnClickListener(v -> {
            BusModel busModel = new BusModel();
            busModel.setConsultOrderId(item.getConsultOrderId());
            // The reply is addressed to this row's author: the author id becomes toMemberId, while
            // the order id and parentId are passed on unchanged.
            busModel.setToMemberId(item.getFromMemberId() + "");
            busModel.setParentId(item.getParentId());
            EventBus.getDefault().post(new MessageEvent("consultparentorderaddReply", busModel));
        });
        tvZan.setOnClickListener(v -> {
            // The count moves opposite to the old flag: flag "Y" with 5 becomes "N" with 4, and
            // flag "N" with 5 becomes "Y" with 6.
            int zanNum = item.getZanNum();
            if (item.getZanFlag().equals("Y")) {
                zanNum--;
            } else {
                zanNum++;
            }
            item.setZanNum(zanNum);
            item.setZanFlag(item.getZanFlag().equals("Y") ? "N" : "Y");
            // The row is rebound before the event is posted, so the new icon and count show at
            // once, whatever the subscriber does.
            notifyItemChanged(helper.getLayoutPosition());
            EventBus.getDefault().post(new MessageEvent("dianzan", item));
        });
    }
}
