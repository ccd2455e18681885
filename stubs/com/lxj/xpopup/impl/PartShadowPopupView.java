// Stand-in for XPopup (com.lxj.xpopup): a full-width popup dropped below the builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImpl(LayoutParams lp) {
        lp.gravity = Gravity.TOP;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.topMargin = belowAtView();
    }
}
