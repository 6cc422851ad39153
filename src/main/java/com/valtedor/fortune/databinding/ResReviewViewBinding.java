/*
 * Holds typed references to the views of the res_review_view layout: an image, a constraint
 * container, an edit field, a FlexRadioGroup from the hopenlib flextools library, a rating bar and
 * a button. Static factories either inflate that layout or wrap a view already inflated from it.
 * Each non-deprecated factory forwards to a deprecated twin with DataBindingUtil's default
 * component, and the twin gives ViewDataBinding the layout id so that it builds the concrete
 * subclass, which fills the final fields through the protected constructor.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;
import com.hopenlib.flextools.FlexRadioGroup;

public abstract class ResReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  /**
   * Typed as the library's FlexRadioGroup, so the view with this id in the layout must be that
   * class, or the cast in the subclass fails.
   */
  @NonNull
  public final FlexRadioGroup hotKeyGroup;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button sendOut;

  /**
   * Views arrive sorted by field name and are stored once; _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected ResReviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ConstraintLayout constraintLayout, EditText editText,
      FlexRadioGroup hotKeyGroup, RatingBar ratingBar, Button sendOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.hotKeyGroup = hotKeyGroup;
    this.ratingBar = ratingBar;
    this.sendOut = sendOut;
  }

  /**
   * Inflates res_review_view, optionally under root; with attachToRoot false, root is used only
   * for layout params.
   */
  @NonNull
  public static ResReviewViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ResReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, which ties this type to R.layout.res_review_view.
    return ViewDataBinding.<ResReviewViewBinding>inflateInternal(inflater, R.layout.res_review_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ResReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no container layout params until
    // the caller attaches it.
    return ViewDataBinding.<ResReviewViewBinding>inflateInternal(inflater, R.layout.res_review_view, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static ResReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ResReviewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from res_review_view, since the lookup is keyed by that
    // layout id.
    return (ResReviewViewBinding)bind(component, view, R.layout.res_review_view);
  }
}
