/*
 * Gives typed access to the layout_squarenewactivity layout: a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout, a ConsecutiveScrollerLayout, a material TabLayout and a
 * ConsecutiveViewPager. inflate inflates the layout and hands its root to bind. bind resolves the
 * five ids and builds the binding only once all are found. The binding only stores the references
 * and configures none of them.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutSquarenewactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  private LayoutSquarenewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TabLayout tabLayout,
      @NonNull ConsecutiveViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquarenewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, so the root is neither attached nor
    // given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquarenewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. When attachToParent is true it must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_squarenewactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquarenewactivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // findViewById searches the whole subtree, so recyclerView may sit inside refreshLayout or
    // scrollerLayout without changing the lookups; bind checks presence, not nesting.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ConsecutiveViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutSquarenewactivityBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          scrollerLayout, tabLayout, viewPager);
    }
    // id holds the last id tried, which is the one that came back null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
