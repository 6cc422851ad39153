/*
 * Holds typed references to the views of the layout_googlemap1 layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind, which checks twelve
 * children by id and exposes the root twice, through getRoot and through the public ConLayout
 * field. Instances come only from bind through the private constructor, so every field refers to a
 * view that was present when bind ran.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutGooglemap1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is the root itself rather than a child, and it is
   * public here while rootView stays private.
   */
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
  public final RelativeLayout rlChoseAd;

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

  private LayoutGooglemap1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConLayout, @NonNull Button basicmap,
      @NonNull Button btnEditAddressCenter, @NonNull EditText edtAddress,
      @NonNull ImageView ivMapCenter, @NonNull RelativeLayout rlChoseAd, @NonNull Button rsmap,
      @NonNull ImageView sanjiao, @NonNull TitleBar title, @NonNull ShapeTextView tvAdress,
      @NonNull ShapeTextView tvChoseMap, @NonNull BamButton tvComeit,
      @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.ConLayout = ConLayout;
    this.basicmap = basicmap;
    this.btnEditAddressCenter = btnEditAddressCenter;
    this.edtAddress = edtAddress;
    this.ivMapCenter = ivMapCenter;
    this.rlChoseAd = rlChoseAd;
    this.rsmap = rsmap;
    this.sanjiao = sanjiao;
    this.title = title;
    this.tvAdress = tvAdress;
    this.tvChoseMap = tvChoseMap;
    this.tvComeit = tvComeit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGooglemap1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGooglemap1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when a parent is given, so
    // bind works on the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_googlemap1, parent, false);
    // parent must be non-null when attachToParent is true; the view is appended to the parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGooglemap1Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root itself is used for this view, so there is no lookup and no null check. Because
      // there is no break, id need not be set first. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before any child is looked up.
      ConstraintLayout ConLayout = (ConstraintLayout) rootView;

      // id always holds the last id tried, so a break leaves it naming the view that findViewById
      // could not find anywhere under the root.
      id = R.id.basicmap;
      Button basicmap = (Button) rootView.findViewById(id);
      if (basicmap == null) {
        break missingId;
      }

      id = R.id.btn_edit_address_center;
      Button btnEditAddressCenter = (Button) rootView.findViewById(id);
      if (btnEditAddressCenter == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = (EditText) rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.iv_map_center;
      ImageView ivMapCenter = (ImageView) rootView.findViewById(id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.rlChoseAd;
      RelativeLayout rlChoseAd = (RelativeLayout) rootView.findViewById(id);
      if (rlChoseAd == null) {
        break missingId;
      }

      id = R.id.rsmap;
      Button rsmap = (Button) rootView.findViewById(id);
      if (rsmap == null) {
        break missingId;
      }

      id = R.id.sanjiao;
      ImageView sanjiao = (ImageView) rootView.findViewById(id);
      if (sanjiao == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = (TitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      ShapeTextView tvAdress = (ShapeTextView) rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvChoseMap;
      ShapeTextView tvChoseMap = (ShapeTextView) rootView.findViewById(id);
      if (tvChoseMap == null) {
        break missingId;
      }

      id = R.id.tvComeit;
      BamButton tvComeit = (BamButton) rootView.findViewById(id);
      if (tvComeit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = (ShapeTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once for the private root and once for ConLayout,
      // so both fields hold one object.
      return new LayoutGooglemap1Binding((ConstraintLayout) rootView, ConLayout, basicmap,
          btnEditAddressCenter, edtAddress, ivMapCenter, rlChoseAd, rsmap, sanjiao, title, tvAdress,
          tvChoseMap, tvComeit, tvSearch);
    }
    // getResourceName expands the int id into package:type/entry form; a missing tv_search, for
    // instance, produces a message ending in id/tv_search, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
