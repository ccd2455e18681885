// Stand-in for PictureSelector's CompressFileEngine (com.luck.picture.lib.engine), the app's image compressor;
// the stand-in compresses nothing, so it never calls one.
package com.luck.picture.lib.engine;

public interface CompressFileEngine {
}
