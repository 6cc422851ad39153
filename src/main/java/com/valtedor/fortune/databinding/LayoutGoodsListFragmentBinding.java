/*
 * Wraps an inflated goods-list layout whose top view is a SmartRefreshLayout, keeping typed
 * references to its banner, bar containers, lists, scroller and sort or filter text views. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * view to bind. Both paths end in bind, which looks up every view once and fails fast if one is
 * absent. The references are final, so a fragment can keep the binding and reach its views without
 * repeating the lookups.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class LayoutGoodsListFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as refreshLayout, because
   * bind casts the root instead of searching for a child.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout colBar;

  @NonNull
  public final ConstraintLayout colBarMuniao;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerViewTejia;

  @NonNull
  public final RecyclerView recyclerViewTuijian;

  @NonNull
  public final RecyclerView recyclerViewYouhui;

  /**
   * Not found by id: bind fills it with the root view itself, so the layout's root must stay a
   * SmartRefreshLayout for this field to be set.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShapeTextView tvSalesVolume;

  @NonNull
  public final ShapeTextView tvSalesVolume1;

  @NonNull
  public final ShapeTextView tvScreening;

  @NonNull
  public final ShapeTextView tvScreening1;

  @NonNull
  public final ShapeTextView tvSortPrice;

  @NonNull
  public final ShapeTextView tvSortPrice1;

  @NonNull
  public final ShapeTextView tvZonghe;

  @NonNull
  public final ShapeTextView tvZonghe1;

  /**
   * Only bind calls this, and only after every view has been found, so no field of a built binding
   * is null.
   */
  private LayoutGoodsListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout colBar,
      @NonNull ConstraintLayout colBarMuniao, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerViewTejia, @NonNull RecyclerView recyclerViewTuijian,
      @NonNull RecyclerView recyclerViewYouhui, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull ShapeTextView tvSalesVolume,
      @NonNull ShapeTextView tvSalesVolume1, @NonNull ShapeTextView tvScreening,
      @NonNull ShapeTextView tvScreening1, @NonNull ShapeTextView tvSortPrice,
      @NonNull ShapeTextView tvSortPrice1, @NonNull ShapeTextView tvZonghe,
      @NonNull ShapeTextView tvZonghe1) {
    this.rootView = rootView;
    this.banner = banner;
    this.colBar = colBar;
    this.colBarMuniao = colBarMuniao;
    this.recycler = recycler;
    this.recyclerViewTejia = recyclerViewTejia;
    this.recyclerViewTuijian = recyclerViewTuijian;
    this.recyclerViewYouhui = recyclerViewYouhui;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSalesVolume1 = tvSalesVolume1;
    this.tvScreening = tvScreening;
    this.tvScreening1 = tvScreening1;
    this.tvSortPrice = tvSortPrice;
    this.tvSortPrice1 = tvSortPrice1;
    this.tvZonghe = tvZonghe;
    this.tvZonghe1 = tvZonghe1;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes get no parent to apply to
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout attributes become layout
    // params. attachToRoot is false and attaching is done by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_goods_list_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsListFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each lookup writes its id before searching, so after a break the id names the first view, in
    // this order, that findViewById could not find. A view of the wrong class fails the typed
    // assignment with a ClassCastException instead.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.colBar;
      ConstraintLayout colBar = rootView.findViewById(id);
      if (colBar == null) {
        break missingId;
      }

      id = R.id.col_barMuniao;
      ConstraintLayout colBarMuniao = rootView.findViewById(id);
      if (colBarMuniao == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerView_tejia;
      RecyclerView recyclerViewTejia = rootView.findViewById(id);
      if (recyclerViewTejia == null) {
        break missingId;
      }

      id = R.id.recyclerView_tuijian;
      RecyclerView recyclerViewTuijian = rootView.findViewById(id);
      if (recyclerViewTuijian == null) {
        break missingId;
      }

      id = R.id.recyclerView_youhui;
      RecyclerView recyclerViewYouhui = rootView.findViewById(id);
      if (recyclerViewYouhui == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not updated. A root that is not a
      // SmartRefreshLayout throws ClassCastException here instead of the missing-view error, and
      // only after the seven lookups above have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      ShapeTextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume1;
      ShapeTextView tvSalesVolume1 = rootView.findViewById(id);
      if (tvSalesVolume1 == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      ShapeTextView tvScreening = rootView.findViewById(id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tv_screening1;
      ShapeTextView tvScreening1 = rootView.findViewById(id);
      if (tvScreening1 == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      ShapeTextView tvSortPrice = rootView.findViewById(id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_price1;
      ShapeTextView tvSortPrice1 = rootView.findViewById(id);
      if (tvSortPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      ShapeTextView tvZonghe = rootView.findViewById(id);
      if (tvZonghe == null) {
        break missingId;
      }

      id = R.id.tv_zonghe1;
      ShapeTextView tvZonghe1 = rootView.findViewById(id);
      if (tvZonghe1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout.
      return new LayoutGoodsListFragmentBinding((SmartRefreshLayout) rootView, banner, colBar,
          colBarMuniao, recycler, recyclerViewTejia, recyclerViewTuijian, recyclerViewYouhui,
          refreshLayout, scrollerLayout, tvSalesVolume, tvSalesVolume1, tvScreening, tvScreening1,
          tvSortPrice, tvSortPrice1, tvZonghe, tvZonghe1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, if banner is found but colBar is not, id still holds
    // R.id.colBar and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
