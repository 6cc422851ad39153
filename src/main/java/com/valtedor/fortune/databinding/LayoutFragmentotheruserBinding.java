/*
 * Binds layout_fragmentotheruser, exposing two RecyclerViews and a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind checks
 * recyclerView, recyclerViewCate and refreshLayout in that order and throws on the first one
 * absent.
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

public final class LayoutFragmentotheruserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerViewCate has its own id, separate from recyclerView. The two share a type, so the
   * constructor and bind must keep their argument order aligned, or the fields swap without any
   * compile error.
   */
  @NonNull
  public final RecyclerView recyclerViewCate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutFragmentotheruserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCate,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewCate = recyclerViewCate;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentotheruserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentotheruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always receives the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.layout_fragmentotheruser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentotheruserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCate;
      RecyclerView recyclerViewCate = rootView.findViewById(id);
      if (recyclerViewCate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutFragmentotheruserBinding((LinearLayout) rootView, recyclerView,
          recyclerViewCate, refreshLayout);
    }
    // If recyclerViewCate alone is missing, id still holds R.id.recyclerViewCate from the last
    // assignment, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
