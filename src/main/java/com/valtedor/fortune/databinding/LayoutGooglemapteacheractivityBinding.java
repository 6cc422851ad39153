/*
 * Binds the views of R.layout.layout_googlemapteacheractivity, whose root is a LinearLayout, to
 * typed final fields. inflate inflates the layout unattached, optionally adds it to a parent, and
 * hands the root to bind; bind can also be called directly on an existing view. bind looks up
 * seventeen children by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so every field of a returned binding is set. Each call to bind yields a new
 * binding over the views it is given.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * The fields are final and assigned once by bind, so later changes to the view tree are not
 * reflected here.
 */
public final class LayoutGooglemapteacheractivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ArticlBar, Articlfenlei and Videofenlei keep their leading capitals because their names
     * match the ids R.id.ArticlBar, R.id.Articlfenlei and R.id.Videofenlei exactly.
     */
    @NonNull
    public final ConstraintLayout ArticlBar;

    @NonNull
    public final ShapeTextView Articlfenlei;

    @NonNull
    public final ShapeTextView Videofenlei;

    /**
     * Bound from R.id.bottom_sheet. Snake_case ids become camelCase fields (col_bar to colBar,
     * pic_serch to picSerch). Ids already in camelCase, such as R.id.ivDismiss, keep their
     * spelling.
     */
    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final ConstraintLayout colBar;

    @NonNull
    public final AppCompatImageView ivDismiss;

    @NonNull
    public final ImageView ivMapCenter;

    @NonNull
    public final ShapeRelativeLayout llTopMove;

    @NonNull
    public final AppCompatImageView picSerch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeTextView tvChoseMap;

    @NonNull
    public final ShapeTextView tvFenlei;

    @NonNull
    public final ShapeTextView tvGengxin;

    @NonNull
    public final ShapeTextView tvPaixu;

    @NonNull
    public final ShapeTextView tvShaixuan;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final ConstraintLayout videoBar;

    /**
     * Reached only from bind once all seventeen lookups have returned non-null views.
     */
    private LayoutGooglemapteacheractivityBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout ArticlBar, @NonNull ShapeTextView Articlfenlei,
            @NonNull ShapeTextView Videofenlei, @NonNull RelativeLayout bottomSheet,
            @NonNull ConstraintLayout colBar, @NonNull AppCompatImageView ivDismiss,
            @NonNull ImageView ivMapCenter, @NonNull ShapeRelativeLayout llTopMove,
            @NonNull AppCompatImageView picSerch, @NonNull RecyclerView recyclerView,
            @NonNull ShapeTextView tvChoseMap, @NonNull ShapeTextView tvFenlei,
            @NonNull ShapeTextView tvGengxin, @NonNull ShapeTextView tvPaixu,
            @NonNull ShapeTextView tvShaixuan, @NonNull TextView tvTitleName,
            @NonNull ConstraintLayout videoBar) {
        this.rootView = rootView;
        this.ArticlBar = ArticlBar;
        this.Articlfenlei = Articlfenlei;
        this.Videofenlei = Videofenlei;
        this.bottomSheet = bottomSheet;
        this.colBar = colBar;
        this.ivDismiss = ivDismiss;
        this.ivMapCenter = ivMapCenter;
        this.llTopMove = llTopMove;
        this.picSerch = picSerch;
        this.recyclerView = recyclerView;
        this.tvChoseMap = tvChoseMap;
        this.tvFenlei = tvFenlei;
        this.tvGengxin = tvGengxin;
        this.tvPaixu = tvPaixu;
        this.tvShaixuan = tvShaixuan;
        this.tvTitleName = tvTitleName;
        this.videoBar = videoBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGooglemapteacheractivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGooglemapteacheractivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root and not the
        // parent. The parent, if given, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.layout_googlemapteacheractivity, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGooglemapteacheractivityBinding bind(@NonNull View rootView) {
        // Written just before every lookup, so after a break it names the view that was missing.
        int id;
        // Any null lookup breaks to the throw after this block; a full pass ends in the return, so
        // the throw is never reached then.
        missingId: {
            id = R.id.ArticlBar;
            // findViewById searches the whole subtree under rootView. The typed assignment casts
            // the result, so a view of the wrong class at this id throws ClassCastException rather
            // than the missing-view exception.
            ConstraintLayout ArticlBar = rootView.findViewById(id);
            if (ArticlBar == null) {
                break missingId;
            }

            id = R.id.Articlfenlei;
            ShapeTextView Articlfenlei = rootView.findViewById(id);
            if (Articlfenlei == null) {
                break missingId;
            }

            id = R.id.Videofenlei;
            ShapeTextView Videofenlei = rootView.findViewById(id);
            if (Videofenlei == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            RelativeLayout bottomSheet = rootView.findViewById(id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.col_bar;
            ConstraintLayout colBar = rootView.findViewById(id);
            if (colBar == null) {
                break missingId;
            }

            id = R.id.ivDismiss;
            AppCompatImageView ivDismiss = rootView.findViewById(id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.iv_map_center;
            ImageView ivMapCenter = rootView.findViewById(id);
            if (ivMapCenter == null) {
                break missingId;
            }

            id = R.id.llTopMove;
            ShapeRelativeLayout llTopMove = rootView.findViewById(id);
            if (llTopMove == null) {
                break missingId;
            }

            id = R.id.pic_serch;
            AppCompatImageView picSerch = rootView.findViewById(id);
            if (picSerch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvChoseMap;
            ShapeTextView tvChoseMap = rootView.findViewById(id);
            if (tvChoseMap == null) {
                break missingId;
            }

            id = R.id.tv_fenlei;
            ShapeTextView tvFenlei = rootView.findViewById(id);
            if (tvFenlei == null) {
                break missingId;
            }

            id = R.id.tvGengxin;
            ShapeTextView tvGengxin = rootView.findViewById(id);
            if (tvGengxin == null) {
                break missingId;
            }

            id = R.id.tv_paixu;
            ShapeTextView tvPaixu = rootView.findViewById(id);
            if (tvPaixu == null) {
                break missingId;
            }

            id = R.id.tv_shaixuan;
            ShapeTextView tvShaixuan = rootView.findViewById(id);
            if (tvShaixuan == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.videoBar;
            ConstraintLayout videoBar = rootView.findViewById(id);
            if (videoBar == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup succeeds. A root of another
            // type therefore passes all lookups and then fails here with ClassCastException.
            return new LayoutGooglemapteacheractivityBinding((LinearLayout) rootView, ArticlBar,
                    Articlfenlei, Videofenlei, bottomSheet, colBar, ivDismiss, ivMapCenter,
                    llTopMove, picSerch, recyclerView, tvChoseMap, tvFenlei, tvGengxin, tvPaixu,
                    tvShaixuan, tvTitleName, videoBar);
        }
        // Reached only through a break. The message is the package-qualified name, e.g.
        // "com.valtedor.fortune:id/videoBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
