/*
 * Holds typed references to the six views of the layout_addteacherservicescopediyactivity layout.
 * inflate creates the view tree and passes it to bind, which can also be called directly on an
 * existing tree. bind checks serviceDescription, serviceMoney, serviceName, serviceType, switch1
 * and tv_fabu in that order, and throws naming the first one absent. Only after all six are found
 * does it build the immutable holder, whose getRoot returns the LinearLayout root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutAddteacherservicescopediyactivityBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText serviceDescription;

  @NonNull
  public final SettingBar serviceMoney;

  @NonNull
  public final SettingBar serviceName;

  @NonNull
  public final SettingBar serviceType;

  /**
   * A framework android.widget.Switch, not a SettingBar; its checked state is read or set by the
   * caller, as this class touches no view state.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final BamButton tvFabu;

  /**
   * Private, so every instance comes from bind with all six views confirmed non-null.
   * serviceMoney, serviceName and serviceType share the SettingBar type, so their argument order
   * must match the call in bind.
   */
  private LayoutAddteacherservicescopediyactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText serviceDescription, @NonNull SettingBar serviceMoney,
      @NonNull SettingBar serviceName, @NonNull SettingBar serviceType, @NonNull Switch switch1,
      @NonNull BamButton tvFabu) {
    this.rootView = rootView;
    this.serviceDescription = serviceDescription;
    this.serviceMoney = serviceMoney;
    this.serviceName = serviceName;
    this.serviceType = serviceType;
    this.switch1 = switch1;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddteacherservicescopediyactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached, and no parent LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddteacherservicescopediyactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. attachToRoot stays false so the returned
    // view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.layout_addteacherservicescopediyactivity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddteacherservicescopediyactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if this view and later ones are all absent, the error names only
      // serviceDescription.
      id = R.id.serviceDescription;
      EditText serviceDescription = rootView.findViewById(id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceMoney;
      SettingBar serviceMoney = rootView.findViewById(id);
      if (serviceMoney == null) {
        break missingId;
      }

      id = R.id.serviceName;
      SettingBar serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceType;
      SettingBar serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      BamButton tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      return new LayoutAddteacherservicescopediyactivityBinding((LinearLayout) rootView,
          serviceDescription, serviceMoney, serviceName, serviceType, switch1, tvFabu);
    }
    // The message carries the resource name of the failing id. For example, a missing switch1
    // gives "Missing required view with ID: " followed by the package:id/switch1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
