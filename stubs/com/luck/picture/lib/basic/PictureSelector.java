// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelector); the pick is the one of the v2
// stand-in, com.luck.picture.lib.PictureSelector (test hook setTestPick there).
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(activity);
    }
}
