/*
 * Stand-in for OkGo's GetRequest/PostRequest (not served): the request built by OkGo.get/post.
 * execute() runs it at once; execute(callback) runs it on OkHttp's threads and reports on the main
 * thread: onSuccess for a 2xx answer converted by the callback, onError otherwise.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public class Request<T> {
    private final okhttp3.Request.Builder builder;
    private final String method;

    public Request(String url, String method) {
        this.builder = new okhttp3.Request.Builder().url(url);
        this.method = method;
    }

    public Request<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public Request<T> headers(String key, String value) {
        builder.header(key, value);
        return this;
    }

    private okhttp3.Request build() {
        return builder.method(method, method.equals("POST") ? RequestBody.create(null, new byte[0]) : null).build();
    }

    public okhttp3.Response execute() throws IOException {
        return OkGo.getOkHttpClient().newCall(build()).execute();
    }

    public void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        OkGo.getOkHttpClient().newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    // OkGo sends only a 404 or 5xx answer to onError and converts any other for
                    // onSuccess; this stub fails every non-2xx answer.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    T body = callback.convertResponse(r, main);
                    main.post(() -> callback.onSuccess(new Response<>(body, null)));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(new Response<>(null, e)));
                }
            }
        });
    }
}
