/*
 * Binds the item_column_tuijian layout, giving typed, final fields for its seven child views under
 * a ConstraintLayout root. inflate builds the tree, adds it to the parent itself if asked, then
 * calls bind. bind looks up each id in order and constructs the binding only when all seven are
 * found. A missing view aborts with an exception naming its resource id, so callers never see a
 * null field.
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

import net.center.blurview.ShapeBlurView;

public final class ItemColumnTuijianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperImageView image;

  @NonNull
  public final ShapeBlurView shapblurview;

  @NonNull
  public final DrawableTextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperImageView userlogo;

  /**
   * Assigns without validation; bind has already ensured that every argument is non-null.
   */
  private ItemColumnTuijianBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView image, @NonNull ShapeBlurView shapblurview,
      @NonNull DrawableTextView tvNumber, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull SuperImageView userlogo) {
    this.rootView = rootView;
    this.image = image;
    this.shapblurview = shapblurview;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.userlogo = userlogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root is attached at most once, by addView
   * below when attachToParent is true.
   */
  @NonNull
  public static ItemColumnTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reusable on a tree inflated elsewhere; findViewById searches the root and all descendants, so
   * how deeply the views are nested does not matter.
   */
  @NonNull
  public static ItemColumnTuijianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // image is searched first, so a tree lacking both image and userlogo reports R.id.image.
    missingId: {
      id = R.id.image;
      SuperImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shapblurview;
      ShapeBlurView shapblurview = rootView.findViewById(id);
      if (shapblurview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DrawableTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userlogo;
      SuperImageView userlogo = rootView.findViewById(id);
      if (userlogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the seven checks, so a different root type
      // throws ClassCastException here, not the missing-view error.
      return new ItemColumnTuijianBinding((ConstraintLayout) rootView, image, shapblurview,
          tvNumber, tvSubTitle, tvTitle, tvUserName, userlogo);
    }
    // Reports only the first missing id, e.g. "com.valtedor.fortune:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
