/*
 * Holds typed, final references to the seventeen views of the item_article_teacher_list layout,
 * found once so later code reads fields instead of searching the tree. The one-argument inflate
 * forwards to the three-argument one, which creates the tree and passes its root to bind. bind
 * resolves each child id in turn and only then calls the private constructor. A missing child
 * stops the binding with an exception naming that id, so a returned instance never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

/**
 * Nothing here sets view contents; text, images and adapters are left to the code that owns the
 * binding.
 */
public final class ItemArticleTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Declared as a plain ImageView here, unlike the SimpleRatingBar bound to the same id in
   * ItemArticleMasternewBinding, so code shared by the two items cannot treat this field alike.
   */
  @NonNull
  public final ImageView ratingbar;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final TextView tvArticeNumber;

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
  public final TextView tvViewTimes;

  /**
   * Private and unchecked; every argument arrives from bind after its null test, in the order the
   * fields are declared.
   */
  private ItemArticleTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView fansimore, @NonNull ShapeTextView fansimore1,
      @NonNull DrawableTextView iv1, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeConstraintLayout ll1, @NonNull ShapeLinearLayout llVip,
      @NonNull ImageView ratingbar, @NonNull RecyclerView recyclerViewArticle,
      @NonNull TextView teacherIntroduction, @NonNull ShapeTextView teacherLevel,
      @NonNull TextView tvArticeNumber, @NonNull TextViewLine tvLinePrice,
      @NonNull TextView tvNianZi, @NonNull TextView tvNikename, @NonNull TextView tvPinfen,
      @NonNull TextView tvPrice, @NonNull TextView tvViewTimes) {
    this.rootView = rootView;
    this.fansimore = fansimore;
    this.fansimore1 = fansimore1;
    this.iv1 = iv1;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.llVip = llVip;
    this.ratingbar = ratingbar;
    this.recyclerViewArticle = recyclerViewArticle;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherLevel = teacherLevel;
    this.tvArticeNumber = tvArticeNumber;
    this.tvLinePrice = tvLinePrice;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvPrice = tvPrice;
    this.tvViewTimes = tvViewTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no LayoutParams from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemArticleTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the attach decision stays with attachToParent below; parent
    // is still passed so the root's layout_ attributes become LayoutParams of the parent's kind.
    View root = inflater.inflate(R.layout.item_article_teacher_list, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView, so
    // callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be given a tree inflated by other code, provided its root is a LinearLayout and it
   * contains all seventeen ids; any extra views are ignored.
   */
  @NonNull
  public static ItemArticleTeacherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup. For example, with fansimore1 present but iv_1
    // absent, the block exits with id equal to R.id.iv_1, and the later ids are never searched.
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
      ShapeLinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      ImageView ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewArticle;
      RecyclerView recyclerViewArticle = rootView.findViewById(id);
      if (recyclerViewArticle == null) {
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

      id = R.id.tv_articeNumber;
      TextView tvArticeNumber = rootView.findViewById(id);
      if (tvArticeNumber == null) {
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

      id = R.id.tv_viewTimes;
      TextView tvViewTimes = rootView.findViewById(id);
      if (tvViewTimes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seventeen checks, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new ItemArticleTeacherListBinding((LinearLayout) rootView, fansimore, fansimore1, iv1,
          ivUserLogo, ll1, llVip, ratingbar, recyclerViewArticle, teacherIntroduction, teacherLevel,
          tvArticeNumber, tvLinePrice, tvNianZi, tvNikename, tvPinfen, tvPrice, tvViewTimes);
    }
    // getResourceName yields e.g. "com.valtedor.fortune:id/tv_price" for a missing price view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised deliberately to carry a readable message; no dereference
    // has failed at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
