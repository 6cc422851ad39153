/*
 * Holds typed references to the views of the item_reward_pinglun layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated root straight to bind. bind looks up ten required child views in a fixed order and
 * builds an instance only when every one of them is found. Otherwise it throws, naming the first
 * missing ID. The root must be a LinearLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;

public final class ItemRewardPinglunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView audioPlayImage;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final ShapeLinearLayout shapeVoice;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvHuiFu;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvTonikename;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final DrawableTextView tvZan;

  private ItemRewardPinglunBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView audioPlayImage, @NonNull SuperImageView ivUserLogo,
      @NonNull TextView replyCount, @NonNull ShapeLinearLayout shapeVoice,
      @NonNull TextView tvAddTime, @NonNull TextView tvHuiFu, @NonNull TextView tvNikename,
      @NonNull TextView tvTonikename, @NonNull TextView tvVoiceTime,
      @NonNull DrawableTextView tvZan) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.ivUserLogo = ivUserLogo;
    this.replyCount = replyCount;
    this.shapeVoice = shapeVoice;
    this.tvAddTime = tvAddTime;
    this.tvHuiFu = tvHuiFu;
    this.tvNikename = tvNikename;
    this.tvTonikename = tvTonikename;
    this.tvVoiceTime = tvVoiceTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the explicit addView below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_reward_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardPinglunBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id still
    // holds the ID of the view that was absent. Only the first absent view in this order is
    // reported; later ones are never looked up.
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

      id = R.id.reply_count;
      TextView replyCount = rootView.findViewById(id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.shape_voice;
      ShapeLinearLayout shapeVoice = rootView.findViewById(id);
      if (shapeVoice == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvHuiFu;
      TextView tvHuiFu = rootView.findViewById(id);
      if (tvHuiFu == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_tonikename;
      TextView tvTonikename = rootView.findViewById(id);
      if (tvTonikename == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ItemRewardPinglunBinding((LinearLayout) rootView, audioPlayImage, ivUserLogo,
          replyCount, shapeVoice, tvAddTime, tvHuiFu, tvNikename, tvTonikename, tvVoiceTime, tvZan);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the thrown
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
