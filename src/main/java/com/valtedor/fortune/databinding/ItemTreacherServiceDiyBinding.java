/*
 * Binds the item_treacher_service_diy layout, a LinearLayout root with a SettingBar, two
 * DrawableTextViews and a MediumBoldTextView, into final typed fields. inflate creates the tree
 * and passes its root to bind. bind resolves setBarNew, tv_binaji, tv_delete and tv_title in that
 * order and constructs the binding only when all four exist. A missing view shows up as a
 * NullPointerException whose message carries that view's resource name, so a layout edit that
 * drops or renames one of these ids fails at bind time rather than when the field is used.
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
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemTreacherServiceDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar setBarNew;

  @NonNull
  public final DrawableTextView tvBinaji;

  @NonNull
  public final DrawableTextView tvDelete;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all four views have been checked.
   */
  private ItemTreacherServiceDiyBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar setBarNew, @NonNull DrawableTextView tvBinaji,
      @NonNull DrawableTextView tvDelete, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.setBarNew = setBarNew;
    this.tvBinaji = tvBinaji;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreacherServiceDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreacherServiceDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_treacher_service_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreacherServiceDiyBinding bind(@NonNull View rootView) {
    int id;
    // If tv_delete is absent, the first two lookups pass, the third breaks out, and tv_title is
    // never tried, so id and the message both refer to tv_delete.
    missingId: {
      id = R.id.setBarNew;
      SettingBar setBarNew = rootView.findViewById(id);
      if (setBarNew == null) {
        break missingId;
      }

      id = R.id.tv_binaji;
      DrawableTextView tvBinaji = rootView.findViewById(id);
      if (tvBinaji == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      DrawableTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has succeeded.
      return new ItemTreacherServiceDiyBinding((LinearLayout) rootView, setBarNew, tvBinaji,
          tvDelete, tvTitle);
    }
    // Converts the int id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
