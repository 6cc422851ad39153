/*
 * Binds the item_mesage layout: a LinearLayout root with an avatar image, a bold name view, and
 * title, time and state text views. inflate builds the tree, attaches it by hand only on request,
 * and then calls bind. bind checks the five children in order and throws a NullPointerException
 * naming the first missing id. Otherwise it returns a holder whose final fields point at those
 * views.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemMesageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvUserName;

  private ItemMesageBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView ivLogo,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvUserName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_mesage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      // First of five ordered lookups. A miss here leaves id at R.id.iv_logo, and no later view is
      // checked.
      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MediumBoldTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast without a check; the layout's top element must be a LinearLayout, or
      // ClassCastException is thrown.
      return new ItemMesageBinding((LinearLayout) rootView, ivLogo, tvState, tvTime, tvTitle,
          tvUserName);
    }
    // The name comes from the resources of the view being bound, so it resolves against the same
    // package the layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
