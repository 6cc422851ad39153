/*
 * Binds the layout_videolisactivity layout under a LinearLayout root: a TitleBar, an EditText, a
 * ShapeTextView and a ShapeButton, a RecyclerView, a SmartRefreshLayout and a ConstraintLayout.
 * The inflate overloads create the tree and call bind, which finds each of the seven children by
 * ID and throws if any is absent. A returned binding therefore never holds a null field. Field
 * names follow their IDs, except btSearch, which is read from R.id.bt_search.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutVideolisactivityBinding implements ViewBinding {
  /**
   * Kept so that getRoot returns the root with its LinearLayout type instead of as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upper-case name matches the ID it is read from in bind, R.id.Videofenlei.
   */
  @NonNull
  public final ShapeTextView Videofenlei;

  /**
   * Looked up by R.id.bt_search, not by an ID named btSearch; renaming that ID in the layout means
   * changing the lookup in bind.
   */
  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final EditText evTeachername;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout videoBar;

  private LayoutVideolisactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView Videofenlei, @NonNull ShapeButton btSearch,
      @NonNull EditText evTeachername, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout videoBar) {
    this.rootView = rootView;
    this.Videofenlei = Videofenlei;
    this.btSearch = btSearch;
    this.evTeachername = evTeachername;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.videoBar = videoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideolisactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideolisactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional parent only shapes the layout params, and attachment follows
    // through addView.
    View root = inflater.inflate(R.layout.layout_videolisactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideolisactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.Videofenlei;
      ShapeTextView Videofenlei = rootView.findViewById(id);
      if (Videofenlei == null) {
        break missingId;
      }

      id = R.id.bt_search;
      ShapeButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.evTeachername;
      EditText evTeachername = rootView.findViewById(id);
      if (evTeachername == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoBar;
      ConstraintLayout videoBar = rootView.findViewById(id);
      if (videoBar == null) {
        break missingId;
      }

      // Every one of the seven views has been found by this point; only the root cast can still
      // fail.
      return new LayoutVideolisactivityBinding((LinearLayout) rootView, Videofenlei, btSearch,
          evTeachername, recyclerView, smartRefresh, titleBar, videoBar);
    }
    // For the btSearch lookup the reported name is bt_search, since the message is built from the
    // resource ID rather than from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
