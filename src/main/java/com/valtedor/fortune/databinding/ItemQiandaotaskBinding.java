/*
 * Binds the item_qiandaotask layout, whose root is a LinearLayout, to five typed child views.
 * inflate creates the tree and hands its root to bind. bind resolves ivleidian, ll_bg, signDay,
 * signFubi and tv_name in that order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemQiandaotaskBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivleidian;

  @NonNull
  public final ShapeLinearLayout llBg;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final TextView signFubi;

  @NonNull
  public final TextView tvName;

  private ItemQiandaotaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivleidian,
      @NonNull ShapeLinearLayout llBg, @NonNull TextView signDay, @NonNull TextView signFubi,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivleidian = ivleidian;
    this.llBg = llBg;
    this.signDay = signDay;
    this.signFubi = signFubi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiandaotaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiandaotaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done manually so the returned view is
    // the layout root passed to bind.
    View root = inflater.inflate(R.layout.item_qiandaotask, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiandaotaskBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, which is the missing one if the block exits early.
    int id;
    missingId: {
      id = R.id.ivleidian;
      ImageView ivleidian = rootView.findViewById(id);
      if (ivleidian == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ShapeLinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.signDay;
      TextView signDay = rootView.findViewById(id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.signFubi;
      TextView signFubi = rootView.findViewById(id);
      if (signFubi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemQiandaotaskBinding((LinearLayout) rootView, ivleidian, llBg, signDay,
          signFubi, tvName);
    }
    // The numeric ID is resolved to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
