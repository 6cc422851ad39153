/*
 * Wraps one inflated layout so callers reach its 31 required child views through typed final
 * fields instead of repeated lookups. Either inflate overload loads
 * R.layout.layout_articlenewactivity and hands the resulting root to bind. bind looks up each
 * child id in a fixed order and builds the object only once all of them are found. A missing child
 * ends bind with a NullPointerException naming the first absent id, so a binding never exists with
 * a null field. The object holds nothing beyond the view references and never changes them after
 * construction.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.view.BrowserView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from the static factories because the constructor is private; the
 * ViewBinding contract is met by returning the LinearLayout that bind received.
 */
public final class LayoutArticlenewactivityBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is kept private and exposed only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor to a view that bind found
   * under rootView, so it stays non-null and points into that same hierarchy for the binding's
   * whole life.
   */
  @NonNull
  public final CardView carCaiDing;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final SettingBar lookAllArticlePinLun;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final SimpleRatingBar ratingbarCaifuScore;

  @NonNull
  public final SimpleRatingBar ratingbarRenkouNum;

  @NonNull
  public final SimpleRatingBar ratingbarRenkouZhilaing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SimpleRatingBar settingAgeZhilaing;

  @NonNull
  public final DrawableTextView tvAdress;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvAgeFen;

  @NonNull
  public final MediumBoldTextView tvCaiDing;

  @NonNull
  public final ShapeTextView tvFocus;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final ShapeTextView tvShuo;

  @NonNull
  public final DrawableTextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ShapeTextView tvcai;

  @NonNull
  public final ShapeTextView tvcaiFen;

  @NonNull
  public final ShapeTextView tvding;

  @NonNull
  public final ShapeTextView tvdingFen;

  @NonNull
  public final ShapeTextView tvtvzhilingFen;

  @NonNull
  public final ShapeTextView tvzhiling;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Only stores the references; bind has already checked that none is null and that each has the
   * expected type before this is called.
   */
  private LayoutArticlenewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView carCaiDing, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull SettingBar lookAllArticlePinLun,
      @NonNull SimpleRatingBar ratingbar, @NonNull SimpleRatingBar ratingbarCaifuScore,
      @NonNull SimpleRatingBar ratingbarRenkouNum, @NonNull SimpleRatingBar ratingbarRenkouZhilaing,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SimpleRatingBar settingAgeZhilaing, @NonNull DrawableTextView tvAdress,
      @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvAgeFen,
      @NonNull MediumBoldTextView tvCaiDing, @NonNull ShapeTextView tvFocus,
      @NonNull TextView tvLiulan, @NonNull TextView tvNianZi, @NonNull TextView tvNikename,
      @NonNull TextView tvPinfen, @NonNull TextView tvPinglun, @NonNull ShapeTextView tvShuo,
      @NonNull DrawableTextView tvTime, @NonNull MediumBoldTextView tvTitle,
      @NonNull ShapeTextView tvcai, @NonNull ShapeTextView tvcaiFen, @NonNull ShapeTextView tvding,
      @NonNull ShapeTextView tvdingFen, @NonNull ShapeTextView tvtvzhilingFen,
      @NonNull ShapeTextView tvzhiling, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.carCaiDing = carCaiDing;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.lookAllArticlePinLun = lookAllArticlePinLun;
    this.ratingbar = ratingbar;
    this.ratingbarCaifuScore = ratingbarCaifuScore;
    this.ratingbarRenkouNum = ratingbarRenkouNum;
    this.ratingbarRenkouZhilaing = ratingbarRenkouZhilaing;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settingAgeZhilaing = settingAgeZhilaing;
    this.tvAdress = tvAdress;
    this.tvAge = tvAge;
    this.tvAgeFen = tvAgeFen;
    this.tvCaiDing = tvCaiDing;
    this.tvFocus = tvFocus;
    this.tvLiulan = tvLiulan;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvPinglun = tvPinglun;
    this.tvShuo = tvShuo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvcai = tvcai;
    this.tvcaiFen = tvcaiFen;
    this.tvding = tvding;
    this.tvdingFen = tvdingFen;
    this.tvtvzhilingFen = tvtvzhilingFen;
    this.tvzhiling = tvzhiling;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root is inflated without parent layout params and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static LayoutArticlenewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null or may be given only to supply layout params.
   */
  @NonNull
  public static LayoutArticlenewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: with true, LayoutInflater returns
    // the parent rather than the layout root, and bind would then search and cast the wrong view.
    // A non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.layout_articlenewactivity, parent, false);
    // Adding the view by hand after inflation gives the same attached result, while root still
    // refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the layout lacks a required id; if attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's LinearLayout root.
   * Each id is searched with findViewById, which covers rootView and all its descendants; if two
   * views share an id, only one of them is bound. A view found under an id but of a different
   * class than the local variable throws ClassCastException at the assignment instead of breaking
   * out.
   */
  @NonNull
  public static LayoutArticlenewactivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is declared outside the labeled block,
    // its last value is still readable after a break.
    int id;
    // Labeled block used as an early exit: each null check breaks out of it, skipping all later
    // lookups and the constructor call. Lookups run in this fixed order, so if both iv_user_logo
    // and tv_time were absent, id would be R.id.iv_user_logo at the break and only that name would
    // be reported.
    missingId: {
      id = R.id.carCaiDing;
      CardView carCaiDing = rootView.findViewById(id);
      if (carCaiDing == null) {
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

      id = R.id.lookAllArticlePinLun;
      SettingBar lookAllArticlePinLun = rootView.findViewById(id);
      if (lookAllArticlePinLun == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.ratingbar_caifuScore;
      SimpleRatingBar ratingbarCaifuScore = rootView.findViewById(id);
      if (ratingbarCaifuScore == null) {
        break missingId;
      }

      id = R.id.ratingbar_renkouNum;
      SimpleRatingBar ratingbarRenkouNum = rootView.findViewById(id);
      if (ratingbarRenkouNum == null) {
        break missingId;
      }

      id = R.id.ratingbar_renkouZhilaing;
      SimpleRatingBar ratingbarRenkouZhilaing = rootView.findViewById(id);
      if (ratingbarRenkouZhilaing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_ageZhilaing;
      SimpleRatingBar settingAgeZhilaing = rootView.findViewById(id);
      if (settingAgeZhilaing == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      DrawableTextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeFen;
      ShapeTextView tvAgeFen = rootView.findViewById(id);
      if (tvAgeFen == null) {
        break missingId;
      }

      id = R.id.tvCaiDing;
      MediumBoldTextView tvCaiDing = rootView.findViewById(id);
      if (tvCaiDing == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      ShapeTextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      TextView tvLiulan = rootView.findViewById(id);
      if (tvLiulan == null) {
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

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_shuo;
      ShapeTextView tvShuo = rootView.findViewById(id);
      if (tvShuo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DrawableTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvcai;
      ShapeTextView tvcai = rootView.findViewById(id);
      if (tvcai == null) {
        break missingId;
      }

      id = R.id.tvcaiFen;
      ShapeTextView tvcaiFen = rootView.findViewById(id);
      if (tvcaiFen == null) {
        break missingId;
      }

      id = R.id.tvding;
      ShapeTextView tvding = rootView.findViewById(id);
      if (tvding == null) {
        break missingId;
      }

      id = R.id.tvdingFen;
      ShapeTextView tvdingFen = rootView.findViewById(id);
      if (tvdingFen == null) {
        break missingId;
      }

      id = R.id.tvtvzhilingFen;
      ShapeTextView tvtvzhilingFen = rootView.findViewById(id);
      if (tvtvzhilingFen == null) {
        break missingId;
      }

      id = R.id.tvzhiling;
      ShapeTextView tvzhiling = rootView.findViewById(id);
      if (tvzhiling == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = rootView.findViewById(id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast assumes the layout's top element is a
      // LinearLayout; any other root type raises ClassCastException here instead of the
      // missing-view message.
      return new LayoutArticlenewactivityBinding((LinearLayout) rootView, carCaiDing, ivUserLogo,
          ll1, lookAllArticlePinLun, ratingbar, ratingbarCaifuScore, ratingbarRenkouNum,
          ratingbarRenkouZhilaing, recyclerView, refreshLayout, settingAgeZhilaing, tvAdress, tvAge,
          tvAgeFen, tvCaiDing, tvFocus, tvLiulan, tvNianZi, tvNikename, tvPinfen, tvPinglun, tvShuo,
          tvTime, tvTitle, tvcai, tvcaiFen, tvding, tvdingFen, tvtvzhilingFen, tvzhiling,
          wvBrowserView);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the message
    // names the missing view, e.g. "com.valtedor.fortune:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the return, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
