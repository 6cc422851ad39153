/*
 * A popup with the same grid and price fields as GoodsPaiXuMoneyPop, but it reports each choice at
 * once. Tapping a row highlights it. When onValueTimeOk is set, the tap also sends the row and
 * closes the popup. The price area stays as the layout has it until setllMoney is called. Confirm
 * turns the two price fields into one "low-high" string for onItemClicke. Unlike the other popup,
 * no chosen row is kept in a field.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.interfaces.OnItemClicke;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BasePopupWindow;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public final class GoodsPaiXuPop1 {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final RecyclerView recyclerX;
        private TextView tv_ok;
        private LinearLayout llMoney;
        private ShapeEditText tvDijia;
        private ShapeEditText tvGaojia;
        private LinearLayout ll_bootem;
        private TextView tvchongzhi;
        /**
         * Called by the confirm button with no null check, so it has to be set before confirm is
         * tapped.
         */
        public OnItemClicke onItemClicke;

        public void setOnItemClicke(OnItemClicke onItemClicke) {
            this.onItemClicke = onItemClicke;
        }

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_teacherclass);
            recyclerX = findViewById(R.id.recyclerX);
            tv_ok = findViewById(R.id.tv_ok);
            llMoney = findViewById(R.id.llMoney);
            tvDijia = findViewById(R.id.tvDijia);
            tvGaojia = findViewById(R.id.tvGaojia);
            ll_bootem = findViewById(R.id.ll_bootem);
            tvchongzhi = findViewById(R.id.tvchongzhi);

            oneClassadapter = new OneClassadapter(R.layout.item_text, TableUtils.getGoodShaiXuanModel());

            recyclerX.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 8)));


            recyclerX.setAdapter(oneClassadapter);

            // The highlight is updated even when no callback is set. In that case the popup stays
            // open and the row simply shows as chosen.
            oneClassadapter.setOnItemClickListener((adapter, view, position) -> {

                for (int i = 0; i < oneClassadapter.getData().size(); i++) {
                    oneClassadapter.getData().get(i).chose = false;
                }
                oneClassadapter.getData().get(position).chose = true;
                oneClassadapter.notifyDataSetChanged();
                if (onValueTimeOk != null) {
                    // The first argument is always null here, and the second is the tapped row.
                    // The popup is dismissed only after the callback has run.
                    onValueTimeOk.Ok(null, oneClassadapter.getData().get(position));
                    dismiss();
                }


            });
            // Only the price text is cleared. The row highlight is left as it is.
            tvchongzhi.setOnClickListener(v -> {
                tvDijia.setText("");
                tvGaojia.setText("");
            });
            // An empty low field becomes "0" and an empty high field becomes "999999999". For
            // example, empty and "500" give "0-500", and two empty fields give "0-999999999".
            // Non-empty text is passed through unchecked, and the position argument is always 0.
            tv_ok.setOnClickListener(view -> onItemClicke.Onview(view,0,(!AtyUtils.isStringNotEmpty(AtyUtils.getText(tvDijia))?"0": AtyUtils.getText(tvDijia))+"-"+(!AtyUtils.isStringNotEmpty(AtyUtils.getText(tvGaojia))?"999999999": AtyUtils.getText(tvGaojia))));

        }
        /**
         * Must be called after construction for the price fields and the confirm/reset bar to
         * show.
         */
        public void setllMoney(){
            llMoney.setVisibility(View.VISIBLE);
            ll_bootem.setVisibility(View.VISIBLE);
        }

        public class OneClassadapter extends BaseQuickAdapter<OneClassBean, BaseViewHolder> {

            public OneClassadapter(int layoutResId, @Nullable List<OneClassBean> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, OneClassBean item) {
                ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
                shapetextview.setText(getString(item.name));
                shapetextview.setGravity(Gravity.CENTER);
                if (item.chose) {
                    shapetextview.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1)).setStrokeColor(getColor(R.color.themeColor))
                            .setRadius(AtyUtils.dip2px(mContext, 45)).intoBackground();
                    // 设置字体颜色
                    shapetextview.setTextColor(getColor(R.color.themeColor));
                } else {
                    shapetextview.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1)).setStrokeColor(getColor(R.color.stork_color))
                            .setRadius(AtyUtils.dip2px(mContext, 45)).intoBackground();
                    // 设置字体颜色
                    shapetextview.setTextColor(getColor(R.color.color99));

                }
            }
        }

        /**
         * sortby must be non-null. Every row whose getSortBy() equals it is flagged, so several
         * rows can be highlighted when keys repeat.
         */
        public void setList(List<OneClassBean> list, String sortby) {

            //设置值
            oneClassadapter.setNewData(list);

            //重置
            for (OneClassBean bean : oneClassadapter.getData()) {
                if (sortby.equals(bean.getSortBy())) {
                    bean.chose = true;
                } else {
                    bean.chose = false;
                }
            }

        }

        protected OneClassadapter oneClassadapter;

        public void setOnValueTimeOk(onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        /**
         * Optional. When it is null, row taps only move the highlight.
         */
        public onValueTimeOk onValueTimeOk;
    }
}
