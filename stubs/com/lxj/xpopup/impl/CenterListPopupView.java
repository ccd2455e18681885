// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder.asCenterList's popup, a titled list of
// texts built in code; a tap hands (position, text) to the OnSelectListener, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, int[] iconIds,
                               int checkedPosition, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        return listBody(this, title, data, iconIds, checkedPosition, 0, Gravity.CENTER, selectListener);
    }

    /** The list body shared by the center, bottom and attach list popups. */
    static View listBody(BasePopupView popup, CharSequence title, String[] data, int[] iconIds,
                         int checked, int itemLayoutId, int gravity, OnSelectListener listener) {
        Context context = popup.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * dp);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(context);
            t.setText(title);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, pad);
            list.addView(t);
        }
        for (int i = 0; i < data.length; i++) {
            View item;
            TextView text;
            if (itemLayoutId != 0) {
                item = LayoutInflater.from(context).inflate(itemLayoutId, list, false);
                text = firstText(item);
            } else {
                text = new TextView(context);
                text.setPadding(pad, pad, pad, pad);
                text.setGravity(gravity);
                item = text;
            }
            if (text != null) {
                text.setText(data[i]);
                if (iconIds != null && i < iconIds.length) text.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                if (i == checked) {
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    text.setSelected(true);
                }
            }
            final int position = i;
            item.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popup.popupInfo.autoDismiss) popup.dismiss();
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(popup.popupInfo.borderRadius > 0 ? popup.popupInfo.borderRadius : 8 * dp);
        scroll.setBackground(bg);
        return scroll;
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
