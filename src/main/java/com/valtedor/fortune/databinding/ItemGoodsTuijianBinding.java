/*
 * Gives typed access to the views of the item_goods_tuijian layout, whose root is a
 * ShapeLinearLayout. inflate builds the tree and hands the root to bind. bind finds six children
 * by id, reuses the root as llFather and only then constructs the holder. Unlike the history and
 * qianggou items, goodsBg is typed AppCompatImageView and no progress bar is bound.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemGoodsTuijianBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ShapeLinearLayout llFather;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final ShapeTextView tvZiying;

  private ItemGoodsTuijianBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextViewLine goodsPriceLine, @NonNull TextView goodsTitle,
      @NonNull ShapeLinearLayout llFather, @NonNull ShapeTextView tvJuan,
      @NonNull ShapeTextView tvZiying) {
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
  public static ItemGoodsTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachToRoot stays false so the
    // returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_goods_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTuijianBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block reports the first
    // absent view, e.g. R.id.goods_price_line when only that one is missing.
    missingId: {
      id = R.id.goods_bg;
      AppCompatImageView goodsBg = rootView.findViewById(id);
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

      // Any root other than a ShapeLinearLayout makes this cast throw ClassCastException, before
      // tv_juan and tv_ziying are checked.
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

      return new ItemGoodsTuijianBinding((ShapeLinearLayout) rootView, goodsBg, goodsPrice,
          goodsPriceLine, goodsTitle, llFather, tvJuan, tvZiying);
    }
    // Reached only through a break, so id here is never a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
