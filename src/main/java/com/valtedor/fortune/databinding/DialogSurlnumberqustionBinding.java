/*
 * Binds the dialog_surlnumberqustion layout, exposing its ShapeLinearLayout root and six required
 * children. These are two ShapeButtons, an ImageView, a LinearLayout and two TextViews. inflate
 * builds the tree and defers to bind. bind looks up each child by ID in declaration order and
 * constructs the immutable holder only once all of them are found. The fields are public and
 * final, so callers read views straight off the binding after inflation, usually starting with
 * getRoot.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogSurlnumberqustionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final ShapeButton btnCall;

  @NonNull
  public final ImageView ivDimiss;

  @NonNull
  public final LinearLayout llBirsday;

  @NonNull
  public final TextView tvBirsday;

  @NonNull
  public final TextView tvNumber;

  private DialogSurlnumberqustionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btOk, @NonNull ShapeButton btnCall, @NonNull ImageView ivDimiss,
      @NonNull LinearLayout llBirsday, @NonNull TextView tvBirsday, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCall = btnCall;
    this.ivDimiss = ivDimiss;
    this.llBirsday = llBirsday;
    this.tvBirsday = tvBirsday;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurlnumberqustionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurlnumberqustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching gives correct layout params and still returns
    // this layout's root. Attachment, if asked for, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_surlnumberqustion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurlnumberqustionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it always holds the ID of the view being checked
    // when a break happens.
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = (ShapeButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // For example, if bt_ok is found but btn_call is not, the break leaves id equal to btn_call.
      // The message then names that view, and none of the later lookups run.
      id = R.id.btn_call;
      ShapeButton btnCall = (ShapeButton) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView ivDimiss = (ImageView) rootView.findViewById(id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.ll_birsday;
      LinearLayout llBirsday = (LinearLayout) rootView.findViewById(id);
      if (llBirsday == null) {
        break missingId;
      }

      id = R.id.tv_birsday;
      TextView tvBirsday = (TextView) rootView.findViewById(id);
      if (tvBirsday == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root must be a ShapeLinearLayout
      // for the cast to hold.
      return new DialogSurlnumberqustionBinding((ShapeLinearLayout) rootView, btOk, btnCall,
          ivDimiss, llBirsday, tvBirsday, tvNumber);
    }
    // getResourceName gives the package-qualified name of the ID, which makes the exception
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
