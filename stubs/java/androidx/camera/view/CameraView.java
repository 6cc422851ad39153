// Stand-in for CameraX's CameraView (removed from CameraX and not served at a version this build
// can link): a view holding a PreviewView, bound to a lifecycle, with lens / torch / flash / zoom
// settings. No camera device is opened here: the preview stays black.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwner;

public class CameraView extends FrameLayout {
    private Integer lensFacing = CameraSelector.LENS_FACING_BACK;
    private int flashMode = ImageCapture.FLASH_MODE_OFF;
    private boolean torch;
    private boolean pinchToZoom = true;
    private LifecycleOwner lifecycleOwner;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new PreviewView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCameraLensFacing(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public void toggleCamera() {
        lensFacing = lensFacing != null && lensFacing == CameraSelector.LENS_FACING_BACK
                ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    public void setFlash(int flashMode) {
        this.flashMode = flashMode;
    }

    public void setPinchToZoomEnabled(boolean enabled) {
        this.pinchToZoom = enabled;
    }
}
