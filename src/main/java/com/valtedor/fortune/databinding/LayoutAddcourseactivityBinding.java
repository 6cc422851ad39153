/*
 * Gives typed access to the thirteen views of the layout_addcourseactivity layout, so callers
 * never call findViewById themselves. Both inflate overloads build the view tree and pass it to
 * bind. bind looks each id up in turn, throws at the first one it cannot find, and otherwise
 * builds the holder through the private constructor. The holder never changes after construction,
 * and getRoot hands back the top-level LinearLayout for the caller to show.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutAddcourseactivityBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, reachable only through getRoot; bind fills it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching id. It is assigned once
   * in the constructor and is never null, because bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final CardView cardshuoming;

  @NonNull
  public final EditText classInfo;

  @NonNull
  public final SuperImageView iconGroup;

  @NonNull
  public final SuperImageView picVideo;

  @NonNull
  public final SettingBar setBar1;

  @NonNull
  public final SettingBar setBar2;

  @NonNull
  public final SettingBar setGoodsLinePrice;

  @NonNull
  public final SettingBar setGoodsPrice;

  @NonNull
  public final SettingBar setGoodsname;

  @NonNull
  public final SettingBar setHtml;

  @NonNull
  public final SettingBar setSwitch;

  @NonNull
  public final Switch switchAgent;

  @NonNull
  public final BamButton tvAddCang;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * argument order must match the call in bind: seven parameters share the SettingBar type, so a
   * swap would still compile and silently bind the wrong bar.
   */
  private LayoutAddcourseactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardshuoming, @NonNull EditText classInfo,
      @NonNull SuperImageView iconGroup, @NonNull SuperImageView picVideo,
      @NonNull SettingBar setBar1, @NonNull SettingBar setBar2,
      @NonNull SettingBar setGoodsLinePrice, @NonNull SettingBar setGoodsPrice,
      @NonNull SettingBar setGoodsname, @NonNull SettingBar setHtml,
      @NonNull SettingBar setSwitch, @NonNull Switch switchAgent, @NonNull BamButton tvAddCang) {
    this.rootView = rootView;
    this.cardshuoming = cardshuoming;
    this.classInfo = classInfo;
    this.iconGroup = iconGroup;
    this.picVideo = picVideo;
    this.setBar1 = setBar1;
    this.setBar2 = setBar2;
    this.setGoodsLinePrice = setGoodsLinePrice;
    this.setGoodsPrice = setGoodsPrice;
    this.setGoodsname = setGoodsname;
    this.setHtml = setHtml;
    this.setSwitch = setSwitch;
    this.switchAgent = switchAgent;
    this.tvAddCang = tvAddCang;
  }

  /**
   * Returns the exact view bind received, so the caller shows this view instead of inflating the
   * layout a second time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no container to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static LayoutAddcourseactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddcourseactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // LayoutParams, and because attaching happens separately below, inflate returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_addcourseactivity, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a tree inflated elsewhere. findViewById searches the
   * given view and all its descendants, but the root itself must be a LinearLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static LayoutAddcourseactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in a fixed order. If both cardshuoming and classInfo are absent, only
      // cardshuoming is reported, because the block exits at the first null.
      id = R.id.cardshuoming;
      CardView cardshuoming = rootView.findViewById(id);
      if (cardshuoming == null) {
        break missingId;
      }

      id = R.id.classInfo;
      EditText classInfo = rootView.findViewById(id);
      if (classInfo == null) {
        break missingId;
      }

      id = R.id.icon_group;
      SuperImageView iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.picVideo;
      SuperImageView picVideo = rootView.findViewById(id);
      if (picVideo == null) {
        break missingId;
      }

      id = R.id.setBar1;
      SettingBar setBar1 = rootView.findViewById(id);
      if (setBar1 == null) {
        break missingId;
      }

      id = R.id.setBar2;
      SettingBar setBar2 = rootView.findViewById(id);
      if (setBar2 == null) {
        break missingId;
      }

      id = R.id.set_goodsLinePrice;
      SettingBar setGoodsLinePrice = rootView.findViewById(id);
      if (setGoodsLinePrice == null) {
        break missingId;
      }

      id = R.id.set_goodsPrice;
      SettingBar setGoodsPrice = rootView.findViewById(id);
      if (setGoodsPrice == null) {
        break missingId;
      }

      id = R.id.set_goodsname;
      SettingBar setGoodsname = rootView.findViewById(id);
      if (setGoodsname == null) {
        break missingId;
      }

      id = R.id.set_html;
      SettingBar setHtml = rootView.findViewById(id);
      if (setHtml == null) {
        break missingId;
      }

      id = R.id.setSwitch;
      SettingBar setSwitch = rootView.findViewById(id);
      if (setSwitch == null) {
        break missingId;
      }

      id = R.id.switch_agent;
      Switch switchAgent = rootView.findViewById(id);
      if (switchAgent == null) {
        break missingId;
      }

      id = R.id.tv_addCang;
      BamButton tvAddCang = rootView.findViewById(id);
      if (tvAddCang == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new LayoutAddcourseactivityBinding((LinearLayout) rootView, cardshuoming, classInfo,
          iconGroup, picVideo, setBar1, setBar2, setGoodsLinePrice, setGoodsPrice, setGoodsname,
          setHtml, setSwitch, switchAgent, tvAddCang);
    }
    // Example: if classInfo is absent, id still holds R.id.classInfo at the break, and
    // getResourceName turns it into the package:id/classInfo form, so the exception message names
    // the exact id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
