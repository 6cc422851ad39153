/*
 * Binds seven children of the item_header_yudubang layout to public final fields: a logo, a star
 * image, an active label and four text fields, all under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which can also wrap a view inflated elsewhere. bind resolves the IDs
 * in declaration order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. A partial binding is therefore not built.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHeaderYudubangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapeTextView tvActive;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYears;

  private ItemHeaderYudubangBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView ivLogo, @NonNull ImageView ivStar, @NonNull ShapeTextView tvActive,
      @NonNull TextView tvFenshu, @NonNull TextView tvNumber, @NonNull TextView tvUserName,
      @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivStar = ivStar;
    this.tvActive = tvActive;
    this.tvFenshu = tvFenshu;
    this.tvNumber = tvNumber;
    this.tvUserName = tvUserName;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderYudubangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderYudubangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so that bind is handed the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_header_yudubang, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderYudubangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // For example, if iv_star is absent, iv_logo has already resolved and the message names
    // iv_star.
    missingId: {
      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvActive;
      ShapeTextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemHeaderYudubangBinding((ConstraintLayout) rootView, ivLogo, ivStar, tvActive,
          tvFenshu, tvNumber, tvUserName, tvYears);
    }
    // This line is reached only through a break. getResourceName yields the full resource name of
    // the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
