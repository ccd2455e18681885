// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder.asConfirm's popup: title, content, cancel
// and confirm buttons built in code; a button dismisses, then calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, pad / 2);
        body.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        body.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(context);
            t.setText(title);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setGravity(Gravity.CENTER);
            body.addView(t);
        }
        TextView c = new TextView(context);
        c.setText(content);
        c.setPadding(0, pad / 2, 0, pad / 2);
        body.addView(c);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            Button cancel = new Button(context);
            cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
            buttons.addView(cancel);
        }
        Button confirm = new Button(context);
        confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        // Dismisses before the listener, whatever autoDismiss says; XPopup calls onConfirm first
        // and dismisses only when autoDismiss is set.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(confirm);
        body.addView(buttons);
        return body;
    }
}
