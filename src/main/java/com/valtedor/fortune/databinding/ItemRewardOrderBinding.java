/*
 * Binds the item_reward_order layout, whose root is a CardView, to six child views: three
 * ShapeButton fields, two TextView fields and one TagTextView. inflate builds the tree and passes
 * the root to bind. bind resolves the buttons first, then the text views. The first ID it cannot
 * find stops construction with a NullPointerException naming that entry. The binding only holds
 * the references; no listeners or text are set here.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.view.text.view.TagTextView;

public final class ItemRewardOrderBinding implements ViewBinding {
  /**
   * Returned from getRoot as a CardView, matching the cast applied in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * btPay, btnCancel and btnLook are each looked up by their own ID, so all three must be present
   * in the layout, however many a given row shows.
   */
  @NonNull
  public final ShapeButton btPay;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnLook;

  @NonNull
  public final TextView orderStaus;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as TagTextView, so the view under tv_title must be that class or a subclass.
   */
  @NonNull
  public final TagTextView tvTitle;

  private ItemRewardOrderBinding(@NonNull CardView rootView, @NonNull ShapeButton btPay,
      @NonNull ShapeButton btnCancel, @NonNull ShapeButton btnLook, @NonNull TextView orderStaus,
      @NonNull TextView tvSubTitle, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.btnCancel = btnCancel;
    this.btnLook = btnLook;
    this.orderStaus = orderStaus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below so inflate returns the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.item_reward_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardOrderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after an early break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btPay;
      ShapeButton btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_look;
      ShapeButton btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      // The ID order_staus and field orderStaus are used exactly as spelled; the lookup depends on
      // the ID name matching the layout.
      id = R.id.order_staus;
      TextView orderStaus = rootView.findViewById(id);
      if (orderStaus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a CardView or this cast throws ClassCastException.
      return new ItemRewardOrderBinding((CardView) rootView, btPay, btnCancel, btnLook, orderStaus,
          tvSubTitle, tvTitle);
    }
    // Resolves the missing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
