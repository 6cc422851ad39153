/*
 * Binds the views of the item_rewardmasternew layout, a LinearLayout holding twenty-one child
 * views with IDs, to typed final fields so callers need not look each one up. Callers either
 * inflate the layout through inflate, which hands the new root to bind, or pass an already
 * inflated root straight to bind. bind finds every required view in a fixed order and builds the
 * binding only when all are present. Otherwise it throws with the resource name of the first view
 * it could not find. The instance is built once and holds no other state.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.SimpleRatingBar;
import com.youth.banner.Banner;

public final class ItemRewardmasternewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the same simple name as its type, so inside bind the local variable named
   * Banner hides the Banner type wherever an expression is expected.
   */
  @NonNull
  public final Banner Banner;

  @NonNull
  public final AppCompatImageView audioPlayImage;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ShapeLinearLayout llFubi;

  @NonNull
  public final ShapeLinearLayout llFubiSale;

  @NonNull
  public final ShapeLinearLayout llVoice;

  @NonNull
  public final RecyclerView pinglun;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final DrawableTextView tvCaina;

  @NonNull
  public final TextView tvFubi;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvNikenames;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final DrawableTextView tvViewTimes;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final DrawableTextView tvZan;

  private ItemRewardmasternewBinding(@NonNull LinearLayout rootView,
      @NonNull Banner Banner, @NonNull AppCompatImageView audioPlayImage,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1,
      @NonNull ShapeLinearLayout llFubi, @NonNull ShapeLinearLayout llFubiSale,
      @NonNull ShapeLinearLayout llVoice, @NonNull RecyclerView pinglun,
      @NonNull SimpleRatingBar ratingbar, @NonNull TextView replyCount,
      @NonNull TextView tvAddTime, @NonNull DrawableTextView tvCaina, @NonNull TextView tvFubi,
      @NonNull TextView tvHuifu, @NonNull TextView tvNianZi, @NonNull TextView tvNikename,
      @NonNull TextView tvNikenames, @NonNull TextView tvPinfen,
      @NonNull DrawableTextView tvViewTimes, @NonNull TextView tvVoiceTime,
      @NonNull DrawableTextView tvZan) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.audioPlayImage = audioPlayImage;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.llFubiSale = llFubiSale;
    this.llVoice = llVoice;
    this.pinglun = pinglun;
    this.ratingbar = ratingbar;
    this.replyCount = replyCount;
    this.tvAddTime = tvAddTime;
    this.tvCaina = tvCaina;
    this.tvFubi = tvFubi;
    this.tvHuifu = tvHuifu;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvNikenames = tvNikenames;
    this.tvPinfen = tvPinfen;
    this.tvViewTimes = tvViewTimes;
    this.tvVoiceTime = tvVoiceTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemRewardmasternewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only to build the root's layout params; attaching is done here
   * by hand rather than by the inflater.
   */
  @NonNull
  public static ItemRewardmasternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_rewardmasternew, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs and whose root is a LinearLayout.
   * Lookups run in declaration order, so with several views missing, only the first one in that
   * order is reported.
   */
  @NonNull
  public static ItemRewardmasternewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Every null check jumps past the return to the code after this block, so reaching the throw
    // means some lookup failed.
    missingId: {
      id = R.id.Banner;
      // findViewById checks the root and then its descendants, returning the first match or null.
      Banner Banner = rootView.findViewById(id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.audioPlayImage;
      AppCompatImageView audioPlayImage = rootView.findViewById(id);
      if (audioPlayImage == null) {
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

      id = R.id.ll_fubiSale;
      ShapeLinearLayout llFubiSale = rootView.findViewById(id);
      if (llFubiSale == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      ShapeLinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.pinglun;
      RecyclerView pinglun = rootView.findViewById(id);
      if (pinglun == null) {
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

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_caina;
      DrawableTextView tvCaina = rootView.findViewById(id);
      if (tvCaina == null) {
        break missingId;
      }

      id = R.id.tvFubi;
      TextView tvFubi = rootView.findViewById(id);
      if (tvFubi == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = rootView.findViewById(id);
      if (tvHuifu == null) {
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

      id = R.id.tv_nikenames;
      TextView tvNikenames = rootView.findViewById(id);
      if (tvNikenames == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.tv_viewTimes;
      DrawableTextView tvViewTimes = rootView.findViewById(id);
      if (tvViewTimes == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tvZan;
      DrawableTextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemRewardmasternewBinding((LinearLayout) rootView, Banner, audioPlayImage,
          ivUserLogo, ll1, llFubi, llFubiSale, llVoice, pinglun, ratingbar, replyCount, tvAddTime,
          tvCaina, tvFubi, tvHuifu, tvNianZi, tvNikename, tvNikenames, tvPinfen, tvViewTimes,
          tvVoiceTime, tvZan);
    }
    // Turns the numeric ID into its full resource name. For example, a missing tv_pinfen gives a
    // name of the form package:id/tv_pinfen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
