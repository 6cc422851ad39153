/*
 * Holds typed references to the views of the item_qianbao_ruzhang layout, whose root is a
 * CardView. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up eleven child views by ID and hands them, with the root, to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. Every field is final and set only there,
 * so a binding that exists is complete, and a missing view shows up as an exception from bind
 * rather than as a null field later.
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
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemQianbaoRuzhangBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SuperImageView orderBg;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView tvGxR;

  @NonNull
  public final TextView tvLiRun;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperImageView userlog;

  @NonNull
  public final TextView username;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is ever null.
   */
  private ItemQianbaoRuzhangBinding(@NonNull CardView rootView, @NonNull SuperImageView orderBg,
      @NonNull TextView orderNumber, @NonNull TextView tvGxR, @NonNull TextView tvLiRun,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull SuperImageView userlog, @NonNull TextView username, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.orderBg = orderBg;
    this.orderNumber = orderNumber;
    this.tvGxR = tvGxR;
    this.tvLiRun = tvLiRun;
    this.tvOrderMoney = tvOrderMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userlog = userlog;
    this.username = username;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQianbaoRuzhangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQianbaoRuzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit the parent's type.
    // Attaching stays false so inflate returns the layout root itself rather than the parent,
    // which is what bind expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_qianbao_ruzhang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQianbaoRuzhangBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left early it still holds the ID
    // of the first view that was not found.
    int id;
    // Every null check breaks out of this labeled block to the shared error path below; only a
    // full run reaches the return.
    missingId: {
      id = R.id.orderBg;
      SuperImageView orderBg = rootView.findViewById(id);
      if (orderBg == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.tvGxR;
      TextView tvGxR = rootView.findViewById(id);
      if (tvGxR == null) {
        break missingId;
      }

      id = R.id.tvLiRun;
      TextView tvLiRun = rootView.findViewById(id);
      if (tvLiRun == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userlog;
      SuperImageView userlog = rootView.findViewById(id);
      if (userlog == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here even if all IDs were found.
      return new ItemQianbaoRuzhangBinding((CardView) rootView, orderBg, orderNumber, tvGxR,
          tvLiRun, tvOrderMoney, tvTime, tvTitle, userlog, username, viewLine, viewLine2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view by resource entry rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
