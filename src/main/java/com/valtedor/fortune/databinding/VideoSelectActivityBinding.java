/*
 * Binds the video_select_activity layout, a LinearLayout root with a FloatActionButton, a
 * RecyclerView and a TitleBar, to typed fields. inflate builds the tree and passes it to bind.
 * bind looks up the three IDs in that order and either returns an instance holding all of them or
 * throws naming the first one missing.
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
import com.hjq.widget.view.FloatActionButton;

public final class VideoSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabVideoSelectFloating;

  @NonNull
  public final RecyclerView rvVideoSelectList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private VideoSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabVideoSelectFloating,
      @NonNull RecyclerView rvVideoSelectList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fabVideoSelectFloating = fabVideoSelectFloating;
    this.rvVideoSelectList = rvVideoSelectList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout parameters. The addView below
    // attaches and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectActivityBinding bind(@NonNull View rootView) {
    // Stays set to the last ID tried, so after a break it names the missing view. For example,
    // R.id.rv_video_select_list means the button was found but the list was not.
    int id;
    missingId: {
      id = R.id.fab_video_select_floating;
      FloatActionButton fabVideoSelectFloating = rootView.findViewById(id);
      if (fabVideoSelectFloating == null) {
        break missingId;
      }

      id = R.id.rv_video_select_list;
      RecyclerView rvVideoSelectList = rootView.findViewById(id);
      if (rvVideoSelectList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new VideoSelectActivityBinding((LinearLayout) rootView, fabVideoSelectFloating,
          rvVideoSelectList, titleBar);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
