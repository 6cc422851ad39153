/*
 * Binds the dialog_liuyao layout: a ShapeLinearLayout root with one ShapeButton, four
 * AppCompatImageViews and four ShapeLinearLayouts. Every instance is created through bind. bind
 * looks the nine children up in the order bt_ok, iv1 to iv4, ll1 to ll4 and throws at the first
 * missing id, naming it. The numbered fields pair up only by name; nothing in this class links iv1
 * to ll1 or any view to another.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogLiuyaoBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeButton btOk;

    /**
     * iv1 to iv4 are held as AppCompatImageView, and the lookups assign to that type, so the views
     * at these ids must be AppCompatImageView instances.
     */
    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView iv4;

    /**
     * ll1 to ll4 share the ShapeLinearLayout type with the root but are separate views, each found
     * by its own id.
     */
    @NonNull
    public final ShapeLinearLayout ll1;

    @NonNull
    public final ShapeLinearLayout ll2;

    @NonNull
    public final ShapeLinearLayout ll3;

    @NonNull
    public final ShapeLinearLayout ll4;

    /**
     * Private, so the only way in is bind, which has already null-checked all nine children.
     */
    private DialogLiuyaoBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk,
            @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
            @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
            @NonNull ShapeLinearLayout ll1, @NonNull ShapeLinearLayout ll2,
            @NonNull ShapeLinearLayout ll3, @NonNull ShapeLinearLayout ll4) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiuyaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiuyaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout root; attaching follows only when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_liuyao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiuyaoBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // The labelled block sends any failed lookup straight to the throw, with id naming it. For
        // example, if iv3 is missing, the break comes with id equal to R.id.iv3, and iv4 and ll1
        // to ll4 are never looked up.
        missingId: {
            id = R.id.bt_ok;
            ShapeButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.iv1;
            AppCompatImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            AppCompatImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            AppCompatImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            AppCompatImageView iv4 = rootView.findViewById(id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.ll1;
            ShapeLinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            ShapeLinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            ShapeLinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            ShapeLinearLayout ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast requires the root to be a
            // ShapeLinearLayout.
            return new DialogLiuyaoBinding((ShapeLinearLayout) rootView, btOk, iv1, iv2, iv3, iv4,
                    ll1, ll2, ll3, ll4);
        }
        // The numeric id is converted to its package:id/entry name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
