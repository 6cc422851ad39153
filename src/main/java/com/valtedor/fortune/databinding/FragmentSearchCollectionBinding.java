/*
 * Holds typed references to the four views of the fragment_search_collection layout: a back image,
 * a list, a constraint container and a text view. Its factories either inflate that layout or bind
 * an already-inflated view, always passing R.layout.fragment_search_collection to ViewDataBinding.
 * The concrete subclass fills the fields through the protected constructor.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

/**
 * Callers work with this abstract type, and the library chooses the concrete binding for the
 * layout.
 */
public abstract class FragmentSearchCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * Fields are filled by position from the subclass call, so the argument order here and there
   * must match.
   */
  protected FragmentSearchCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, RecyclerView collectionList,
      ConstraintLayout constraintLayout, TextView textView) {
    // The local field count is 0 in the subclass, so the base class observes nothing for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.collectionList = collectionList;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is the one installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root gets layout params from parent whenever parent is given, and is added to it only
    // when attachToParent is true.
    return ViewDataBinding.<FragmentSearchCollectionBinding>inflateInternal(inflater, R.layout.fragment_search_collection, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root view has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, the same as the overload without a component.
    return ViewDataBinding.<FragmentSearchCollectionBinding>inflateInternal(inflater, R.layout.fragment_search_collection, null, false, component);
  }

  public static FragmentSearchCollectionBinding bind(@NonNull View view) {
    // Reuses a view already inflated from fragment_search_collection instead of creating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_search_collection, whose layout id selects the
    // binding class.
    return (FragmentSearchCollectionBinding)bind(component, view, R.layout.fragment_search_collection);
  }
}
