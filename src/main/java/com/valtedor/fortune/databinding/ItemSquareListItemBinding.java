/*
 * Holds typed references to twenty-four views of the item_square_list_item layout, plus its
 * ConstraintLayout root, so callers can fill a list item without repeated lookups. The inflate
 * overloads build the view tree and hand it to bind, which finds each required child by id. If any
 * is absent, bind throws a NullPointerException naming the first missing id. Otherwise it passes
 * every reference to the private constructor, and since each field is final, the binding never
 * changes after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;

/**
 * Instances come only from bind, since the constructor is private; getRoot meets the ViewBinding
 * contract by returning the private root field.
 */
public final class ItemSquareListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind found and checked for null, which is what makes the
   * NonNull annotations hold.
   */
  @NonNull
  public final AppCompatImageView audioPlayImage;

  @NonNull
  public final ShapeLinearLayout btReplyCount;

  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  @NonNull
  public final ImageView ivJiantou;

  /**
   * Looked up under iv_user_logo; several fields are camelCase forms of snake_case ids, so search
   * the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ShapeLinearLayout llFubi;

  @NonNull
  public final LinearLayout llReplyCount;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final ShapeLinearLayout llVoice;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final TextView tvAnserTime;

  @NonNull
  public final TextView tvDianji;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvFubi;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final MediumBoldTextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvViewTimes;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final View viewLine;

  /**
   * Only stores its arguments; many parameters share a type (TextView, ShapeTextView,
   * ShapeLinearLayout), so a swapped argument in the call from bind would compile yet wire the
   * wrong view to a field.
   */
  private ItemSquareListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioPlayImage, @NonNull ShapeLinearLayout btReplyCount,
      @NonNull ShapeTextView fansimore, @NonNull ShapeTextView fansimore1,
      @NonNull ImageView ivJiantou, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeLinearLayout llFubi,
      @NonNull LinearLayout llReplyCount, @NonNull LinearLayout llTeacher,
      @NonNull ShapeLinearLayout llVoice, @NonNull SimpleRatingBar ratingbar,
      @NonNull TextView replyCount, @NonNull ShapeTextView teacherLevel,
      @NonNull TextView tvAnserTime, @NonNull TextView tvDianji, @NonNull TextView tvDianzan,
      @NonNull TextView tvFubi, @NonNull TextView tvNianZi, @NonNull MediumBoldTextView tvNikename,
      @NonNull TextView tvPinfen, @NonNull TextView tvViewTimes, @NonNull TextView tvVoiceTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.audioPlayImage = audioPlayImage;
    this.btReplyCount = btReplyCount;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.ivJiantou = ivJiantou;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llFubi = llFubi;
    this.llReplyCount = llReplyCount;
    this.llTeacher = llTeacher;
    this.llVoice = llVoice;
    this.ratingbar = ratingbar;
    this.replyCount = replyCount;
    this.teacherLevel = teacherLevel;
    this.tvAnserTime = tvAnserTime;
    this.tvDianji = tvDianji;
    this.tvDianzan = tvDianzan;
    this.tvFubi = tvFubi;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvViewTimes = tvViewTimes;
    this.tvVoiceTime = tvVoiceTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater builds no LayoutParams for the root, so its XML layout_width
   * and layout_height are dropped until some container supplies params.
   */
  @NonNull
  public static ItemSquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with false, so LayoutInflater uses parent only to build
    // LayoutParams for the root and returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_square_list_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; rows
    // given to a RecyclerView must use false, since it attaches them itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere from item_square_list_item; even when every id is found, a
   * root that is not a ConstraintLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ItemSquareListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so at break missingId the variable id holds the
    // one that failed; lookups stop at the first miss, so with both fansimore and ratingbar absent
    // only fansimore is reported.
    missingId: {
      id = R.id.audioPlayImage;
      AppCompatImageView audioPlayImage = rootView.findViewById(id);
      if (audioPlayImage == null) {
        break missingId;
      }

      id = R.id.btReplyCount;
      ShapeLinearLayout btReplyCount = rootView.findViewById(id);
      if (btReplyCount == null) {
        break missingId;
      }

      id = R.id.fansimore;
      ShapeTextView fansimore = rootView.findViewById(id);
      if (fansimore == null) {
        break missingId;
      }

      id = R.id.fansimore1;
      ShapeTextView fansimore1 = rootView.findViewById(id);
      if (fansimore1 == null) {
        break missingId;
      }

      id = R.id.ivJiantou;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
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

      id = R.id.llReplyCount;
      LinearLayout llReplyCount = rootView.findViewById(id);
      if (llReplyCount == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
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

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = rootView.findViewById(id);
      if (teacherLevel == null) {
        break missingId;
      }

      id = R.id.tv_anser_time;
      TextView tvAnserTime = rootView.findViewById(id);
      if (tvAnserTime == null) {
        break missingId;
      }

      id = R.id.tvDianji;
      TextView tvDianji = rootView.findViewById(id);
      if (tvDianji == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tvFubi;
      TextView tvFubi = rootView.findViewById(id);
      if (tvFubi == null) {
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

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root's type is checked last, by
      // this cast.
      return new ItemSquareListItemBinding((ConstraintLayout) rootView, audioPlayImage,
          btReplyCount, fansimore, fansimore1, ivJiantou, ivUserLogo, ll1, llFubi, llReplyCount,
          llTeacher, llVoice, ratingbar, replyCount, teacherLevel, tvAnserTime, tvDianji, tvDianzan,
          tvFubi, tvNianZi, tvNikename, tvPinfen, tvViewTimes, tvVoiceTime, viewLine);
    }
    // getResourceName turns the numeric id into package:type/entry text, so a missing tv_pinfen
    // view gives a message ending in id/tv_pinfen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
