// Stand-in for XPopup (com.lxj.xpopup): a popup at the top of the activity (PopupPosition.Top), optionally centred horizontally, moved down by offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImpl(LayoutParams lp) {
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        lp.topMargin = popupInfo.offsetY;
    }
}
