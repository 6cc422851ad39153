/*
 * Binds the item_techar_list layout, keeping nineteen public view references plus the private
 * root. Both inflate overloads create the row and pass it to bind, and bind can also wrap a row
 * inflated elsewhere. bind casts the root, then resolves eighteen children by ID in a fixed order,
 * and either returns a fully populated instance or throws naming the first view it could not find.
 * The root is reachable through getRoot and, as the same object, through cardImageView. Compared
 * with the history list binding, it also requires iv_1, ll_vip, tv_line_price, tv_price and
 * tv_teacherIntroduction.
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
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

public final class ItemTecharListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind stores the cast root here instead of searching for a child view.
   */
  @NonNull
  public final LinearLayout cardImageView;

  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  @NonNull
  public final DrawableTextView iv1;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final ShapeLinearLayout llVip;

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
  public final TextViewLine tvLinePrice;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvPrice;

  /**
   * Resolved from tv_teacherIntroduction, a different ID from the teacherIntroduction field above,
   * and both must exist in the layout.
   */
  @NonNull
  public final TextView tvTeacherIntroduction;

  @NonNull
  public final TextView tvTeacherOrdernum;

  private ItemTecharListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardImageView, @NonNull ShapeTextView fansimore,
      @NonNull ShapeTextView fansimore1, @NonNull DrawableTextView iv1,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1,
      @NonNull ShapeLinearLayout llVip, @NonNull ImageView ratingbar,
      @NonNull TextView teacherCommentnum, @NonNull TextView teacherFansnum,
      @NonNull TextView teacherIntroduction, @NonNull ShapeTextView teacherLevel,
      @NonNull TextViewLine tvLinePrice, @NonNull TextView tvNianZi, @NonNull TextView tvNikename,
      @NonNull TextView tvPinfen, @NonNull TextView tvPrice, @NonNull TextView tvTeacherIntroduction,
      @NonNull TextView tvTeacherOrdernum) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.iv1 = iv1;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llVip = llVip;
    this.ratingbar = ratingbar;
    this.teacherCommentnum = teacherCommentnum;
    this.teacherFansnum = teacherFansnum;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherLevel = teacherLevel;
    this.tvLinePrice = tvLinePrice;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvPrice = tvPrice;
    this.tvTeacherIntroduction = tvTeacherIntroduction;
    this.tvTeacherOrdernum = tvTeacherOrdernum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTecharListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the row comes back unattached, and its root
    // layout_ attributes from the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTecharListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the row and not the parent.
    // attachToParent then adds the row by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_techar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTecharListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout cardImageView = (LinearLayout) rootView;

    int id;
    // id is assigned before each search so that a null result, via break, leaves it naming the
    // absent view; the only other way out of the block is the return. For example, a layout
    // missing both tv_line_price and tv_price reports only tv_line_price, the twelfth lookup,
    // after the first eleven succeed.
    missingId: {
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

      id = R.id.iv_1;
      // A view with ID iv_1 whose class is not DrawableTextView fails with ClassCastException at
      // this assignment, not with the missing-view message.
      DrawableTextView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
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

      id = R.id.ll_vip;
      // ll_vip is required like every other child, since this bind has no optional lookup, so any
      // layout variant lacking it fails to bind.
      ShapeLinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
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

      id = R.id.tv_line_price;
      TextViewLine tvLinePrice = rootView.findViewById(id);
      if (tvLinePrice == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teacherIntroduction;
      TextView tvTeacherIntroduction = rootView.findViewById(id);
      if (tvTeacherIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_teacherOrdernum;
      TextView tvTeacherOrdernum = rootView.findViewById(id);
      if (tvTeacherOrdernum == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them are TextView, so
      // swapping two of those would still compile and bind the wrong fields.
      return new ItemTecharListBinding((LinearLayout) rootView, cardImageView, fansimore,
          fansimore1, iv1, ivUserLogo, ll1, llVip, ratingbar, teacherCommentnum, teacherFansnum,
          teacherIntroduction, teacherLevel, tvLinePrice, tvNianZi, tvNikename, tvPinfen, tvPrice,
          tvTeacherIntroduction, tvTeacherOrdernum);
    }
    // The numeric ID is turned into its package:type/entry name for the message. getResourceName
    // throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
