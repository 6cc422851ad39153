package com.valtedor.fortune.adapter.fragment4;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

/**
 * 我的测算列表老师适配器
 */
public class MeasurTeacherAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    /**
     * Starts false, so by default the delete button is hidden and the choice icon is shown.
     */
    private boolean shoeDelete=false;

    public MeasurTeacherAdapter(int layoutResId, List<TeacherModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        ImageView avater = helper.getView(R.id.iv_user_logo);
        GlideImageUtils.loadImage(item.getMemberAvatar(), avater);
        helper.setText(R.id.tv_nikename, item.getMemberName())
                .setText(R.id.tv_pinfen,""+item.getTeacherScore())
                .setText(R.id.tv_money,AtyUtils.getMoneySize(item.getConsultCategoryPrice()));


        SimpleRatingBar simpleRatingBar = helper.getView(R.id.ratingbar);
        // Disabled so the bar only displays the score and cannot be changed by touch.
        simpleRatingBar.setEnabled(false);
        simpleRatingBar.setCurrentGrade(item.getTeacherScore());
        // Delete mode shows the delete button and hides the choice icon. When the mode is off,
        // the delete button is hidden and the choice icon is shown.
        if(shoeDelete){
            helper.setGone(R.id.tv_delete,true);
            helper.setGone(R.id.iv_chose,false);
        }else{
            helper.setGone(R.id.tv_delete,false);
            helper.setGone(R.id.iv_chose,true);
        }
        // The choice icon still follows isChose() even while it is hidden.
        helper.setImageResource(R.id.iv_chose,item.isChose()?R.mipmap.pic_chose:R.mipmap.pic_nochose);
        // Delete taps reach the adapter's item-child click listener, not the row click.
        helper.addOnClickListener(R.id.tv_delete);
    }


    /**
     * Does not refresh the list. Set it before the data is bound, or call notifyDataSetChanged
     * afterwards.
     */
    public void setShoeDelete(boolean paBoolean){
        this.shoeDelete=paBoolean
        ;
    }
}
