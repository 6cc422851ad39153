/*
 * Binds the message dialog layout, a shape-styled frame root with an image view and a message
 * text, so callers can reach both children through fields. inflate and bind both finish in bind,
 * which throws naming the first missing ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final AppCompatImageView tvDimis;

  @NonNull
  public final TextView tvMessage;

  private DialogMessageBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull AppCompatImageView tvDimis, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvDimis = tvDimis;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dimis;
      // This ID is resolved and cast as an AppCompatImageView even though its name starts with tv;
      // a text view under this ID would fail the cast.
      AppCompatImageView tvDimis = (AppCompatImageView) rootView.findViewById(id);
      if (tvDimis == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ShapeFrameLayout; any other root class throws ClassCastException at
      // this cast after both children were found.
      return new DialogMessageBinding((ShapeFrameLayout) rootView, tvDimis, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
