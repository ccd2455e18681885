// Stand-in for CameraX's UseCase (androidx.camera.core): something bound to a camera (preview, analysis).
package androidx.camera.core;

public abstract class UseCase {
}
