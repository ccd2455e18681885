// Stand-in for PictureSelector v3's OnResultCallbackListener (com.luck.picture.lib.interfaces): the pick or a cancel.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
