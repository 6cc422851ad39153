/*
 * Holds typed references to three children of the fragment_measuring layout: an
 * AppCompatImageView, a MagicIndicator tab strip and a ViewPager, under a LinearLayout root. Both
 * inflate overloads end in bind, which requires all three IDs under the root and throws naming the
 * first one missing.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMeasuringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChekeall;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentMeasuringBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChekeall, @NonNull MagicIndicator magicTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivChekeall = ivChekeall;
    this.magicTab = magicTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_measuring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasuringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found. The search stops at the first null.
    missingId: {
      id = R.id.iv_chekeall;
      AppCompatImageView ivChekeall = rootView.findViewById(id);
      if (ivChekeall == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMeasuringBinding((LinearLayout) rootView, ivChekeall, magicTab, viewPager);
    }
    // Only reached by a break. The numeric ID is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
