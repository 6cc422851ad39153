/*
 * Holds typed references to the eight required views of layout_select_suce: two Banners, a
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and two SettingBars. inflate creates the
 * tree from the resource and forwards its root to bind. bind checks the ids one after another and
 * builds the binding only when none are missing. Otherwise it throws a NullPointerException naming
 * the first absent resource. The root is cast to LinearLayout and returned unchanged by getRoot.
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
import com.hjq.widget.layout.SettingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class LayoutSelectSuceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final LinearLayout llbanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SettingBar settBar1;

  @NonNull
  public final SettingBar settBar2;

  /**
   * Private, so a binding exists only after bind has found all eight views, and that keeps every
   * field non-null.
   */
  private LayoutSelectSuceBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner banner1, @NonNull LinearLayout llbanner, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SettingBar settBar1, @NonNull SettingBar settBar2) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.llbanner = llbanner;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
    this.settBar1 = settBar1;
    this.settBar2 = settBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSuceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches only when attachToParent is true.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_select_suce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSuceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the one in progress. If banner and banner1 are
    // found but llbanner is not, the break leaves id at R.id.llbanner, and the remaining five
    // lookups do not run.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // banner and banner1 share a type and differ only by id, as do recyclerView and
      // recyclerViewTop and the two SettingBars. Swapping those ids in the layout would swap the
      // matching fields.
      id = R.id.banner1;
      Banner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.llbanner;
      LinearLayout llbanner = rootView.findViewById(id);
      if (llbanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settBar1;
      SettingBar settBar1 = rootView.findViewById(id);
      if (settBar1 == null) {
        break missingId;
      }

      id = R.id.settBar2;
      SettingBar settBar2 = rootView.findViewById(id);
      if (settBar2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutSelectSuceBinding((LinearLayout) rootView, banner, banner1, llbanner,
          recyclerView, recyclerViewTop, refreshLayout, settBar1, settBar2);
    }
    // Reports the id that caused the break by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
