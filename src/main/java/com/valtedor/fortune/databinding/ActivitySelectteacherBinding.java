/*
 * Binds the activity_selectteacher layout, built around a StackCardsView with ShapeTextView
 * controls and a TitleBar, to eight final fields. inflate creates the tree and hands it to bind.
 * bind resolves each required id and calls the private constructor only when all eight are
 * present, and otherwise it throws with the missing id's name.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beyondsw.lib.widget.StackCardsView;
import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySelectteacherBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, and typed LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBottomLayout;

  @NonNull
  public final ShapeTextView cardLeftBtn;

  @NonNull
  public final ShapeTextView cardRightBtn;

  @NonNull
  public final StackCardsView cards;

  /**
   * Plain View with no cast in bind, so linViews may be any view class in the layout.
   */
  @NonNull
  public final View linViews;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final ShapeTextView tvTeacherNumber;

  private ActivitySelectteacherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBottomLayout, @NonNull ShapeTextView cardLeftBtn,
      @NonNull ShapeTextView cardRightBtn, @NonNull StackCardsView cards, @NonNull View linViews,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvPay,
      @NonNull ShapeTextView tvTeacherNumber) {
    this.rootView = rootView;
    this.cardBottomLayout = cardBottomLayout;
    this.cardLeftBtn = cardLeftBtn;
    this.cardRightBtn = cardRightBtn;
    this.cards = cards;
    this.linViews = linViews;
    this.titleBar = titleBar;
    this.tvPay = tvPay;
    this.tvTeacherNumber = tvTeacherNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectteacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true returns the parent
    // instead of the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_selectteacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectteacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // card_bottom_layout is checked first and tvTeacherNumber last, so with both absent only
    // card_bottom_layout appears in the exception.
    missingId: {
      id = R.id.card_bottom_layout;
      LinearLayout cardBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (cardBottomLayout == null) {
        break missingId;
      }

      id = R.id.card_left_btn;
      ShapeTextView cardLeftBtn = (ShapeTextView) rootView.findViewById(id);
      if (cardLeftBtn == null) {
        break missingId;
      }

      id = R.id.card_right_btn;
      ShapeTextView cardRightBtn = (ShapeTextView) rootView.findViewById(id);
      if (cardRightBtn == null) {
        break missingId;
      }

      id = R.id.cards;
      StackCardsView cards = (StackCardsView) rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.linViews;
      View linViews = rootView.findViewById(id);
      if (linViews == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = (ShapeTextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTeacherNumber;
      ShapeTextView tvTeacherNumber = (ShapeTextView) rootView.findViewById(id);
      if (tvTeacherNumber == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what lets the fields carry @NonNull.
      return new ActivitySelectteacherBinding((LinearLayout) rootView, cardBottomLayout,
          cardLeftBtn, cardRightBtn, cards, linViews, titleBar, tvPay, tvTeacherNumber);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
