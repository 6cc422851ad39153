/*
 * Holds typed references to the views of the res_list_view layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The twin
 * hands R.layout.res_list_view to ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills these final fields through the protected constructor.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class ResListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView resTime;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useTime;

  /**
   * Receives views that the subclass has already located and stores each one once in a final
   * field, so a binding never switches to another view later. _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected ResListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, TextView name, TextView resTime, TextView state, ImageView stateImg,
      TextView title, TextView useTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.name = name;
    this.resTime = resTime;
    this.state = state;
    this.stateImg = stateImg;
    this.title = title;
    this.useTime = useTime;
  }

  /**
   * Inflates res_list_view, optionally under root. With attachToRoot false, root only supplies
   * layout params, and the caller adds the returned binding's root view itself.
   */
  @NonNull
  public static ResListViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ResListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id is fixed in one place per parent choice; a
    // different layout cannot be inflated through this type.
    return ViewDataBinding.<ResListViewBinding>inflateInternal(inflater, R.layout.res_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ResListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout params
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<ResListViewBinding>inflateInternal(inflater, R.layout.res_list_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from res_list_view, for example an item view, instead
   * of inflating a new one.
   */
  public static ResListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ResListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.res_list_view, so the view passed in must come from that
    // layout; the cast narrows the general binding type returned by the base class.
    return (ResListViewBinding)bind(component, view, R.layout.res_list_view);
  }
}
