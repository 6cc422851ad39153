/*
 * Binds R.layout.item_video_guanzhu, a LinearLayout root with a SuperImageView under iv_user_logo
 * and a TextView under tv_nikename. Either inflate overload builds the tree and passes the root to
 * bind, which checks both ids in that order and throws if one is absent.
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
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemVideoGuanzhuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperImageView ivUserLogo;

    @NonNull
    public final TextView tvNikename;

    private ItemVideoGuanzhuBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView ivUserLogo,
            @NonNull TextView tvNikename) {
        this.rootView = rootView;
        this.ivUserLogo = ivUserLogo;
        this.tvNikename = tvNikename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoGuanzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_guanzhu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoGuanzhuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in this order, so when both views are missing the exception names
            // iv_user_logo, never tv_nikename.
            id = R.id.iv_user_logo;
            SuperImageView ivUserLogo = rootView.findViewById(id);
            if (ivUserLogo == null) {
                break missingId;
            }

            id = R.id.tv_nikename;
            TextView tvNikename = rootView.findViewById(id);
            if (tvNikename == null) {
                break missingId;
            }

            return new ItemVideoGuanzhuBinding((LinearLayout) rootView, ivUserLogo, tvNikename);
        }
        // id holds the value assigned just before the break, which is the lookup that failed, and
        // getResourceName turns that integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
