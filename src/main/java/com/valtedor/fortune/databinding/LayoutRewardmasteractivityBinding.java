/*
 * Binds the six views of the layout_rewardmasteractivity layout (a banner, a floating button, a
 * collapsing toolbar, a tab indicator, a list and a refresh container) to non-null fields.
 * Inflating through either inflate method leads into bind, which checks each id in turn. bind
 * throws, naming the id, as soon as one view is absent, and constructs the binding only when all
 * six are present.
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
import com.valtedor.fortune.view.FloatActionOpenButton;
import com.hjq.widget.view.XCollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutRewardmasteractivityBinding implements ViewBinding {
  /**
   * Root of the layout; the six public views are all found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FloatActionOpenButton btTiewen;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private LayoutRewardmasteractivityBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull FloatActionOpenButton btTiewen,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull MagicIndicator magicTab,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.btTiewen = btTiewen;
    this.ctlHomeBar = ctlHomeBar;
    this.magicTab = magicTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardmasteractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardmasteractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root itself; parent only supplies
    // layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_rewardmasteractivity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched across the whole subtree under rootView, in the order of the checks, and
   * the first miss ends the search.
   */
  @NonNull
  public static LayoutRewardmasteractivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_tiewen;
      FloatActionOpenButton btTiewen = rootView.findViewById(id);
      if (btTiewen == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = rootView.findViewById(id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a LinearLayout, even when all six children were
      // found.
      return new LayoutRewardmasteractivityBinding((LinearLayout) rootView, banner, btTiewen,
          ctlHomeBar, magicTab, recyclerView, refreshLayout);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
