/*
 * Binds the item_new_video layout, which exposes only its ConstraintLayout root and has no child
 * views to look up. inflate builds the tree, attaches it by hand if asked, and then passes it to
 * bind. bind only checks for null and casts the root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ItemNewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNewVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewVideoBinding bind(@NonNull View rootView) {
    // With no findViewById calls to fail, this explicit check is the only guard on a null
    // argument; it throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The argument must be a ConstraintLayout, such as the root of item_new_video, or the cast
    // throws ClassCastException.
    return new ItemNewVideoBinding((ConstraintLayout) rootView);
  }
}
