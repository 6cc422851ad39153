/*
 * Binds the three child views of the item_uservideo layout to a holder rooted in a FrameLayout.
 * inflate creates the tree and forwards it to bind. bind finds ivUpVideo, llChoseCover and
 * tvzanCount in that order, and builds the holder only if all three exist. Otherwise it throws
 * naming the first one missing.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemUservideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatImageView, so a view with this ID of another type fails at assignment.
   */
  @NonNull
  public final AppCompatImageView ivUpVideo;

  @NonNull
  public final ShapeLinearLayout llChoseCover;

  @NonNull
  public final TextView tvzanCount;

  private ItemUservideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivUpVideo, @NonNull ShapeLinearLayout llChoseCover,
      @NonNull TextView tvzanCount) {
    this.rootView = rootView;
    this.ivUpVideo = ivUpVideo;
    this.llChoseCover = llChoseCover;
    this.tvzanCount = tvzanCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUservideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given; getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUservideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root, since attachment is left to the flag below.
    View root = inflater.inflate(R.layout.item_uservideo, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUservideoBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, a missing tvzanCount passes the first two and breaks with id set to
    // tvzanCount.
    missingId: {
      id = R.id.ivUpVideo;
      AppCompatImageView ivUpVideo = rootView.findViewById(id);
      if (ivUpVideo == null) {
        break missingId;
      }

      id = R.id.llChoseCover;
      ShapeLinearLayout llChoseCover = rootView.findViewById(id);
      if (llChoseCover == null) {
        break missingId;
      }

      id = R.id.tvzanCount;
      TextView tvzanCount = rootView.findViewById(id);
      if (tvzanCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemUservideoBinding((FrameLayout) rootView, ivUpVideo, llChoseCover, tvzanCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
