/*
 * Binds the layout_fragment1 layout: a LinearLayout root containing two AppCompatImageViews, a
 * MagicIndicator and a ViewPager. inflate optionally attaches the new root to a parent and then
 * calls bind. bind checks the four ids in field order and either builds the holder or throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAllTeacher;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final ViewPager viewPager;

  private LayoutFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAllTeacher, @NonNull MagicIndicator magicTab,
      @NonNull AppCompatImageView menu, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAllTeacher = ivAllTeacher;
    this.magicTab = magicTab;
    this.menu = menu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; pass attachToParent true only with a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment1Binding bind(@NonNull View rootView) {
    int id;
    // On a break id still holds the failing lookup; for example, a layout lacking view_pager
    // yields "Missing required view with ID: com.valtedor.fortune:id/view_pager".
    missingId: {
      id = R.id.ivAllTeacher;
      AppCompatImageView ivAllTeacher = rootView.findViewById(id);
      if (ivAllTeacher == null) {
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

      // The resource id is view_pager while the field is viewPager, so renaming the id in the
      // layout changes R.id and this lookup must follow it.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so it must be a LinearLayout to
      // match getRoot's return type.
      return new LayoutFragment1Binding((LinearLayout) rootView, ivAllTeacher, magicTab, menu,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
