/*
 * Attaches the cached token to every request as a header before sending it on.
 */
package com.prinenor.agriculture.network.interceptor

import com.dalsavia.fastjetpack.extend.getCacheString

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()
        val token = getCacheString("token")

        // addHeader appends, so any token header already on the request stays alongside this one.
        builder.addHeader("token", token)

        return chain.proceed(builder.build())
    }
}
