/*
 * Binds layout_fragmentvideo: a FrameLayout root with three AppCompatImageViews (ivFinish,
 * ivSercher, menu), a MagicIndicator and a ViewPager. Both inflate overloads finish in bind, which
 * fetches these five children by id in order. bind either returns a binding holding them in final
 * fields or throws for the first id not found.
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
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragmentvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivSercher;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final AppCompatImageView menu;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so adapters set on it must be that
   * library's PagerAdapter types.
   */
  @NonNull
  public final ViewPager viewPager;

  private LayoutFragmentvideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFinish, @NonNull AppCompatImageView ivSercher,
      @NonNull MagicIndicator magicTab, @NonNull AppCompatImageView menu,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivSercher = ivSercher;
    this.magicTab = magicTab;
    this.menu = menu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params for the root. It also
    // keeps bind working on the inflated root rather than on parent.
    View root = inflater.inflate(R.layout.layout_fragmentvideo, parent, false);
    if (attachToParent) {
      // This line is reached only when attaching. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentvideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Assigning id before each lookup is what lets the code after the block report which view was
    // missing. With ivFinish, ivSercher and magicTab present but menu absent, id ends as
    // R.id.menu, and viewPager is never looked up.
    missingId: {
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivSercher;
      AppCompatImageView ivSercher = rootView.findViewById(id);
      if (ivSercher == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast assumes the root element is a
      // FrameLayout.
      return new LayoutFragmentvideoBinding((FrameLayout) rootView, ivFinish, ivSercher, magicTab,
          menu, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
