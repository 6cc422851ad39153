/*
 * Shows a horizontally centred row of indicator dots with one dot highlighted. The host calls
 * innitView(size) once to build size PointModel entries and attach a PointAdapter to the inflated
 * RecyclerView. It then calls setPosition to move the highlight. The adapter gives the dot whose
 * position matches its stored index the model's chosen colour, and every other dot its normal
 * colour.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.PointModel;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PointLinerLayout extends LinearLayout {

    private RecyclerView recycler_point;
    private List<PointModel> pointModels;
    private PointAdapter pointAdapter;

    public PointLinerLayout(Context context) {
        super(context);
    }

    public PointLinerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the layout, so innitView can find recyclerView_point only
        // on instances built through it.
        LayoutInflater.from(context).inflate(R.layout.layout_recryview, this);
        setGravity(Gravity.CENTER_HORIZONTAL);

    }

    public PointLinerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing until innitView has created the adapter. Otherwise it stores the index and
     * rebinds every item, so both the old and the new dot repaint.
     */
    public void setPosition(int Position) {
        if (pointAdapter != null) {
            pointAdapter.setPosition(Position);
            pointAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call builds a fresh list and adapter and replaces any earlier ones; a size of 0 gives
     * an empty row.
     */
    public void innitView(int size) {
        recycler_point = findViewById(R.id.recyclerView_point);
        pointModels = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            pointModels.add(new PointModel(Color.parseColor("#CCCCCC"), Color.parseColor("#EEEEEE")));
        }
        pointAdapter = new PointAdapter(R.layout.item_point, pointModels);
        recycler_point.setAdapter(pointAdapter);
    }


    public class PointAdapter extends BaseQuickAdapter<PointModel, BaseViewHolder> {
        /**
         * Starts at 0, so the first dot is highlighted before any setPosition call.
         */
        int Position = 0;

        public PointAdapter(int layoutResId, @Nullable List<PointModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointModel item) {
            ShapeTextView view = helper.getView(R.id.tv_shape);
            if (Position == helper.getPosition()) {
                view.getShapeDrawableBuilder().setSolidColor(item.getChoseColor()).intoBackground();
            } else {
                view.getShapeDrawableBuilder().setSolidColor(item.getNormalColor()).intoBackground();
            }
        }

        public void setPosition(int Position) {
            this.Position = Position;
        }
    }
}
