/*
 * Gives typed access to the tab_item_design layout: a RelativeLayout root holding a ShapeTextView
 * title and a plain View line. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two children by id and builds the instance, or throws a
 * NullPointerException naming the first child it could not find. bind can also be called directly
 * on a view inflated elsewhere.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class TabItemDesignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView tvTabDesignTitle;

    @NonNull
    public final View vTabDesignLine;

    private TabItemDesignBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvTabDesignTitle,
            @NonNull View vTabDesignLine) {
        this.rootView = rootView;
        this.tvTabDesignTitle = tvTabDesignTitle;
        this.vTabDesignLine = vTabDesignLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params here.
        // Attaching is done by addView below, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tab_item_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemDesignBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the first view not found.
        // For example, with the title present but the line absent, id is R.id.v_tab_design_line
        // when the block exits.
        missingId: {
            id = R.id.tv_tab_design_title;
            ShapeTextView tvTabDesignTitle = rootView.findViewById(id);
            if (tvTabDesignTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_design_line;
            View vTabDesignLine = rootView.findViewById(id);
            if (vTabDesignLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout, even though both children were found.
            return new TabItemDesignBinding((RelativeLayout) rootView, tvTabDesignTitle, vTabDesignLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
