/*
 * Wraps the item_pic_video layout: a FrameLayout root holding consAddPicture, iconGroup, iconPlay
 * and ivDel. Callers get an instance either from inflate, which builds the tree and may add it to
 * a parent, or from bind on an already inflated root; both paths fill every field or throw.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemPicVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout consAddPicture;

  @NonNull
  public final SuperImageView iconGroup;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final ImageView ivDel;

  private ItemPicVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout consAddPicture, @NonNull SuperImageView iconGroup,
      @NonNull AppCompatImageView iconPlay, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.consAddPicture = consAddPicture;
    this.iconGroup = iconGroup;
    this.iconPlay = iconPlay;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_video, parent, false);
    // Adding here instead of through the inflater keeps the returned view the item root rather
    // than the parent; attaching with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cons_add_picture;
      ConstraintLayout consAddPicture = rootView.findViewById(id);
      if (consAddPicture == null) {
        break missingId;
      }

      id = R.id.icon_group;
      SuperImageView iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.icon_play;
      AppCompatImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; the four children were already
      // checked non-null, matching the constructor's annotations.
      return new ItemPicVideoBinding((FrameLayout) rootView, consAddPicture, iconGroup, iconPlay,
          ivDel);
    }
    // If iconGroup were missing while consAddPicture was found, id would equal R.id.icon_group
    // here and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
