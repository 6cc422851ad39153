/*
 * Wraps the item_praise layout, whose root element is a SuperImageView that doubles as the bound
 * ivLogo field, so no child lookup takes place.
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

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final SuperImageView rootView;

  @NonNull
  public final SuperImageView ivLogo;

  private ItemPraiseBinding(@NonNull SuperImageView rootView, @NonNull SuperImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public SuperImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used for layout parameters and the root is added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // Explicit guard, since the cast alone would let a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and ivLogo end up the same instance; a root of another type fails this cast.
    SuperImageView ivLogo = (SuperImageView) rootView;

    return new ItemPraiseBinding((SuperImageView) rootView, ivLogo);
  }
}
