// Stand-in for PictureSelector v3's preview settings (com.luck.picture.lib.basic): the preview shows nothing.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

public final class PictureSelectionPreviewModel {
    PictureSelectionPreviewModel() {}

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) { return this; }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> medias) {}
}
