/*
 * Binds the three children of R.layout.layout_header_square_child, under a LinearLayoutCompat
 * root, to final fields. inflate inflates the layout and calls bind, and bind looks up each child
 * by id and throws if one is absent.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutHeaderSquareChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MediumBoldTextView tvAllSize;

    @NonNull
    public final ShapeTextView tvHot;

    @NonNull
    public final ShapeTextView tvNew;

    private LayoutHeaderSquareChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MediumBoldTextView tvAllSize, @NonNull ShapeTextView tvHot,
            @NonNull ShapeTextView tvNew) {
        this.rootView = rootView;
        this.tvAllSize = tvAllSize;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderSquareChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderSquareChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout's own root. When attachToParent
        // is true, parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.layout_header_square_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderSquareChildBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first child found missing, checked
        // in the order tvAllSize, tvHot, tvNew.
        int id;
        missingId: {
            id = R.id.tvAllSize;
            MediumBoldTextView tvAllSize = rootView.findViewById(id);
            if (tvAllSize == null) {
                break missingId;
            }

            id = R.id.tvHot;
            ShapeTextView tvHot = rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvNew;
            ShapeTextView tvNew = rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }

            // The cast runs after the lookups, so a root that is not a LinearLayoutCompat fails
            // here with ClassCastException.
            return new LayoutHeaderSquareChildBinding((LinearLayoutCompat) rootView, tvAllSize,
                    tvHot, tvNew);
        }
        // Reached only by a break. For example, if tvHot is absent, the message ends with the
        // package-qualified resource name of R.id.tvHot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
