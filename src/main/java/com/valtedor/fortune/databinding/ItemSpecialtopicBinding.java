/*
 * Binds the item_specialtopic layout, whose root is a ShapeLinearLayout, to typed fields for an
 * image and two text views. inflate builds the view and hands its root to bind, or a caller passes
 * an existing root to bind. The root appears both as getRoot and as llFather. bind looks up the
 * three children in order and throws on the first one it cannot find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemSpecialtopicBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the layout root itself, the same object getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout llFather;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemSpecialtopicBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ShapeLinearLayout llFather, @NonNull TextView tvNumber,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llFather = llFather;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root comes back; a true attachToParent with a null
    // parent throws on the addView call below.
    View root = inflater.inflate(R.layout.item_specialtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialtopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root doubles as this view, so it is cast rather than looked up; a root of another type
      // throws ClassCastException here, before tv_number and tv_title are checked.
      ShapeLinearLayout llFather = (ShapeLinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so every field handed to the constructor
      // is non-null.
      return new ItemSpecialtopicBinding((ShapeLinearLayout) rootView, ivLogo, llFather, tvNumber,
          tvTitle);
    }
    // Converts the ID of the missing view to its package:id/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
