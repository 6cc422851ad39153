/*
 * Binds layout_dialoggoods to typed fields. inflate builds the tree from the layout and passes its
 * root to bind. bind finds an image view, two price text views, a title and three ShapeTextViews
 * by ID. It takes llFather from the root itself rather than by lookup, and throws if any looked-up
 * view is missing. The binding exposes the same root object twice, through getRoot and through
 * llFather.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutDialoggoodsBinding implements ViewBinding {
  /**
   * Same object as llFather, since bind assigns both from the root view.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SuperImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsTitle;

  /**
   * Not searched by ID. bind casts the root to fill it, so changes through llFather affect the
   * view returned by getRoot.
   */
  @NonNull
  public final ShapeConstraintLayout llFather;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final ShapeTextView tvQiang;

  @NonNull
  public final ShapeTextView tvZiying;

  private LayoutDialoggoodsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SuperImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextViewLine goodsPriceLine, @NonNull TextView goodsTitle,
      @NonNull ShapeConstraintLayout llFather, @NonNull ShapeTextView tvJuan,
      @NonNull ShapeTextView tvQiang, @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.llFather = llFather;
    this.tvJuan = tvJuan;
    this.tvQiang = tvQiang;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialoggoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialoggoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialoggoods, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialoggoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // Lookups run in order and break at the first null. For example, if goods_bg and goods_price
    // exist but goods_price_line does not, id holds R.id.goods_price_line when control leaves the
    // block.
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

      // This cast runs before the last three lookups. A root of the wrong type therefore throws
      // ClassCastException even if tv_juan, tv_qiang or tv_ziying is also missing.
      ShapeConstraintLayout llFather = (ShapeConstraintLayout) rootView;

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

      id = R.id.tv_ziying;
      ShapeTextView tvZiying = rootView.findViewById(id);
      if (tvZiying == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llFather.
      return new LayoutDialoggoodsBinding((ShapeConstraintLayout) rootView, goodsBg, goodsPrice,
          goodsPriceLine, goodsTitle, llFather, tvJuan, tvQiang, tvZiying);
    }
    // Only a break gets here, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
