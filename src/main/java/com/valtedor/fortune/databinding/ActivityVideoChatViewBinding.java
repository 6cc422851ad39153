/*
 * Binds the activity_video_chat_view layout, a RelativeLayout root holding three ImageViews and
 * several containers, to final fields. inflate builds the tree and defers to bind. bind takes the
 * root as activityVideoChatView and then looks up seven children by id, and the binding is created
 * only when all seven exist.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ActivityVideoChatViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, and it is the same object as activityVideoChatView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed under its layout id as a public field, while the identical rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final RelativeLayout activityVideoChatView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final RelativeLayout iconPadding;

  /**
   * The local container is a FrameLayout while the remote one is a RelativeLayout, so each cast in
   * bind must match the class used for that id.
   */
  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  private ActivityVideoChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVideoChatView, @NonNull ImageView btnCall,
      @NonNull ImageView btnMute, @NonNull ImageView btnSwitchCamera,
      @NonNull RelativeLayout controlPanel, @NonNull RelativeLayout iconPadding,
      @NonNull FrameLayout localVideoViewContainer,
      @NonNull RelativeLayout remoteVideoViewContainer) {
    this.rootView = rootView;
    this.activityVideoChatView = activityVideoChatView;
    this.btnCall = btnCall;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.controlPanel = controlPanel;
    this.iconPadding = iconPadding;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root rather than parent, so bind's
    // RelativeLayout cast applies to the right view.
    View root = inflater.inflate(R.layout.activity_video_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatViewBinding bind(@NonNull View rootView) {
    // The root view itself is the activityVideoChatView view.
    RelativeLayout activityVideoChatView = (RelativeLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // The root cast above runs before any lookup, so a wrong root class fails with
    // ClassCastException even when every child exists. Missing children are then checked from
    // btn_call to remote_video_view_container.
    missingId: {
      id = R.id.btn_call;
      ImageView btnCall = (ImageView) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = (ImageView) rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = (ImageView) rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.control_panel;
      RelativeLayout controlPanel = (RelativeLayout) rootView.findViewById(id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.icon_padding;
      RelativeLayout iconPadding = (RelativeLayout) rootView.findViewById(id);
      if (iconPadding == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = (FrameLayout) rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object as activityVideoChatView.
      return new ActivityVideoChatViewBinding((RelativeLayout) rootView, activityVideoChatView,
          btnCall, btnMute, btnSwitchCamera, controlPanel, iconPadding, localVideoViewContainer,
          remoteVideoViewContainer);
    }
    // Reached only by a break, so id is the first child id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
