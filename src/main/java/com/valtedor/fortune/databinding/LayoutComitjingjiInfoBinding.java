/*
 * Binds the confirm button, the group icon and two setting bars of a LinearLayout-rooted form
 * layout to typed fields. inflate creates the tree from R.layout.layout_comitjingji_info and
 * passes it to bind. bind looks up the four views in order and builds the object only if none is
 * missing; otherwise a NullPointerException reports the first missing id.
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

public final class LayoutComitjingjiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final SuperImageView iconGroup;

  @NonNull
  public final SettingBar tvSignature;

  @NonNull
  public final SettingBar tvUserName;

  /**
   * Private; only bind calls it, passing the four views it has already checked.
   */
  private LayoutComitjingjiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btOk, @NonNull SuperImageView iconGroup,
      @NonNull SettingBar tvSignature, @NonNull SettingBar tvUserName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.iconGroup = iconGroup;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static LayoutComitjingjiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComitjingjiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is never attached twice; when attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_comitjingji_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComitjingjiInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.icon_group;
      SuperImageView iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      SettingBar tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // This is the last of the four lookups. If both tv_signature and tvUserName are missing,
      // only tv_signature is reported, because its check runs first.
      id = R.id.tvUserName;
      SettingBar tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutComitjingjiInfoBinding((LinearLayout) rootView, btOk, iconGroup,
          tvSignature, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
