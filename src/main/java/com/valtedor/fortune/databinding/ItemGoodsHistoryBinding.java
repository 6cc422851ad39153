/*
 * Binds the views of the item_goods_history layout to typed final fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up eight children by id in a fixed
 * order and constructs the holder only after every lookup succeeds; it also works on a tree
 * inflated elsewhere. The root must be a ConstraintLayout, and rootView and llFather are that same
 * object.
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

public final class ItemGoodsHistoryBinding implements ViewBinding {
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

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
   */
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

  /**
   * Private, so every instance comes from bind after all lookups have returned a view.
   */
  private ItemGoodsHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull SuperImageView goodsBg,
      @NonNull TextView goodsPrice, @NonNull TextViewLine goodsPriceLine,
      @NonNull TextView goodsTitle, @NonNull ConstraintLayout llFather,
      @NonNull ProgressBar progressBar, @NonNull ShapeTextView tvJuan,
      @NonNull ShapeTextView tvQiang, @NonNull TextView tvShengyu) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root layout parameters for
   * that parent without adding it. addView then attaches it only when asked, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ItemGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the absent
    // view's id. For example, if goods_title is missing, id is R.id.goods_title and the later
    // lookups never run.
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

      // Cast rather than looked up; a root of another type fails here with ClassCastException
      // before progress_bar and the later ids are checked.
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

      return new ItemGoodsHistoryBinding((ConstraintLayout) rootView, goodsBg, goodsPrice,
          goodsPriceLine, goodsTitle, llFather, progressBar, tvJuan, tvQiang, tvShengyu);
    }
    // getResourceName converts the numeric id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
