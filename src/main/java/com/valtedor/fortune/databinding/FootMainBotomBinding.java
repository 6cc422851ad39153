/*
 * Binds the foot_main_botom layout: its LinearLayout root plus an ImageView, a nested LinearLayout
 * and a TextView, each found by ID. inflate produces the tree and calls bind. bind returns a
 * holder only when all three children are present, and otherwise throws a NullPointerException
 * carrying the missing ID's resource name. The root must itself be a LinearLayout, since bind
 * casts it.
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

public final class FootMainBotomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llDemand;

  @NonNull
  public final TextView tv1;

  private FootMainBotomBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llDemand, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llDemand = llDemand;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootMainBotomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootMainBotomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root while still using parent for
    // layout params. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.foot_main_botom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootMainBotomBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so these IDs may sit at any depth inside
    // the layout.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // ll_demand is looked up as a LinearLayout, so a view of another type under that ID fails
      // the cast.
      id = R.id.ll_demand;
      LinearLayout llDemand = (LinearLayout) rootView.findViewById(id);
      if (llDemand == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when iv_1, ll_demand and tv_1 were all found.
      return new FootMainBotomBinding((LinearLayout) rootView, iv1, llDemand, tv1);
    }
    // Only a break reaches this line, and id then names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
