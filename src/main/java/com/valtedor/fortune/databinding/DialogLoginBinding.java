/*
 * Maps the login dialog layout to an object that exposes its OK button, two images and two text
 * views, with a shape-styled linear layout at the root. Callers get an instance from inflate,
 * which creates the view tree, or from bind on a tree that already exists; bind resolves all five
 * children before the constructor runs.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.MediumBoldTextView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MediumBoldTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk,
      @NonNull ImageView btnCall, @NonNull ImageView image,
      @NonNull MediumBoldTextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCall = btnCall;
    this.image = image;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a lookup fails, the ID passed to the error
    // below is the one that was missing.
    int id;
    // The labeled block is a single failure exit: the first null lookup breaks out and skips the
    // rest, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = (ShapeButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = (ImageView) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MediumBoldTextView tvSubTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a root of the wrong class
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new DialogLoginBinding((ShapeLinearLayout) rootView, btOk, btnCall, image, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
