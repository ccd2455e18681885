// Stand-in for CameraX's CameraControl (androidx.camera.core): switches the torch.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
