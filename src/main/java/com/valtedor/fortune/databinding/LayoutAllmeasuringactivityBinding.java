/*
 * Binds the layout_allmeasuringactivity layout: a LinearLayout root holding a search row
 * (ShapeButton, EditText, ShapeLinearLayout), a MagicIndicator, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate creates the tree and hands its root to bind. bind
 * looks up the seven children in a fixed order and either builds the holder or throws for the
 * first one missing. Because the fields are final and public, callers read the views directly and
 * never look them up again.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutAllmeasuringactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btSearch;

    @NonNull
    public final EditText evTeachername;

    @NonNull
    public final ShapeLinearLayout llSerche;

    @NonNull
    public final MagicIndicator magicTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, after it has confirmed all seven views exist, so no field can be null.
     */
    private LayoutAllmeasuringactivityBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeButton btSearch,
            @NonNull EditText evTeachername,
            @NonNull ShapeLinearLayout llSerche,
            @NonNull MagicIndicator magicTab,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btSearch = btSearch;
        this.evTeachername = evTeachername;
        this.llSerche = llSerche;
        this.magicTab = magicTab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllmeasuringactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params come only from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllmeasuringactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; passing false keeps the returned view as the
        // layout root, which bind needs for its cast and lookups.
        View root = inflater.inflate(R.layout.layout_allmeasuringactivity, parent, false);
        if (attachToParent) {
            // Attaching manually means true with a null parent fails at this call, so callers pair
            // true with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllmeasuringactivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The lookup order sets which id is reported when several are missing: bt_search is
        // checked first and titleBar last. findViewById also searches the root itself and all of
        // its descendants, so nesting depth does not matter.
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

            id = R.id.llSerche;
            ShapeLinearLayout llSerche = rootView.findViewById(id);
            if (llSerche == null) {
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

            // Reached only when every lookup succeeded; the root must be a LinearLayout for the
            // cast to pass.
            return new LayoutAllmeasuringactivityBinding((LinearLayout) rootView, btSearch,
                    evTeachername, llSerche, magicTab, recyclerView, refreshLayout, titleBar);
        }
        // id holds the value from the failed step, so the message names exactly that view's
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
