// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder.asAttachList's popup, a list shown below
// atView (centred on it with isCenterHorizontal); items use the given item layout's first TextView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int itemLayoutId;
    private final int contentGravity;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener,
                               int itemLayoutId, int contentGravity) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.itemLayoutId = itemLayoutId;
        this.contentGravity = contentGravity;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        return CenterListPopupView.listBody(this, null, data, iconIds, -1, itemLayoutId, contentGravity, selectListener);
    }

    @Override
    protected void placeImpl(LayoutParams lp) {
        // Always placed below atView; XPopup's attach popups go above it when there is too little
        // room below.
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.topMargin = belowAtView();
        View at = popupInfo.atView;
        if (at != null) {
            int[] loc = new int[2];
            at.getLocationInWindow(loc);
            int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : at.getWidth();
            lp.width = width > 0 ? width : LayoutParams.WRAP_CONTENT;
            lp.leftMargin = popupInfo.isCenterHorizontal ? loc[0] + (at.getWidth() - width) / 2 : loc[0];
        }
    }
}
