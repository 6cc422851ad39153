/*
 * Wraps the layout_fragment4 tree and exposes four children: a floating button, an image view, a
 * tab indicator and a ViewPager. inflate creates the tree and hands it to bind. bind looks up each
 * child by id, in a fixed order, and returns the object only if all four are found. Otherwise it
 * throws with the first missing id.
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
import com.valtedor.fortune.view.FloatActionOpenButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragment4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatActionOpenButton btTiewen;

  @NonNull
  public final AppCompatImageView ivSercher;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final ViewPager viewPager;

  private LayoutFragment4Binding(@NonNull LinearLayout rootView,
      @NonNull FloatActionOpenButton btTiewen, @NonNull AppCompatImageView ivSercher,
      @NonNull MagicIndicator magicTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btTiewen = btTiewen;
    this.ivSercher = ivSercher;
    this.magicTab = magicTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always this layout's top view. When
    // requested, the addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.bt_tiewen;
      // If the view with id bt_tiewen is not a FloatActionOpenButton, this assignment throws
      // ClassCastException rather than the missing-view message.
      FloatActionOpenButton btTiewen = rootView.findViewById(id);
      if (btTiewen == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new LayoutFragment4Binding((LinearLayout) rootView, btTiewen, ivSercher, magicTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
