/*
 * Stand-in for OkGo 3 (com.lzy.net:okgo, jcenter only, not served): GET/POST requests over OkHttp;
 * the asynchronous answer is handed to the callback on the main thread, as OkGo does.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.Request;

import okhttp3.OkHttpClient;

public class OkGo {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static <T> Request<T> get(String url) {
        return new Request<>(url, "GET");
    }

    public static <T> Request<T> post(String url) {
        return new Request<>(url, "POST");
    }
}
