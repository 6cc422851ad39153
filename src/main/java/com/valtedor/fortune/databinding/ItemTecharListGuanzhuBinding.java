/*
 * Binds the item_techar_list_guanzhu layout into typed, non-null view fields. The fields and
 * lookups are the same as those in the dialog item binding, but this class inflates its own layout
 * resource. Both inflate overloads end in bind, which checks eleven child ids in order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException that
 * names the first missing view. Once built, the binding's fields never change.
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
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemTecharListGuanzhuBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: it is the root itself, assigned from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout cardImageView;

  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ShapeTextView llFubi;

  @NonNull
  public final ImageView ratingbar;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  /**
   * Only bind reaches this private constructor, after verifying each view, so no field can be
   * null.
   */
  private ItemTecharListGuanzhuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardImageView, @NonNull ShapeTextView fansimore,
      @NonNull ShapeTextView fansimore1, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeTextView llFubi,
      @NonNull ImageView ratingbar, @NonNull TextView teacherIntroduction,
      @NonNull ShapeTextView teacherLevel, @NonNull TextView tvNianZi,
      @NonNull TextView tvNikename, @NonNull TextView tvPinfen) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.ratingbar = ratingbar;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherLevel = teacherLevel;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container-specific layout
   * params.
   */
  @NonNull
  public static ItemTecharListGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater while supplying parent still lets parent shape the root's layout
   * params; the explicit addView runs only for attachToParent true, and that path needs a non-null
   * parent.
   */
  @NonNull
  public static ItemTecharListGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_techar_list_guanzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order; on the first null, control leaves the labelled block, and id is
   * left pointing at the view that was not found.
   */
  @NonNull
  public static ItemTecharListGuanzhuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException here rather
      // than the missing-view error.
      LinearLayout cardImageView = (LinearLayout) rootView;

      id = R.id.fansimore;
      ShapeTextView fansimore = rootView.findViewById(id);
      if (fansimore == null) {
        break missingId;
      }

      id = R.id.fansimore1;
      ShapeTextView fansimore1 = rootView.findViewById(id);
      if (fansimore1 == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_fubi;
      ShapeTextView llFubi = rootView.findViewById(id);
      if (llFubi == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      ImageView ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.teacherIntroduction;
      TextView teacherIntroduction = rootView.findViewById(id);
      if (teacherIntroduction == null) {
        break missingId;
      }

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = rootView.findViewById(id);
      if (teacherLevel == null) {
        break missingId;
      }

      id = R.id.tv_nian_zi;
      TextView tvNianZi = rootView.findViewById(id);
      if (tvNianZi == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      // Every required view was found; the root fills both rootView and cardImageView.
      return new ItemTecharListGuanzhuBinding((LinearLayout) rootView, cardImageView, fansimore,
          fansimore1, ivUserLogo, ll1, llFubi, ratingbar, teacherIntroduction, teacherLevel,
          tvNianZi, tvNikename, tvPinfen);
    }
    // Only a break leads here; the message carries the full resource name of the first absent id,
    // e.g. one ending in id/teacherLevel if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
