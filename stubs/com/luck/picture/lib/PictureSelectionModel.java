// Stand-in for PictureSelector v2's selection settings (com.luck.picture.lib): see PictureSelector for the pick.
package com.luck.picture.lib;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    private final boolean camera;
    private int maxSelectNum = 9;
    private boolean compress;

    PictureSelectionModel(boolean camera) {
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int max) { maxSelectNum = max; return this; }

    public PictureSelectionModel isCompress(boolean compress) { this.compress = compress; return this; }

    /**
     * Ignored in this stub; the library uses the engine to load the picker's images.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) { return this; }

    public void openExternalPreview(int position, List<LocalMedia> medias) {}

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> picked = PictureSelector.pick(camera ? 1 : maxSelectNum, compress);
        PictureSelector.deliver(() -> listener.onResult(picked));
    }
}
