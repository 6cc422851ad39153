/*
 * Binds the item_tuandui_child layout, whose root is a CardView, to eight named child views so an
 * adapter can set them directly. Inflation and binding are split: the inflate overloads create the
 * view tree, and bind resolves every child by ID before any holder exists. A holder is therefore
 * never partly filled. Either all eight references are set, or bind throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemTuanduiChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final SuperImageView userlog;

  @NonNull
  public final TextView username;

  /**
   * Typed as plain View, so any widget carrying the viewLine ID satisfies bind, but callers get
   * only the View methods.
   */
  @NonNull
  public final View viewLine;

  private ItemTuanduiChildBinding(@NonNull CardView rootView, @NonNull TextView orderNumber,
      @NonNull TextView tvGxR, @NonNull TextView tvLiRun, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvTime, @NonNull SuperImageView userlog, @NonNull TextView username,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.tvGxR = tvGxR;
    this.tvLiRun = tvLiRun;
    this.tvOrderMoney = tvOrderMoney;
    this.tvTime = tvTime;
    this.userlog = userlog;
    this.username = username;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuanduiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment; the returned root is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuanduiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // CardView rather than the parent.
    View root = inflater.inflate(R.layout.item_tuandui_child, parent, false);
    // Attaching happens only after inflation, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuanduiChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and that order decides which ID is reported. If both userlog
    // and viewLine are absent, the break happens at userlog, the sixth lookup, and only userlog is
    // named.
    missingId: {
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
      // findViewById also checks rootView itself, so a root carrying this ID would match here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two TextViews would still
      // compile but bind the wrong widgets.
      return new ItemTuanduiChildBinding((CardView) rootView, orderNumber, tvGxR, tvLiRun,
          tvOrderMoney, tvTime, userlog, username, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name; this line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
