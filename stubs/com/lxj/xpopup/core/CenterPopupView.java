// Stand-in for XPopup (com.lxj.xpopup): a popup centred over the activity.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
