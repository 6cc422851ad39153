/*
 * Exposes the three required views of layout_seachersquareactivity as typed fields below a
 * LinearLayout root. inflate produces the view tree, and bind looks up bt_search, evTeachername
 * and repalceView in that order. bind builds the binding only when all three are found and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutSeachersquareactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final EditText evTeachername;

  @NonNull
  public final FrameLayout repalceView;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private LayoutSeachersquareactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSearch, @NonNull EditText evTeachername,
      @NonNull FrameLayout repalceView) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.evTeachername = evTeachername;
    this.repalceView = repalceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeachersquareactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeachersquareactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its LayoutParams here even when attachToParent is false; attaching happens only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.layout_seachersquareactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeachersquareactivityBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it pointing at the missing view. For
    // example, if evTeachername is absent, repalceView is never searched and the message names
    // evTeachername.
    missingId: {
      id = R.id.bt_search;
      ShapeButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.evTeachername;
      EditText evTeachername = rootView.findViewById(id);
      if (evTeachername == null) {
        break missingId;
      }

      // The result is assigned to a FrameLayout, so a view with this id of another type fails with
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.repalceView;
      FrameLayout repalceView = rootView.findViewById(id);
      if (repalceView == null) {
        break missingId;
      }

      return new LayoutSeachersquareactivityBinding((LinearLayout) rootView, btSearch, evTeachername,
          repalceView);
    }
    // The exception message uses the resource name for id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
