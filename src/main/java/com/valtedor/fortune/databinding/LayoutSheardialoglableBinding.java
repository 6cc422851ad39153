/*
 * Gives typed access to the layout_sheardialoglable layout: a FrameLayout root, the
 * AppCompatImageView dimiss, the ImageView ivWxFriend, and five LinearLayout containers named
 * shear_faceBook, shear_Twiter, shear_WeiBo, shear_wx and shear_wxquan. inflate inflates the
 * layout and hands its root to bind. bind resolves the seven ids in turn and builds the binding
 * only when every one is present, so no field of a returned binding is null.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class LayoutSheardialoglableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView dimiss;

  @NonNull
  public final ImageView ivWxFriend;

  @NonNull
  public final LinearLayout shearFaceBook;

  @NonNull
  public final LinearLayout shearTwiter;

  @NonNull
  public final LinearLayout shearWeiBo;

  @NonNull
  public final LinearLayout shearWx;

  @NonNull
  public final LinearLayout shearWxquan;

  private LayoutSheardialoglableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dimiss, @NonNull ImageView ivWxFriend,
      @NonNull LinearLayout shearFaceBook, @NonNull LinearLayout shearTwiter,
      @NonNull LinearLayout shearWeiBo, @NonNull LinearLayout shearWx,
      @NonNull LinearLayout shearWxquan) {
    this.rootView = rootView;
    this.dimiss = dimiss;
    this.ivWxFriend = ivWxFriend;
    this.shearFaceBook = shearFaceBook;
    this.shearTwiter = shearTwiter;
    this.shearWeiBo = shearWeiBo;
    this.shearWx = shearWx;
    this.shearWxquan = shearWxquan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheardialoglableBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container LayoutParams; the caller decides where
    // getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheardialoglableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sheardialoglable, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheardialoglableBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // findViewById searches the whole subtree from rootView, including rootView itself, so each
    // view may sit at any depth. Only presence is tested; a view of the wrong class fails at its
    // assignment with ClassCastException.
    missingId: {
      id = R.id.dimiss;
      AppCompatImageView dimiss = rootView.findViewById(id);
      if (dimiss == null) {
        break missingId;
      }

      id = R.id.ivWxFriend;
      ImageView ivWxFriend = rootView.findViewById(id);
      if (ivWxFriend == null) {
        break missingId;
      }

      id = R.id.shear_faceBook;
      LinearLayout shearFaceBook = rootView.findViewById(id);
      if (shearFaceBook == null) {
        break missingId;
      }

      id = R.id.shear_Twiter;
      LinearLayout shearTwiter = rootView.findViewById(id);
      if (shearTwiter == null) {
        break missingId;
      }

      id = R.id.shear_WeiBo;
      LinearLayout shearWeiBo = rootView.findViewById(id);
      if (shearWeiBo == null) {
        break missingId;
      }

      id = R.id.shear_wx;
      LinearLayout shearWx = rootView.findViewById(id);
      if (shearWx == null) {
        break missingId;
      }

      id = R.id.shear_wxquan;
      LinearLayout shearWxquan = rootView.findViewById(id);
      if (shearWxquan == null) {
        break missingId;
      }

      return new LayoutSheardialoglableBinding((FrameLayout) rootView, dimiss, ivWxFriend,
          shearFaceBook, shearTwiter, shearWeiBo, shearWx, shearWxquan);
    }
    // id still holds the value that failed, so the message carries that view's full resource name,
    // for example the one for shear_wxquan when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
