/*
 * Holds typed references to the sixteen id-bearing views of the
 * reservation_service_accept_appointment_view layout, among them header text, a head image,
 * service item, date and time text fields, an upload-file section with a RecyclerView and a
 * confirm button. Static factories inflate that layout or wrap a view already inflated from it.
 * The non-deprecated factories pass DataBindingUtil's default component to deprecated twins, which
 * hand the layout id to ViewDataBinding; it creates the concrete subclass, and that subclass fills
 * every final field once through the protected constructor.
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

public abstract class ReservationServiceAcceptAppointmentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button confirmRes;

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
  public final TextView uploadFileCountText;

  @NonNull
  public final LinearLayout uploadFileLayout;

  /**
   * A RecyclerView reference only; nothing in this type sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView uploadFileList;

  @NonNull
  public final TextView uploadFileMsg;

  @NonNull
  public final TextView watch;

  /**
   * Parameters follow field names in sorted order, from backImg to watch, and each view is
   * assigned once to its final field. _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected ReservationServiceAcceptAppointmentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button confirmRes,
      ConstraintLayout constraintLayout, ImageView headImg, TextView nameText,
      TextView selectDateText, TextView selectServiceItemMoneyValueText,
      TextView selectServiceItemText, TextView selectServiceItemTimeText, TextView selectTimeText,
      TextView textView, TextView uploadFileCountText, LinearLayout uploadFileLayout,
      RecyclerView uploadFileList, TextView uploadFileMsg, TextView watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.confirmRes = confirmRes;
    this.constraintLayout = constraintLayout;
    this.headImg = headImg;
    this.nameText = nameText;
    this.selectDateText = selectDateText;
    this.selectServiceItemMoneyValueText = selectServiceItemMoneyValueText;
    this.selectServiceItemText = selectServiceItemText;
    this.selectServiceItemTimeText = selectServiceItemTimeText;
    this.selectTimeText = selectTimeText;
    this.textView = textView;
    this.uploadFileCountText = uploadFileCountText;
    this.uploadFileLayout = uploadFileLayout;
    this.uploadFileList = uploadFileList;
    this.uploadFileMsg = uploadFileMsg;
    this.watch = watch;
  }

  /**
   * Inflates the layout, optionally under root; with attachToRoot false, root only lends layout
   * params, and the caller adds the returned binding's root view itself.
   */
  @NonNull
  public static ReservationServiceAcceptAppointmentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReservationServiceAcceptAppointmentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate calls with a parent reach this line, fixing the layout id for this type.
    return ViewDataBinding.<ReservationServiceAcceptAppointmentViewBinding>inflateInternal(inflater, R.layout.reservation_service_accept_appointment_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that attach the view later, for example as a content
   * view.
   */
  @NonNull
  public static ReservationServiceAcceptAppointmentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReservationServiceAcceptAppointmentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the new root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ReservationServiceAcceptAppointmentViewBinding>inflateInternal(inflater, R.layout.reservation_service_accept_appointment_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ReservationServiceAcceptAppointmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ReservationServiceAcceptAppointmentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.reservation_service_accept_appointment_view, so the view
    // must come from that layout; the cast narrows the general binding type the base class
    // returns.
    return (ReservationServiceAcceptAppointmentViewBinding)bind(component, view, R.layout.reservation_service_accept_appointment_view);
  }
}
