/*
 * Binds the dialog_record layout, whose ConstraintLayout root holds a WXVoiceButton, a Guideline,
 * two AppCompatImageViews, a ShapeTextView and two MediumBoldTextViews. inflate builds the tree
 * and passes it to bind, which looks up the seven children in declaration order and builds the
 * holder once every one is found. If a child is missing, bind stops at it and throws a
 * NullPointerException carrying its resource name, so a binding never exists with a null view.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.WXVoiceButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WXVoiceButton btnWxVoice;

  /**
   * A Guideline only positions sibling views within the ConstraintLayout and draws nothing, yet
   * bind still treats it as required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivMaike;

  @NonNull
  public final ShapeTextView shapeview;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvTime;

  private DialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull WXVoiceButton btnWxVoice, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivMaike,
      @NonNull ShapeTextView shapeview, @NonNull MediumBoldTextView tvCancel,
      @NonNull MediumBoldTextView tvTime) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivMaike = ivMaike;
    this.shapeview = shapeview;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the layout's root. Attaching is done by addView below so the root itself can be bound.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_wx_voice is checked first. If it and tv_time were both absent, only btn_wx_voice would
      // be reported.
      id = R.id.btn_wx_voice;
      WXVoiceButton btnWxVoice = rootView.findViewById(id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_maike;
      AppCompatImageView ivMaike = rootView.findViewById(id);
      if (ivMaike == null) {
        break missingId;
      }

      id = R.id.shapeview;
      ShapeTextView shapeview = rootView.findViewById(id);
      if (shapeview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumBoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MediumBoldTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogRecordBinding((ConstraintLayout) rootView, btnWxVoice, guideline, ivCancel,
          ivMaike, shapeview, tvCancel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
