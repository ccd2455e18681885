/*
 * Holds weather readings as one JSON object per measured quantity, filled in by Gson from a
 * response body.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.google.gson.annotations.SerializedName

data class WeatherData(
    @SerializedName(value = "humidity", alternate = ["humidityList"])
    val humidity: JSONObject,
    val illumination: JSONObject,
    val pressure: JSONObject,
    val rainfall: JSONObject,
    @SerializedName(value = "temperature", alternate = ["temperatureList"])
    val temperature: JSONObject,
    val windSpeed: JSONObject,
    @SerializedName(value = "conductivity", alternate = ["conductivityList"])
    val conductivity: JSONObject
)
