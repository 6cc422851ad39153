/*
 * Binds the recovery view layout and exposes four TextViews under a RelativeLayout root. inflate
 * creates the tree and hands it to bind. bind checks the ids in the order cancel, clear all, clear
 * image, line. It returns a binding only if all four are present; otherwise it throws with the
 * name of the first one missing.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class RecoveryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recoveryCancel;

  @NonNull
  public final TextView recoveryClearAll;

  @NonNull
  public final TextView recoveryClearImg;

  @NonNull
  public final TextView recoveryLine;

  private RecoveryViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView recoveryCancel,
      @NonNull TextView recoveryClearAll, @NonNull TextView recoveryClearImg,
      @NonNull TextView recoveryLine) {
    this.rootView = rootView;
    this.recoveryCancel = recoveryCancel;
    this.recoveryClearAll = recoveryClearAll;
    this.recoveryClearImg = recoveryClearImg;
    this.recoveryLine = recoveryLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recovery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoveryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. If both
    // recoveryClearAll and recoveryLine are missing, only recoveryClearAll is reported.
    missingId: {
      id = R.id.recoveryCancel;
      TextView recoveryCancel = rootView.findViewById(id);
      if (recoveryCancel == null) {
        break missingId;
      }

      id = R.id.recoveryClearAll;
      TextView recoveryClearAll = rootView.findViewById(id);
      if (recoveryClearAll == null) {
        break missingId;
      }

      id = R.id.recoveryClearImg;
      TextView recoveryClearImg = rootView.findViewById(id);
      if (recoveryClearImg == null) {
        break missingId;
      }

      // Declared as a TextView, so the layout view with this id must be a TextView or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.recoveryLine;
      TextView recoveryLine = rootView.findViewById(id);
      if (recoveryLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new RecoveryViewBinding((RelativeLayout) rootView, recoveryCancel, recoveryClearAll,
          recoveryClearImg, recoveryLine);
    }
    // Builds the message from the resource name of the missing id so the failure points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
