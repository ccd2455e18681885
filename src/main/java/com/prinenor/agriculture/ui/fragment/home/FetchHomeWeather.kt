/*
 * Requests the current weather for the device's area code and returns the service's BaseResponse
 * unchanged.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Weather
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.network.BaseResponse

/**
 * 获取当前天气情况
 */
suspend fun fetchHomeWeather(): BaseResponse<Weather> {
    // If there is no location or area code, a fixed default code is sent instead.
    val adCode = LocationHelper.getLocation()?.adCode ?: "110101"
    val response = apiService.homeWeather(adCode)
    return response
}
