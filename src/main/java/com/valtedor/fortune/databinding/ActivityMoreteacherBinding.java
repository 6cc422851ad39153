/*
 * Binds the activity_moreteacher layout's views to typed final fields so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and only then calls the private constructor, and it also accepts a tree
 * inflated elsewhere. A binding exists only when all nine children were found, so no public field
 * is ever null.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoreteacherBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final ConstraintLayout colBar;

  @NonNull
  public final EditText evTeachername;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvFenlei;

  @NonNull
  public final ShapeTextView tvPaixu;

  @NonNull
  public final ShapeTextView tvShaixuan;

  private ActivityMoreteacherBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSearch, @NonNull ConstraintLayout colBar,
      @NonNull EditText evTeachername, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvFenlei, @NonNull ShapeTextView tvPaixu,
      @NonNull ShapeTextView tvShaixuan) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.colBar = colBar;
    this.evTeachername = evTeachername;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvFenlei = tvFenlei;
    this.tvPaixu = tvPaixu;
    this.tvShaixuan = tvShaixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreteacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached, so the
    // caller must add it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout parameters. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moreteacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreteacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first absent id, so if col_bar and tv_paixu were
    // both missing, only col_bar is named. A view found under an id but of another class fails its
    // cast with ClassCastException.
    missingId: {
      id = R.id.bt_search;
      ShapeButton btSearch = (ShapeButton) rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.col_bar;
      ConstraintLayout colBar = (ConstraintLayout) rootView.findViewById(id);
      if (colBar == null) {
        break missingId;
      }

      id = R.id.evTeachername;
      EditText evTeachername = (EditText) rootView.findViewById(id);
      if (evTeachername == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fenlei;
      ShapeTextView tvFenlei = (ShapeTextView) rootView.findViewById(id);
      if (tvFenlei == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      ShapeTextView tvPaixu = (ShapeTextView) rootView.findViewById(id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      ShapeTextView tvShaixuan = (ShapeTextView) rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      // The root is cast last, so a top view that is not a LinearLayout fails only after every
      // child was found.
      return new ActivityMoreteacherBinding((LinearLayout) rootView, btSearch, colBar,
          evTeachername, recyclerView, refreshLayout, titleBar, tvFenlei, tvPaixu, tvShaixuan);
    }
    // Reached only by a break, so id holds the missing view's id, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
