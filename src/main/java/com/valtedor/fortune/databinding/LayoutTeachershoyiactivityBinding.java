/*
 * Binds the layout_teachershoyiactivity layout: a LinearLayout root plus six child views, a
 * LineChart, a MediumBoldTextView and four TextViews, held in final public fields. inflate creates
 * the view tree and hands its root to bind. bind resolves each id with findViewById in the order
 * of the constructor parameters and stops at the first null, throwing with that id's resource
 * name. Otherwise it passes every reference to the private constructor, which is the only way to
 * get an instance.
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
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutTeachershoyiactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LineChart, so the chart's own API can be called on it without a cast.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView settleIncome;

  @NonNull
  public final TextView teshoming1;

  @NonNull
  public final MediumBoldTextView tvShuoming2;

  @NonNull
  public final TextView tvYueFen;

  private LayoutTeachershoyiactivityBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull TextView memberPrice, @NonNull TextView settleIncome,
      @NonNull TextView teshoming1, @NonNull MediumBoldTextView tvShuoming2,
      @NonNull TextView tvYueFen) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.memberPrice = memberPrice;
    this.settleIncome = settleIncome;
    this.teshoming1 = teshoming1;
    this.tvShuoming2 = tvShuoming2;
    this.tvYueFen = tvYueFen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeachershoyiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root, with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachershoyiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root
    // instead, so passing a null parent with true fails at that call.
    View root = inflater.inflate(R.layout.layout_teachershoyiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so a match at any depth counts. If two
   * views share an id, whichever one it finds first is bound.
   */
  @NonNull
  public static LayoutTeachershoyiactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.memberPrice;
      TextView memberPrice = rootView.findViewById(id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.settleIncome;
      TextView settleIncome = rootView.findViewById(id);
      if (settleIncome == null) {
        break missingId;
      }

      id = R.id.teshoming1;
      TextView teshoming1 = rootView.findViewById(id);
      if (teshoming1 == null) {
        break missingId;
      }

      id = R.id.tvShuoming2;
      MediumBoldTextView tvShuoming2 = rootView.findViewById(id);
      if (tvShuoming2 == null) {
        break missingId;
      }

      id = R.id.tvYueFen;
      TextView tvYueFen = rootView.findViewById(id);
      if (tvYueFen == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new LayoutTeachershoyiactivityBinding((LinearLayout) rootView, lineChart, memberPrice,
          settleIncome, teshoming1, tvShuoming2, tvYueFen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if tvYueFen is absent, the first five lookups pass, id holds R.id.tvYueFen,
    // and the exception names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
