/*
 * Binds R.layout.item_video_pinglun, a LinearLayout root with nineteen required children of
 * several types, among them a nested RecyclerView, a SimpleRatingBar, two DrawableTextViews, an
 * ImageView and several shape layouts. bind resolves the nineteen ids in the same order as the
 * field declarations and stops at the first missing one. Only then does it cast the root and pass
 * every view to the private constructor, which stores them in final fields. Both inflate overloads
 * end in bind, so every instance has all nineteen views non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.SimpleRatingBar;

public final class ItemVideoPinglunBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatImageView audioPlayImage;

  @NonNull public final SuperImageView ivUserLogo;

  @NonNull public final ShapeConstraintLayout ll1;

  @NonNull public final ShapeLinearLayout llFubi;

  @NonNull public final ShapeFrameLayout llVideo;

  @NonNull public final ShapeLinearLayout llVoice;

  /**
   * The binding only holds this nested RecyclerView; nothing in this class attaches an adapter to
   * it, so the caller must do that before it shows anything.
   */
  @NonNull public final RecyclerView pinglun;

  @NonNull public final SimpleRatingBar ratingbar;

  @NonNull public final TextView replyCount;

  @NonNull public final TextView tvAddTime;

  @NonNull public final DrawableTextView tvCaina;

  @NonNull public final TextView tvHuifu;

  @NonNull public final TextView tvNianZi;

  @NonNull public final TextView tvNikename;

  /**
   * tvNikenames and tvNikename are separate views, with ids tv_nikenames and tv_nikename, that
   * differ only by the trailing s.
   */
  @NonNull public final TextView tvNikenames;

  @NonNull public final TextView tvPinfen;

  @NonNull public final DrawableTextView tvViewTimes;

  @NonNull public final TextView tvVoiceTime;

  @NonNull public final ImageView videoBg;

  /**
   * Parameters follow the field declaration order. Only bind calls this, and only after every
   * lookup has returned a non-null view.
   */
  private ItemVideoPinglunBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView audioPlayImage, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeLinearLayout llFubi,
      @NonNull ShapeFrameLayout llVideo, @NonNull ShapeLinearLayout llVoice,
      @NonNull RecyclerView pinglun, @NonNull SimpleRatingBar ratingbar,
      @NonNull TextView replyCount, @NonNull TextView tvAddTime, @NonNull DrawableTextView tvCaina,
      @NonNull TextView tvHuifu, @NonNull TextView tvNianZi, @NonNull TextView tvNikename,
      @NonNull TextView tvNikenames, @NonNull TextView tvPinfen,
      @NonNull DrawableTextView tvViewTimes, @NonNull TextView tvVoiceTime,
      @NonNull ImageView videoBg) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.pinglun = pinglun;
    this.ratingbar = ratingbar;
    this.replyCount = replyCount;
    this.tvAddTime = tvAddTime;
    this.tvCaina = tvCaina;
    this.tvHuifu = tvHuifu;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvNikenames = tvNikenames;
    this.tvPinfen = tvPinfen;
    this.tvViewTimes = tvViewTimes;
    this.tvVoiceTime = tvVoiceTime;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the next lines so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_video_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPinglunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // This binding and ItemWeekTuijianBinding both look up R.id.ll1 as a ShapeConstraintLayout.
      // R.id.ll_fubi differs: it is a ShapeLinearLayout here and a ShapeTextView there. Each
      // layout's XML must therefore declare the matching class under these ids, or the generic
      // findViewById cast throws ClassCastException.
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

      id = R.id.ll_video;
      ShapeFrameLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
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

      // The id tv_viewTimes mixes underscores and camel case, and its field name flattens it to
      // tvViewTimes.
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

      id = R.id.video_bg;
      ImageView videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      // Nine of the arguments are TextViews and two are DrawableTextViews, so swapping two of the
      // same type compiles without error. The order must match the constructor exactly. A root
      // that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemVideoPinglunBinding((LinearLayout) rootView, audioPlayImage, ivUserLogo, ll1,
          llFubi, llVideo, llVoice, pinglun, ratingbar, replyCount, tvAddTime, tvCaina, tvHuifu,
          tvNianZi, tvNikename, tvNikenames, tvPinfen, tvViewTimes, tvVoiceTime, videoBg);
    }
    // For example, if only video_bg were missing, all eighteen earlier lookups succeed, id holds
    // R.id.video_bg, and the message ends with id/video_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
