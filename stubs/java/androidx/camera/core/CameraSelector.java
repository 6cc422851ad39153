// Stand-in for CameraX's CameraSelector (the served CameraX releases need newer androidx than this
// build links and no longer have CameraView): lens facing constants.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
}
