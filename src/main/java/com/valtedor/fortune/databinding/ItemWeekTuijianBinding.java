/*
 * Binds R.layout.item_week_tuijian, a LinearLayout root with eight required children: a
 * SuperImageView, a ShapeConstraintLayout, a ShapeTextView, a SimpleRatingBar and four TextViews.
 * The inflate overloads create the tree and pass the root to bind. bind checks the ids in
 * declaration order and throws NullPointerException naming the first absent one; otherwise it
 * stores all eight views in final fields through the private constructor.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SimpleRatingBar;

public final class ItemWeekTuijianBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final SuperImageView ivUserLogo;

  @NonNull public final ShapeConstraintLayout ll1;

  /**
   * Here llFubi is a ShapeTextView, though the same id in item_video_pinglun is bound as a
   * ShapeLinearLayout. Each field's type follows the view class that its own layout declares under
   * that id.
   */
  @NonNull public final ShapeTextView llFubi;

  @NonNull public final SimpleRatingBar ratingbar;

  @NonNull public final TextView tvAnserTime;

  @NonNull public final TextView tvNianZi;

  @NonNull public final TextView tvNikename;

  @NonNull public final TextView tvPinfen;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views, so the fields are
   * never null.
   */
  private ItemWeekTuijianBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1,
      @NonNull ShapeTextView llFubi, @NonNull SimpleRatingBar ratingbar,
      @NonNull TextView tvAnserTime, @NonNull TextView tvNianZi, @NonNull TextView tvNikename,
      @NonNull TextView tvPinfen) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.ratingbar = ratingbar;
    this.tvAnserTime = tvAnserTime;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. Attaching
    // happens on the next lines, so bind always gets the inflated root; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_week_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekTuijianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // If this layout's XML declared another class under ll_fubi, the generic cast throws
      // ClassCastException at this assignment rather than taking the missing-view path.
      id = R.id.ll_fubi;
      ShapeTextView llFubi = rootView.findViewById(id);
      if (llFubi == null) {
        break missingId;
      }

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

      return new ItemWeekTuijianBinding((LinearLayout) rootView, ivUserLogo, ll1, llFubi, ratingbar,
          tvAnserTime, tvNianZi, tvNikename, tvPinfen);
    }
    // Example: if ratingbar were missing, the first three lookups succeed and id holds
    // R.id.ratingbar. The message ends with id/ratingbar, and the four TextView ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
