/*
 * Binds the item_onetoone layout, whose single view is a ShapeTextView that is both the root and
 * the only exposed field. inflate builds the tree, attaches it by hand if asked, and passes it to
 * bind. bind checks for null and casts the root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemOnetooneBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Holds the same object as rootView; bind fills both fields from one cast of the root.
   */
  @NonNull
  public final ShapeTextView shapetextview;

  private ItemOnetooneBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView shapetextview) {
    this.rootView = rootView;
    this.shapetextview = shapetextview;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnetooneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnetooneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onetoone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnetooneBinding bind(@NonNull View rootView) {
    // No child lookups can fail, so a null argument is caught explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShapeTextView; any other view type throws ClassCastException here.
    ShapeTextView shapetextview = (ShapeTextView) rootView;

    return new ItemOnetooneBinding((ShapeTextView) rootView, shapetextview);
  }
}
