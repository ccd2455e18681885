/*
 * Reloads the view model's map data every 60 seconds until the coroutine is cancelled.
 */
package com.prinenor.agriculture.ui.fragment.map

import kotlinx.coroutines.delay

private suspend fun pollMapData(viewModel: MapViewModel): Nothing {
    while (true) {
        // The wait comes first, so the first reload happens a full minute after start.
        delay(60000L)
        viewModel.loadMapData()
    }
}
