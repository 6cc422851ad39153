/*
 * Binds five views of the layout_addplatbackactivity layout to public final fields. A caller
 * either inflates the layout through one of the inflate overloads or passes an existing tree to
 * bind. Either way, bind resolves addSave, iv_1, setEndTime, setScreenName and setStarTime in that
 * order and stops with an exception at the first one missing. The finished holder is immutable,
 * and getRoot yields its LinearLayout root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutAddplatbackactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton addSave;

  @NonNull
  public final SuperImageView iv1;

  @NonNull
  public final SettingBar setEndTime;

  @NonNull
  public final SettingBar setScreenName;

  @NonNull
  public final SettingBar setStarTime;

  /**
   * Callable only from bind, after all five lookups succeeded. Three parameters are SettingBar, so
   * argument order is the only thing keeping start, end and screen-name bars apart.
   */
  private LayoutAddplatbackactivityBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton addSave, @NonNull SuperImageView iv1, @NonNull SettingBar setEndTime,
      @NonNull SettingBar setScreenName, @NonNull SettingBar setStarTime) {
    this.rootView = rootView;
    this.addSave = addSave;
    this.iv1 = iv1;
    this.setEndTime = setEndTime;
    this.setScreenName = setScreenName;
    this.setStarTime = setStarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddplatbackactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddplatbackactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching,
    // when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_addplatbackactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddplatbackactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is absent; here addSave
      // is checked first.
      id = R.id.addSave;
      BamButton addSave = rootView.findViewById(id);
      if (addSave == null) {
        break missingId;
      }

      id = R.id.iv_1;
      SuperImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.setEndTime;
      SettingBar setEndTime = rootView.findViewById(id);
      if (setEndTime == null) {
        break missingId;
      }

      id = R.id.setScreenName;
      SettingBar setScreenName = rootView.findViewById(id);
      if (setScreenName == null) {
        break missingId;
      }

      id = R.id.setStarTime;
      SettingBar setStarTime = rootView.findViewById(id);
      if (setStarTime == null) {
        break missingId;
      }

      return new LayoutAddplatbackactivityBinding((LinearLayout) rootView, addSave, iv1, setEndTime,
          setScreenName, setStarTime);
    }
    // Builds the message from the last id assigned before the break. For example, if setScreenName
    // is absent, the exception names id/setScreenName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
