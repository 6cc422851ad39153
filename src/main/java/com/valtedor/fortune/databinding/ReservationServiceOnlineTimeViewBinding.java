/*
 * Gives typed access to the views of the reservation_service_online_time_view layout as thirteen
 * final fields that the constructor sets once. Instances come from the inflate overloads, which
 * build the tree, or from bind, which attaches to an existing tree. Both go through
 * ViewDataBinding with the default component unless one is passed in. The binding holds references
 * only; reading choices from the radio groups and handling clicks are left to callers.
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

public abstract class ReservationServiceOnlineTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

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
   * A HorizontalScrollView takes only one direct child, so any row of choices inside it must sit
   * in a single container.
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

  /**
   * A RadioGroup lets at most one of its RadioButton children be checked. getCheckedRadioButtonId
   * returns -1 while none is checked, so callers reading a selection must handle that case.
   */
  @NonNull
  public final RadioGroup startHourGroup;

  @NonNull
  public final RadioGroup startMinGroup;

  /**
   * Arguments follow the field declaration order. Swapping two of the same type, such as the two
   * RadioGroups, compiles but binds the wrong view.
   */
  protected ReservationServiceOnlineTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ConstraintLayout constraintLayout,
      LinearLayout detailTitle1, LinearLayout detailTitle2, LinearLayout detailView3,
      LinearLayout detailView4, HorizontalScrollView endHourScroll,
      HorizontalScrollView endMinScroll, TextView endTime, Button nextSendBtn, TextView stTime,
      RadioGroup startHourGroup, RadioGroup startMinGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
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
  }

  /**
   * parent supplies layout parameters for the root, and attachToParent decides whether the tree is
   * added to parent now.
   */
  @NonNull
  public static ReservationServiceOnlineTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceOnlineTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout by id and returns its binding through DataBindingUtil.
    return ViewDataBinding.<ReservationServiceOnlineTimeViewBinding>inflateInternal(inflater, R.layout.reservation_service_online_time_view, parent, attachToParent, component);
  }

  /**
   * Without a parent, the caller must attach the returned root itself.
   */
  @NonNull
  public static ReservationServiceOnlineTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceOnlineTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationServiceOnlineTimeViewBinding>inflateInternal(inflater, R.layout.reservation_service_online_time_view, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ReservationServiceOnlineTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationServiceOnlineTimeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of reservation_service_online_time_view.
    return (ReservationServiceOnlineTimeViewBinding)bind(component, view, R.layout.reservation_service_online_time_view);
  }
}
