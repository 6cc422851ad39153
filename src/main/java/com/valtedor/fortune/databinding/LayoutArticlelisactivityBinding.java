/*
 * Binds the layout_articlelisactivity layout: a LinearLayout root with a search button and field,
 * a MagicIndicator, a RecyclerView, a SmartRefreshLayout, a TitleBar and four text views. inflate
 * creates the tree and calls bind, which finds all ten required views by id or throws for the
 * first missing one. The private constructor only assigns the checked references, so each public
 * field is non-null once a binding exists.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutArticlelisactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btSearch;

    @NonNull
    public final EditText evTeachername;

    @NonNull
    public final MagicIndicator magicTab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh layout here uses the id smartRefresh and the field smartRefresh, not
     * refreshLayout as in the other bindings, so code shared between screens must use the right
     * field name.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final MediumBoldTextView tvAllSize;

    @NonNull
    public final ShapeTextView tvHot;

    @NonNull
    public final ShapeTextView tvLookMore;

    @NonNull
    public final ShapeTextView tvNew;

    /**
     * Four parameters share the type ShapeTextView or a close relative, so the argument order at
     * bind's return is what ties each field to its id; a swapped pair would compile and bind the
     * wrong views.
     */
    private LayoutArticlelisactivityBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeButton btSearch,
            @NonNull EditText evTeachername,
            @NonNull MagicIndicator magicTab,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TitleBar titleBar,
            @NonNull MediumBoldTextView tvAllSize,
            @NonNull ShapeTextView tvHot,
            @NonNull ShapeTextView tvLookMore,
            @NonNull ShapeTextView tvNew) {
        this.rootView = rootView;
        this.btSearch = btSearch;
        this.evTeachername = evTeachername;
        this.magicTab = magicTab;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
        this.tvAllSize = tvAllSize;
        this.tvHot = tvHot;
        this.tvLookMore = tvLookMore;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticlelisactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticlelisactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; attaching, when asked, is
        // done by the addView below.
        View root = inflater.inflate(R.layout.layout_articlelisactivity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticlelisactivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Ten lookups in fixed order; the first null one ends the block. For example, if tvHot and
        // tvNew are both missing, only tvHot is reported, because the block exits before tvNew is
        // looked up.
        missingId: {
            id = R.id.bt_search;
            ShapeButton btSearch = rootView.findViewById(id);
            if (btSearch == null) {
                break missingId;
            }

            id = R.id.evTeachername;
            EditText evTeachername = rootView.findViewById(id);
            if (evTeachername == null) {
                break missingId;
            }

            id = R.id.magicTab;
            MagicIndicator magicTab = rootView.findViewById(id);
            if (magicTab == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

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

            id = R.id.tvLookMore;
            ShapeTextView tvLookMore = rootView.findViewById(id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.tvNew;
            ShapeTextView tvNew = rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }

            // Every lookup passed; the root cast to LinearLayout is the last condition for
            // building the holder.
            return new LayoutArticlelisactivityBinding((LinearLayout) rootView, btSearch,
                    evTeachername, magicTab, recyclerView, smartRefresh, titleBar, tvAllSize, tvHot,
                    tvLookMore, tvNew);
        }
        // id still holds the failing step's value, so getResourceName names the view that is
        // missing in the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
