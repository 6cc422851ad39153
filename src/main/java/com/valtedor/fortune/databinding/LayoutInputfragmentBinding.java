/*
 * Wraps the root LinearLayout of R.layout.layout_inputfragment and exposes no child views. bind
 * only checks the root for null and casts it, and inflate adds nothing beyond inflation and
 * optional attachment.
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

public final class LayoutInputfragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutInputfragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_inputfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputfragmentBinding bind(@NonNull View rootView) {
        // An explicit check is needed because no findViewById call dereferences rootView here.
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutInputfragmentBinding((LinearLayout) rootView);
    }
}
