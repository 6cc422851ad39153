/*
 * Binds the VIP login dialog layout, whose root is a ConstraintLayout, to fields for a call text,
 * a Lottie animation view, five numbered text views and a buy text. inflate builds the view tree
 * from the layout and hands it to bind. bind checks the eight children in a fixed order and either
 * returns a fully populated object or throws, so callers never see a partial binding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtedor.fortune.R;

public final class DialogLoginVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBuy;

  private DialogLoginVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.lottieView = lottieView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and with no parent, so the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginVipBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; it is read only after the labeled block exits early, when
    // it still holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = (TextView) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // The cast to LottieAnimationView means the layout must declare this ID with that class or a
      // subclass; any other view type throws ClassCastException here instead of reaching the null
      // check.
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both tv3 and tvBuy are missing the error reports
      // tv3, the earlier one.
      id = R.id.tvBuy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      return new DialogLoginVipBinding((ConstraintLayout) rootView, btnCall, lottieView, tv1, tv2,
          tv3, tv4, tv5, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
