/*
 * Binds each TeacherModel to an item_techar_list row in a list of teachers: avatar through
 * GlideImageUtils, name, experience, score, prices, introduction, signature, and order, comment
 * and fan counts. The showPrice flag is set through setPriceV and read on every bind. When it is
 * set, the bind blanks the price views and hides ll_vip. TableUtils.setBiaoQian then fills the
 * level and extra-label views from the same item.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class ListTeacherAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    /**
     * When true, convert empties both price texts and hides ll_vip. The flag is read only inside
     * convert, so a change shows on rows bound after it.
     */
    boolean showPrice;
    public ListTeacherAdapter(List<TeacherModel> data) {
        super(R.layout.item_techar_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        ImageView ivLogo = helper.getView(R.id.iv_user_logo);
        GlideImageUtils.loadImage(item.getMemberAvatar(), ivLogo);
        // tv_price gets 80% of consultCategoryPrice and tv_line_price gets the full price after
        // the novip label. For example, a price of 100 passes 80.0 and 100 to getMoneySize. The
        // experience value is substituted into the teacher_niannzi resource. Order, comment and
        // fan counts go through AtyUtils.getTenThousand before their labels.
        helper.setText(R.id.tv_nikename, item.getMemberName())
                .setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi,item.getMemberExperience())))
                .setText(R.id.tv_pinfen, item.getTeacherScore() + StringUtils.getString(R.string.points))
                .setText(R.id.tv_price, AtyUtils.getMoneySize(item.getConsultCategoryPrice()*0.8))  //技能价格
                .setText(R.id.tv_line_price, StringUtils.getString(R.string.novip) + AtyUtils.getMoneySize(item.getConsultCategoryPrice()))
                .setText(R.id.tv_teacherIntroduction,item.getTeacherIntroduction())
                .setText(R.id.tv_teacherOrdernum,AtyUtils.getTenThousand(item.getTeacherOrdernum())+mContext.getString(R.string.tab_offer))
                .setText(R.id.teacherCommentnum,AtyUtils.getTenThousand(item.getTeacherCommentnum())+mContext.getString(R.string.pingjia))
                .setText(R.id.teacherFansnum,AtyUtils.getTenThousand(item.getTeacherFansnum())+mContext.getString(R.string.fansi))
                .setText(R.id.teacherIntroduction,item.getMemberSignature())
        ;
        if(showPrice){
            helper.setText(R.id.tv_price,"").setText(R.id.tv_line_price,"");
            helper.setGone(R.id.ll_vip,false);
        }
        // Runs on every bind, whatever showPrice is, so level and label views follow the item even
        // when prices are hidden.
        TableUtils.setBiaoQian(item,(ShapeTextView) helper.getView(R.id.teacherLevel),(TextView) helper.getView(R.id.fansimore));

    }

    public void setPriceV(boolean show) {
        showPrice=show;
    }
}
