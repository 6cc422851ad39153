/*
 * Gives typed access to the views of layout_userinfoactivity: one BamButton, one SuperImageView
 * and eleven SettingBar rows under a LinearLayout root. The inflate overloads build the view tree
 * and pass it to bind. bind looks up each of the thirteen ids in field order and returns a holder
 * only when every one is found. The first missing id stops the lookups and is reported through a
 * NullPointerException carrying its resource name. Because every field is final and non-null,
 * callers can use them without null checks once a holder exists.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutUserinfoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final SuperImageView ivUserpic;

  /**
   * Declared as a SettingBar despite its ll prefix. The type comes from the lookup in bind, so the
   * layout must use a SettingBar under ll_userpic.
   */
  @NonNull
  public final SettingBar llUserpic;

  @NonNull
  public final SettingBar tvConstellation;

  @NonNull
  public final SettingBar tvDateofbirth;

  @NonNull
  public final SettingBar tvGender;

  @NonNull
  public final SettingBar tvMailbox;

  @NonNull
  public final SettingBar tvName;

  @NonNull
  public final SettingBar tvPhone;

  @NonNull
  public final SettingBar tvSignature;

  @NonNull
  public final SettingBar tvTimeofbirth;

  @NonNull
  public final SettingBar tvUserName;

  @NonNull
  public final SettingBar tvZIliao;

  /**
   * The constructor stays private so a holder can only be built by bind after all lookups succeed.
   */
  private LayoutUserinfoactivityBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull SuperImageView ivUserpic, @NonNull SettingBar llUserpic,
      @NonNull SettingBar tvConstellation, @NonNull SettingBar tvDateofbirth,
      @NonNull SettingBar tvGender, @NonNull SettingBar tvMailbox, @NonNull SettingBar tvName,
      @NonNull SettingBar tvPhone, @NonNull SettingBar tvSignature,
      @NonNull SettingBar tvTimeofbirth, @NonNull SettingBar tvUserName,
      @NonNull SettingBar tvZIliao) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivUserpic = ivUserpic;
    this.llUserpic = llUserpic;
    this.tvConstellation = tvConstellation;
    this.tvDateofbirth = tvDateofbirth;
    this.tvGender = tvGender;
    this.tvMailbox = tvMailbox;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignature = tvSignature;
    this.tvTimeofbirth = tvTimeofbirth;
    this.tvUserName = tvUserName;
    this.tvZIliao = tvZIliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without the view being attached. Attachment follows
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_userinfoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Most ids here are snake_case and map to camel-case fields, such as bt_ok to btOk. tvUserName
    // and tvZIliao use their ids as written.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      // The SuperImageView type is enforced by a cast at this assignment, so a view of another
      // class under iv_userpic throws ClassCastException instead of reaching the missing-id path.
      SuperImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_userpic;
      SettingBar llUserpic = rootView.findViewById(id);
      if (llUserpic == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      SettingBar tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_dateofbirth;
      SettingBar tvDateofbirth = rootView.findViewById(id);
      if (tvDateofbirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      SettingBar tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_mailbox;
      SettingBar tvMailbox = rootView.findViewById(id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SettingBar tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SettingBar tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      SettingBar tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_timeofbirth;
      SettingBar tvTimeofbirth = rootView.findViewById(id);
      if (tvTimeofbirth == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      SettingBar tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZIliao;
      SettingBar tvZIliao = rootView.findViewById(id);
      if (tvZIliao == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above,
      // and the root cast requires a LinearLayout.
      return new LayoutUserinfoactivityBinding((LinearLayout) rootView, btOk, ivUserpic, llUserpic,
          tvConstellation, tvDateofbirth, tvGender, tvMailbox, tvName, tvPhone, tvSignature,
          tvTimeofbirth, tvUserName, tvZIliao);
    }
    // If, for example, tv_gender and tv_phone are both absent, the lookups end at tv_gender, so
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
