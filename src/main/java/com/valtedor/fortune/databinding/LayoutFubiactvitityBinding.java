/*
 * Maps the layout_fubiactvitity resource onto typed fields for 16 child views and a FrameLayout
 * root. inflate builds the tree and delegates to bind. bind looks up each child by id and stops at
 * the first absent one with a NullPointerException that names it. Otherwise it hands all the views
 * to the private constructor. The fields refer to the same views as the inflated tree, so changes
 * made through them show on screen.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFubiactvitityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the view it receives to FrameLayout, so it must
   * be the layout's root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * llCoupon, llFlows, llZan and llzhichu are LinearLayoutCompat, while llGoods is a
   * ShapeLinearLayout, so the five containers do not all share one declared type.
   */
  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llFlows;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final LinearLayoutCompat llZan;

  @NonNull
  public final LinearLayoutCompat llzhichu;

  /**
   * Required like every other field, so a layout variant without this indicator, the recyclerView
   * or the refreshLayout cannot be bound with this class.
   */
  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The four today and total income and spend fields are all plain TextViews, so swapping two of
   * their arguments in the constructor call would still compile but bind the wrong text.
   */
  @NonNull
  public final TextView todayFubiIncome;

  @NonNull
  public final TextView todayFubiSpend;

  @NonNull
  public final TextView totalFubiIncome;

  @NonNull
  public final TextView totalFubiSpend;

  /**
   * tvAllfubi and tvSubTitle share the type MediumBoldTextView and carry the same ordering risk in
   * the constructor call.
   */
  @NonNull
  public final MediumBoldTextView tvAllfubi;

  @NonNull
  public final MediumBoldTextView tvSubTitle;

  @NonNull
  public final DrawableTextView tvTitle1;

  /**
   * Private; only bind calls it, after every lookup succeeded, so every field is non-null.
   */
  private LayoutFubiactvitityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llCoupon, @NonNull LinearLayoutCompat llFlows,
      @NonNull ShapeLinearLayout llGoods, @NonNull LinearLayoutCompat llZan,
      @NonNull LinearLayoutCompat llzhichu, @NonNull MagicIndicator magicTab,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView todayFubiIncome,
      @NonNull TextView todayFubiSpend, @NonNull TextView totalFubiIncome,
      @NonNull TextView totalFubiSpend, @NonNull MediumBoldTextView tvAllfubi,
      @NonNull MediumBoldTextView tvSubTitle, @NonNull DrawableTextView tvTitle1) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.llFlows = llFlows;
    this.llGoods = llGoods;
    this.llZan = llZan;
    this.llzhichu = llzhichu;
    this.magicTab = magicTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.todayFubiIncome = todayFubiIncome;
    this.todayFubiSpend = todayFubiSpend;
    this.totalFubiIncome = totalFubiIncome;
    this.totalFubiSpend = totalFubiSpend;
    this.tvAllfubi = tvAllfubi;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFubiactvitityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFubiactvitityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind gets the
    // layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fubiactvitity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFubiactvitityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A break from any lookup leaves the block with id still holding the id that was just tried;
    // later views are not searched for.
    missingId: {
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

      // ll_goods maps to llGoods; ids in this layout mix snake_case (ll_coupon, tv_allfubi) and
      // camelCase (llZan, magicTab), and each lookup must use the id exactly as declared in the
      // resource.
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

      id = R.id.llzhichu;
      LinearLayoutCompat llzhichu = (LinearLayoutCompat) rootView.findViewById(id);
      if (llzhichu == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = (MagicIndicator) rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.totalFubiSpend;
      TextView totalFubiSpend = (TextView) rootView.findViewById(id);
      if (totalFubiSpend == null) {
        break missingId;
      }

      id = R.id.tv_allfubi;
      MediumBoldTextView tvAllfubi = (MediumBoldTextView) rootView.findViewById(id);
      if (tvAllfubi == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MediumBoldTextView tvSubTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      DrawableTextView tvTitle1 = (DrawableTextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a FrameLayout.
      return new LayoutFubiactvitityBinding((FrameLayout) rootView, llCoupon, llFlows, llGoods,
          llZan, llzhichu, magicTab, recyclerView, refreshLayout, titleBar, todayFubiIncome,
          todayFubiSpend, totalFubiIncome, totalFubiSpend, tvAllfubi, tvSubTitle, tvTitle1);
    }
    // If titleBar is absent, the eight earlier lookups have succeeded, id still holds
    // R.id.titleBar, and the message ends with a name of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
