/*
 * Gives typed access to the tab_item_sliding layout: a FrameLayout root holding a ShapeTextView
 * title and a ShapeView line. Both inflate overloads end in bind, which resolves the two children
 * by id. A missing child becomes a NullPointerException carrying its resource name. The resulting
 * instance only holds the references and returns the root through getRoot.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class TabItemSlidingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView tvTabSlidingTitle;

    @NonNull
    public final ShapeView vTabSlidingLine;

    private TabItemSlidingBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView tvTabSlidingTitle,
            @NonNull ShapeView vTabSlidingLine) {
        this.rootView = rootView;
        this.tvTabSlidingTitle = tvTabSlidingTitle;
        this.vTabSlidingLine = vTabSlidingLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true, the root
        // is added manually, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemSlidingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return, so only a fully resolved lookup
        // reaches the constructor. The title is checked first, so if both children are missing,
        // the title's id is reported.
        missingId: {
            id = R.id.tv_tab_sliding_title;
            ShapeTextView tvTabSlidingTitle = rootView.findViewById(id);
            if (tvTabSlidingTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_sliding_line;
            ShapeView vTabSlidingLine = rootView.findViewById(id);
            if (vTabSlidingLine == null) {
                break missingId;
            }

            return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle, vTabSlidingLine);
        }
        // getResourceName turns the int id into its full resource name, so the message shows which
        // layout id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
