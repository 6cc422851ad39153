/*
 * Binds R.layout.item_video_childpinglun, a LinearLayout root with nine required children: an
 * AppCompatImageView, a SuperImageView, a ShapeLinearLayout and six TextViews. bind looks the ids
 * up in a fixed order, audioPlayImage first and tv_voice_time last, and stops at the first absent
 * one, so only that id appears in the exception even when several are missing. The inflate
 * overloads create the view and hand it to bind. The private constructor only stores the root and
 * the nine views in final fields.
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

public final class ItemVideoChildpinglunBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatImageView audioPlayImage;

  @NonNull public final SuperImageView ivUserLogo;

  @NonNull public final TextView replyCount;

  @NonNull public final ShapeLinearLayout shapeVoice;

  @NonNull public final TextView tvAddTime;

  @NonNull public final TextView tvHuiFu;

  @NonNull public final TextView tvNikename;

  @NonNull public final TextView tvTonikename;

  @NonNull public final TextView tvVoiceTime;

  private ItemVideoChildpinglunBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView audioPlayImage, @NonNull SuperImageView ivUserLogo,
      @NonNull TextView replyCount, @NonNull ShapeLinearLayout shapeVoice,
      @NonNull TextView tvAddTime, @NonNull TextView tvHuiFu, @NonNull TextView tvNikename,
      @NonNull TextView tvTonikename, @NonNull TextView tvVoiceTime) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChildpinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChildpinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines, so bind always gets the new root and not the parent.
    View root = inflater.inflate(R.layout.item_video_childpinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChildpinglunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audioPlayImage;
      AppCompatImageView audioPlayImage = rootView.findViewById(id);
      if (audioPlayImage == null) {
        break missingId;
      }

      // Ids come from the app-wide R.id table, so iv_user_logo is the same constant the other item
      // bindings look up. Field names are the camel-case form of the XML ids, so iv_user_logo
      // becomes ivUserLogo.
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

      // The cast to LinearLayout runs only after all nine lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view NullPointerException. The
      // argument order must match the constructor's, because six of the arguments are TextViews
      // and swapping two of them would still compile.
      return new ItemVideoChildpinglunBinding((LinearLayout) rootView, audioPlayImage, ivUserLogo,
          replyCount, shapeVoice, tvAddTime, tvHuiFu, tvNikename, tvTonikename, tvVoiceTime);
    }
    // id still holds the last value assigned before the break. For example, if tv_add_time were
    // absent, it holds R.id.tv_add_time, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
