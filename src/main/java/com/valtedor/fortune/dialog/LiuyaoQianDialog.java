/*
 * A dialog listing four fixed entries. Tapping an entry forwards the tap to itemClickListener and
 * closes the dialog, and the OK button just closes it. The list is built once in the constructor,
 * and the adapter shows each entry with a title and one of four views.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.DialogLiuyaoqianBinding;
import com.valtedor.fortune.model.LiuyaoKodel;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public final class LiuyaoQianDialog {


    public static final class Builder extends BaseDialog.Builder<Builder> {

        private List<LiuyaoKodel> list;
        private Adapter adapter;
        private BaseQuickAdapter.OnItemClickListener itemClickListener;

        public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_liuyaoqian);
            binding = DialogLiuyaoqianBinding.bind(getContentView());
            binding.btOk.setOnClickListener(this);
            list = new ArrayList<>();
            // The entries get liuyao values 0 to 3 in list order, so position i holds value i. Tap
            // position 2, for example, and the listener gets the entry whose value is 2.
            for (int i = 0; i < 4; i++) {
                LiuyaoKodel liuyaoKodel = new LiuyaoKodel();
                liuyaoKodel.setLiuyao(i);
                list.add(liuyaoKodel);
            }
            adapter = new Adapter(list);
            binding.recyclerView.setAdapter(adapter);
            // itemClickListener must be set before a row is tapped. The dialog closes after the
            // listener returns.
            adapter.setOnItemClickListener((adapter, view, i) -> {
                itemClickListener.onItemClick(adapter,view,i);
                dismiss();
            });
        }

        /**
         * Declared after the constructor but assigned inside it before any use.
         */
        private DialogLiuyaoqianBinding binding;

        public void onClick(View view) {
            if (view == binding.btOk) {
                dismiss();
            }
        }

        public class Adapter extends BaseQuickAdapter<LiuyaoKodel, BaseViewHolder> {
            public Adapter(List<LiuyaoKodel> data) {
                super(R.layout.item_liuyao, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, LiuyaoKodel item) {

                // Every optional view is reset first because row views are reused, so a recycled
                // row does not keep another entry's view. setGone with false makes a view GONE,
                // while setVisible with false leaves ivMore INVISIBLE but still taking up space.
                helper.setGone(R.id.viewzhanwei, false);//占位的
                helper.setVisible(R.id.ivMore, false);//展开收起
                helper.setGone(R.id.ll0, false);
                helper.setGone(R.id.ll1, false);
                helper.setGone(R.id.ll2, false);
                helper.setGone(R.id.ll3, false);
                // Values map in reverse to the views: 0 shows ll3, 1 shows ll2, 2 shows ll1 and 3
                // shows ll0. Any other value leaves all four hidden and the title unset.
                switch (item.getLiuyao()) {
                    case 0:
                        helper.setText(R.id.tvTitle, "老阴");

                        helper.setVisible(R.id.ll3, true);
                        break;
                    case 1:
                        //少阳
                        helper.setText(R.id.tvTitle, "少阳");
                        helper.setVisible(R.id.ll2, true);
                        break;
                    case 2:
                        //少阴
                        helper.setText(R.id.tvTitle, "少阴");

                        helper.setVisible(R.id.ll1, true);
                        break;
                    case 3:
                        helper.setText(R.id.tvTitle, "老阳");
                        helper.setVisible(R.id.ll0, true);
                        break;
                }
            }
        }
    }
}
