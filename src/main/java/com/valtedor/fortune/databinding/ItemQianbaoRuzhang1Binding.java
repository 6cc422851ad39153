/*
 * Wraps the item_qianbao_ruzhang1 layout, a CardView root with eleven bound children: two
 * SuperImageViews, seven TextViews and two plain Views. inflate creates the tree and may add it to
 * a parent, and bind looks up every child in a fixed order, building the holder only if all are
 * present. The fields are final and public, so an instance always refers to the one tree it was
 * built from.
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

public final class ItemQianbaoRuzhang1Binding implements ViewBinding {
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

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ItemQianbaoRuzhang1Binding(@NonNull CardView rootView, @NonNull SuperImageView orderBg,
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
    // Returned as CardView, letting callers reach card-specific setters without casting.
    return rootView;
  }

  @NonNull
  public static ItemQianbaoRuzhang1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQianbaoRuzhang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; the root is added below when
    // attachToParent is true, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_qianbao_ruzhang1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQianbaoRuzhang1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order; the first one that returns null ends the block, leaving
    // later views unchecked.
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

      // Plain View lookups accept any view type, so these two checks only test that the IDs exist
      // in the tree.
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

      // All eleven references are known non-null here; the root cast requires a CardView and
      // throws ClassCastException for any other root.
      return new ItemQianbaoRuzhang1Binding((CardView) rootView, orderBg, orderNumber, tvGxR,
          tvLiRun, tvOrderMoney, tvTime, tvTitle, userlog, username, viewLine, viewLine2);
    }
    // With orderBg through username found but viewLine missing, id equals R.id.viewLine and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
