// Stand-in for EnViews' ENDownloadView (library not served here): a loading mark drawn as a ring with a downward arrow.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a fixed white ring with a down arrow; EnViews' ENDownloadView animates its download
 * progress, which this stub never does.
 */
public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, r, mPaint);
        canvas.drawLine(cx, cy - r * 0.5f, cx, cy + r * 0.4f, mPaint);
        canvas.drawLine(cx - r * 0.3f, cy + r * 0.1f, cx, cy + r * 0.4f, mPaint);
        canvas.drawLine(cx + r * 0.3f, cy + r * 0.1f, cx, cy + r * 0.4f, mPaint);
    }
}
