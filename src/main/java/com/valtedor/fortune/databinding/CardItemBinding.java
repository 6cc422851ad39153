/*
 * Holds typed references to the views of the card_item layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one absent with a
 * NullPointerException naming that id. The root must be a CardView, and it is stored twice: as the
 * private root returned by getRoot and as the public cardImageView field. Every field is final and
 * set once in the private constructor, so an instance never changes after bind returns.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.github.mikephil.charting.charts.RadarChart;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.RadarView;
import com.hjq.widget.view.SimpleRatingBar;

public final class CardItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object as cardImageView, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it aliases rootView rather
   * than naming a child.
   */
  @NonNull
  public final CardView cardImageView;

  @NonNull
  public final ShapeTextView fansimore;

  @NonNull
  public final ShapeTextView fansimore1;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final RadarView radar;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teacherCommentnum;

  @NonNull
  public final TextView teacherFansnum;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final ShapeTextView tvGreen;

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

  @NonNull
  public final ShapeTextView tvRed;

  @NonNull
  public final TextView tvTeacherIntroduction;

  @NonNull
  public final TextView tvTeacherOrdernum;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * it just stores the references.
   */
  private CardItemBinding(@NonNull CardView rootView, @NonNull CardView cardImageView,
      @NonNull ShapeTextView fansimore, @NonNull ShapeTextView fansimore1,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1, @NonNull RadarView radar,
      @NonNull RadarChart radarChart, @NonNull SimpleRatingBar ratingbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView teacherCommentnum,
      @NonNull TextView teacherFansnum, @NonNull ShapeTextView teacherLevel,
      @NonNull ShapeTextView tvGreen, @NonNull TextViewLine tvLinePrice, @NonNull TextView tvNianZi,
      @NonNull TextView tvNikename, @NonNull TextView tvPinfen, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvRed, @NonNull TextView tvTeacherIntroduction,
      @NonNull TextView tvTeacherOrdernum) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.radar = radar;
    this.radarChart = radarChart;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.teacherCommentnum = teacherCommentnum;
    this.teacherFansnum = teacherFansnum;
    this.teacherLevel = teacherLevel;
    this.tvGreen = tvGreen;
    this.tvLinePrice = tvLinePrice;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvPrice = tvPrice;
    this.tvRed = tvRed;
    this.tvTeacherIntroduction = tvTeacherIntroduction;
    this.tvTeacherOrdernum = tvTeacherOrdernum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater still builds layout params
    // for the root from it, while the actual attaching is left to the step below.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so with attachToParent true the returned views already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException instead of the missing-view error.
    CardView cardImageView = (CardView) rootView;

    int id;
    // Each step stores its id before searching, and a break leaves that id in place; a layout
    // lacking both tv_price and tv_red therefore reports only tv_price, the earlier of the two.
    missingId: {
      id = R.id.fansimore;
      // findViewById searches the whole subtree under the root, including the root itself, so a
      // view may sit at any depth of the layout.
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

      id = R.id.radar;
      RadarView radar = rootView.findViewById(id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = rootView.findViewById(id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = rootView.findViewById(id);
      if (teacherLevel == null) {
        break missingId;
      }

      id = R.id.tv_green;
      ShapeTextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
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

      id = R.id.tv_red;
      ShapeTextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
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

      // Reached only when all twenty lookups succeeded. Arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new CardItemBinding((CardView) rootView, cardImageView, fansimore, fansimore1,
          ivUserLogo, ll1, radar, radarChart, ratingbar, recyclerView, teacherCommentnum,
          teacherFansnum, teacherLevel, tvGreen, tvLinePrice, tvNianZi, tvNikename, tvPinfen,
          tvPrice, tvRed, tvTeacherIntroduction, tvTeacherOrdernum);
    }
    // Resolved only on failure, turning the numeric id into its package:type/entry resource name
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
