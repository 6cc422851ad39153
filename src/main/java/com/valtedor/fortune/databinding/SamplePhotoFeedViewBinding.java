/*
 * Gives typed access to the single ImageView of the sample_photo_feed_view layout and offers
 * static factories that either inflate the layout, through ViewDataBinding.inflateInternal, or
 * wrap an already inflated view through bind. Each public overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. The concrete subclass supplies the view through the protected constructor.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class SamplePhotoFeedViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  protected SamplePhotoFeedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
  }

  /**
   * Inflates with root as the prospective parent; when attachToRoot is true the new view is also
   * added to root.
   */
  @NonNull
  public static SamplePhotoFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SamplePhotoFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SamplePhotoFeedViewBinding>inflateInternal(inflater, R.layout.sample_photo_feed_view, root, attachToRoot, component);
  }

  /**
   * A null parent and no attaching, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static SamplePhotoFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SamplePhotoFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SamplePhotoFeedViewBinding>inflateInternal(inflater, R.layout.sample_photo_feed_view, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the layout id below selects the binding
   * class.
   */
  public static SamplePhotoFeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SamplePhotoFeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SamplePhotoFeedViewBinding)bind(component, view, R.layout.sample_photo_feed_view);
  }
}
