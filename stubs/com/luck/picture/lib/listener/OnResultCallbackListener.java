// Stand-in for PictureSelector v2's OnResultCallbackListener (com.luck.picture.lib.listener): the pick or a cancel.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
