/*
 * Binds the item_qingdan_teacher layout, whose root is a CardView, to eleven typed view fields.
 * One of them, cardImageView, is the root itself rather than a child. inflate builds the tree and
 * passes the root to bind. bind casts the root, then resolves ten child IDs in order; the first
 * one not found ends the lookup with a NullPointerException naming it. Several fields use view
 * classes from the app's customView package or a widget library, such as SuperImageView,
 * TextViewLine and SimpleRatingBar.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TextViewLine;
import com.hjq.widget.view.SimpleRatingBar;

public final class ItemQingdanTeacherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so anything done through cardImageView also changes the
   * view getRoot returns.
   */
  @NonNull
  public final CardView cardImageView;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final SimpleRatingBar ratingbar;

  /**
   * Only the reference is stored; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a LinearLayout, the type bind looks up under tv_delete, so it has no TextView
   * methods despite its name.
   */
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final TextViewLine tvLineMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNianZi;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  private ItemQingdanTeacherBinding(@NonNull CardView rootView, @NonNull CardView cardImageView,
      @NonNull SuperImageView ivUserLogo, @NonNull ConstraintLayout ll1,
      @NonNull SimpleRatingBar ratingbar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tvDelete, @NonNull TextViewLine tvLineMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvNianZi, @NonNull TextView tvNikename, @NonNull TextView tvPinfen) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvLineMoney = tvLineMoney;
    this.tvMoney = tvMoney;
    this.tvNianZi = tvNianZi;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQingdanTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQingdanTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attach stays false so the layout root, not
    // the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_qingdan_teacher, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQingdanTeacherBinding bind(@NonNull View rootView) {
    // Updated before each child lookup so the error path can name the first ID that was not found.
    int id;
    missingId: {
      // The root card itself doubles as the image card.
      CardView cardImageView = (CardView) rootView;

      // The cast above runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any ID is checked.
      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      id = R.id.tv_delete;
      LinearLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_line_money;
      TextViewLine tvLineMoney = rootView.findViewById(id);
      if (tvLineMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      // rootView is passed twice, once as the root and once as cardImageView, giving both fields
      // the same reference.
      return new ItemQingdanTeacherBinding((CardView) rootView, cardImageView, ivUserLogo, ll1,
          ratingbar, recyclerView, tvDelete, tvLineMoney, tvMoney, tvNianZi, tvNikename, tvPinfen);
    }
    // Resolves the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
