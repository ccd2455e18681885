// Stand-in for PictureSelector v2 (com.luck.picture.lib.PictureSelector), and the pick shared with the v3 form
// (com.luck.picture.lib.basic.PictureSelector). No picker or camera screen is shown: a pick answers, on the main
// looper, with the files set by setTestPick(...) (at most maxSelectNum of them; one for the camera), or with an
// empty pick when none are set. Each file's path is its real path, and also its compressed path when v2's
// compression was asked for (v3 takes it from its compress engine). Previews show nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<String> testPick = new ArrayList<>();

    private PictureSelector() {}

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    /** Test hook: the files every pick (v2 and v3, gallery and camera) returns from now on (null: none). */
    public static void setTestPick(List<String> paths) {
        testPick = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
    }

    /** Stand-in plumbing shared with v3: the picked files, and the main-looper delivery of the answer. */
    public static ArrayList<LocalMedia> pick(int max, boolean compressed) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : testPick) {
            if (picked.size() >= max) break;
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            if (compressed) media.setCompressPath(path);
            picked.add(media);
        }
        return picked;
    }

    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(true);
    }

    public PictureSelectionModel themeStyle(int styleId) {
        return new PictureSelectionModel(false);
    }
}
