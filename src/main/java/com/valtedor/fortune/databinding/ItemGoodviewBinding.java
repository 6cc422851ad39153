/*
 * Gives typed access to the views of the item_goodview layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes its root to bind. bind finds nine children by id, in
 * alphabetical order of their ids, and constructs the holder only when all are present. No field
 * aliases the root here; getRoot is the way to reach it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.view.ShapeTextView;

public final class ItemGoodviewBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout only when bind calls the constructor, so a root of another
   * type fails after all nine lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsSubTitle;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final TextView number;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ShapeTextView tvZiying;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private ItemGoodviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodsPrice,
      @NonNull TextViewLine goodsPriceLine, @NonNull TextView goodsSubTitle,
      @NonNull TextView goodsTitle, @NonNull SuperImageView ivGoods, @NonNull TextView number,
      @NonNull ShapeTextView tvJuan, @NonNull TextView tvShopName, @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsSubTitle = goodsSubTitle;
    this.goodsTitle = goodsTitle;
    this.ivGoods = ivGoods;
    this.number = number;
    this.tvJuan = tvJuan;
    this.tvShopName = tvShopName;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root is returned detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root, while passing parent still lets
    // the inflater build layout parameters that match that container.
    View root = inflater.inflate(R.layout.item_goodview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // On the first null lookup, control breaks to the throw with id set to that view's id. For
    // example, a tree lacking number reports R.id.number even if tv_shop_name is also missing.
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

      id = R.id.goods_sub_title;
      TextView goodsSubTitle = rootView.findViewById(id);
      if (goodsSubTitle == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_ziying;
      ShapeTextView tvZiying = rootView.findViewById(id);
      if (tvZiying == null) {
        break missingId;
      }

      // A wrong root type surfaces here as ClassCastException rather than as the missing-view
      // error.
      return new ItemGoodviewBinding((RelativeLayout) rootView, goodsPrice, goodsPriceLine,
          goodsSubTitle, goodsTitle, ivGoods, number, tvJuan, tvShopName, tvZiying);
    }
    // Converts id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
