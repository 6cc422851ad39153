/*
 * Holds typed references to the views of the item_teachernwe_vido layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind. A
 * caller that already has an inflated view can call bind directly. bind looks up each required
 * child by ID and throws as soon as one is absent, so a returned instance never holds a null view.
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

import net.center.blurview.ShapeBlurView;

public final class ItemTeachernweVidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child, so getRoot and father return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final SuperImageView ivUpVideo;

  @NonNull
  public final ShapeBlurView shapblurview;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTeachernweVidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout father, @NonNull SuperImageView ivUpVideo,
      @NonNull ShapeBlurView shapblurview, @NonNull TextView tvLookTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.father = father;
    this.ivUpVideo = ivUpVideo;
    this.shapblurview = shapblurview;
    this.tvLookTime = tvLookTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachernweVidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachernweVidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached lets the parent supply the root's layout
    // parameters, and bind still receives the inflated row rather than the parent. Attaching is
    // done by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_teachernwe_vido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachernweVidoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout father = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its search, so a null result breaks out with id still naming that
    // view. Only the first absent view is reported: if tvLookTime and tvTitle are both missing,
    // the message names tvLookTime, after ivUpVideo and shapblurview were found.
    missingId: {
      id = R.id.ivUpVideo;
      SuperImageView ivUpVideo = rootView.findViewById(id);
      if (ivUpVideo == null) {
        break missingId;
      }

      id = R.id.shapblurview;
      ShapeBlurView shapblurview = rootView.findViewById(id);
      if (shapblurview == null) {
        break missingId;
      }

      id = R.id.tvLookTime;
      TextView tvLookTime = rootView.findViewById(id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTeachernweVidoBinding((ConstraintLayout) rootView, father, ivUpVideo,
          shapblurview, tvLookTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
