/*
 * Binds the item_selectfragmentadapter layout, whose root is a ConstraintLayout, to typed fields
 * for one image view and four text views. inflate creates the layout and passes the root to bind,
 * which can also be called on an existing root. The root is exposed twice, through getRoot and
 * through the llFather field, because it carries that ID itself. Any of the four looked-up
 * children that is absent makes bind throw with the missing ID's resource name.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemSelectfragmentadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperImageView ivLogo;

  /**
   * The same object as rootView; the layout root holds this ID, so no lookup is needed for it.
   */
  @NonNull
  public final ConstraintLayout llFather;

  @NonNull
  public final DrawableTextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final DrawableTextView tvTalke;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemSelectfragmentadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView ivLogo, @NonNull ConstraintLayout llFather,
      @NonNull DrawableTextView tvNumber, @NonNull TextView tvSubTitle,
      @NonNull DrawableTextView tvTalke, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llFather = llFather;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTalke = tvTalke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectfragmentadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectfragmentadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent is applied separately below and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_selectfragmentadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectfragmentadapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each failed lookup leaves the block early, so the code after it reports whichever ID was
    // assigned last.
    missingId: {
      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by findViewById, so id is not updated; a root of
      // another type throws ClassCastException here, after ivLogo was found and before the
      // remaining lookups.
      ConstraintLayout llFather = (ConstraintLayout) rootView;

      id = R.id.tv_number;
      DrawableTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_talke;
      DrawableTextView tvTalke = rootView.findViewById(id);
      if (tvTalke == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as llFather, so getRoot() and llFather are always
      // the same view.
      return new ItemSelectfragmentadapterBinding((ConstraintLayout) rootView, ivLogo, llFather,
          tvNumber, tvSubTitle, tvTalke, tvTitle);
    }
    // Gives the full package:id/name form of the first missing ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
