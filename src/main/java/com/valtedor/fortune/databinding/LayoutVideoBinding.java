/*
 * Gives typed access to the views of the layout_video layout, whose root is a FrameLayout holding
 * two image views, a MagicIndicator, a SmartRefreshLayout and a ViewPager2. inflate creates the
 * tree and passes it to bind. bind searches the tree for all five children and returns a binding
 * only when every one is found. Nothing here wires the indicator to the pager or adds listeners;
 * the class only stores the references.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valtedor.fortune.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutVideoBinding implements ViewBinding {
  /**
   * Returned as a FrameLayout by getRoot, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutVideoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivFinish,
      @NonNull MagicIndicator magicTab, @NonNull AppCompatImageView menu,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.magicTab = magicTab;
    this.menu = menu;
    this.smartRefresh = smartRefresh;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    // This call dereferences parent, so a non-null parent is needed whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a missing view is reported by the last
    // ID tried; for example, if menu is absent, ivFinish and magicTab were found and the error
    // names menu.
    missingId: {
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutVideoBinding((FrameLayout) rootView, ivFinish, magicTab, menu, smartRefresh,
          viewPager2);
    }
    // Only reached after a break, when id holds a view ID for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
