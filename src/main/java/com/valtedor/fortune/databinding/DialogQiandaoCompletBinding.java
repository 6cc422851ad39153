/*
 * Binds the dialog_qiandao_complet layout: a ShapeLinearLayout root with the btOk ShapeButton, two
 * ImageViews (iv_delete and ivleidian) and four TextViews (juanName, signDay, signFubi and
 * tv_sub_title). inflate builds the tree, and bind checks each child in field order, constructing
 * the holder only when all seven are present. The fields are final, so a binding stays tied to the
 * views it was built from.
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

public final class DialogQiandaoCompletBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivleidian;

  @NonNull
  public final TextView juanName;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final TextView signFubi;

  @NonNull
  public final TextView tvSubTitle;

  private DialogQiandaoCompletBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btOk, @NonNull ImageView ivDelete, @NonNull ImageView ivleidian,
      @NonNull TextView juanName, @NonNull TextView signDay, @NonNull TextView signFubi,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivDelete = ivDelete;
    this.ivleidian = ivleidian;
    this.juanName = juanName;
    this.signDay = signDay;
    this.signFubi = signFubi;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiandaoCompletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiandaoCompletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qiandao_complet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiandaoCompletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btOk;
      ShapeButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivleidian;
      ImageView ivleidian = rootView.findViewById(id);
      if (ivleidian == null) {
        break missingId;
      }

      id = R.id.juanName;
      TextView juanName = rootView.findViewById(id);
      if (juanName == null) {
        break missingId;
      }

      id = R.id.signDay;
      TextView signDay = rootView.findViewById(id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.signFubi;
      TextView signFubi = rootView.findViewById(id);
      if (signFubi == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs a ShapeLinearLayout root, or
      // it throws ClassCastException.
      return new DialogQiandaoCompletBinding((ShapeLinearLayout) rootView, btOk, ivDelete, ivleidian,
          juanName, signDay, signFubi, tvSubTitle);
    }
    // For example, a layout lacking signDay but having all earlier views reports the resource name
    // of R.id.signDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
