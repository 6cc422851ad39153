// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout view (library not served here): hosts its content child;
// pulling down at the top shows a header and starts a refresh, pulling up at the bottom shows a footer and starts a
// load-more; finishRefresh/finishLoadMore end them after the given delay and slide the content back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_LOADING = 3;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private int mState = STATE_IDLE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    /** Set once setEnableLoadMore was called; a later listener then leaves the setting alone. */
    private boolean mManualLoadMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;
    private int mDragDirection;
    private int mOffset;
    private ValueAnimator mAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        mHeader = makeIndicator(context, "Pull down to refresh");
        mFooter = makeIndicator(context, "Pull up to load more");
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerDistance));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerDistance));
    }

    private static TextView makeIndicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        mHeader.layout(0, -mTriggerDistance, width, 0);
        mFooter.layout(0, height, width, height + mTriggerDistance);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mManualLoadMore = true;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_IDLE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The library's no-argument finishRefresh keeps the header open for a short minimum time
        // after the refresh began. This stub ends the refresh with no delay.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = true;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> {
            if (mState == STATE_REFRESHING) {
                mHeader.setText("Refreshed");
                mState = STATE_IDLE;
                animateTo(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(() -> {
            if (mState == STATE_LOADING) {
                mFooter.setText("Loaded");
                mState = STATE_IDLE;
                animateTo(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != STATE_IDLE || mDragDirection != 0) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !canScroll(this, -1)) {
                    mDragDirection = 1;
                } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(this, 1)) {
                    mDragDirection = -1;
                }
                if (mDragDirection != 0) {
                    mState = STATE_PULLING;
                    mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection != 0) {
                    float pulled = (ev.getY() - mDownY) / 2f;
                    int limit = mTriggerDistance * 2;
                    int offset = mDragDirection > 0 ? (int) Math.max(0, Math.min(pulled, limit))
                            : (int) Math.min(0, Math.max(pulled, -limit));
                    applyOffset(offset);
                    if (mDragDirection > 0) {
                        mHeader.setText(offset >= mTriggerDistance ? "Release to refresh" : "Pull down to refresh");
                    } else {
                        mFooter.setText(-offset >= mTriggerDistance ? "Release to load more" : "Pull up to load more");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection > 0 && mOffset >= mTriggerDistance) {
                    startRefresh();
                } else if (mDragDirection < 0 && -mOffset >= mTriggerDistance) {
                    startLoadMore();
                } else if (mState == STATE_PULLING) {
                    mState = STATE_IDLE;
                    animateTo(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        mHeader.setText("Refreshing…");
        animateTo(mTriggerDistance);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // Without a refresh listener, the library ends the refresh on its own after a few
            // seconds. This stub ends it straight away.
            finishRefresh(0);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        mFooter.setText("Loading…");
        animateTo(-mTriggerDistance);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            // Without a load-more listener, the library ends the load on its own after a couple of
            // seconds. This stub ends it straight away.
            finishLoadMore(0);
        }
    }

    /** Whether the view, or a visible view inside it, can still scroll vertically in the given direction. */
    private boolean canScroll(View view, int direction) {
        if (view != this && view != mHeader && view != mFooter && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void applyOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> applyOffset((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }
}
