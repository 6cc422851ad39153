/*
 * Gives typed access to the twenty required views of the layout_bazipaiapnactivity layout, so
 * callers skip repeated findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each view by ID, casts the root to LinearLayout and hands
 * everything to the private constructor. The resulting object holds only final references captured
 * at bind time and exposes the tree through getRoot. If any required view is absent, bind throws,
 * so no binding with a null field ever exists.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBazipaiapnactivityBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts it to LinearLayout, so a layout whose outer element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final RadioButton buttonMan;

  @NonNull
  public final RadioButton buttonWoman;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final LinearLayout llNonli;

  @NonNull
  public final LinearLayout llYangli;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGongli;

  @NonNull
  public final TextView tvNowYime;

  @NonNull
  public final ShapeTextView tvYinli;

  /**
   * The ten WheelView fields come in five pairs, each plain name matched by one ending in N. All
   * ten are required, so the layout must keep both sets of IDs.
   */
  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewDayN;

  @NonNull
  public final WheelView wheelViewH;

  @NonNull
  public final WheelView wheelViewHN;

  @NonNull
  public final WheelView wheelViewM;

  @NonNull
  public final WheelView wheelViewMN;

  @NonNull
  public final WheelView wheelViewMoth;

  @NonNull
  public final WheelView wheelViewMothN;

  @NonNull
  public final WheelView wheelViewY;

  @NonNull
  public final WheelView wheelViewYN;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores them without further checks.
   */
  private LayoutBazipaiapnactivityBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull RadioButton buttonMan, @NonNull RadioButton buttonWoman,
      @NonNull RadioGroup group1, @NonNull LinearLayout llNonli, @NonNull LinearLayout llYangli,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvGongli, @NonNull TextView tvNowYime,
      @NonNull ShapeTextView tvYinli, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewDayN, @NonNull WheelView wheelViewH,
      @NonNull WheelView wheelViewHN, @NonNull WheelView wheelViewM, @NonNull WheelView wheelViewMN,
      @NonNull WheelView wheelViewMoth, @NonNull WheelView wheelViewMothN,
      @NonNull WheelView wheelViewY, @NonNull WheelView wheelViewYN) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.buttonMan = buttonMan;
    this.buttonWoman = buttonWoman;
    this.group1 = group1;
    this.llNonli = llNonli;
    this.llYangli = llYangli;
    this.titleBar = titleBar;
    this.tvGongli = tvGongli;
    this.tvNowYime = tvNowYime;
    this.tvYinli = tvYinli;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewDayN = wheelViewDayN;
    this.wheelViewH = wheelViewH;
    this.wheelViewHN = wheelViewHN;
    this.wheelViewM = wheelViewM;
    this.wheelViewMN = wheelViewMN;
    this.wheelViewMoth = wheelViewMoth;
    this.wheelViewMothN = wheelViewMothN;
    this.wheelViewY = wheelViewY;
    this.wheelViewYN = wheelViewYN;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's own layout params are ignored and the view is
   * not attached anywhere. The caller must place it.
   */
  @NonNull
  public static LayoutBazipaiapnactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so inflate returns the layout's own root
   * rather than the parent, which is what bind needs. A non-null parent still supplies layout
   * params. attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutBazipaiapnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bazipaiapnactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. findViewById searches rootView and its descendants,
   * and the lookup order decides which ID the error names when several views are missing.
   */
  @NonNull
  public static LayoutBazipaiapnactivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // For example, if titleBar is the first view absent, id equals R.id.titleBar when control
      // leaves the block.
      id = R.id.btOk;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.buttonMan;
      RadioButton buttonMan = rootView.findViewById(id);
      if (buttonMan == null) {
        break missingId;
      }

      id = R.id.buttonWoman;
      RadioButton buttonWoman = rootView.findViewById(id);
      if (buttonWoman == null) {
        break missingId;
      }

      id = R.id.group1;
      RadioGroup group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.llNonli;
      LinearLayout llNonli = rootView.findViewById(id);
      if (llNonli == null) {
        break missingId;
      }

      id = R.id.llYangli;
      LinearLayout llYangli = rootView.findViewById(id);
      if (llYangli == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGongli;
      ShapeTextView tvGongli = rootView.findViewById(id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tvNowYime;
      TextView tvNowYime = rootView.findViewById(id);
      if (tvNowYime == null) {
        break missingId;
      }

      id = R.id.tvYinli;
      ShapeTextView tvYinli = rootView.findViewById(id);
      if (tvYinli == null) {
        break missingId;
      }

      // Resource IDs here use underscores while the fields are camel case, so an error for this
      // view names wheel_view_day, not wheelViewDay.
      id = R.id.wheel_view_day;
      WheelView wheelViewDay = rootView.findViewById(id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_day_n;
      WheelView wheelViewDayN = rootView.findViewById(id);
      if (wheelViewDayN == null) {
        break missingId;
      }

      id = R.id.wheel_view_H;
      WheelView wheelViewH = rootView.findViewById(id);
      if (wheelViewH == null) {
        break missingId;
      }

      id = R.id.wheel_view_H_n;
      WheelView wheelViewHN = rootView.findViewById(id);
      if (wheelViewHN == null) {
        break missingId;
      }

      id = R.id.wheel_view_M;
      WheelView wheelViewM = rootView.findViewById(id);
      if (wheelViewM == null) {
        break missingId;
      }

      id = R.id.wheel_view_M_n;
      WheelView wheelViewMN = rootView.findViewById(id);
      if (wheelViewMN == null) {
        break missingId;
      }

      id = R.id.wheel_view_moth;
      WheelView wheelViewMoth = rootView.findViewById(id);
      if (wheelViewMoth == null) {
        break missingId;
      }

      id = R.id.wheel_view_moth_n;
      WheelView wheelViewMothN = rootView.findViewById(id);
      if (wheelViewMothN == null) {
        break missingId;
      }

      id = R.id.wheel_view_y;
      WheelView wheelViewY = rootView.findViewById(id);
      if (wheelViewY == null) {
        break missingId;
      }

      id = R.id.wheel_view_y_n;
      WheelView wheelViewYN = rootView.findViewById(id);
      if (wheelViewYN == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new LayoutBazipaiapnactivityBinding((LinearLayout) rootView, btOk, buttonMan,
          buttonWoman, group1, llNonli, llYangli, titleBar, tvGongli, tvNowYime, tvYinli,
          wheelViewDay, wheelViewDayN, wheelViewH, wheelViewHN, wheelViewM, wheelViewMN, wheelViewMoth,
          wheelViewMothN, wheelViewY, wheelViewYN);
    }
    // getResourceName gives the package:type/entry form, so a missing btOk produces a message
    // ending in ":id/btOk". An ID unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
