/*
 * Binds the dialog layout layout_dialogdate to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up a button, a call button, a title bar and
 * five wheel views by ID, and returns an instance only if every one of them is found. Callers
 * either use inflate, or call bind on a tree they inflated themselves, then show the view from
 * getRoot. All fields are final and non-null once an instance exists.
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

public final class LayoutDialogdateBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the inflated root to this type, so the layout's top element must be
   * a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ShapeButton btnCall;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewH;

  @NonNull
  public final WheelView wheelViewMie;

  @NonNull
  public final WheelView wheelViewMoth;

  @NonNull
  public final WheelView wheelViewY;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutDialogdateBinding(@NonNull ShapeLinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ShapeButton btnCall, @NonNull TitleBar titleBar, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewH, @NonNull WheelView wheelViewMie,
      @NonNull WheelView wheelViewMoth, @NonNull WheelView wheelViewY) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCall = btnCall;
    this.titleBar = titleBar;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewH = wheelViewH;
    this.wheelViewMie = wheelViewMie;
    this.wheelViewMoth = wheelViewMoth;
    this.wheelViewY = wheelViewY;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_dialogdate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // Lookups run in field order and stop at the first view that is absent. For example, if bt_ok,
    // btn_call and titleBar are found but wheel_view_day is not, id still holds
    // R.id.wheel_view_day when the break leaves the block.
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

      id = R.id.wheel_view_day;
      WheelView wheelViewDay = rootView.findViewById(id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_h;
      WheelView wheelViewH = rootView.findViewById(id);
      if (wheelViewH == null) {
        break missingId;
      }

      id = R.id.wheel_view_mie;
      WheelView wheelViewMie = rootView.findViewById(id);
      if (wheelViewMie == null) {
        break missingId;
      }

      id = R.id.wheel_view_moth;
      WheelView wheelViewMoth = rootView.findViewById(id);
      if (wheelViewMoth == null) {
        break missingId;
      }

      id = R.id.wheel_view_y;
      WheelView wheelViewY = rootView.findViewById(id);
      if (wheelViewY == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ShapeLinearLayout.
      return new LayoutDialogdateBinding((ShapeLinearLayout) rootView, btOk, btnCall, titleBar,
          wheelViewDay, wheelViewH, wheelViewMie, wheelViewMoth, wheelViewY);
    }
    // Only a break reaches this line, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
