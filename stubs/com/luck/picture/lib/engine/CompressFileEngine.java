// Stand-in for PictureSelector's CompressFileEngine (com.luck.picture.lib.engine), the app's image compressor:
// the v3 pick hands it the picked files and takes each compressed path from its answer.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import java.util.ArrayList;

public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
