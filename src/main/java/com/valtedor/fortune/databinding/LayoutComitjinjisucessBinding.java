/*
 * Binds the title bar, the confirm button and two text views of a LinearLayout-rooted result
 * layout to typed fields. inflate builds the tree from R.layout.layout_comitjinjisucess and hands
 * the root to bind. bind finds the four views in order and creates the binding only when all
 * exist; otherwise it throws NullPointerException naming the first missing id.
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
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;

public final class LayoutComitjinjisucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BamButton tvOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutComitjinjisucessBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BamButton tvOk, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and attachToParent false, leaving the root
   * detached.
   */
  @NonNull
  public static LayoutComitjinjisucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComitjinjisucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the optional addView below attaches once and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comitjinjisucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComitjinjisucessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // tv_ok must be a BamButton in this layout; a view of another class under this id throws
      // ClassCastException on assignment.
      BamButton tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutComitjinjisucessBinding((LinearLayout) rootView, titleBar, tvOk, tvSubTitle,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
