/*
 * Binds the layout_rewardmasternewactivity layout, which holds an included header, a list and a
 * title bar. The header is found as a plain view and wrapped in its own HeaderRewardnewBinding,
 * which this binding keeps as a nested field. As in the other bindings, both inflate methods end
 * in bind, and a missing id stops bind with an exception naming it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;

public final class LayoutRewardmasternewactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the header section, built by bind from the header's root view rather than
   * from a single widget.
   */
  @NonNull
  public final HeaderRewardnewBinding headerRewardnewBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private LayoutRewardmasternewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderRewardnewBinding headerRewardnewBinding,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.headerRewardnewBinding = headerRewardnewBinding;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardmasternewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardmasternewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned and bound; attaching, if
    // requested, happens by hand with addView.
    View root = inflater.inflate(R.layout.layout_rewardmasternewactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardmasternewactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.headerRewardnewBinding;
      // Looked up only as a View here; its inner views are left to HeaderRewardnewBinding.bind.
      View headerRewardnewBinding = rootView.findViewById(id);
      if (headerRewardnewBinding == null) {
        break missingId;
      }
      // Runs before recyclerView and titleBar are checked, so if this nested bind fails, its error
      // surfaces before those two ids are looked at.
      HeaderRewardnewBinding binding_headerRewardnewBinding = HeaderRewardnewBinding.bind(headerRewardnewBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, even after all three lookups succeed.
      return new LayoutRewardmasternewactivityBinding((LinearLayout) rootView,
          binding_headerRewardnewBinding, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
