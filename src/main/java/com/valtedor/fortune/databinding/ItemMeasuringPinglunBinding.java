/*
 * Binds the item_measuring_pinglun layout, whose root is a LinearLayout holding avatar images, a
 * rating bar, shaped and bold text views, and a nested ShapeConstraintLayout. inflate builds the
 * tree without attaching it, attaches it by hand if asked, and then calls bind. bind resolves
 * thirteen child views by id in a fixed order. It throws a NullPointerException naming the first
 * missing id; otherwise it keeps each view in a final field.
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

public final class ItemMeasuringPinglunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultCategoryName;

  @NonNull
  public final SuperImageView ivUserLogo;

  /**
   * Unlike a layout that uses its root as ll1, here ll1 is a separate descendant found by id
   * inside the LinearLayout root.
   */
  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ShapeTextView llFubi;

  @NonNull
  public final ShapeTextView memberBuyTimes;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView tvAnserTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final SuperImageView userlogo;

  @NonNull
  public final MediumBoldTextView username;

  private ItemMeasuringPinglunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultCategoryName, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeTextView llFubi,
      @NonNull ShapeTextView memberBuyTimes, @NonNull SimpleRatingBar ratingbar,
      @NonNull TextView tvAnserTime, @NonNull TextView tvCount, @NonNull TextView tvNianZi,
      @NonNull TextView tvNikename, @NonNull TextView tvPinfen, @NonNull SuperImageView userlogo,
      @NonNull MediumBoldTextView username) {
    this.rootView = rootView;
    this.consultCategoryName = consultCategoryName;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.memberBuyTimes = memberBuyTimes;
    this.ratingbar = ratingbar;
    this.tvAnserTime = tvAnserTime;
    this.tvCount = tvCount;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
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
  public static ItemMeasuringPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasuringPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root itself rather than the parent,
    // which bind needs. Attaching is then done by hand. A true attachToParent with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.item_measuring_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasuringPinglunBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. With both tv_count and userlogo
      // absent, the break happens at tv_count, and the message names only that id.
      id = R.id.consultCategoryName;
      TextView consultCategoryName = rootView.findViewById(id);
      if (consultCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // ll1 goes through the same null check as every other child because it is an ordinary
      // descendant, not the root.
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

      id = R.id.memberBuyTimes;
      ShapeTextView memberBuyTimes = rootView.findViewById(id);
      if (memberBuyTimes == null) {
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

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      // There are two SuperImageView fields, userlogo and ivUserLogo, each bound from its own id.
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

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new ItemMeasuringPinglunBinding((LinearLayout) rootView, consultCategoryName,
          ivUserLogo, ll1, llFubi, memberBuyTimes, ratingbar, tvAnserTime, tvCount, tvNianZi,
          tvNikename, tvPinfen, userlogo, username);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view. An unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
