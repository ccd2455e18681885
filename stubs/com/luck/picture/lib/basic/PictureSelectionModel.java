// Stand-in for PictureSelector v3's selection settings (com.luck.picture.lib.basic): see the v2 PictureSelector
// stand-in for the pick; with a compress engine, the picked files are handed to it and the answer waits for it.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.io.File;
import java.util.ArrayList;

public final class PictureSelectionModel {
    private final Context context;
    private final boolean camera;
    private int maxSelectNum = 9;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(Context context, boolean camera) {
        this.context = context;
        this.camera = camera;
    }

    /**
     * Ignored in this stub; the library uses the engine to load the picker's images.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) { compressEngine = engine; return this; }

    public PictureSelectionModel setMaxSelectNum(int max) { maxSelectNum = max; return this; }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> picked = com.luck.picture.lib.PictureSelector.pick(camera ? 1 : maxSelectNum, false);
        if (compressEngine == null || picked.isEmpty()) {
            com.luck.picture.lib.PictureSelector.deliver(() -> listener.onResult(picked));
            return;
        }
        ArrayList<Uri> source = new ArrayList<>();
        for (LocalMedia media : picked) source.add(Uri.fromFile(new File(media.getPath())));
        int[] left = {picked.size()};
        compressEngine.onStartCompress(context, source, (srcPath, resultPath) -> {
            for (LocalMedia media : picked)
                if (media.getPath().equals(srcPath) || Uri.fromFile(new File(media.getPath())).toString().equals(srcPath)) media.setCompressPath(resultPath);
            if (--left[0] == 0) com.luck.picture.lib.PictureSelector.deliver(() -> listener.onResult(picked));
        });
    }
}
