/*
 * Variant of the check-in day cell for the task layout item_qiandaotask. The two-argument
 * constructor caches its child views. setQianDaoModel writes the reward title into signDay and the
 * 第N天 day text into tv_name, chooses the reward icon, and applies a signed or unsigned colour
 * scheme from the model's sign flag. For coupon types other than 2, 3 or 4, the icon also depends
 * on whether the current login is a teacher account.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.QianDaoModel;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public class QianDaoViewTask extends LinearLayout {

    private TextView tv_name;
    private TextView signFubi;
    private ImageView ivleidian;
    private ShapeLinearLayout ll_bg;
    private TextView signDay;

    public QianDaoViewTask(Context context) {
        super(context);
    }

    public QianDaoViewTask(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_qiandaotask, this);

        signDay = findViewById(R.id.signDay);
        tv_name = findViewById(R.id.tv_name);
        signFubi = findViewById(R.id.signFubi);
        ivleidian = findViewById(R.id.ivleidian);
        ll_bg = findViewById(R.id.ll_bg);

    }

    public void setQianDaoModel(QianDaoModel qianDaoModel) {
        // A non-empty coupon name is shown as it is. Otherwise a non-empty getSignFubi shows the
        // fixed secretly0 string. When both are empty, signDay keeps its previous text.
        if (AtyUtils.isStringNotEmpty(qianDaoModel.getCouponName())) {
            signDay.setText(qianDaoModel.getCouponName());
        } else if (AtyUtils.isStringNotEmpty(qianDaoModel.getSignFubi())) {
            signDay.setText(StringUtils.getString(R.string.secretly0));
        }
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
                // Reads the login state at bind time, so a later login change shows only after
                // setQianDaoModel runs again.
                if (MyApp.getInstance().isLoginTeacher())
                    ivleidian.setImageResource(R.mipmap.icon_fubi);
                else {
                    ivleidian.setImageResource(R.mipmap.icon_yinbi);
                }
                break;
        }
        signFubi.setText("X" + qianDaoModel.getSignFubi());

        tv_name.setText("第" + qianDaoModel.getSignDay() + "天");
        // getSignFlag must be non-null. When it is "Y", tv_name gets the same amber as the
        // background, while the other two labels turn white.
        if (qianDaoModel.getSignFlag().equals("Y")) {
            ll_bg.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F59E0B")).intoBackground();
            tv_name.setTextColor(Color.parseColor("#F59E0B"));
            signFubi.setTextColor(Color.parseColor("#FFFFFF"));
            signDay.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_name.setTextColor(Color.parseColor("#667085"));
            ll_bg.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5F5F4")).intoBackground();
            signDay.setTextColor(Color.parseColor("#57534E"));
            signFubi.setTextColor(Color.parseColor("#57534E"));
        }
    }
}
