/*
 * Binds R.layout.item_video_cate, whose root is a LinearLayout holding one required TextView,
 * tvName. Instances are built only through bind, called directly or through either inflate
 * overload, so every instance has a non-null root and tvName.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ItemVideoCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemVideoCateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoCateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to derive layout params from, so the root's
        // layout_ attributes from the XML are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoCateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemVideoCateBinding((LinearLayout) rootView, tvName);
        }
        // getResourceName yields the full package:id/name form, so a missing view produces a
        // message like "Missing required view with ID: <package>:id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
