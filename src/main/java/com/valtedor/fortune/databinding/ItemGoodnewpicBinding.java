/*
 * Wraps the item_goodnewpic layout, which consists of one ImageView1_1 and nothing else. bind
 * casts the root instead of searching by id, so the rootView and iconGroup fields hold the same
 * view object.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.view.ImageView1_1;

public final class ItemGoodnewpicBinding implements ViewBinding {
  @NonNull
  private final ImageView1_1 rootView;

  @NonNull
  public final ImageView1_1 iconGroup;

  private ItemGoodnewpicBinding(@NonNull ImageView1_1 rootView, @NonNull ImageView1_1 iconGroup) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
  }

  @Override
  @NonNull
  public ImageView1_1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodnewpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodnewpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_goodnewpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodnewpicBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call follows that would fail on a null root. The
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView1_1 throws ClassCastException here.
    ImageView1_1 iconGroup = (ImageView1_1) rootView;

    return new ItemGoodnewpicBinding((ImageView1_1) rootView, iconGroup);
  }
}
