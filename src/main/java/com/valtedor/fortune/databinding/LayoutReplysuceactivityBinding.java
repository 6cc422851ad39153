/*
 * Binds the views of the layout_replysuceactivity layout to typed, non-null fields, so screens can
 * read and update them directly. Both inflate methods end in bind, and bind can also be called on
 * a root that is already inflated. bind checks the nineteen child ids one after another, breaks
 * out at the first view it cannot find, and reports that id in the thrown exception. A binding is
 * created only when all the lookups succeed, and its references are final.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.view.text.view.TagTextView;

public final class LayoutReplysuceactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayImage;

  @NonNull
  public final EditText evReply;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvDeleteVocie;

  @NonNull
  public final TextView tvDianji;

  @NonNull
  public final ShapeTextView tvFaBu;

  @NonNull
  public final ShapeTextView tvLuyin;

  @NonNull
  public final ShapeTextView tvReplytext;

  @NonNull
  public final ShapeTextView tvReplyvoice;

  @NonNull
  public final TextView tvRewardLocation;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardSex;

  @NonNull
  public final TextView tvRewardTopDate;

  @NonNull
  public final TextView tvSelectNums;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a TagTextView, unlike the plain TextView fields, so the view under tv_title in the
   * layout must be of that type.
   */
  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private, so bind is the only way to get an instance; by then each argument has been checked
   * against null.
   */
  private LayoutReplysuceactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioPlayImage, @NonNull EditText evReply,
      @NonNull LinearLayout llVoice, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvDeleteVocie, @NonNull TextView tvDianji,
      @NonNull ShapeTextView tvFaBu, @NonNull ShapeTextView tvLuyin,
      @NonNull ShapeTextView tvReplytext, @NonNull ShapeTextView tvReplyvoice,
      @NonNull TextView tvRewardLocation, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardSex, @NonNull TextView tvRewardTopDate,
      @NonNull TextView tvSelectNums, @NonNull TextView tvTime, @NonNull TagTextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.evReply = evReply;
    this.llVoice = llVoice;
    this.titleBar = titleBar;
    this.tvDeleteVocie = tvDeleteVocie;
    this.tvDianji = tvDianji;
    this.tvFaBu = tvFaBu;
    this.tvLuyin = tvLuyin;
    this.tvReplytext = tvReplytext;
    this.tvReplyvoice = tvReplyvoice;
    this.tvRewardLocation = tvRewardLocation;
    this.tvRewardName = tvRewardName;
    this.tvRewardSex = tvRewardSex;
    this.tvRewardTopDate = tvRewardTopDate;
    this.tvSelectNums = tvSelectNums;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Returns the root with its concrete LinearLayout type rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplysuceactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created without layout parameters from a
    // container, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplysuceactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; if it
    // attached, it would return parent, and bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_replysuceactivity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through the whole subtree under rootView, so bind succeeds as long as each id
   * exists somewhere below the root.
   */
  @NonNull
  public static LayoutReplysuceactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.audioPlayImage;
      ImageView audioPlayImage = rootView.findViewById(id);
      if (audioPlayImage == null) {
        break missingId;
      }

      id = R.id.evReply;
      EditText evReply = rootView.findViewById(id);
      if (evReply == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDeleteVocie;
      ShapeTextView tvDeleteVocie = rootView.findViewById(id);
      if (tvDeleteVocie == null) {
        break missingId;
      }

      id = R.id.tvDianji;
      TextView tvDianji = rootView.findViewById(id);
      if (tvDianji == null) {
        break missingId;
      }

      id = R.id.tvFaBu;
      ShapeTextView tvFaBu = rootView.findViewById(id);
      if (tvFaBu == null) {
        break missingId;
      }

      id = R.id.tv_luyin;
      ShapeTextView tvLuyin = rootView.findViewById(id);
      if (tvLuyin == null) {
        break missingId;
      }

      id = R.id.tvReplytext;
      ShapeTextView tvReplytext = rootView.findViewById(id);
      if (tvReplytext == null) {
        break missingId;
      }

      id = R.id.tvReplyvoice;
      ShapeTextView tvReplyvoice = rootView.findViewById(id);
      if (tvReplyvoice == null) {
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

      id = R.id.tv_SelectNums;
      TextView tvSelectNums = rootView.findViewById(id);
      if (tvSelectNums == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Runs only when none of the nineteen lookups broke out of the block; rootView must also be
      // a LinearLayout, or this cast fails.
      return new LayoutReplysuceactivityBinding((LinearLayout) rootView, audioPlayImage, evReply,
          llVoice, titleBar, tvDeleteVocie, tvDianji, tvFaBu, tvLuyin, tvReplytext, tvReplyvoice,
          tvRewardLocation, tvRewardName, tvRewardSex, tvRewardTopDate, tvSelectNums, tvTime,
          tvTitle, tvUserName, tvVoiceTime);
    }
    // The name is resolved only on failure, from the id of the first view found missing in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
