/*
 * Binds one layout_moneyctvitity view tree, whose root is a FrameLayout, and holds twenty-two of
 * its child views as typed final fields so callers can skip repeated lookups. Callers either give
 * a LayoutInflater to an inflate method, which builds the tree and passes it to bind, or give an
 * existing tree straight to bind. bind looks up every child by ID in a fixed order and builds the
 * object only once all are found; the first missing ID ends the lookup with a NullPointerException
 * naming it. The fields never change afterwards, so each one points into the same tree that
 * getRoot returns.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutMoneyctvitityBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and reached through getRoot; it is the same object
   * bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView goBanMoney;

  @NonNull
  public final ImageView ivRuZhang;

  @NonNull
  public final ImageView ivRuZhang1;

  @NonNull
  public final ImageView ivTiwen;

  @NonNull
  public final ImageView ivTiwen2;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llFlows;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final LinearLayoutCompat llZan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView todayFubiIncome;

  @NonNull
  public final TextView todayFubiSpend;

  @NonNull
  public final TextView totalFubiIncome;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final MediumBoldTextView tvAllfubi;

  @NonNull
  public final ShapeTextView tvLiuShui;

  @NonNull
  public final DrawableTextView tvTitle1;

  @NonNull
  public final DrawableTextView tvWeiRuZhang;

  @NonNull
  public final DrawableTextView tvruzhng;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the views without checking them again.
   */
  private LayoutMoneyctvitityBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView goBanMoney, @NonNull ImageView ivRuZhang, @NonNull ImageView ivRuZhang1,
      @NonNull ImageView ivTiwen, @NonNull ImageView ivTiwen2, @NonNull LinearLayoutCompat llCoupon,
      @NonNull LinearLayoutCompat llFlows, @NonNull ShapeLinearLayout llGoods,
      @NonNull LinearLayoutCompat llZan, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView todayFubiIncome,
      @NonNull TextView todayFubiSpend, @NonNull TextView totalFubiIncome, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull MediumBoldTextView tvAllfubi,
      @NonNull ShapeTextView tvLiuShui, @NonNull DrawableTextView tvTitle1,
      @NonNull DrawableTextView tvWeiRuZhang, @NonNull DrawableTextView tvruzhng) {
    this.rootView = rootView;
    this.goBanMoney = goBanMoney;
    this.ivRuZhang = ivRuZhang;
    this.ivRuZhang1 = ivRuZhang1;
    this.ivTiwen = ivTiwen;
    this.ivTiwen2 = ivTiwen2;
    this.llCoupon = llCoupon;
    this.llFlows = llFlows;
    this.llGoods = llGoods;
    this.llZan = llZan;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.todayFubiIncome = todayFubiIncome;
    this.todayFubiSpend = todayFubiSpend;
    this.totalFubiIncome = totalFubiIncome;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAllfubi = tvAllfubi;
    this.tvLiuShui = tvLiuShui;
    this.tvTitle1 = tvTitle1;
    this.tvWeiRuZhang = tvWeiRuZhang;
    this.tvruzhng = tvruzhng;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as one without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so layout_ attributes on the root that need a parent to
   * resolve are not applied; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutMoneyctvitityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyctvitityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return parent instead of the layout's own root and bind would search the wrong view; parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.layout_moneyctvitity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere, but its root must be a FrameLayout and each ID must belong to
   * a view of the declared type; a wrong type shows up as a ClassCastException, not as the
   * missing-ID error.
   */
  @NonNull
  public static LayoutMoneyctvitityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path; a full pass returns from inside the block, so the code after it
    // runs only on a miss.
    missingId: {
      id = R.id.goBanMoney;
      // findViewById searches the root and all of its descendants, so a view may sit at any depth
      // as long as its ID is found first by that search.
      ShapeTextView goBanMoney = (ShapeTextView) rootView.findViewById(id);
      if (goBanMoney == null) {
        break missingId;
      }

      // Example: if goBanMoney is found but this lookup fails, id still holds R.id.ivRuZhang at
      // the break, so the error names ivRuZhang and none of the later lookups run.
      id = R.id.ivRuZhang;
      ImageView ivRuZhang = (ImageView) rootView.findViewById(id);
      if (ivRuZhang == null) {
        break missingId;
      }

      id = R.id.ivRuZhang1;
      ImageView ivRuZhang1 = (ImageView) rootView.findViewById(id);
      if (ivRuZhang1 == null) {
        break missingId;
      }

      id = R.id.iv_tiwen;
      ImageView ivTiwen = (ImageView) rootView.findViewById(id);
      if (ivTiwen == null) {
        break missingId;
      }

      id = R.id.iv_tiwen2;
      ImageView ivTiwen2 = (ImageView) rootView.findViewById(id);
      if (ivTiwen2 == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_flows;
      LinearLayoutCompat llFlows = (LinearLayoutCompat) rootView.findViewById(id);
      if (llFlows == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      ShapeLinearLayout llGoods = (ShapeLinearLayout) rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayoutCompat llZan = (LinearLayoutCompat) rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todayFubiIncome;
      TextView todayFubiIncome = (TextView) rootView.findViewById(id);
      if (todayFubiIncome == null) {
        break missingId;
      }

      id = R.id.todayFubiSpend;
      TextView todayFubiSpend = (TextView) rootView.findViewById(id);
      if (todayFubiSpend == null) {
        break missingId;
      }

      id = R.id.totalFubiIncome;
      TextView totalFubiIncome = (TextView) rootView.findViewById(id);
      if (totalFubiIncome == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_allfubi;
      MediumBoldTextView tvAllfubi = (MediumBoldTextView) rootView.findViewById(id);
      if (tvAllfubi == null) {
        break missingId;
      }

      id = R.id.tvLiuShui;
      ShapeTextView tvLiuShui = (ShapeTextView) rootView.findViewById(id);
      if (tvLiuShui == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      DrawableTextView tvTitle1 = (DrawableTextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvWeiRuZhang;
      DrawableTextView tvWeiRuZhang = (DrawableTextView) rootView.findViewById(id);
      if (tvWeiRuZhang == null) {
        break missingId;
      }

      id = R.id.tvruzhng;
      DrawableTextView tvruzhng = (DrawableTextView) rootView.findViewById(id);
      if (tvruzhng == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens only after all children are found, so a tree
      // with every ID but a different root type fails here with a ClassCastException.
      return new LayoutMoneyctvitityBinding((FrameLayout) rootView, goBanMoney, ivRuZhang, ivRuZhang1,
          ivTiwen, ivTiwen2, llCoupon, llFlows, llGoods, llZan, recyclerView, titleBar,
          todayFubiIncome, todayFubiSpend, totalFubiIncome, tv1, tv2, tv3, tvAllfubi, tvLiuShui,
          tvTitle1, tvWeiRuZhang, tvruzhng);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, so the example above ends in id/ivRuZhang.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
