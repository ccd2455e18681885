/*
 * Holds weather values as text, plus an icon derived from them.
 */
package com.prinenor.agriculture.network.model

import com.dalsavia.fastjetpack.utils.WeatherUtils

data class Weather(
    val date: String="",
    val temperature: String="",
    val weather: String="",
    val winddirection: String="",
    val windpower: String=""
){
    /**
     * Computed on every access; nothing is cached.
     */
    val iconBitmap get() = WeatherUtils.getWeatherBitmap(weather)
}
