/*
 * Lets the user pick one consultation category from two lists, platform categories and teacher
 * categories, or the separate tvFirst option instead of either. The three choices exclude each
 * other: every click resets the other list's index to -1 and restyles tvFirst. The chosen model is
 * not read from the click. It is stored in categoryModel by whichever adapter binds the row at its
 * selected index, and the ok button passes it to the listener.
 */
package com.valtedor.fortune.dialog.one;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public final class TeacherNewCategoryDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        /**
         * May stay null; in that case the ok button does nothing.
         */
        private onValueTimeOk hintDialogListener;
        private final RecyclerView recyclerL;
        private final RecyclerView recyclerX;
        private final Myadapter myadapter;
        private final Myadapters myadapters;
        private final TextView tv1;
        private final TextView tv2;
        private final ShapeTextView tvFirst;

        // Set by the adapters while binding the selected item
        private ConsultCategoryModel categoryModel = null;

        /**
         * Set before the user presses ok; the listener is read only when the ok button is clicked.
         */
        public void setHintDialogListener(onValueTimeOk hintDialogListener) {
            this.hintDialogListener = hintDialogListener;
        }

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_teachercategory);
            myadapter = new Myadapter(R.layout.item_text, new ArrayList<>());
            myadapters = new Myadapters(R.layout.item_text, new ArrayList<>());

            tv1 = findViewById(R.id.tv1);
            tv2 = findViewById(R.id.tv2);
            recyclerL = findViewById(R.id.recyclerL);
            recyclerX = findViewById(R.id.recyclerX);
            tvFirst = findViewById(R.id.tvFirst);
            recyclerL.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(activity, 8)));
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(activity, 8)));
            recyclerL.setAdapter(myadapter);
            recyclerX.setAdapter(myadapters);

            // A platform pick clears any teacher pick and shows tvFirst as unselected.
            myadapter.setOnItemClickListener((adapter, view, position) -> {
                // Cleared first so a choice from the other list cannot be reported. It is filled
                // again only when Myadapter binds the newly selected row.
                categoryModel = null;
                myadapters.setPosition(-1);
                myadapters.notifyDataSetChanged();
                myadapter.setPosition(position);
                myadapter.notifyDataSetChanged();
                tvFirst.getShapeDrawableBuilder()
                        .setSolidColor(getColor(R.color.bg_color))
                        .setStrokeWidth(AtyUtils.dip2px(tvFirst.getContext(), 1))
                        .setStrokeColor(getColor(R.color.stork_color))
                        .setRadius(AtyUtils.dip2px(tvFirst.getContext(), 45))
                        .intoBackground();
                tvFirst.setTextColor(getColor(R.color.color99));
            });
            // The mirror of the platform click: a teacher pick clears any platform pick and
            // tvFirst's highlight.
            myadapters.setOnItemClickListener((adapter, view, position) -> {
                categoryModel = null;
                myadapters.setPosition(position);
                myadapters.notifyDataSetChanged();
                myadapter.setPosition(-1);
                myadapter.notifyDataSetChanged();
                tvFirst.getShapeDrawableBuilder()
                        .setSolidColor(getColor(R.color.bg_color))
                        .setStrokeWidth(AtyUtils.dip2px(tvFirst.getContext(), 1))
                        .setStrokeColor(getColor(R.color.stork_color))
                        .setRadius(AtyUtils.dip2px(tvFirst.getContext(), 45))
                        .intoBackground();
                tvFirst.setTextColor(getColor(R.color.color99));
            });
            findViewById(R.id.bt_ok).setOnClickListener(Builder.this);
            findViewById(R.id.tv_dimis).setOnClickListener(Builder.this);
            findViewById(R.id.tvFirst).setOnClickListener(Builder.this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bt_ok) {
                if (hintDialogListener != null) {
                    // The model is null when tvFirst was chosen, when nothing was chosen, or
                    // before the selected row has been rebound after a click. The dialog is not
                    // dismissed here.
                    hintDialogListener.Ok("1", categoryModel);
                }
            } else if (v.getId() == R.id.tv_dimis) {
                dismiss();
            } else if (v.getId() == R.id.tvFirst) {
                // Setting both indices to -1 means no bind matches, so neither adapter sets
                // categoryModel again, and ok reports null for this option.
                myadapters.setPosition(-1);
                myadapters.notifyDataSetChanged();
                myadapter.setPosition(-1);
                myadapter.notifyDataSetChanged();
                categoryModel = null;
                tvFirst.getShapeDrawableBuilder()
                        .setSolidColor(getColor(R.color.bg_color))
                        .setStrokeWidth(AtyUtils.dip2px(tvFirst.getContext(), 1))
                        .setStrokeColor(getColor(R.color.themeColor))
                        .setRadius(AtyUtils.dip2px(tvFirst.getContext(), 45))
                        .intoBackground();
                tvFirst.setTextColor(getColor(R.color.themeColor));
            }
        }

        /**
         * When AtyUtils.isListNotEmpty reports false for a list, its heading and list are hidden
         * and that adapter keeps its empty data.
         */
        public void setUi(List<ConsultCategoryModel> categoryModelsPlatform, List<ConsultCategoryModel> categoryModelsTeacher) {

            if (!AtyUtils.isListNotEmpty(categoryModelsPlatform)) {
                tv1.setVisibility(View.GONE);
                recyclerL.setVisibility(View.GONE);
            } else {
                // The caller's list is handed to the adapter as is, so convert later changes the
                // chose flags on the caller's own model objects.
                myadapter.setNewData(categoryModelsPlatform);
            }

            if (!AtyUtils.isListNotEmpty(categoryModelsTeacher)) {
                tv2.setVisibility(View.GONE);
                recyclerX.setVisibility(View.GONE);
            } else {
                myadapters.setNewData(categoryModelsTeacher);
            }
        }

        public class Myadapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

            public Myadapter(int layoutResId, @Nullable List<ConsultCategoryModel> data) {
                super(layoutResId, data);
            }

            /**
             * -1 matches no bound row, so the dialog opens with nothing selected in this list.
             */
            public int position = -1;

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ConsultCategoryModel item) {
                ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
                shapetextview.setGravity(Gravity.CENTER);
                shapetextview.setText(item.getConsultCategoryName());
                // The row at the selected index also becomes the dialog's categoryModel; this
                // write is the only way a platform choice reaches the ok button.
                if (helper.getPosition() == position) {
                    item.setChose(true);
                    categoryModel = item;
                    shapetextview.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.themeColor))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapetextview.setTextColor(getColor(R.color.themeColor));

                } else {

                    item.setChose(false);
                    shapetextview.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.stork_color))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapetextview.setTextColor(getColor(R.color.color99));
                }


            }

            public void setPosition(int position) {
                this.position = position;
            }


        }

        public class Myadapters extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

            public Myadapters(int layoutResId, @Nullable List<ConsultCategoryModel> data) {
                super(layoutResId, data);
            }

            /**
             * Starts at -1 as in Myadapter, so no teacher category is selected at first.
             */
            public int position = -1;

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ConsultCategoryModel item) {
                ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
                shapetextview.setGravity(Gravity.CENTER);
                shapetextview.setText(item.getConsultCategoryName());
                // The same index match as in Myadapter; a match here stores the teacher category
                // as categoryModel for the ok button.
                if (helper.getPosition() == position) {
                    item.setChose(true);
                    categoryModel = item;
                    shapetextview.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.themeColor))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapetextview.setTextColor(getColor(R.color.themeColor));

                } else {

                    item.setChose(false);
                    shapetextview.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.stork_color))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapetextview.setTextColor(getColor(R.color.color99));
                }


            }

            public void setPosition(int position) {
                this.position = position;
            }


        }

    }

}
