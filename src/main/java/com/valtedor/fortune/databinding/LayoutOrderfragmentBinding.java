/*
 * Binds a layout_orderfragment tree whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the recycler by ID and takes the refresh layout from the root,
 * so getRoot and the refreshLayout field return the same object.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutOrderfragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutOrderfragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind gets the SmartRefreshLayout root and not parent; attaching
    // is done by the addView below when asked.
    View root = inflater.inflate(R.layout.layout_orderfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderfragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup in bind, so R.id.recycler is the only ID the error path can report.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The same object fills both the root and the refreshLayout slot, so a change made through
      // either one shows through the other.
      return new LayoutOrderfragmentBinding(refreshLayout, recycler, refreshLayout);
    }
    // Reached only when the recycler is absent; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
