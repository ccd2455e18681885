/*
 * Adds a "token" header, read from the cache, to a copy of each request passing through the OkHttp
 * chain, then sends that copy on.
 */
package com.prinenor.agriculture.network

import com.dalsavia.fastjetpack.extend.getCacheString
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenHeader : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        builder.addHeader("token",getCacheString("token"))
        return chain.proceed(builder.build())
    }
}
