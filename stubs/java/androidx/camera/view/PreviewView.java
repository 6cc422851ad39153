// Stand-in for CameraX's PreviewView (see androidx.camera.core.CameraSelector): the preview surface.
// No camera frames reach it here, so it stays black and getBitmap has nothing to return.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private Bitmap lastFrame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** the last preview frame, or null while no camera streams into this view */
    public Bitmap getBitmap() {
        return lastFrame;
    }
}
