/*
 * Binds the views of the item_youhuijuan_jifen layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which checks each required id in
 * turn and builds the instance only if all are found. Otherwise it throws with the resource name
 * of the first missing id. The root is a ShapeLinearLayout that also serves as llFather, so the
 * two fields hold the same view.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemYouhuijuanJifenBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView goodsBg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ShapeTextView lijiDuiHuan;

  @NonNull
  public final ShapeLinearLayout llFather;

  @NonNull
  public final TextView tvFubi;

  private ItemYouhuijuanJifenBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView goodsBg, @NonNull TextView goodsPrice,
      @NonNull TextView goodsTitle, @NonNull ShapeTextView lijiDuiHuan,
      @NonNull ShapeLinearLayout llFather, @NonNull TextView tvFubi) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.lijiDuiHuan = lijiDuiHuan;
    this.llFather = llFather;
    this.tvFubi = tvFubi;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouhuijuanJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouhuijuanJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attachment under this method's control,
    // while the parent, when given, only supplies layout params. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_youhuijuan_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouhuijuanJifenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.lijiDuiHuan;
      ShapeTextView lijiDuiHuan = rootView.findViewById(id);
      if (lijiDuiHuan == null) {
        break missingId;
      }

      // The root itself is the llFather view, taken by cast rather than by lookup; a root of any
      // other type throws ClassCastException before tvFubi is checked.
      ShapeLinearLayout llFather = (ShapeLinearLayout) rootView;

      id = R.id.tvFubi;
      TextView tvFubi = rootView.findViewById(id);
      if (tvFubi == null) {
        break missingId;
      }

      return new ItemYouhuijuanJifenBinding((ShapeLinearLayout) rootView, goodsBg, goodsPrice,
          goodsTitle, lijiDuiHuan, llFather, tvFubi);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
