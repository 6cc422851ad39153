/*
 * Binds the question dialog layout to fields for a BamButton OK control, a shape button, an image,
 * and title and subtitle texts under a shape-styled linear root. inflate creates the tree and
 * delegates to bind, and bind can also be used on a tree built elsewhere; both return an object
 * only when all five children are present.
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
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogMakequstionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ShapeButton btnCall;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogMakequstionBinding(@NonNull ShapeLinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ShapeButton btnCall, @NonNull ImageView image, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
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
  public static DialogMakequstionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakequstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only supplies
    // layout parameters; attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_makequstion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakequstionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_ok;
      // findViewById searches only the root and its descendants, so a view elsewhere on screen
      // with the same ID is not found here; the result is cast to BamButton, which the layout must
      // declare for this ID.
      BamButton btOk = (BamButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ShapeButton btnCall = (ShapeButton) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, which is what lets every public field be
      // marked non-null.
      return new DialogMakequstionBinding((ShapeLinearLayout) rootView, btOk, btnCall, image,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
