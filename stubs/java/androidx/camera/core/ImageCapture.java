// Stand-in for CameraX's ImageCapture (see CameraSelector): flash mode constants.
package androidx.camera.core;

public final class ImageCapture {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
}
