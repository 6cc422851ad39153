/*
 * Presents the reward dialog layout as an object holding two ShapeTextView fields and seven
 * TextView fields beneath a shape-styled linear root. inflate turns the layout resource into a
 * view tree and passes it to bind. bind resolves the nine children one after another and
 * constructs the object only after the last one is found, so a caller holding an instance can use
 * any field without a null check.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogMakerewardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final TextView rewardLocation;

  @NonNull
  public final ShapeTextView tvCansel;

  @NonNull
  public final TextView tvDimis;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShuZi;

  @NonNull
  public final TextView tvTimeofbirth;

  private DialogMakerewardBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btOk, @NonNull TextView rewardLocation,
      @NonNull ShapeTextView tvCansel, @NonNull TextView tvDimis, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSex, @NonNull TextView tvShuZi,
      @NonNull TextView tvTimeofbirth) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rewardLocation = rewardLocation;
    this.tvCansel = tvCansel;
    this.tvDimis = tvDimis;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSex = tvSex;
    this.tvShuZi = tvShuZi;
    this.tvTimeofbirth = tvTimeofbirth;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakerewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment; the returned root has no
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakerewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_makereward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakerewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows one pattern: record the ID, look it up, and on null leave the
    // block so the shared code after it can report that ID.
    missingId: {
      id = R.id.bt_ok;
      ShapeTextView btOk = (ShapeTextView) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.rewardLocation;
      TextView rewardLocation = (TextView) rootView.findViewById(id);
      if (rewardLocation == null) {
        break missingId;
      }

      id = R.id.tvCansel;
      // tvCansel is cast to ShapeTextView, not TextView; if the layout declares a plain TextView
      // for this ID, the cast throws before the null check can run.
      ShapeTextView tvCansel = (ShapeTextView) rootView.findViewById(id);
      if (tvCansel == null) {
        break missingId;
      }

      id = R.id.tv_dimis;
      TextView tvDimis = (TextView) rootView.findViewById(id);
      if (tvDimis == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvShuZi;
      TextView tvShuZi = (TextView) rootView.findViewById(id);
      if (tvShuZi == null) {
        break missingId;
      }

      id = R.id.tvTimeofbirth;
      TextView tvTimeofbirth = (TextView) rootView.findViewById(id);
      if (tvTimeofbirth == null) {
        break missingId;
      }

      return new DialogMakerewardBinding((ShapeLinearLayout) rootView, btOk, rewardLocation,
          tvCansel, tvDimis, tvName, tvPrice, tvSex, tvShuZi, tvTimeofbirth);
    }
    // This line is reached only through a break; with tvName and tvSex both missing, the checks
    // stop at tvName, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException carrying the resource name, so the crash
    // points at the layout rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
