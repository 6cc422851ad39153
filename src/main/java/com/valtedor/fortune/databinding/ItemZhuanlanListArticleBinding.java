/*
 * Binds the item_zhuanlan_list_article layout's root LinearLayout and its two child views to final
 * fields. inflate always inflates detached, optionally adds the root to a parent, then delegates
 * to bind. bind looks up iv_lableBg and tv_title and throws naming the first one not found. The
 * father field is the root itself, so it needs no id check.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemZhuanlanListArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout father;

  @NonNull
  public final SuperImageView ivLableBg;

  @NonNull
  public final TextView tvTitle;

  private ItemZhuanlanListArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout father, @NonNull SuperImageView ivLableBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.father = father;
    this.ivLableBg = ivLableBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuanlanListArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanlanListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhuanlan_list_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanlanListArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout father = (LinearLayout) rootView;

      id = R.id.iv_lableBg;
      SuperImageView ivLableBg = rootView.findViewById(id);
      if (ivLableBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemZhuanlanListArticleBinding((LinearLayout) rootView, father, ivLableBg,
          tvTitle);
    }
    // Reached only via break, so id holds whichever of iv_lableBg or tv_title was looked up last
    // and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
