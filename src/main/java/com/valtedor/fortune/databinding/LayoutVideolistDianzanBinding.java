/*
 * Binds the layout_videolist_dianzan layout, exposing the root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. Unlike the other children, llfagher is not looked up: bind takes the root
 * itself for it, so only the two inner views can be missing.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutVideolistDianzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llfagher;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutVideolistDianzanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llfagher, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llfagher = llfagher;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideolistDianzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideolistDianzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_videolist_dianzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException before either child is searched.
   */
  @NonNull
  public static LayoutVideolistDianzanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llfagher = (LinearLayout) rootView;

    int id;
    // Only recyclerView and refreshLayout can take this exit; for example, a missing refreshLayout
    // leaves id at R.id.refreshLayout for the message below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llfagher.
      return new LayoutVideolistDianzanBinding((LinearLayout) rootView, llfagher, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
