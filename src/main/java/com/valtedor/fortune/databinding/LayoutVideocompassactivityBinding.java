/*
 * Provides typed fields for the layout_videocompassactivity layout: four ShapeConstraintLayout
 * containers and two text views under a LinearLayout root. Either inflate overload produces the
 * view tree and forwards it to bind. bind resolves the six children by ID, in field order, and
 * either returns a complete binding or throws, naming the first absent view. The class only stores
 * references and sets no text, listeners or state on the views.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutVideocompassactivityBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so that getRoot can return it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout byGermanyCoupon;

  @NonNull
  public final ShapeConstraintLayout llJianding;

  @NonNull
  public final ShapeConstraintLayout llVip;

  @NonNull
  public final ShapeConstraintLayout shapKanyu;

  @NonNull
  public final TextView tvVipSubTitle;

  /**
   * Typed as MediumBoldTextView, so the view found in bind under this ID must be of that class or
   * a subclass for the assignment there to succeed.
   */
  @NonNull
  public final MediumBoldTextView tvVipTitle;

  private LayoutVideocompassactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout byGermanyCoupon, @NonNull ShapeConstraintLayout llJianding,
      @NonNull ShapeConstraintLayout llVip, @NonNull ShapeConstraintLayout shapKanyu,
      @NonNull TextView tvVipSubTitle, @NonNull MediumBoldTextView tvVipTitle) {
    this.rootView = rootView;
    this.byGermanyCoupon = byGermanyCoupon;
    this.llJianding = llJianding;
    this.llVip = llVip;
    this.shapKanyu = shapKanyu;
    this.tvVipSubTitle = tvVipSubTitle;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideocompassactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideocompassactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only supplies layout params during inflation, and attachment is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.layout_videocompassactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideocompassactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All six lookups must succeed for the constructor call to run; any null skips straight past
    // it to the error path.
    missingId: {
      id = R.id.byGermanyCoupon;
      ShapeConstraintLayout byGermanyCoupon = rootView.findViewById(id);
      if (byGermanyCoupon == null) {
        break missingId;
      }

      id = R.id.llJianding;
      ShapeConstraintLayout llJianding = rootView.findViewById(id);
      if (llJianding == null) {
        break missingId;
      }

      id = R.id.llVip;
      ShapeConstraintLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.shapKanyu;
      ShapeConstraintLayout shapKanyu = rootView.findViewById(id);
      if (shapKanyu == null) {
        break missingId;
      }

      id = R.id.tvVipSubTitle;
      TextView tvVipSubTitle = rootView.findViewById(id);
      if (tvVipSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      MediumBoldTextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new LayoutVideocompassactivityBinding((LinearLayout) rootView, byGermanyCoupon,
          llJianding, llVip, shapKanyu, tvVipSubTitle, tvVipTitle);
    }
    // For example, a layout without tvVipSubTitle gets past the four containers, breaks at that
    // lookup, and the message names the tvVipSubTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
