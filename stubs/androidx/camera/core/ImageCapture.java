// Stand-in for CameraX (androidx.camera): the camera is a device. takePicture writes a plain
// placeholder JPEG (one solid colour) to the file asked for and reports it saved, so what the app
// does with a photo (overlay, storing, upload) runs.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    /** The placeholder photo's size and colour. */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private static final int COLOUR = Color.rgb(0x4A, 0x7A, 0x9C);

    private final int targetRotation;

    private ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public void takePicture(@NonNull OutputFileOptions options, @NonNull Executor executor,
            @NonNull OnImageSavedCallback callback) {
        if (!isBound()) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA,
                    "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        // This stub ignores targetRotation, always writes a 640x480 image and encodes it on the
        // calling thread, while CameraX captures and saves asynchronously.
        Bitmap photo = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        photo.eraseColor(COLOUR);
        try (OutputStream out = new FileOutputStream(options.file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO,
                    "Failed to write the image to " + options.file, e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
    }

    public static final class Builder {
        /**
         * Unset, the rotation is 0 here; CameraX defaults to the display's rotation.
         */
        private int targetRotation;

        @NonNull
        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        @NonNull
        public ImageCapture build() {
            return new ImageCapture(targetRotation);
        }
    }

    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }
}
