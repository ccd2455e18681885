// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder collects the options the app sets and hands
// them to the popup (asCustom) or to a built-in confirm/list popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) { info.atView = view; return this; }
        public Builder popupWidth(int width) { info.popupWidth = width; return this; }
        public Builder popupHeight(int height) { info.popupHeight = height; return this; }
        public Builder maxWidth(int maxWidth) { info.maxWidth = maxWidth; return this; }
        public Builder maxHeight(int maxHeight) { info.maxHeight = maxHeight; return this; }
        public Builder offsetY(int offsetY) { info.offsetY = offsetY; return this; }
        public Builder borderRadius(int radius) { info.borderRadius = radius; return this; }
        public Builder autoOpenSoftInput(boolean open) { info.autoOpenSoftInput = open; return this; }
        public Builder autoFocusEditText(boolean focus) { info.autoFocusEditText = focus; return this; }
        public Builder dismissOnTouchOutside(boolean dismiss) { info.isDismissOnTouchOutside = dismiss; return this; }
        public Builder dismissOnBackPressed(boolean dismiss) { info.isDismissOnBackPressed = dismiss; return this; }
        public Builder autoDismiss(boolean dismiss) { info.autoDismiss = dismiss; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        /**
         * Stored but never used, so popups here appear and vanish without animation, unlike
         * XPopup, which animates them.
         */
        public Builder popupAnimation(PopupAnimation animation) { info.popupAnimation = animation; return this; }
        public Builder isViewMode(boolean viewMode) { info.isViewMode = viewMode; return this; }
        public Builder hasShadowBg(boolean shadow) { info.hasShadowBg = shadow; return this; }
        public Builder moveUpToKeyboard(boolean move) { info.moveUpToKeyboard = move; return this; }
        public Builder isCenterHorizontal(boolean center) { info.isCenterHorizontal = center; return this; }
        public Builder isDestroyOnDismiss(boolean destroy) { info.isDestroyOnDismiss = destroy; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel));
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener selectListener) {
            return (CenterListPopupView) asCustom(new CenterListPopupView(context, title, data, iconIds,
                    checkedPosition, selectListener));
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCenterList(title, data, null, -1, selectListener);
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, selectListener));
        }

        /**
         * bindLayoutId is ignored, so the popup keeps its code-built list body rather than the
         * given layout, unlike XPopup, which uses it.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                                int bindLayoutId, int bindItemLayoutId, int contentGravity) {
            return (AttachListPopupView) asCustom(new AttachListPopupView(context, data, iconIds, selectListener,
                    bindItemLayoutId, contentGravity));
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return asAttachList(data, iconIds, selectListener, 0, 0, android.view.Gravity.CENTER);
        }
    }
}
