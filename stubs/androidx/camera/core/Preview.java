// Stand-in for CameraX (androidx.camera): the camera is a device. The preview has no frames to
// show; it only keeps the surface it was given.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {}

    /** Where a preview would draw (a PreviewView's surface). */
    public interface SurfaceProvider {}

    public void setSurfaceProvider(@Nullable SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    @Nullable
    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
