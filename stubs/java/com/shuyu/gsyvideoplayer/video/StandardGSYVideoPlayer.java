// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served here): a player view without a video decoder.
// It shows a title bar with a back button, the cover (thumb) and a play/pause button, and keeps the playback state as
// called (normal, playing, paused, error); no frames are decoded, so no progress is reported.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Plays nothing: the start button only moves a state value between normal, playing, paused and
 * error and swaps the play/pause icon. startPlayLogic registers the view with GSYVideoManager so
 * that its pause, resume and release calls reach it, whereas the library's player decodes and
 * shows the video.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private ViewGroup mThumbContainer;
    private View mStartButton;
    private TextView mTitleView;
    private ImageView mBackButton;
    private TextView mStatusView;
    private String mUrl;
    private boolean mLooping;
    private int mPlayPosition = -1;
    private int mState = CURRENT_STATE_NORMAL;
    private GSYVideoProgressListener mProgressListener;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** A subclass may return its own layout; views named start, thumb, title and back in it take those roles. */
    public int getLayoutId() {
        // Returns 0 so that the stub builds its own views, whereas the library's player returns
        // its standard layout here.
        return 0;
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
            mThumbContainer = findNamed("thumb");
            mStartButton = findNamed("start");
            mTitleView = findNamed("title");
            mBackButton = findNamed("back");
        }
        if (mThumbContainer == null) {
            mThumbContainer = new FrameLayout(context);
            addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mTitleView == null || mBackButton == null) {
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            top.addView(mBackButton);
            mTitleView = new TextView(context);
            mTitleView.setTextColor(Color.WHITE);
            mTitleView.setSingleLine();
            top.addView(mTitleView);
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (mStartButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            mStartButton = start;
            addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mStatusView = new TextView(context);
        mStatusView.setTextColor(Color.WHITE);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setVisibility(GONE);
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mStartButton.setOnClickListener(v -> {
            if (mState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        try {
            return (T) view;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * cacheWithPlay is ignored and no source is opened, whereas the library's setUp prepares the
     * URL for playback and caches it while playing when that flag is set.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /** Puts the given view (usually an ImageView with the video's cover) in the cover area. */
    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view != null) {
            mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    /**
     * The listener is kept but never called because nothing plays, whereas the library reports
     * progress to it during playback.
     */
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public int getCurrentState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.register(this);
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mState = state;
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (state == CURRENT_STATE_ERROR) {
            mStatusView.setText("No video address");
            mStatusView.setVisibility(VISIBLE);
        } else if (state == CURRENT_STATE_PLAYING) {
            mStatusView.setText("No video decoder here");
            mStatusView.setVisibility(VISIBLE);
        } else {
            mStatusView.setVisibility(GONE);
        }
    }
}
