/*
 * Binds the dialog_teachercategory layout into a holder with a ShapeLinearLayout root and seven
 * required views. These are a BamButton, two RecyclerViews, three TextViews and a ShapeTextView.
 * inflate creates the tree and calls bind. bind finds each child by ID and stops at the first one
 * missing with a NullPointerException that names it. Because every field is final and set only in
 * the private constructor, a returned binding always has every view present.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogTeachercategoryBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final RecyclerView recyclerL;

  @NonNull
  public final RecyclerView recyclerX;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDimis;

  @NonNull
  public final ShapeTextView tvFirst;

  private DialogTeachercategoryBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BamButton btOk, @NonNull RecyclerView recyclerL, @NonNull RecyclerView recyclerX,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDimis,
      @NonNull ShapeTextView tvFirst) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.recyclerL = recyclerL;
    this.recyclerX = recyclerX;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDimis = tvDimis;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeachercategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeachercategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are borrowed here. Passing false keeps the returned view as
    // the inflated root, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.dialog_teachercategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeachercategoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. The first missing ID ends the search, so a
    // layout lacking several views reports only the earliest one.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = (BamButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // Each RecyclerView has its own ID, so recyclerL and recyclerX are two distinct lists that
      // the caller sets up separately.
      id = R.id.recyclerL;
      RecyclerView recyclerL = (RecyclerView) rootView.findViewById(id);
      if (recyclerL == null) {
        break missingId;
      }

      id = R.id.recyclerX;
      RecyclerView recyclerX = (RecyclerView) rootView.findViewById(id);
      if (recyclerX == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_dimis;
      TextView tvDimis = (TextView) rootView.findViewById(id);
      if (tvDimis == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      ShapeTextView tvFirst = (ShapeTextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a ShapeLinearLayout fails
      // this cast with ClassCastException.
      return new DialogTeachercategoryBinding((ShapeLinearLayout) rootView, btOk, recyclerL,
          recyclerX, tv1, tv2, tvDimis, tvFirst);
    }
    // This point is reached only through a break, with id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
