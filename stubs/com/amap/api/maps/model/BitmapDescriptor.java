// Stand-in for the AMap SDK's BitmapDescriptor (com.amap.api.maps.model): the bitmap of a marker icon
// (a resource icon is decoded when a marker on a map first uses it), and the view it was drawn from, if any.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;
    View view;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    Bitmap resolve(Context context) {
        if (bitmap == null && resId != 0 && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }
}
