/*
 * Gives typed access to the views of the item_rewardmaster layout: thirty-three view fields plus
 * the LinearLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * and callers may also call bind on their own inflated root. bind resolves thirty-two of the views
 * by ID in one fixed sequence. The remaining one, llFather, is not looked up at all but is the
 * root cast to LinearLayout, so llFather and getRoot return the same object. Any missing ID stops
 * bind with a NullPointerException naming that ID, and no instance is built.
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
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.view.XuanShangTupianView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.PileLayout;
import com.hjq.widget.view.SimpleRatingBar;
import com.view.text.view.TagTextView;
import com.youth.banner.Banner;

public final class ItemRewardmasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type Banner. Inside this class an unqualified Banner in an
   * expression refers to this field (or to the local of the same name in bind), while in a
   * declaration it still names the type.
   */
  @NonNull
  public final Banner Banner;

  @NonNull
  public final AppCompatImageView audioPlayImage;

  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final SuperImageView ivUserbg;

  /**
   * Declared only as a plain View, so bind checks just that the ID exists, not what kind of view
   * it is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout ll1;

  /**
   * Holds the same object as rootView, so changes made through llFather act on the root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final ShapeLinearLayout llFubi;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final ShapeLinearLayout llVoice;

  @NonNull
  public final XuanShangTupianView llXuanshang;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final TextView tvFubi;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardLocation;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardSex;

  @NonNull
  public final TextView tvRewardTopDate;

  @NonNull
  public final TextView tvTeacherHuiDa;

  @NonNull
  public final TextView tvTeacherNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TagTextView tvWenti;

  /**
   * Thirty-four parameters, many of the same type, such as seventeen TextViews; the argument order
   * in bind must match this list exactly, since a swap between same-typed views compiles silently
   * and wires the wrong view.
   */
  private ItemRewardmasterBinding(@NonNull LinearLayout rootView, @NonNull Banner Banner,
      @NonNull AppCompatImageView audioPlayImage, @NonNull ShapeTextView fansimore,
      @NonNull ShapeTextView fansimore1, @NonNull ImageView ivState,
      @NonNull SuperImageView ivUserLogo, @NonNull SuperImageView ivUserbg, @NonNull View line,
      @NonNull ShapeConstraintLayout ll1, @NonNull LinearLayout llFather,
      @NonNull ShapeLinearLayout llFubi, @NonNull LinearLayout llTeacher,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUnlock,
      @NonNull ShapeLinearLayout llVoice, @NonNull XuanShangTupianView llXuanshang,
      @NonNull PileLayout pileLayout, @NonNull SimpleRatingBar ratingbar,
      @NonNull ShapeTextView teacherLevel, @NonNull TextView tvFubi, @NonNull TextView tvNianZi,
      @NonNull TextView tvNikename, @NonNull TextView tvPinfen, @NonNull TextView tvPrice,
      @NonNull TextView tvRewardLocation, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardSex, @NonNull TextView tvRewardTopDate,
      @NonNull TextView tvTeacherHuiDa, @NonNull TextView tvTeacherNumber,
      @NonNull TextView tvUserName, @NonNull TextView tvVoiceTime, @NonNull TagTextView tvWenti) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.audioPlayImage = audioPlayImage;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.ivState = ivState;
    this.ivUserLogo = ivUserLogo;
    this.ivUserbg = ivUserbg;
    this.line = line;
    this.ll1 = ll1;
    this.llFather = llFather;
    this.llFubi = llFubi;
    this.llTeacher = llTeacher;
    this.llTop = llTop;
    this.llUnlock = llUnlock;
    this.llVoice = llVoice;
    this.llXuanshang = llXuanshang;
    this.pileLayout = pileLayout;
    this.ratingbar = ratingbar;
    this.teacherLevel = teacherLevel;
    this.tvFubi = tvFubi;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvPrice = tvPrice;
    this.tvRewardLocation = tvRewardLocation;
    this.tvRewardName = tvRewardName;
    this.tvRewardSex = tvRewardSex;
    this.tvRewardTopDate = tvRewardTopDate;
    this.tvTeacherHuiDa = tvTeacherHuiDa;
    this.tvTeacherNumber = tvTeacherNumber;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
    this.tvWenti = tvWenti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false still lets the inflater create layout params
    // suited to the parent. Attachment is then done by addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rewardmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardmasterBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being tried, so a break leaves this block with id
    // naming the view that was not found. For example, if ratingbar is absent, the nine views
    // before it were found, teacherLevel onward are never looked up, and the error reports
    // ratingbar.
    missingId: {
      id = R.id.Banner;
      Banner Banner = rootView.findViewById(id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.audioPlayImage;
      AppCompatImageView audioPlayImage = rootView.findViewById(id);
      if (audioPlayImage == null) {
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

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_userbg;
      SuperImageView ivUserbg = rootView.findViewById(id);
      if (ivUserbg == null) {
        break missingId;
      }

      // Because line is typed as View, any view carrying this ID satisfies the lookup.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // The root itself is the llFather view.
      LinearLayout llFather = (LinearLayout) rootView;

      // Lookups resume after llFather. Since that cast already ran, a root that is not a
      // LinearLayout fails with ClassCastException before any of the remaining twenty-three IDs
      // are checked.
      id = R.id.ll_fubi;
      ShapeLinearLayout llFubi = rootView.findViewById(id);
      if (llFubi == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      LinearLayout llUnlock = rootView.findViewById(id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      ShapeLinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llXuanshang;
      XuanShangTupianView llXuanshang = rootView.findViewById(id);
      if (llXuanshang == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = rootView.findViewById(id);
      if (teacherLevel == null) {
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
      TextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_teacherHuiDa;
      TextView tvTeacherHuiDa = rootView.findViewById(id);
      if (tvTeacherHuiDa == null) {
        break missingId;
      }

      id = R.id.tvTeacherNumber;
      TextView tvTeacherNumber = rootView.findViewById(id);
      if (tvTeacherNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_wenti;
      TagTextView tvWenti = rootView.findViewById(id);
      if (tvWenti == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded. rootView goes in twice, as the root
      // and, through llFather, as a named view, so both fields refer to one view.
      return new ItemRewardmasterBinding((LinearLayout) rootView, Banner, audioPlayImage, fansimore,
          fansimore1, ivState, ivUserLogo, ivUserbg, line, ll1, llFather, llFubi, llTeacher, llTop,
          llUnlock, llVoice, llXuanshang, pileLayout, ratingbar, teacherLevel, tvFubi, tvNianZi,
          tvNikename, tvPinfen, tvPrice, tvRewardLocation, tvRewardName, tvRewardSex,
          tvRewardTopDate, tvTeacherHuiDa, tvTeacherNumber, tvUserName, tvVoiceTime, tvWenti);
    }
    // Resolves the numeric ID to its package:type/entry resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
