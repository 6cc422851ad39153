/*
 * Wraps the layout_fragment3 tree: a RelativeLayout root with a nested header binding, an
 * indicator, a title bar and a ViewPager. inflate builds the tree and then hands it to bind. bind
 * looks up each child by id and throws with the name of the first one that is missing.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragment3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemHeadviewMesageBinding headerView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private LayoutFragment3Binding(@NonNull RelativeLayout rootView,
      @NonNull ItemHeadviewMesageBinding headerView, @NonNull MagicIndicator indicator,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.headerView;
      // The header is first found as a plain View, then wrapped in its own binding, which does its
      // own lookups inside that subtree. Any exception from that nested bind is not caught here,
      // so it escapes directly instead of going through this block.
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      ItemHeadviewMesageBinding binding_headerView = ItemHeadviewMesageBinding.bind(headerView);

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The id is title_bar, but the field is named titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the layout's root.
      return new LayoutFragment3Binding((RelativeLayout) rootView, binding_headerView, indicator,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
