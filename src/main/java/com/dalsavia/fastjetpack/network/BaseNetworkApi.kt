package com.dalsavia.fastjetpack.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the OkHttp client and the Retrofit service; a subclass adds its interceptors, cache and
 * converter through the two hooks.
 */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }
}
