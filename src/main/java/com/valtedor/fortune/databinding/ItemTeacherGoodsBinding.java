/*
 * Keeps typed references to the item_teacher_goods layout, whose root is a ShapeConstraintLayout.
 * inflate builds the tree and passes its root to bind, which looks up eight required children by
 * id and stops with a NullPointerException naming the first one absent. llFather is not looked up
 * but cast from the root, so llFather and getRoot return one object.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemTeacherGoodsBinding implements ViewBinding {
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

  @NonNull
  public final ShapeConstraintLayout llFather;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ShapeTextView shapGuanLian;

  @NonNull
  public final ShapeTextView tvJuan;

  @NonNull
  public final ShapeTextView tvZiying;

  /**
   * Arguments must keep the order bind passes them, since swapping two parameters of one type
   * would still compile.
   */
  private ItemTeacherGoodsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SuperImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextViewLine goodsPriceLine, @NonNull TextView goodsTitle,
      @NonNull ShapeConstraintLayout llFather, @NonNull LinearLayout llMoney,
      @NonNull ShapeTextView shapGuanLian, @NonNull ShapeTextView tvJuan,
      @NonNull ShapeTextView tvZiying) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLine = goodsPriceLine;
    this.goodsTitle = goodsTitle;
    this.llFather = llFather;
    this.llMoney = llMoney;
    this.shapGuanLian = shapGuanLian;
    this.tvJuan = tvJuan;
    this.tvZiying = tvZiying;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and handled below, so bind receives the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_teacher_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherGoodsBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.goods_bg;
      // The generic findViewById casts on assignment; a view of another class under goods_bg
      // throws ClassCastException rather than breaking out.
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

      // The root layout itself is the llFather view
      ShapeConstraintLayout llFather = (ShapeConstraintLayout) rootView;

      // The root cast for llFather runs before this lookup, so a root of another class throws
      // ClassCastException even when llMoney and the later ids are present.
      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed but shapGuanLian is absent, id equals
      // R.id.shapGuanLian at the break and tv_juan and tv_ziying are never looked up.
      id = R.id.shapGuanLian;
      ShapeTextView shapGuanLian = rootView.findViewById(id);
      if (shapGuanLian == null) {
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

      return new ItemTeacherGoodsBinding((ShapeConstraintLayout) rootView, goodsBg, goodsPrice,
          goodsPriceLine, goodsTitle, llFather, llMoney, shapGuanLian, tvJuan, tvZiying);
    }
    // getResourceName builds the package:type/name text and throws Resources.NotFoundException for
    // an id without a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
