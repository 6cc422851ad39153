/*
 * Holds typed references into the goods-detail layout, whose top view is a LinearLayout: a title
 * bar, image, price and title texts, two lists, a SettingBar row and several action text views.
 * Callers inflate through either inflate method or pass an inflated view to bind. bind resolves
 * every view by id once and throws on the first one that is absent. The final references let an
 * activity reach its views without repeating the lookups.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;

public final class LayoutGoodsnewactivityBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalised name of its id, unlike the other fields.
   */
  @NonNull
  public final TextView ProductCommentnum;

  @NonNull
  public final AppCompatImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextViewLine goodsPriceLine;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TextView productSellnum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingBar settingbarPingjia;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvGoShop;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final DrawableTextView tvKefu;

  @NonNull
  public final ShapeTextView tvMakeOrder;

  @NonNull
  public final ShapeTextView tvZiying;

  /**
   * Only bind calls this, after every view has been found, so no field of a built binding is null.
   */
  private LayoutGoodsnewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ProductCommentnum, @NonNull AppCompatImageView goodsBg,
      @NonNull TextView goodsPrice, @NonNull TextViewLine goodsPriceLine,
      @NonNull TextView goodsTitle, @NonNull RecyclerView pictureRecycler,
      @NonNull TextView productSellnum, @NonNull RecyclerView recyclerView,
      @NonNull SettingBar settingbarPingjia, @NonNull TitleBar titleBar,
      @NonNull DrawableTextView tvGoShop, @NonNull ShapeTextView tvJuan,
      @NonNull DrawableTextView tvKefu, @NonNull ShapeTextView tvMakeOrder,
      @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.ProductCommentnum = ProductCommentnum;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.pictureRecycler = pictureRecycler;
    this.productSellnum = productSellnum;
    this.recyclerView = recyclerView;
    this.settingbarPingjia = settingbarPingjia;
    this.titleBar = titleBar;
    this.tvGoShop = tvGoShop;
    this.tvJuan = tvJuan;
    this.tvKefu = tvKefu;
    this.tvMakeOrder = tvMakeOrder;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsnewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes have no parent to apply to
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsnewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. attachToRoot
    // stays false so bind gets the layout's own root rather than the parent, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.layout_goodsnewactivity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsnewactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break it names the first view, in this
    // order, that findViewById did not find.
    missingId: {
      id = R.id.ProductCommentnum;
      TextView ProductCommentnum = rootView.findViewById(id);
      if (ProductCommentnum == null) {
        break missingId;
      }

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

      // The view under this id must be a TextViewLine. A plain TextView there fails the typed
      // assignment with ClassCastException, not the missing-view error.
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

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.productSellnum;
      TextView productSellnum = rootView.findViewById(id);
      if (productSellnum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingbar_pingjia;
      SettingBar settingbarPingjia = rootView.findViewById(id);
      if (settingbarPingjia == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      DrawableTextView tvGoShop = rootView.findViewById(id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_juan;
      ShapeTextView tvJuan = rootView.findViewById(id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      DrawableTextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_makeOrder;
      ShapeTextView tvMakeOrder = rootView.findViewById(id);
      if (tvMakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_ziying;
      ShapeTextView tvZiying = rootView.findViewById(id);
      if (tvZiying == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException at this point.
      return new LayoutGoodsnewactivityBinding((LinearLayout) rootView, ProductCommentnum, goodsBg,
          goodsPrice, goodsPriceLine, goodsTitle, pictureRecycler, productSellnum, recyclerView,
          settingbarPingjia, titleBar, tvGoShop, tvJuan, tvKefu, tvMakeOrder, tvZiying);
    }
    // Reached only through a break. For example, if titleBar is absent, id still holds
    // R.id.titleBar, and getResourceName turns it into the package:type/entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
