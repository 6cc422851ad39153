/*
 * Keeps typed references to the root and thirteen required children of the
 * item_teacher_controlergoods layout. inflate builds the tree from that layout and passes the root
 * to bind, which resolves the children one id at a time, from col_bar through tv_ziying, and
 * passes them with the root, cast to LinearLayout, to the private constructor. A missing child
 * stops the lookups at once and raises a NullPointerException naming its id, so callers never
 * receive a binding with a null field.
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

public final class ItemTeacherControlergoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same LinearLayout every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout colBar;

  @NonNull
  public final SuperImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ConstraintLayout llFather;

  @NonNull
  public final ShapeTextView tvBianji;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final ShapeTextView tvOffline;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final ShapeTextView tvZiying;

  /**
   * Argument order must match the call in bind, because several parameters share a type and a swap
   * would still compile.
   */
  private ItemTeacherControlergoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout colBar, @NonNull SuperImageView goodsBg,
      @NonNull TextView goodsPrice, @NonNull TextViewLine goodsPriceLine,
      @NonNull TextView goodsTitle, @NonNull ConstraintLayout llFather,
      @NonNull ShapeTextView tvBianji, @NonNull ShapeTextView tvDelete,
      @NonNull ShapeTextView tvJuan, @NonNull TextView tvKucun, @NonNull ShapeTextView tvOffline,
      @NonNull TextView tvShengyu, @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.colBar = colBar;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.llFather = llFather;
    this.tvBianji = tvBianji;
    this.tvDelete = tvDelete;
    this.tvJuan = tvJuan;
    this.tvKucun = tvKucun;
    this.tvOffline = tvOffline;
    this.tvShengyu = tvShengyu;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherControlergoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from one, so the caller must supply
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherControlergoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so inflate returns the
    // layout root that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.item_teacher_controlergoods, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherControlergoodsBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which after a break is the one that was missing.
    int id;
    // Example: if col_bar and goods_bg exist but goods_price is absent, the first two lookups
    // pass, id becomes R.id.goods_price, the null check breaks out, and the message names
    // goods_price; the later ten ids are never looked up.
    missingId: {
      id = R.id.col_bar;
      // Assigning the generic findViewById result casts it, so a view of a different class under
      // col_bar throws ClassCastException here.
      ConstraintLayout colBar = rootView.findViewById(id);
      if (colBar == null) {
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

      id = R.id.goods_price_line;
      TextViewLine goodsPriceLine = rootView.findViewById(id);
      if (goodsPriceLine == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.ll_father;
      ConstraintLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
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

      id = R.id.tv_juan;
      ShapeTextView tvJuan = rootView.findViewById(id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_kucun;
      TextView tvKucun = rootView.findViewById(id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      ShapeTextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_ziying;
      ShapeTextView tvZiying = rootView.findViewById(id);
      if (tvZiying == null) {
        break missingId;
      }

      return new ItemTeacherControlergoodsBinding((LinearLayout) rootView, colBar, goodsBg,
          goodsPrice, goodsPriceLine, goodsTitle, llFather, tvBianji, tvDelete, tvJuan, tvKucun,
          tvOffline, tvShengyu, tvZiying);
    }
    // getResourceName gives the full package:type/name string for the message and throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
