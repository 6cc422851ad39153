/*
 * Holds direct references to the views of the layout_allgoodsactivity layout: a LinearLayout root,
 * a ConstraintLayout bar, a RecyclerView inside a SmartRefreshLayout, a TitleBar and four text
 * views. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and either returns a holder or throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding keeps pointing
 * at the tree it was built from.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.CheckShapeTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutAllgoodsactivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout colBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvSalesVolume;

    @NonNull
    public final ShapeTextView tvScreening;

    @NonNull
    public final ShapeTextView tvSortPrice;

    @NonNull
    public final CheckShapeTextView tvZonghe;

    private LayoutAllgoodsactivityBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout colBar,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvSalesVolume,
            @NonNull ShapeTextView tvScreening,
            @NonNull ShapeTextView tvSortPrice,
            @NonNull CheckShapeTextView tvZonghe) {
        this.rootView = rootView;
        this.colBar = colBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvSalesVolume = tvSalesVolume;
        this.tvScreening = tvScreening;
        this.tvSortPrice = tvSortPrice;
        this.tvZonghe = tvZonghe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllgoodsactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to create layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllgoodsactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; a given parent only supplies layout params. Attaching is done
        // afterwards by addView, and bind always receives the layout root.
        View root = inflater.inflate(R.layout.layout_allgoodsactivity, parent, false);
        if (attachToParent) {
            // A caller passing true must also pass a parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllgoodsactivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Any break leaves this block, skipping the return and reaching the throw with id still
        // set to the lookup that failed. For example, if col_bar is found but recyclerView is not,
        // id equals R.id.recyclerView when the message is built.
        missingId: {
            id = R.id.col_bar;
            ConstraintLayout colBar = rootView.findViewById(id);
            if (colBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_sales_volume;
            ShapeTextView tvSalesVolume = rootView.findViewById(id);
            if (tvSalesVolume == null) {
                break missingId;
            }

            id = R.id.tv_screening;
            ShapeTextView tvScreening = rootView.findViewById(id);
            if (tvScreening == null) {
                break missingId;
            }

            id = R.id.tv_sort_price;
            ShapeTextView tvSortPrice = rootView.findViewById(id);
            if (tvSortPrice == null) {
                break missingId;
            }

            id = R.id.tv_zonghe;
            CheckShapeTextView tvZonghe = rootView.findViewById(id);
            if (tvZonghe == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type fails
            // here with ClassCastException, not with the missing-view error.
            return new LayoutAllgoodsactivityBinding((LinearLayout) rootView, colBar, recyclerView,
                    refreshLayout, titleBar, tvSalesVolume, tvScreening, tvSortPrice, tvZonghe);
        }
        // getResourceName turns the int id into the "package:type/entry" form, so the message
        // names the id, such as id/tv_zonghe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
