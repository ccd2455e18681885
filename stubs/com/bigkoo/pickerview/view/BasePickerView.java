// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows the picker's content inside the
// given decor view, or else in a plain dialog; dismiss takes it away again.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BasePickerView {
    protected final Context context;
    protected final LinearLayout content;
    protected ViewGroup decorView;
    protected boolean outSideCancelable = true;
    private boolean keyBackCancelable = true;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public void show() {
        show(true);
    }

    /**
     * The withAnim argument is ignored and nothing animates, unlike the library, which animates
     * the picker in and out.
     */
    public void show(boolean withAnim) {
        if (decorView != null) {
            if (content.getParent() == null) decorView.addView(content);
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(content);
        }
        dialog.setCancelable(keyBackCancelable);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (content.getParent() instanceof ViewGroup && dialog == null) ((ViewGroup) content.getParent()).removeView(content);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }
}
