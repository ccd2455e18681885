/*
 * Makes the same request as fetchHomeWeather: it uses the last location's area code, or a fixed
 * default, and passes it to homeWeather.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Weather
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.network.BaseResponse

/**
 * 用AD编码获取当前天气信息
 */
private  suspend fun fetchHomeWeatherForUpdate(): BaseResponse<Weather> {
    // A null location and a null adCode both fall through to the default code.
    val adCode = LocationHelper.getLocation()?.adCode ?: "110101"
    val response = apiService.homeWeather(adCode)
    return response
}
