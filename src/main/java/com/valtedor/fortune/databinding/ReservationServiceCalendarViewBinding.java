/*
 * Holds typed references to the fifteen id-bearing views of the reservation_service_calendar_view
 * layout: a CustomCalendarView, start and end time text, hour and minute radio groups and scroll
 * views, detail rows and a send button. Static factories inflate that layout or wrap a view
 * already inflated from it. Non-deprecated factories forward DataBindingUtil's default component
 * to deprecated twins, which pass the layout id to ViewDataBinding; it builds the concrete
 * subclass, and that subclass assigns each final field once through the protected constructor.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.CustomCalendarView;

public abstract class ReservationServiceCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the app's CustomCalendarView, so the view with this id in the layout must be that
   * class, or the cast in the subclass fails.
   */
  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout detailTitle1;

  @NonNull
  public final LinearLayout detailTitle2;

  @NonNull
  public final LinearLayout detailView3;

  @NonNull
  public final LinearLayout detailView4;

  /**
   * The HorizontalScrollView fields hold only the scroll containers; the selectable hour and
   * minute choices are reached through the RadioGroup fields.
   */
  @NonNull
  public final HorizontalScrollView endHourScroll;

  @NonNull
  public final HorizontalScrollView endMinScroll;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final Button nextSendBtn;

  @NonNull
  public final TextView stTime;

  @NonNull
  public final RadioGroup startHourGroup;

  @NonNull
  public final RadioGroup startMinGroup;

  @NonNull
  public final TextView textView;

  /**
   * Parameters are sorted by field name with capitals first, which is why stTime comes before
   * startHourGroup. Each view is stored once, and _localFieldCount sets how many observable fields
   * the base class watches.
   */
  protected ReservationServiceCalendarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, CustomCalendarView calendarView,
      ConstraintLayout constraintLayout, LinearLayout detailTitle1, LinearLayout detailTitle2,
      LinearLayout detailView3, LinearLayout detailView4, HorizontalScrollView endHourScroll,
      HorizontalScrollView endMinScroll, TextView endTime, Button nextSendBtn, TextView stTime,
      RadioGroup startHourGroup, RadioGroup startMinGroup, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.calendarView = calendarView;
    this.constraintLayout = constraintLayout;
    this.detailTitle1 = detailTitle1;
    this.detailTitle2 = detailTitle2;
    this.detailView3 = detailView3;
    this.detailView4 = detailView4;
    this.endHourScroll = endHourScroll;
    this.endMinScroll = endMinScroll;
    this.endTime = endTime;
    this.nextSendBtn = nextSendBtn;
    this.stTime = stTime;
    this.startHourGroup = startHourGroup;
    this.startMinGroup = startMinGroup;
    this.textView = textView;
  }

  /**
   * Inflates the layout, optionally under root; with attachToRoot false, root only lends layout
   * params, and the caller must add the binding's root view.
   */
  @NonNull
  public static ReservationServiceCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReservationServiceCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call with a parent ends here, fixing the layout id for this type.
    return ViewDataBinding.<ReservationServiceCalendarViewBinding>inflateInternal(inflater, R.layout.reservation_service_calendar_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that place the view themselves, such as a content view.
   */
  @NonNull
  public static ReservationServiceCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReservationServiceCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without container layout params until it is attached.
    return ViewDataBinding.<ReservationServiceCalendarViewBinding>inflateInternal(inflater, R.layout.reservation_service_calendar_view, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating, using the default component.
   */
  public static ReservationServiceCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ReservationServiceCalendarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from reservation_service_calendar_view, because the lookup is keyed by
    // that layout id; the cast narrows the base class's general return type.
    return (ReservationServiceCalendarViewBinding)bind(component, view, R.layout.reservation_service_calendar_view);
  }
}
