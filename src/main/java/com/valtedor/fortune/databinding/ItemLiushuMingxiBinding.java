/*
 * Binds the item_liushu_mingxi layout, rooted in a ConstraintLayout, to five TextView fields.
 * inflate creates the tree and hands it to bind. bind looks up each TextView by id and returns a
 * binding only if all five are found; otherwise it throws a NullPointerException naming the first
 * missing id. Unlike the article bindings, the root has no separate public field and is reached
 * through getRoot.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ItemLiushuMingxiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLiushuMingxiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAllTime,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAllTime = tvAllTime;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiushuMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiushuMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_liushu_mingxi, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiushuMingxiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is tvAllTime, tvMoney, tvOrderNumber, tvTime, tvTitle; a missing tvMoney ends
    // the block before tvOrderNumber is looked up.
    missingId: {
      id = R.id.tvAllTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemLiushuMingxiBinding((ConstraintLayout) rootView, tvAllTime, tvMoney,
          tvOrderNumber, tvTime, tvTitle);
    }
    // The exception carries the resource name of id, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
