/*
 * Exposes typed references to the views of the expert_select_pay layout, plus the static entry
 * points that create a binding for it or attach one to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.expert_select_pay, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so each path ties the object to that one layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated overloads that take one explicitly. This abstract type only holds the
 * final view fields, which the constructor assigns once.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class ExpertSelectPayBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set once in the constructor, and is never reassigned afterwards.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioGroup customGroup;

  @NonNull
  public final RadioButton customRadio;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final TextView haveHour;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView payHour;

  @NonNull
  public final RelativeLayout payHourView;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout payView;

  @NonNull
  public final LinearLayout searchNameTitle;

  @NonNull
  public final TextView serviceMoney;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final RadioGroup teacherGroup;

  @NonNull
  public final RadioButton teacherRadio;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Takes the views in alphabetical order of field name, not in layout order, so a subclass must
   * pass them in exactly this order. Several share a type, such as the two RadioGroups customGroup
   * and teacherGroup, so a swapped pair would still compile and wire the wrong view.
   */
  protected ExpertSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RadioGroup customGroup, RadioButton customRadio, TextView date,
      LinearLayout dateView, TextView haveHour, ImageView headImg, LinearLayout infoBar,
      LinearLayout itemView, TextView name, Button next, TextView payHour,
      RelativeLayout payHourView, TextView payMoney, LinearLayout payView,
      LinearLayout searchNameTitle, TextView serviceMoney, TextView serviceName,
      TextView serviceTime, RadioGroup teacherGroup, RadioButton teacherRadio, TextView time,
      RelativeLayout topBar) {
    // _localFieldCount is the number of observable fields the base class must track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.customGroup = customGroup;
    this.customRadio = customRadio;
    this.date = date;
    this.dateView = dateView;
    this.haveHour = haveHour;
    this.headImg = headImg;
    this.infoBar = infoBar;
    this.itemView = itemView;
    this.name = name;
    this.next = next;
    this.payHour = payHour;
    this.payHourView = payHourView;
    this.payMoney = payMoney;
    this.payView = payView;
    this.searchNameTitle = searchNameTitle;
    this.serviceMoney = serviceMoney;
    this.serviceName = serviceName;
    this.serviceTime = serviceTime;
    this.teacherGroup = teacherGroup;
    this.teacherRadio = teacherRadio;
    this.time = time;
    this.topBar = topBar;
  }

  @NonNull
  public static ExpertSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null, to the four-argument form
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ExpertSelectPayBinding>inflateInternal(inflater, R.layout.expert_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ExpertSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpertSelectPayBinding>inflateInternal(inflater, R.layout.expert_select_pay, null, false, component);
  }

  public static ExpertSelectPayBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding
    // type.
    return (ExpertSelectPayBinding)bind(component, view, R.layout.expert_select_pay);
  }
}
