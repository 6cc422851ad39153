/*
 * Binds layout_teachershoeactivity, the largest of these bindings. bind looks up sixteen views,
 * including an MPAndroidChart LineChart, a MediumBoldTextView and five ShapeTextViews, and hands
 * them with the LinearLayout root to the private constructor. inflate builds the tree, optionally
 * attaches it, and always routes through bind, so every path to an instance passes the same
 * presence checks. The binding stores references only; it sets no text, listeners or chart data.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

/**
 * A view binding {@link ViewBinding} for the layout <tt>layout_teachershoeactivity</tt>.
 */
public final class LayoutTeachershoeactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * jinri1 is one of five ShapeTextViews, with tvBenYue, tvErJi, tvLeiJi and tvYiJi, all from
   * com.hjq.shape.
   */
  @NonNull
  public final ShapeTextView jinri1;

  /**
   * lineChart is exposed exactly as found, so any chart configuration or data must be applied by
   * the holder of the binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView memberOrderNum;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView settleIncome;

  /**
   * teshoming and teshoming1 are separate IDs, each with its own lookup and field; the trailing
   * digit is simply part of the ID name.
   */
  @NonNull
  public final TextView teshoming;

  @NonNull
  public final TextView teshoming1;

  @NonNull
  public final ShapeTextView tvBenYue;

  @NonNull
  public final ShapeTextView tvErJi;

  @NonNull
  public final ShapeTextView tvLeiJi;

  /**
   * tvShuoming2 is the only MediumBoldTextView in this layout, from com.hjq.widget.
   */
  @NonNull
  public final MediumBoldTextView tvShuoming2;

  @NonNull
  public final ShapeTextView tvYiJi;

  @NonNull
  public final TextView waitIncome;

  @NonNull
  public final TextView waitOrderNum;

  @NonNull
  public final TextView waitPrice;

  /**
   * Parameter order matches the lookup order in bind, which here is alphabetical by ID, from
   * jinri1 through waitPrice.
   */
  private LayoutTeachershoeactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView jinri1, @NonNull LineChart lineChart, @NonNull TextView lookAll,
      @NonNull TextView memberOrderNum, @NonNull TextView memberPrice,
      @NonNull TextView settleIncome, @NonNull TextView teshoming,
      @NonNull TextView teshoming1, @NonNull ShapeTextView tvBenYue,
      @NonNull ShapeTextView tvErJi, @NonNull ShapeTextView tvLeiJi,
      @NonNull MediumBoldTextView tvShuoming2, @NonNull ShapeTextView tvYiJi,
      @NonNull TextView waitIncome, @NonNull TextView waitOrderNum,
      @NonNull TextView waitPrice) {
    this.rootView = rootView;
    this.jinri1 = jinri1;
    this.lineChart = lineChart;
    this.lookAll = lookAll;
    this.memberOrderNum = memberOrderNum;
    this.memberPrice = memberPrice;
    this.settleIncome = settleIncome;
    this.teshoming = teshoming;
    this.teshoming1 = teshoming1;
    this.tvBenYue = tvBenYue;
    this.tvErJi = tvErJi;
    this.tvLeiJi = tvLeiJi;
    this.tvShuoming2 = tvShuoming2;
    this.tvYiJi = tvYiJi;
    this.waitIncome = waitIncome;
    this.waitOrderNum = waitOrderNum;
    this.waitPrice = waitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeachershoeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false): the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachershoeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout's LinearLayout root, which is the
    // view bind expects to cast.
    View root = inflater.inflate(R.layout.layout_teachershoeactivity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeachershoeactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The sixteen lookups run in sequence. A layout missing only waitPrice still performs the
    // fifteen earlier searches before failing on the last one.
    missingId: {
      id = R.id.jinri1;
      ShapeTextView jinri1 = rootView.findViewById(id);
      if (jinri1 == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lookAll;
      TextView lookAll = rootView.findViewById(id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.memberOrderNum;
      TextView memberOrderNum = rootView.findViewById(id);
      if (memberOrderNum == null) {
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

      id = R.id.teshoming;
      TextView teshoming = rootView.findViewById(id);
      if (teshoming == null) {
        break missingId;
      }

      id = R.id.teshoming1;
      TextView teshoming1 = rootView.findViewById(id);
      if (teshoming1 == null) {
        break missingId;
      }

      id = R.id.tvBenYue;
      ShapeTextView tvBenYue = rootView.findViewById(id);
      if (tvBenYue == null) {
        break missingId;
      }

      id = R.id.tvErJi;
      ShapeTextView tvErJi = rootView.findViewById(id);
      if (tvErJi == null) {
        break missingId;
      }

      id = R.id.tvLeiJi;
      ShapeTextView tvLeiJi = rootView.findViewById(id);
      if (tvLeiJi == null) {
        break missingId;
      }

      id = R.id.tvShuoming2;
      MediumBoldTextView tvShuoming2 = rootView.findViewById(id);
      if (tvShuoming2 == null) {
        break missingId;
      }

      id = R.id.tvYiJi;
      ShapeTextView tvYiJi = rootView.findViewById(id);
      if (tvYiJi == null) {
        break missingId;
      }

      id = R.id.waitIncome;
      TextView waitIncome = rootView.findViewById(id);
      if (waitIncome == null) {
        break missingId;
      }

      id = R.id.waitOrderNum;
      TextView waitOrderNum = rootView.findViewById(id);
      if (waitOrderNum == null) {
        break missingId;
      }

      id = R.id.waitPrice;
      TextView waitPrice = rootView.findViewById(id);
      if (waitPrice == null) {
        break missingId;
      }

      // Reaching the constructor means all sixteen lookups returned non-null; the only remaining
      // failure point is the LinearLayout cast of the root.
      return new LayoutTeachershoeactivityBinding((LinearLayout) rootView, jinri1, lineChart,
          lookAll, memberOrderNum, memberPrice, settleIncome, teshoming, teshoming1, tvBenYue,
          tvErJi, tvLeiJi, tvShuoming2, tvYiJi, waitIncome, waitOrderNum, waitPrice);
    }
    // id holds the first absent view in lookup order. For a layout lacking both lookAll and
    // waitIncome, the message names lookAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
