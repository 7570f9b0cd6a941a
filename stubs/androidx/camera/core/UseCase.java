// Stand-in for CameraX (androidx.camera): the camera is a device.
package androidx.camera.core;

/** A use case works only while it is bound to the camera (ProcessCameraProvider.bindToLifecycle). */
public abstract class UseCase {
    private boolean bound;

    /** Set by ProcessCameraProvider (stand-in only). */
    public void setBound(boolean value) {
        bound = value;
    }

    public boolean isBound() {
        return bound;
    }
}
