/*
 * Binds the activity_splash layout, whose one exposed view, flashView, is the RelativeLayout root
 * itself, so bind needs no id lookups.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flashView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flashView) {
    this.rootView = rootView;
    this.flashView = flashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently, so without this check a null root would yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flashView and rootView are the same object, and a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout flashView = (RelativeLayout) rootView;

    return new ActivitySplashBinding((RelativeLayout) rootView, flashView);
  }
}
