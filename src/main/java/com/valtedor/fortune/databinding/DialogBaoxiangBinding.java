/*
 * Binds the dialog_baoxiang layout, whose root must be a ShapeLinearLayout, exposing a ShapeButton
 * bt_ok and a TextView tvShuoming. bind finds bt_ok first, then tvShuoming, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogBaoxiangBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final TextView tvShuoming;

  /**
   * Only bind creates instances, after both lookups succeed, so neither field is ever null.
   */
  private DialogBaoxiangBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk,
      @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_baoxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoxiangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvShuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // The ShapeLinearLayout cast runs after both lookups, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new DialogBaoxiangBinding((ShapeLinearLayout) rootView, btOk, tvShuoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
