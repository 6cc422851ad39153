// Stand-in for EnViews' ENPlayView (library not served here): a round play button drawn as a ring with a triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a fixed white ring with a filled triangle; EnViews' ENPlayView animates between play and
 * pause, which this stub never does.
 */
public class ENPlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        Path triangle = new Path();
        triangle.moveTo(cx - r * 0.3f, cy - r * 0.45f);
        triangle.lineTo(cx + r * 0.5f, cy);
        triangle.lineTo(cx - r * 0.3f, cy + r * 0.45f);
        triangle.close();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(triangle, mPaint);
    }
}
