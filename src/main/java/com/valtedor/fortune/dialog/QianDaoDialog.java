/*
 * Shows a seven-day sign-in calendar. The constructor inflates the layout, captures the confirm
 * button and immediately fills it from the given list, one QianDaoView per day. Confirm only
 * forwards the click to the OnitemchildClicke listener, while the close icon dismisses.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.QianDaoModel;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.valtedor.fortune.view.QianDaoView;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

public final class QianDaoDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final ShapeButton btOk;

        public OnitemchildClicke onitemchildClicke;


        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }
        /**
         * Needs at least seven entries: indexes 0 to 6 go to sinDay1 to sinDay7, and any further
         * entries are only scanned by the loop.
         */
        public void setData(List<QianDaoModel> qianDaoModels){
            // If the entry marked as today has signFlag Y, the button switches to the
            // already-signed string; otherwise the layout's own text stays.
            for (QianDaoModel qianDaoModel : qianDaoModels) {
                if(qianDaoModel.getIsToday().equals("Y")){
                    if(qianDaoModel.getSignFlag().equals("Y")){
                        btOk.setText(StringUtils.getString(R.string.qiandaook));
                    }
                }
            }
            QianDaoView sinDay1 = findViewById(R.id.sinDay1);
            QianDaoView sinDay2 = findViewById(R.id.sinDay2);
            QianDaoView sinDay3 = findViewById(R.id.sinDay3);
            QianDaoView sinDay4 = findViewById(R.id.sinDay4);
            QianDaoView sinDay5 = findViewById(R.id.sinDay5);
            QianDaoView sinDay6 = findViewById(R.id.sinDay6);
            QianDaoView sinDay7 = findViewById(R.id.sinDay7);
            sinDay1.setQianDaoModel(qianDaoModels.get(0));
            sinDay2.setQianDaoModel(qianDaoModels.get(1));
            sinDay3.setQianDaoModel(qianDaoModels.get(2));
            sinDay4.setQianDaoModel(qianDaoModels.get(3));
            sinDay5.setQianDaoModel(qianDaoModels.get(4));
            sinDay6.setQianDaoModel(qianDaoModels.get(5));
            sinDay7.setQianDaoModel(qianDaoModels.get(6));
        }

        public Builder(Activity context,List<QianDaoModel> qianDaoModelList) {
            super(context);
            setContentView(R.layout.dialog_qiandao);
            // The listener is read at click time, so setOnitemchildClicke must be called before
            // the user can press the button.
            findViewById(R.id.btOk).setOnClickListener(view -> onitemchildClicke.onItemClick(view,null,0));
             btOk = findViewById(R.id.btOk);
            // Runs after btOk is assigned because setData writes its text.
            setData(qianDaoModelList);
            ImageView iv_delete=findViewById(R.id.iv_delete);
            iv_delete.setOnClickListener(view -> dismiss());
        }
    }
}
