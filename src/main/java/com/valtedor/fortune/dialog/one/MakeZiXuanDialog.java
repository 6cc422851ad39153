/*
 * Shows a two-level picker for the sub-categories of one consultation category and opens the next
 * screen for the chosen leaf. setUi fills the upper list with the category's children and the
 * lower list with the first child's own children. Clicking an upper item rebuilds the lower list
 * through setBotomList. Each adapter keeps a selected index, and while binding rows it writes that
 * choice into each item's chose flag. The ok handler reads the lower list's chose flags and starts
 * MakeOrderActivity or SelectTeacherActivity, depending on what goToMakeOrder stored earlier.
 */
package com.valtedor.fortune.dialog.one;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.makeorder.MakeOrderActivity;
import com.valtedor.fortune.activity.one.SelectTeacherActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public final class MakeZiXuanDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {


        /**
         * Written only by goToMakeOrder; until that is called, makeOrder stays false and the ok
         * button goes to SelectTeacherActivity with no teacher attached.
         */
        private TeacherModel teacherModel;
        private boolean makeOrder;
        /**
         * recyclerL shows the children of the category given to setUi through myadapter; recyclerX
         * shows the children of the selected upper item through myadapters.
         */
        private final RecyclerView recyclerL;
        private final RecyclerView recyclerX;
        private final Myadapter myadapter;
        private final Myadapter1 myadapters;
        private final String consultType;


        private ConsultCategoryModel father;
        private TextView tv_dimis;


        /**
         * Call this before the user presses ok to send the choice to MakeOrderActivity with this
         * teacher; the values are read only inside onClick.
         */
        public void goToMakeOrder(TeacherModel teacherModel, boolean makeOrder) {
            this.makeOrder = makeOrder;
            this.teacherModel = teacherModel;
        }

        public Builder(Activity activity, String consultTypes) {
            super(activity);
            setContentView(R.layout.dialog_makezixuan);
            consultType = consultTypes;
            myadapter = new Myadapter(R.layout.item_onetoone, new ArrayList<>());
            myadapters = new Myadapter1(R.layout.item_onetoone, new ArrayList<>());
            tv_dimis = findViewById(R.id.tv_dimis);
            recyclerL = findViewById(R.id.recyclerL);
            recyclerX = findViewById(R.id.recyclerX);
            recyclerL.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(activity, 8)));
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(activity, 8)));
            recyclerL.setAdapter(myadapter);
            recyclerX.setAdapter(myadapters);


            // Moves the upper highlight, then replaces the lower list with the clicked child's
            // children, which also resets the lower highlight to their first entry.
            myadapter.setOnItemClickListener((adapter, view, position) -> {

                myadapter.setPosition(position);
                myadapter.notifyDataSetChanged();
                setBotomList(position);

            });
            // Only moves the lower highlight; the chose flags that onClick reads change when the
            // rows are rebound after notifyDataSetChanged.
            myadapters.setOnItemClickListener((adapter, view, position) -> {
                myadapters.setPosition(position);
                myadapters.notifyDataSetChanged();

            });
            findViewById(R.id.bt_ok).setOnClickListener(Builder.this);
            findViewById(R.id.tv_dimis).setOnClickListener(Builder.this);
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.bt_ok) {
                // Continue with the first chosen sub-category, if any
                List<ConsultCategoryModel> datas = myadapters.getData();
                // The chose flags are set in Myadapter1.convert, so they reflect the highlight as
                // of the last bind. The first flagged item wins. If no item is flagged, nothing
                // happens, and neither branch dismisses the dialog.
                for (ConsultCategoryModel model : datas) {
                    if (model.isChose()) {
                        // Both branches pass the leaf's consultCategoryId; the order screen also
                        // gets the stored TeacherModel, and the teacher list gets the consultType
                        // given to the constructor.
                        if (makeOrder) {

                            ActivityUtils.startActivity(new Intent(getContext(), MakeOrderActivity.class)
                                    .putExtra("TeacherModel", teacherModel)
                                    .putExtra("consultCategoryId", model.getConsultCategoryId()));
                            return;
                        } else {
                            ActivityUtils.startActivity(new Intent(getContext(), SelectTeacherActivity.class)
                                    .putExtra("consultType", consultType)
                                    .putExtra("consultCategoryId", model.getConsultCategoryId()));
                        }


                        return;
                    }

                }

            } else if (v.getId() == R.id.tv_dimis) {
                dismiss();
            }

        }

        /**
         * model.getChildren() must not be null, because a for-each over null throws
         * NullPointerException. The children are copied into a new list, so later adapter changes
         * to the list do not alter the model's own list. Example: children [A, B], with A holding
         * [a1, a2], shows A and B with A highlighted and a1 and a2 with a1 highlighted.
         */
        public void setUi(ConsultCategoryModel model) {

            this.father = model;
            tv_dimis.setText(model.getConsultCategoryName());




            List<ConsultCategoryModel> childrens=new ArrayList<>();

            for (ConsultCategoryModel children : model.getChildren()) {
                childrens.add(children);
            }
            myadapter.setNewData(childrens);
            // With no children, the upper list is emptied, but the lower list keeps whatever it
            // showed before.
            if (childrens.size()>0){
                setBotomList(0);
            }
        }

        /**
         * childPosition must be a valid index into the upper adapter's data, or List.get throws.
         */
        public void setBotomList(int childPosition) {

            List<ConsultCategoryModel> childrens=new ArrayList<>();

            ConsultCategoryModel child =myadapter.getData().get(childPosition);
            // Logs how many children the selected upper item has.
            LogUtils.i(""+child.getChildren().size());
            for (ConsultCategoryModel children : child.getChildren()) {
                childrens.add(children);
            }
            // Set before setNewData so that the rebind it triggers highlights the first entry.
            // Without it, an index from the previous child could point past the end of a shorter
            // list, and then no row would be flagged as chosen.
            myadapters.setPosition(0);
            myadapters.setNewData(childrens);
        }

        /**
         * Binds the lower list; the highlight follows the position field, not any state held in
         * the items.
         */
        public class Myadapter1 extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

            public Myadapter1(int layoutResId, @Nullable List<ConsultCategoryModel> data) {
                super(layoutResId, data);
            }

            /**
             * Starts at 0, so the first row is highlighted as soon as data arrives.
             */
            public int position = 0;

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ConsultCategoryModel item) {
                ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
                shapetextview.setGravity(Gravity.CENTER);

                 // The label is the category name with the value AtyUtils.getMoneySize returns for
                 // the category price appended to it.
                 shapetextview.setText(item.getConsultCategoryName()+ AtyUtils.getMoneySize(item.getConsultCategoryPrice()));
                // Besides styling the row, this writes the chose flag on the model, and that flag
                // is what the ok handler looks for.
                if (helper.getPosition() == position) {
                    item.setChose(true);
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


        /**
         * Binds the upper list the same way as Myadapter1, but the label has no price.
         */
        public class Myadapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

            public Myadapter(int layoutResId, @Nullable List<ConsultCategoryModel> data) {
                super(layoutResId, data);
            }

            public int position = 0;

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ConsultCategoryModel item) {
                ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
                shapetextview.setGravity(Gravity.CENTER);
                shapetextview.setText(item.getConsultCategoryName());
                if (helper.getPosition() == position) {
                    item.setChose(true);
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
