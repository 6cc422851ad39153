/*
 * Binds the item_user_lable layout, whose root is a ConstraintLayout, to four child views: a
 * background ImageView, two ShapeTextViews and a name TextView. inflate creates the tree and
 * delegates to bind, which searches each ID in turn. bind returns a holder only if all four are
 * found, and otherwise throws with the first missing ID's resource name.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemUserLableBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers can use its constraint APIs without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLableBg;

  @NonNull
  public final ShapeTextView tvJieSuo;

  @NonNull
  public final ShapeTextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ItemUserLableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLableBg,
      @NonNull ShapeTextView tvJieSuo, @NonNull ShapeTextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLableBg = ivLableBg;
    this.tvJieSuo = tvJieSuo;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-based layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root itself because it is never asked to attach.
    View root = inflater.inflate(R.layout.item_user_lable, parent, false);
    // Requires parent to be non-null; addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLableBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so a break reports the right view. If tvMessage is missing,
    // iv_lableBg and tvJieSuo pass and id holds tvMessage.
    missingId: {
      id = R.id.iv_lableBg;
      ImageView ivLableBg = rootView.findViewById(id);
      if (ivLableBg == null) {
        break missingId;
      }

      id = R.id.tvJieSuo;
      ShapeTextView tvJieSuo = rootView.findViewById(id);
      if (tvJieSuo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      ShapeTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast ties this holder to a layout whose top element is a ConstraintLayout.
      return new ItemUserLableBinding((ConstraintLayout) rootView, ivLableBg, tvJieSuo, tvMessage,
          tvName);
    }
    // Resource name of the failing ID, used only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
