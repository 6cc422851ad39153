/*
 * Wraps the item_fenlei_text layout, whose root is a single MediumBoldTextView with no children to
 * look up. bind only casts that root, so the rootView and shapetextview fields always refer to the
 * same view.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemFenleiTextBinding implements ViewBinding {
  @NonNull
  private final MediumBoldTextView rootView;

  @NonNull
  public final MediumBoldTextView shapetextview;

  private ItemFenleiTextBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView shapetextview) {
    this.rootView = rootView;
    this.shapetextview = shapetextview;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_fenlei_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiTextBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView even if a
    // caller ignores the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MediumBoldTextView shapetextview = (MediumBoldTextView) rootView;

    return new ItemFenleiTextBinding((MediumBoldTextView) rootView, shapetextview);
  }
}
