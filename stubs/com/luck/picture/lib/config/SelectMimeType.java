// Stand-in for PictureSelector v3's SelectMimeType (com.luck.picture.lib.config): the kind of media to pick.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private SelectMimeType() {}

    public static int ofImage() { return 1; }
}
