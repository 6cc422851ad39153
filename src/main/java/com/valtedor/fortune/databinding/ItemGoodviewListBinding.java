/*
 * Gives typed access to the views of the item_goodview_list layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds seven children
 * by id and constructs the holder once all are present. Its fields are those of
 * ItemGoodviewBinding without goodsSubTitle and tvShopName, and the root is reachable only through
 * getRoot.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.view.ShapeTextView;

public final class ItemGoodviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final TextView number;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final ShapeTextView tvZiying;

  /**
   * Private; instances come only from bind with every view already found.
   */
  private ItemGoodviewListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsPrice,
      @NonNull TextViewLine goodsPriceLine, @NonNull TextView goodsTitle,
      @NonNull SuperImageView ivGoods, @NonNull TextView number, @NonNull ShapeTextView tvJuan,
      @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.ivGoods = ivGoods;
    this.number = number;
    this.tvJuan = tvJuan;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false yields the item root with parent-fitted layout
    // parameters. The explicit addView attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_goodview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodviewListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and each null one breaks to the throw with id set to the missing
    // view. If iv_goods is absent, id is R.id.iv_goods and number, tv_juan and tv_ziying go
    // unchecked.
    missingId: {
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

      id = R.id.iv_goods;
      SuperImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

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

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all seven lookups succeed.
      return new ItemGoodviewListBinding((ConstraintLayout) rootView, goodsPrice, goodsPriceLine,
          goodsTitle, ivGoods, number, tvJuan, tvZiying);
    }
    // Reached only via a break; getResourceName names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
