/*
 * Binds the layout_article layout: a LinearLayout root with a BamButton, an EditText, a
 * RecyclerView, a SmartRefreshLayout and a TitleBar. The inflate overloads create the tree and
 * pass it to bind. bind looks up the five ids in turn and returns a holder only if all are found;
 * otherwise it throws for the first missing id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BamButton addArticle;

    @NonNull
    public final EditText evTeachername;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, after its null checks, which keeps every field non-null for the
     * binding's lifetime.
     */
    private LayoutArticleBinding(@NonNull LinearLayout rootView, @NonNull BamButton addArticle,
            @NonNull EditText evTeachername, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.addArticle = addArticle;
        this.evTeachername = evTeachername;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving layout params to the layout file alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only for layout params; false makes the call return the layout root that
        // bind casts and searches.
        View root = inflater.inflate(R.layout.layout_article, parent, false);
        if (attachToParent) {
            // Callers passing true need a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step stores its id before the lookup so that a break leaves the failed id for the
        // message. For example, a layout with add_article but no recycler exits at the third step,
        // and the error names recycler.
        missingId: {
            id = R.id.add_article;
            BamButton addArticle = rootView.findViewById(id);
            if (addArticle == null) {
                break missingId;
            }

            id = R.id.evTeachername;
            EditText evTeachername = rootView.findViewById(id);
            if (evTeachername == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // All five views exist at this point; the root must also be a LinearLayout or the cast
            // throws.
            return new LayoutArticleBinding((LinearLayout) rootView, addArticle, evTeachername,
                    recycler, refreshLayout, titleBar);
        }
        // Converts the failed int id to its resource name so the message names the view rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
