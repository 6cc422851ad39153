/*
 * Binds the video_play_activity layout, whose root view is itself a StandardGSYVideoPlayer. bind
 * does no child lookups: it casts the root and stores that one reference twice, as rootView and as
 * gsyVideo.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class VideoPlayActivityBinding implements ViewBinding {
  @NonNull
  private final StandardGSYVideoPlayer rootView;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideo;

  private VideoPlayActivityBinding(@NonNull StandardGSYVideoPlayer rootView,
      @NonNull StandardGSYVideoPlayer gsyVideo) {
    this.rootView = rootView;
    this.gsyVideo = gsyVideo;
  }

  @Override
  @NonNull
  public StandardGSYVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done below and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from reaching the
    // constructor. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type. gsyVideo and rootView end up as the same
    // object.
    StandardGSYVideoPlayer gsyVideo = (StandardGSYVideoPlayer) rootView;

    return new VideoPlayActivityBinding((StandardGSYVideoPlayer) rootView, gsyVideo);
  }
}
