/*
 * Keeps typed references to the children of the item_teacher_controlercouser layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up nine required children
 * by id in a fixed order and stores them through the private constructor. bind throws on the first
 * child it cannot find, so a returned binding has every field set, and it casts the root to
 * LinearLayout.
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
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.view.ShapeTextView;

public final class ItemTeacherControlercouserBinding implements ViewBinding {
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
  public final TextViewLine lineGoodsPrice;

  @NonNull
  public final ConstraintLayout llFather;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ShapeTextView tvBianji;

  @NonNull
  public final ShapeTextView tvDelete;

  private ItemTeacherControlercouserBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSubtitle, @NonNull TextView goodsTitle,
      @NonNull TextViewLine lineGoodsPrice, @NonNull ConstraintLayout llFather,
      @NonNull TextView teacherName, @NonNull ShapeTextView tvBianji,
      @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsSubtitle = goodsSubtitle;
    this.goodsTitle = goodsTitle;
    this.lineGoodsPrice = lineGoodsPrice;
    this.llFather = llFather;
    this.teacherName = teacherName;
    this.tvBianji = tvBianji;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherControlercouserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherControlercouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, not the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_teacher_controlercouser, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherControlercouserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.goods_bg;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      SuperImageView goodsBg = rootView.findViewById(id);
      if (goodsBg == null) {
        break missingId;
      }

      // Example: if goods_bg is found but goods_price is not, id equals R.id.goods_price when the
      // break runs and the exception names goods_price.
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

      id = R.id.line_goods_price;
      TextViewLine lineGoodsPrice = rootView.findViewById(id);
      if (lineGoodsPrice == null) {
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

      id = R.id.tv_bianji;
      ShapeTextView tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ItemTeacherControlercouserBinding((LinearLayout) rootView, goodsBg, goodsPrice,
          goodsSubtitle, goodsTitle, lineGoodsPrice, llFather, teacherName, tvBianji, tvDelete);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
