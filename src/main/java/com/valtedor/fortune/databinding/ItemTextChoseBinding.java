/*
 * Wraps the item_text_chose layout, whose root is one ShapeTextView; bind does no lookups and
 * simply casts the root, exposing it both as getRoot and as tableName.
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

public final class ItemTextChoseBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same instance as rootView, set from the single cast in bind.
   */
  @NonNull
  public final ShapeTextView tableName;

  private ItemTextChoseBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tableName) {
    this.rootView = rootView;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_chose, parent, false);
    // The root is attached only when asked, and with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextChoseBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView; a non-null root of another
    // type then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tableName = (ShapeTextView) rootView;

    return new ItemTextChoseBinding((ShapeTextView) rootView, tableName);
  }
}
