/*
 * Binds the layout_rewarduserallinfoactivity layout to twenty public fields of concrete view
 * types, among them a title bar, a switch, two RecyclerViews and two inner LinearLayouts. Either
 * inflate overload creates the tree and passes its root to bind. bind finds each view by ID from
 * the root in a fixed order and, only when every one is present, wraps them with the root in a new
 * instance. A missing view stops the lookups and raises NullPointerException naming that ID, so a
 * returned instance never holds null.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.MySwitch;

public final class LayoutRewarduserallinfoactivityBinding implements ViewBinding {
  /**
   * The root is kept private and handed out by getRoot. It is also the only view bind searches
   * from, and it must be a LinearLayout for the final cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bazi;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ShapeTextView ev1;

  @NonNull
  public final ShapeTextView ev2;

  @NonNull
  public final ShapeTextView ev3;

  @NonNull
  public final ImageView ivLine;

  /**
   * llLefte and lltext are containers inside the root. bind still finds every other field from the
   * root, not from them, so moving a view between these containers in the layout does not change
   * the lookups.
   */
  @NonNull
  public final LinearLayout llLefte;

  @NonNull
  public final LinearLayout lltext;

  @NonNull
  public final TextView nianzhu;

  /**
   * recyclerView and recyclerViewBaZi are plain references. Nothing here sets an adapter or layout
   * manager, and a RecyclerView lays out no items without a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBaZi;

  @NonNull
  public final MySwitch switch1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final ShapeTextView tvChangerinfo;

  @NonNull
  public final ShapeTextView tvChangnumber;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final SuperImageView userlogo;

  /**
   * Only bind calls this private constructor, and only after it has found every view, so the
   * arguments are stored without further checks.
   */
  private LayoutRewarduserallinfoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bazi, @NonNull ShapeButton btNext, @NonNull ShapeTextView ev1,
      @NonNull ShapeTextView ev2, @NonNull ShapeTextView ev3, @NonNull ImageView ivLine,
      @NonNull LinearLayout llLefte, @NonNull LinearLayout lltext, @NonNull TextView nianzhu,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBaZi,
      @NonNull MySwitch switch1, @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1,
      @NonNull TextView tvAdress, @NonNull ShapeTextView tvChangerinfo,
      @NonNull ShapeTextView tvChangnumber, @NonNull TextView tvDay,
      @NonNull MediumBoldTextView tvName, @NonNull SuperImageView userlogo) {
    this.rootView = rootView;
    this.bazi = bazi;
    this.btNext = btNext;
    this.ev1 = ev1;
    this.ev2 = ev2;
    this.ev3 = ev3;
    this.ivLine = ivLine;
    this.llLefte = llLefte;
    this.lltext = lltext;
    this.nianzhu = nianzhu;
    this.recyclerView = recyclerView;
    this.recyclerViewBaZi = recyclerViewBaZi;
    this.switch1 = switch1;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAdress = tvAdress;
    this.tvChangerinfo = tvChangerinfo;
    this.tvChangnumber = tvChangnumber;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.userlogo = userlogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewarduserallinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without LayoutParams built from its
    // XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewarduserallinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which always returns the new root so it
    // can be passed to bind. A given parent is used only to make the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_rewarduserallinfoactivity, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after being added, so if a view is missing, bind throws while the root
    // stays inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRewarduserallinfoactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and falls through to the throw, so id must be assigned before
    // its lookup for the message to name the right view.
    missingId: {
      id = R.id.bazi;
      // findViewById's generic result is cast to the local's type, so a view of another class
      // under this ID throws ClassCastException here instead of the missing-view error.
      TextView bazi = rootView.findViewById(id);
      if (bazi == null) {
        break missingId;
      }

      id = R.id.bt_next;
      ShapeButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ev1;
      ShapeTextView ev1 = rootView.findViewById(id);
      if (ev1 == null) {
        break missingId;
      }

      id = R.id.ev2;
      ShapeTextView ev2 = rootView.findViewById(id);
      if (ev2 == null) {
        break missingId;
      }

      id = R.id.ev3;
      ShapeTextView ev3 = rootView.findViewById(id);
      if (ev3 == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llLefte;
      LinearLayout llLefte = rootView.findViewById(id);
      if (llLefte == null) {
        break missingId;
      }

      id = R.id.lltext;
      LinearLayout lltext = rootView.findViewById(id);
      if (lltext == null) {
        break missingId;
      }

      id = R.id.nianzhu;
      TextView nianzhu = rootView.findViewById(id);
      if (nianzhu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBaZi;
      RecyclerView recyclerViewBaZi = rootView.findViewById(id);
      if (recyclerViewBaZi == null) {
        break missingId;
      }

      id = R.id.switch1;
      MySwitch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_changerinfo;
      ShapeTextView tvChangerinfo = rootView.findViewById(id);
      if (tvChangerinfo == null) {
        break missingId;
      }

      id = R.id.tv_changnumber;
      ShapeTextView tvChangnumber = rootView.findViewById(id);
      if (tvChangnumber == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userlogo;
      SuperImageView userlogo = rootView.findViewById(id);
      if (userlogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty lookups, so a root of another
      // type throws ClassCastException even when every view is present.
      return new LayoutRewarduserallinfoactivityBinding((LinearLayout) rootView, bazi, btNext, ev1,
          ev2, ev3, ivLine, llLefte, lltext, nianzhu, recyclerView, recyclerViewBaZi, switch1,
          titleBar, tv1, tvAdress, tvChangerinfo, tvChangnumber, tvDay, tvName, userlogo);
    }
    // id is the constant of the first lookup that returned null, so only the first missing view in
    // this order is reported. getResourceName yields the package:type/name form, e.g.
    // com.valtedor.fortune:id/bt_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
