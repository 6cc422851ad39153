/*
 * Binds layout_teacher_team, whose root is a ConsecutiveScrollerLayout, to typed fields for a
 * search box and its frame, a MagicIndicator tab strip, a RecyclerView and four ShapeTextView
 * labels. Callers get an instance through inflate, which creates the tree and hands its root to
 * bind, or by calling bind on a view that is already inflated. bind looks up the eight children in
 * a fixed order and builds the binding only when all are present. Each public field is therefore
 * non-null for the life of the instance.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTeacherTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, so adding it to a container
   * places the whole tree these fields point into.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final EditText evTeachername;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvErJi;

  @NonNull
  public final ShapeTextView tvGongMoney;

  @NonNull
  public final ShapeTextView tvJroinTime;

  @NonNull
  public final ShapeTextView tvYiJi;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutTeacherTeamBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull EditText evTeachername, @NonNull FrameLayout frameSearch,
      @NonNull MagicIndicator magicTab, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvErJi, @NonNull ShapeTextView tvGongMoney,
      @NonNull ShapeTextView tvJroinTime, @NonNull ShapeTextView tvYiJi) {
    this.rootView = rootView;
    this.evTeachername = evTeachername;
    this.frameSearch = frameSearch;
    this.magicTab = magicTab;
    this.recyclerView = recyclerView;
    this.tvErJi = tvErJi;
    this.tvGongMoney = tvGongMoney;
    this.tvJroinTime = tvJroinTime;
    this.tvYiJi = tvYiJi;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToRoot set to true the inflater would return the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_teacher_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent only the first one reached
      // here, starting with evTeachername, is named in the exception.
      id = R.id.evTeachername;
      EditText evTeachername = rootView.findViewById(id);
      if (evTeachername == null) {
        break missingId;
      }

      id = R.id.frameSearch;
      FrameLayout frameSearch = rootView.findViewById(id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvErJi;
      ShapeTextView tvErJi = rootView.findViewById(id);
      if (tvErJi == null) {
        break missingId;
      }

      id = R.id.tvGongMoney;
      ShapeTextView tvGongMoney = rootView.findViewById(id);
      if (tvGongMoney == null) {
        break missingId;
      }

      id = R.id.tvJroinTime;
      ShapeTextView tvJroinTime = rootView.findViewById(id);
      if (tvJroinTime == null) {
        break missingId;
      }

      id = R.id.tvYiJi;
      ShapeTextView tvYiJi = rootView.findViewById(id);
      if (tvYiJi == null) {
        break missingId;
      }

      // Casting to ConsecutiveScrollerLayout assumes the view passed in is this layout's root; a
      // view of another type throws ClassCastException even after all eight lookups pass.
      return new LayoutTeacherTeamBinding((ConsecutiveScrollerLayout) rootView, evTeachername,
          frameSearch, magicTab, recyclerView, tvErJi, tvGongMoney, tvJroinTime, tvYiJi);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
