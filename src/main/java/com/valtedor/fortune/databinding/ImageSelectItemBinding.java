/*
 * Binds image_select_item, a layout whose root is a RatioFrameLayout containing a FrameLayout, an
 * AppCompatCheckBox and a ScaleImageView. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the three children by ID in order and returns a binding, or throws a
 * NullPointerException naming the first view it did not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
  /**
   * Narrowed to RatioFrameLayout so that callers of getRoot can use that type's methods without a
   * cast.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout flImageSelectCheck;

  @NonNull
  public final AppCompatCheckBox ivImageSelectCheck;

  @NonNull
  public final ScaleImageView ivImageSelectImage;

  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout flImageSelectCheck, @NonNull AppCompatCheckBox ivImageSelectCheck,
      @NonNull ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.flImageSelectCheck = flImageSelectCheck;
    this.ivImageSelectCheck = ivImageSelectCheck;
    this.ivImageSelectImage = ivImageSelectImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given with attachToParent false, the root gets layout params that match
    // that parent but stays unattached, leaving the caller to decide where it goes.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_image_select_check;
      FrameLayout flImageSelectCheck = rootView.findViewById(id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_check;
      // Every lookup searches from rootView, not from flImageSelectCheck, so this view only has to
      // be somewhere in the tree. A view with this ID that is not an AppCompatCheckBox throws
      // ClassCastException on assignment.
      AppCompatCheckBox ivImageSelectCheck = rootView.findViewById(id);
      if (ivImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImageSelectImage = rootView.findViewById(id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RatioFrameLayout; any other root class throws
      // ClassCastException after the lookups succeed.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, flImageSelectCheck,
          ivImageSelectCheck, ivImageSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
