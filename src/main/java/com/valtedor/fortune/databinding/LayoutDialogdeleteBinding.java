/*
 * Binds layout_dialogdelete: inflate creates the tree and bind finds tv_canSel, tv_ok and tvTitle
 * by ID. An instance is returned only when all three exist, and getRoot gives the top
 * LinearLayout.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutDialogdeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCanSel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutDialogdeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCanSel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCanSel = tvCanSel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogdeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; a parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_dialogdelete, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogdeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // Stops at the first missing view. For example, if tv_canSel is found but tv_ok is not,
    // tvTitle is never searched and the exception names tv_ok.
    missingId: {
      id = R.id.tv_canSel;
      ShapeTextView tvCanSel = rootView.findViewById(id);
      if (tvCanSel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LayoutDialogdeleteBinding((LinearLayout) rootView, tvCanSel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
