/*
 * Renders order-confirmation rows for TeacherModel items, combining each teacher's name and price
 * with context held in the adapter: a selected measurement article, a question text, a consult
 * category and a consult type. The first three setters store their value and refresh every row.
 * setConsultType only stores its value, so its effect appears on the next bind. Title and image
 * come from whichever context blocks apply, and later blocks overwrite earlier ones.
 */
package com.valtedor.fortune.adapter.fragment4;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

/**
 * 创建订单适配器
 */
public class MakeSuceOrderAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    private SelectModel selectModel;
    private ConsultCategoryModel consultCategoryModel;
    private String suwenti;
    private String consultType;

    public MakeSuceOrderAdapter( List<TeacherModel> data) {
        super(R.layout.item_goodview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        helper.setText(R.id.tv_shop_name,item.getMemberName());
        helper.setText(R.id.goods_price,AtyUtils.getMoneySize(item.getConsultCategoryPrice()));
        if(selectModel!=null){
            helper.setText(R.id.goods_title,selectModel.getSuceTitle());
            GlideImageUtils.loadImage(this.selectModel.getSuceCoverImg(), (ImageView) helper.getView(R.id.iv_goods));

        }

        // When both are present, the question text replaces the article title and the image
        // switches to the teacher's avatar.
        if(AtyUtils.isStringNotEmpty(suwenti)){
            helper.setText(R.id.goods_title,suwenti);
            GlideImageUtils.loadImage(item.getMemberAvatar(), (ImageView) helper.getView(R.id.iv_goods));

        }
        // This block runs last, so a set consult category takes the title and image over both the
        // article and the question.
        if(consultCategoryModel!=null){
            helper.setText(R.id.goods_title,consultCategoryModel.getConsultCategoryName());
            GlideImageUtils.loadImage(this.consultCategoryModel.getConsultCategoryImg(), (ImageView) helper.getView(R.id.iv_goods));

        }
        if(AtyUtils.isStringNotEmpty(consultType)){
            // Only type "2" writes the subtitle. Other types leave the subtitle view untouched.
            switch (consultType){
                case "2":{
                    helper.setText(R.id.goods_sub_title,item.getMemberName()+StringUtils.getString(R.string.appraisal)+"  "+StringUtils.getString(R.string.hour48));
                }
                break;
            }
        }


    }

    public void setSelectModel(SelectModel selectModel) {
        this.selectModel = selectModel;
        notifyDataSetChanged();
    }

    public void setConsultCategoryModel(ConsultCategoryModel consultCategoryModel) {
        this.consultCategoryModel = consultCategoryModel;
        notifyDataSetChanged();
    }

    public void setSuwenti(String suwenti) {
        this.suwenti=suwenti;
        notifyDataSetChanged();
    }

    public void setConsultType(String consultType) {
        this.consultType=consultType;
    }
}
