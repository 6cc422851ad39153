/*
 * Gives typed access to the three text views of the language choice layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind looks up tvFanti,
 * tvJianti and tvYinYu in that order and throws NullPointerException with the resource name of the
 * first one it cannot find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutChoselanguigeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvFanti;

  @NonNull
  public final MediumBoldTextView tvJianti;

  @NonNull
  public final MediumBoldTextView tvYinYu;

  /**
   * Private, so only bind creates instances, once all three views are known to be non-null.
   */
  private LayoutChoselanguigeBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvFanti, @NonNull MediumBoldTextView tvJianti,
      @NonNull MediumBoldTextView tvYinYu) {
    this.rootView = rootView;
    this.tvFanti = tvFanti;
    this.tvJianti = tvJianti;
    this.tvYinYu = tvYinYu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutChoselanguigeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoselanguigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent only supplies layout
    // params, and the addView below is the single attach step.
    View root = inflater.inflate(R.layout.layout_choselanguige, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoselanguigeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvFanti;
      MediumBoldTextView tvFanti = rootView.findViewById(id);
      if (tvFanti == null) {
        break missingId;
      }

      id = R.id.tvJianti;
      MediumBoldTextView tvJianti = rootView.findViewById(id);
      if (tvJianti == null) {
        break missingId;
      }

      id = R.id.tvYinYu;
      MediumBoldTextView tvYinYu = rootView.findViewById(id);
      if (tvYinYu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutChoselanguigeBinding((LinearLayout) rootView, tvFanti, tvJianti, tvYinYu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
