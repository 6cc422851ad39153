/*
 * Binds item_address, a layout with a ConstraintLayout root holding two ImageViews, a
 * ShapeTextView, four TextViews, a LinearLayout and a plain View. Both inflate overloads inflate
 * the layout and pass the root to bind. bind checks nine IDs in a fixed order; success yields a
 * binding with every field non-null. The first failed lookup ends in a NullPointerException that
 * names its ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llDetils;

  @NonNull
  public final ShapeTextView moren;

  /**
   * Typed ImageView, so the view with ID tv_delete must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvHouesAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChange,
      @NonNull LinearLayout llDetils, @NonNull ShapeTextView moren, @NonNull ImageView tvDelete,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvHouesAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View view) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.llDetils = llDetils;
    this.moren = moren;
    this.tvDelete = tvDelete;
    this.tvDetailAddress = tvDetailAddress;
    this.tvHouesAddress = tvHouesAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // For example, a tree with every view except tv_phone passes the first seven checks, breaks
    // with id equal to R.id.tv_phone, and the message names tv_phone.
    int id;
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.llDetils;
      LinearLayout llDetils = rootView.findViewById(id);
      if (llDetils == null) {
        break missingId;
      }

      id = R.id.moren;
      ShapeTextView moren = rootView.findViewById(id);
      if (moren == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_houes_address;
      TextView tvHouesAddress = rootView.findViewById(id);
      if (tvHouesAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The search covers only this rootView's tree, so a view with the same tv_name ID in another
      // layout is never returned.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException after
      // all nine lookups have passed.
      return new ItemAddressBinding((ConstraintLayout) rootView, ivChange, llDetils, moren,
          tvDelete, tvDetailAddress, tvHouesAddress, tvName, tvPhone, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
