/*
 * Binds layout_searchgoodsactivity, giving typed access to a ShapeEditText, a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a ShapeTextView under a LinearLayout root. inflate turns the
 * resource into views and hands the root to bind. bind finds each child by id in a fixed order. It
 * returns the binding when all are present and otherwise throws a NullPointerException with the
 * first missing resource name.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutSearchgoodsactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edtAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * Private constructor; bind is its only caller and has already rejected null views.
   */
  private LayoutSearchgoodsactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText edtAddress, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar title,
      @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchgoodsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchgoodsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach inside inflate, so an attach only happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_searchgoodsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchgoodsactivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and read after a break. If edt_address and recyclerView are
    // found but refreshLayout is not, the message names refreshLayout.
    missingId: {
      id = R.id.edt_address;
      ShapeEditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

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

      // The TitleBar is found by R.id.title and stored in the field title.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutSearchgoodsactivityBinding((LinearLayout) rootView, edtAddress, recyclerView,
          refreshLayout, title, tvSearch);
    }
    // The name comes from the id that failed, not from the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
