/*
 * Gives typed access to the eight child views of the item_user_collect layout, including a
 * ShapeButton, an ImageView and a nested ConstraintLayout. Callers obtain a holder through
 * inflate, which creates the tree and forwards it to bind, or through bind directly with a view
 * they already have. bind walks the IDs in a fixed order, stops at the first absent one, and
 * throws with that ID's resource name. Otherwise it wraps the LinearLayout root together with the
 * seven other references in final fields.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeButton;

public final class ItemUserCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btPlay;

  @NonNull
  public final SuperImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSubtitle;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView ivCollect;

  /**
   * This is a separate ConstraintLayout inside the root, not the root itself. The root must be a
   * LinearLayout, so the two can never be the same view.
   */
  @NonNull
  public final ConstraintLayout llFather;

  @NonNull
  public final TextView teacherName;

  private ItemUserCollectBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btPlay,
      @NonNull SuperImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSubtitle, @NonNull TextView goodsTitle, @NonNull ImageView ivCollect,
      @NonNull ConstraintLayout llFather, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsSubtitle = goodsSubtitle;
    this.goodsTitle = goodsTitle;
    this.ivCollect = ivCollect;
    this.llFather = llFather;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout parameters from parent
    // while still returning the item's own root.
    View root = inflater.inflate(R.layout.item_user_collect, parent, false);
    // When true, parent must be non-null. The root is added at the end of parent's children,
    // because addView is called with no index.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID, searches, and breaks on null. With eight steps, a layout lacking
    // goods_title passes btPlay, goods_bg, goods_price and goods_subtitle, then breaks with id set
    // to goods_title.
    missingId: {
      id = R.id.btPlay;
      ShapeButton btPlay = rootView.findViewById(id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.goods_bg;
      SuperImageView goodsBg = rootView.findViewById(id);
      if (goodsBg == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_subtitle;
      TextView goodsSubtitle = rootView.findViewById(id);
      if (goodsSubtitle == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      // findViewById is generic, so if the view with this ID is not an ImageView, the assignment
      // throws ClassCastException instead of returning null.
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_father;
      ConstraintLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field is
      // satisfied.
      return new ItemUserCollectBinding((LinearLayout) rootView, btPlay, goodsBg, goodsPrice,
          goodsSubtitle, goodsTitle, ivCollect, llFather, teacherName);
    }
    // The message uses the resource name of whichever ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
