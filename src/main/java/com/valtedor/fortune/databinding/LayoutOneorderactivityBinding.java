/*
 * Binds a layout_oneorderactivity tree with a LinearLayout root to its MagicIndicator, TitleBar
 * and ViewPager. The inflate methods build the tree and pass it to bind, which finds the three
 * views in that order and either returns a binding holding them or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutOneorderactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private LayoutOneorderactivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicTab, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicTab = magicTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneorderactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneorderactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout's root, not parent; attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_oneorderactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneorderactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under this ID but of another type fails the cast with a ClassCastException
      // instead of the missing-ID error.
      id = R.id.magicTab;
      MagicIndicator magicTab = (MagicIndicator) rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must also be a LinearLayout, or the
      // cast throws.
      return new LayoutOneorderactivityBinding((LinearLayout) rootView, magicTab, titleBar,
          viewPager);
    }
    // id holds the ID whose lookup broke out of the block, for example R.id.viewPager when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
