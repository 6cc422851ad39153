/*
 * Gives typed access to the views of the reservation_service_check_view layout, holding twenty-one
 * of them as final fields that the constructor sets once. Callers get an instance from the static
 * inflate overloads, which build a new view tree from the layout, or from bind, which wraps a tree
 * that already exists. Every overload ends in ViewDataBinding with a binding component, the
 * default one when none is given. The class is abstract, so each instance is a subclass that finds
 * the views and passes them to the constructor.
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

public abstract class ReservationServiceCheckViewBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so code holding the binding reaches each view directly
   * without an id lookup, and no field can point at another view after construction.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout completeLayout;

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
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final TextView selectServiceItemMoneyValueText;

  @NonNull
  public final TextView selectServiceItemText;

  @NonNull
  public final TextView selectServiceItemTimeText;

  @NonNull
  public final LinearLayout selectServiceStyleLayout;

  @NonNull
  public final TextView selectServiceStyleText;

  @NonNull
  public final TextView selectTimeText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout uploadFileLayout;

  /**
   * A RecyclerView lays out nothing until an adapter and a layout manager are set on it; this
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView uploadFileList;

  @NonNull
  public final TextView uploadFileMsg;

  /**
   * Only subclasses call this. The view arguments follow the order in which the fields are
   * declared, so a subclass that swapped two arguments of one type, such as two TextViews, would
   * compile and bind the wrong view.
   */
  protected ReservationServiceCheckViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button completeBtn, LinearLayout completeLayout,
      Button confirmDeliveryBtn, LinearLayout confirmDeliveryLayout,
      ConstraintLayout constraintLayout, ImageView headImg, TextView nameText,
      LinearLayout paymentMethodLayout, TextView paymentMethodText, TextView selectDateText,
      TextView selectServiceItemMoneyValueText, TextView selectServiceItemText,
      TextView selectServiceItemTimeText, LinearLayout selectServiceStyleLayout,
      TextView selectServiceStyleText, TextView selectTimeText, TextView textView,
      LinearLayout uploadFileLayout, RecyclerView uploadFileList, TextView uploadFileMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.completeBtn = completeBtn;
    this.completeLayout = completeLayout;
    this.confirmDeliveryBtn = confirmDeliveryBtn;
    this.confirmDeliveryLayout = confirmDeliveryLayout;
    this.constraintLayout = constraintLayout;
    this.headImg = headImg;
    this.nameText = nameText;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodText = paymentMethodText;
    this.selectDateText = selectDateText;
    this.selectServiceItemMoneyValueText = selectServiceItemMoneyValueText;
    this.selectServiceItemText = selectServiceItemText;
    this.selectServiceItemTimeText = selectServiceItemTimeText;
    this.selectServiceStyleLayout = selectServiceStyleLayout;
    this.selectServiceStyleText = selectServiceStyleText;
    this.selectTimeText = selectTimeText;
    this.textView = textView;
    this.uploadFileLayout = uploadFileLayout;
    this.uploadFileList = uploadFileList;
    this.uploadFileMsg = uploadFileMsg;
  }

  /**
   * parent supplies layout parameters for the root view, and attachToParent decides whether the
   * new tree is added to parent at once or left for the caller to add.
   */
  @NonNull
  public static ReservationServiceCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id through DataBindingUtil and returns its binding
    // typed as this class.
    return ViewDataBinding.<ReservationServiceCheckViewBinding>inflateInternal(inflater, R.layout.reservation_service_check_view, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ReservationServiceCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationServiceCheckViewBinding>inflateInternal(inflater, R.layout.reservation_service_check_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this same layout, using the default component.
   */
  public static ReservationServiceCheckViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationServiceCheckViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of reservation_service_check_view, because ViewDataBinding
    // picks the binder by that layout id.
    return (ReservationServiceCheckViewBinding)bind(component, view, R.layout.reservation_service_check_view);
  }
}
