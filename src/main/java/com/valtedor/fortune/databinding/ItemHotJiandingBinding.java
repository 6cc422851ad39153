/*
 * Gives a list item typed access to seventeen children of the item_hot_jianding layout under a
 * LinearLayout root. The children mix platform TextViews with shape, bold-text and rating-bar
 * widgets from external view libraries and the app's SuperImageView. inflate builds the tree
 * without attaching it during inflation, optionally adds it to the parent afterwards, and passes
 * the root to bind. bind resolves the IDs in the same order as the constructor's parameters and
 * throws on the first one that is missing, so a finished binding has no null view fields.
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
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;

public final class ItemHotJiandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultCategoryName;

  /**
   * fansimore and fansimore1 are both ShapeTextViews, resolved from the separate IDs fansimore and
   * fansimore1.
   */
  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  /**
   * There are two SuperImageView fields bound to distinct IDs: this one from iv_user_logo and
   * userlogo from userlogo. Code that sets an image must pick the intended one.
   */
  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  /**
   * This field is bound from the ll_fubi ID and is typed as a ShapeTextView, not a layout
   * container.
   */
  @NonNull
  public final ShapeTextView llFubi;

  @NonNull
  public final LinearLayout llTeacher;

  /**
   * SimpleRatingBar comes from an external widget library, and the layout must declare that class
   * under the ratingbar ID for the implicit cast in bind to succeed.
   */
  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final TextView tvAnserTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvOrderNuumner;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final SuperImageView userlogo;

  @NonNull
  public final MediumBoldTextView username;

  private ItemHotJiandingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultCategoryName, @NonNull ShapeTextView fansimore,
      @NonNull ShapeTextView fansimore1, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeTextView llFubi,
      @NonNull LinearLayout llTeacher, @NonNull SimpleRatingBar ratingbar,
      @NonNull ShapeTextView teacherLevel, @NonNull TextView tvAnserTime, @NonNull TextView tvCount,
      @NonNull TextView tvNianZi, @NonNull TextView tvNikename, @NonNull TextView tvOrderNuumner,
      @NonNull TextView tvPinfen, @NonNull SuperImageView userlogo,
      @NonNull MediumBoldTextView username) {
    this.rootView = rootView;
    this.consultCategoryName = consultCategoryName;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.llTeacher = llTeacher;
    this.ratingbar = ratingbar;
    this.teacherLevel = teacherLevel;
    this.tvAnserTime = tvAnserTime;
    this.tvCount = tvCount;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvOrderNuumner = tvOrderNuumner;
    this.tvPinfen = tvPinfen;
    this.userlogo = userlogo;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotJiandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotJiandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_hot_jianding, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotJiandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in parameter order, and a null result breaks out with id left at the failing ID.
    // For example, if tv_count is missing, the first ten lookups succeed, id stays at
    // R.id.tv_count, and the message names that resource.
    missingId: {
      id = R.id.consultCategoryName;
      TextView consultCategoryName = rootView.findViewById(id);
      if (consultCategoryName == null) {
        break missingId;
      }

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
      // Assigning the generic findViewById result to ShapeConstraintLayout inserts a cast. A
      // different view class under ll1 therefore fails with ClassCastException rather than through
      // the missing-ID path.
      ShapeConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_fubi;
      ShapeTextView llFubi = rootView.findViewById(id);
      if (llFubi == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = rootView.findViewById(id);
      if (teacherLevel == null) {
        break missingId;
      }

      id = R.id.tv_anser_time;
      TextView tvAnserTime = rootView.findViewById(id);
      if (tvAnserTime == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tvOrderNuumner;
      TextView tvOrderNuumner = rootView.findViewById(id);
      if (tvOrderNuumner == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.userlogo;
      SuperImageView userlogo = rootView.findViewById(id);
      if (userlogo == null) {
        break missingId;
      }

      id = R.id.username;
      MediumBoldTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many arguments share a
      // type, such as the TextViews and ShapeTextViews, so a swapped pair would still compile but
      // would bind views to the wrong fields.
      return new ItemHotJiandingBinding((LinearLayout) rootView, consultCategoryName, fansimore,
          fansimore1, ivUserLogo, ll1, llFubi, llTeacher, ratingbar, teacherLevel, tvAnserTime,
          tvCount, tvNianZi, tvNikename, tvOrderNuumner, tvPinfen, userlogo, username);
    }
    // This line is reached only after a break. getResourceName converts the integer ID into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
