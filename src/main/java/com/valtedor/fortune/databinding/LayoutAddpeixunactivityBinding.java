/*
 * Binds the four views of the layout_addpeixunactivity layout to final fields. The inflate
 * overloads produce the view tree and hand it to bind, which checks each id in order and throws
 * naming the first one absent. Only after every check passes does it construct the holder, whose
 * getRoot returns the LinearLayout root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutAddpeixunactivityBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and obtained in bind by casting the incoming
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final EditText evteacherIntroduction;

  @NonNull
  public final SettingBar setEndTime;

  @NonNull
  public final SettingBar setStartTime;

  /**
   * Private, so the only way to get an instance is bind, which has already confirmed every
   * argument is non-null; setEndTime and setStartTime share a type, so their argument positions
   * must not be swapped.
   */
  private LayoutAddpeixunactivityBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull EditText evteacherIntroduction, @NonNull SettingBar setEndTime,
      @NonNull SettingBar setStartTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.evteacherIntroduction = evteacherIntroduction;
    this.setEndTime = setEndTime;
    this.setStartTime = setStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddpeixunactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddpeixunactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent generate LayoutParams,
    // while inflate keeps returning the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.layout_addpeixunactivity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddpeixunactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If several ids are absent, the message names only the earliest in this order, starting
      // with bt_ok.
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.evteacherIntroduction;
      EditText evteacherIntroduction = rootView.findViewById(id);
      if (evteacherIntroduction == null) {
        break missingId;
      }

      id = R.id.setEndTime;
      SettingBar setEndTime = rootView.findViewById(id);
      if (setEndTime == null) {
        break missingId;
      }

      id = R.id.setStartTime;
      SettingBar setStartTime = rootView.findViewById(id);
      if (setStartTime == null) {
        break missingId;
      }

      return new LayoutAddpeixunactivityBinding((LinearLayout) rootView, btOk,
          evteacherIntroduction, setEndTime, setStartTime);
    }
    // The id left by the break is converted to its package:id/name form; for example, a missing
    // setEndTime yields a message ending in id/setEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
