/*
 * Gives typed access to eight views in layout_fragmentcolumn, a LinearLayout-rooted layout. Among
 * its views are an AppBarLayout, a Banner, a MagicIndicator, a SmartRefreshLayout and a
 * ConsecutiveViewPager. Both inflate overloads end in bind, which resolves the views from fl_sink
 * to viewPager in declaration order. bind builds the binding only when none is missing. A missing
 * id ends the lookups at once and is reported by resource name in a NullPointerException.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.PointLinerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.widget.view.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragmentcolumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSink;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final DrawableTextView llLookAll;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final PointLinerLayout pointLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner tuijianBanner;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * The constructor is private, so bind, after all eight lookups pass, is the only place an
   * instance is created.
   */
  private LayoutFragmentcolumnBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSink, @NonNull AppBarLayout idAppbarlayout,
      @NonNull DrawableTextView llLookAll, @NonNull MagicIndicator magicTab,
      @NonNull PointLinerLayout pointLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Banner tuijianBanner, @NonNull ConsecutiveViewPager viewPager) {
    this.rootView = rootView;
    this.flSink = flSink;
    this.idAppbarlayout = idAppbarlayout;
    this.llLookAll = llLookAll;
    this.magicTab = magicTab;
    this.pointLayout = pointLayout;
    this.refreshLayout = refreshLayout;
    this.tuijianBanner = tuijianBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentcolumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentcolumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs for
    // its lookups and cast. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_fragmentcolumn, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentcolumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in constructor-argument order. If, say, fl_sink and id_appbarlayout exist but
    // llLookAll does not, the block exits with id set to R.id.llLookAll, and the remaining five
    // views are never searched.
    missingId: {
      id = R.id.fl_sink;
      FrameLayout flSink = rootView.findViewById(id);
      if (flSink == null) {
        break missingId;
      }

      id = R.id.id_appbarlayout;
      AppBarLayout idAppbarlayout = rootView.findViewById(id);
      if (idAppbarlayout == null) {
        break missingId;
      }

      id = R.id.llLookAll;
      DrawableTextView llLookAll = rootView.findViewById(id);
      if (llLookAll == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      PointLinerLayout pointLayout = rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tuijian_banner;
      Banner tuijianBanner = rootView.findViewById(id);
      if (tuijianBanner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ConsecutiveViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast, not checked. A root of another type makes bind throw ClassCastException
      // rather than the missing-view error.
      return new LayoutFragmentcolumnBinding((LinearLayout) rootView, flSink, idAppbarlayout,
          llLookAll, magicTab, pointLayout, refreshLayout, tuijianBanner, viewPager);
    }
    // The message carries the full resource name, for example one ending in id/tuijian_banner when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
