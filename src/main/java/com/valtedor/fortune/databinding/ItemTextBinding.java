/*
 * Wraps the item_text layout, whose root is itself a single ShapeTextView, so binding needs no
 * child lookup: inflate builds the view, and bind casts the root and exposes it through both
 * getRoot and the shapetextview field.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ShapeTextView shapetextview;

  private ItemTextBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView shapetextview) {
    this.rootView = rootView;
    this.shapetextview = shapetextview;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Explicit check so that a null argument gives a NullPointerException naming rootView, before
    // the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ShapeTextView shapetextview = (ShapeTextView) rootView;

    return new ItemTextBinding((ShapeTextView) rootView, shapetextview);
  }
}
