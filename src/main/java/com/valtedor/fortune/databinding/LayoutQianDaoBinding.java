/*
 * Gives typed access to the layout_qian_dao tree: its RelativeLayout root, the ivDelete image and
 * the tiwen container. inflate creates the tree and hands it to bind. bind resolves the two
 * children by id and throws, naming the id, if either is absent.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutQianDaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout relFather;

  @NonNull
  public final ShapeLinearLayout tiwen;

  private LayoutQianDaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout relFather, @NonNull ShapeLinearLayout tiwen) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.relFather = relFather;
    this.tiwen = tiwen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQianDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQianDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its casts. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_qian_dao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQianDaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // relFather needs no lookup because it is the root itself, so relFather and getRoot() return
      // the same object. A root that is not a RelativeLayout fails here with ClassCastException,
      // after ivDelete has already been found.
      RelativeLayout relFather = (RelativeLayout) rootView;

      id = R.id.tiwen;
      ShapeLinearLayout tiwen = rootView.findViewById(id);
      if (tiwen == null) {
        break missingId;
      }

      return new LayoutQianDaoBinding((RelativeLayout) rootView, ivDelete, relFather, tiwen);
    }
    // This is reached only through a break. getResourceName turns the numeric id of the missing
    // view back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
