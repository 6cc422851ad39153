/*
 * Binds the dialog layout layout_dialogpay to typed fields. inflate creates the tree and bind
 * resolves a confirm button, four image views, three LinearLayout rows and a text view by ID. Any
 * absent view makes bind throw instead of returning a partly filled binding. Callers reach the
 * rows and icons through the public fields and show the tree through getRoot.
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
import com.valtedor.fortune.customView.bambutton.BamButton;

public final class LayoutDialogpayBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the inflated root to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivCasel;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final TextView tvNames;

  /**
   * Private: bind is the only way in, and it has confirmed that all nine views exist.
   */
  private LayoutDialogpayBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ImageView ivAli, @NonNull ImageView ivCasel, @NonNull ImageView ivWx,
      @NonNull ImageView ivYue, @NonNull LinearLayout llAli, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llYue, @NonNull TextView tvNames) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivAli = ivAli;
    this.ivCasel = ivCasel;
    this.ivWx = ivWx;
    this.ivYue = ivYue;
    this.llAli = llAli;
    this.llWx = llWx;
    this.llYue = llYue;
    this.tvNames = tvNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogpayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing attaches the root and it gets no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root itself; a parent only affects
    // its layout params.
    View root = inflater.inflate(R.layout.layout_dialogpay, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogpayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // Views are looked up in field order until one is missing. For example, if bt_ok, iv_ali and
    // iv_casel are found but iv_wx is not, id is R.id.iv_wx at the break and the ll_* rows are
    // never searched.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_casel;
      ImageView ivCasel = rootView.findViewById(id);
      if (ivCasel == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = rootView.findViewById(id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = rootView.findViewById(id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      // Only reached with all nine views present. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutDialogpayBinding((LinearLayout) rootView, btOk, ivAli, ivCasel, ivWx, ivYue,
          llAli, llWx, llYue, tvNames);
    }
    // The break path leaves id on the first missing ID, and this turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
