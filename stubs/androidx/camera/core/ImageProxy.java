// Stand-in for CameraX's ImageProxy (androidx.camera.core): one camera frame and its planes.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
