/*
 * Holds typed references to the five views of the layout_videopinlunactivity layout under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required id once and builds the holder, so later code reads the public fields instead of
 * searching the tree again.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutVideopinlunactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView tvShuo;

  @NonNull
  public final MediumBoldTextView tvTotal;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * five views is null.
   */
  private LayoutVideopinlunactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFinish, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ShapeTextView tvShuo,
      @NonNull MediumBoldTextView tvTotal) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvShuo = tvShuo;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideopinlunactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * The parent is still handed to the inflater with attach set to false, so the root's layout
   * parameters are resolved against it before the explicit addView below.
   */
  @NonNull
  public static LayoutVideopinlunactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_videopinlunactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideopinlunactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break the variable names the first absent
    // view; e.g. if recyclerView is missing, tvShuo and tvTotal are never searched.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_shuo;
      ShapeTextView tvShuo = rootView.findViewById(id);
      if (tvShuo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MediumBoldTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutVideopinlunactivityBinding((RelativeLayout) rootView, ivFinish, recyclerView,
          smartRefresh, tvShuo, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
