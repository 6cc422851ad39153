/*
 * Binds layout_welcomehactivity, whose FrameLayout root contains a ShapeButton, three
 * ShapeTextViews and a ViewPager. Both inflate overloads funnel into bind, so the missing-view
 * check runs on every path that creates an instance. The resulting fields stay fixed for the
 * binding's lifetime.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * Instances hold view references only, with no adapter or listener state, so the owning screen
 * wires up viewpager and btGo after construction.
 */
public final class LayoutWelcomehactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final ShapeTextView tv3;

  @NonNull
  public final ViewPager viewpager;

  private LayoutWelcomehactivityBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeButton btGo, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2,
      @NonNull ShapeTextView tv3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomehactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomehactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welcomehactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomehactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btGo;
      // findViewById searches rootView and its descendants and returns the result as the declared
      // type; a view that has this id but a different class fails with a ClassCastException
      // instead of taking the null branch.
      ShapeButton btGo = rootView.findViewById(id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ShapeTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      ShapeTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point, which is why the constructor can take them
      // as non-null.
      return new LayoutWelcomehactivityBinding((FrameLayout) rootView, btGo, tv1, tv2, tv3,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
