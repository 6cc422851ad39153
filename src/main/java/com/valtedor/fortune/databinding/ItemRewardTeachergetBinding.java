/*
 * Binds the item_reward_teacherget layout to eleven typed view fields plus its LinearLayout root.
 * Either inflate overload inflates the layout and hands the root to bind, and bind may also be
 * called directly on a root inflated elsewhere. bind resolves each view by ID in a fixed sequence
 * and stops at the first that cannot be found. In that case it throws a NullPointerException
 * carrying that ID's resource name instead of returning a partly filled binding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.PileLayout;
import com.view.text.view.TagTextView;

public final class ItemRewardTeachergetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btQiangdan;

  @NonNull
  public final SuperImageView ivRewardLog;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeLinearLayout llChoseCover;

  @NonNull
  public final FrameLayout llPic;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final TextView tvJoinnumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicNumber;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * ivRewardLog and ivUserLogo share a type, as do the four plain TextViews, so swapping two of
   * these arguments would still compile. Argument order must match the field assignments below.
   */
  private ItemRewardTeachergetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btQiangdan, @NonNull SuperImageView ivRewardLog,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeLinearLayout llChoseCover,
      @NonNull FrameLayout llPic, @NonNull PileLayout pileLayout, @NonNull TextView tvJoinnumber,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPicNumber,
      @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.btQiangdan = btQiangdan;
    this.ivRewardLog = ivRewardLog;
    this.ivUserLogo = ivUserLogo;
    this.llChoseCover = llChoseCover;
    this.llPic = llPic;
    this.pileLayout = pileLayout;
    this.tvJoinnumber = tvJoinnumber;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPicNumber = tvPicNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardTeachergetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardTeachergetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens through addView so
    // that bind always receives the inflated layout root itself. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_reward_teacherget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardTeachergetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inside a labeled block: a null result breaks out with id left at the failing ID,
    // and only a full pass reaches the return. For example, if llPic is absent, btQiangdan through
    // llChoseCover were found, pileLayout onward are skipped, and the error names llPic.
    missingId: {
      id = R.id.bt_qiangdan;
      ShapeButton btQiangdan = rootView.findViewById(id);
      if (btQiangdan == null) {
        break missingId;
      }

      id = R.id.ivRewardLog;
      SuperImageView ivRewardLog = rootView.findViewById(id);
      if (ivRewardLog == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.llChoseCover;
      ShapeLinearLayout llChoseCover = rootView.findViewById(id);
      if (llChoseCover == null) {
        break missingId;
      }

      id = R.id.llPic;
      FrameLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.tv_joinnumber;
      TextView tvJoinnumber = rootView.findViewById(id);
      if (tvJoinnumber == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPicNumber;
      TextView tvPicNumber = rootView.findViewById(id);
      if (tvPicNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemRewardTeachergetBinding((LinearLayout) rootView, btQiangdan, ivRewardLog,
          ivUserLogo, llChoseCover, llPic, pileLayout, tvJoinnumber, tvMoney, tvName, tvPicNumber,
          tvTitle);
    }
    // getResourceName can itself throw if the ID is unknown to these resources; otherwise the
    // message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
