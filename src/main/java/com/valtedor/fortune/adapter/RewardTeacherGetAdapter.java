/*
 * Binds one RewardModel as a reward card. The card shows the asker's avatar and name, a price line
 * with the amount marked by TypefaceUtils.keywordMadeRed and rendered through Html.fromHtml, and
 * the question title, which Utils.TextView adjusts from the reward id, public flag and top flag.
 * When images exist, it shows their count and the first image, and tapping the count opens all of
 * them. The teachers in getConsultOrders() appear as stacked avatars with a count. bt_qiangdan is
 * hidden once the current user is among them, and its taps go to the host's child click listener.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.base.TypefaceUtils;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.Utils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.PileLayout;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.view.text.view.TagTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewardTeacherGetAdapter extends BaseQuickAdapter<RewardModel, BaseViewHolder> {
    public RewardTeacherGetAdapter(List<RewardModel> data) {
        super(R.layout.item_reward_teacherget, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RewardModel item) {
        GlideImageUtils.loadImage(item.getMemberAvatar(), helper.getView(R.id.iv_user_logo));
        helper.addOnClickListener(R.id.bt_qiangdan);
        helper.setText(R.id.tv_name, item.getMemberNickName());
        TextView tv_money = helper.getView(R.id.tv_money);
        // The amount is formatted twice: once appended to the reward_money label, and once as the
        // keyword that keywordMadeRed marks within that text.
        tv_money.setText(Html.fromHtml(TypefaceUtils.keywordMadeRed(StringUtils.getString(R.string.reward_money) + AtyUtils.getMoneySize(item.getConsultOrderPrice().doubleValue()), AtyUtils.getMoneySize(item.getConsultOrderPrice().doubleValue()).toString())));
        TagTextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getSuceWenti());
        Utils.TextView(mContext, item.getRewardId(), item.getIsPublic(), item.getTopFlag(), tv_title);
        TextView tvPicNumber = helper.getView(R.id.tvPicNumber);
        if (AtyUtils.isStringNotEmpty(item.getRewardImgs())) {
            // The image string is split on commas: "a,b,c" shows "3" and loads "a" into
            // ivRewardLog.
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(item.getRewardImgs().split(",")));
            tvPicNumber.setText(strings.size() + "");
            GlideImageUtils.loadImage(strings.get(0), helper.getView(R.id.ivRewardLog));
            tvPicNumber.setOnClickListener(v -> {
                ActivityUtils.startActivity(new Intent(mContext, ShowUploadImageActivity.class).putStringArrayListExtra("data", strings));
            });
            helper.setGone(R.id.llPic, true);
        } else {
            helper.setGone(R.id.llPic, false);
        }
        PileLayout pileLayout = helper.getView(R.id.pileLayout);
        // bt_qiangdan is reset to visible before the loop, because the holder is recycled; the
        // loop hides it again if any teacher id, as a string, equals Global.getUserId().
        helper.setGone(R.id.bt_qiangdan, true);
        if (item.getConsultOrders() != null && !item.getConsultOrders().isEmpty()) {
            pileLayout.setVisibility(View.VISIBLE);
            // Old avatars are removed first, so rebinding a recycled row does not stack avatars
            // from earlier items.
            pileLayout.removeAllViews();
            LayoutInflater from = LayoutInflater.from(mContext);
            for (int i = 0; i < item.getConsultOrders().size(); i++) {
                if (String.valueOf(item.getConsultOrders().get(i).getTeacherId()).equals(Global.getUserId())) {
                    helper.setGone(R.id.bt_qiangdan, false);
                }
                // Each avatar is inflated with the PileLayout as parent but not attached, then
                // added explicitly, so the item_praise layout params are applied.
                SuperImageView givenCountView = (SuperImageView) from.inflate(R.layout.item_praise, pileLayout, false);
                GlideImageUtils.loadImage(item.getConsultOrders().get(i).getTeacherAvatar(), givenCountView);
                pileLayout.addView(givenCountView);
            }
            helper.setText(R.id.tv_joinnumber, item.getConsultOrders().size() + StringUtils.getString(R.string.jointeacher));
        } else {
            pileLayout.removeAllViews();
            pileLayout.setVisibility(View.GONE);
            // With no teachers, the layout is emptied and hidden, and the count text changes to
            // the jointeacher1 string instead of a number.
            helper.setText(R.id.tv_joinnumber, StringUtils.getString(R.string.jointeacher1));
        }
    }

}
