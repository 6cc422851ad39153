/*
 * Exposes typed handles to the views of the along-compass camera layout and the static methods
 * that inflate or bind it. The handles cover a top bar with a close label, a SurfaceView for
 * camera output, a plain View line, image and button controls, a text field and a widget
 * container. The protected constructor stores each view once for a subclass that has located them.
 * All inflate and bind overloads use R.layout.along_compass_view, and those without a component
 * forward DataBindingUtil's default component.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class AlongCompassViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alongTopBar;

  /**
   * A SurfaceView draws through its own surface, which exists only between its holder's
   * surfaceCreated and surfaceDestroyed callbacks.
   */
  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final TextView closeAlong;

  @NonNull
  public final EditText handText;

  @NonNull
  public final ImageView videoCompress;

  @NonNull
  public final Button videoHand;

  @NonNull
  public final ImageView videoLine;

  /**
   * This handle is typed as a plain View, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View videoLineView;

  @NonNull
  public final Button videoOne;

  @NonNull
  public final ImageView videoTurn;

  @NonNull
  public final ImageView videoType;

  @NonNull
  public final RelativeLayout widgetView;

  protected AlongCompassViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alongTopBar, SurfaceView cameraView, TextView closeAlong, EditText handText,
      ImageView videoCompress, Button videoHand, ImageView videoLine, View videoLineView,
      Button videoOne, ImageView videoTurn, ImageView videoType, RelativeLayout widgetView) {
    // The parameters are in field-name order, and the subclass passes 0 as the observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.alongTopBar = alongTopBar;
    this.cameraView = cameraView;
    this.closeAlong = closeAlong;
    this.handText = handText;
    this.videoCompress = videoCompress;
    this.videoHand = videoHand;
    this.videoLine = videoLine;
    this.videoLineView = videoLineView;
    this.videoOne = videoOne;
    this.videoTurn = videoTurn;
    this.videoType = videoType;
    this.widgetView = widgetView;
  }

  @NonNull
  public static AlongCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlongCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<AlongCompassViewBinding>inflateInternal(inflater, R.layout.along_compass_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlongCompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlongCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root element's layout parameters are not resolved against a parent.
    return ViewDataBinding.<AlongCompassViewBinding>inflateInternal(inflater, R.layout.along_compass_view, null, false, component);
  }

  @NonNull
  public static AlongCompassViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlongCompassViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for R.layout.along_compass_view, which is then cast to
    // this type.
    return (AlongCompassViewBinding)bind(component, view, R.layout.along_compass_view);
  }
}
