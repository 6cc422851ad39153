/*
 * Wraps the item_pic_video68 layout, whose FrameLayout root contains a ConstraintLayout, a
 * SuperImageView and two image views. inflate creates the tree, optionally adds it to the parent,
 * then passes it to bind, which resolves the four children and builds the holder. The view IDs it
 * looks up are the same ones the item_pic_video binding uses.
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

public final class ItemPicVideo68Binding implements ViewBinding {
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

  private ItemPicVideo68Binding(@NonNull FrameLayout rootView,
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
  public static ItemPicVideo68Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicVideo68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added to parent at most once, by the
    // check below.
    View root = inflater.inflate(R.layout.item_pic_video68, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicVideo68Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing ID is
      // reported even if several are absent.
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

      return new ItemPicVideo68Binding((FrameLayout) rootView, consAddPicture, iconGroup, iconPlay,
          ivDel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
