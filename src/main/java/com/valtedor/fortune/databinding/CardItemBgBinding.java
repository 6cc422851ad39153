/*
 * Inflates the card_item_bg layout, a CardView root containing a user image, a rating bar, a radar
 * chart and several text labels, and binds them to fields. The root itself is exposed twice, as
 * rootView through getRoot and as the public cardImageView, so both refer to the same object. bind
 * casts the root first, then looks up nine children by id in order and throws a
 * NullPointerException naming the first missing one.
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
import com.github.mikephil.charting.charts.RadarChart;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SimpleRatingBar;

public final class CardItemBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final CardView cardImageView;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final ShapeTextView tvGreen;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvRed;

  private CardItemBgBinding(@NonNull CardView rootView, @NonNull CardView cardImageView,
      @NonNull SuperImageView ivUserLogo, @NonNull ShapeConstraintLayout ll1,
      @NonNull RadarChart radarChart, @NonNull SimpleRatingBar ratingbar,
      @NonNull ShapeTextView tvGreen, @NonNull TextView tvNikename, @NonNull TextView tvPinfen,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvRed) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.ivUserLogo = ivUserLogo;
    this.ll1 = ll1;
    this.radarChart = radarChart;
    this.ratingbar = ratingbar;
    this.tvGreen = tvGreen;
    this.tvNikename = tvNikename;
    this.tvPinfen = tvPinfen;
    this.tvPrice = tvPrice;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the card is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the addView below attaches by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any lookup, so a root of another type fails with
   * ClassCastException even when every child exists.
   */
  @NonNull
  public static CardItemBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;
    int id;
    // Every lookup sets id before searching, so a break exits with the missing view's id; for
    // example, without ratingbar and tv_price, the message names ratingbar because it is checked
    // first.
    missingId: {
      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = rootView.findViewById(id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_green;
      ShapeTextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_red;
      ShapeTextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      // The same CardView is passed twice, once as rootView and once as cardImageView.
      return new CardItemBgBinding((CardView) rootView, cardView, ivUserLogo, ll1, radarChart,
          ratingbar, tvGreen, tvNikename, tvPinfen, tvPrice, tvRed);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
