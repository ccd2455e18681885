// Stand-in for CameraX's CameraInfo (androidx.camera.core): the bound camera's flash unit and torch state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}
