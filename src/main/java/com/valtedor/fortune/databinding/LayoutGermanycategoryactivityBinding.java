/*
 * Binds the layout_germanycategoryactivity layout, a LinearLayout root with eight required
 * children including two RecyclerViews, to typed final fields. The inflate overloads create the
 * tree and delegate to bind; bind, which also accepts an existing tree, resolves each child by id
 * and only then calls the private constructor, so a returned instance has no null field. Any child
 * that cannot be found ends binding with a NullPointerException naming it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.valtedor.fortune.view.PointLinerLayout;
import com.hjq.widget.view.MediumBoldTextView;
import com.youth.banner.Banner;

public final class LayoutGermanycategoryactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BamButton btNext;

  @NonNull
  public final FrameLayout ivLeft;

  @NonNull
  public final FrameLayout ivRight;

  @NonNull
  public final PointLinerLayout pointLayout;

  @NonNull
  public final RecyclerView recyclerL;

  @NonNull
  public final RecyclerView recyclerX;

  @NonNull
  public final MediumBoldTextView tvName;

  private LayoutGermanycategoryactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull BamButton btNext, @NonNull FrameLayout ivLeft,
      @NonNull FrameLayout ivRight, @NonNull PointLinerLayout pointLayout,
      @NonNull RecyclerView recyclerL, @NonNull RecyclerView recyclerX,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btNext = btNext;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pointLayout = pointLayout;
    this.recyclerL = recyclerL;
    this.recyclerX = recyclerX;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGermanycategoryactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGermanycategoryactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is added to
    // it afterwards only if attachToParent is true, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_germanycategoryactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGermanycategoryactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every lookup, breaking out carries the failing id past the
    // block; with recyclerL missing, for example, banner through pointLayout were found and id
    // equals R.id.recyclerL.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_next;
      BamButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      FrameLayout ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      FrameLayout ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      PointLinerLayout pointLayout = rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.recyclerL;
      RecyclerView recyclerL = rootView.findViewById(id);
      if (recyclerL == null) {
        break missingId;
      }

      id = R.id.recyclerX;
      RecyclerView recyclerX = rootView.findViewById(id);
      if (recyclerX == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the cast assumes the root is a LinearLayout.
      return new LayoutGermanycategoryactivityBinding((LinearLayout) rootView, banner, btNext,
          ivLeft, ivRight, pointLayout, recyclerL, recyclerX, tvName);
    }
    // getResourceName gives the entry name with its package and type, which the message appends
    // after the fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
