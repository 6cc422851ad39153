/*
 * Binds the radar chart layout. inflate creates a tree rooted in a RelativeLayout and passes it to
 * bind. bind fetches the one RadarChart child by id and creates the binding only if it is found,
 * so every instance carries a non-null chart.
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

public final class RadchartviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadarChart radarChart;

  private RadchartviewBinding(@NonNull RelativeLayout rootView, @NonNull RadarChart radarChart) {
    this.rootView = rootView;
    this.radarChart = radarChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadchartviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadchartviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added below,
    // and parent must not be null then.
    View root = inflater.inflate(R.layout.radchartview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadchartviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning the result to a RadarChart means a view of another class under this id throws
      // ClassCastException rather than returning null.
      id = R.id.radarChart;
      RadarChart radarChart = rootView.findViewById(id);
      if (radarChart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RadchartviewBinding((RelativeLayout) rootView, radarChart);
    }
    // Reached only when the chart lookup returned null; the message carries the resource name of
    // R.id.radarChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
