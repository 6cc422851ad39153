/*
 * Binds the video_select_item layout, whose root is a RatioFrameLayout, to five typed child views.
 * inflate creates the tree and calls bind. bind finds the check container, checkbox, image,
 * duration and size views by ID in that order. It throws on the first absent one, or returns an
 * instance with every field non-null. The same bind path works on a tree the caller inflated some
 * other way, provided the root type and all five IDs match.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class VideoSelectItemBinding implements ViewBinding {
  /**
   * Private and returned as is by getRoot, typed as RatioFrameLayout rather than plain View.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoSelectCheck;

  @NonNull
  public final AppCompatCheckBox ivVideoSelectCheck;

  @NonNull
  public final ScaleImageView ivVideoSelectImage;

  @NonNull
  public final AppCompatTextView tvVideoSelectDuration;

  @NonNull
  public final AppCompatTextView tvVideoSelectSize;

  /**
   * Private, so only bind builds instances, and only after all five lookups succeed.
   */
  private VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout flVideoSelectCheck, @NonNull AppCompatCheckBox ivVideoSelectCheck,
      @NonNull ScaleImageView ivVideoSelectImage,
      @NonNull AppCompatTextView tvVideoSelectDuration, @NonNull AppCompatTextView tvVideoSelectSize) {
    this.rootView = rootView;
    this.flVideoSelectCheck = flVideoSelectCheck;
    this.ivVideoSelectCheck = ivVideoSelectCheck;
    this.ivVideoSelectImage = ivVideoSelectImage;
    this.tvVideoSelectDuration = tvVideoSelectDuration;
    this.tvVideoSelectSize = tvVideoSelectSize;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens only through the addView
    // below, which fails if parent is null.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup returned
    // null.
    int id;
    missingId: {
      // The check container is looked up before the checkbox. If both are missing, only
      // fl_video_select_check is reported.
      id = R.id.fl_video_select_check;
      FrameLayout flVideoSelectCheck = rootView.findViewById(id);
      if (flVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_check;
      AppCompatCheckBox ivVideoSelectCheck = rootView.findViewById(id);
      if (ivVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView ivVideoSelectImage = rootView.findViewById(id);
      if (ivVideoSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView tvVideoSelectDuration = rootView.findViewById(id);
      if (tvVideoSelectDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView tvVideoSelectSize = rootView.findViewById(id);
      if (tvVideoSelectSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RatioFrameLayout.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, flVideoSelectCheck,
          ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration, tvVideoSelectSize);
    }
    // Converts the failing ID to its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
