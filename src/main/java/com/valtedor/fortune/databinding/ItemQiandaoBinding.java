/*
 * Binds the item_qiandao layout, whose root is a FrameLayout, to seven typed child view fields.
 * inflate builds the tree and delegates to bind. bind resolves the children in field order and
 * stops at the first absent one, throwing a NullPointerException that names its resource entry.
 * Five of its IDs (ivleidian, ll_bg, signDay, signFubi, tv_name) are the same ones
 * ItemQiandaotaskBinding resolves; ll_signFlag and tv_signFlag are the two extra.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemQiandaoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, matching the cast bind applies to the layout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivleidian;

  @NonNull
  public final ShapeLinearLayout llBg;

  @NonNull
  public final ShapeLinearLayout llSignFlag;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final TextView signFubi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignFlag;

  /**
   * Reached only from bind after all seven lookups succeeded.
   */
  private ItemQiandaoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivleidian,
      @NonNull ShapeLinearLayout llBg, @NonNull ShapeLinearLayout llSignFlag,
      @NonNull TextView signDay, @NonNull TextView signFubi, @NonNull TextView tvName,
      @NonNull TextView tvSignFlag) {
    this.rootView = rootView;
    this.ivleidian = ivleidian;
    this.llBg = llBg;
    this.llSignFlag = llSignFlag;
    this.signDay = signDay;
    this.signFubi = signFubi;
    this.tvName = tvName;
    this.tvSignFlag = tvSignFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container while
    // still returning the layout root, which bind needs; attaching happens next.
    View root = inflater.inflate(R.layout.item_qiandao, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiandaoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can report the first missing view.
    int id;
    missingId: {
      id = R.id.ivleidian;
      ImageView ivleidian = rootView.findViewById(id);
      if (ivleidian == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ShapeLinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_signFlag;
      ShapeLinearLayout llSignFlag = rootView.findViewById(id);
      if (llSignFlag == null) {
        break missingId;
      }

      id = R.id.signDay;
      TextView signDay = rootView.findViewById(id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.signFubi;
      TextView signFubi = rootView.findViewById(id);
      if (signFubi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signFlag;
      TextView tvSignFlag = rootView.findViewById(id);
      if (tvSignFlag == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemQiandaoBinding((FrameLayout) rootView, ivleidian, llBg, llSignFlag, signDay,
          signFubi, tvName, tvSignFlag);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
