// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelector); the pick is the one of the v2
// stand-in, com.luck.picture.lib.PictureSelector (test hook setTestPick there).
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {
    private PictureSelector() {}

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(true);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel();
    }
}
