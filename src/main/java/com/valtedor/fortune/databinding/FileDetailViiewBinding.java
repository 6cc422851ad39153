/*
 * Exposes the eight views of the file_detail_viiew layout, including a GestureImageView from the
 * alexvasilkov gestures library, along with static factories that inflate or bind it. The inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, all with R.layout.file_detail_viiew. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms that take an explicit
 * component. Each view is stored once in the constructor and kept in a final field.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.valtedor.fortune.R;

public abstract class FileDetailViiewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDetailFile;

  @NonNull
  public final ImageView delImg;

  /**
   * GestureImageView handles pan and zoom gestures itself; callers set the image on it.
   */
  @NonNull
  public final GestureImageView detailFileImg;

  @NonNull
  public final RelativeLayout detailfileTopBar;

  @NonNull
  public final ImageView goTrans;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView videoImg;

  /**
   * Five parameters are ImageViews in alphabetical order, so passing them out of order compiles
   * but wires actions to the wrong views.
   */
  protected FileDetailViiewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDetailFile, ImageView delImg, GestureImageView detailFileImg,
      RelativeLayout detailfileTopBar, ImageView goTrans, ConstraintLayout layoutPhoto,
      ImageView shareImg, ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDetailFile = closeDetailFile;
    this.delImg = delImg;
    this.detailFileImg = detailFileImg;
    this.detailfileTopBar = detailfileTopBar;
    this.goTrans = goTrans;
    this.layoutPhoto = layoutPhoto;
    this.shareImg = shareImg;
    this.videoImg = videoImg;
  }

  @NonNull
  public static FileDetailViiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDetailViiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<FileDetailViiewBinding>inflateInternal(inflater, R.layout.file_detail_viiew, root, attachToRoot, component);
  }

  @NonNull
  public static FileDetailViiewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDetailViiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileDetailViiewBinding>inflateInternal(inflater, R.layout.file_detail_viiew, null, false, component);
  }

  public static FileDetailViiewBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDetailViiewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding
    // type.
    return (FileDetailViiewBinding)bind(component, view, R.layout.file_detail_viiew);
  }
}
