/*
 * Binds reward orders in R.layout.item_reward_order: a title with a coloured tag in front, the
 * description, a status text, and up to three buttons chosen by consult status. A new tag style is
 * built on every bind. The buttons start visible and each case hides the ones it doesn't use. Taps
 * on btPay, btn_look and btn_cancel reach the host through the child click listener.
 */
package com.valtedor.fortune.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<OneToOneOrderModel, BaseViewHolder> {
    public RewardAdapter(@Nullable List<OneToOneOrderModel> data) {
        super(R.layout.item_reward_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OneToOneOrderModel item) {

        TagTextView title = holder.getView(R.id.tv_title);
        TagConfig tagConfig = new TagConfig(Type.TEXT);
        // More than 8 teachers gives the red vip_tie tag; otherwise the tag is the grey vip_tie1.
        // For example, "9" is red, while "8" and below are grey. Integer.valueOf throws if the
        // value is not a number.
        if(Integer.valueOf(item.getRewardTeacherNum())>8){
            tagConfig.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red));
            tagConfig.setText(StringUtils.getString(R.string.vip_tie));

        }else{
            tagConfig.setText(StringUtils.getString(R.string.vip_tie1));
            tagConfig.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color99));

        }
        // Padding, text size and right margin are converted from dp to pixels with
        // AtyUtils.dip2px, so the tag scales with screen density. The radius of 10 is passed
        // unconverted.
        tagConfig.setRightPadding(AtyUtils.dip2px(mContext,5));
        tagConfig.setLeftPadding(AtyUtils.dip2px(mContext,5));

        tagConfig.setTextSize(AtyUtils.dip2px(mContext,14));
        tagConfig.setTextColor(mContext.getColor(R.color.white));
        tagConfig.setRadius(10f);
        tagConfig.setMarginRight(AtyUtils.dip2px(mContext,5));
        title.setText(item.getSuceWenti());
        title.addTag(tagConfig);

        holder.setText(R.id.tv_sub_title,item.getConsultOrderDescribe());
        TextView order_staus = holder.getView(R.id.order_staus);
        holder.addOnClickListener(R.id.btPay,R.id.btn_look,R.id.btn_cancel);
        // All three buttons are made visible first. A status outside 0 to 4 leaves all three
        // visible and sets neither their texts nor the status text.
        holder.setGone(R.id.btPay,true);
        holder.setGone(R.id.btn_look,true);
        holder.setGone(R.id.btn_cancel,true);

        switch (item.getConsultStatus()){
            // Status 0 keeps all three buttons, labelled go_pay, lookOrder and cancel_order.
            case 0:
                order_staus.setText(StringUtils.getString(R.string.order_stat5));
                holder.setText(R.id.btPay,StringUtils.getString(R.string.go_pay));
                holder.setText(R.id.btn_look,StringUtils.getString(R.string.lookOrder));
                holder.setText(R.id.btn_cancel,StringUtils.getString(R.string.cancel_order));
                break;
            case 1:
                order_staus.setText(StringUtils.getString(R.string.order_stat4));
                holder.setText(R.id.btn_look,StringUtils.getString(R.string.lookOrder));

                holder.setGone(R.id.btPay,false);
                holder.setGone(R.id.btn_cancel,false);


                break;
            // Statuses 2 and 3 share one body. As in case 1, only the view-order button stays, but
            // the status text is order_stat2.
            case 2:
            case 3:

                order_staus.setText(StringUtils.getString(R.string.order_stat2));
                holder.setText(R.id.btn_look,StringUtils.getString(R.string.lookOrder));

                holder.setGone(R.id.btPay,false);
                holder.setGone(R.id.btn_cancel,false);

                break;
            // Status 4 keeps view order, relabels btPay with getfubi, and hides only cancel.
            case 4:
                order_staus.setText(StringUtils.getString(R.string.order_stat3));
                holder.setText(R.id.btn_look,StringUtils.getString(R.string.lookOrder));
                holder.setText(R.id.btPay,StringUtils.getString(R.string.getfubi));
                holder.setGone(R.id.btn_cancel,false);
                break;

        }
    }
}
