/*
 * Gives typed access to the views of the search_custom_list layout: a close image, a list
 * RecyclerView, a keyword EditText, a button and a top bar RelativeLayout. A screen gets an
 * instance either by inflating the layout through an inflate overload, which ends in
 * ViewDataBinding.inflateInternal, or by wrapping an already inflated view through bind. Each
 * public overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. The final fields are set once, by a concrete
 * subclass through the protected constructor.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

public abstract class SearchCustomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closePrivacy;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final EditText editKeyWord;

  @NonNull
  public final Button next;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Stores the five views handed in already cast; being final, they keep pointing at the same
   * views for the binding's lifetime.
   */
  protected SearchCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closePrivacy, RecyclerView customList, EditText editKeyWord, Button next,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePrivacy = closePrivacy;
    this.customList = customList;
    this.editKeyWord = editKeyWord;
    this.next = next;
    this.topBar = topBar;
  }

  /**
   * Inflates with root as the prospective parent; when attachToRoot is true the new view is also
   * added to it.
   */
  @NonNull
  public static SearchCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCustomListBinding>inflateInternal(inflater, R.layout.search_custom_list, root, attachToRoot, component);
  }

  /**
   * A null parent and no attaching, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static SearchCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchCustomListBinding>inflateInternal(inflater, R.layout.search_custom_list, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the layout id below selects the binding
   * class.
   */
  public static SearchCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchCustomListBinding)bind(component, view, R.layout.search_custom_list);
  }
}
