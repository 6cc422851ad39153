/*
 * Renders one day of a check-in reward strip from a QianDaoModel. The two-argument constructor
 * inflates item_qiandao and caches its child views. setQianDaoModel then fills the day label, the
 * reward name, the "X" amount and a reward icon. It picks one of two colour schemes depending on
 * whether the day's sign flag is "Y". Only views built through that constructor have the cached
 * fields set.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.QianDaoModel;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public class QianDaoView extends LinearLayout {

    private TextView signDay;
    private TextView tv_name;
    private TextView signFubi;
    private ShapeLinearLayout ll_signFlag;
    private TextView tv_signFlag;
    private ImageView ivleidian;
    private ShapeLinearLayout ll_bg;

    public QianDaoView(Context context) {
        super(context);
    }

    public QianDaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_qiandao, this);

        signDay = findViewById(R.id.signDay);
        tv_name = findViewById(R.id.tv_name);
        signFubi = findViewById(R.id.signFubi);
        ll_signFlag = findViewById(R.id.ll_signFlag);
        tv_signFlag = findViewById(R.id.tv_signFlag);
        ivleidian = findViewById(R.id.ivleidian);
        ll_bg = findViewById(R.id.ll_bg);


    }

    public void setQianDaoModel(QianDaoModel qianDaoModel) {
        signDay.setText(qianDaoModel.getSignDay() + "");

        // The coupon name wins. If it is empty and getSignFubi is non-empty, the label shows "+"
        // followed by the sign score. If both are empty, tv_name keeps whatever text it already
        // had.
        if (AtyUtils.isStringNotEmpty(qianDaoModel.getCouponName())) {
            tv_name.setText(qianDaoModel.getCouponName());
        } else if (AtyUtils.isStringNotEmpty(qianDaoModel.getSignFubi())) {
            tv_name.setText("+" + qianDaoModel.getSignScore());
        }
        // Types 2, 3 and 4 each get their own icon; any other value falls to the default icon.
        switch (qianDaoModel.getCouponType()) {
            case 2:
                ivleidian.setImageResource(R.mipmap.icon_qiandaojuan);
                break;
            case 3:
                ivleidian.setImageResource(R.mipmap.icon_leidian);
                break;
            case 4:
                ivleidian.setImageResource(R.mipmap.icon_qiandaojuan1);
                break;
            default:
                ivleidian.setImageResource(R.mipmap.icon_fubi);
        }
        signFubi.setText("X" + qianDaoModel.getSignFubi());
        // Replaces the plain number written at the top, so 3 becomes 第3天.
        signDay.setText("第" + qianDaoModel.getSignDay() + "天");
        // getSignFlag must not be null here. Any value other than exactly "Y" selects the unsigned
        // scheme, which uses a light background, the icon_qipao1 bubble and dark text.
        if (qianDaoModel.getSignFlag().equals("Y")) {
            ll_bg.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F59E0B")).intoBackground();
            tv_name.setBackgroundResource(R.mipmap.icon_qipao);
            tv_name.setTextColor(Color.parseColor("#FFFFFF"));
            signFubi.setTextColor(Color.parseColor("#FFFFFF"));
            signDay.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            ll_bg.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5F5F4")).intoBackground();
            tv_name.setBackgroundResource(R.mipmap.icon_qipao1);
            tv_name.setTextColor(Color.parseColor("#57534E"));
            signDay.setTextColor(Color.parseColor("#57534E"));
            signFubi.setTextColor(Color.parseColor("#57534E"));
        }
    }
}
