package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.dalsavia.fastjetpack.network.BaseResponse

/**
 * 获取边界列表数据
 */
suspend fun HomeViewModel.fetchBoundsList(): BaseResponse<List<Bounds>> =
    apiService.boundsListAll(dept.get()?.key)
