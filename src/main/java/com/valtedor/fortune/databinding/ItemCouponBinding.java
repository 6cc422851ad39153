/*
 * Binds the item_coupon layout, a ConstraintLayout root holding five views, and keeps typed, final
 * references to them. The inflate overloads create the tree and delegate to bind. bind resolves
 * the ids in declaration order and constructs the binding only when every one exists; otherwise it
 * throws with the name of the first missing id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final MediumBoldTextView couponName;

  @NonNull
  public final MediumBoldTextView couponPrice;

  @NonNull
  public final TextView tvUsertime;

  @NonNull
  public final ShapeTextView useFlag;

  /**
   * Private, so every instance comes from bind with five checked, non-null views.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponImg,
      @NonNull MediumBoldTextView couponName, @NonNull MediumBoldTextView couponPrice,
      @NonNull TextView tvUsertime, @NonNull ShapeTextView useFlag) {
    this.rootView = rootView;
    this.couponImg = couponImg;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.tvUsertime = tvUsertime;
    this.useFlag = useFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams at inflation.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With couponPrice and useFlag both missing, the break leaves id at R.id.couponPrice, the
    // earlier of the two.
    missingId: {
      id = R.id.couponImg;
      ImageView couponImg = rootView.findViewById(id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponName;
      MediumBoldTextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      MediumBoldTextView couponPrice = rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.tvUsertime;
      TextView tvUsertime = rootView.findViewById(id);
      if (tvUsertime == null) {
        break missingId;
      }

      id = R.id.useFlag;
      ShapeTextView useFlag = rootView.findViewById(id);
      if (useFlag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the five checks, so another root type raises
      // ClassCastException at this point.
      return new ItemCouponBinding((ConstraintLayout) rootView, couponImg, couponName, couponPrice,
          tvUsertime, useFlag);
    }
    // The error message names the missing resource, e.g. "com.valtedor.fortune:id/useFlag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
