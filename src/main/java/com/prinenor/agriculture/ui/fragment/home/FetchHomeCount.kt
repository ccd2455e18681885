/*
 * Requests home count totals, sending a JSON body scoped to the selected department's company.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.HomeCount
import com.dalsavia.fastjetpack.network.BaseResponse

suspend fun HomeViewModel.fetchHomeCount(): BaseResponse<HomeCount> {
    val params = JSONObject()
    dept.get()?.let {
        // A missing department and a key of "0" both send an empty body.
        if (it.key != "0") {
            params["companyId"] = it.key
        }
    }
    return apiService.homeCount(params)
}
