/*
 * Binds a layout_onetooneordernewactivity tree with a LinearLayout root and holds ten of its
 * children as final fields: a SuperImageView, two BamButtons, four SettingBars and three
 * TextViews. Callers get an instance through inflate, which builds the tree and calls bind, or
 * through bind on a tree they already have. bind looks up the IDs in a fixed order, from iv_goods
 * to tv_title, stops at the first one it does not find and reports it in a NullPointerException;
 * otherwise it passes every view and the root to the private constructor.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutOnetooneordernewactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final BamButton orderChangerTeacher;

  @NonNull
  public final BamButton orderStaus;

  @NonNull
  public final SettingBar setMemberTag;

  @NonNull
  public final SettingBar setNumber;

  @NonNull
  public final SettingBar setTime;

  @NonNull
  public final SettingBar settingUername;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutOnetooneordernewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView ivGoods, @NonNull BamButton orderChangerTeacher,
      @NonNull BamButton orderStaus, @NonNull SettingBar setMemberTag,
      @NonNull SettingBar setNumber, @NonNull SettingBar setTime,
      @NonNull SettingBar settingUername, @NonNull TextView tvPrice, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.orderChangerTeacher = orderChangerTeacher;
    this.orderStaus = orderStaus;
    this.setMemberTag = setMemberTag;
    this.setNumber = setNumber;
    this.setTime = setTime;
    this.settingUername = settingUername;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnetooneordernewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnetooneordernewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root, which bind needs; the
    // root's layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.layout_onetooneordernewactivity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so the two
      // arguments must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnetooneordernewactivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds exactly the ID that failed.
    int id;
    missingId: {
      // The Java field names follow the XML IDs with underscores dropped and camel case applied,
      // for example iv_goods becomes ivGoods, so renaming an ID in the layout means changing the
      // lookup here too.
      id = R.id.iv_goods;
      SuperImageView ivGoods = (SuperImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.order_changer_teacher;
      BamButton orderChangerTeacher = (BamButton) rootView.findViewById(id);
      if (orderChangerTeacher == null) {
        break missingId;
      }

      id = R.id.order_staus;
      BamButton orderStaus = (BamButton) rootView.findViewById(id);
      if (orderStaus == null) {
        break missingId;
      }

      // The four SettingBar lookups run set_memberTag, set_number, set_time, setting_uername in
      // that order; if set_time and setting_uername are both absent, only set_time is reported.
      id = R.id.set_memberTag;
      SettingBar setMemberTag = (SettingBar) rootView.findViewById(id);
      if (setMemberTag == null) {
        break missingId;
      }

      id = R.id.set_number;
      SettingBar setNumber = (SettingBar) rootView.findViewById(id);
      if (setNumber == null) {
        break missingId;
      }

      id = R.id.set_time;
      SettingBar setTime = (SettingBar) rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.setting_uername;
      SettingBar settingUername = (SettingBar) rootView.findViewById(id);
      if (settingUername == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must also be a LinearLayout, or this
      // cast throws a ClassCastException.
      return new LayoutOnetooneordernewactivityBinding((LinearLayout) rootView, ivGoods,
          orderChangerTeacher, orderStaus, setMemberTag, setNumber, setTime, settingUername, tvPrice,
          tvSubTitle, tvTitle);
    }
    // Builds the error text from the resource name of the failed ID, for example one ending in
    // id/tv_price when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
