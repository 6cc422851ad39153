/*
 * Gives typed, final access to the seventeen views of the item_article_masternew layout so callers
 * look each one up only once. Either inflate overload builds the view tree and hands its root to
 * bind, which finds every child by id and passes them to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. The binding holds no state beyond these view
 * references, each set once in the constructor. If any required view is absent, bind throws
 * instead of returning a partly filled binding.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null
 * because bind checks each lookup before calling it.
 */
public final class ItemArticleMasternewBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView audioPlayImage;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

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
  public final ShapeTextView tvGoTalke;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final MediumBoldTextView tvNikename;

  @NonNull
  public final MediumBoldTextView tvNikenames;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final DrawableTextView tvViewTimes;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final DrawableTextView tvZan;

  /**
   * Stores the references as given with no checks of its own, so it relies on bind having rejected
   * every null lookup; the argument order must match the call in bind.
   */
  private ItemArticleMasternewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView audioPlayImage, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeLinearLayout llVoice,
      @NonNull RecyclerView pinglun, @NonNull SimpleRatingBar ratingbar,
      @NonNull TextView replyCount, @NonNull TextView tvAddTime, @NonNull ShapeTextView tvGoTalke,
      @NonNull TextView tvHuifu, @NonNull TextView tvNianZi,
      @NonNull MediumBoldTextView tvNikename, @NonNull MediumBoldTextView tvNikenames,
      @NonNull TextView tvPinfen, @NonNull DrawableTextView tvViewTimes,
      @NonNull TextView tvVoiceTime, @NonNull DrawableTextView tvZan) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llVoice = llVoice;
    this.pinglun = pinglun;
    this.ratingbar = ratingbar;
    this.replyCount = replyCount;
    this.tvAddTime = tvAddTime;
    this.tvGoTalke = tvGoTalke;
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
   * With no parent, the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the layout's root are dropped.
   */
  @NonNull
  public static ItemArticleMasternewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMasternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's LayoutParams from
    // the parent's type without adding it; the explicit addView below does the attaching, and
    // parent must be non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_masternew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so ids that also appear in other
   * layouts resolve only within this item's tree.
   */
  @NonNull
  public static ItemArticleMasternewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so only the earliest absent view is reported: if both ll_voice
    // and tvZan are missing, id still holds R.id.ll_voice when the block is left.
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

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      id = R.id.tvGoTalke;
      ShapeTextView tvGoTalke = rootView.findViewById(id);
      if (tvGoTalke == null) {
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
      MediumBoldTextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_nikenames;
      MediumBoldTextView tvNikenames = rootView.findViewById(id);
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

      // The LinearLayout cast runs only after every lookup has passed, so a root of another type
      // that contains all the ids fails here with ClassCastException rather than with the
      // missing-view message.
      return new ItemArticleMasternewBinding((LinearLayout) rootView, audioPlayImage, ivUserLogo,
          ll1, llVoice, pinglun, ratingbar, replyCount, tvAddTime, tvGoTalke, tvHuifu, tvNianZi,
          tvNikename, tvNikenames, tvPinfen, tvViewTimes, tvVoiceTime, tvZan);
    }
    // Turns the numeric id into its "package:type/name" form, e.g.
    // "com.valtedor.fortune:id/ll_voice", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, since the labeled block's sole normal exit is the
    // return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
