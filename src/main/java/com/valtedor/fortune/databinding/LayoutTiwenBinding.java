/*
 * Gives typed access to the layout_tiwen layout. The one-argument inflate delegates with no
 * parent, and the three-argument inflate builds the view tree and then calls bind. bind can also
 * wrap a view inflated elsewhere. The holder keeps the LinearLayout root and the ShapeLinearLayout
 * tiwen found inside it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutTiwenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout tiwen;

  private LayoutTiwenBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout tiwen) {
    this.rootView = rootView;
    this.tiwen = tiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiwenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.tiwen;
      // findViewById also matches the root itself. The ShapeLinearLayout type is checked only by
      // the cast at this assignment.
      ShapeLinearLayout tiwen = rootView.findViewById(id);
      if (tiwen == null) {
        break missingId;
      }

      return new LayoutTiwenBinding((LinearLayout) rootView, tiwen);
    }
    // Reached only on a failed lookup. The resource name, in the form package:id/tiwen, tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
