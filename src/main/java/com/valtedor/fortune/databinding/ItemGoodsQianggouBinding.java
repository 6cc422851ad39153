/*
 * Gives typed access to the views of the item_goods_qianggou layout. inflate creates the tree and
 * passes its root to bind. bind finds nine children by id in declaration order, takes the root
 * itself as llFather, and constructs the holder only once all are found. The field set matches
 * ItemGoodsHistoryBinding with tvZiying added.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.view.ShapeTextView;

public final class ItemGoodsQianggouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final ShapeTextView tvQiang;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final ShapeTextView tvZiying;

  private ItemGoodsQianggouBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextViewLine goodsPriceLine, @NonNull TextView goodsTitle,
      @NonNull ConstraintLayout llFather, @NonNull ProgressBar progressBar,
      @NonNull ShapeTextView tvJuan, @NonNull ShapeTextView tvQiang, @NonNull TextView tvShengyu,
      @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.llFather = llFather;
    this.progressBar = progressBar;
    this.tvJuan = tvJuan;
    this.tvQiang = tvQiang;
    this.tvShengyu = tvShengyu;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching; the root then has no layout
   * parameters until a container adds it.
   */
  @NonNull
  public static ItemGoodsQianggouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsQianggouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the layout's root rather than the parent.
    // Attaching, when requested, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_qianggou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsQianggouBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // A failed lookup breaks to the throw below with id naming that view. Lookups stop at the
    // first gap, so if both tv_qiang and tv_ziying are missing, only tv_qiang is reported.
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

      // The root itself becomes llFather; a root that is not a ConstraintLayout throws
      // ClassCastException here, before progress_bar is looked up.
      ConstraintLayout llFather = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_juan;
      ShapeTextView tvJuan = rootView.findViewById(id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_qiang;
      ShapeTextView tvQiang = rootView.findViewById(id);
      if (tvQiang == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      // This is the one view this layout requires beyond the history item's set; a tree without it
      // fails binding at this step.
      id = R.id.tv_ziying;
      ShapeTextView tvZiying = rootView.findViewById(id);
      if (tvZiying == null) {
        break missingId;
      }

      return new ItemGoodsQianggouBinding((ConstraintLayout) rootView, goodsBg, goodsPrice,
          goodsPriceLine, goodsTitle, llFather, progressBar, tvJuan, tvQiang, tvShengyu, tvZiying);
    }
    // The message carries the resource name of id rather than its number, e.g. the entry name for
    // R.id.tv_ziying when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
