/*
 * Binds two ShapeButtons and three text views of a LinearLayout-rooted layout to typed fields for
 * its screen code. The inflate methods build the tree from R.layout.layout_comitjinjirenactivity
 * and give the root to bind. bind checks the five ids in a fixed order and stops at the first one
 * not found, throwing NullPointerException with its resource name. When all five are found, the
 * binding holds the same view objects that live in the tree.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutComitjinjirenactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton lijishiyong;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final MediumBoldTextView tvJuanTitle;

  @NonNull
  public final ShapeButton tvOk;

  @NonNull
  public final TextView tvShomings;

  /**
   * Private so that every instance comes from bind with all five views already found.
   */
  private LayoutComitjinjirenactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton lijishiyong, @NonNull TextView tv12,
      @NonNull MediumBoldTextView tvJuanTitle, @NonNull ShapeButton tvOk,
      @NonNull TextView tvShomings) {
    this.rootView = rootView;
    this.lijishiyong = lijishiyong;
    this.tv12 = tv12;
    this.tvJuanTitle = tvJuanTitle;
    this.tvOk = tvOk;
    this.tvShomings = tvShomings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  @NonNull
  public static LayoutComitjinjirenactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComitjinjirenactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below so it is done
    // once, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comitjinjirenactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComitjinjirenactivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lijishiyong;
      ShapeButton lijishiyong = rootView.findViewById(id);
      if (lijishiyong == null) {
        break missingId;
      }

      // Each lookup stores its id first, so when tv12 is missing the exception names tv12 even
      // though lijishiyong was already found.
      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tvJuanTitle;
      MediumBoldTextView tvJuanTitle = rootView.findViewById(id);
      if (tvJuanTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeButton tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvShomings;
      TextView tvShomings = rootView.findViewById(id);
      if (tvShomings == null) {
        break missingId;
      }

      // Reached only if none of the five lookups broke out; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new LayoutComitjinjirenactivityBinding((LinearLayout) rootView, lijishiyong, tv12,
          tvJuanTitle, tvOk, tvShomings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
