/*
 * Binds the dialog_teacherclass layout, whose root is a plain LinearLayout. The holder exposes two
 * nested LinearLayouts, a RecyclerView, two ShapeEditText fields and two TextViews. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves every child by ID and builds
 * the binding only when all seven exist; otherwise it throws, naming the first missing ID. Fields
 * are final and public, so the binding is read-only after construction.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeEditText;

public final class DialogTeacherclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBootem;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RecyclerView recyclerX;

  @NonNull
  public final ShapeEditText tvDijia;

  @NonNull
  public final ShapeEditText tvGaojia;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvchongzhi;

  private DialogTeacherclassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBootem,
      @NonNull LinearLayout llMoney, @NonNull RecyclerView recyclerX,
      @NonNull ShapeEditText tvDijia, @NonNull ShapeEditText tvGaojia, @NonNull TextView tvOk,
      @NonNull TextView tvchongzhi) {
    this.rootView = rootView;
    this.llBootem = llBootem;
    this.llMoney = llMoney;
    this.recyclerX = recyclerX;
    this.tvDijia = tvDijia;
    this.tvGaojia = tvGaojia;
    this.tvOk = tvOk;
    this.tvchongzhi = tvchongzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false applies the parent's layout params
    // without attaching. The manual addView below then attaches the view only on request, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_teacherclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherclassBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the shared error path, avoiding a separate
    // throw for each view.
    missingId: {
      id = R.id.ll_bootem;
      LinearLayout llBootem = (LinearLayout) rootView.findViewById(id);
      if (llBootem == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.recyclerX;
      RecyclerView recyclerX = (RecyclerView) rootView.findViewById(id);
      if (recyclerX == null) {
        break missingId;
      }

      // tvDijia and tvGaojia are looked up with ShapeEditText casts. A view with either ID that is
      // some other type fails with ClassCastException rather than a NullPointerException.
      id = R.id.tvDijia;
      ShapeEditText tvDijia = (ShapeEditText) rootView.findViewById(id);
      if (tvDijia == null) {
        break missingId;
      }

      id = R.id.tvGaojia;
      ShapeEditText tvGaojia = (ShapeEditText) rootView.findViewById(id);
      if (tvGaojia == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvchongzhi;
      TextView tvchongzhi = (TextView) rootView.findViewById(id);
      if (tvchongzhi == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view. The root must really be a LinearLayout
      // for this cast to succeed.
      return new DialogTeacherclassBinding((LinearLayout) rootView, llBootem, llMoney, recyclerX,
          tvDijia, tvGaojia, tvOk, tvchongzhi);
    }
    // The resource name of the failing ID is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
