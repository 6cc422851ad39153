/*
 * Keeps typed references to the LinearLayout root of the item_teacherlevel2_fragment2 layout and
 * its four required children: shapelinear, tv_money, tv_money1 and tv_money2. inflate builds the
 * tree and passes the root to bind, which checks the ids in that order and throws a
 * NullPointerException naming the first one missing.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemTeacherlevel2Fragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout shapelinear;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  private ItemTeacherlevel2Fragment2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout shapelinear, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney2) {
    this.rootView = rootView;
    this.shapelinear = shapelinear;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherlevel2Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherlevel2Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_teacherlevel2_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherlevel2Fragment2Binding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.shapelinear;
      ShapeLinearLayout shapelinear = rootView.findViewById(id);
      if (shapelinear == null) {
        break missingId;
      }

      // Example: with shapelinear present but tv_money absent, id equals R.id.tv_money at the
      // break and tv_money1 and tv_money2 are not looked up.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = rootView.findViewById(id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTeacherlevel2Fragment2Binding((LinearLayout) rootView, shapelinear, tvMoney,
          tvMoney1, tvMoney2);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
