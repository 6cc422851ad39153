/*
 * Holds typed references to the nine child views of the layout_germanycategory1activity layout,
 * rooted at a LinearLayout. Inflation through either inflate overload ends in bind, which resolves
 * all children by id before the private constructor stores them, so every public field is non-null
 * once an instance exists. The first missing child stops binding with a NullPointerException
 * carrying its resource name.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.valtedor.fortune.view.PointLinerLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.MediumBoldTextView;
import com.youth.banner.Banner;

public final class LayoutGermanycategory1activityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BamButton btNext;

  @NonNull
  public final ImageView ivChosed;

  @NonNull
  public final FrameLayout ivLeft;

  @NonNull
  public final FrameLayout ivRight;

  @NonNull
  public final PointLinerLayout pointLayout;

  @NonNull
  public final MediumBoldTextView shapetextview;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final ShapeButton tvPrice;

  private LayoutGermanycategory1activityBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull BamButton btNext, @NonNull ImageView ivChosed,
      @NonNull FrameLayout ivLeft, @NonNull FrameLayout ivRight,
      @NonNull PointLinerLayout pointLayout, @NonNull MediumBoldTextView shapetextview,
      @NonNull MediumBoldTextView tvName, @NonNull ShapeButton tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.btNext = btNext;
    this.ivChosed = ivChosed;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pointLayout = pointLayout;
    this.shapetextview = shapetextview;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGermanycategory1activityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGermanycategory1activityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_germanycategory1activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGermanycategory1activityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order banner, bt_next, ivChosed, ivLeft, ivRight, pointLayout,
    // shapetextview, tv_name, tvPrice; any null result breaks out with id still set to that
    // lookup's id, skipping the constructor.
    missingId: {
      id = R.id.banner;
      // findViewById checks rootView itself and every descendant, not just direct children, so
      // these views may sit at any depth.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_next;
      BamButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivChosed;
      ImageView ivChosed = rootView.findViewById(id);
      if (ivChosed == null) {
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

      id = R.id.shapetextview;
      MediumBoldTextView shapetextview = rootView.findViewById(id);
      if (shapetextview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeButton tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutGermanycategory1activityBinding((LinearLayout) rootView, banner, btNext,
          ivChosed, ivLeft, ivRight, pointLayout, shapetextview, tvName, tvPrice);
    }
    // Only runs after a break, so id here is the missing view's id, for example R.id.tvPrice when
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
