package com.valtedor.fortune.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that lets the user drag, pinch-scale and twist a view (the compass, a recommended product).
 * In arrow mode (isCompassUsed 1 or 2) a drag on the touched view instead turns the active arrow towards the
 * finger. Movement is kept inside limits, and the listener hears every change.
 */
public class MultiTouchListener implements View.OnTouchListener {

    /** What the touched view is. */
    public enum UseType {
        COMPASS, RECOMMENDED_PRODUCT
    }

    /** Smallest and largest scale a pinch can give. */
    public float minimumScale = 0.5f;
    public float maximumScale = 10f;
    /** How far (px) the view may leave its parent's (or rootView's) bounds on each side. */
    public float userTranslationAll = 0f;
    /** The view's top may not go above this screen y (px). */
    public float userTranslationTop = 0f;
    /** The view's bottom may not come closer than this to the bottom of the screen (px). */
    public float userTranslationBottom = 0f;
    /** 0: the compass itself moves; 1: the red arrow turns; 2: the blue arrow turns. */
    public int isCompassUsed = 0;
    /** Container whose bounds limit the dragging; the touched view's parent when null. */
    public View rootView;

    private UseType useType = UseType.COMPASS;
    private TouchChangeListener touchChangeListener;

    private float lastRawX;
    private float lastRawY;
    private float lastSpan;
    private float lastAngle;
    private boolean multiTouch;

    public void setUseType(UseType useType) {
        this.useType = useType;
    }

    public void setTouchChangeListener(TouchChangeListener touchChangeListener) {
        this.touchChangeListener = touchChangeListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                multiTouch = false;
                if (touchChangeListener != null) {
                    touchChangeListener.onRotationChange(true);
                }
                if (isArrowMode()) {
                    turnArrow(view, event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    multiTouch = true;
                    lastSpan = span(view, event);
                    lastAngle = angle(view, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isArrowMode()) {
                    turnArrow(view, event.getX(), event.getY());
                } else if (multiTouch && event.getPointerCount() >= 2) {
                    scaleAndRotate(view, event);
                } else if (!multiTouch) {
                    float dx = event.getRawX() - lastRawX;
                    float dy = event.getRawY() - lastRawY;
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    move(view, dx, dy);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() <= 2) {
                    multiTouch = false;
                    // continue dragging with the finger that stays
                    int index = event.getActionIndex() == 0 ? 1 : 0;
                    lastRawX = event.getRawX() + event.getX(index) - event.getX(0);
                    lastRawY = event.getRawY() + event.getY(index) - event.getY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                multiTouch = false;
                if (touchChangeListener != null) {
                    touchChangeListener.onRotationChange(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isArrowMode() {
        return useType == UseType.COMPASS && (isCompassUsed == 1 || isCompassUsed == 2);
    }

    /** Turns the active arrow to point from the view's centre to the finger (0° = up, clockwise). */
    private void turnArrow(View view, float x, float y) {
        float dx = x - view.getWidth() / 2f;
        float dy = y - view.getHeight() / 2f;
        if (dx == 0 && dy == 0) {
            return;
        }
        double degree = Math.toDegrees(Math.atan2(dx, -dy));
        if (degree < 0) {
            degree += 360;
        }
        if (touchChangeListener != null) {
            touchChangeListener.onArrChange(degree);
        }
    }

    private void scaleAndRotate(View view, MotionEvent event) {
        float span = span(view, event);
        if (lastSpan > 0 && span > 0) {
            float scale = view.getScaleX() * span / lastSpan;
            scale = Math.max(minimumScale, Math.min(maximumScale, scale));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        lastSpan = span;
        float angle = angle(view, event);
        float rotation = (view.getRotation() + angle - lastAngle) % 360;
        if (rotation < 0) {
            rotation += 360;
        }
        lastAngle = angle;
        view.setRotation(rotation);
        if (touchChangeListener != null) {
            touchChangeListener.onRotation(rotation);
        }
    }

    private void move(View view, float dx, float dy) {
        float tx = view.getTranslationX() + dx;
        float ty = view.getTranslationY() + dy;
        View bounds = rootView != null ? rootView : (View) view.getParent();
        if (bounds != null && bounds.getWidth() > 0) {
            // the view's untranslated box inside the bounds
            float left = view.getLeft();
            float top = view.getTop();
            if (rootView != null && view.getParent() != rootView) {
                int[] viewPos = new int[2];
                int[] rootPos = new int[2];
                view.getLocationOnScreen(viewPos);
                rootView.getLocationOnScreen(rootPos);
                left = viewPos[0] - rootPos[0] - view.getTranslationX();
                top = viewPos[1] - rootPos[1] - view.getTranslationY();
            }
            float minTx = -left - userTranslationAll;
            float maxTx = bounds.getWidth() - left - view.getWidth() + userTranslationAll;
            float minTy = -top - userTranslationAll;
            float maxTy = bounds.getHeight() - top - view.getHeight() + userTranslationAll;
            tx = clamp(tx, minTx, maxTx);
            ty = clamp(ty, minTy, maxTy);
        }
        // limits on screen: below the top bar, above the bottom bar
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        float screenTop = pos[1] + (ty - view.getTranslationY());
        if (userTranslationTop > 0 && screenTop < userTranslationTop) {
            ty += userTranslationTop - screenTop;
        }
        if (userTranslationBottom > 0) {
            float screenHeight = view.getResources().getDisplayMetrics().heightPixels;
            float screenBottom = screenTop + view.getHeight();
            float maxBottom = screenHeight - userTranslationBottom;
            if (screenBottom > maxBottom) {
                ty -= screenBottom - maxBottom;
            }
        }
        view.setTranslationX(tx);
        view.setTranslationY(ty);
        if (touchChangeListener != null) {
            touchChangeListener.onChange(tx, ty);
        }
    }

    private static float clamp(float value, float min, float max) {
        if (min > max) {
            return value;
        }
        return Math.max(min, Math.min(max, value));
    }

    /** The first two pointers in the parent's frame (the view itself is scaled and turned). */
    private static float[] points(View view, MotionEvent event) {
        float[] pts = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(pts);
        return pts;
    }

    private static float span(View view, MotionEvent event) {
        float[] p = points(view, event);
        float dx = p[0] - p[2];
        float dy = p[1] - p[3];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(View view, MotionEvent event) {
        float[] p = points(view, event);
        return (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
    }
}
