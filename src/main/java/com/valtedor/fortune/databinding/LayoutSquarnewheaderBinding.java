/*
 * Gives typed access to the twenty required views of the layout_squarnewheader layout under a
 * ConstraintLayout root: thirteen TextViews, the ShapeTextView tv_lefte, the AppCompatImageView
 * audioPlayImage, the SuperImageView iv_user_logo, the ShapeConstraintLayout ll1, the
 * ShapeLinearLayouts ll_fubi and ll_voice, and the SimpleRatingBar ratingbar. inflate inflates the
 * layout and passes its root to bind. bind resolves all twenty ids in a fixed order and calls the
 * private constructor only when none is missing. Callers read the public final fields; the binding
 * keeps no other state.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SimpleRatingBar;

public final class LayoutSquarnewheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioPlayImage;

  @NonNull
  public final TextView consultCategoryName;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ShapeLinearLayout llFubi;

  @NonNull
  public final ShapeLinearLayout llVoice;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final TextView tvAnserTime;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final ShapeTextView tvLefte;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToutou;

  @NonNull
  public final TextView tvViewTimes;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked against null. The fields are final and cannot be reassigned after this.
   */
  private LayoutSquarnewheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioPlayImage, @NonNull TextView consultCategoryName,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1,
      @NonNull ShapeLinearLayout llFubi, @NonNull ShapeLinearLayout llVoice,
      @NonNull SimpleRatingBar ratingbar, @NonNull TextView replyCount,
      @NonNull TextView tvAnserTime, @NonNull TextView tvDianzan, @NonNull ShapeTextView tvLefte,
      @NonNull TextView tvNianZi, @NonNull TextView tvNikename, @NonNull TextView tvPhone,
      @NonNull TextView tvPinfen, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToutou, @NonNull TextView tvViewTimes, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.consultCategoryName = consultCategoryName;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.llVoice = llVoice;
    this.ratingbar = ratingbar;
    this.replyCount = replyCount;
    this.tvAnserTime = tvAnserTime;
    this.tvDianzan = tvDianzan;
    this.tvLefte = tvLefte;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPhone = tvPhone;
    this.tvPinfen = tvPinfen;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToutou = tvToutou;
    this.tvViewTimes = tvViewTimes;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquarnewheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attaching; the caller adds getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquarnewheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when given a parent. Attaching is done below only when
    // asked, which needs a non-null parent, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.layout_squarnewheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquarnewheaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Twenty lookups run in a fixed order, and id is reassigned before each one, so a break
    // carries the failing id out of the block. For example, if every view down to tv_nian_zi
    // resolves but tv_nikename is absent, the block exits there and the seven ids after it are
    // never looked up.
    missingId: {
      id = R.id.audioPlayImage;
      // findViewById is generic and the assignment casts its result. A view with this id but of
      // another class therefore throws ClassCastException here rather than breaking out to the
      // missing-id message.
      AppCompatImageView audioPlayImage = rootView.findViewById(id);
      if (audioPlayImage == null) {
        break missingId;
      }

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

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_fubi;
      ShapeLinearLayout llFubi = rootView.findViewById(id);
      if (llFubi == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      ShapeLinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = rootView.findViewById(id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.tv_anser_time;
      TextView tvAnserTime = rootView.findViewById(id);
      if (tvAnserTime == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_lefte;
      // tv_lefte is the one text field typed as ShapeTextView; the layout must declare that class
      // or a subclass for this assignment to succeed.
      ShapeTextView tvLefte = rootView.findViewById(id);
      if (tvLefte == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toutou;
      TextView tvToutou = rootView.findViewById(id);
      if (tvToutou == null) {
        break missingId;
      }

      id = R.id.tv_viewTimes;
      TextView tvViewTimes = rootView.findViewById(id);
      if (tvViewTimes == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // All twenty references are non-null here, and the constructor receives them in field order.
      return new LayoutSquarnewheaderBinding((ConstraintLayout) rootView, audioPlayImage,
          consultCategoryName, ivUserLogo, ll1, llFubi, llVoice, ratingbar, replyCount, tvAnserTime,
          tvDianzan, tvLefte, tvNianZi, tvNikename, tvPhone, tvPinfen, tvTime, tvTitle, tvToutou,
          tvViewTimes, tvVoiceTime);
    }
    // getResourceName gives the full name of the failed id for the message. The local String may
    // share the label's name because labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
