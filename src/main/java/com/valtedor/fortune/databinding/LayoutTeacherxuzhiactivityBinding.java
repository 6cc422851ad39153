/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes three child views as final
 * fields: a BrowserView, a TitleBar and a BamButton. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by ID and either builds the object or throws
 * naming the absent view.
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
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.valtedor.fortune.view.BrowserView;
import com.hjq.bar.TitleBar;

public final class LayoutTeacherxuzhiactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BrowserView mWebView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final BamButton tvOK;

    private LayoutTeacherxuzhiactivityBinding(@NonNull LinearLayout rootView,
                                              @NonNull BrowserView mWebView, @NonNull TitleBar titleBar,
                                              @NonNull BamButton tvOK) {
        this.rootView = rootView;
        this.mWebView = mWebView;
        this.titleBar = titleBar;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTeacherxuzhiactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTeacherxuzhiactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself. A non-null parent is
        // still used to create the root's LayoutParams; attaching, when requested, happens just
        // below.
        View root = inflater.inflate(R.layout.layout_teacherxuzhiactivity, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTeacherxuzhiactivityBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.mWebView;
            BrowserView mWebView = rootView.findViewById(R.id.mWebView);
            if (mWebView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvOK;
            BamButton tvOK = rootView.findViewById(R.id.tvOK);
            if (tvOK == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root fails here
            // with ClassCastException instead of the missing-view error.
            return new LayoutTeacherxuzhiactivityBinding((LinearLayout) rootView, mWebView, titleBar,
                    tvOK);
        }
        // Only reached through a break, so id still holds the failed lookup. For example, if
        // mWebView is found but titleBar is not, id is R.id.titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
