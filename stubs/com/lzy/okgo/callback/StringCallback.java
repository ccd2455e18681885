/*
 * Stand-in for OkGo's StringCallback (not served): the answer's body as text.
 */
package com.lzy.okgo.callback;

import android.os.Handler;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response, Handler main) throws Exception {
        return response.body() == null ? null : response.body().string();
    }
}
