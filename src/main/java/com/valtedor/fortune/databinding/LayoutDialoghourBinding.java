/*
 * Binds the dialog layout layout_dialoghour, which has one wheel view, wheel_view_time, beside a
 * button, a call button and a title bar. inflate creates the tree and bind resolves all four views
 * by ID. bind throws if any is missing, so callers get either a complete binding or an exception.
 * getRoot returns the ShapeLinearLayout that contains them.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class LayoutDialoghourBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ShapeButton btnCall;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WheelView wheelViewTime;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private LayoutDialoghourBinding(@NonNull ShapeLinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ShapeButton btnCall, @NonNull TitleBar titleBar,
      @NonNull WheelView wheelViewTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCall = btnCall;
    this.titleBar = titleBar;
    this.wheelViewTime = wheelViewTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialoghourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialoghourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root view; the parent, if any, supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_dialoghour, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialoghourBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // Each lookup breaks out on null. For example, if btn_call is found but titleBar is not,
    // wheel_view_time is never searched and the message names titleBar.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ShapeButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wheel_view_time;
      WheelView wheelViewTime = rootView.findViewById(id);
      if (wheelViewTime == null) {
        break missingId;
      }

      // Reached after all four views were found. The cast throws ClassCastException unless the
      // root is a ShapeLinearLayout.
      return new LayoutDialoghourBinding((ShapeLinearLayout) rootView, btOk, btnCall, titleBar,
          wheelViewTime);
    }
    // id still holds the failed lookup's ID, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
