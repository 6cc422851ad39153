/*
 * Builds a popup that lays out consult categories in a four-column grid. Type 0 items are
 * full-width headings and type 1 items are selectable cells. The Builder inflates the layout, sets
 * up the adapter and handles clicks. Tapping a type 1 item clears the chose flag on every item,
 * sets it on the tapped one and redraws the grid. The confirm button then reports each chosen
 * item's id and name through onValueTimeOk. The adapter and the listeners share the caller's list,
 * so selection state lives on the model objects themselves.
 */
package com.valtedor.fortune.dialog.one;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BasePopupWindow;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public final class TeacherPop1 {
    public static final class Builder extends BasePopupWindow.Builder<Builder> {
        private final RecyclerView recyclerX;

        protected OneClassadapter oneClassadapter;

        /**
         * Stays null until the caller assigns it here or through the setter; while it is null the
         * confirm button reports nothing.
         */
        public onValueTimeOk onValueTimeOk;

        public void setOnValueTimeOk(onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        /**
         * The list is held by reference, not copied. The span lookup, both click listeners and the
         * adapter all index into it, so its positions must match the adapter's rows.
         */
        public Builder(Activity activity, List<ConsultCategoryModel> oneClassBeans) {
            super(activity);
            setContentView(R.layout.dialog_teacherclass);
            recyclerX = findViewById(R.id.recyclerX);

            oneClassadapter = new OneClassadapter(oneClassBeans);
            findViewById(R.id.ll_bootem).setVisibility(View.VISIBLE);
            recyclerX.setLayoutManager(new GridLayoutManager(activity, 4));
            // Grid spacing is given as 8dp and converted to pixels for the current screen density.
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(activity, 8)));

            // Header items (type 0) span the full row, options take one cell
            oneClassadapter.setSpanSizeLookup((gridLayoutManager, i) -> {
                // Positions from the lookup index the list directly. Any type other than 0 gets a
                // single cell out of the grid's 4 spans.
                if (oneClassBeans.get(i).getType() == 0) {
                    return 4;
                } else {
                    return 1;
                }
            });
            recyclerX.setAdapter(oneClassadapter);
            oneClassadapter.setOnItemClickListener((adapter, view, position) -> {
                // Headings ignore taps. Selection is single-choice because every flag is cleared
                // before one is set: if item 2 was chosen and the user taps item 5, only item 5
                // ends up chosen.
                if (oneClassBeans.get(position).getType() == 1) {
                    for (int i = 0; i < oneClassBeans.size(); i++) {
                        oneClassBeans.get(i).chose = false;
                    }
                    oneClassBeans.get(position).chose = true;
                    // Rebinding every row redraws both the previously chosen cell and the newly
                    // chosen one.
                    oneClassadapter.notifyDataSetChanged();
                }
            });

            findViewById(R.id.tvchongzhi).setVisibility(View.GONE);
            findViewById(R.id.tv_ok).setOnClickListener(v -> {
                if (onValueTimeOk != null) {
                    // One Ok call is made per item whose chose flag is set. After any tap that is
                    // exactly one call; if nothing is chosen, no call is made. The popup is not
                    // dismissed here.
                    for (int i = 0; i < oneClassBeans.size(); i++) {
                        if (oneClassBeans.get(i).chose)
                            onValueTimeOk.Ok(oneClassBeans.get(i).getConsultCategoryId(), oneClassBeans.get(i).getConsultCategoryName());
                    }
                }
            });
        }


        /**
         * Both item types use the same row layout; convert styles each row according to its type.
         */
        public class OneClassadapter extends BaseMultiItemQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
            public OneClassadapter(List<ConsultCategoryModel> data) {
                super(data);
                addItemType(0, R.layout.item_text);
                addItemType(1, R.layout.item_text);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull ConsultCategoryModel oneClassBean) {
                ShapeTextView textView = baseViewHolder.getView(R.id.shapetextview);
                textView.setText(oneClassBean.getConsultCategoryName());
                switch (oneClassBean.getType()) {
                    case 0:
                        // Headings get a 14dp left inset and bold text, with no border drawn.
                        textView.setPadding(AtyUtils.dip2px(mContext, 14), 0, 0, 0);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 1:
                        // Both branches use the same fill and a 45dp corner radius. The chosen
                        // state draws a theme-colored stroke and text, and the other state uses
                        // muted colors. Every property is set in both branches, so a reused cell
                        // never keeps the previous state's look.
                        textView.setGravity(Gravity.CENTER);
                        if (oneClassBean.chose) {
                            textView.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color))
                                    .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                                    .setStrokeColor(getColor(R.color.themeColor))
                                    .setRadius(AtyUtils.dip2px(mContext, 45)).intoBackground();
                            textView.setTextColor(getColor(R.color.themeColor));
                        } else {
                            textView.getShapeDrawableBuilder().setSolidColor(getColor(R.color.bg_color))
                                    .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                                    .setStrokeColor(getColor(R.color.stork_color))
                                    .setRadius(AtyUtils.dip2px(mContext, 45)).intoBackground();
                            textView.setTextColor(getColor(R.color.color99));
                        }
                        break;
                }
            }
        }
    }

}
