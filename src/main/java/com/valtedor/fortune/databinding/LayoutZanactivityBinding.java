/*
 * Wraps the layout_zanactivity layout in a holder of typed fields: a LinearLayout root containing
 * a ConstraintLayout, two TextViews and a ViewPager. inflate builds the views from the layout
 * resource and hands the root to bind. bind fetches ll_chosetrue, tvLove, tvZuoPin and viewPager
 * in that order and aborts with the name of the first one it cannot find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;

public final class LayoutZanactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llChosetrue;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvZuoPin;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept private so the four child views always come from bind's checked lookups.
   */
  private LayoutZanactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llChosetrue, @NonNull TextView tvLove,
      @NonNull TextView tvZuoPin, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llChosetrue = llChosetrue;
    this.tvLove = tvLove;
    this.tvZuoPin = tvZuoPin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZanactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZanactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_zanactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZanactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field is llChosetrue while the resource id keeps its underscore form, ll_chosetrue, so
      // a search of the layout for this view must use the underscore name.
      id = R.id.ll_chosetrue;
      ConstraintLayout llChosetrue = rootView.findViewById(id);
      if (llChosetrue == null) {
        break missingId;
      }

      id = R.id.tvLove;
      TextView tvLove = rootView.findViewById(id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tvZuoPin;
      TextView tvZuoPin = rootView.findViewById(id);
      if (tvZuoPin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutZanactivityBinding((LinearLayout) rootView, llChosetrue, tvLove, tvZuoPin,
          viewPager);
    }
    // The failure surfaces as a NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
