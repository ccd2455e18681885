/*
 * Gives requests to the device-install upload path 20-second connect and read timeouts, while
 * every other request keeps the client's own timeouts.
 */
package com.prinenor.agriculture.network.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        //以下接口需要单独修改超时时间
        val request = chain.request()
        val url = request.url().toString()
        // This is a substring match, so the path anywhere in the full URL, query included,
        // qualifies.
        if (url.contains("deviceInstall/upload")) {
            return chain
                .withConnectTimeout(20, TimeUnit.SECONDS)
                .withReadTimeout(20, TimeUnit.SECONDS)
                .proceed(request)
        }

        return chain.proceed(request)
    }
}
