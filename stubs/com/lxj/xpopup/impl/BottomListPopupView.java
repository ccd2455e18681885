// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder.asBottomList's popup, the same list as
// CenterListPopupView at the bottom of the activity.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        return CenterListPopupView.listBody(this, title, data, null, -1, 0, android.view.Gravity.CENTER, selectListener);
    }
}
