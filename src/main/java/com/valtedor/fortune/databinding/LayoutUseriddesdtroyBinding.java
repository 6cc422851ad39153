/*
 * Binds the layout_useriddesdtroy layout to a holder that exposes its BamButton btGoDestory and
 * its LinearLayout root. The inflate overloads produce the view tree and route it through bind.
 * bind looks the button up by id and throws a NullPointerException naming bt_go_destory when it is
 * missing.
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

public final class LayoutUseriddesdtroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id bt_go_destory; the field name is the camel-case form of that id.
   */
  @NonNull
  public final BamButton btGoDestory;

  private LayoutUseriddesdtroyBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btGoDestory) {
    this.rootView = rootView;
    this.btGoDestory = btGoDestory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseriddesdtroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseriddesdtroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_useriddesdtroy, parent, false);
    // Attaching is a separate step after inflation and happens only on request. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseriddesdtroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.bt_go_destory;
      BamButton btGoDestory = rootView.findViewById(id);
      if (btGoDestory == null) {
        break missingId;
      }

      return new LayoutUseriddesdtroyBinding((LinearLayout) rootView, btGoDestory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
