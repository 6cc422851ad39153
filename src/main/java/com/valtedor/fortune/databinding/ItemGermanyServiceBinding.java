/*
 * Binds the item_germany_service layout, whose ShapeLinearLayout root doubles as the father field.
 * The root contains an ImageView ivChosed, a MediumBoldTextView shapetextview and a ShapeTextView
 * tvPrice. bind takes the root itself as father, then looks up the three children by id in order
 * and builds the binding only when all are found.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemGermanyServiceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout father;

  @NonNull
  public final ImageView ivChosed;

  @NonNull
  public final MediumBoldTextView shapetextview;

  @NonNull
  public final ShapeTextView tvPrice;

  private ItemGermanyServiceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout father, @NonNull ImageView ivChosed,
      @NonNull MediumBoldTextView shapetextview, @NonNull ShapeTextView tvPrice) {
    this.rootView = rootView;
    this.father = father;
    this.ivChosed = ivChosed;
    this.shapetextview = shapetextview;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGermanyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGermanyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the layout root. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_germany_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGermanyServiceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // father is the root itself, not a looked-up child, so it needs no null check. This cast
      // runs before any lookup, so a root of another type fails with ClassCastException before any
      // missing-view check.
      ShapeLinearLayout father = (ShapeLinearLayout) rootView;

      id = R.id.ivChosed;
      ImageView ivChosed = rootView.findViewById(id);
      if (ivChosed == null) {
        break missingId;
      }

      // If ivChosed was found but this view is absent, id is now R.id.shapetextview and the error
      // names it.
      id = R.id.shapetextview;
      MediumBoldTextView shapetextview = rootView.findViewById(id);
      if (shapetextview == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGermanyServiceBinding((ShapeLinearLayout) rootView, father, ivChosed,
          shapetextview, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
