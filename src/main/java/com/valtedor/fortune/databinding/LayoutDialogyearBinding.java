/*
 * Binds the dialog layout layout_dialogyear to typed fields. inflate builds the tree and passes
 * the root to bind. bind finds two ShapeButtons, a title bar, two MediumBoldTextView headings and
 * three wheel views by ID. An instance exists only when every lookup succeeds; otherwise bind
 * throws and names the first absent view. getRoot hands callers the top ShapeLinearLayout.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutDialogyearBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's outermost element to be a
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Here btOk is a ShapeButton, not the BamButton used in the date and hour bindings, so code
   * shared between these dialogs cannot assume a single button type.
   */
  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final ShapeButton btnCall;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvTitleDay;

  @NonNull
  public final MediumBoldTextView tvTitleMoth;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMoth;

  @NonNull
  public final WheelView wheelViewY;

  /**
   * Private, so every instance comes through bind after its null checks.
   */
  private LayoutDialogyearBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btOk,
      @NonNull ShapeButton btnCall, @NonNull TitleBar titleBar,
      @NonNull MediumBoldTextView tvTitleDay, @NonNull MediumBoldTextView tvTitleMoth,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewMoth,
      @NonNull WheelView wheelViewY) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCall = btnCall;
    this.titleBar = titleBar;
    this.tvTitleDay = tvTitleDay;
    this.tvTitleMoth = tvTitleMoth;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMoth = wheelViewMoth;
    this.wheelViewY = wheelViewY;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogyearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root; a parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_dialogyear, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogyearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // The lookups stop at the first null. For example, if tvTitleDay is found but tvTitleMoth is
    // not, the three wheel views are never searched and the exception names tvTitleMoth.
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = rootView.findViewById(id);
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

      id = R.id.tvTitleDay;
      MediumBoldTextView tvTitleDay = rootView.findViewById(id);
      if (tvTitleDay == null) {
        break missingId;
      }

      id = R.id.tvTitleMoth;
      MediumBoldTextView tvTitleMoth = rootView.findViewById(id);
      if (tvTitleMoth == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      WheelView wheelViewDay = rootView.findViewById(id);
      if (wheelViewDay == null) {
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

      // Runs only after all eight views were found. The cast throws ClassCastException if the root
      // is not a ShapeLinearLayout.
      return new LayoutDialogyearBinding((ShapeLinearLayout) rootView, btOk, btnCall, titleBar,
          tvTitleDay, tvTitleMoth, wheelViewDay, wheelViewMoth, wheelViewY);
    }
    // Only a break reaches this line, so id is the ID whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
