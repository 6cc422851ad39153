/*
 * Binds the kechengabstractfragment layout: a LinearLayout root with twelve required child views,
 * among them a RecyclerView, a SimpleRatingBar, a SettingBar and several TextView and
 * ShapeTextView fields. Both inflate overloads create the tree detached and hand it to bind, which
 * looks up each id in field order and only then constructs the binding. The first id not found
 * ends the search and is reported by resource name in a NullPointerException. A layout edit that
 * drops or renames any of these ids therefore fails at bind time rather than when the field is
 * used.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SimpleRatingBar;

public final class KechengabstractfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ProductCommentnum;

  @NonNull
  public final SuperImageView ivUrl;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingBar settingbarPingjia;

  @NonNull
  public final TextView tvCotent;

  @NonNull
  public final ShapeTextView tvGuanzhu;

  @NonNull
  public final ShapeTextView tvJianjie;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  private KechengabstractfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ProductCommentnum, @NonNull SuperImageView ivUrl,
      @NonNull SimpleRatingBar ratingbar, @NonNull RecyclerView recyclerView,
      @NonNull SettingBar settingbarPingjia, @NonNull TextView tvCotent,
      @NonNull ShapeTextView tvGuanzhu, @NonNull ShapeTextView tvJianjie, @NonNull TextView tvMore,
      @NonNull TextView tvNianZi, @NonNull TextView tvNikename, @NonNull TextView tvPinfen) {
    this.rootView = rootView;
    this.ProductCommentnum = ProductCommentnum;
    this.ivUrl = ivUrl;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.settingbarPingjia = settingbarPingjia;
    this.tvCotent = tvCotent;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJianjie = tvJianjie;
    this.tvMore = tvMore;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KechengabstractfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers that need container layout params on the
    // root should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KechengabstractfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it instead, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kechengabstractfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KechengabstractfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several ids are missing the exception
      // names the earliest in this list, starting with ProductCommentnum.
      id = R.id.ProductCommentnum;
      TextView ProductCommentnum = rootView.findViewById(id);
      if (ProductCommentnum == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      SuperImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, not only as direct children.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingbar_pingjia;
      SettingBar settingbarPingjia = rootView.findViewById(id);
      if (settingbarPingjia == null) {
        break missingId;
      }

      id = R.id.tv_cotent;
      TextView tvCotent = rootView.findViewById(id);
      if (tvCotent == null) {
        break missingId;
      }

      id = R.id.tvGuanzhu;
      ShapeTextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tvJianjie;
      ShapeTextView tvJianjie = rootView.findViewById(id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      // The root is cast to LinearLayout only after all twelve lookups succeed; a root of another
      // type throws ClassCastException here.
      return new KechengabstractfragmentBinding((LinearLayout) rootView, ProductCommentnum, ivUrl,
          ratingbar, recyclerView, settingbarPingjia, tvCotent, tvGuanzhu, tvJianjie, tvMore,
          tvNianZi, tvNikename, tvPinfen);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // e.g. tv_pinfen if only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
