/*
 * Wraps the item_praise_samll layout in the same shape as the item_praise binding: the
 * SuperImageView root is also the ivLogo field, bound by casting rather than by searching for an
 * ID.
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

public final class ItemPraiseSamllBinding implements ViewBinding {
  @NonNull
  private final SuperImageView rootView;

  @NonNull
  public final SuperImageView ivLogo;

  private ItemPraiseSamllBinding(@NonNull SuperImageView rootView, @NonNull SuperImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public SuperImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseSamllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseSamllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the SuperImageView, not the parent.
    View root = inflater.inflate(R.layout.item_praise_samll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseSamllBinding bind(@NonNull View rootView) {
    // A null root would survive the casts below, so it is rejected here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperImageView ivLogo = (SuperImageView) rootView;

    // Both constructor arguments are the one view, so getRoot() and ivLogo return the same object.
    return new ItemPraiseSamllBinding((SuperImageView) rootView, ivLogo);
  }
}
