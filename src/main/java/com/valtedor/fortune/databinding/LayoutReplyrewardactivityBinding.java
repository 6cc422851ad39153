/*
 * Binds the views of the layout_replyrewardactivity layout to typed, non-null fields so callers
 * can use them without looking each one up again. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up the nineteen child views by id in a fixed order and stops at the first one
 * that is missing, throwing an exception that names its id. The binding is built only when every
 * lookup succeeds, and its fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.view.text.view.TagTextView;

public final class LayoutReplyrewardactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayImage;

  @NonNull
  public final EditText evReply;

  @NonNull
  public final LinearLayout llVideoReply;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Bound under its own id, separate from recyclerView1, so the layout must contain both lists for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TagTextView tagTiele;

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
  public final TextView tvVoiceTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private LayoutReplyrewardactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioPlayImage, @NonNull EditText evReply,
      @NonNull LinearLayout llVideoReply, @NonNull LinearLayout llVoice,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull TagTextView tagTiele, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvDeleteVocie, @NonNull TextView tvDianji,
      @NonNull ShapeTextView tvFaBu, @NonNull ShapeTextView tvLuyin,
      @NonNull ShapeTextView tvReplytext, @NonNull ShapeTextView tvReplyvoice,
      @NonNull TextView tvRewardLocation, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardSex, @NonNull TextView tvRewardTopDate,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.evReply = evReply;
    this.llVideoReply = llVideoReply;
    this.llVoice = llVoice;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tagTiele = tagTiele;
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
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can add or measure the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyrewardactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the inflater no container to build layout parameters from, so
    // the root's layout attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyrewardactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself rather than parent;
    // parent only supplies matching layout parameters. With true, bind would search and cast the
    // parent instead of this layout.
    View root = inflater.inflate(R.layout.layout_replyrewardactivity, parent, false);
    // Attaching by hand here means parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole subtree under rootView, so a matching id at any depth
   * satisfies the check, not only a direct child.
   */
  @NonNull
  public static LayoutReplyrewardactivityBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_video_reply;
      LinearLayout llVideoReply = rootView.findViewById(id);
      if (llVideoReply == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tagTiele;
      TagTextView tagTiele = rootView.findViewById(id);
      if (tagTiele == null) {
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

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The cast requires rootView to be
      // a LinearLayout; any other root type fails here even when every child was found.
      return new LayoutReplyrewardactivityBinding((LinearLayout) rootView, audioPlayImage, evReply,
          llVideoReply, llVoice, recyclerView, recyclerView1, tagTiele, titleBar, tvDeleteVocie,
          tvDianji, tvFaBu, tvLuyin, tvReplytext, tvReplyvoice, tvRewardLocation, tvRewardName,
          tvRewardSex, tvRewardTopDate, tvVoiceTime);
    }
    // Turns the numeric id of the first missing view into its resource name. If several views are
    // missing, the earliest one in the sequence above is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
