/*
 * Binds the dialog_item_leimu layout, a LinearLayout root holding a RecyclerView and a TextView.
 * bind looks up recyclerL and then tv_title, throwing with the name of the first one absent, so
 * callers get either both views or an exception.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class DialogItemLeimuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerL;

    @NonNull
    public final TextView tvTitle;

    private DialogItemLeimuBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerL, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerL = recyclerL;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemLeimuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemLeimuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root comes back; parent, if any, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_item_leimu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemLeimuBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one breaks out and is reported by id.
        int id;
        // Each failed lookup breaks to the throw with id still set to that lookup. If recyclerL is
        // missing, tv_title is never checked.
        missingId: {
            id = R.id.recyclerL;
            RecyclerView recyclerL = rootView.findViewById(id);
            if (recyclerL == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind needs this layout's root view.
            return new DialogItemLeimuBinding((LinearLayout) rootView, recyclerL, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
