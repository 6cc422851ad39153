/*
 * A feed video player whose whole surface toggles playback when tapped: playing pauses, paused
 * resumes, and any other state starts playback. Each override that can change the playback state
 * ends by syncing the large play icon, which is hidden only while playing. The icon comes from the
 * custom layout and may be missing, so every use of it is null-checked.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtedor.fortune.R;

/**
 * Full-screen short-video player of the video feed (R.layout.video_layout_custom_me): a tap on the video
 * pauses or resumes it, and a large play icon shows while it is not playing.
 */
public class CustomGsyVideo extends StandardGSYVideoPlayer {

    private View mPlayIcon;

    public CustomGsyVideo(Context context) {
        super(context);
        initView();
    }

    public CustomGsyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_custom_me;
    }

    private void initView() {
        mPlayIcon = findViewById(R.id.Mystart);
        // Any state other than playing or paused, such as idle, finished or error, restarts
        // playback from the start logic.
        setOnClickListener(v -> {
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (getCurrentState() == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        if (mPlayIcon != null) {
            // A tap on the icon goes through performClick, so it runs the same toggle as a tap on
            // the video.
            mPlayIcon.setOnClickListener(v -> performClick());
        }
        updatePlayIcon();
    }

    /** Shows the cover picture at url until the video plays. */
    public void setThumbImageView(Context context, String url) {
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).into(cover);
        setThumbImageView(cover);
    }

    private void updatePlayIcon() {
        if (mPlayIcon != null) {
            mPlayIcon.setVisibility(getCurrentState() == CURRENT_STATE_PLAYING ? GONE : VISIBLE);
        }
    }

    /**
     * Playback state changes, including those the player makes on its own such as completion, pass
     * through here, which keeps the icon in step.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        updatePlayIcon();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        updatePlayIcon();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        updatePlayIcon();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        updatePlayIcon();
    }

    @Override
    public void release() {
        super.release();
        updatePlayIcon();
    }
}
