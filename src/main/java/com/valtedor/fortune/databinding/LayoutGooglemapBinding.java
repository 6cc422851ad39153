/*
 * Binds the views of R.layout.layout_googlemap to typed final fields, so callers reach each child
 * without repeated lookups. A binding comes from inflate, which inflates the layout and then
 * delegates to bind, or from bind called on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never holds a null field.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

/**
 * Only bind creates instances, through the private constructor. The fields are final and set once,
 * so they keep the views found at bind time even if the tree changes later.
 */
public final class LayoutGooglemapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ConLayout;

    @NonNull
    public final Button basicmap;

    @NonNull
    public final Button btnEditAddressCenter;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final ImageView ivMapCenter;

    @NonNull
    public final LinearLayout mapContainer;

    /**
     * mapView and mapview are separate fields bound to two ids that differ only in case:
     * R.id.mapView for this RelativeLayout and R.id.mapview for the MapView below. Swapping them
     * in bind would make the typed assignment fail with ClassCastException.
     */
    @NonNull
    public final RelativeLayout mapView;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final Button rsmap;

    @NonNull
    public final ImageView sanjiao;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final ShapeTextView tvAdress;

    @NonNull
    public final ShapeTextView tvChoseMap;

    @NonNull
    public final BamButton tvComeit;

    @NonNull
    public final ShapeTextView tvSearch;

    @NonNull
    public final ShapeTextView tvStarGoogleMap;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is non-null here.
     */
    private LayoutGooglemapBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ConLayout, @NonNull Button basicmap,
            @NonNull Button btnEditAddressCenter, @NonNull EditText edtAddress,
            @NonNull ImageView ivMapCenter, @NonNull LinearLayout mapContainer,
            @NonNull RelativeLayout mapView, @NonNull MapView mapview, @NonNull Button rsmap,
            @NonNull ImageView sanjiao, @NonNull TitleBar title, @NonNull ShapeTextView tvAdress,
            @NonNull ShapeTextView tvChoseMap, @NonNull BamButton tvComeit,
            @NonNull ShapeTextView tvSearch, @NonNull ShapeTextView tvStarGoogleMap) {
        this.rootView = rootView;
        this.ConLayout = ConLayout;
        this.basicmap = basicmap;
        this.btnEditAddressCenter = btnEditAddressCenter;
        this.edtAddress = edtAddress;
        this.ivMapCenter = ivMapCenter;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.mapview = mapview;
        this.rsmap = rsmap;
        this.sanjiao = sanjiao;
        this.title = title;
        this.tvAdress = tvAdress;
        this.tvChoseMap = tvChoseMap;
        this.tvComeit = tvComeit;
        this.tvSearch = tvSearch;
        this.tvStarGoogleMap = tvStarGoogleMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGooglemapBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGooglemapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. Here the parent only
        // supplies layout params, and attaching happens in the explicit addView below. With
        // attachToRoot true, inflate would return the parent instead of the layout root, and bind
        // would receive the wrong view.
        View root = inflater.inflate(R.layout.layout_googlemap, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGooglemapBinding bind(@NonNull View rootView) {
        // The root layout itself doubles as the ConLayout view.
        ConstraintLayout ConLayout = (ConstraintLayout) rootView;
        // Each step stores the id it is about to look up before the lookup. When a break leaves
        // the block, id therefore still holds the first missing view's id.
        int id;
        // Labeled block: any null lookup breaks out to the throw below, and the final statement
        // returns, so the code after the block runs only on a missing view.
        missingId: {
            id = R.id.basicmap;
            // findViewById searches rootView and all its descendants, and the assignment casts the
            // result to the declared type. A view with this id but another class fails with
            // ClassCastException rather than the missing-view exception.
            Button basicmap = rootView.findViewById(id);
            if (basicmap == null) {
                break missingId;
            }

            id = R.id.btn_edit_address_center;
            Button btnEditAddressCenter = rootView.findViewById(id);
            if (btnEditAddressCenter == null) {
                break missingId;
            }

            id = R.id.edt_address;
            EditText edtAddress = rootView.findViewById(id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.iv_map_center;
            ImageView ivMapCenter = rootView.findViewById(id);
            if (ivMapCenter == null) {
                break missingId;
            }

            id = R.id.map_container;
            LinearLayout mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.mapView;
            RelativeLayout mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.mapview;
            MapView mapview = rootView.findViewById(id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.rsmap;
            Button rsmap = rootView.findViewById(id);
            if (rsmap == null) {
                break missingId;
            }

            id = R.id.sanjiao;
            ImageView sanjiao = rootView.findViewById(id);
            if (sanjiao == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_adress;
            ShapeTextView tvAdress = rootView.findViewById(id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tvChoseMap;
            ShapeTextView tvChoseMap = rootView.findViewById(id);
            if (tvChoseMap == null) {
                break missingId;
            }

            id = R.id.tvComeit;
            BamButton tvComeit = rootView.findViewById(id);
            if (tvComeit == null) {
                break missingId;
            }

            id = R.id.tv_search;
            ShapeTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_starGoogleMap;
            ShapeTextView tvStarGoogleMap = rootView.findViewById(id);
            if (tvStarGoogleMap == null) {
                break missingId;
            }

            // The same root object fills both the rootView and ConLayout slots, so getRoot() ==
            // ConLayout.
            return new LayoutGooglemapBinding(ConLayout, ConLayout, basicmap,
                    btnEditAddressCenter, edtAddress, ivMapCenter, mapContainer, mapView, mapview,
                    rsmap, sanjiao, title, tvAdress, tvChoseMap, tvComeit, tvSearch,
                    tvStarGoogleMap);
        }
        // Reached only through a break. The message carries the package-qualified resource name,
        // e.g. "com.valtedor.fortune:id/rsmap" when rsmap is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
