// Stand-in for StackCardsView (com.beyondsw.lib, library not served here): shows the first cards of its adapter as a
// stack; the top card follows the finger and, dragged far or flung hard enough in an allowed direction (or removed
// with removeCover), flies off and the listeners get onCardDismiss. The adapter then removes that item and notifies.
package com.beyondsw.lib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;

    private static final int MAX_VISIBLE = 3;

    public interface OnCardSwipedListener {
        void onCardDismiss(int direction);

        /** progress runs from 0 to 1 as the top card nears the dismiss distance in direction. */
        void onCardScrolled(View view, float progress, int direction);
    }

    /** Supplies the cards; after removing or adding items it calls one of the notify methods. */
    public abstract static class Adapter {
        private StackCardsView mView;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Directions in which the card at position follows the finger. */
        public int getSwipeDirection(int position) {
            return SWIPE_ALL;
        }

        /** Directions in which the card at position may be dismissed. */
        public int getDismissDirection(int position) {
            return SWIPE_ALL;
        }

        /** Whether a quick fling dismisses the card at position before it reaches the dismiss distance. */
        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        /** Largest tilt in degrees while the card at position is dragged sideways. */
        public int getMaxRotation(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mView != null) {
                mView.rebuild();
            }
        }

        public final void notifyItemRemoved(int position) {
            if (mView != null) {
                mView.onItemRemoved(position);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            if (mView != null) {
                mView.onItemRangeInserted(positionStart);
            }
        }
    }

    private Adapter mAdapter;
    private final List<View> mCards = new ArrayList<>();
    private final List<OnCardSwipedListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private final int mFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mDismissing;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mFlingVelocity = config.getScaledMinimumFlingVelocity() * 8;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mView = this;
        }
        rebuild();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnCardSwipedListener(OnCardSwipedListener listener) {
        mListeners.remove(listener);
    }

    /** Sends the top card off in the given direction, as a swipe would. */
    public void removeCover(int direction) {
        if (!mCards.isEmpty() && !mDismissing) {
            dismissTop(direction);
        }
    }

    private void rebuild() {
        removeAllViews();
        mCards.clear();
        mDismissing = false;
        fill();
    }

    private void onItemRemoved(int position) {
        if (position < mCards.size()) {
            removeView(mCards.remove(position));
        }
        if (position == 0) {
            mDismissing = false;
        }
        fill();
    }

    private void onItemRangeInserted(int positionStart) {
        if (positionStart < mCards.size()) {
            rebuild();
        } else {
            fill();
        }
    }

    private void fill() {
        int wanted = mAdapter == null ? 0 : Math.min(MAX_VISIBLE, mAdapter.getCount());
        while (mCards.size() < wanted) {
            View card = mAdapter.getView(mCards.size(), null, this);
            mCards.add(card);
            // later cards sit underneath
            addView(card, 0, card.getLayoutParams() != null ? card.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        float step = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < mCards.size(); i++) {
            View card = mCards.get(i);
            if (i == 0 && mDismissing) {
                continue;
            }
            float scale = 1f - 0.06f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0);
            card.setTranslationY(step * i);
            card.setRotation(0);
        }
    }

    private View top() {
        return mCards.isEmpty() || mDismissing ? null : mCards.get(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View top = top();
        if (top == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                track(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                track(ev, false);
                if (Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = top();
        if (top == null) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        int direction = direction(dx, dy);
        boolean canSwipe = (mAdapter.getSwipeDirection(0) & direction) != 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                track(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                track(ev, false);
                mDragging = true;
                if (canSwipe) {
                    top.setTranslationX(dx);
                    top.setTranslationY(dy);
                    float tilt = getWidth() == 0 ? 0 : dx / getWidth();
                    top.setRotation(mAdapter.getMaxRotation(0) * Math.max(-1f, Math.min(tilt, 1f)));
                    float progress = Math.min(1f, (float) Math.hypot(dx, dy) / dismissDistance());
                    for (OnCardSwipedListener l : new ArrayList<>(mListeners)) {
                        l.onCardScrolled(top, progress, direction);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                track(ev, false);
                mVelocityTracker.computeCurrentVelocity(1000);
                float speed = (float) Math.hypot(mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity());
                mDragging = false;
                boolean allowed = canSwipe && (mAdapter.getDismissDirection(0) & direction) != 0;
                boolean far = Math.hypot(dx, dy) >= dismissDistance();
                boolean fast = mAdapter.isFastDismissAllowed(0) && speed > mFlingVelocity;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && allowed && (far || fast)) {
                    dismissTop(direction);
                } else {
                    top.animate().translationX(0).translationY(0).rotation(0).setDuration(200).setListener(null).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private float dismissDistance() {
        return Math.max(1f, Math.min(getWidth(), getHeight()) / 3f);
    }

    private static int direction(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        }
        return dy < 0 ? SWIPE_UP : SWIPE_DOWN;
    }

    private void track(MotionEvent ev, boolean reset) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void dismissTop(final int direction) {
        final View top = mCards.get(0);
        mDismissing = true;
        float distance = Math.max(getWidth(), getHeight()) * 1.5f + 1f;
        float tx = direction == SWIPE_LEFT ? -distance : direction == SWIPE_RIGHT ? distance : top.getTranslationX();
        float ty = direction == SWIPE_UP ? -distance : direction == SWIPE_DOWN ? distance : top.getTranslationY();
        top.animate().translationX(tx).translationY(ty).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                top.animate().setListener(null);
                top.setVisibility(INVISIBLE);
                for (OnCardSwipedListener l : new ArrayList<>(mListeners)) {
                    l.onCardDismiss(direction);
                }
            }
        }).start();
    }
}
