/*
 * Holds typed references to the views of the header_rewardnew layout so callers reach them without
 * repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind finds each required child by ID, stops at the first one that is
 * absent and throws a NullPointerException naming it. The root must be a LinearLayout, and the
 * empty_view include is wrapped in its own LayoutEmptyBinding. Once built, every field points at a
 * view inside the tree that getRoot returns.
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
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.PileLayout;
import com.view.text.view.TagTextView;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class HeaderRewardnewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed only through getRoot, whose return
   * type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same identifier as its type, so callers reach it as binding.Banner.
   */
  @NonNull
  public final Banner Banner;

  /**
   * Holds the binding of the included layout rather than a raw View, so that layout's children are
   * reached through emptyView's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final LinearLayout llTeacherSee;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final SettingBar settingBazi;

  @NonNull
  public final SettingBar settingLiuyao;

  @NonNull
  public final ShapeBlurView shapblurview;

  @NonNull
  public final TagTextView tagTiele;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAllteacher;

  @NonNull
  public final TextView tvAllteacher1;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TagTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRewardLocation;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardSex;

  @NonNull
  public final TextView tvRewardTopDate;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked for null and stores them as they are.
   */
  private HeaderRewardnewBinding(@NonNull LinearLayout rootView, @NonNull Banner Banner,
      @NonNull LayoutEmptyBinding emptyView, @NonNull ImageView ivState,
      @NonNull SuperImageView ivUserLogo, @NonNull LinearLayout llTeacherSee,
      @NonNull PileLayout pileLayout, @NonNull SettingBar settingBazi,
      @NonNull SettingBar settingLiuyao, @NonNull ShapeBlurView shapblurview,
      @NonNull TagTextView tagTiele, @NonNull TextView tvAddTime, @NonNull TextView tvAllteacher,
      @NonNull TextView tvAllteacher1, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TagTextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRewardLocation, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardSex, @NonNull TextView tvRewardTopDate) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.emptyView = emptyView;
    this.ivState = ivState;
    this.ivUserLogo = ivUserLogo;
    this.llTeacherSee = llTeacherSee;
    this.pileLayout = pileLayout;
    this.settingBazi = settingBazi;
    this.settingLiuyao = settingLiuyao;
    this.shapblurview = shapblurview;
    this.tagTiele = tagTiele;
    this.tvAddTime = tvAddTime;
    this.tvAllteacher = tvAllteacher;
    this.tvAllteacher1 = tvAllteacher1;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRewardLocation = tvRewardLocation;
    this.tvRewardName = tvRewardName;
    this.tvRewardSex = tvRewardSex;
    this.tvRewardTopDate = tvRewardTopDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRewardnewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRewardnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root from the parent's
    // type, and always passes false for attaching. When attaching, inflate returns the parent, so
    // attaching is done below to make sure bind receives the layout root.
    View root = inflater.inflate(R.layout.header_rewardnew, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRewardnewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID of the view that was
    // not found.
    int id;
    // Labelled block: break jumps past the return to the error path, so reaching the end of the
    // block means every lookup succeeded.
    missingId: {
      id = R.id.Banner;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // carries the ID.
      Banner Banner = rootView.findViewById(id);
      if (Banner == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest one; for example, empty_view is reported before iv_state.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Built straight after the null check and before the remaining lookups; any exception it
      // throws leaves this method before the later checks run.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.llTeacherSee;
      LinearLayout llTeacherSee = rootView.findViewById(id);
      if (llTeacherSee == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.settingBazi;
      SettingBar settingBazi = rootView.findViewById(id);
      if (settingBazi == null) {
        break missingId;
      }

      id = R.id.settingLiuyao;
      SettingBar settingLiuyao = rootView.findViewById(id);
      if (settingLiuyao == null) {
        break missingId;
      }

      id = R.id.shapblurview;
      ShapeBlurView shapblurview = rootView.findViewById(id);
      if (shapblurview == null) {
        break missingId;
      }

      id = R.id.tagTiele;
      TagTextView tagTiele = rootView.findViewById(id);
      if (tagTiele == null) {
        break missingId;
      }

      id = R.id.tv_addTime;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_allteacher;
      TextView tvAllteacher = rootView.findViewById(id);
      if (tvAllteacher == null) {
        break missingId;
      }

      id = R.id.tv_allteacher1;
      TextView tvAllteacher1 = rootView.findViewById(id);
      if (tvAllteacher1 == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // findViewById is generic, so a view with this ID but of a class other than TagTextView
      // fails with a ClassCastException on this assignment, not through the null check.
      TagTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rewardLocation;
      TextView tvRewardLocation = rootView.findViewById(id);
      if (tvRewardLocation == null) {
        break missingId;
      }

      id = R.id.tv_rewardName;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_rewardSex;
      TextView tvRewardSex = rootView.findViewById(id);
      if (tvRewardSex == null) {
        break missingId;
      }

      id = R.id.tv_rewardTopDate;
      TextView tvRewardTopDate = rootView.findViewById(id);
      if (tvRewardTopDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other class throws
      // ClassCastException here, after every lookup has passed.
      return new HeaderRewardnewBinding((LinearLayout) rootView, Banner, binding_emptyView, ivState,
          ivUserLogo, llTeacherSee, pileLayout, settingBazi, settingLiuyao, shapblurview, tagTiele,
          tvAddTime, tvAllteacher, tvAllteacher1, tvHint1, tvHint2, tvMoney, tvName, tvNumber,
          tvRewardLocation, tvRewardName, tvRewardSex, tvRewardTopDate);
    }
    // Turns the numeric ID into its resource name, for example "com.valtedor.fortune:id/tv_name",
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though the argument was non-null, to report a layout that lacks a required view.
    // For example, a tree missing only tv_name and tv_number reports tv_name, because tv_name is
    // looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
