/*
 * Gives typed access to the views of the reservation_service_online_check_view layout as fourteen
 * final fields that the constructor sets once. Instances come from the inflate overloads, which
 * create the view tree, or from bind, which attaches to a tree that already exists. Every path
 * goes through ViewDataBinding with the default binding component unless one is passed in.
 * Compared with the check-view binding, it has no complete, payment method, service style or
 * upload message views.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

public abstract class ReservationServiceOnlineCheckViewBinding extends ViewDataBinding {
  /**
   * Public and final, so callers use each view directly and no field is reassigned after
   * construction.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button confirmDeliveryBtn;

  @NonNull
  public final LinearLayout confirmDeliveryLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final TextView selectServiceItemMoneyValueText;

  @NonNull
  public final TextView selectServiceItemText;

  @NonNull
  public final TextView selectServiceItemTimeText;

  @NonNull
  public final TextView selectTimeText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout uploadFileLayout;

  /**
   * A RecyclerView shows nothing until code elsewhere sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView uploadFileList;

  /**
   * Arguments follow the field declaration order. Several are TextViews, so passing two of them in
   * the wrong order still compiles but binds the wrong view.
   */
  protected ReservationServiceOnlineCheckViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button confirmDeliveryBtn,
      LinearLayout confirmDeliveryLayout, ConstraintLayout constraintLayout, ImageView headImg,
      TextView nameText, TextView selectDateText, TextView selectServiceItemMoneyValueText,
      TextView selectServiceItemText, TextView selectServiceItemTimeText, TextView selectTimeText,
      TextView textView, LinearLayout uploadFileLayout, RecyclerView uploadFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.confirmDeliveryBtn = confirmDeliveryBtn;
    this.confirmDeliveryLayout = confirmDeliveryLayout;
    this.constraintLayout = constraintLayout;
    this.headImg = headImg;
    this.nameText = nameText;
    this.selectDateText = selectDateText;
    this.selectServiceItemMoneyValueText = selectServiceItemMoneyValueText;
    this.selectServiceItemText = selectServiceItemText;
    this.selectServiceItemTimeText = selectServiceItemTimeText;
    this.selectTimeText = selectTimeText;
    this.textView = textView;
    this.uploadFileLayout = uploadFileLayout;
    this.uploadFileList = uploadFileList;
  }

  /**
   * parent supplies the root's layout parameters, and attachToParent decides whether the tree is
   * added to it at once.
   */
  @NonNull
  public static ReservationServiceOnlineCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceOnlineCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id here fixes which layout is inflated; inflateInternal returns its binding
    // through DataBindingUtil.
    return ViewDataBinding.<ReservationServiceOnlineCheckViewBinding>inflateInternal(inflater, R.layout.reservation_service_online_check_view, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a container itself.
   */
  @NonNull
  public static ReservationServiceOnlineCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceOnlineCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationServiceOnlineCheckViewBinding>inflateInternal(inflater, R.layout.reservation_service_online_check_view, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ReservationServiceOnlineCheckViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationServiceOnlineCheckViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of reservation_service_online_check_view, because
    // the binder is chosen by that layout id.
    return (ReservationServiceOnlineCheckViewBinding)bind(component, view, R.layout.reservation_service_online_check_view);
  }
}
