/*
 * Binds the nine views of a LinearLayout-rooted screen with a collapsing toolbar: a banner image,
 * title and count texts, a back icon, a tab indicator and a nested ViewPager. Both inflate methods
 * build the tree from R.layout.layout_coursevideolistactivity and pass the root to bind. bind
 * looks up each id in field order and builds the binding only when all nine are present. The first
 * missing id stops the lookups and is reported by resource name in a NullPointerException, so
 * later missing views stay unreported until that one is added.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.layout.NestedViewPager;
import com.hjq.widget.view.XCollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutCoursevideolistactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedViewPager viewPager;

  /**
   * Private, so only bind creates instances, after all nine views have passed their null checks.
   */
  private LayoutCoursevideolistactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner, @NonNull TextView className, @NonNull TextView collectCount,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull AppCompatImageView ivFinish,
      @NonNull MagicIndicator magicTab, @NonNull Toolbar tbHomeTitle, @NonNull TextView tvTitle,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.className = className;
    this.collectCount = collectCount;
    this.ctlHomeBar = ctlHomeBar;
    this.ivFinish = ivFinish;
    this.magicTab = magicTab;
    this.tbHomeTitle = tbHomeTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no container layout params and stays detached until the
   * caller adds getRoot().
   */
  @NonNull
  public static LayoutCoursevideolistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursevideolistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root is attached at most once, by the addView
    // below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_coursevideolistactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and each sets id first. For example, if iv_finish and tv_title are
   * both missing, the first four checks pass, the iv_finish check breaks out, and the message
   * names iv_finish only.
   */
  @NonNull
  public static LayoutCoursevideolistactivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.collectCount;
      TextView collectCount = rootView.findViewById(id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      // findViewById searches all of rootView's descendants, so views nested inside the collapsing
      // toolbar are still found; a view of another class under this id throws ClassCastException
      // on assignment.
      XCollapsingToolbarLayout ctlHomeBar = rootView.findViewById(id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      AppCompatImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NestedViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutCoursevideolistactivityBinding((LinearLayout) rootView, banner, className,
          collectCount, ctlHomeBar, ivFinish, magicTab, tbHomeTitle, tvTitle, viewPager);
    }
    // getResourceName returns the full name in package:id/entry form, so the message identifies
    // the exact id even where several layouts reuse an entry name such as magicTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
