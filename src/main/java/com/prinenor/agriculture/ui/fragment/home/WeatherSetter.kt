/*
 * Callback that stores a received Weather in the home fragment's view model weather field.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.model.Weather

private class WeatherSetter(private val fragment: HomeFragment) : (Weather) -> Unit {
    override fun invoke(weather: Weather) {
        fragment.mViewModel.weather.set(weather)
    }

}
