// Stand-in for PictureSelector's ImageEngine (com.luck.picture.lib.engine), the app's image loader for the picker
// screens; the stand-in shows no screens, so it never calls one.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
