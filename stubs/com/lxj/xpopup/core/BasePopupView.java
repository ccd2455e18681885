// Stand-in for XPopup (com.lxj.xpopup): the popup base. show() lays the popup over the activity's
// decor view (full-screen, optional dim background), inflates getImplLayoutId() once, calls
// onCreate/onShow/onDismiss and the builder's XPopupCallback; back key and outside touches dismiss
// as the popupInfo options say.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected boolean isCreated;
    private View implView;
    private boolean showing;
    private Runnable afterDismiss;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout box;

    public BasePopupView(Context context) {
        super(context);
        box = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                PopupInfo info = info();
                if (info.maxWidth > 0) widthSpec = clamp(widthSpec, info.maxWidth);
                if (info.maxHeight > 0) heightSpec = clamp(heightSpec, info.maxHeight);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    private static int clamp(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content: the inflated getImplLayoutId() (built-in popups build theirs in code). */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    /** Where the content sits in the full-screen popup; centred unless a subclass says otherwise. */
    protected void placeImpl(LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        PopupInfo info = info();
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(info.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placeImpl(lp);
        box.setLayoutParams(lp);
        showing = true;
        if (!isCreated) {
            implView = createImplView(box);
            int w = info.popupWidth > 0 ? info.popupWidth : getPopupWidth();
            int h = info.popupHeight > 0 ? info.popupHeight : getPopupHeight();
            ViewGroup.LayoutParams ip = implView.getLayoutParams();
            if (ip == null) ip = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (w > 0) ip.width = w;
            if (h > 0) ip.height = h;
            box.addView(implView, ip);
            isCreated = true;
            onCreate();
            if (info.xPopupCallback != null) info.xPopupCallback.onCreated(this);
        }
        requestFocus();
        if (info.autoFocusEditText) focusEditText(info.autoOpenSoftInput);
        // Called right after the popup is added, with no show animation; XPopup calls onShow only
        // once its show animation ends.
        onShow();
        if (info.xPopupCallback != null) info.xPopupCallback.onShow(this);
        return this;
    }

    private void focusEditText(boolean openSoftInput) {
        EditText edit = firstEditText(implView);
        if (edit == null) return;
        edit.requestFocus();
        if (openSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        // Runs as soon as the view is removed; XPopup calls onDismiss and the dismissWith runnable
        // after its dismiss animation ends.
        onDismiss();
        PopupInfo info = info();
        if (info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
        if (info.isDestroyOnDismiss) {
            onDestroy();
            box.removeAllViews();
            implView = null;
            isCreated = false;
        }
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> dismissWith(runnable), delay);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && info().isDismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            box.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY()) && info().isDismissOnTouchOutside) dismiss();
        }
        return true;
    }

    /** Top of the attached-to view's bottom edge inside this popup, plus offsetY. */
    protected int belowAtView() {
        PopupInfo info = info();
        if (info.atView == null) return info.offsetY;
        int[] at = new int[2];
        int[] self = new int[2];
        info.atView.getLocationInWindow(at);
        getLocationInWindow(self);
        return at[1] - self[1] + info.atView.getHeight() + info.offsetY;
    }
}
