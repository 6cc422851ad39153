/*
 * Binds the dialog_tuijianren layout, exposing a ShapeLinearLayout root, a BamButton, two
 * TextViews and a SuperImageView as final fields. Callers use inflate to create the tree, which
 * runs through bind, or call bind on a tree they already own. bind checks the four children in
 * field order and fails fast on the first missing one, so no binding exists with a missing view.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogTuijianrenBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperImageView userLogo;

  private DialogTuijianrenBinding(@NonNull ShapeLinearLayout rootView, @NonNull BamButton btOk,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull SuperImageView userLogo) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuijianrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuijianrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params, and
    // the call returns that root rather than the parent. The manual attach below relies on a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tuijianren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuijianrenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup so the error path can report it. For instance, a
    // missing tvPhone leaves id at tvPhone, and userLogo is never searched.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = (BamButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.userLogo;
      // The cast requires the view with ID userLogo to be a SuperImageView. A different view type
      // throws ClassCastException instead of reaching the missing-view path.
      SuperImageView userLogo = (SuperImageView) rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      // All four children were found by this point. The root still has to be a ShapeLinearLayout
      // for the cast.
      return new DialogTuijianrenBinding((ShapeLinearLayout) rootView, btOk, tvName, tvPhone,
          userLogo);
    }
    // Only the first missing ID reaches the message, because the break happens on that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
