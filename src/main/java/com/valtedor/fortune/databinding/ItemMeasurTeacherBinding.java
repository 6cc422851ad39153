/*
 * Binds the item_measur_teacher layout, whose root is a ShapeConstraintLayout holding two image
 * views, a rating bar and several text views. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already have. bind looks up each child by
 * resource id and stops with a NullPointerException naming the first id it cannot find. Otherwise
 * it stores every view in a final field, so a holder can reach each view without calling
 * findViewById again.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.SimpleRatingBar;

public final class ItemMeasurTeacherBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final SuperImageView ivUserLogo;

  /**
   * The same object as rootView, because bind casts the root itself rather than looking it up by
   * id.
   */
  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView tvAnserTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ShapeTextView tvMoney;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final DrawableTextView tvSee;

  @NonNull
  public final DrawableTextView tvTalke;

  private ItemMeasurTeacherBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivChose,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1,
      @NonNull SimpleRatingBar ratingbar, @NonNull TextView tvAnserTime, @NonNull TextView tvDelete,
      @NonNull ShapeTextView tvMoney, @NonNull TextView tvNikename, @NonNull TextView tvPinfen,
      @NonNull DrawableTextView tvSee, @NonNull DrawableTextView tvTalke) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.ratingbar = ratingbar;
    this.tvAnserTime = tvAnserTime;
    this.tvDelete = tvDelete;
    this.tvMoney = tvMoney;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvSee = tvSee;
    this.tvTalke = tvTalke;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasurTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view. The null parent means the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasurTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. When parent is non-null it still
    // supplies layout params, and attaching is done by hand below. attachToParent may be true only
    // with a non-null parent, since parent is dereferenced here.
    View root = inflater.inflate(R.layout.item_measur_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasurTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names
      // whichever comes first. For example, if iv_chose is present but iv_user_logo is not, id is
      // left at R.id.iv_user_logo.
      id = R.id.iv_chose;
      // findViewById casts to the declared type, so a view with this id of another class raises
      // ClassCastException, not the missing-view error.
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // No lookup and no null check here: the root must itself be a ShapeConstraintLayout, or this
      // cast throws ClassCastException before the remaining views are checked.
      ShapeConstraintLayout ll1 = (ShapeConstraintLayout) rootView;

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_anser_time;
      TextView tvAnserTime = rootView.findViewById(id);
      if (tvAnserTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_money;
      ShapeTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      id = R.id.tv_see;
      DrawableTextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_talke;
      DrawableTextView tvTalke = rootView.findViewById(id);
      if (tvTalke == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView and ll1 go into two fields
      // but are the same object.
      return new ItemMeasurTeacherBinding((ShapeConstraintLayout) rootView, ivChose, ivUserLogo,
          ll1, ratingbar, tvAnserTime, tvDelete, tvMoney, tvNikename, tvPinfen, tvSee, tvTalke);
    }
    // Turns the int id left by the break into its full resource name for the message.
    // Resources.getResourceName throws NotFoundException if the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
