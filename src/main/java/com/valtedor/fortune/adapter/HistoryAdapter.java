/*
 * Renders a mixed browsing-history list in which each HistoryBean's item type picks one of four
 * row layouts: goods, courses, teachers and articles. The constructor registers the type-to-layout
 * pairs once. convert then switches on the holder's view type, so each branch fills only the
 * fields its own layout holds.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.bean.HistoryBean;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class HistoryAdapter extends BaseMultiItemQuickAdapter<HistoryBean, BaseViewHolder> {
    public HistoryAdapter(List<HistoryBean> datas) {
        // Each bean's type value must be one of the four keys registered below for its row to be
        // laid out with these layouts.
        super(datas);
        addItemType(1, R.layout.item_goods_history);
        addItemType(2, R.layout.item_kecheng_history_more);
        addItemType(3, R.layout.item_techar_historylist);
        addItemType(4, R.layout.item_listhistory_article);

    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        switch (helper.getItemViewType()) {
            case 1://商品
            {
                // Both the selling price and the line price pass through AtyUtils.getMoneySize
                // before display.
                helper.setText(R.id.goods_title, item.getTitle())
                        .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getPrice()))
                        .setText(R.id.goods_price_line, AtyUtils.getMoneySize(item.getLinePrice()));
                SuperImageView goodsBg = helper.getView(R.id.goods_bg);
                GlideImageUtils.loadImage(item.getCoverImg(), goodsBg);
                // The coupon tag shows only when couponFlag is exactly "Y"; any other value,
                // including lower case, hides it.
                helper.setGone(R.id.tv_juan, item.getCouponFlag().equals("Y"));
            }
            break;
            case 2://课程
            {

                ImageView ke = helper.getView(R.id.ivUrl);
                GlideImageUtils.loadImage(item.getCoverImg(), ke);

                helper.setText(R.id.tvclassCommentNum, item.getSubTitle())
                        .setText(R.id.className, item.getTitle())
                        .setText(R.id.tvPrice, AtyUtils.getMoneySize(item.getPrice()));

            }
            break;
            case 3://老师
            {
                ImageView userLogo = helper.getView(R.id.iv_user_logo);
                GlideImageUtils.loadImage(item.getTeacherAvater(), userLogo);
                // Experience is turned into a string before it fills the experience resource. The
                // order, review and fans counts go through AtyUtils.getTenThousand and then get
                // their unit label appended, for example the fans count followed by the fans
                // string.
                helper.setText(R.id.tv_nikename, item.getTeacherName())
                        .setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, item.getMemberExperience()+"")))
                        .setText(R.id.tv_pinfen, item.getTeacherScore() + StringUtils.getString(R.string.points))
                        .setText(R.id.tv_teacherOrdernum, AtyUtils.getTenThousand(item.getTeacherOrdernum()) + mContext.getString(R.string.tab_offer))
                        .setText(R.id.teacherCommentnum, AtyUtils.getTenThousand(item.getTeacherCommentnum()) + mContext.getString(R.string.pingjia))
                        .setText(R.id.teacherFansnum, AtyUtils.getTenThousand(item.getTeacherFansnum()) + mContext.getString(R.string.fansi))
                        .setText(R.id.teacherIntroduction, item.getMemberSignature());
                // TableUtils.setBiaoQians takes the fans count and the level and sets up both the
                // level label view and the fans badge view passed in.
                TableUtils.setBiaoQians(item.getTeacherFansnum(), item.getTeacherLevel(), helper.getView(R.id.teacherLevel), helper.getView(R.id.fansimore));
            }
            break;
            case 4://文章
            {
                // Article rows load two images, the cover and the author's avatar, and fill the
                // title, subtitle and author name.
                ImageView iv_lableBg=helper.getView(R.id.iv_lableBg);
                GlideImageUtils.loadImage(item.getCoverImg(),iv_lableBg);
                ImageView userlogo=helper.getView(R.id.userlogo);
                GlideImageUtils.loadImage(item.getTeacherAvater(),userlogo);
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_sub_title,item.getSubTitle());
                helper.setText(R.id.tv_user_name,item.getTeacherName());
            }
            break;
        }
    }
}
