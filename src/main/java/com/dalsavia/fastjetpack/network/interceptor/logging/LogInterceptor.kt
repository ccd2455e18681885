/*
 * An OkHttp interceptor that logs the method and URL before a request, then the status, elapsed
 * milliseconds and body after it. A URL containing any ignoreUrls entry is passed on without
 * logging.
 */
package com.dalsavia.fastjetpack.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its answer, except those whose URL contains one of ignoreUrls.
 */
class LogInterceptor(private val ignoreUrls: List<String> = emptyList()) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        if (ignoreUrls.any { url.contains(it) }) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method()} $url")
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        // peekBody copies at most MAX_BODY (1 MiB) of the body, so the caller can still read the
        // returned response in full.
        Log.d(TAG, "<-- ${response.code()} $url (${System.currentTimeMillis() - start}ms)\n" +
                response.peekBody(MAX_BODY).string())
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 1024L * 1024L
    }
}
