/*
 * Binds the dialog_rewarduserinfoactivity layout: a LinearLayout root with the bt_next
 * ShapeButton, the ivDimiss ImageView and five SettingBar rows (ev_name, rewardLocation,
 * tvDateofbirth, tv_sex and tvTimeofbirth). inflate builds the tree and hands it to bind, which
 * resolves the seven children in order and constructs the holder only after all are found. A
 * missing child yields a NullPointerException with its resource name instead of a partial binding.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;

public final class DialogRewarduserinfoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  /**
   * evName is typed as a SettingBar, the same type as the other four rows.
   */
  @NonNull
  public final SettingBar evName;

  @NonNull
  public final ImageView ivDimiss;

  @NonNull
  public final SettingBar rewardLocation;

  @NonNull
  public final SettingBar tvDateofbirth;

  @NonNull
  public final SettingBar tvSex;

  @NonNull
  public final SettingBar tvTimeofbirth;

  private DialogRewarduserinfoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btNext, @NonNull SettingBar evName, @NonNull ImageView ivDimiss,
      @NonNull SettingBar rewardLocation, @NonNull SettingBar tvDateofbirth,
      @NonNull SettingBar tvSex, @NonNull SettingBar tvTimeofbirth) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.evName = evName;
    this.ivDimiss = ivDimiss;
    this.rewardLocation = rewardLocation;
    this.tvDateofbirth = tvDateofbirth;
    this.tvSex = tvSex;
    this.tvTimeofbirth = tvTimeofbirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewarduserinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the returned root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewarduserinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root, not the parent, and that root is
    // what bind receives.
    View root = inflater.inflate(R.layout.dialog_rewarduserinfoactivity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewarduserinfoactivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id at the first missing view. For
    // example, it would be tv_sex if bt_next through tvDateofbirth were found.
    missingId: {
      id = R.id.bt_next;
      ShapeButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ev_name;
      SettingBar evName = rootView.findViewById(id);
      if (evName == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView ivDimiss = rootView.findViewById(id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.rewardLocation;
      SettingBar rewardLocation = rootView.findViewById(id);
      if (rewardLocation == null) {
        break missingId;
      }

      id = R.id.tvDateofbirth;
      SettingBar tvDateofbirth = rootView.findViewById(id);
      if (tvDateofbirth == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      SettingBar tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTimeofbirth;
      SettingBar tvTimeofbirth = rootView.findViewById(id);
      if (tvTimeofbirth == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; anything else throws ClassCastException.
      return new DialogRewarduserinfoactivityBinding((LinearLayout) rootView, btNext, evName,
          ivDimiss, rewardLocation, tvDateofbirth, tvSex, tvTimeofbirth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
