/*
 * Binds the seventeen required views of the layout_becometeacheractivity layout to final fields:
 * twelve SettingBar rows, four ImageViews and one BamButton. Inflation and direct binding both end
 * in bind. bind resolves each ID in turn and builds the object only if all are present; otherwise
 * it throws naming the first missing ID. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutBecometeacheractivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar barFuwu;

  @NonNull
  public final BamButton btnCommit;

  /**
   * The four image fields map from the IDs iv_1, iv_2, iv_3 and iv4. The last ID has no
   * underscore, so the layout must keep exactly that spelling for the lookup to succeed.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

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
  public final SettingBar tvUsernumber;

  @NonNull
  public final SettingBar tvWenhaoyu;

  @NonNull
  public final SettingBar tvWxcode;

  /**
   * Only bind calls this, after proving every view non-null, so no argument is checked here.
   */
  private LayoutBecometeacheractivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barFuwu, @NonNull BamButton btnCommit, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull SettingBar tvCity, @NonNull SettingBar tvEmailCode, @NonNull SettingBar tvLineCode,
      @NonNull SettingBar tvLingyu, @NonNull SettingBar tvName, @NonNull SettingBar tvNianZi,
      @NonNull SettingBar tvPhone, @NonNull SettingBar tvQqCode, @NonNull SettingBar tvUsernumber,
      @NonNull SettingBar tvWenhaoyu, @NonNull SettingBar tvWxcode) {
    this.rootView = rootView;
    this.barFuwu = barFuwu;
    this.btnCommit = btnCommit;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tvCity = tvCity;
    this.tvEmailCode = tvEmailCode;
    this.tvLineCode = tvLineCode;
    this.tvLingyu = tvLingyu;
    this.tvName = tvName;
    this.tvNianZi = tvNianZi;
    this.tvPhone = tvPhone;
    this.tvQqCode = tvQqCode;
    this.tvUsernumber = tvUsernumber;
    this.tvWenhaoyu = tvWenhaoyu;
    this.tvWxcode = tvWxcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBecometeacheractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBecometeacheractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not the parent.
    // Attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.layout_becometeacheractivity, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs, whether or not it came from the inflate overloads
   * above.
   */
  @NonNull
  public static LayoutBecometeacheractivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so on a break id names the failing view. If
      // tv_city is the first absent ID, the message reports tv_city even when later ones are
      // missing too.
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

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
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

      id = R.id.tv_usernumber;
      SettingBar tvUsernumber = rootView.findViewById(id);
      if (tvUsernumber == null) {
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

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutBecometeacheractivityBinding((LinearLayout) rootView, barFuwu, btnCommit,
          iv1, iv2, iv3, iv4, tvCity, tvEmailCode, tvLineCode, tvLingyu, tvName, tvNianZi, tvPhone,
          tvQqCode, tvUsernumber, tvWenhaoyu, tvWxcode);
    }
    // Turns the numeric ID into a readable package:id/name string for the message. An ID not found
    // in these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
