// Stand-in for PictureSelector v3's OnKeyValueResultCallbackListener (com.luck.picture.lib.interfaces): a
// compressor's answer for one source (its uri string or path) with the compressed file's path (null: none).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
