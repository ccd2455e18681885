/*
 * Forwards a view click to a shared Listener along with the source id fixed at construction, so
 * one listener can serve several views and tell them apart by that id.
 */
package com.dalsavia.fastjetpack.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        return;
    }
    public static interface Listener {

        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
