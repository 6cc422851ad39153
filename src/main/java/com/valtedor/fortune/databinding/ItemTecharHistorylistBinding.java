/*
 * Gives typed access to the item_techar_historylist layout through fourteen public view fields,
 * one of which, cardImageView, is the root LinearLayout also returned by getRoot. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an already inflated view to
 * bind. Both routes end in bind, which searches the thirteen child views in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. A returned instance therefore
 * holds only non-null references, and its final fields never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemTecharHistorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the cast root here, so this field and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cardImageView;

  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ImageView ratingbar;

  @NonNull
  public final TextView teacherCommentnum;

  @NonNull
  public final TextView teacherFansnum;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvTeacherOrdernum;

  private ItemTecharHistorylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardImageView, @NonNull ShapeTextView fansimore,
      @NonNull ShapeTextView fansimore1, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ImageView ratingbar,
      @NonNull TextView teacherCommentnum, @NonNull TextView teacherFansnum,
      @NonNull TextView teacherIntroduction, @NonNull ShapeTextView teacherLevel,
      @NonNull TextView tvNianZi, @NonNull TextView tvNikename, @NonNull TextView tvPinfen,
      @NonNull TextView tvTeacherOrdernum) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.ratingbar = ratingbar;
    this.teacherCommentnum = teacherCommentnum;
    this.teacherFansnum = teacherFansnum;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherLevel = teacherLevel;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvTeacherOrdernum = tvTeacherOrdernum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTecharHistorylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the root's layout_ attributes in the XML are not
    // resolved against a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTecharHistorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added afterwards by addView when
    // requested, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_techar_historylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTecharHistorylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout cardImageView = (LinearLayout) rootView;

    int id;
    // Every step stores the next ID in id before searching, and a null result breaks out with that
    // ID still set. For example, if ll1 and ratingbar are both absent, the search stops at ll1 and
    // only ll1 is reported, after fansimore, fansimore1 and iv_user_logo were found.
    missingId: {
      id = R.id.fansimore;
      // The assignment casts whatever findViewById returns to the declared type. A view with this
      // ID but of another class therefore causes ClassCastException instead of the missing-view
      // message.
      ShapeTextView fansimore = rootView.findViewById(id);
      if (fansimore == null) {
        break missingId;
      }

      id = R.id.fansimore1;
      ShapeTextView fansimore1 = rootView.findViewById(id);
      if (fansimore1 == null) {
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

      id = R.id.ratingbar;
      ImageView ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.teacherCommentnum;
      TextView teacherCommentnum = rootView.findViewById(id);
      if (teacherCommentnum == null) {
        break missingId;
      }

      id = R.id.teacherFansnum;
      TextView teacherFansnum = rootView.findViewById(id);
      if (teacherFansnum == null) {
        break missingId;
      }

      id = R.id.teacherIntroduction;
      TextView teacherIntroduction = rootView.findViewById(id);
      if (teacherIntroduction == null) {
        break missingId;
      }

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = rootView.findViewById(id);
      if (teacherLevel == null) {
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

      id = R.id.tv_teacherOrdernum;
      TextView tvTeacherOrdernum = rootView.findViewById(id);
      if (tvTeacherOrdernum == null) {
        break missingId;
      }

      return new ItemTecharHistorylistBinding((LinearLayout) rootView, cardImageView, fansimore,
          fansimore1, ivUserLogo, ll1, ratingbar, teacherCommentnum, teacherFansnum,
          teacherIntroduction, teacherLevel, tvNianZi, tvNikename, tvPinfen, tvTeacherOrdernum);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message. It
    // throws Resources.NotFoundException instead if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
