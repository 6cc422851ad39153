/*
 * Binds the item_icon_pinglun layout, whose root view is itself a SuperImageView, so no children
 * are looked up by ID. bind checks only for a null argument and then casts the root. As a result,
 * rootView and iconGroup refer to the same object.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemIconPinglunBinding implements ViewBinding {
  @NonNull
  private final SuperImageView rootView;

  @NonNull
  public final SuperImageView iconGroup;

  private ItemIconPinglunBinding(@NonNull SuperImageView rootView,
      @NonNull SuperImageView iconGroup) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
  }

  @Override
  @NonNull
  public SuperImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPinglunBinding bind(@NonNull View rootView) {
    // A null argument is reported explicitly with the message rootView. A root that is not a
    // SuperImageView instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperImageView iconGroup = (SuperImageView) rootView;

    return new ItemIconPinglunBinding((SuperImageView) rootView, iconGroup);
  }
}
