/*
 * Plays the video named by the "videoUrl" and "title" intent extras full-screen, looping from the
 * moment it starts. The player's back button closes the screen. Playback follows the activity
 * lifecycle through the shared GSYVideoManager: it pauses in onPause, resumes in onResume, and all
 * videos are released on destroy.
 */
package com.valtedor.fortune.activity;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.VideoPlayActivityBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPlayActivity extends BaseActivity<VideoPlayActivityBinding> {

    private String title;
    private String videoUrl;

    @Override
    protected void initdata() {
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");
        binding.gsyVideo.setUp(videoUrl, true, title);
        // 设置循环
        binding.gsyVideo.setLooping(true);
        // Closes the activity from the player's own back control.
        binding.gsyVideo.getBackButton().setOnClickListener(view -> finish());
        binding.gsyVideo.startPlayLogic();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes on every resume, matching the pause in onPause.
        GSYVideoManager.onResume();
        // Focus returns to the player view after each resume.
        binding.gsyVideo.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all videos held by the manager, not just this view's, when the activity is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void setListener() {


    }

}
