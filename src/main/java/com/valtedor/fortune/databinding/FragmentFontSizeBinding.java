/*
 * Holds typed references to the children of the fragment_font_size layout: a FontSizeView, an
 * ImageView, a RelativeLayout, a TitleBar and two TextViews, under a LinearLayout root. Inflation
 * goes through bind, which looks up the six IDs in order and throws on the first one absent. Field
 * names are camelCase forms of snake_case IDs, so the field and the ID differ in spelling.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.FontSizeView;
import com.hjq.bar.TitleBar;

public final class FragmentFontSizeBinding implements ViewBinding {
  /**
   * The root view given to bind, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeView fsvFontSize;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final RelativeLayout llFontSize1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFontSize1;

  @NonNull
  public final TextView tvFontSize2;

  /**
   * Only bind constructs instances, passing views it has already confirmed are non-null.
   */
  private FragmentFontSizeBinding(@NonNull LinearLayout rootView, @NonNull FontSizeView fsvFontSize,
      @NonNull ImageView ivFontSize, @NonNull RelativeLayout llFontSize1,
      @NonNull TitleBar titleBar, @NonNull TextView tvFontSize1, @NonNull TextView tvFontSize2) {
    this.rootView = rootView;
    this.fsvFontSize = fsvFontSize;
    this.ivFontSize = ivFontSize;
    this.llFontSize1 = llFontSize1;
    this.titleBar = titleBar;
    this.tvFontSize1 = tvFontSize1;
    this.tvFontSize2 = tvFontSize2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it below. The
    // parent only provides layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it identifies the missing view. The
    // order fixes which ID is reported when several are absent.
    missingId: {
      // The ID fsv_font_size backs the field fsvFontSize. Renaming the ID in the layout changes
      // both this constant and the field name.
      id = R.id.fsv_font_size;
      FontSizeView fsvFontSize = rootView.findViewById(id);
      if (fsvFontSize == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      ImageView ivFontSize = rootView.findViewById(id);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.ll_font_size_1;
      RelativeLayout llFontSize1 = rootView.findViewById(id);
      if (llFontSize1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_font_size1;
      TextView tvFontSize1 = rootView.findViewById(id);
      if (tvFontSize1 == null) {
        break missingId;
      }

      id = R.id.tv_font_size2;
      TextView tvFontSize2 = rootView.findViewById(id);
      if (tvFontSize2 == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException after all lookups succeeded.
      return new FragmentFontSizeBinding((LinearLayout) rootView, fsvFontSize, ivFontSize,
          llFontSize1, titleBar, tvFontSize1, tvFontSize2);
    }
    // Only reached by a break. The numeric ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
