/*
 * Wraps the item_text_string layout, whose root is a single ShapeTextView; bind casts the root and
 * stores it both as the binding's root and as tableName, with no child lookups.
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

public final class ItemTextStringBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Identical reference to rootView, since bind passes the same cast root for both.
   */
  @NonNull
  public final ShapeTextView tableName;

  private ItemTextStringBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tableName) {
    this.rootView = rootView;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller decides where the view goes and which layout
   * params it gets.
   */
  @NonNull
  public static ItemTextStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStringBinding bind(@NonNull View rootView) {
    // Guards a null root with a NullPointerException naming rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tableName = (ShapeTextView) rootView;

    return new ItemTextStringBinding((ShapeTextView) rootView, tableName);
  }
}
