// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle). There is no camera device: binding
// gives a camera that delivers no frames, with a flash unit whose torch state (a LiveData, OFF at first) follows
// enableTorch; unbindAll() turns the torch off.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    private ProcessCameraProvider() {}

    /** An already completed future: listeners run on their executor at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }

            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }

            @Override public boolean isCancelled() { return false; }

            @Override public boolean isDone() { return true; }

            @Override public ProcessCameraProvider get() { return instance; }

            @Override public ProcessCameraProvider get(long timeout, TimeUnit unit) { return instance; }
        };
    }

    /**
     * The owner, selector and use cases are ignored, so binding never fails here; CameraX throws
     * IllegalArgumentException when no camera matches.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return new Camera() {
            @Override
            public CameraInfo getCameraInfo() {
                return new CameraInfo() {
                    @Override public LiveData<Integer> getTorchState() { return torchState; }

                    // Always true here; CameraX reports whether the device's camera has a flash.
                    @Override public boolean hasFlashUnit() { return true; }
                };
            }

            @Override
            public CameraControl getCameraControl() {
                return ProcessCameraProvider.this::setTorch;
            }
        };
    }

    /**
     * This only turns the torch off here; CameraX unbinds every use case.
     */
    public void unbindAll() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        int state = on ? TorchState.ON : TorchState.OFF;
        if (Looper.myLooper() == Looper.getMainLooper()) torchState.setValue(state);
        else torchState.postValue(state);
    }
}
