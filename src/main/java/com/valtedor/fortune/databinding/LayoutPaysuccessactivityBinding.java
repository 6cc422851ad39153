/*
 * Binds a layout_paysuccessactivity tree with a LinearLayout root to its ShapeButton and subtitle
 * TextView. inflate builds the tree and passes it to bind, which finds bt_ok, then tv_sub_title,
 * and either returns a binding holding both or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutPaysuccessactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutPaysuccessactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btOk, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaysuccessactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaysuccessactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root; attaching, if asked, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_paysuccessactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaysuccessactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names bt_ok and tv_sub_title is
      // never searched for.
      id = R.id.bt_ok;
      ShapeButton btOk = (ShapeButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Built only when both views are found; a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new LayoutPaysuccessactivityBinding((LinearLayout) rootView, btOk, tvSubTitle);
    }
    // id still holds whichever of the two IDs failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
