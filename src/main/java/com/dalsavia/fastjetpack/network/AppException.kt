package com.dalsavia.fastjetpack.network

/**
 * A failed request: the backend's business code and message, or a code of ExceptionHandle for a
 * failure before any answer arrived.
 */
class AppException(val errCode: Int, error: String?, val throwable: Throwable? = null) :
    Exception(error, throwable) {

    val errorMsg: String = error ?: ""
}
