/*
 * Binds R.layout.item_video_cate_list: a LinearLayout root with a single required ShapeTextView,
 * tvName. It uses the same R.id.tvName constant as the item_video_cate binding but expects a
 * different view type here. bind either returns the binding or throws NullPointerException naming
 * the absent id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVideoCateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvName;

    private ItemVideoCateListBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoCateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoCateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_cate_list, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws
        // NullPointerException after inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoCateListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvName;
            // findViewById searches rootView and all its descendants and returns the first match,
            // so the view need not be a direct child of the root. If a view with this id exists
            // but is not a ShapeTextView, the assignment throws ClassCastException.
            ShapeTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemVideoCateListBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
