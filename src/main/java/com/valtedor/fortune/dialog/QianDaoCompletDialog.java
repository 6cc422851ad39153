/*
 * Shows the result of a sign-in reward. setData picks a message, an icon and a coupon label from
 * the reward's coupon type. The confirm button later reads the same stored type, dismisses the
 * dialog and opens the matching screen. The constructor looks up the three views last, so setData
 * can only run once the Builder exists. Types other than 2, 3 and 4 leave the layout's defaults in
 * place and make confirm a plain dismiss.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.bean.QianDaoModel;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.base.BaseDialog;

public final class QianDaoCompletDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private TextView tv_sub_title;
        private ImageView ivleidian;
        private TextView juanName;
        public OnitemchildClicke onitemchildClicke;

        /**
         * Coupon type from the last setData call, read when confirm is clicked; it stays 0 until
         * setData runs, so confirm then only dismisses.
         */
        private int CouponType=0 ;

        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }
        public void setData(QianDaoModel qianDaoModels){
            // Stored before the switch so the button's routing matches what is displayed; for
            // example, type 3 shows the second icon and label, and confirm then opens
            // SauceTizenActivity.
            CouponType=qianDaoModels.getCouponType();
            switch (qianDaoModels.getCouponType()){
                case 2:
                    tv_sub_title.setText(Html.fromHtml("恭喜您，获得了<font color='#16A34A'>风水堪舆卷</font>一张~"));
                    ivleidian.setImageResource(R.mipmap.icon_qiandaojuan);
                    juanName.setText("风水卷");
                    break;

                case 3:
                    tv_sub_title.setText(Html.fromHtml("恭喜您，获得了<font color='#16A34A'>免费速测卷</font>一张，\n快去测一测自己的运势吧~"));
                    ivleidian.setImageResource(R.mipmap.icon_leidian);
                    juanName.setText("速测卷");
                    break;

                case 4:
                    tv_sub_title.setText(Html.fromHtml("恭喜您，获得了<font color='#16A34A'>悬赏大师卷</font>一张~"));
                    ivleidian.setImageResource(R.mipmap.icon_qiandaojuan1);
                    juanName.setText("悬赏卷");
                    break;

            }
        }

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_qiandao_complet);
            findViewById(R.id.btOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and then starts the target activity through ActivityUtils,
                    // so the dialog closes whichever branch runs.
                    dismiss();
                    switch (CouponType){
                        case 2:
                            ActivityUtils.startActivity(GermanyCategoryActivity.class);

                            break;
                        case 3:
                            ActivityUtils.startActivity(SauceTizenActivity.class);
                            break;

                        case 4:
                            ActivityUtils.startActivity(RewardMasterActivity.class);
                            break;

                    }
                }
            });
            findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
             // These lookups must be done before setData, which writes to all three fields.
             tv_sub_title= findViewById(R.id.tv_sub_title);
            ivleidian= findViewById(R.id.ivleidian);
            juanName= findViewById(R.id.juanName);
        }
    }
}
