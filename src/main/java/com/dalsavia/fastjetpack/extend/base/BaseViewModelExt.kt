package com.dalsavia.fastjetpack.extend.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.network.AppException
import com.dalsavia.fastjetpack.network.BaseResponse
import com.dalsavia.fastjetpack.network.ExceptionHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope and posts the answer to result: its data when the
 * response says success, otherwise its code and message; a thrown failure posts ExceptionHandle's
 * reading of it. showLoading shows the screen's loading layout for the time of the request.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    result: MutableLiveData<ResultState<T>>,
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (showLoading) loadingChange.showDialog.value = loadingMessage
    val response = try {
        block()
    } catch (e: Throwable) {
        if (showLoading) loadingChange.dismissDialog.value = false
        result.paresException(e)
        return@launch
    }
    if (showLoading) loadingChange.dismissDialog.value = false
    result.paresResult(response)
}

/**
 * As above, handing the data to onSuccess, or the failure (an unsuccessful answer or a thrown
 * one) to onError.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (showLoading) loadingChange.showDialog.value = loadingMessage
    val response = try {
        block()
    } catch (e: Throwable) {
        if (showLoading) loadingChange.dismissDialog.value = false
        onError(ExceptionHandle.handleException(e))
        return@launch
    }
    if (showLoading) loadingChange.dismissDialog.value = false
    if (response.isSuccess) onSuccess(response.responseData)
    else onError(AppException(response.responseCode, response.responseMsg))
}

/**
 * Hands the whole answer to onResponse, whatever its code; a thrown failure only ends the loading.
 */
fun <R : BaseResponse<*>> BaseViewModel.requestWithResponse(
    block: suspend () -> R,
    onResponse: (R) -> Unit,
    showLoading: Boolean = false
): Job = viewModelScope.launch {
    if (showLoading) loadingChange.showDialog.value = ""
    val response = try {
        block()
    } catch (e: Throwable) {
        null
    }
    if (showLoading) loadingChange.dismissDialog.value = false
    response?.let(onResponse)
}

/**
 * Reads a posted ResultState on the screen side: data to success, failure to error.
 */
fun <T> parseState(
    resultState: ResultState<T>,
    success: (T) -> Unit,
    error: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Success -> success(resultState.data)
        is ResultState.Error -> error?.invoke(resultState.error)
    }
}
