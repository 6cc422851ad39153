/*
 * Binds the item_reward_money layout, whose root is a LinearLayout, to four child views: a
 * ShapeLinearLayout background, a plain TextView and two MediumBoldTextView fields. inflate
 * creates the tree and delegates to bind. bind looks the children up in field order and stops at
 * the first missing one with a NullPointerException that names its resource entry.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemRewardMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout linBg;

  @NonNull
  public final TextView rewardContent;

  /**
   * tvPrice and tvTitle are typed as MediumBoldTextView, so the IDs tv_price and tv_title must
   * resolve to that class or a subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemRewardMoneyBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout linBg,
      @NonNull TextView rewardContent, @NonNull MediumBoldTextView tvPrice,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.rewardContent = rewardContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but not attaching returns the layout root itself for bind and still gives
    // it layout params for that parent.
    View root = inflater.inflate(R.layout.item_reward_money, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardMoneyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, which the error path reports if that lookup fails.
    int id;
    missingId: {
      id = R.id.lin_bg;
      ShapeLinearLayout linBg = rootView.findViewById(id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.rewardContent;
      TextView rewardContent = rootView.findViewById(id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumBoldTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException.
      return new ItemRewardMoneyBinding((LinearLayout) rootView, linBg, rewardContent, tvPrice,
          tvTitle);
    }
    // The failing ID is converted to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
