/*
 * Keeps direct references to the views of the item_tuan_gou layout, so callers can fill them
 * without searching the view tree each time. Both inflate methods end in bind, and bind can also
 * take a view inflated elsewhere. bind looks up six child views by ID in a fixed order and builds
 * the holder only when all six are found. The first missing view stops the search and is reported
 * by name.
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
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemTuanGouBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapeLinearLayout llUsername;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvUserName;

  @NonNull
  public final TextView tvVipprice;

  private ItemTuanGouBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar,
      @NonNull ShapeLinearLayout llUsername, @NonNull TextView tvFenshu, @NonNull TextView tvPrice,
      @NonNull MediumBoldTextView tvUserName, @NonNull TextView tvVipprice) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.llUsername = llUsername;
    this.tvFenshu = tvFenshu;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
    this.tvVipprice = tvVipprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuanGouBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against, so
    // items placed in a list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuanGouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the item root itself; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_tuan_gou, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuanGouBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the absent view. If tv_price is
    // missing, the three earlier lookups pass and id still holds the tv_price ID when the
    // exception is built.
    missingId: {
      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_username;
      ShapeLinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MediumBoldTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vipprice;
      TextView tvVipprice = rootView.findViewById(id);
      if (tvVipprice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemTuanGouBinding((LinearLayout) rootView, ivStar, llUsername, tvFenshu, tvPrice,
          tvUserName, tvVipprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
