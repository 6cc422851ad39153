/*
 * Holds typed references to the dialog_qiandao layout: a FrameLayout root, the btOk ShapeButton,
 * the iv_delete ImageView and ten QianDaoView children, sinDay1 to sinDay10. inflate creates the
 * view tree and hands it to bind, which resolves all twelve children by ID before the private
 * constructor runs, so a returned instance has no null field. bind also accepts views inflated
 * elsewhere. If any child is absent, no binding is made and a NullPointerException names the first
 * missing ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.QianDaoView;
import com.hjq.shape.view.ShapeButton;

public final class DialogQiandaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The ten day views are separate fields rather than an array, so code that updates days 1
   * through 10 has to name each one.
   */
  @NonNull
  public final QianDaoView sinDay1;

  @NonNull
  public final QianDaoView sinDay10;

  @NonNull
  public final QianDaoView sinDay2;

  @NonNull
  public final QianDaoView sinDay3;

  @NonNull
  public final QianDaoView sinDay4;

  @NonNull
  public final QianDaoView sinDay5;

  @NonNull
  public final QianDaoView sinDay6;

  @NonNull
  public final QianDaoView sinDay7;

  @NonNull
  public final QianDaoView sinDay8;

  @NonNull
  public final QianDaoView sinDay9;

  private DialogQiandaoBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btOk,
      @NonNull ImageView ivDelete, @NonNull QianDaoView sinDay1, @NonNull QianDaoView sinDay10,
      @NonNull QianDaoView sinDay2, @NonNull QianDaoView sinDay3, @NonNull QianDaoView sinDay4,
      @NonNull QianDaoView sinDay5, @NonNull QianDaoView sinDay6, @NonNull QianDaoView sinDay7,
      @NonNull QianDaoView sinDay8, @NonNull QianDaoView sinDay9) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivDelete = ivDelete;
    this.sinDay1 = sinDay1;
    this.sinDay10 = sinDay10;
    this.sinDay2 = sinDay2;
    this.sinDay3 = sinDay3;
    this.sinDay4 = sinDay4;
    this.sinDay5 = sinDay5;
    this.sinDay6 = sinDay6;
    this.sinDay7 = sinDay7;
    this.sinDay8 = sinDay8;
    this.sinDay9 = sinDay9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qiandao, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiandaoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves id on the view that
    // failed, which the code after the block turns into a name.
    missingId: {
      id = R.id.btOk;
      ShapeButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sinDay1;
      QianDaoView sinDay1 = rootView.findViewById(id);
      if (sinDay1 == null) {
        break missingId;
      }

      // Lookups run in the order 1, 10, then 2 through 9. If sinDay10 and sinDay2 were both
      // missing, the error would name sinDay10 because it is checked first.
      id = R.id.sinDay10;
      QianDaoView sinDay10 = rootView.findViewById(id);
      if (sinDay10 == null) {
        break missingId;
      }

      id = R.id.sinDay2;
      QianDaoView sinDay2 = rootView.findViewById(id);
      if (sinDay2 == null) {
        break missingId;
      }

      id = R.id.sinDay3;
      QianDaoView sinDay3 = rootView.findViewById(id);
      if (sinDay3 == null) {
        break missingId;
      }

      id = R.id.sinDay4;
      QianDaoView sinDay4 = rootView.findViewById(id);
      if (sinDay4 == null) {
        break missingId;
      }

      id = R.id.sinDay5;
      QianDaoView sinDay5 = rootView.findViewById(id);
      if (sinDay5 == null) {
        break missingId;
      }

      id = R.id.sinDay6;
      QianDaoView sinDay6 = rootView.findViewById(id);
      if (sinDay6 == null) {
        break missingId;
      }

      id = R.id.sinDay7;
      QianDaoView sinDay7 = rootView.findViewById(id);
      if (sinDay7 == null) {
        break missingId;
      }

      id = R.id.sinDay8;
      QianDaoView sinDay8 = rootView.findViewById(id);
      if (sinDay8 == null) {
        break missingId;
      }

      id = R.id.sinDay9;
      QianDaoView sinDay9 = rootView.findViewById(id);
      if (sinDay9 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new DialogQiandaoBinding((FrameLayout) rootView, btOk, ivDelete, sinDay1, sinDay10,
          sinDay2, sinDay3, sinDay4, sinDay5, sinDay6, sinDay7, sinDay8, sinDay9);
    }
    // getResourceName gives the package:type/name form of the ID for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
