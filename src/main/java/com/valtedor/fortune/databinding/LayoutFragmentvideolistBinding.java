/*
 * Binds the views of the layout_fragmentvideolist resource to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds seven required child views by id and passes them, with the root, to the private
 * constructor. A missing child stops it with a NullPointerException that names the id. An instance
 * never changes after construction and points at the same view objects as the tree it was bound
 * from.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutFragmentvideolistBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it must be a LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLeiBie;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView tvGuanzhu;

  @NonNull
  public final ShapeTextView tvLeiBie;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private LayoutFragmentvideolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUp,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewLeiBie,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ShapeTextView tvGuanzhu,
      @NonNull ShapeTextView tvLeiBie, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.recyclerView = recyclerView;
    this.recyclerViewLeiBie = recyclerViewLeiBie;
    this.smartRefresh = smartRefresh;
    this.tvGuanzhu = tvGuanzhu;
    this.tvLeiBie = tvLeiBie;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentvideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and comes back detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root while keeping the root detached, so bind always gets the layout's own root and not the
    // parent. A true attachToParent therefore needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_fragmentvideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentvideolistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivUp;
      ImageView ivUp = (ImageView) rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeiBie;
      RecyclerView recyclerViewLeiBie = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLeiBie == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvGuanzhu;
      ShapeTextView tvGuanzhu = (ShapeTextView) rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tvLeiBie;
      ShapeTextView tvLeiBie = (ShapeTextView) rootView.findViewById(id);
      if (tvLeiBie == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout,
      // such as one of the layout's children instead of its root.
      return new LayoutFragmentvideolistBinding((LinearLayout) rootView, ivUp, recyclerView,
          recyclerViewLeiBie, smartRefresh, tvGuanzhu, tvLeiBie, viewPager2);
    }
    // Only a break reaches this point, so id holds the first id that was not found. For example,
    // if ivUp and recyclerView are found but recyclerViewLeiBie is not, getResourceName gives a
    // name of the form package:id/recyclerViewLeiBie and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
