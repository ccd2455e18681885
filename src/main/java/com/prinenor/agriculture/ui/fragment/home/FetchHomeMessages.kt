/*
 * Waits for the home message request from apiService and returns its BaseResponse unchanged, so
 * the caller handles any error.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Msg
import com.dalsavia.fastjetpack.network.BaseResponse

/**
 * 获取首页 跑马灯消息
 */
suspend fun fetchHomeMessages(): BaseResponse<List<Msg>> {
    val response = apiService.homeMsg()
    return response
}
