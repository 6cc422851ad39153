/*
 * Wraps the zixuan dialog layout with fields for an OK shape button, two RecyclerViews named L and
 * X, and a dismiss text, under a shape-styled linear root. inflate and bind both yield the same
 * fully checked object, and bind is the single place where the children are located.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogMakezixuanBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final RecyclerView recyclerL;

  @NonNull
  public final RecyclerView recyclerX;

  @NonNull
  public final TextView tvDimis;

  private DialogMakezixuanBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk,
      @NonNull RecyclerView recyclerL, @NonNull RecyclerView recyclerX,
      @NonNull TextView tvDimis) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.recyclerL = recyclerL;
    this.recyclerX = recyclerX;
    this.tvDimis = tvDimis;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakezixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakezixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout parameters; the addView below does the
    // attaching, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_makezixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakezixuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = (ShapeButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // The two RecyclerViews share a type, so only their distinct IDs keep them apart; swapping
      // recyclerL and recyclerX in the layout would still compile and bind without error.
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

      id = R.id.tv_dimis;
      TextView tvDimis = (TextView) rootView.findViewById(id);
      if (tvDimis == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout here; a layout whose root is a different class makes
      // bind throw ClassCastException even though every child was found.
      return new DialogMakezixuanBinding((ShapeLinearLayout) rootView, btOk, recyclerL, recyclerX,
          tvDimis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
