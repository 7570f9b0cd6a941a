// Stand-in for CameraX (androidx.camera): the camera is a device. Binding marks the use cases
// usable until they are unbound or the lifecycle owner is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {}

    /** The provider is ready at once; listeners run on the executor they name. */
    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    /**
     * This stub returns nothing; CameraX's bindToLifecycle returns the bound Camera.
     */
    public void bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector,
            @NonNull UseCase... useCases) {
        // This stub binds at once in any state but DESTROYED and ignores the selector; CameraX
        // runs use cases only while the owner is started.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            useCase.setBound(true);
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                for (UseCase useCase : useCases) {
                    useCase.setBound(false);
                    bound.remove(useCase);
                }
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBound(false);
        }
        bound.clear();
    }
}
