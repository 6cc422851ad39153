/*
 * Holds typed references to the views of the loading dialog layout: an image, a message text, and
 * the root linear layout that doubles as the background. Both inflate methods end in bind, which
 * checks every child once, so after construction no field is null.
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

public final class DialogLoadCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIViewLoading;

  @NonNull
  public final LinearLayout dialogLayoutBg;

  @NonNull
  public final TextView dialogTViewMessage;

  private DialogLoadCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogIViewLoading, @NonNull LinearLayout dialogLayoutBg,
      @NonNull TextView dialogTViewMessage) {
    this.rootView = rootView;
    this.dialogIViewLoading = dialogIViewLoading;
    this.dialogLayoutBg = dialogLayoutBg;
    this.dialogTViewMessage = dialogTViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the parent's layout parameters but
    // attaches only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_load_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_iView_loading;
      ImageView dialogIViewLoading = (ImageView) rootView.findViewById(id);
      if (dialogIViewLoading == null) {
        break missingId;
      }

      // The background is the root itself, so it needs no lookup and leaves id unchanged; this
      // field and rootView are one object.
      LinearLayout dialogLayoutBg = (LinearLayout) rootView;

      id = R.id.dialog_tView_message;
      TextView dialogTViewMessage = (TextView) rootView.findViewById(id);
      if (dialogTViewMessage == null) {
        break missingId;
      }

      return new DialogLoadCircleBinding((LinearLayout) rootView, dialogIViewLoading,
          dialogLayoutBg, dialogTViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
