/*
 * Wraps the layout_upgradeteachersuccessactivity layout so callers get its BamButton tvFihish and
 * LinearLayout root as typed fields. inflate builds the view tree and bind resolves the button by
 * id, so a holder exists only when the button was found. Otherwise bind throws a
 * NullPointerException naming the id.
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
import com.valtedor.fortune.customView.bambutton.BamButton;

public final class LayoutUpgradeteachersuccessactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton tvFihish;

  private LayoutUpgradeteachersuccessactivityBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton tvFihish) {
    this.rootView = rootView;
    this.tvFihish = tvFihish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeteachersuccessactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are not applied, so the
    // three-argument overload suits views headed for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeteachersuccessactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upgradeteachersuccessactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeteachersuccessactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.tvFihish;
      BamButton tvFihish = rootView.findViewById(id);
      if (tvFihish == null) {
        break missingId;
      }

      // Reaching this return means the button lookup succeeded, but the cast still requires the
      // root to be a LinearLayout.
      return new LayoutUpgradeteachersuccessactivityBinding((LinearLayout) rootView, tvFihish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
