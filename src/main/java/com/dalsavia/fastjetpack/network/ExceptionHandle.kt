/*
 * Maps whatever a request threw to an AppException by the throwable's type. An AppException passes
 * through unchanged, and an HTTP failure keeps its status code as errCode, e.g. 404.
 */
package com.dalsavia.fastjetpack.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Turns whatever a request threw into an AppException.
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003

    /**
     * SocketTimeoutException is an IOException, so its branch must come before the IOException
     * one; a null argument falls to UNKNOWN.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误(${e.code()})", e)
        is JsonParseException -> AppException(PARSE_ERROR, "数据解析错误", e)
        is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e)
        is IOException -> AppException(NETWORK_ERROR, "网络连接失败", e)
        else -> AppException(UNKNOWN, "未知错误", e)
    }
}
