/*
 * Stand-in for OkGo's AbsCallback (not served): the base of the callbacks; converts the raw answer
 * on the request thread, then reports on the main thread.
 */
package com.lzy.okgo.callback;

import android.os.Handler;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response, Handler main) throws Exception;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void downloadProgress(Progress progress) {
    }
}
