/*
 * Binds the item_germanytitle layout: a LinearLayout root holding a ShapeTextView ivBg and a
 * MediumBoldTextView shapetextview. Both inflate overloads delegate to bind, which finds the two
 * children in order and throws a NullPointerException naming the first one that is missing.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemGermanytitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView ivBg;

  @NonNull
  public final MediumBoldTextView shapetextview;

  private ItemGermanytitleBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView ivBg,
      @NonNull MediumBoldTextView shapetextview) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.shapetextview = shapetextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGermanytitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGermanytitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it. addView below does the attaching.
    View root = inflater.inflate(R.layout.item_germanytitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGermanytitleBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookup order decides which id an error reports. With both views absent, the break after
    // the ivBg lookup leaves id at R.id.ivBg, so shapetextview is never tried.
    missingId: {
      id = R.id.ivBg;
      ShapeTextView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.shapetextview;
      MediumBoldTextView shapetextview = rootView.findViewById(id);
      if (shapetextview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ItemGermanytitleBinding((LinearLayout) rootView, ivBg, shapetextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
