/*
 * Inflates the banner_video layout, a FrameLayout holding a play icon and a SuperImageView, and
 * keeps both as final fields. bind finds the two children by id, icon first, and throws a
 * NullPointerException with the resource name of whichever is missing first.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final SuperImageView image;

  private BannerVideoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconPlay,
      @NonNull SuperImageView image) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is left to the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break reports that view; if icon_play is
    // absent, the image is never searched for.
    missingId: {
      id = R.id.icon_play;
      AppCompatImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.image;
      SuperImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top element is not a FrameLayout.
      return new BannerVideoBinding((FrameLayout) rootView, iconPlay, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
