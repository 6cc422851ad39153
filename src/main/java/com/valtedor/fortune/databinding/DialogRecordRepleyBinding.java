/*
 * Binds the dialog_record_repley layout: a ShapeConstraintLayout root with a WXVoiceButton, an
 * AppCompatImageView and three MediumBoldTextViews. It looks up the same IDs as
 * DialogRecordBinding except guideline and shapeview, but here iv_cancel is read as a
 * MediumBoldTextView, not an image view. inflate feeds the new tree to bind, which checks all five
 * children in order and throws a NullPointerException with the first missing ID's name.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.WXVoiceButton;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.view.MediumBoldTextView;

public final class DialogRecordRepleyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final WXVoiceButton btnWxVoice;

  /**
   * Despite the iv prefix, this field is a MediumBoldTextView, because bind assigns the iv_cancel
   * view to that type.
   */
  @NonNull
  public final MediumBoldTextView ivCancel;

  @NonNull
  public final AppCompatImageView ivMaike;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvTime;

  private DialogRecordRepleyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull WXVoiceButton btnWxVoice, @NonNull MediumBoldTextView ivCancel,
      @NonNull AppCompatImageView ivMaike, @NonNull MediumBoldTextView tvCancel,
      @NonNull MediumBoldTextView tvTime) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.ivCancel = ivCancel;
    this.ivMaike = ivMaike;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordRepleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordRepleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs as its rootView.
    View root = inflater.inflate(R.layout.dialog_record_repley, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordRepleyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this block reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.btn_wx_voice;
      WXVoiceButton btnWxVoice = rootView.findViewById(id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      MediumBoldTextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_maike;
      AppCompatImageView ivMaike = rootView.findViewById(id);
      if (ivMaike == null) {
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

      // The cast needs a ShapeConstraintLayout root; any other root type throws
      // ClassCastException.
      return new DialogRecordRepleyBinding((ShapeConstraintLayout) rootView, btnWxVoice, ivCancel,
          ivMaike, tvCancel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
