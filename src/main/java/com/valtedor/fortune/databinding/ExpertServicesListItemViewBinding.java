/*
 * Holds typed references to the eleven views of the expert_services_list_item_view layout, plus
 * the factory methods that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.expert_services_list_item_view, and both bind
 * overloads end in ViewDataBinding.bind with that id; the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The views are fixed in the constructor. The field back is
 * the layout's root container itself, so it and getRoot() refer to the same view.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class ExpertServicesListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView homeM;

  @NonNull
  public final TextView homeT;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView normalM;

  @NonNull
  public final TextView normalT;

  @NonNull
  public final TextView onlineM;

  @NonNull
  public final TextView onlineT;

  @NonNull
  public final TextView onlineTitle;

  @NonNull
  public final TextView resTitle;

  @NonNull
  public final TextView serviceName;

  /**
   * Ten of the eleven views are TextViews passed in alphabetical order. A swapped pair such as
   * homeM and homeT would compile and put text in the wrong view.
   */
  protected ExpertServicesListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, TextView homeM, TextView homeT, TextView homeTitle,
      TextView normalM, TextView normalT, TextView onlineM, TextView onlineT, TextView onlineTitle,
      TextView resTitle, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.homeM = homeM;
    this.homeT = homeT;
    this.homeTitle = homeTitle;
    this.normalM = normalM;
    this.normalT = normalT;
    this.onlineM = onlineM;
    this.onlineT = onlineT;
    this.onlineTitle = onlineTitle;
    this.resTitle = resTitle;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ExpertServicesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertServicesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a list container given as root lends the item its layout parameters
    // without adding it, the usual form inside a RecyclerView adapter.
    return ViewDataBinding.<ExpertServicesListItemViewBinding>inflateInternal(inflater, R.layout.expert_services_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpertServicesListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertServicesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpertServicesListItemViewBinding>inflateInternal(inflater, R.layout.expert_services_list_item_view, null, false, component);
  }

  public static ExpertServicesListItemViewBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertServicesListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExpertServicesListItemViewBinding)bind(component, view, R.layout.expert_services_list_item_view);
  }
}
