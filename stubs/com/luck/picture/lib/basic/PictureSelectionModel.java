// Stand-in for PictureSelector v3's selection settings (com.luck.picture.lib.basic): see the v2 PictureSelector
// stand-in for the pick.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.util.ArrayList;

public final class PictureSelectionModel {
    private final boolean camera;
    private int maxSelectNum = 9;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(boolean camera) {
        this.camera = camera;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) { compressEngine = engine; return this; }

    public PictureSelectionModel setMaxSelectNum(int max) { maxSelectNum = max; return this; }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> picked = com.luck.picture.lib.PictureSelector.pick(camera ? 1 : maxSelectNum, compressEngine != null);
        com.luck.picture.lib.PictureSelector.deliver(() -> listener.onResult(picked));
    }
}
