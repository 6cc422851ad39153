/*
 * Binds the layout_allserachactvity layout: a LinearLayout root with a ShapeButton, an EditText, a
 * MagicIndicator and a ViewPager. inflate builds the tree and passes its root to bind. bind checks
 * the four ids in order and returns a holder or throws naming the first absent one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutAllserachactvityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btSearch;

    @NonNull
    public final EditText evTeachername;

    @NonNull
    public final MagicIndicator magicTab;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the references bind has already checked, so every public field is non-null.
     */
    private LayoutAllserachactvityBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeButton btSearch,
            @NonNull EditText evTeachername,
            @NonNull MagicIndicator magicTab,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btSearch = btSearch;
        this.evTeachername = evTeachername;
        this.magicTab = magicTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllserachactvityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllserachactvityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root; adding it to the
        // parent, if requested, happens just below.
        View root = inflater.inflate(R.layout.layout_allserachactvity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllserachactvityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The four lookups run in the order listed, so a layout missing both magicTab and
        // viewPager reports magicTab.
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

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root view must be a LinearLayout.
            return new LayoutAllserachactvityBinding((LinearLayout) rootView, btSearch, evTeachername,
                    magicTab, viewPager);
        }
        // id keeps the value from the step that broke out, so the message reports the failing
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
