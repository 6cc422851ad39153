/*
 * Binds the layout_test_lada layout to a typed holder: each inflate overload inflates the layout
 * and passes its root to bind, which finds the RadarChart by id and pairs it with the
 * RelativeLayout root. A layout without the chart makes bind throw instead of returning a holder
 * with a null field.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.github.mikephil.charting.charts.RadarChart;

public final class LayoutTestLadaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadarChart chart1;

  private LayoutTestLadaBinding(@NonNull RelativeLayout rootView, @NonNull RadarChart chart1) {
    this.rootView = rootView;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestLadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestLadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_test_lada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestLadaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.chart1;
      RadarChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout.
      return new LayoutTestLadaBinding((RelativeLayout) rootView, chart1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
