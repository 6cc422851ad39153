/*
 * Wraps the item_pinlgun layout, giving typed access to eight views under its LinearLayout root: a
 * SuperImageView, a ShapeLinearLayout, a SimpleRatingBar, a RecyclerView and four TextViews.
 * inflate creates the tree and passes it to bind, which resolves every child in declaration order
 * and constructs the holder only when all eight are found.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SimpleRatingBar;

public final class ItemPinlgunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView ivUser;

  @NonNull
  public final ShapeLinearLayout linReply;

  @NonNull
  public final SimpleRatingBar ratingbar;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemPinlgunBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView ivUser,
      @NonNull ShapeLinearLayout linReply, @NonNull SimpleRatingBar ratingbar,
      @NonNull RecyclerView recycler, @NonNull TextView tvCount, @NonNull TextView tvPinfen,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.linReply = linReply;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvPinfen = tvPinfen;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinlgunBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinlgunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item root itself; the manual
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.item_pinlgun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinlgunBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the block instead of returning, so all error reporting
    // shares the code after it.
    missingId: {
      id = R.id.iv_user;
      SuperImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.linReply;
      ShapeLinearLayout linReply = rootView.findViewById(id);
      if (linReply == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; with eight checks passed, every constructor
      // argument is non-null.
      return new ItemPinlgunBinding((LinearLayout) rootView, ivUser, linReply, ratingbar, recycler,
          tvCount, tvPinfen, tvTime, tvUsername);
    }
    // For instance, if tv_time is absent but the six IDs before it resolve, id equals R.id.tv_time
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
