/*
 * Binds the dialog_addumberqustion layout, whose root must be a ShapeLinearLayout, and exposes its
 * single required child, the BamButton with id bt_ok. Both inflate overloads end in bind, which
 * throws a NullPointerException naming bt_ok when it is not found.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogAddumberqustionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  private DialogAddumberqustionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BamButton btOk) {
    this.rootView = rootView;
    this.btOk = btOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddumberqustionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against
    // and are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddumberqustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_addumberqustion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddumberqustionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // The root cast comes after the button lookup, so a root of the wrong type fails here with
      // ClassCastException.
      return new DialogAddumberqustionBinding((ShapeLinearLayout) rootView, btOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
