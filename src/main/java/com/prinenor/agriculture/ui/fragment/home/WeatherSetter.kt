package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.model.Weather

private class WeatherSetter(private val fragment: HomeFragment) : (Weather) -> Unit {
    override fun invoke(weather: Weather) {
        // The cast throws ClassCastException unless mViewModel is a HomeViewModel.
        val vm = fragment.mViewModel as HomeViewModel
        vm.weather.set(weather)
    }

}
