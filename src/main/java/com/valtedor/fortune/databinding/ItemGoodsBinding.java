/*
 * Binds the item_goods layout: a ShapeLinearLayout root, also exposed as llFather, with a
 * SuperImageView goodsBg, plain TextViews goodsPrice and goodsTitle, a TextViewLine goodsPriceLine
 * and two ShapeTextViews, tvJuan and tvZiying. bind looks up the six children by id in a fixed
 * order and constructs the binding only if every lookup succeeds, so all public fields are
 * non-null for callers.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SuperImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ShapeLinearLayout llFather;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final ShapeTextView tvZiying;

  private ItemGoodsBinding(@NonNull ShapeLinearLayout rootView, @NonNull SuperImageView goodsBg,
      @NonNull TextView goodsPrice, @NonNull TextViewLine goodsPriceLine,
      @NonNull TextView goodsTitle, @NonNull ShapeLinearLayout llFather,
      @NonNull ShapeTextView tvJuan, @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.llFather = llFather;
    this.tvJuan = tvJuan;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root. Attaching, when asked for, is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks to the throw after this block, with id set to the view being
    // sought. If goods_price_line is missing, the message names it and the later tv_juan and
    // tv_ziying lookups never run.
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

      // llFather is the root itself rather than a child. The cast sits between lookups, so a root
      // of the wrong type throws ClassCastException only after the first four children are found.
      ShapeLinearLayout llFather = (ShapeLinearLayout) rootView;

      id = R.id.tv_juan;
      ShapeTextView tvJuan = rootView.findViewById(id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_ziying;
      ShapeTextView tvZiying = rootView.findViewById(id);
      if (tvZiying == null) {
        break missingId;
      }

      return new ItemGoodsBinding((ShapeLinearLayout) rootView, goodsBg, goodsPrice, goodsPriceLine,
          goodsTitle, llFather, tvJuan, tvZiying);
    }
    // Resolving the name needs the id to exist in the root's resources. The resulting
    // package:type/entry text goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
