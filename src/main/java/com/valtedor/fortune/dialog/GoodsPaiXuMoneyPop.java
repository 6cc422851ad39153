/*
 * A popup for picking one filter row from a four-column grid and typing a low and a high price.
 * Tapping a row clears every row's chose flag, flags the tapped one and keeps it in oneClassBean,
 * so at most one row is highlighted after a tap. Reset empties both price fields and clears the
 * selection. Confirm hands the kept row and the raw price text to the callback. setList swaps in
 * new rows and preselects the rows whose sort key matches, keeping oneClassBean and the flags in
 * step.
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
import com.hjq.base.BasePopupWindow;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public final class GoodsPaiXuMoneyPop {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final RecyclerView recyclerX;
        private TextView tv_ok;
        private LinearLayout llMoney,ll_bootem;
        private ShapeEditText tvDijia;
        private ShapeEditText tvGaojia;
        private TextView tvchongzhi;
        public onValueTimeOk onValueTimeOk;

        public Builder(Activity context) {
            super(context);
            // The same layout is used by GoodsPaiXuPop1. Here the price area and the bottom bar
            // are made visible unconditionally at the end of this constructor.
            setContentView(R.layout.dialog_teacherclass);
            recyclerX = findViewById(R.id.recyclerX);
            llMoney = findViewById(R.id.llMoney);
            ll_bootem = findViewById(R.id.ll_bootem);
            tvDijia = findViewById(R.id.tvDijia);
            tvGaojia = findViewById(R.id.tvGaojia);
            tv_ok = findViewById(R.id.tv_ok);
            tvchongzhi = findViewById(R.id.tvchongzhi);

            // The grid starts with the rows from TableUtils.getGoodShaiXuanModel(). setList can
            // later replace them.
            oneClassadapter = new OneClassadapter(R.layout.item_text, TableUtils.getGoodShaiXuanModel());

            recyclerX.setLayoutManager(new GridLayoutManager(context, 4));
            // Converts the 8 dp gap to pixels for this screen before handing it to the spacing
            // decoration.
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 8)));


            recyclerX.setAdapter(oneClassadapter);

            llMoney.setVisibility(View.VISIBLE);
            ll_bootem.setVisibility(View.VISIBLE);

            // The callback is optional; if none is set, confirm does nothing and the popup stays
            // open. The first argument is null while no row is chosen. Both price strings are
            // passed as typed, so they may be empty.
            tv_ok.setOnClickListener(v -> {
                if (onValueTimeOk!=null){
                    onValueTimeOk.Ok(oneClassBean,AtyUtils.getText(tvDijia),AtyUtils.getText(tvGaojia));
                }


            });
            tvchongzhi.setOnClickListener(v -> {
                tvDijia.setText("");
                tvGaojia.setText("");
                oneClassBean = null;
                // Every flag is cleared, not just the chosen one's, because setList can leave
                // several rows flagged. notifyDataSetChanged then rebinds all cells so convert
                // draws them all as unchosen.
                for (int c = 0; c < oneClassadapter.getData().size(); c++) {
                    oneClassadapter.getData().get(c).chose = false;
                }
                oneClassadapter.notifyDataSetChanged();

            });

            // Keeps single choice by clearing every flag before setting the tapped one. For
            // example, with row 0 chosen, tapping position 2 leaves only row 2 flagged, and
            // oneClassBean becomes that same list object.
            oneClassadapter.setOnItemClickListener((adapter, view, position) -> {
                for (int c = 0; c < oneClassadapter.getData().size(); c++) {
                    oneClassadapter.getData().get(c).chose = false;
                }
                oneClassBean = oneClassadapter.getData().get(position);
                oneClassadapter.getData().get(position).chose = true;
                oneClassadapter.notifyDataSetChanged();
            });

        }

        /**
         * Currently chosen row, or null when no row is chosen.
         */
        private OneClassBean oneClassBean;

        /**
         * Each cell is a pill with a bg_color fill and a 45 dp radius. A chosen cell gets a 1 dp
         * themeColor stroke and themeColor text. Other cells get a stork_color stroke and color99
         * text.
         */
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
         * sortby must be non-null because equals is called on it. Every row whose getSortBy()
         * equals it is flagged. oneClassBean ends up as the last match, or null when nothing
         * matches. If two rows share the key, both are flagged but only the later one is reported
         * on confirm.
         */
        public void setList(List<OneClassBean> list, String sortby) {

            //设置值
            oneClassadapter.setNewData(list);

            //重置
            oneClassBean = null;
            for (OneClassBean bean : oneClassadapter.getData()) {
                if (sortby.equals(bean.getSortBy())) {
                    bean.chose = true;
                    oneClassBean = bean;
                } else {
                    bean.chose = false;
                }
            }

        }

        /**
         * Declared after the constructor but assigned inside it, so it is set before any other
         * method can run.
         */
        protected OneClassadapter oneClassadapter;

        public void setOnValueTimeOk(onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        /**
         * Receives the chosen row (null when none is chosen), then the low price text, then the
         * high price text.
         */
        public interface onValueTimeOk {
            void Ok(OneClassBean text, String s1, String s2);
        }


    }
}
