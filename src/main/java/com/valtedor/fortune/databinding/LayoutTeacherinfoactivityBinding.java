/*
 * Gives typed access to the seventeen child views of layout_teacherinfoactivity under a
 * LinearLayout root. These are twelve SettingBar rows, an EditText, two ImageViews, a RecyclerView
 * and a BamButton. inflate creates the tree and passes its root to bind, which resolves the ids
 * one after another in a fixed order. bind builds the binding only when none is missing, and
 * otherwise throws with the first missing id's name. The instance stores references only, so later
 * changes to the views are seen through these fields without rebinding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutTeacherinfoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar barFuwu;

  @NonNull
  public final BamButton btnCommit;

  @NonNull
  public final EditText evteacherIntroduction;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingBar setAddPeixun;

  /**
   * Several fields whose names begin with tv hold SettingBar rows rather than TextViews. The field
   * type follows the class found at each id, so TextView methods cannot be called on them.
   */
  @NonNull
  public final SettingBar tvCity;

  @NonNull
  public final SettingBar tvEmailCode;

  @NonNull
  public final SettingBar tvLineCode;

  @NonNull
  public final SettingBar tvLingyu;

  @NonNull
  public final SettingBar tvName;

  @NonNull
  public final SettingBar tvNianZi;

  @NonNull
  public final SettingBar tvPhone;

  @NonNull
  public final SettingBar tvQqCode;

  @NonNull
  public final SettingBar tvWenhaoyu;

  @NonNull
  public final SettingBar tvWxcode;

  /**
   * Takes the root and seventeen views in the order bind resolves them; being private, it is
   * reachable only after those null checks.
   */
  private LayoutTeacherinfoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barFuwu, @NonNull BamButton btnCommit,
      @NonNull EditText evteacherIntroduction, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull RecyclerView recyclerView, @NonNull SettingBar setAddPeixun,
      @NonNull SettingBar tvCity, @NonNull SettingBar tvEmailCode, @NonNull SettingBar tvLineCode,
      @NonNull SettingBar tvLingyu, @NonNull SettingBar tvName, @NonNull SettingBar tvNianZi,
      @NonNull SettingBar tvPhone, @NonNull SettingBar tvQqCode, @NonNull SettingBar tvWenhaoyu,
      @NonNull SettingBar tvWxcode) {
    this.rootView = rootView;
    this.barFuwu = barFuwu;
    this.btnCommit = btnCommit;
    this.evteacherIntroduction = evteacherIntroduction;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.recyclerView = recyclerView;
    this.setAddPeixun = setAddPeixun;
    this.tvCity = tvCity;
    this.tvEmailCode = tvEmailCode;
    this.tvLineCode = tvLineCode;
    this.tvLingyu = tvLingyu;
    this.tvName = tvName;
    this.tvNianZi = tvNianZi;
    this.tvPhone = tvPhone;
    this.tvQqCode = tvQqCode;
    this.tvWenhaoyu = tvWenhaoyu;
    this.tvWxcode = tvWxcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached; its views are not displayed until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so two calls give two independent bindings with separate
    // views.
    View root = inflater.inflate(R.layout.layout_teacherinfoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherinfoactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barFuwu;
      SettingBar barFuwu = rootView.findViewById(id);
      if (barFuwu == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      BamButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.evteacherIntroduction;
      EditText evteacherIntroduction = rootView.findViewById(id);
      if (evteacherIntroduction == null) {
        break missingId;
      }

      // Order decides the report: if both iv_1 and tv_phone are absent, the break fires at iv_1
      // and the exception names iv_1 alone. tv_phone is reported only once iv_1 exists.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // Ids here mix styles, such as iv_1 beside iv2 and tv_city beside barFuwu. Each constant
      // must match the layout's id exactly, or this lookup returns null and bind throws.
      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setAddPeixun;
      SettingBar setAddPeixun = rootView.findViewById(id);
      if (setAddPeixun == null) {
        break missingId;
      }

      id = R.id.tv_city;
      SettingBar tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_email_code;
      SettingBar tvEmailCode = rootView.findViewById(id);
      if (tvEmailCode == null) {
        break missingId;
      }

      id = R.id.tv_line_code;
      SettingBar tvLineCode = rootView.findViewById(id);
      if (tvLineCode == null) {
        break missingId;
      }

      id = R.id.tv_lingyu;
      SettingBar tvLingyu = rootView.findViewById(id);
      if (tvLingyu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SettingBar tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nian_zi;
      SettingBar tvNianZi = rootView.findViewById(id);
      if (tvNianZi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SettingBar tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq_code;
      SettingBar tvQqCode = rootView.findViewById(id);
      if (tvQqCode == null) {
        break missingId;
      }

      id = R.id.tv_wenhaoyu;
      SettingBar tvWenhaoyu = rootView.findViewById(id);
      if (tvWenhaoyu == null) {
        break missingId;
      }

      id = R.id.tv_wxcode;
      SettingBar tvWxcode = rootView.findViewById(id);
      if (tvWxcode == null) {
        break missingId;
      }

      // The lookups above succeed on any view whose subtree contains these ids, but the cast needs
      // the view itself to be a LinearLayout. Any other root type throws ClassCastException here.
      return new LayoutTeacherinfoactivityBinding((LinearLayout) rootView, barFuwu, btnCommit,
          evteacherIntroduction, iv1, iv2, recyclerView, setAddPeixun, tvCity, tvEmailCode,
          tvLineCode, tvLingyu, tvName, tvNianZi, tvPhone, tvQqCode, tvWenhaoyu, tvWxcode);
    }
    // The name is built from the numeric id only on failure, so successful binds never do the
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
