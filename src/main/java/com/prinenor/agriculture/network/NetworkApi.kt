/*
 * Builds the app's Retrofit service. NetworkApi gives the OkHttp client a disk cache, persistent
 * cookies, token, logging and timeout interceptors, plus a Gson converter. The top-level
 * apiService creates the ApiService proxy once through the shared INSTANCE. Its base address comes
 * from the agri.server system property when that is set, otherwise from NetworkApi.url.
 */
package com.prinenor.agriculture.network

import com.prinenor.agriculture.network.interceptor.TimeoutInterceptor
import com.prinenor.agriculture.network.interceptor.TokenInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.dalsavia.fastjetpack.base.appContext
import com.dalsavia.fastjetpack.network.BaseNetworkApi
import com.dalsavia.fastjetpack.network.gson.GsonUtils
import com.dalsavia.fastjetpack.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * put url
 */
class NetworkApi : BaseNetworkApi() {

    /**
     * Sets a 10 MiB response cache (10 * 1024 * 1024 = 10,485,760 bytes) in appCache under the app
     * cache directory. OkHttp runs application interceptors in the order they are added, so
     * LogInterceptor sees the request after TokenInterceptor, and TimeoutInterceptor runs last.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 配置缓存,路径:/data/data/包名/cache/appCache
        builder.cache(
                Cache(
                        File(appContext.cacheDir, "appCache"),
                        10 * 1024 * 1024
                )
        )
        // Reading cookieJar here triggers its lazy creation.
        builder.cookieJar(cookieJar)

        //添加用户标识信息
        builder.addInterceptor(TokenInterceptor())
        //为retrofit添加日志拦截器
        builder.addInterceptor(
                LogInterceptor(
                        ignoreUrls = arrayListOf(
                        "app/appGetUserByToken",
                        "realtimePositioning/getMapMachineListApp",
                        "app/acre/getListAll",
                        "app/realtimePosition/getJFDeviceDetail",
                        "basicCompanyInformation/appCompanyTree",
                        "jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=10",
                        "jfDevice/getCameraDeviceTree?deviceModel=7",
                        "jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=9"
                )
                )
        )
        builder.addInterceptor(TimeoutInterceptor())
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.addConverterFactory(GsonConverterFactory.create(GsonUtils.fixGson()))
    }

    // 声明一个全局可扩展成员变量，可以扩展一个Cookie缓存类
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
                SetCookieCache(),
                SharedPrefsCookiePersistor(appContext)
        )
    }

    companion object {

        /**
         * lazy is synchronized by default, so concurrent first calls still create a single
         * instance.
         */
        val INSTANCE: NetworkApi by lazy { NetworkApi() }

        /**
         * Same text as ApiUrl.BASE_URL but a separate constant; it is the fallback base address in
         * apiService.
         */
        const val url = "https://agri.example/api/"
    }
}

/**
 * put api
 */
val apiService: ApiService by lazy {
    // Created on first access, so agri.server must be set before then; later changes to the
    // property have no effect.
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("agri.server", NetworkApi.url))
}
