/*
 * Renders each reply inside a comment's nested list. Besides the text and avatar, convert wires
 * two handlers per row. Tapping the time line posts a MessageEvent carrying the reply. Tapping the
 * like view flips the like state locally, redraws the row and posts a "dianzan" MessageEvent on
 * the default EventBus.
 */
package com.valtedor.fortune.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ReplyList;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.DrawableTextView;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPinglunChildAdapter extends BaseQuickAdapter<ReplyList, BaseViewHolder> {

    public VideoPinglunChildAdapter(List<ReplyList> data) {
        super(R.layout.item_reward_pinglun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyList item) {

        DrawableTextView drawableTextView = helper.getView(R.id.tvZan);

        drawableTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getZanFlag().equals("Y") ? R.mipmap.icon_dianzan_red : R.mipmap.pic_fragment1), null, null, null);

        drawableTextView.setText(item.getZanNum() + "");
        GlideImageUtils.loadImage(item.getFromMemberAvater(), helper.getView(R.id.iv_user_logo));
        // With a non-empty target name, the row reads as author, reply label, then target.
        // Otherwise the label and target views are blanked, so a recycled row keeps no old target.
        if (AtyUtils.isStringNotEmpty(item.getToMemberName())) {

            helper.setText(R.id.tv_nikename, item.getFromMemberName());
            helper.setText(R.id.tvHuiFu, mContext.getString(R.string.reply_button));
            helper.setText(R.id.tv_tonikename, item.getToMemberName());
        } else {
            helper.setText(R.id.tv_nikename, item.getFromMemberName());
            helper.setText(R.id.tvHuiFu, "");
            helper.setText(R.id.tv_tonikename, "");
        }
        helper.setText(R.id.tv_add_time, item.getCreateTime() + "     " + mContext.getString(R.string.reply_button));

        helper.getView(R.id.tv_add_time).setOnClickListener(v -> {

            EventBus.getDefault().post(new MessageEvent("视频二级回复", item));
        });

        helper.getView(R.id.tvZan).setOnClickListener(v -> {

            // The count and flag change together: a reply at 5 likes with flag "Y" becomes 4 with
            // "N", and one at 5 with "N" becomes 6 with "Y".
            int zanCount = item.getZanNum();
            String zanFlag = item.getZanFlag();
            if (zanFlag.equals("Y")) {
                zanCount -= 1;
            } else {
                zanCount += 1;
            }

            item.setZanNum(zanCount);
            item.setZanFlag(item.getZanFlag().equals("Y") ? "N" : "Y");


            // Rebinds just this row so the icon and count show the toggled state.
            notifyItemChanged(helper.getLayoutPosition());


            EventBus.getDefault().post(new MessageEvent("dianzan", item));


        });


        helper.setText(R.id.reply_count,item.getReplyContent());
        helper.setGone(R.id.reply_count,true);

    }
}
