/*
 * Maps the layout_xuanshpic layout, rooted in a RelativeLayout, to six fields: a TextView, a
 * FrameLayout, three SuperImageView views and a ShapeBlurView. Construction goes through bind,
 * called either directly or from inflate. bind resolves the six ids in declaration order and stops
 * at the first missing one with a NullPointerException that carries its resource name. The fields
 * are public and final, so callers can change the views' state but cannot replace the views.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

import net.center.blurview.ShapeBlurView;

public final class LayoutXuanshpicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSize;

  @NonNull
  public final FrameLayout framLayout3;

  @NonNull
  public final SuperImageView iconGroup1;

  @NonNull
  public final SuperImageView iconGroup2;

  @NonNull
  public final SuperImageView iconGroup3;

  @NonNull
  public final ShapeBlurView shapblurview;

  private LayoutXuanshpicBinding(@NonNull RelativeLayout rootView, @NonNull TextView allSize,
      @NonNull FrameLayout framLayout3, @NonNull SuperImageView iconGroup1,
      @NonNull SuperImageView iconGroup2, @NonNull SuperImageView iconGroup3,
      @NonNull ShapeBlurView shapblurview) {
    this.rootView = rootView;
    this.allSize = allSize;
    this.framLayout3 = framLayout3;
    this.iconGroup1 = iconGroup1;
    this.iconGroup2 = iconGroup2;
    this.iconGroup3 = iconGroup3;
    this.shapblurview = shapblurview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXuanshpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXuanshpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent only through the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_xuanshpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXuanshpicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.allSize;
      TextView allSize = rootView.findViewById(id);
      if (allSize == null) {
        break missingId;
      }

      id = R.id.framLayout3;
      FrameLayout framLayout3 = rootView.findViewById(id);
      if (framLayout3 == null) {
        break missingId;
      }

      id = R.id.iconGroup1;
      // Each of the three iconGroup lookups is a separate required check, so a layout that keeps
      // only some of them still fails; e.g. with iconGroup2 absent, the message names iconGroup2
      // and iconGroup3 is never looked up.
      SuperImageView iconGroup1 = rootView.findViewById(id);
      if (iconGroup1 == null) {
        break missingId;
      }

      id = R.id.iconGroup2;
      SuperImageView iconGroup2 = rootView.findViewById(id);
      if (iconGroup2 == null) {
        break missingId;
      }

      id = R.id.iconGroup3;
      SuperImageView iconGroup3 = rootView.findViewById(id);
      if (iconGroup3 == null) {
        break missingId;
      }

      id = R.id.shapblurview;
      ShapeBlurView shapblurview = rootView.findViewById(id);
      if (shapblurview == null) {
        break missingId;
      }

      // The root cast assumes bind receives the layout's own RelativeLayout; passing a child or a
      // different container fails here.
      return new LayoutXuanshpicBinding((RelativeLayout) rootView, allSize, framLayout3, iconGroup1,
          iconGroup2, iconGroup3, shapblurview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
