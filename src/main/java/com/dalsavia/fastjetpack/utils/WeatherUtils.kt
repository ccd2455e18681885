package com.dalsavia.fastjetpack.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dalsavia.fastjetpack.base.appContext

/**
 * Weather icons: the asset weather/<weather text>.png, e.g. weather/晴.png.
 */
object WeatherUtils {

    /** The icon of the weather text, or null when there is none. */
    fun getWeatherBitmap(weather: String?): Bitmap? {
        if (weather.isNullOrEmpty()) return null
        return try {
            appContext.assets.open("weather/$weather.png").use { BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
