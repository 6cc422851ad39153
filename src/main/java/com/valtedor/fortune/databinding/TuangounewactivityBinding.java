/*
 * Wraps the tuangounewactivity layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up ten child views by ID, stops at the first one absent, and otherwise
 * builds one instance holding them with the LinearLayout root. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a LinearLayout containing every required ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.TuanCountDownView;

public final class TuangounewactivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView rule2;

  @NonNull
  public final TextView rule3;

  @NonNull
  public final TextView rule4;

  @NonNull
  public final RecyclerView ruleRecy;

  @NonNull
  public final TuanCountDownView timerNobg;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView username;

  /**
   * Private, so an instance is made only by bind and only after every lookup has returned a
   * non-null view.
   */
  private TuangounewactivityBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView ivLogo,
      @NonNull AppCompatImageView ivStart, @NonNull TextView rule1, @NonNull TextView rule2,
      @NonNull TextView rule3, @NonNull TextView rule4, @NonNull RecyclerView ruleRecy,
      @NonNull TuanCountDownView timerNobg, @NonNull TextView tvFen, @NonNull TextView username) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivStart = ivStart;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.rule3 = rule3;
    this.rule4 = rule4;
    this.ruleRecy = ruleRecy;
    this.timerNobg = timerNobg;
    this.tvFen = tvFen;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuangounewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuangounewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters. Attaching
    // is done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tuangounewactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuangounewactivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    // For example, if rule3 is absent it equals R.id.rule3, and rule1 and rule2 were found.
    int id;
    // Each break skips the return and reaches the error path below. Lookups run in field order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rule1;
      TextView rule1 = rootView.findViewById(id);
      if (rule1 == null) {
        break missingId;
      }

      id = R.id.rule2;
      TextView rule2 = rootView.findViewById(id);
      if (rule2 == null) {
        break missingId;
      }

      id = R.id.rule3;
      TextView rule3 = rootView.findViewById(id);
      if (rule3 == null) {
        break missingId;
      }

      id = R.id.rule4;
      TextView rule4 = rootView.findViewById(id);
      if (rule4 == null) {
        break missingId;
      }

      id = R.id.rule_recy;
      RecyclerView ruleRecy = rootView.findViewById(id);
      if (ruleRecy == null) {
        break missingId;
      }

      id = R.id.timer_nobg;
      TuanCountDownView timerNobg = rootView.findViewById(id);
      if (timerNobg == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new TuangounewactivityBinding((LinearLayout) rootView, ivLogo, ivStart, rule1, rule2,
          rule3, rule4, ruleRecy, timerNobg, tvFen, username);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
