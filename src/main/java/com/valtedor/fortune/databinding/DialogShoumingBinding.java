/*
 * Turns the dialog_shouming layout into an object whose root and bt_ok button are typed fields, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind checks that the required child exists and then builds the holder. bind can also wrap a tree
 * that was inflated somewhere else.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogShoumingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  private DialogShoumingBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk) {
    this.rootView = rootView;
    this.btOk = btOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoumingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoumingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. Passing false makes the call
    // return this layout's own root, not the parent. When attachToParent is true the view is
    // attached by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_shouming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoumingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the exception names that view.
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = (ShapeButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // The cast means the root passed in must be a ShapeLinearLayout, or bind throws
      // ClassCastException.
      return new DialogShoumingBinding((ShapeLinearLayout) rootView, btOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
