/*
 * Binds the item_user_controlercouser layout to six child views: an image, three text fields, a
 * nested ConstraintLayout and a teacherName text. The inflate overloads create the tree with
 * attachment left to the caller's flag, then hand the root to bind. bind resolves each ID in
 * sequence and constructs the holder only once every view is present. The root must be a
 * LinearLayout because bind casts it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemUserControlercouserBinding implements ViewBinding {
  /**
   * The root is private and final; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSubtitle;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ConstraintLayout llFather;

  @NonNull
  public final TextView teacherName;

  private ItemUserControlercouserBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSubtitle, @NonNull TextView goodsTitle,
      @NonNull ConstraintLayout llFather, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsSubtitle = goodsSubtitle;
    this.goodsTitle = goodsTitle;
    this.llFather = llFather;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserControlercouserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserControlercouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the item root here, because attachment is never delegated to it.
    View root = inflater.inflate(R.layout.item_user_controlercouser, parent, false);
    // A true flag with a null parent fails at addView; the flag is valid only with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserControlercouserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit. id is updated before each search,
    // so after a break it holds the failing ID. A missing ll_father, for example, is the fifth
    // lookup, so id names ll_father.
    missingId: {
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

      id = R.id.ll_father;
      // The ID resolves inside rootView's subtree only, so a ll_father view elsewhere in the
      // window does not satisfy this lookup.
      ConstraintLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, which is why the constructor can mark every
      // parameter @NonNull.
      return new ItemUserControlercouserBinding((LinearLayout) rootView, goodsBg, goodsPrice,
          goodsSubtitle, goodsTitle, llFather, teacherName);
    }
    // Converts the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
