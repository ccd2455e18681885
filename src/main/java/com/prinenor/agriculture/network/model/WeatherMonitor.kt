/*
 * Pairs weather readings with an optional list of date strings.
 */
package com.prinenor.agriculture.network.model

data class WeatherMonitor(
    val data: WeatherData,
    val date: MutableList<String>?
)
