// Stand-in for ShadowLayout (com.lihang): a FrameLayout drawn with a shadow; setShadowLimit sets the
// shadow's reach (kept as padding around the content and as elevation).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowLimit(int limit) {
        setPadding(limit, limit, limit, limit);
        setElevation(limit);
    }
}
