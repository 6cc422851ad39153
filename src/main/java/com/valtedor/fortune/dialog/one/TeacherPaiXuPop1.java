/*
 * Shows the sort options from TableUtils.getPaiXuModel as a four-column grid in a popup window and
 * reports each tap to a listener. Unlike the category dialogs, the selection lives in each bean's
 * chose field. A tap clears every flag, sets the tapped one, redraws the grid and calls
 * onValueTimeOk with the tapped bean.
 */
package com.valtedor.fortune.dialog.one;

import android.app.Activity;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BasePopupWindow;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public final class TeacherPaiXuPop1 {

    public static final class Builder extends BasePopupWindow.Builder<Builder>{

        protected OneClassadapter oneClassadapter;
        private final RecyclerView recyclerX;

        /**
         * May stay null; taps still move the highlight but report nothing.
         */
        public onValueTimeOk onValueTimeOk;

        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_teacherclass);
            recyclerX = findViewById(R.id.recyclerX);
            oneClassadapter = new OneClassadapter( R.layout.item_text, TableUtils.getPaiXuModel());
            recyclerX.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(activity, 8)));
            recyclerX.setAdapter(oneClassadapter);
            // Marks the first option as chosen without calling the listener. The option list must
            // not be empty, or get(0) throws.
            oneClassadapter.getData().get(0).chose=true;
            oneClassadapter.setOnItemClickListener((adapter, view, position) -> {

                // Clearing all flags before setting one keeps exactly one option chosen. Example:
                // with four options and the first chosen, tapping the third leaves only the third
                // flagged.
                for (int i = 0; i < oneClassadapter.getData().size(); i++) {
                    oneClassadapter.getData().get(i).chose = false;
                }
                oneClassadapter.getData().get(position).chose = true;
                oneClassadapter.notifyDataSetChanged();
                if (onValueTimeOk != null) {
                    // The first argument is always null here, and the second is the tapped bean.
                    onValueTimeOk.Ok(null,oneClassadapter.getData().get(position));
                }

            });
        }


        public class OneClassadapter extends BaseQuickAdapter<OneClassBean, BaseViewHolder> {


            public OneClassadapter(int layoutResId, @Nullable List<OneClassBean> data) {
                super(layoutResId, data);
            }


            @Override
            protected void convert(@NonNull BaseViewHolder helper, OneClassBean item) {
                ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
                // item.name is passed to getString, so it holds a string resource id rather than
                // text.
                shapetextview.setText(getString(item.name));
                shapetextview.setGravity(Gravity.CENTER);
                // The style comes from the bean's own flag, so it stays correct however the rows
                // are rebound.
                if (item.chose) {

                    shapetextview.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.themeColor))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapetextview.setTextColor(getColor(R.color.themeColor));

                } else {

                    shapetextview.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.stork_color))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapetextview.setTextColor(getColor(R.color.textColor));
                }


            }


        }

    }

}
