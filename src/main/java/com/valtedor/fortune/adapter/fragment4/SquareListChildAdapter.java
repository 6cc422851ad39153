/*
 * Binds each ConsultOrders into a square-list row. The row shows the teacher's avatar, name, like
 * count and icon, answer time, score, view count, experience, fans badge, level label and reply
 * price. The teacher's reply is shown only when the order is unlocked. Text replies start
 * collapsed and are expanded per item through an identity-keyed set that lasts as long as this
 * adapter instance. Voice replies play through the shared AudioPlayer singleton behind an animated
 * icon. Taps on the unlock area, avatar and like count are only registered here; the caller's item
 * child click listener handles them.
 */
package com.valtedor.fortune.adapter.fragment4;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * One adapter instance owns both the data list and the expanded-reply state, so replacing the
 * adapter resets every row to collapsed.
 */
public class SquareListChildAdapter extends BaseQuickAdapter<ConsultOrders, BaseViewHolder> {

    /**
     * Membership uses object identity, not equals. If the data list is replaced with new
     * ConsultOrders objects, every row shows collapsed even when the contents match. The set
     * starts empty, so all rows begin collapsed.
     */
    private final Set<ConsultOrders> expandedItems = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Every row inflates item_square_list_item. There is only one view type.
     */
    public SquareListChildAdapter(@Nullable List<ConsultOrders> data) {
        super(R.layout.item_square_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultOrders item) {
        GlideImageUtils.loadImage(item.getTeacherAvatar(), (ImageView) helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_nikename, item.getTeacherNickName());
        // Concatenating with "" turns the count into its decimal text, for example 12 becomes
        // "12".
        helper.setText(R.id.tv_dianzan, item.getZanCount() + "");
        // The same TextView is fetched again because the like icon is set below as its left
        // compound drawable.
        TextView zan = helper.getView(R.id.tv_dianzan);

        // The flag is read only when AtyUtils.isStringNotEmpty returns true. In that case, "Y" picks
        // pic_zan and any other value picks pic_fragment1. When it returns false, pic_fragment1 is
        // used.
        if (AtyUtils.isStringNotEmpty(item.getZanFlag())) {
            if (item.getZanFlag().equals("Y")) {
                zan.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.pic_zan), null, null, null);
            } else {
                zan.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.pic_fragment1), null, null, null);
            }
        } else {
            zan.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.pic_fragment1), null, null, null);
        }

        // Both spans are measured against now in whole minutes, and the subtraction runs before
        // the string concatenation. Example: paid 30 minutes ago gives -30 and replied 5 minutes
        // ago gives -5. Then -5 - (-30) = 25, followed by the min_answer text.
        helper.setText(R.id.tv_anser_time, TimeUtils.getTimeSpanByNow(item.getReplyTime(), TimeConstants.MIN) - TimeUtils.getTimeSpanByNow(item.getPayTime(), TimeConstants.MIN) + mContext.getString(R.string.min_answer));
        SimpleRatingBar simpleRatingBar = (SimpleRatingBar) helper.getView(R.id.ratingbar);
        // Disabled so the bar only displays the teacher score and cannot be changed by the user.
        simpleRatingBar.setEnabled(false);
        simpleRatingBar.setCurrentGrade(item.getTeacherScore());
        helper.setText(R.id.tv_pinfen, item.getTeacherScore() + mContext.getString(R.string.points));
        helper.setText(R.id.tv_viewTimes, item.getViewTimes() + mContext.getString(R.string.people4));
        helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, Integer.valueOf(item.getMemberExperience()))));
        // Taps on these three views reach the adapter's item child click listener with this row's
        // position.
        helper.addOnClickListener(R.id.ll_fubi, R.id.iv_user_logo, R.id.tv_dianzan);
        // The unlock price area is shown only when getUnLock() equals "N". A null unlock value
        // throws here.
        helper.setGone(R.id.ll_fubi, item.getUnLock().equals("N"));
        // The badge is shown only for more than 100 fans; exactly 100 hides it.
        helper.setGone(R.id.fansimore, Integer.valueOf(item.getTeacherFansnum()) > 100);
        //老师等级
        int teacherLevel = Global.getTeacherLevel(item.getTeacherLevel());
        // The level lookup yields a string resource id. A value of 0 means there is no label, so
        // the view is hidden rather than given text.
        if (teacherLevel != 0) {
            helper.setGone(R.id.teacherLevel, true);
            helper.setText(R.id.teacherLevel, StringUtils.getString(teacherLevel));
        } else {
            helper.setGone(R.id.teacherLevel, false);
        }
        //回复方式
        switch (item.getTeacherReplyType()) {
            case "1":
                helper.setText(R.id.tvFubi, item.getFubiPrice() + StringUtils.getString(R.string.fubikan));
                break;
            case "2":
                helper.setText(R.id.tvFubi, item.getFubiPrice() + StringUtils.getString(R.string.fubiting));
                break;
        }


        // Reply content is built only for unlocked orders. Locked orders take the else branch,
        // which hides all reply views.
        if (item.getUnLock().equals("Y")) {
            switch (item.getTeacherReplyType()) {
                case "1":
                    //文字回复
                    helper.setGone(R.id.ll_voice, false);
                    // In BaseViewHolder, setGone with true makes the view visible, so here the
                    // text-reply container is shown and the voice container above is hidden.
                    helper.setGone(R.id.llReplyCount, true);
                    helper.setText(R.id.reply_count, item.getTeacherReplyContent());
                    TextView reply_countView = helper.getView(R.id.reply_count);
                    ShapeLinearLayout btReplyCount = helper.getView(R.id.btReplyCount);
                    // Whether the reply is expanded is held per item in expandedItems. The
                    // button's stroke, label and arrow are derived from it on every bind.
                    reply_countView.setVisibility(expandedItems.contains(item) ? View.VISIBLE : View.GONE);
                    // The visibility just set from expandedItems is read back, so the styling
                    // branch always matches the stored state.
                    if (reply_countView.getVisibility() == View.VISIBLE) {
                        helper.setGone(R.id.viewLine, true);
                        btReplyCount.getShapeDrawableBuilder().setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
                        helper.setTextColor(R.id.tvDianji, mContext.getColor(R.color.color99)).setText(R.id.tvDianji, StringUtils.getString(R.string.chekreply));
                        helper.setImageResource(R.id.ivJiantou, R.mipmap.icon_99more);
                    } else {
                        helper.setGone(R.id.viewLine, false);
                        btReplyCount.getShapeDrawableBuilder().setStrokeColor(mContext.getColor(R.color.themeColor)).intoBackground();
                        helper.setTextColor(R.id.tvDianji, mContext.getColor(R.color.themeColor)).setText(R.id.tvDianji, StringUtils.getString(R.string.zhankai));
                        helper.setImageResource(R.id.ivJiantou, R.mipmap.icon_grennmore);
                    }
                    // Tapping flips the item's expanded state, then rebinds every row so the
                    // styling above is recomputed from the new state.
                    btReplyCount.setOnClickListener(v -> {
                        // remove returns false when the item was absent, so this pair toggles
                        // membership with a single lookup.
                        if (!expandedItems.remove(item)) {
                            expandedItems.add(item);
                        }
                        notifyDataSetChanged();
                    });
                    break;
                case "2":
                    //语音回复
                    helper.setGone(R.id.llReplyCount, false);
                    helper.setGone(R.id.ll_voice, true);
                    // Two single quotes are appended as the seconds mark, for example 12 becomes
                    // 12''.
                    helper.setText(R.id.tv_voice_time, item.getTeacherReplyVoiceLength() + "''");
                    ShapeLinearLayout ll_voice = helper.getView(R.id.ll_voice);
                    AppCompatImageView audioPlayImage = helper.getView(R.id.audioPlayImage);
                    // On each tap the animation starts first. If audio is already playing it is
                    // stopped, and when that audio was this same reply the tap ends there.
                    // Otherwise playback of this reply's voice begins.
                    ll_voice.setOnClickListener(v -> {
                        audioPlayImage.setImageResource(R.drawable.play_voice_message);
                        // The cast depends on play_voice_message, set one line above, being an
                        // animation drawable.
                        AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                        animationDrawable.start();
                        if (AudioPlayer.getInstance().isPlaying()) {
                            AudioPlayer.getInstance().stopPlay();
                            // TextUtils.equals treats two nulls as equal and a single null as
                            // unequal, so a missing path never throws here.
                            if (TextUtils.equals(AudioPlayer.getInstance().getPath(), item.getTeacherReplyVoice())) {
                                return;
                            }
                        }

                        AudioPlayer.getInstance().startPlay(item.getTeacherReplyVoice(), new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // The reset is posted to the image view so it runs on that view's
                                // UI thread. It stops the animation and shows the static
                                // voice_msg_playing_3 frame.
                                audioPlayImage.post(() -> {
                                    animationDrawable.stop();
                                    audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                                });

                            }

                            @Override
                            public void onVoiceSize(int db) {

                            }
                        });
                    });
                    break;
            }
        } else {
            // Locked orders hide the voice block, the reply text and its container, so a recycled
            // view never shows an earlier row's reply.
            helper.setGone(R.id.ll_voice, false);
            helper.setGone(R.id.reply_count, false);
            helper.setGone(R.id.llReplyCount, false);
        }
    }
}
