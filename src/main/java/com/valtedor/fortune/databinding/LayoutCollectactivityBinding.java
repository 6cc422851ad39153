/*
 * Binds the tab indicator and the ViewPager of a LinearLayout-rooted layout, so a caller can link
 * its tabs to its pages. inflate builds the tree and passes it to bind. bind needs both views
 * present and otherwise throws a NullPointerException that names the missing id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutCollectactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final ViewPager viewPager;

  private LayoutCollectactivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicTab = magicTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only when asked gives the root the
    // parent's layout params while attaching it at most once; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_collectactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectactivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.magicTab;
      // findViewById searches the whole subtree of rootView, so magicTab need not be a direct
      // child; a view of another class under this id throws ClassCastException on assignment.
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutCollectactivityBinding((LinearLayout) rootView, magicTab, viewPager);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
