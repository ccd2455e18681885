/*
 * Keeps a marker's animation looping by restarting it each time it ends.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.Animation

/**
 * Attach it to the same marker it wraps, or a different marker's animation gets restarted.
 */
class MapFragmentSelectedAnimationListener(private val marker: Marker) : Animation.AnimationListener {
    override fun onAnimationStart() {}
    override fun onAnimationEnd() {
        // Restart so the selection animation keeps looping
        marker.startAnimation()
    }
}
