// Stand-in for the AMap SDK's TextureMapView (com.amap.api.maps): a plain FrameLayout with a plain background that holds
// an AMap; touches on it become taps and marker drags on that map. The lifecycle calls have nothing to start.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final MapTouch touch = new MapTouch(this, map);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFEEEEEE);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touch.onTouchEvent(event);
    }
}
