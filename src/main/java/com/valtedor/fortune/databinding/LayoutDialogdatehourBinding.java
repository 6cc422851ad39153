/*
 * Binds the dialog layout layout_dialogdatehour to typed fields. inflate creates the view tree and
 * hands its root to bind. bind finds a button, a call button, a title bar and five wheel views,
 * including wheel_view_hour, by ID. It builds an instance only when none of them is missing and
 * throws otherwise, so a returned binding never holds a null view. getRoot gives callers the
 * top-level view to place in the dialog.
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

public final class LayoutDialogdatehourBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to ShapeLinearLayout, the layout's outermost element
   * has to be that type.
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
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMie;

  @NonNull
  public final WheelView wheelViewMoth;

  @NonNull
  public final WheelView wheelViewY;

  /**
   * Private: the only path to an instance is bind, which has already rejected null views.
   */
  private LayoutDialogdatehourBinding(@NonNull ShapeLinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ShapeButton btnCall, @NonNull TitleBar titleBar, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewHour, @NonNull WheelView wheelViewMie,
      @NonNull WheelView wheelViewMoth, @NonNull WheelView wheelViewY) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCall = btnCall;
    this.titleBar = titleBar;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewHour = wheelViewHour;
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
  public static LayoutDialogdatehourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogdatehourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_dialogdatehour, parent, false);
    if (attachToParent) {
      // The view is attached manually after inflation. A null parent combined with attachToParent
      // true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogdatehourBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // Lookups go in field order and the first null breaks out. For example, with wheel_view_hour
    // absent, the later IDs are never searched and the message names wheel_view_hour.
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

      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = rootView.findViewById(id);
      if (wheelViewHour == null) {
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

      // Runs only after every lookup found its view. A root that is not a ShapeLinearLayout makes
      // this cast throw ClassCastException.
      return new LayoutDialogdatehourBinding((ShapeLinearLayout) rootView, btOk, btnCall, titleBar,
          wheelViewDay, wheelViewHour, wheelViewMie, wheelViewMoth, wheelViewY);
    }
    // The break path leaves id holding the ID that failed, and this resolves it to a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
