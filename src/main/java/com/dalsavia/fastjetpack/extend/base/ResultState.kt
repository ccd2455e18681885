/*
 * Posts request outcomes to MutableLiveData as Success or Error states. A server response becomes
 * Success when its success flag holds, and otherwise an Error carrying its code and message. A
 * thrown exception is mapped to an AppException by ExceptionHandle.
 */
package com.dalsavia.fastjetpack.extend.base

import androidx.lifecycle.MutableLiveData
import com.dalsavia.fastjetpack.network.AppException
import com.dalsavia.fastjetpack.network.BaseResponse
import com.dalsavia.fastjetpack.network.ExceptionHandle

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<out T>) {
    // Assigning value calls LiveData.setValue, so these helpers must run on the main thread;
    // active observers then receive the new state.
    value=
        if (result.isSuccess) ResultState.onAppSuccess(result.responseData)
        else ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value= ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value= ResultState.onAppError(ExceptionHandle.handleException(e))
}

/**
 * What a request posted to its LiveData: the answer's data, or the failure.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * Error is typed with Nothing so that, through the out variance, it fits any ResultState<T>.
     */
    data class Error(val error: AppException) : ResultState<Nothing>()
}
