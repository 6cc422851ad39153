/*
 * Binds the layout_userdhujufragment layout, whose root is a ConsecutiveScrollerLayout, to a
 * holder with thirteen typed views: a PieChart, a LineChart, and a set of plain, bold and shape
 * text views. Either inflate overload inflates the layout and hands the root to bind, and bind may
 * also be called on an already inflated view. bind resolves the ids one at a time in field order
 * and constructs the holder only after all of them are found. If one is missing, it throws and
 * names the first missing id. Callers read the views through the public final fields.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutUserdhujufragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as ConsecutiveScrollerLayout rather than a plain View.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView classPricePersent;

  @NonNull
  public final TextView consultOrderPricePersent;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView productPricePersent;

  @NonNull
  public final TextView rechargePricePersent;

  @NonNull
  public final MediumBoldTextView tvBenyue;

  @NonNull
  public final ShapeTextView tvErJi;

  @NonNull
  public final ShapeTextView tvJroinTime;

  @NonNull
  public final ShapeTextView tvRed;

  @NonNull
  public final TextView tvXinZeng;

  @NonNull
  public final ShapeTextView tvYiJi;

  /**
   * Private so instances come only from bind, which has already checked that all thirteen views
   * are non-null.
   */
  private LayoutUserdhujufragmentBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull PieChart chart1, @NonNull TextView classPricePersent,
      @NonNull TextView consultOrderPricePersent, @NonNull LineChart lineChart,
      @NonNull TextView memberPrice, @NonNull TextView productPricePersent,
      @NonNull TextView rechargePricePersent, @NonNull MediumBoldTextView tvBenyue,
      @NonNull ShapeTextView tvErJi, @NonNull ShapeTextView tvJroinTime,
      @NonNull ShapeTextView tvRed, @NonNull TextView tvXinZeng, @NonNull ShapeTextView tvYiJi) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.classPricePersent = classPricePersent;
    this.consultOrderPricePersent = consultOrderPricePersent;
    this.lineChart = lineChart;
    this.memberPrice = memberPrice;
    this.productPricePersent = productPricePersent;
    this.rechargePricePersent = rechargePricePersent;
    this.tvBenyue = tvBenyue;
    this.tvErJi = tvErJi;
    this.tvJroinTime = tvJroinTime;
    this.tvRed = tvRed;
    this.tvXinZeng = tvXinZeng;
    this.tvYiJi = tvYiJi;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserdhujufragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserdhujufragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. The attach step below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_userdhujufragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserdhujufragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Lookups stop at the first null, so when several views are missing only the earliest in this
    // order is reported. For example, with lineChart and tvRed both absent, the message names
    // lineChart's id.
    missingId: {
      id = R.id.chart1;
      // The declared PieChart type is enforced by a cast at this assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      PieChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.classPricePersent;
      TextView classPricePersent = rootView.findViewById(id);
      if (classPricePersent == null) {
        break missingId;
      }

      id = R.id.consultOrderPricePersent;
      TextView consultOrderPricePersent = rootView.findViewById(id);
      if (consultOrderPricePersent == null) {
        break missingId;
      }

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

      id = R.id.productPricePersent;
      TextView productPricePersent = rootView.findViewById(id);
      if (productPricePersent == null) {
        break missingId;
      }

      id = R.id.rechargePricePersent;
      TextView rechargePricePersent = rootView.findViewById(id);
      if (rechargePricePersent == null) {
        break missingId;
      }

      id = R.id.tvBenyue;
      MediumBoldTextView tvBenyue = rootView.findViewById(id);
      if (tvBenyue == null) {
        break missingId;
      }

      id = R.id.tvErJi;
      ShapeTextView tvErJi = rootView.findViewById(id);
      if (tvErJi == null) {
        break missingId;
      }

      id = R.id.tvJroinTime;
      ShapeTextView tvJroinTime = rootView.findViewById(id);
      if (tvJroinTime == null) {
        break missingId;
      }

      id = R.id.tvRed;
      ShapeTextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvXinZeng;
      TextView tvXinZeng = rootView.findViewById(id);
      if (tvXinZeng == null) {
        break missingId;
      }

      id = R.id.tvYiJi;
      ShapeTextView tvYiJi = rootView.findViewById(id);
      if (tvYiJi == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a layout with every id but a different root
      // type still fails here.
      return new LayoutUserdhujufragmentBinding((ConsecutiveScrollerLayout) rootView, chart1,
          classPricePersent, consultOrderPricePersent, lineChart, memberPrice, productPricePersent,
          rechargePricePersent, tvBenyue, tvErJi, tvJroinTime, tvRed, tvXinZeng, tvYiJi);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name match the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
